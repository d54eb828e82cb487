// Stand-in for the chat SDK's EMChatRoom.
package com.hyphenate.chat;

public class EMChatRoom {
    public String getName() {
        return "";
    }
}
