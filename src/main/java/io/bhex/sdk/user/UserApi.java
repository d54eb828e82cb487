/*
 * Fetches the signed-in user's wallet assets with one GET request, adding session headers taken
 * from the cookie store, and hands the parsed WalletAssetResponse to the caller's listener.
 */
package io.bhex.sdk.user;

import io.bhex.baselib.network.BParamsBuilder;
import io.bhex.baselib.network.HttpUtils;
import io.bhex.baselib.network.Utils.CookieUtils;
import io.bhex.baselib.network.listener.SimpleResponseListener;
import io.bhex.baselib.network.params.GetParams;
import io.bhex.sdk.Urls;
import io.bhex.sdk.user.bean.WalletAssetResponse;

public class UserApi {

    /**
     * 获取用户资产信息
     *
     * @param listener
     */
    public static void userWalletAsset(final SimpleResponseListener<WalletAssetResponse> listener) {
        GetParams params = BParamsBuilder.get().url(Urls.API_WALLET_ASSET)
                .build();
        // The token is read when this method runs, so the request carries whatever CookieUtils
        // holds at that moment.
        params.getHeaders().put("au_token", CookieUtils.getInstance().getCookieToken());
        params.getHeaders().put("tokenFrom", "MOBILE");
        HttpUtils.getInstance().request(params, WalletAssetResponse.class, listener);
    }
}
