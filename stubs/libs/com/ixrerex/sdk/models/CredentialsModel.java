// Stand-in for the vendor ID-verification SDK that hosts the face-scan plug-in (not served, not rebuilt):
// the credentials of a verification; the plug-in only passes it on.
package com.ixrerex.sdk.models;

import java.io.Serializable;

public class CredentialsModel implements Serializable {
}
