package io.bhex.sdk.login.request;

/**
 * Checks the code of a password reset.
 */
public class FindPwdCheckRequest {
    public boolean bEmail;
    public String account;
    public String mobileCode;
    public String verifyCode;
    public String orderId;
}
