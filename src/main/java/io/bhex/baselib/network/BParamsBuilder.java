/*
 * Creates GET and POST parameter builders that already carry three common headers: the current
 * user id, the network language and the skin mode flag. Callers then add only their
 * request-specific values before building.
 */
package io.bhex.baselib.network;

import android.text.TextUtils;

import io.bhex.baselib.network.params.AbstractParams;
import io.bhex.baselib.network.params.GetParams;
import io.bhex.baselib.network.params.PostParams;
import io.bhex.sdk.UserManager;
import io.bhex.sdk.data_manager.LanguageManager;
import io.bhex.utils.BlackModeUtil;

public class BParamsBuilder {
    private static void addCommonParams(AbstractParams.Builder urlParams){
        // The userId header is always sent. Its value is an empty string when no user info is
        // loaded or the id is empty.
        urlParams.addHeader("userId", (UserManager.getInstance().getUserInfo()!=null&&!TextUtils.isEmpty(UserManager.getInstance().getUserId()))?UserManager.getInstance().getUserId():"");
        String lang = LanguageManager.GetInstance().getLangForNetwork();
        if (!lang.isEmpty()) {
            urlParams.addHeader("Accept-Language", lang);
        }
        // Concatenating with "" sends the string form of the skin flag as the header value.
        urlParams.addHeader("skin", BlackModeUtil.isBlackModeValue() + "");

    }

    public static GetParams.Builder<GetParams.Builder, GetParams> get(){
        GetParams.Builder<GetParams.Builder, GetParams>  urlParams = new GetParams.Builder<>();
        addCommonParams(urlParams);
        return urlParams;
    }

    public static PostParams.Builder<PostParams.Builder, PostParams> post(){
        PostParams.Builder<PostParams.Builder, PostParams>  urlParams = new PostParams.Builder<>();
        addCommonParams(urlParams);
        return urlParams;
    }
}
