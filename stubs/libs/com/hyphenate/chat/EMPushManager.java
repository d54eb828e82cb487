// Stand-in for the chat SDK's EMPushManager: no group of the in-memory server is muted.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

public class EMPushManager {
    public List<String> getNoPushGroups() {
        return new ArrayList<>();
    }
}
