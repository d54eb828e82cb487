/*
 * Serializable holder for a fingerprint check's outcome, a success flag plus a failure message;
 * FingerActivity puts it into its result intent.
 */
package io.bhex.app.ui.safe.bean;

import java.io.Serializable;

public class FingerSwitcher implements Serializable {
    private boolean authSuccess;
    private String failedMsg;

    public String getFailedMsg() {
        return failedMsg;
    }

    public boolean isAuthSuccess() {
        return authSuccess;
    }

    public void setAuthSuccess(boolean authSuccess) {
        this.authSuccess = authSuccess;
    }

    public void setFailedMsg(String failedMsg) {
        this.failedMsg = failedMsg;
    }
}
