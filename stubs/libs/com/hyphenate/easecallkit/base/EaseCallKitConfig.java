// Stand-in for the call kit's EaseCallKitConfig.
package com.hyphenate.easecallkit.base;

public class EaseCallKitConfig {
    private long callTimeOut = 30 * 1000;
    private String agoraAppId;
    private boolean enableRTCToken;

    public long getCallTimeOut() { return callTimeOut; }
    public void setCallTimeOut(long value) { callTimeOut = value; }
    public String getAgoraAppId() { return agoraAppId; }
    public void setAgoraAppId(String value) { agoraAppId = value; }
    public boolean getEnableRTCToken() { return enableRTCToken; }
    public void setEnableRTCToken(boolean value) { enableRTCToken = value; }
}
