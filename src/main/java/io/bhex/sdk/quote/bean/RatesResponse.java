/*
 * Holds a list of per-token rates, each with the token's BTC, CNY and USD values plus its id, name
 * and a time, all as Strings.
 */
package io.bhex.sdk.quote.bean;

import io.bhex.baselib.network.response.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class RatesResponse extends BaseResponse {
    /**
     * array : [{"BTC":"0.00000001","CNY":"6.420000","USD":"0.932291","time":1547282798,"tokenId":"ABT","tokenName":"ArcBlock"}]
     */

    private List<RateBean> array;

    public List<RateBean> getArray() {
        return array;
    }

    public void setArray(List<RateBean> array) {
        this.array = array;
    }

    public static class RateBean implements Serializable {
        /**
         * BTC : 0.00000001
         * CNY : 6.420000
         * USD : 0.932291
         * time : 1547282798
         * tokenId : ABT
         * tokenName : ArcBlock
         */

        private String BTC;
        /**
         * The rates are kept as text, so a small value such as 0.00000001 keeps its exact digits
         * instead of becoming a double printed as 1.0E-8.
         */
        private String CNY;
        private String USD;
        /**
         * time is a String even though the sample shows a bare number, so callers must parse it
         * before comparing or formatting it.
         */
        private String time;
        private String tokenId;
        private String tokenName;

        public String getBTC() {
            return BTC;
        }

        public String getCNY() {
            return CNY;
        }

        public String getTime() {
            return time;
        }

        /**
         * Nothing in this class requires tokenId to be unique across the list, so duplicate
         * entries stay exactly as given.
         */
        public String getTokenId() {
            return tokenId;
        }

        public String getTokenName() {
            return tokenName;
        }

        public String getUSD() {
            return USD;
        }

        public void setBTC(String BTC) {
            this.BTC = BTC;
        }

        public void setCNY(String CNY) {
            this.CNY = CNY;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setTokenId(String tokenId) {
            this.tokenId = tokenId;
        }

        public void setTokenName(String tokenName) {
            this.tokenName = tokenName;
        }

        public void setUSD(String USD) {
            this.USD = USD;
        }
    }
}
