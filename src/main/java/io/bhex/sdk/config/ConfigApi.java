/*
 * Fetches the settings the app reads from the server. Each method builds a GET, adds any query
 * fields, and passes it to HttpUtils with the class to parse into, so the caller's listener gets
 * the parsed bean. Nothing is cached or shared here. Only getIpAlert adds headers of its own.
 */
package io.bhex.sdk.config;

import io.bhex.baselib.network.BParamsBuilder;
import io.bhex.baselib.network.HttpUtils;
import io.bhex.baselib.network.Utils.CookieUtils;
import io.bhex.baselib.network.listener.SimpleResponseListener;
import io.bhex.baselib.network.params.AbstractParams;
import io.bhex.sdk.Urls;
import io.bhex.sdk.config.bean.CryptoPreferenceBean;
import io.bhex.sdk.config.bean.IndexConfigBean;
import io.bhex.sdk.config.bean.IndexModulesResponse;
import io.bhex.sdk.config.bean.LanguageListResponse;
import io.bhex.sdk.config.bean.ShareConfigBean;
import io.bhex.sdk.config.bean.TokenBriefIntroductionBean;
import io.bhex.sdk.login.bean.IpAlertResponse;

/**
 * Settings the app reads from the server: agreements, share texts, home shortcuts, crypto units,
 * language-dependent links, token facts and the IP warning.
 */
public class ConfigApi {

    public static void getIndexConfig(SimpleResponseListener<IndexConfigBean> listener) {
        AbstractParams params = BParamsBuilder.get().url(Urls.API_INDEX_CONFIG_URL).build();
        HttpUtils.getInstance().request(params, IndexConfigBean.class, listener);
    }

    public static void getShareConfig(SimpleResponseListener<ShareConfigBean> listener) {
        AbstractParams params = BParamsBuilder.get().url(Urls.API_SHARE_CONFIG_URL).build();
        HttpUtils.getInstance().request(params, ShareConfigBean.class, listener);
    }

    public static void getIndexModules(String type, int platform, SimpleResponseListener<IndexModulesResponse> listener) {
        // type and platform go out as query fields; the answer parses only the type1 list, so any
        // other module group in the body is dropped.
        AbstractParams params = BParamsBuilder.get().url(Urls.API_INDEX_MODULES_URL)
                .addParam("type", type)
                .addParam("platform", platform)
                .build();
        HttpUtils.getInstance().request(params, IndexModulesResponse.class, listener);
    }

    public static void getCryptoPreferenceBean(SimpleResponseListener<CryptoPreferenceBean> listener) {
        AbstractParams params = BParamsBuilder.get().url(Urls.CRYPTO_PREFERENCE_URL).build();
        HttpUtils.getInstance().request(params, CryptoPreferenceBean.class, listener);
    }

    public static void getLanguage(SimpleResponseListener<LanguageListResponse> listener) {
        AbstractParams params = BParamsBuilder.get().url(Urls.API_COMMON_LANGUAGE_LIST_URL).build();
        HttpUtils.getInstance().request(params, LanguageListResponse.class, listener);
    }

    public static void getTokenBriefIntroduction(String tokenId, SimpleResponseListener<TokenBriefIntroductionBean> listener) {
        // token_id selects the token; the facts come back as strings, ready to show.
        AbstractParams params = BParamsBuilder.get().url(Urls.API_TOKEN_BRIEF_INTRODUCTION_URL)
                .addParam("token_id", tokenId)
                .build();
        HttpUtils.getInstance().request(params, TokenBriefIntroductionBean.class, listener);
    }

    public static void getIpAlert(SimpleResponseListener<IpAlertResponse> listener) {
        AbstractParams params = BParamsBuilder.get().url(Urls.API_IP_ALERT).build();
        // Puts the cookie's token in an au_token header and marks the source as MOBILE; both
        // headers go into params before request is called, so they are part of what is sent.
        params.getHeaders().put("au_token", CookieUtils.getInstance().getCookieToken());
        params.getHeaders().put("tokenFrom", "MOBILE");
        HttpUtils.getInstance().request(params, IpAlertResponse.class, listener);
    }
}
