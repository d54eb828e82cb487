/*
 * Parsed reply of AssetApi.RequestTokenIdAsset: a list of token entries, each with display data
 * and a balance split into free and locked and valued in BTC and USDT.
 */
package io.bhex.sdk.trade.bean;

import java.util.List;

import io.bhex.baselib.network.response.BaseResponse;

/**
 * The balance of one token; the body is a JSON array (wrapped as "array").
 */
public class AssetDataResponse extends BaseResponse {
    /**
     * Stays null if the reply has no array; pick the wanted entry by tokenId, not by position.
     */
    private List<ArrayBean> array;

    public List<ArrayBean> getArray() {
        return array;
    }

    public static class ArrayBean {
        private String tokenId;
        private String tokenName;
        private String tokenFullName;
        private String iconUrl;
        /**
         * Amounts are decimal strings; total is free plus locked, as in
         * AssetListResponse.BalanceBean.
         */
        private String total;
        private String free;
        private String locked;
        /**
         * btcValue and usdtValue value the total balance in BTC and in USDT.
         */
        private String btcValue;
        private String usdtValue;

        public String getTokenId() {
            return tokenId;
        }

        public String getTokenName() {
            return tokenName;
        }

        public String getTokenFullName() {
            return tokenFullName;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public String getTotal() {
            return total;
        }

        public String getFree() {
            return free;
        }

        public String getLocked() {
            return locked;
        }

        public String getBtcValue() {
            return btcValue;
        }

        public String getUsdtValue() {
            return usdtValue;
        }
    }
}
