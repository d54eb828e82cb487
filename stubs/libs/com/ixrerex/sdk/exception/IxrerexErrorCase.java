// Stand-in for the vendor ID-verification SDK that hosts the face-scan plug-in (not served, not rebuilt):
// an error kind: its code and whether the user may retry.
package com.ixrerex.sdk.exception;

import java.io.Serializable;

public class IxrerexErrorCase implements Serializable {
    final int code;
    final boolean retryable;

    public IxrerexErrorCase(int code, boolean retryable) {
        this.code = code;
        this.retryable = retryable;
    }
}
