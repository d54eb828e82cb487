// Stand-in for the call kit's EaseCallType (the kit runs on a native RTC engine no registry serves).
package com.hyphenate.easecallkit.base;

public enum EaseCallType { SINGLE_VOICE_CALL, SINGLE_VIDEO_CALL, CONFERENCE_CALL }
