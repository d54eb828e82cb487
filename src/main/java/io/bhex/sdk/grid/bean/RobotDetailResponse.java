/*
 * Holds a reply whose data object is the full record of one robot: ids, symbol and base and quote
 * coins, status and createType, grid settings and price bounds, start and end prices, timing
 * fields, fee, trade count, trigger and stop-loss settings, useBase, and profit figures each
 * paired with a rate. All thirty-two fields are Strings, so times, counts and prices come back as
 * text that callers must parse. Getters and setters are plain pass-throughs with no validation or
 * defaults.
 */
package io.bhex.sdk.grid.bean;

import io.bhex.baselib.network.response.BaseResponse;

import java.io.Serializable;

public class RobotDetailResponse extends BaseResponse {

    /**
     * Null until setData runs; callers check it before reading any detail field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Being Serializable, the whole record can be passed on by itself, with every field written
     * along with it.
     */
    public static class DataBean implements Serializable {

        /**
         * Uses the same String type and name as ReviewRobotRequest.closeAt, so a value read here
         * can be passed straight to that request's setter.
         */
        private String closeAt;
        private String createType;
        private String currentPrice;
        /**
         * entTime, startTime and lastingTime are all free text here; nothing checks that they
         * agree or computes one from the others.
         */
        private String entTime;
        private String fee;
        private String gridNum;
        private String gridProfit;
        private String gridProfitRate;
        /**
         * gridType, status and createType are kept as raw strings, with no enum or check on which
         * values are allowed.
         */
        private String gridType;
        private String highestPrice;
        private String investment;
        private String lowestPrice;
        private String robotId;
        private String status;
        private String symbol;
        private String totalProfit;
        private String totalProfitRate;
        /**
         * annualized and perProfitRate are also text; they are unrelated to the gridProfitRate and
         * totalProfitRate fields as far as this class is concerned.
         */
        private String annualized;
        private String perProfitRate;
        private String baseCoin;
        private String quoteCoin;
        private String startTime;
        /**
         * startPrice and endPrice are stored apart from lowestPrice and highestPrice; no ordering
         * between any of these prices is enforced.
         */
        private String endPrice;
        private String lastingTime;
        private String startPrice;
        /**
         * A count kept as a String, so it needs parsing before arithmetic, and an unset value is
         * null, not 0.
         */
        private String transactions;
        private String triggerPrice;
        /**
         * Both stop-loss fields match ReviewRobotRequest in name and type, so a stored setup can
         * be copied into a new request field by field.
         */
        private String stopLoss;
        private String stopLossPrice;
        /**
         * Text like the rest, so treating it as a flag means comparing strings.
         */
        private String useBase;
        /**
         * The unrealized pair mirrors the one in RobotCurrentEntrustResponse, again as independent
         * strings.
         */
        private String unrealizedProfit;
        private String unrealizedProfitRate;

        /**
         * Getters are plain returns in alphabetical order, and any of them gives null for a field
         * the reply never set.
         */
        public String getAnnualized() {
            return annualized;
        }

        public String getBaseCoin() {
            return baseCoin;
        }

        public String getCloseAt() {
            return closeAt;
        }

        public String getCreateType() {
            return createType;
        }

        public String getCurrentPrice() {
            return currentPrice;
        }

        public String getEndPrice() {
            return endPrice;
        }

        /**
         * Returns the value stored by setEntTime, under that same spelling.
         */
        public String getEntTime() {
            return entTime;
        }

        public String getFee() {
            return fee;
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

        public String getGridType() {
            return gridType;
        }

        public String getHighestPrice() {
            return highestPrice;
        }

        public String getInvestment() {
            return investment;
        }

        public String getLastingTime() {
            return lastingTime;
        }

        public String getLowestPrice() {
            return lowestPrice;
        }

        public String getPerProfitRate() {
            return perProfitRate;
        }

        public String getQuoteCoin() {
            return quoteCoin;
        }

        public String getRobotId() {
            return robotId;
        }

        public String getStartPrice() {
            return startPrice;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getStatus() {
            return status;
        }

        public String getStopLoss() {
            return stopLoss;
        }

        public String getStopLossPrice() {
            return stopLossPrice;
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

        public String getUnrealizedProfit() {
            return unrealizedProfit;
        }

        public String getUnrealizedProfitRate() {
            return unrealizedProfitRate;
        }

        public String getUseBase() {
            return useBase;
        }

        /**
         * Setters store whatever text they get, with no trimming, parsing or range check.
         */
        public void setAnnualized(String annualized) {
            this.annualized = annualized;
        }

        public void setBaseCoin(String baseCoin) {
            this.baseCoin = baseCoin;
        }

        public void setCloseAt(String closeAt) {
            this.closeAt = closeAt;
        }

        public void setCreateType(String createType) {
            this.createType = createType;
        }

        public void setCurrentPrice(String currentPrice) {
            this.currentPrice = currentPrice;
        }

        public void setEndPrice(String endPrice) {
            this.endPrice = endPrice;
        }

        public void setEntTime(String entTime) {
            this.entTime = entTime;
        }

        public void setFee(String fee) {
            this.fee = fee;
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

        public void setGridType(String gridType) {
            this.gridType = gridType;
        }

        public void setHighestPrice(String highestPrice) {
            this.highestPrice = highestPrice;
        }

        public void setInvestment(String investment) {
            this.investment = investment;
        }

        public void setLastingTime(String lastingTime) {
            this.lastingTime = lastingTime;
        }

        public void setLowestPrice(String lowestPrice) {
            this.lowestPrice = lowestPrice;
        }

        public void setPerProfitRate(String perProfitRate) {
            this.perProfitRate = perProfitRate;
        }

        public void setQuoteCoin(String quoteCoin) {
            this.quoteCoin = quoteCoin;
        }

        public void setRobotId(String robotId) {
            this.robotId = robotId;
        }

        public void setStartPrice(String startPrice) {
            this.startPrice = startPrice;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * Accepts any string, so an empty value is stored as empty, not null.
         */
        public void setStopLoss(String stopLoss) {
            this.stopLoss = stopLoss;
        }

        public void setStopLossPrice(String stopLossPrice) {
            this.stopLossPrice = stopLossPrice;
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

        public void setUnrealizedProfit(String unrealizedProfit) {
            this.unrealizedProfit = unrealizedProfit;
        }

        public void setUnrealizedProfitRate(String unrealizedProfitRate) {
            this.unrealizedProfitRate = unrealizedProfitRate;
        }

        /**
         * Last setter; like the others it only assigns the field.
         */
        public void setUseBase(String useBase) {
            this.useBase = useBase;
        }
    }
}
