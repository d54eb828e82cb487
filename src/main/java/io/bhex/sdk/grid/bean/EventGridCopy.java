/*
 * Carries a robot id and a symbol id as one Serializable object. The one-argument constructor sets
 * only symbolId and leaves robotId null until setRobotId is called.
 */
package io.bhex.sdk.grid.bean;

import java.io.Serializable;

public class EventGridCopy implements Serializable {

    public EventGridCopy(String symbolId){
        this.symbolId = symbolId;
    }

    /**
     * Leaves both ids null; they are filled through the setters.
     */
    public EventGridCopy(){

    }

    private String robotId;
    private String symbolId;

    public String getRobotId() {
        return robotId;
    }

    public String getSymbolId() {
        return symbolId;
    }

    public void setRobotId(String robotId) {
        this.robotId = robotId;
    }

    public void setSymbolId(String symbolId) {
        this.symbolId = symbolId;
    }

}
