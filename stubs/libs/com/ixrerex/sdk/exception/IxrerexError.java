// Stand-in for the vendor ID-verification SDK that hosts the face-scan plug-in (not served, not rebuilt):
// an error of a case with its detail and reason codes; the code reads case-detail-reason.
package com.ixrerex.sdk.exception;

import android.content.Context;

import java.io.Serializable;

public class IxrerexError implements Serializable {
    private final IxrerexErrorCase errorCase;
    private final String errorCode;

    public IxrerexError(IxrerexErrorCase errorCase, int detail, int reason) {
        this.errorCase = errorCase;
        this.errorCode = (errorCase == null ? 0 : errorCase.code) + "" + detail + reason;
    }

    public boolean isRetryable() {
        return errorCase != null && errorCase.retryable;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getLocalizedError(Context context) {
        return context.getString(com.ixrerex.nv.R.string.ixrerex_error_code, errorCode);
    }
}
