/*
 * Plain holder for the same order header values as ChatParam, minus the group id, read and written
 * only through its getters and setters.
 */
package com.valberex.imlib.db;

public class HeaderBean {
    private String adRule;

    /**
     * Primitive, so it reads false until set and cannot hold the null that ChatParam's boxed flag
     * allows.
     */
    private boolean orderFinished;
    private String orderType;
    /**
     * 未付款分钟数
     */
    private String waitPayMoneyMinute;
    /**
     * 未放币分钟数
     */
    private String waitReceiveMoneyMinute;
    private boolean isBuyView;


    /**
     * Every String field starts null and every flag starts false until a setter runs.
     */
    public HeaderBean() {
    }

    public String getAdRule() {
        return adRule;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getWaitPayMoneyMinute() {
        return waitPayMoneyMinute;
    }

    public String getWaitReceiveMoneyMinute() {
        return waitReceiveMoneyMinute;
    }

    public boolean isOrderFinished() {
        return orderFinished;
    }

    public boolean getIsBuyView() {
        return this.isBuyView;
    }


    public  void setAdRule(String adRule) {
        this.adRule = adRule;
    }

    public  void  setIsBuyView(boolean isBuyView) {
        this.isBuyView = isBuyView;
    }

    public  void  setOrderFinished(boolean orderFinished) {
        this.orderFinished = orderFinished;
    }

    public  void  setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public  void  setWaitPayMoneyMinute(String waitPayMoneyMinute) {
        this.waitPayMoneyMinute = waitPayMoneyMinute;
    }

    public void setWaitReceiveMoneyMinute(String waitReceiveMoneyMinute) {
        this.waitReceiveMoneyMinute = waitReceiveMoneyMinute;
    }
}
