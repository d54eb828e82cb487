/*
 * Receives each non-empty push type and token pair that PushManager reports.
 */
package com.ralvevio.pushlib;

public interface PushTokenCallback {
    void sendRegTokenToServer(String type, String token);
}
