/*
 * Receives push notification events from the Hyphenate SDK; clicks are ignored, and for arrivals
 * that need no system notification the custom extras are read.
 */
package com.valberex.imlib.uitls;

import android.content.Context;

import com.hyphenate.notification.EMNotificationMessage;
import com.hyphenate.notification.core.EMNotificationIntentReceiver;

public class EasemobReceiver extends EMNotificationIntentReceiver {
    /**
     * Left empty, so tapping a notification triggers nothing here.
     */
    @Override
    public void onNotificationClick(Context context,EMNotificationMessage emNotificationMessage) {


    }

    @Override
    public void onNotifyMessageArrived(Context context,EMNotificationMessage emNotificationMessage) {
        // 自定义扩展字段在这里获取，结果未使用
        if (!emNotificationMessage.isNeedNotification()) {
            emNotificationMessage.getExtras();
        }
    }


}
