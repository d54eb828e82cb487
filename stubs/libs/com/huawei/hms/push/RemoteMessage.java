// Stand-in for Huawei's push SDK (not served by any registry): a push message and its fields.
package com.huawei.hms.push;

import android.os.Bundle;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    public Map<String, String> getDataOfMap() {
        Map<String, String> data = new HashMap<>();
        Bundle b = bundle.getBundle("data");
        if (b != null) for (String key : b.keySet()) data.put(key, b.getString(key));
        return data;
    }

    public String getData() {
        return new JSONObject(getDataOfMap()).toString();
    }

    public String getFrom() { return bundle.getString("from"); }
    public String getTo() { return bundle.getString("to"); }
    public String getMessageId() { return bundle.getString("message_id"); }
    public String getMessageType() { return bundle.getString("message_type"); }
    public long getSentTime() { return bundle.getLong("sent_time"); }
    public int getTtl() { return bundle.getInt("ttl"); }
    public String getToken() { return bundle.getString("device_token"); }
}
