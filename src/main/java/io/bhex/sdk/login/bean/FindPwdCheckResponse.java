/*
 * Carries three values: whether a second factor is required, a text auth type and a request id,
 * each read and written through plain accessors.
 */
package io.bhex.sdk.login.bean;

import io.bhex.baselib.network.response.BaseResponse;

import java.io.Serializable;

/**
 * 验证输入的邮箱或电话存在情况
 */
public class FindPwdCheckResponse extends BaseResponse implements Serializable {
    /**
     * Defaults to false, so an instance never given a value reports that no second factor is
     * needed.
     */
    private boolean need2FA;
    private String authType;
    private String requestId;

    public String getAuthType() {
        return authType;
    }

    public String getRequestId() {
        return requestId;
    }

    public boolean isNeed2FA() {
        return need2FA;
    }

    public void setAuthType(String authType) {
        this.authType = authType;
    }

    public void setNeed2FA(boolean need2FA) {
        this.need2FA = need2FA;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }
}
