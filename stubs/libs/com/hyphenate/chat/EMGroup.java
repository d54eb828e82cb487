// Stand-in for the chat SDK's EMGroup: a snapshot of a group on the in-memory ChatServer.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

public class EMGroup {
    private final String groupId;
    private final String owner;
    private final List<String> members;

    EMGroup(String groupId, String owner, List<String> members) {
        this.groupId = groupId;
        this.owner = owner;
        this.members = members;
    }

    public String getGroupId() {
        return groupId;
    }

    /**
     * The id, not the SDK's group name.
     */
    public String getGroupName() {
        return groupId;
    }

    public String getOwner() {
        return owner;
    }

    public List<String> getMembers() {
        List<String> others = new ArrayList<>(members);
        others.remove(owner);
        return others;
    }

    /**
     * Always empty; the SDK lists admins.
     */
    public List<String> getAdminList() {
        return new ArrayList<>();
    }
}
