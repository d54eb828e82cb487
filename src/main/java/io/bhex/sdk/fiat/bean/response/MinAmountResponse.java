/*
 * Holds a single data object with a symbol, its minimum amount and its minimum quantity, all as
 * Strings; the nested DataBean is Serializable.
 */
package io.bhex.sdk.fiat.bean.response;

import io.bhex.baselib.network.response.BaseResponse;

import java.io.Serializable;

public class MinAmountResponse extends BaseResponse {
    /**
     * data : {"minAmount":"1","minQuantity":"1","symbol":"BTC"}
     */

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * minAmount : 1
         * minQuantity : 1
         * symbol : BTC
         */

        private String minAmount;
        /**
         * These minimum values are text, so a caller comparing an entered value against them must
         * parse them first and must expect null when they were never set.
         */
        private String minQuantity;
        private String symbol;

        public String getMinAmount() {
            return minAmount;
        }

        public String getMinQuantity() {
            return minQuantity;
        }

        public String getSymbol() {
            return symbol;
        }

        public void setMinAmount(String minAmount) {
            this.minAmount = minAmount;
        }

        public void setMinQuantity(String minQuantity) {
            this.minQuantity = minQuantity;
        }

        public void setSymbol(String symbol) {
            this.symbol = symbol;
        }
    }
}
