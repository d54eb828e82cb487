// Stand-in for the chat SDK's EMNotificationMessage: a push notification the chat service sent.
package com.hyphenate.notification;

import org.json.JSONObject;

public class EMNotificationMessage {
    private final boolean needNotification;
    private final JSONObject extras;

    public EMNotificationMessage(boolean needNotification, JSONObject extras) {
        this.needNotification = needNotification;
        this.extras = extras;
    }

    public boolean isNeedNotification() {
        return needNotification;
    }

    public JSONObject getExtras() {
        return extras;
    }
}
