/*
 * Request body holding a full grid setup: close time, grid count and type, price bounds,
 * investment, stop-loss flag and price, trigger price, symbolId and useBase. All eleven fields are
 * Strings, so callers format numbers to text themselves, and any field left unset stays null.
 */
package io.bhex.sdk.grid.bean;

import io.bhex.sdk.fiat.bean.request.BaseRequest;

public class ReviewRobotRequest extends BaseRequest {
    /**
     * Unlike NewRobotAIRequest, numbers such as gridNum and stopLoss are Strings here, so a value
     * like 10 must be passed as "10".
     */
    private String closeAt;
    private String gridNum;
    private String gridType;
    private String highestPrice;
    private String investment;
    private String lowestPrice;
    private String stopLoss;
    /**
     * Set separately from stopLoss; the setters enforce nothing between the two.
     */
    private String stopLossPrice;
    private String symbolId;
    private String triggerPrice;
    /**
     * Kept as a String rather than a boolean, so whatever text the caller sets is what gets
     * carried.
     */
    private String useBase;

    public String getCloseAt() {
        return closeAt;
    }

    public String getGridNum() {
        return gridNum;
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

    public String getStopLoss() {
        return stopLoss;
    }

    public String getStopLossPrice() {
        return stopLossPrice;
    }

    public String getSymbolId() {
        return symbolId;
    }

    public String getTriggerPrice() {
        return triggerPrice;
    }

    public String getUseBase() {
        return useBase;
    }

    public void setCloseAt(String closeAt) {
        this.closeAt = closeAt;
    }

    public void setGridNum(String gridNum) {
        this.gridNum = gridNum;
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

    public void setStopLoss(String stopLoss) {
        this.stopLoss = stopLoss;
    }

    public void setStopLossPrice(String stopLossPrice) {
        this.stopLossPrice = stopLossPrice;
    }

    public void setSymbolId(String symbolId) {
        this.symbolId = symbolId;
    }

    public void setTriggerPrice(String triggerPrice) {
        this.triggerPrice = triggerPrice;
    }

    public void setUseBase(String useBase) {
        this.useBase = useBase;
    }
}
