// Stand-in for the chat service behind the chat SDK: accounts, groups and message delivery, in memory.
// The app's server side (the exchange stand-in) may create a group for an order chat and post messages to it.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

public final class ChatServer {
    public static final int USER_AUTHENTICATION_FAILED = 202;
    public static final int GROUP_INVALID_ID = 600;

    private static final ChatServer INSTANCE = new ChatServer();

    private final Map<String, String> passwords = new HashMap<>();
    private final Map<String, Group> groups = new LinkedHashMap<>();
    private final Map<String, List<EMMessage>> inbox = new HashMap<>();
    private final Map<String, EMMessage> sent = new HashMap<>();
    private final Map<String, String> pushTokens = new HashMap<>();
    private String online;
    private Consumer<EMMessage> sink;

    static final class Group {
        final String id;
        final String owner;
        final Set<String> members = new LinkedHashSet<>();
        final List<EMMessage> history = new ArrayList<>();

        Group(String id, String owner) {
            this.id = id;
            this.owner = owner;
            members.add(owner);
        }
    }

    public static ChatServer get() {
        return INSTANCE;
    }

    /** Signs a user in, registering the account on its first login. */
    synchronized int login(String user, String password) {
        if (user == null || user.isEmpty() || password == null) return USER_AUTHENTICATION_FAILED;
        String known = passwords.putIfAbsent(user, password);
        return known == null || known.equals(password) ? 0 : USER_AUTHENTICATION_FAILED;
    }

    /** Connects the one client of this process as user; returns what was queued for that user meanwhile. */
    synchronized List<EMMessage> connect(String user, Consumer<EMMessage> sink) {
        online = user;
        this.sink = sink;
        List<EMMessage> queued = inbox.remove(user);
        return queued == null ? new ArrayList<>() : queued;
    }

    synchronized void disconnect() {
        online = null;
        sink = null;
    }

    public synchronized void createGroup(String groupId, String owner, String... members) {
        Group group = groups.computeIfAbsent(groupId, id -> new Group(id, owner));
        for (String member : members) group.members.add(member);
    }

    /** Delivers a message from message.getFrom() to its receiver, or to every other member of its group. */
    public synchronized int send(EMMessage message) {
        List<String> receivers = new ArrayList<>();
        if (message.getChatType() == EMMessage.ChatType.Chat) {
            receivers.add(message.getTo());
        } else {
            // In this stub, a message to a group that does not exist creates that group, with the
            // sender as owner, and any sender is added to the group's members. The chat service
            // behind the SDK does not let a user post to a group it has not joined.
            Group group = groups.computeIfAbsent(message.getTo(), id -> new Group(id, message.getFrom()));
            group.members.add(message.getFrom());
            if (message.getType() != EMMessage.Type.CMD) group.history.add(message);
            receivers.addAll(group.members);
            receivers.remove(message.getFrom());
        }
        sent.put(message.getMsgId(), message);
        for (String receiver : receivers) {
            EMMessage copy = message.copyFor(receiver);
            if (receiver.equals(online)) {
                sink.accept(copy);
            } else if (message.getType() != EMMessage.Type.CMD || !(message.getBody() instanceof EMCmdMessageBody)
                    || !((EMCmdMessageBody) message.getBody()).isDeliverOnlineOnly()) {
                inbox.computeIfAbsent(receiver, r -> new ArrayList<>()).add(copy);
            }
        }
        message.setDelivered(!receivers.isEmpty());
        return 0;
    }

    synchronized void ack(String msgId) {
        EMMessage original = sent.get(msgId);
        if (original != null) original.setAcked(true);
    }

    synchronized EMGroup group(String groupId) {
        Group group = groups.get(groupId);
        return group == null ? null : new EMGroup(group.id, group.owner, new ArrayList<>(group.members));
    }

    synchronized List<EMMessage> history(String groupId, String startMsgId, int pageSize) {
        Group group = groups.get(groupId);
        if (group == null) return new ArrayList<>();
        int end = group.history.size();
        for (int i = 0; i < group.history.size(); i++) if (group.history.get(i).getMsgId().equals(startMsgId)) end = i;
        return new ArrayList<>(group.history.subList(Math.max(0, end - pageSize), end));
    }

    public synchronized String pushToken(String user) {
        return pushTokens.get(user);
    }

    synchronized void setPushToken(String user, String token) {
        pushTokens.put(user, token);
    }
}
