// Stand-in for the vendor ID-verification SDK that hosts the face-scan plug-in (not served, not rebuilt).
package com.ixrerex.core.data.document;

public enum ScanSide {
    FACE
}
