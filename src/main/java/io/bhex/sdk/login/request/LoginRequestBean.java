package io.bhex.sdk.login.request;

/**
 * Second login step: the request id of the first step and the code of the chosen second factor.
 */
public class LoginRequestBean {
    public String requestId;
    public int authType;
    public String orderId;
    public String verifyCode;
}
