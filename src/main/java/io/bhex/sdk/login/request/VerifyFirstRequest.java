package io.bhex.sdk.login.request;

/**
 * Asks for the code that starts a password reset.
 */
public class VerifyFirstRequest {
    public boolean bEmail;
    public String account;
    public String mobileCode;
    public String token;
    public String challenge;
    public String captcha_id;
}
