/*
 * Holds the full detail of one grid: prices, profit figures and rates, counts, status and timing.
 * Almost every value is a String kept exactly as given; only duration, startTime and endTime are
 * longs. The bean has no logic, and it derives or cross-checks nothing between related fields such
 * as the profit totals and rates.
 */
package io.bhex.sdk.grid.bean;

import java.io.Serializable;

/**
 * Serializable with only String and long fields, so a whole instance can be written with Java
 * serialization; no serialVersionUID is declared, so the runtime computes one from the class
 * shape, and adding, removing or retyping a field changes it.
 */
public class GridDetailInfoBean implements Serializable {

    /**
     * annualReturn and annualized are separate fields set independently; neither is computed from
     * the other or from the profit fields.
     */
    private String annualReturn;
    private String annualized;
    private String baseCoin;
    private String closeAt;
    private String currentPrice;
    /**
     * duration, startTime and endTime are the only numeric fields, so when unset they read as 0
     * rather than null, unlike every String field.
     */
    private long duration;
    private String endPrice;
    private long endTime;
    private String gridNum;
    private String gridProfit;
    private String gridProfitRate;
    /**
     * Held beside gridProfitRate as a separate value; the two are set independently and nothing
     * here converts one into the other.
     */
    private String gridProfitRateRaw;
    /**
     * highestPrice and lowestPrice are stored separately from startPrice, endPrice and
     * currentPrice; no ordering between them is checked.
     */
    private String highestPrice;
    private String investment;
    /**
     * lastingTime is text while duration is a long; both are stored as given and are never
     * compared or converted here.
     */
    private String lastingTime;
    private String lowestPrice;
    private String perProfitRate;
    private String quoteCoin;
    private String robotId;
    private String startPrice;
    private long startTime;
    /**
     * status is a String here, whereas the transfer records keep status as an int, so values from
     * the two beans cannot be compared without conversion.
     */
    private String status;
    private String stopLossPrice;
    private String symbol;
    /**
     * symbol and symbolId are independent fields; setting one does not fill the other.
     */
    private String symbolId;
    /**
     * The total, grid and unrealized profit figures and their rates are all separate strings;
     * totalProfit is not summed from the others here, so a caller that changes one must set the
     * related fields itself to keep them consistent.
     */
    private String totalProfit;
    private String totalProfitRate;
    private String transactions;
    private String triggerPrice;
    private String unrealizedProfit;
    private String unrealizedProfitRate;

    /**
     * Getters return fields exactly as stored, with no formatting, rounding or fallback for null
     * or 0.
     */
    public String getAnnualReturn() {
        return annualReturn;
    }

    public String getAnnualized() {
        return annualized;
    }

    public String getBaseCoin() {
        return baseCoin;
    }

    public String getCloseAt() {
        return closeAt;
    }

    public String getCurrentPrice() {
        return currentPrice;
    }

    public long getDuration() {
        return duration;
    }

    public String getEndPrice() {
        return endPrice;
    }

    public long getEndTime() {
        return endTime;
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

    public String getGridProfitRateRaw() {
        return gridProfitRateRaw;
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

    public long getStartTime() {
        return startTime;
    }

    public String getStatus() {
        return status;
    }

    public String getStopLossPrice() {
        return stopLossPrice;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getSymbolId() {
        return symbolId;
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

    /**
     * Setters accept any value, null included for the String fields, and apply no validation.
     */
    public void setAnnualReturn(String annualReturn) {
        this.annualReturn = annualReturn;
    }

    public void setAnnualized(String annualized) {
        this.annualized = annualized;
    }

    public void setBaseCoin(String baseCoin) {
        this.baseCoin = baseCoin;
    }

    public void setCloseAt(String closeAt) {
        this.closeAt = closeAt;
    }

    public void setCurrentPrice(String currentPrice) {
        this.currentPrice = currentPrice;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setEndPrice(String endPrice) {
        this.endPrice = endPrice;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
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

    public void setGridProfitRateRaw(String gridProfitRateRaw) {
        this.gridProfitRateRaw = gridProfitRateRaw;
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

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setStatus(String status) {
        this.status = status;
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
}
