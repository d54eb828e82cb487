package io.bhex.sdk.login.enums;

/**
 * Server codes that the client handles itself: the session is gone (NO_LOGIN), or it must be
 * renewed before a retry (RETRY).
 */
public enum ERROR_CODE {
    NO_LOGIN("30000"), RETRY("30001");

    private final String code;

    ERROR_CODE(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
