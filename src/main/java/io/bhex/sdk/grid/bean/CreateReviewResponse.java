/*
 * Carries the preview of a grid about to be created. Its data holds each figure of the proposed
 * grid, such as the price range, grid count, investment, stop loss and trigger price, plus a
 * confirmKey, all as strings. The class only stores and returns these values; no field is parsed,
 * checked or derived from another.
 */
package io.bhex.sdk.grid.bean;

import io.bhex.baselib.network.response.BaseResponse;

import java.io.Serializable;

public class CreateReviewResponse extends BaseResponse {

    /**
     * Null until setData is called, so a response without a preview gives a null from getData.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * All 18 fields are Strings, so any field that was never set reads as null rather than a
     * default number; Serializable lets the whole preview be written with Java serialization.
     */
    public static class DataBean implements Serializable{
        private String actualInvestment;
        private String baseCoin;
        private String closeAt;
        /**
         * Stored as received and returned unchanged; nothing in this class builds, checks or
         * clears it.
         */
        private String confirmKey;
        private String createType;
        /**
         * Counts such as gridNum and tradeNum are strings too, so callers must parse them and
         * handle null or non-numeric text themselves.
         */
        private String gridNum;
        private String gridTradeQty;
        private String gridType;
        private String orderSide;
        private String perProfitRate;
        /**
         * A single string rather than a low and high pair; any split into bounds happens outside
         * this class.
         */
        private String priceRange;
        private String quoteCoin;
        /**
         * stopLoss and stopLossPrice are separate fields that are set independently; nothing here
         * keeps them consistent with each other.
         */
        private String stopLoss;
        private String stopLossPrice;
        private String symbol;
        private String tradeNum;
        private String transferToken;
        /**
         * Like every field here, triggerPrice defaults to null and is returned exactly as stored.
         */
        private String triggerPrice;

        /**
         * Getters return the stored strings with no formatting, trimming or fallback value.
         */
        public String getActualInvestment() {
            return actualInvestment;
        }

        public String getBaseCoin() {
            return baseCoin;
        }

        public String getCloseAt() {
            return closeAt;
        }

        public String getConfirmKey() {
            return confirmKey;
        }

        public String getCreateType() {
            return createType;
        }

        public String getGridNum() {
            return gridNum;
        }

        public String getGridTradeQty() {
            return gridTradeQty;
        }

        public String getGridType() {
            return gridType;
        }

        public String getOrderSide() {
            return orderSide;
        }

        public String getPerProfitRate() {
            return perProfitRate;
        }

        public String getPriceRange() {
            return priceRange;
        }

        public String getQuoteCoin() {
            return quoteCoin;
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

        public String getTradeNum() {
            return tradeNum;
        }

        public String getTransferToken() {
            return transferToken;
        }

        public String getTriggerPrice() {
            return triggerPrice;
        }

        /**
         * Setters accept any string, null included, and apply no validation.
         */
        public void setActualInvestment(String actualInvestment) {
            this.actualInvestment = actualInvestment;
        }

        public void setBaseCoin(String baseCoin) {
            this.baseCoin = baseCoin;
        }

        public void setCloseAt(String closeAt) {
            this.closeAt = closeAt;
        }

        public void setConfirmKey(String confirmKey) {
            this.confirmKey = confirmKey;
        }

        public void setCreateType(String createType) {
            this.createType = createType;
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

        public void setOrderSide(String orderSide) {
            this.orderSide = orderSide;
        }

        public void setPerProfitRate(String perProfitRate) {
            this.perProfitRate = perProfitRate;
        }

        public void setPriceRange(String priceRange) {
            this.priceRange = priceRange;
        }

        public void setQuoteCoin(String quoteCoin) {
            this.quoteCoin = quoteCoin;
        }

        public void setStopLoss(String stopLoss) {
            this.stopLoss = stopLoss;
        }

        public void setStopLossPrice(String stopLossPrice) {
            this.stopLossPrice = stopLossPrice;
        }

        public void setSymbol(String symbol) {
            this.symbol = symbol;
        }

        public void setTradeNum(String tradeNum) {
            this.tradeNum = tradeNum;
        }

        public void setTransferToken(String transferToken) {
            this.transferToken = transferToken;
        }

        public void setTriggerPrice(String triggerPrice) {
            this.triggerPrice = triggerPrice;
        }
    }
}
