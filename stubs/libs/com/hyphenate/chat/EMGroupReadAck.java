// Stand-in for the chat SDK's EMGroupReadAck.
package com.hyphenate.chat;

public class EMGroupReadAck {
    private String from;
    private String msgId;

    public String getFrom() {
        return from;
    }

    public String getMsgId() {
        return msgId;
    }
}
