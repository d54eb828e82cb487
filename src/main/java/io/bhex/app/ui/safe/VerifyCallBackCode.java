/*
 * Holds the Geetest error code that marks a user-closed CAPTCHA.
 */
package io.bhex.app.ui.safe;

public class VerifyCallBackCode {
    //用户关闭验证码
    public static final long VERIFY_CANCEL_CODE = -14460;
}
