package io.bhex.sdk.user.bean;

import io.bhex.baselib.network.response.BaseResponse;

/**
 * The value of all the user's assets in fiat.
 */
public class WalletAssetResponse extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String totalAssetsFiat;

        public String getTotalAssetsFiat() {
            return totalAssetsFiat;
        }
    }
}
