/*
 * Holds a reply whose data object carries suggested grid settings for one symbolId: annualized
 * figure, grid count, price bounds, minimum investment, per-grid profit rate and a stop-loss
 * value. Strings and ints are mixed, so an unset int reads as 0 while an unset String reads as
 * null.
 */
package io.bhex.sdk.grid.bean;

import io.bhex.baselib.network.response.BaseResponse;

import java.io.Serializable;

public class GridRobotAI extends BaseResponse {

    /**
     * Null until setData runs, so callers must check getData() before reading any field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable{

        private String annualized;
        /**
         * A primitive int, so a reply that never sets it reads as 0 rather than null, and 0 cannot
         * be told apart from a real zero.
         */
        private int gridNum;
        private String highestPrice;
        private String lowestPrice;
        private String minInvestment;
        private String perProfitRate;
        /**
         * Also a primitive int that falls back to 0 when unset, whereas the request types keep
         * stopLoss as an int in NewRobotAIRequest and as a String in ReviewRobotRequest.
         */
        private int stopLoss;
        /**
         * Kept as a plain String with no format check, and the same identifier is what
         * NewRobotAIRequest.setSymbolId takes.
         */
        private String symbolId;

        public String getAnnualized() {
            return annualized;
        }

        public int getGridNum() {
            return gridNum;
        }

        public String getHighestPrice() {
            return highestPrice;
        }

        public String getLowestPrice() {
            return lowestPrice;
        }

        public String getMinInvestment() {
            return minInvestment;
        }

        public String getPerProfitRate() {
            return perProfitRate;
        }

        public int getStopLoss() {
            return stopLoss;
        }

        public String getSymbolId() {
            return symbolId;
        }

        public void setAnnualized(String annualized) {
            this.annualized = annualized;
        }

        public void setGridNum(int gridNum) {
            this.gridNum = gridNum;
        }

        public void setHighestPrice(String highestPrice) {
            this.highestPrice = highestPrice;
        }

        public void setLowestPrice(String lowestPrice) {
            this.lowestPrice = lowestPrice;
        }

        public void setMinInvestment(String minInvestment) {
            this.minInvestment = minInvestment;
        }

        public void setPerProfitRate(String perProfitRate) {
            this.perProfitRate = perProfitRate;
        }

        public void setStopLoss(int stopLoss) {
            this.stopLoss = stopLoss;
        }

        public void setSymbolId(String symbolId) {
            this.symbolId = symbolId;
        }
    }
}
