/*
 * Stores a user's binding flags for mobile, email and GA, plus the contact values, user id,
 * default account id, request id and a numeric register type. All of it goes through plain getters
 * and setters, with no logic or checks.
 */
package io.bhex.sdk.login.bean;

import io.bhex.baselib.network.response.BaseResponse;

public class BindBean extends BaseResponse {
    private int registerType;
    private String requestId;
    /**
     * Until a setter runs, each of the three bind flags reads false, every String field reads null
     * and registerType reads 0. So an instance cannot tell an unreported binding from one reported
     * as unbound.
     */
    private boolean bindMobile;
    private boolean bindEmail;
    private boolean bindGA;
    private String mobile;
    private String email;
    private String userId;
    private String defaultAccountId;

    public String getDefaultAccountId() {
        return defaultAccountId;
    }

    public String getEmail() {
        return email;
    }

    public String getMobile() {
        return mobile;
    }

    public int getRegisterType() {
        return registerType;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isBindEmail() {
        return bindEmail;
    }

    public boolean isBindGA() {
        return bindGA;
    }

    public boolean isBindMobile() {
        return bindMobile;
    }

    public void setBindEmail(boolean bindEmail) {
        this.bindEmail = bindEmail;
    }

    public void setBindGA(boolean bindGA) {
        this.bindGA = bindGA;
    }

    public void setBindMobile(boolean bindMobile) {
        this.bindMobile = bindMobile;
    }

    public void setDefaultAccountId(String defaultAccountId) {
        this.defaultAccountId = defaultAccountId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setRegisterType(int registerType) {
        this.registerType = registerType;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
