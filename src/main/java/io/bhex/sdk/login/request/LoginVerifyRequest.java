package io.bhex.sdk.login.request;

/**
 * First login step: account (email, or "nationalCode.mobile"), password and captcha answer.
 */
public class LoginVerifyRequest {
    public String account;
    public String pwd;
    public String captcha_response;
    public String challenge;
    public String captcha_id;
}
