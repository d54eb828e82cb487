/*
 * Wraps a few HTTP calls around the STP token flow. Each request is built with BParamsBuilder and
 * sent through HttpUtils, and the result is parsed into a bean and delivered to a
 * SimpleResponseListener. stableCoinConfig chains the two private calls: it checks the c_token
 * first and fetches the CUToken only when that check succeeds. getStpToken turns the token bean
 * cached in UserManager into a key/value map, and getQuickOrderNumber merges that map into its
 * query parameters.
 */
package io.bhex.sdk.stp;

import io.bhex.baselib.network.BParamsBuilder;
import io.bhex.baselib.network.HttpUtils;
import io.bhex.baselib.network.Utils.CodeUtils;
import io.bhex.baselib.network.Utils.CookieUtils;
import io.bhex.baselib.network.listener.SimpleResponseListener;
import io.bhex.baselib.network.params.AbstractParams;
import io.bhex.baselib.network.params.GetParams;
import io.bhex.baselib.network.params.PostParams;
import io.bhex.sdk.Urls;
import io.bhex.sdk.UserManager;
import io.bhex.sdk.config.bean.QuickOrderNumberResponse;
import io.bhex.sdk.stp.bean.CheckTokenBean;
import io.bhex.sdk.stp.bean.GetTokenBean;

import java.util.HashMap;

public class StpApi {

    /**
     * 检测CUToken是否过期
     */
    private static void checkCUToken(final SimpleResponseListener<CheckTokenBean> listener) {
        // When no user is logged in, the method returns without sending anything, and the listener
        // gets no callback at all, not even onError.
        if (!UserManager.getInstance().isLogin()) {
            return;
        }

        // The c_token cookie value is sent in the POST body under the key c_token.
        PostParams postParams = BParamsBuilder
                .post()
                .url(Urls.API_CHECK_CU_TOKEN)
                .addParam("c_token", CookieUtils.getInstance().getCToken())
                .build();

        HttpUtils.getInstance().request(postParams, CheckTokenBean.class, listener);
    }


    /**
     * 获取CUToken
     */
    private static void getCUToken(final SimpleResponseListener<GetTokenBean> listener) {
        if (!UserManager.getInstance().isLogin()) {
            return;
        }
        AbstractParams getParams = BParamsBuilder
                .get()
                .url(Urls.QUICK_TRADE_GET_TOKEN)
                .addParam("tenantUserId", UserManager.getInstance().getUserId())
                .build();

        // The headers are put on the already built params object: tokenFrom marks the mobile
        // client and au_token carries the cookie token.
        getParams.getHeaders().put("tokenFrom", "MOBILE");
        getParams.getHeaders().put("au_token", CookieUtils.getInstance().getCookieToken());

        HttpUtils.getInstance().request(getParams, GetTokenBean.class, listener);
    }

    /**
     * 获取快速下单订单号
     */
    public static void getQuickOrderNumber(final SimpleResponseListener<QuickOrderNumberResponse> listener) {
        // There is no login check here, unlike the CUToken calls, so the request is sent whatever
        // the login state. tokenFrom and au_token travel as query parameters here, not as headers.
        GetParams getParams = BParamsBuilder
                .get()
                .url(Urls.API_QUICK_ORDER_NUMBER)
                .addParam("tokenFrom", "MOBILE")
                .addParam("au_token", CookieUtils.getInstance().getCookieToken())
                .addParam("userId", UserManager.getInstance().getUserId())
                .build();
        // The STP token entries are merged into the query parameters after build(). When no token
        // bean is cached the map is empty, and only the three builder parameters are sent.
        getParams.getParams().putAll(getStpToken());
        HttpUtils.getInstance().request(getParams, QuickOrderNumberResponse.class, listener);
    }

    /**
     * Builds a new map on each call from the STP token bean cached in UserManager. It has four
     * entries when a bean is present and none when it is null. The X-MT-* keys look like header
     * names, but getQuickOrderNumber uses them as query parameters.
     */
    public static HashMap<String, String> getStpToken() {
        HashMap<String, String> get = new HashMap<>();
        if (UserManager.getInstance().getStpTokenBean() != null) {
            get.put("X-MT-TENANT-ID", UserManager.getInstance().getStpTokenBean().getTenantId());
            get.put("X-MT-APP-ID", UserManager.getInstance().getStpTokenBean().getAppId());
            get.put("X-MT-AU-TOKEN", UserManager.getInstance().getStpTokenBean().getAutoken());
            get.put("tenantUserId", UserManager.getInstance().getStpTokenBean().getTenantUserId());
        }

        return get;
    }

    /**
     * 稳定币配置：检测CUToken成功后获取CUToken
     */
    public static void stableCoinConfig(final SimpleResponseListener<GetTokenBean> listener) {
        if (!UserManager.getInstance().isLogin()) {
            return;
        }

        // The anonymous listener forwards onBefore, onAfter, onError and onFinish of the check
        // request to the caller's listener, so the caller sees that request's lifecycle.
        checkCUToken(new SimpleResponseListener<CheckTokenBean>() {

            @Override
            public void onAfter() {
                super.onAfter();
                listener.onAfter();
            }

            @Override
            public void onBefore() {
                super.onBefore();
                listener.onBefore();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                listener.onError(e);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                listener.onFinish();
            }

            @Override
            public void onSuccess(CheckTokenBean bean) {
                super.onSuccess(bean);
                // Only a response that CodeUtils.isFiatSuccess accepts leads on to getCUToken,
                // which delivers its GetTokenBean to the same listener. Any other check result
                // ends the chain with no onSuccess for the caller.
                if (CodeUtils.isFiatSuccess(bean, true)) {
                    getCUToken(listener);
                }
            }
        });
    }

}
