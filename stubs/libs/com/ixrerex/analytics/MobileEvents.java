// Stand-in for the vendor ID-verification SDK that hosts the face-scan plug-in (not served, not rebuilt):
// builds the analytics events as text.
package com.ixrerex.analytics;

public class MobileEvents {
    public static String customAlert(String sessionId, String name, MetaInfo info) {
        return sessionId + " alert " + name + " " + info;
    }

    public static String pageView(String sessionId, Screen screen, MetaInfo info) {
        return sessionId + " view " + screen + " " + info;
    }

    public static String userAction(String sessionId, Screen screen, UserAction action, String info) {
        return sessionId + " action " + screen + " " + action + " " + info;
    }
}
