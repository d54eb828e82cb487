// Stand-in for the chat SDK's EMChatManager: local conversations of the signed-in user, sending through ChatServer.
package com.hyphenate.chat;

import com.hyphenate.EMConversationListener;
import com.hyphenate.EMMessageListener;
import com.hyphenate.EMValueCallBack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatManager {
    private final EMClient client;
    private final List<EMMessageListener> messageListeners = new CopyOnWriteArrayList<>();
    private final List<EMConversationListener> conversationListeners = new CopyOnWriteArrayList<>();

    EMChatManager(EMClient client) {
        this.client = client;
    }

    private static EMConversation.EMConversationType typeOf(EMMessage message) {
        return EMConversation.EMConversationType.valueOf(message.getChatType().name());
    }

    void receive(List<EMMessage> messages) {
        List<EMMessage> stored = new ArrayList<>();
        List<EMMessage> commands = new ArrayList<>();
        for (EMMessage m : messages) {
            if (m.getType() == EMMessage.Type.CMD) {
                commands.add(m);
            } else {
                getConversation(m.conversationId(), typeOf(m), true).add(m);
                stored.add(m);
            }
        }
        if (!stored.isEmpty()) for (EMMessageListener l : messageListeners) l.onMessageReceived(stored);
        if (!commands.isEmpty()) for (EMMessageListener l : messageListeners) l.onCmdMessageReceived(commands);
        if (!stored.isEmpty()) for (EMConversationListener l : conversationListeners) l.onConversationUpdate();
    }

    public void sendMessage(EMMessage message) {
        if (message.getType() != EMMessage.Type.CMD) getConversation(message.conversationId(), typeOf(message), true).add(message);
        message.setStatus(EMMessage.Status.INPROGRESS);
        client.post(() -> {
            if (message.getBody() instanceof EMFileMessageBody) {
                EMFileMessageBody body = (EMFileMessageBody) message.getBody();
                // Nothing is uploaded: the remote URL is set to the local URI, whereas the SDK
                // uploads the attachment and stores the URL the server returns.
                body.setRemoteUrl(String.valueOf(body.getLocalUri()));
            }
            int error = client.isLoggedIn() ? ChatServer.get().send(message) : 201;
            message.setStatus(error == 0 ? EMMessage.Status.SUCCESS : EMMessage.Status.FAIL);
            if (message.callback == null) return;
            if (error == 0) message.callback.onSuccess();
            else message.callback.onError(error, "not logged in");
        });
    }

    public void saveMessage(EMMessage message) {
        getConversation(message.conversationId(), typeOf(message), true).add(message);
    }

    public boolean updateMessage(EMMessage message) {
        EMConversation conversation = getConversation(message.conversationId());
        if (conversation == null) return false;
        conversation.add(message);
        return true;
    }

    public EMMessage getMessage(String messageId) {
        for (EMConversation c : getAllConversations().values()) {
            EMMessage m = c.getMessage(messageId, false);
            if (m != null) return m;
        }
        return null;
    }

    public EMConversation getConversation(String id) {
        return client.conversations().get(id);
    }

    public EMConversation getConversation(String id, EMConversation.EMConversationType type, boolean createIfNotExists) {
        Map<String, EMConversation> conversations = client.conversations();
        synchronized (conversations) {
            EMConversation conversation = conversations.get(id);
            if (conversation == null && createIfNotExists && id != null) {
                conversation = new EMConversation(id, type == null ? EMConversation.EMConversationType.Chat : type);
                conversations.put(id, conversation);
            }
            return conversation;
        }
    }

    public Map<String, EMConversation> getAllConversations() {
        return new HashMap<>(client.conversations());
    }

    /**
     * Empty, because conversations are kept only in memory; the SDK reads them from its local
     * database into memory here.
     */
    public void loadAllConversations() {
    }

    /**
     * deleteMessages is ignored and the conversation is always removed, whereas the SDK keeps the
     * stored messages when it is false.
     */
    public boolean deleteConversation(String id, boolean deleteMessages) {
        return client.conversations().remove(id) != null;
    }

    public void ackMessageRead(String to, String messageId) {
        ChatServer.get().ack(messageId);
    }

    public void ackGroupMessageRead(String to, String messageId, String ext) {
        ChatServer.get().ack(messageId);
    }

    /**
     * Does nothing, whereas the SDK sends the other side a read acknowledgement for the whole
     * conversation.
     */
    public void ackConversationRead(String conversationId) {
    }

    public void setVoiceMessageListened(EMMessage message) {
        message.setListened(true);
    }

    /**
     * Nothing is fetched: the callback's onSuccess is simply posted to the main thread, whereas
     * the SDK downloads the attachment first.
     */
    public void downloadAttachment(EMMessage message) {
        if (message.callback != null) client.post(message.callback::onSuccess);
    }

    public void downloadThumbnail(EMMessage message) {
        downloadAttachment(message);
    }

    public void asyncFetchHistoryMessage(String id, EMConversation.EMConversationType type, int pageSize, String startMsgId,
                                         EMValueCallBack<EMCursorResult<EMMessage>> callback) {
        client.post(() -> {
            List<EMMessage> page = new ArrayList<>();
            for (EMMessage m : ChatServer.get().history(id, startMsgId, pageSize)) {
                page.add(m.getFrom().equals(client.getCurrentUser()) ? m : m.copyFor(client.getCurrentUser()));
            }
            for (EMMessage m : page) getConversation(id, type, true).add(m);
            callback.onSuccess(new EMCursorResult<>(page, page.isEmpty() ? "" : page.get(0).getMsgId()));
        });
    }

    public void addMessageListener(EMMessageListener listener) {
        if (!messageListeners.contains(listener)) messageListeners.add(listener);
    }

    public void removeMessageListener(EMMessageListener listener) {
        messageListeners.remove(listener);
    }

    public void addConversationListener(EMConversationListener listener) {
        if (!conversationListeners.contains(listener)) conversationListeners.add(listener);
    }

    public void removeConversationListener(EMConversationListener listener) {
        conversationListeners.remove(listener);
    }
}
