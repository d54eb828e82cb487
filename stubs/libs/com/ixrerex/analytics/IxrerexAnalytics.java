// Stand-in for the vendor ID-verification SDK that hosts the face-scan plug-in (not served, not rebuilt):
// events are kept in memory for the session.
package com.ixrerex.analytics;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class IxrerexAnalytics {
    public static String sessionId = UUID.randomUUID().toString();
    public static final List<String> events = new ArrayList<>();

    public static String getSessionId() {
        return sessionId;
    }

    public static synchronized void add(String event) {
        events.add(event);
    }
}
