/*
 * Holds a reply whose data object describes one running robot: robotId, symbol, current price,
 * grid count and quantity, price bounds, investment, and three profit figures each paired with a
 * rate. It also carries two lists of strings, buys and sells. Every scalar is a String and both
 * lists are kept by reference, so callers parse values and must not assume the lists are non-null.
 */
package io.bhex.sdk.grid.bean;

import io.bhex.baselib.network.response.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class RobotCurrentEntrustResponse extends BaseResponse {

    /**
     * Null until setData is called; getData does not build an empty object in its place.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable{

        /**
         * Like every other scalar here it is text, so comparing it with highestPrice or
         * lowestPrice means parsing both first.
         */
        private String currentPrice;
        private String gridNum;
        /**
         * Grid, total and unrealized profit each come with a matching rate field; the class stores
         * all six independently and never derives one from another.
         */
        private String gridProfit;
        private String gridProfitRate;
        private String gridTradeQty;
        private String highestPrice;
        private String investment;
        private String lowestPrice;
        private String robotId;
        private String symbol;
        private String totalProfit;
        private String totalProfitRate;
        private String unrealizedProfit;
        private String unrealizedProfitRate;
        /**
         * Both lists default to null, not empty, when never set.
         */
        private List<String> buys;
        private List<String> sells;

        /**
         * Returns the stored list itself, so adding or removing items through it changes this
         * bean.
         */
        public List<String> getBuys() {
            return buys;
        }

        public String getCurrentPrice() {
            return currentPrice;
        }

        public String getGridNum() {
            return gridNum;
        }

        public String getGridProfit() {
            return gridProfit;
        }

        public String getGridProfitRate() {
            return gridProfitRate;
        }

        public String getGridTradeQty() {
            return gridTradeQty;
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

        public String getRobotId() {
            return robotId;
        }

        /**
         * Same as getBuys: the live list, or null if never set.
         */
        public List<String> getSells() {
            return sells;
        }

        public String getSymbol() {
            return symbol;
        }

        public String getTotalProfit() {
            return totalProfit;
        }

        public String getTotalProfitRate() {
            return totalProfitRate;
        }

        public String getUnrealizedProfit() {
            return unrealizedProfit;
        }

        public String getUnrealizedProfitRate() {
            return unrealizedProfitRate;
        }

        /**
         * Keeps the caller's list reference without copying, so later changes to that list show up
         * here.
         */
        public void setBuys(List<String> buys) {
            this.buys = buys;
        }

        public void setCurrentPrice(String currentPrice) {
            this.currentPrice = currentPrice;
        }

        public void setGridNum(String gridNum) {
            this.gridNum = gridNum;
        }

        public void setGridProfit(String gridProfit) {
            this.gridProfit = gridProfit;
        }

        public void setGridProfitRate(String gridProfitRate) {
            this.gridProfitRate = gridProfitRate;
        }

        public void setGridTradeQty(String gridTradeQty) {
            this.gridTradeQty = gridTradeQty;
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

        public void setRobotId(String robotId) {
            this.robotId = robotId;
        }

        /**
         * Keeps the reference just as setBuys does; buys and sells are separate fields and may
         * differ in length.
         */
        public void setSells(List<String> sells) {
            this.sells = sells;
        }

        public void setSymbol(String symbol) {
            this.symbol = symbol;
        }

        public void setTotalProfit(String totalProfit) {
            this.totalProfit = totalProfit;
        }

        public void setTotalProfitRate(String totalProfitRate) {
            this.totalProfitRate = totalProfitRate;
        }

        public void setUnrealizedProfit(String unrealizedProfit) {
            this.unrealizedProfit = unrealizedProfit;
        }

        public void setUnrealizedProfitRate(String unrealizedProfitRate) {
            this.unrealizedProfitRate = unrealizedProfitRate;
        }
    }
}
