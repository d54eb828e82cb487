/*
 * Holds the outcome of a quick-auth request: contact and id fields for the user, a register type,
 * a nested OAuth code result and a full UserInfoBean. OAuthCodeResultBean groups the code, its
 * expiry, a redirect URL and a state, and is the one place where the serialized key differs from
 * the Java name. Nothing links the top-level mobile, email, userId and defaultAccountId to the
 * matching values inside user, so the two copies can disagree.
 */
package io.bhex.sdk.login.bean;

import com.google.gson.annotations.SerializedName;

import io.bhex.baselib.network.response.BaseResponse;

public class QuickAuthCreateResponse extends BaseResponse {
    private int registerType;
    private String requestId;
    private String mobile;
    private String email;
    private String userId;
    private String defaultAccountId;
    private String nationalCode;
    /**
     * Null until set; callers must check it before reading the code, redirectUrl or state.
     */
    private OAuthCodeResultBean oAuthCodeResult;
    private UserInfoBean user;
    /**
     * Defaults to false, so an instance that never received this flag reports that no password
     * check is needed.
     */
    private boolean needCheckPassword;

    public String getDefaultAccountId() {
        return defaultAccountId;
    }

    public String getEmail() {
        return email;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNationalCode() {
        return nationalCode;
    }

    public OAuthCodeResultBean getOAuthCodeResult() {
        return oAuthCodeResult;
    }

    public int getRegisterType() {
        return registerType;
    }

    public String getRequestId() {
        return requestId;
    }

    public UserInfoBean getUser() {
        return user;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isNeedCheckPassword() {
        return needCheckPassword;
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

    public void setNationalCode(String nationalCode) {
        this.nationalCode = nationalCode;
    }

    public void setNeedCheckPassword(boolean needCheckPassword) {
        this.needCheckPassword = needCheckPassword;
    }

    public void setOAuthCodeResult(OAuthCodeResultBean oAuthCodeResult) {
        this.oAuthCodeResult = oAuthCodeResult;
    }

    public void setRegisterType(int registerType) {
        this.registerType = registerType;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setUser(UserInfoBean user) {
        this.user = user;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public static class OAuthCodeResultBean {
        /**
         * Gson reads and writes this field under the key code. Renaming codeX leaves the wire
         * format unchanged, but changing the annotation value breaks matching.
         */
        @SerializedName("code")
        private String codeX;
        /**
         * Stored as a String; this class neither parses it nor compares it with the clock.
         */
        private String expired;
        private String redirectUrl;
        private String state;

        public String getCodeX() {
            return codeX;
        }

        public String getExpired() {
            return expired;
        }

        public String getRedirectUrl() {
            return redirectUrl;
        }

        public String getState() {
            return state;
        }

        public void setCodeX(String codeX) {
            this.codeX = codeX;
        }

        public void setExpired(String expired) {
            this.expired = expired;
        }

        public void setRedirectUrl(String redirectUrl) {
            this.redirectUrl = redirectUrl;
        }

        public void setState(String state) {
            this.state = state;
        }
    }
}
