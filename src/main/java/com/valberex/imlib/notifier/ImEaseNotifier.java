/*
 * Builds system notifications for incoming chat messages and plays the alert vibration and tone.
 * notify returns early when the message is silent, when the settings deny it or when the app is in
 * the foreground. Otherwise it builds default text, title, icon and launch intent from the app
 * itself, and lets the optional provider replace any of them. The conversation id's hash serves as
 * both the notification id and the PendingIntent request code, so a newer message replaces the
 * older notification of the same conversation. vibrateAndPlayTone is called separately and limits
 * alerts with the lastAlert timestamp.
 */
package com.valberex.imlib.notifier;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Vibrator;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.EaseIM;
import com.hyphenate.easeui.provider.EaseSettingsProvider;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.util.EasyUtils;

/**
 * Notifies chat messages that arrive while the app is in the background, one notification per conversation.
 * The info provider may replace the title, texts, icon and launch intent; empty values keep the defaults.
 */
public class ImEaseNotifier {
    /**
     * Created in the constructor on API 26 and later; every notification is posted to this
     * channel.
     */
    private static final String CHANNEL_ID = "im_chat_message";
    /**
     * Vibrator pattern in milliseconds: the first value is the delay before starting, then on and
     * off durations alternate.
     */
    private static final long[] VIBRATION = {0, 180, 80, 120};
    private final Context appContext;
    private final NotificationManager notificationManager;
    /**
     * Null means the app defaults are used unchanged.
     */
    private EaseNotificationInfoProvider provider;
    /**
     * Time of the last alert in milliseconds; it starts at 0, so the first alert is never held
     * back.
     */
    private long lastAlert;

    public interface EaseNotificationInfoProvider {
        String getDisplayedText(EMMessage message);

        String getLatestText(EMMessage message, int fromUsersNum, int messageNum);

        String getTitle(EMMessage message);

        int getSmallIcon(EMMessage message);

        Intent getLaunchIntent(EMMessage message);
    }

    public ImEaseNotifier(Context context) {
        // Keeps the application context so the notifier does not hold on to the context it was
        // given.
        appContext = context.getApplicationContext();
        notificationManager = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Chat", NotificationManager.IMPORTANCE_HIGH));
        }
    }

    public void setNotificationInfoProvider(EaseNotificationInfoProvider provider) {
        this.provider = provider;
    }

    private static String or(String custom, String fallback) {
        // Both null and "" from the provider fall back to the default.
        return TextUtils.isEmpty(custom) ? fallback : custom;
    }

    private boolean allowed(EMMessage message) {
        EaseSettingsProvider settings = EaseIM.getInstance().getSettingsProvider();
        // Both notify and vibrateAndPlayTone pass through this check, which turns away silent
        // messages and those the settings provider refuses.
        return !EaseCommonUtils.isSilentMessage(message) && settings.isMsgNotifyAllowed(message);
    }

    public synchronized void notify(EMMessage message) {
        if (!allowed(message) || EasyUtils.isAppRunningForeground(appContext)) return;
        // Default text, for example "alice: Hello" for a text message from alice.
        String text = message.getFrom() + ": " + EaseCommonUtils.getMessageDigest(message, appContext);
        String title = appContext.getPackageManager().getApplicationLabel(appContext.getApplicationInfo()).toString();
        int icon = appContext.getApplicationInfo().icon;
        Intent intent = appContext.getPackageManager().getLaunchIntentForPackage(appContext.getPackageName());
        if (provider != null) {
            title = or(provider.getTitle(message), title);
            // The counts passed are always 1 and 1.
            text = or(provider.getLatestText(message, 1, 1), text);
            // Only a positive resource id replaces the app icon; 0 keeps it.
            if (provider.getSmallIcon(message) > 0) icon = provider.getSmallIcon(message);
            if (provider.getLaunchIntent(message) != null) intent = provider.getLaunchIntent(message);
        }
        // Messages of the same conversation share this id. Two conversation ids with equal hash
        // codes would also share one notification.
        int id = message.conversationId().hashCode();
        NotificationCompat.Builder builder = new NotificationCompat.Builder(appContext, CHANNEL_ID)
                .setSmallIcon(icon)
                .setContentTitle(title)
                .setContentText(text)
                .setTicker(provider == null ? text : or(provider.getDisplayedText(message), text))
                .setWhen(message.getMsgTime())
                .setAutoCancel(true);
        // With no launch intent, tapping the notification opens nothing, though auto-cancel still
        // removes it.
        if (intent != null) {
            // Using the same request code per conversation with FLAG_UPDATE_CURRENT makes the
            // existing PendingIntent carry the newest intent. FLAG_IMMUTABLE is required from API
            // 31.
            builder.setContentIntent(PendingIntent.getActivity(appContext, id, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        notificationManager.notify(id, builder.build());
    }

    /**
     * Vibrates and plays the notification tone as the settings allow, at most once in two seconds.
     */
    public void vibrateAndPlayTone(EMMessage message) {
        // Example: after an alert at 10000 ms, a message at 11500 ms is skipped because 1500 <
        // 2000, and one at 12000 ms alerts.
        if (!allowed(message) || System.currentTimeMillis() - lastAlert < 2000) return;
        // The window restarts here even if neither vibration nor sound is allowed below.
        lastAlert = System.currentTimeMillis();
        EaseSettingsProvider settings = EaseIM.getInstance().getSettingsProvider();
        if (settings.isMsgVibrateAllowed(message)) {
            Vibrator vibrator = (Vibrator) appContext.getSystemService(Context.VIBRATOR_SERVICE);
            // -1 plays the pattern once without repeating.
            if (vibrator != null) vibrator.vibrate(VIBRATION, -1);
        }
        if (settings.isMsgSoundAllowed(message)) {
            // Uses the device's default notification sound; getRingtone can return null, which
            // skips playback.
            android.media.Ringtone tone = RingtoneManager.getRingtone(appContext, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
            if (tone != null) tone.play();
        }
    }
}
