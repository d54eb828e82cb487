package io.bhex.sdk.socket;

import java.util.HashMap;
import java.util.Map;

/**
 * One message to the spot sockets: {"id", "topic", "event", "params"}. event is "sub" for a
 * subscription, "req" for a one-off request and "cancel" to end a subscription. key groups the
 * observers of the same subscription, and a non-empty needReSub keeps a "req" open after its reply;
 * neither is sent.
 */
public class WebSocketBaseBean {
    public String id;
    public String topic;
    public String event;
    public Map<String, Object> params = new HashMap<>();
    public transient String key;
    public transient String needReSub;
}
