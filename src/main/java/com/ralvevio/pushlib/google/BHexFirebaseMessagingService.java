/*
 * Receives Firebase Cloud Messaging callbacks: new tokens are passed to FCMPushManager for
 * reporting, and messages that carry a notification payload become system notifications. The
 * private showNotification(RemoteMessage) creates the channel, builds the tap intent and picks the
 * icon and sound, then hands everything to the overload that builds and posts the
 * NotificationCompat notification. Icon lookups fall back to the app's mipmap ic_launcher when a
 * named drawable is missing.
 */
package com.ralvevio.pushlib.google;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.ralvevio.pushlib.R;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class BHexFirebaseMessagingService extends FirebaseMessagingService {

    private void showNotification(RemoteMessage message) {
        RemoteMessage.Notification notification = message.getNotification();
        Intent intent = message.toIntent();
        // message.toIntent() carries the message data as extras; without a notification payload
        // nothing is shown.
        if (notification == null || intent == null) {
            return;
        }
        // Channels exist only from API 26; the id channelID created here is the same id passed to
        // the builder below, so the two must match.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel("channelID", "channelName", NotificationManager.IMPORTANCE_HIGH);//"通知的渠道ID","用户可以看到的通知渠道的名字",重要性
            mChannel.enableLights(true);
            mChannel.enableVibration(true);
            mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(mChannel);
        }
        String tag = notification.getTag();
        // With no click action, a tap opens the app's launcher activity with the message extras,
        // and a package with no launch intent gets no notification. Otherwise the intent becomes
        // an implicit action with the DEFAULT category, which an activity's intent filter needs in
        // order to match startActivity.
        if (TextUtils.isEmpty(notification.getClickAction())) {
            PackageManager pm = getPackageManager();
            Intent launchIntent = pm.getLaunchIntentForPackage(getPackageName());
            if (null == launchIntent) {
                return;
            }
            launchIntent.putExtras(intent);
            intent = launchIntent;
        } else {
            intent.setAction(notification.getClickAction());
            intent.addCategory("android.intent.category.DEFAULT");
        }
        // NEW_TASK is needed because the activity is started from a service, not from an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The low 32 bits of the current time in milliseconds serve as both the notification id
        // and the PendingIntent request code. Messages arriving in different milliseconds
        // therefore get separate notifications instead of replacing each other.
        int id = (int) System.currentTimeMillis();

        PendingIntent pendingIntent;
        // API 31 and above demand an explicit mutability flag, hence FLAG_IMMUTABLE; older
        // versions use FLAG_UPDATE_CURRENT, which refreshes the extras of a matching
        // PendingIntent.
        if (Build.VERSION.SDK_INT >= 31) {
            pendingIntent = PendingIntent.getActivity(getApplicationContext(), id, intent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(this, id, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        notification.getImageUrl();
        Uri defaultSoundUri = getNotifactionSound();
        Bitmap bitmap = null;
        String title = notification.getTitle();
        String body = notification.getBody();
        String iconUrl = notification.getIcon();
        // An icon name in the payload is looked up as a drawable; for example, the name ic_push
        // resolves to drawable ic_push if it exists, and otherwise to mipmap ic_launcher.
        int iconId = TextUtils.isEmpty(iconUrl) ? getNotificationIcon() : getResource(iconUrl);
        showNotification(this, id, "channelID", tag, iconId, title, body, bitmap, defaultSoundUri, notification.getColor(), pendingIntent);
    }

    public Uri getNotifactionSound() {
        return RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
    }

    public int getNotificationIcon() {
        Context context = getBaseContext();
        return getResources().getIdentifier("ic_launcher", "mipmap", context.getPackageName());
    }

    public int getResource(String name) {
        Context context = getBaseContext();
        //default set ic_launcher
        int resId = getResources().getIdentifier(name, "drawable", context.getPackageName());
        // getIdentifier returns 0 when no resource of that name and type exists.
        if (resId == 0) {
            return getNotificationIcon();
        }
        return resId;
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        //是否是通知消息
        if (remoteMessage.getNotification() != null) {
            // Data-only messages, which have no notification payload, are ignored here.
            showNotification(remoteMessage);
        }
    }

    @Override
    public void onNewToken(String refreshedToken) {
        super.onNewToken(refreshedToken);
        // Each refreshed token is reported with the push type fcm.
        FCMPushManager.sendRegTokenToServer(refreshedToken);
    }

    private void showNotification(Context context, int id, String channelId, String tag, int iconId, String title, String body, Bitmap bitmap, Uri defaultSoundUri, String color, PendingIntent pendingIntent) {
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, channelId)
                .setContentTitle(title)
                .setContentText(body)
                .setSmallIcon(iconId)
                .setSound(defaultSoundUri)
                .setAutoCancel(true)//点击后消失
                .setContentIntent(pendingIntent)
                .setOnlyAlertOnce(true);
        // A payload color such as #FF0000 goes through Color.parseColor, which throws
        // IllegalArgumentException on an unrecognised string; with no color, the push_icon_color
        // resource is used.
        if (!TextUtils.isEmpty(color)) {
            mBuilder.setColor(Color.parseColor(color));
        } else {
            mBuilder.setColor(context.getResources().getColor(R.color.push_icon_color));
        }
        // The message path always passes a null bitmap, so the body is shown as expandable big
        // text.
        if (null == bitmap) {
            mBuilder.setStyle(new NotificationCompat.BigTextStyle()
                    .bigText(body));
        } else {
            mBuilder.setLargeIcon(bitmap)
            .setStyle(new NotificationCompat.BigPictureStyle()
                    .setBigContentTitle(title)
                    .setSummaryText(body)
                    .bigPicture(bitmap)
                    .bigLargeIcon((Bitmap) null));
        }

        NotificationManagerCompat manager = NotificationManagerCompat.from(this);
        // The tag and id together identify the notification; posting again with the same pair
        // replaces the existing one.
        manager.notify(tag, id, mBuilder.build());
    }
}
