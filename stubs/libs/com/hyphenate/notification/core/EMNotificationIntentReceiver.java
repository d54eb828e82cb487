// Stand-in for the chat SDK's EMNotificationIntentReceiver: hands a chat push notification broadcast to its callbacks.
package com.hyphenate.notification.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.hyphenate.notification.EMNotificationMessage;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class EMNotificationIntentReceiver extends BroadcastReceiver {
    public static final String ACTION_CLICK = "com.hyphenate.notification.CLICK";
    public static final String ACTION_ARRIVED = "com.hyphenate.notification.ARRIVED";

    @Override
    public void onReceive(Context context, Intent intent) {
        JSONObject extras;
        try {
            extras = new JSONObject(String.valueOf(intent.getStringExtra("extras")));
        } catch (JSONException e) {
            extras = new JSONObject();
        }
        EMNotificationMessage message = new EMNotificationMessage(intent.getBooleanExtra("needNotification", true), extras);
        if (ACTION_CLICK.equals(intent.getAction())) onNotificationClick(context, message);
        else onNotifyMessageArrived(context, message);
    }

    public void onNotificationClick(Context context, EMNotificationMessage message) {
    }

    public void onNotifyMessageArrived(Context context, EMNotificationMessage message) {
    }
}
