// Stand-in for the chat SDK's EMChatRoomManager: the in-memory server has no chat rooms.
package com.hyphenate.chat;

import com.hyphenate.EMValueCallBack;

public class EMChatRoomManager {
    public void joinChatRoom(String roomId, EMValueCallBack<EMChatRoom> callback) {
        callback.onError(ChatServer.GROUP_INVALID_ID, "no chat room " + roomId);
    }

    public void leaveChatRoom(String roomId) {
    }

    public EMChatRoom getChatRoom(String roomId) {
        return null;
    }
}
