// Stand-in for the vendor ID-verification SDK that hosts the face-scan plug-in (not served, not rebuilt).
package com.ixrerex.analytics;

public enum Screen {
    SCAN,
    ERROR
}
