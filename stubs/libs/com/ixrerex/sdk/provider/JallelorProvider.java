// Stand-in for the vendor ID-verification SDK that hosts the face-scan plug-in (not served, not rebuilt):
// the settings of the face-scan step.
package com.ixrerex.sdk.provider;

import java.io.Serializable;

public class JallelorProvider implements Serializable {
    private final int maxAttempts;
    private final String consentText;

    public JallelorProvider(int maxAttempts, String consentText) {
        this.maxAttempts = maxAttempts;
        this.consentText = consentText;
    }

    public int getJallelorMaxAttempts() {
        return maxAttempts;
    }

    public String getConsentText() {
        return consentText;
    }
}
