/*
 * Login methods, each paired with the string form that the enum hands out through getLoginWay.
 */
package io.bhex.sdk.login.enums;

public enum LOGIN_WAY {
    LOGIN_WAY_ACCOUNT_PASSWD("account_passwd"), LOGIN_WAY_QUICK_LOGIN("quick_login"),
    LOGIN_WAY_MOBILE("mobile"), LOGIN_WAY_EMAIL("email");

    /**
     * The wire or storage string of the method; callers use it, not the enum name.
     */
    private final String loginWay;

    LOGIN_WAY(String loginWay) {
        this.loginWay = loginWay;
    }

    public String getLoginWay() {
        return loginWay;
    }
}
