/*
 * Collects the inputs for a grid parameter request: a grid count, a grid type, the highest and
 * lowest price, a symbol id and a trigger price, all as strings, on top of what BaseRequest holds.
 * The class only stores these values and returns them.
 */
package io.bhex.sdk.grid.bean;

import io.bhex.sdk.fiat.bean.request.BaseRequest;

/**
 * Extends BaseRequest from the fiat request package, so it inherits whatever fields and behavior
 * that base class defines.
 */
public class GridParamsRequest extends BaseRequest {

    /**
     * Every field is a String that stays null until it is set, so unset parameters stay null
     * rather than taking a default.
     */
    private String gridNum;
    private String gridType;
    /**
     * Nothing here checks that lowestPrice is below highestPrice or that gridNum is a positive
     * number; the setters store whatever string they are given.
     */
    private String highestPrice;
    private String lowestPrice;
    private String symbolId;
    private String triggerPrice;

    public String getGridNum() {
        return gridNum;
    }

    public String getGridType() {
        return gridType;
    }

    public String getHighestPrice() {
        return highestPrice;
    }

    public String getLowestPrice() {
        return lowestPrice;
    }

    public String getSymbolId() {
        return symbolId;
    }

    public String getTriggerPrice() {
        return triggerPrice;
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

    public void setLowestPrice(String lowestPrice) {
        this.lowestPrice = lowestPrice;
    }

    public void setSymbolId(String symbolId) {
        this.symbolId = symbolId;
    }

    public void setTriggerPrice(String triggerPrice) {
        this.triggerPrice = triggerPrice;
    }
}
