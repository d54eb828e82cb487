/*
 * Holds a server reply whose single data object carries a grid setup: grid count, grid type,
 * highest and lowest price, investment, per-grid profit rate and per-grid trade quantity. Every
 * value stays a String exactly as set, so callers null-check getData() and parse each field before
 * any arithmetic.
 */
package io.bhex.sdk.grid.bean;

import io.bhex.baselib.network.response.BaseResponse;

import java.io.Serializable;

public class GridParamsReviewResponse extends BaseResponse {

    /**
     * Stays null until setData is called, and getData returns it as is, with no default object put
     * in its place.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Only the nested DataBean declares Serializable, so this object can be handed on by itself
     * without the outer response.
     */
    public static class DataBean implements Serializable{

        /**
         * All seven fields default to null, and the setters store any text, including empty or
         * non-numeric strings, without checking it.
         */
        private String gridNum;
        private String gridType;
        private String highestPrice;
        private String investment;
        private String lowestPrice;
        private String perProfitRate;
        private String gridTradeQty;

        public String getGridNum() {
            return gridNum;
        }

        public String getGridTradeQty() {
            return gridTradeQty;
        }

        public String getGridType() {
            return gridType;
        }

        public String getHighestPrice() {
            return highestPrice;
        }

        public String getInvestment() {
            return investment;
        }

        public String getLowestPrice() {
            return lowestPrice;
        }

        public String getPerProfitRate() {
            return perProfitRate;
        }


        public void setGridNum(String gridNum) {
            this.gridNum = gridNum;
        }

        public void setGridTradeQty(String gridTradeQty) {
            this.gridTradeQty = gridTradeQty;
        }

        public void setGridType(String gridType) {
            this.gridType = gridType;
        }

        public void setHighestPrice(String highestPrice) {
            this.highestPrice = highestPrice;
        }

        public void setInvestment(String investment) {
            this.investment = investment;
        }

        public void setLowestPrice(String lowestPrice) {
            this.lowestPrice = lowestPrice;
        }

        public void setPerProfitRate(String perProfitRate) {
            this.perProfitRate = perProfitRate;
        }
    }
}
