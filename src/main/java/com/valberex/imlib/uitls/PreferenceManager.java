/*
 * Keeps the chat's notification, sound, vibration and speaker switches in the private
 * "im_settings" shared preferences as a lazily built singleton. Every switch reads as true until
 * stored otherwise. Only notification and speaker have setters here.
 */
package com.valberex.imlib.uitls;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The chat's notification settings, kept in shared preferences. init must run before getInstance.
 */
public class PreferenceManager {
    private static final String KEY_NOTIFICATION = "shared_key_setting_notification";
    private static final String KEY_SOUND = "shared_key_setting_sound";
    private static final String KEY_VIBRATE = "shared_key_setting_vibrate";
    private static final String KEY_SPEAKER = "shared_key_setting_speaker";
    /**
     * Null until init runs, and getInstance returns it as is.
     */
    private static PreferenceManager instance;
    private final SharedPreferences preferences;

    private PreferenceManager(Context context) {
        preferences = context.getSharedPreferences("im_settings", Context.MODE_PRIVATE);
    }

    public static synchronized void init(Context context) {
        // Calls after the first keep the first instance; the application context is stored rather
        // than the caller's.
        if (instance == null) instance = new PreferenceManager(context.getApplicationContext());
    }

    public static PreferenceManager getInstance() {
        // Not synchronized, and returns null if init has not run yet.
        return instance;
    }

    public boolean getSettingMsgNotification() {
        return preferences.getBoolean(KEY_NOTIFICATION, true);
    }

    public void setSettingMsgNotification(boolean on) {
        // apply updates the in-memory value at once and writes to disk in the background.
        preferences.edit().putBoolean(KEY_NOTIFICATION, on).apply();
    }

    public boolean getSettingMsgSound() {
        return preferences.getBoolean(KEY_SOUND, true);
    }

    public boolean getSettingMsgVibrate() {
        return preferences.getBoolean(KEY_VIBRATE, true);
    }

    public boolean getSettingMsgSpeaker() {
        return preferences.getBoolean(KEY_SPEAKER, true);
    }

    public void setSettingMsgSpeaker(boolean on) {
        preferences.edit().putBoolean(KEY_SPEAKER, on).apply();
    }
}
