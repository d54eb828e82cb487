/*
 * Request body for creating a robot from an investment amount, an int stop-loss value and a
 * symbolId; an unset stopLoss goes out as 0.
 */
package io.bhex.sdk.grid.bean;

import io.bhex.sdk.fiat.bean.request.BaseRequest;

public class NewRobotAIRequest extends BaseRequest {

    private String investment;
    /**
     * Primitive int, so leaving it unset sends 0, not an absent value.
     */
    private int stopLoss;
    private String symbolId;

    public String getInvestment() {
        return investment;
    }

    public int getStopLoss() {
        return stopLoss;
    }

    public String getSymbolId() {
        return symbolId;
    }

    public void setInvestment(String investment) {
        this.investment = investment;
    }

    public void setStopLoss(int stopLoss) {
        this.stopLoss = stopLoss;
    }

    public void setSymbolId(String symbolId) {
        this.symbolId = symbolId;
    }
}
