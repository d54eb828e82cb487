// Stand-in for the call kit's EaseCallEndReason.
package com.hyphenate.easecallkit.base;

public enum EaseCallEndReason { EaseCallEndReasonHangup, EaseCallEndReasonCancel, EaseCallEndReasonRemoteNoResponse }
