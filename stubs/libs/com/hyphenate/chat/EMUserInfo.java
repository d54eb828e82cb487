// Stand-in for the chat SDK's EMUserInfo: the in-memory server keeps no profile beyond the user id.
package com.hyphenate.chat;

public class EMUserInfo {
    private String userId;

    public String getUserId() { return userId; }
    public String getNickName() { return userId; }
    public String getAvatarUrl() { return null; }
    public String getEmail() { return null; }
    public String getBirth() { return null; }
    public String getSignature() { return null; }
    public String getExt() { return null; }
    public int getGender() { return 0; }
}
