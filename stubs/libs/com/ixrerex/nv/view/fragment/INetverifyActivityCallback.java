// Stand-in for the vendor ID-verification SDK that hosts the face-scan plug-in (not served, not rebuilt):
// what the host screen forwards to its current fragment.
package com.ixrerex.nv.view.fragment;

public interface INetverifyActivityCallback {
    /** true when the fragment handled the back press. */
    boolean onBackButtonPressed();
}
