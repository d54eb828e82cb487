// Stand-in for the chat SDK's EMGroupManager: groups as the in-memory ChatServer keeps them.
package com.hyphenate.chat;

import com.hyphenate.EMValueCallBack;

public class EMGroupManager {
    private final EMClient client;

    EMGroupManager(EMClient client) {
        this.client = client;
    }

    /**
     * Does nothing here; the SDK loads the saved groups into memory.
     */
    public void loadAllGroups() {
    }

    public EMGroup getGroup(String groupId) {
        return ChatServer.get().group(groupId);
    }

    public void asyncGetGroupFromServer(String groupId, EMValueCallBack<EMGroup> callback) {
        client.post(() -> {
            EMGroup group = ChatServer.get().group(groupId);
            if (group == null) callback.onError(ChatServer.GROUP_INVALID_ID, "group " + groupId + " not found");
            else callback.onSuccess(group);
        });
    }
}
