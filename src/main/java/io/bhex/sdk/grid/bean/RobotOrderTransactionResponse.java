/*
 * Holds a reply whose data object summarizes one robot's trading: robotId, symbol, base and quote
 * coins, status, fee, trade count, trigger price, grid and total profit with their rates, start,
 * end and update times, and a list of TransactoinOrderPairsBean entries. Strings and primitives
 * are mixed, so unset times read as 0 while unset strings read as null.
 */
package io.bhex.sdk.grid.bean;

import io.bhex.baselib.network.response.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class RobotOrderTransactionResponse extends BaseResponse {

    /**
     * Null until setData runs; callers must check it before reading the summary or the pair list.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Serializing it also writes every element of transactoinOrderPairs, which only succeeds if
     * each element's class is Serializable.
     */
    public static class DataBean implements Serializable{

        private String baseCoin;
        /**
         * Primitive long, so an absent end time reads as 0 rather than null.
         */
        private long endTime;
        private String fee;
        private String gridProfit;
        private String gridProfitRate;
        private String quoteCoin;
        private String robotId;
        /**
         * Also a long that defaults to 0, stored as given, with no check that it comes before
         * endTime.
         */
        private long startTime;
        private String status;
        private String symbol;
        private String totalProfit;
        private String totalProfitRate;
        /**
         * Unlike the numeric times, the trade count is text and is null when unset.
         */
        private String transactions;
        private String triggerPrice;
        /**
         * Declared as int while startTime and endTime are long; when unset it reads as 0.
         */
        private int updateTime;
        /**
         * Defaults to null, not empty, when never set.
         */
        private List<TransactoinOrderPairsBean> transactoinOrderPairs;

        public String getBaseCoin() {
            return baseCoin;
        }

        public long getEndTime() {
            return endTime;
        }

        public String getFee() {
            return fee;
        }

        public String getGridProfit() {
            return gridProfit;
        }

        public String getGridProfitRate() {
            return gridProfitRate;
        }

        public String getQuoteCoin() {
            return quoteCoin;
        }

        public String getRobotId() {
            return robotId;
        }

        public long getStartTime() {
            return startTime;
        }

        public String getStatus() {
            return status;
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

        public String getTransactions() {
            return transactions;
        }

        public String getTriggerPrice() {
            return triggerPrice;
        }

        /**
         * Returns the stored int unchanged; callers that mix it with the long times widen it
         * first.
         */
        public int getUpdateTime() {
            return updateTime;
        }

        /**
         * Returns the live list, so changes made through it alter this bean.
         */
        public List<TransactoinOrderPairsBean> getTransactoinOrderPairs() {
            return transactoinOrderPairs;
        }

        public void setBaseCoin(String baseCoin) {
            this.baseCoin = baseCoin;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public void setFee(String fee) {
            this.fee = fee;
        }

        public void setGridProfit(String gridProfit) {
            this.gridProfit = gridProfit;
        }

        public void setGridProfitRate(String gridProfitRate) {
            this.gridProfitRate = gridProfitRate;
        }

        public void setQuoteCoin(String quoteCoin) {
            this.quoteCoin = quoteCoin;
        }

        public void setRobotId(String robotId) {
            this.robotId = robotId;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public void setStatus(String status) {
            this.status = status;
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

        public void setTransactions(String transactions) {
            this.transactions = transactions;
        }

        public void setTriggerPrice(String triggerPrice) {
            this.triggerPrice = triggerPrice;
        }

        public void setUpdateTime(int updateTime) {
            this.updateTime = updateTime;
        }

        /**
         * Keeps the caller's list reference without copying it.
         */
        public void setTransactoinOrderPairs(List<TransactoinOrderPairsBean> transactoinOrderPairs) {
            this.transactoinOrderPairs = transactoinOrderPairs;
        }

    }
}
