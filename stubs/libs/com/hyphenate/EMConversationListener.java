// Stand-in for the chat SDK's com.hyphenate.EMConversationListener.
package com.hyphenate;

public interface EMConversationListener {
    void onConversationUpdate();

    void onConversationRead(String from, String to);
}
