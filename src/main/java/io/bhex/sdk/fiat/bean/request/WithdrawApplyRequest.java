/*
 * Carries the input of a fiat withdrawal application as a plain mutable bean on top of
 * BaseRequest. Each of its eight String properties is written by its setter and read back by its
 * getter with no checks, so any of them stays null until set, and empty or malformed text passes
 * through unchanged.
 */
package io.bhex.sdk.fiat.bean.request;

/**
 * 申请法币提币
 */
public class WithdrawApplyRequest extends BaseRequest {
    private String clabe;
    private String desc;
    private String name;
    private String numRef;
    private String orderId;
    private String rfc;
    private String token;
    /**
     * The amount is kept as text, so its decimal digits are never rounded by a float conversion
     * here.
     */
    private String tokenAmount;

    public String getClabe() {
        return clabe;
    }

    public String getDesc() {
        return desc;
    }

    public String getName() {
        return name;
    }

    public String getNumRef() {
        return numRef;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getRfc() {
        return rfc;
    }

    public String getToken() {
        return token;
    }

    public String getTokenAmount() {
        return tokenAmount;
    }

    public void setClabe(String clabe) {
        this.clabe = clabe;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumRef(String numRef) {
        this.numRef = numRef;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setRfc(String rfc) {
        this.rfc = rfc;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTokenAmount(String tokenAmount) {
        this.tokenAmount = tokenAmount;
    }
}
