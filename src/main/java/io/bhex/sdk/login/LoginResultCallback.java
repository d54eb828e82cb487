package io.bhex.sdk.login;

/**
 * Told whether the login that a gated action asked for succeeded.
 */
public abstract class LoginResultCallback {

    public void onLoginSucceed() {
    }

    public void onFailed() {
    }
}
