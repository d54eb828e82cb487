/*
 * Sends named analytics events to two places: a tracker kept in a static field and
 * FirebaseAnalyticsUtils. init stores the tracker. After that, each onEventObject call also goes
 * to GoogleEvent.
 */
package io.bhex.app.data_manager;

import android.content.Context;

import com.google.android.gms.analytics.Tracker;

import io.bhex.baselib.analytics.GoogleEvent;

public class AnalyticsEvent {

    private static Tracker tracker;

    public static String LOG_IN = "user_log_in";
    public static String SIGN_UP = "user_sign_up";
    public static String CURRENT_TRADING = "currency_trading";
    public static String CONTRACT_TRADING = "contract_trading";
    public static String KYC_LV1 = "KYC_LV1";
    public static String KYC_LV2 = "KYC_LV2";
    public static String DEPOSIT = "deposit";
    public static String WITHDRAW = "withdraw";
    public static String CONTRACT_SIMULATION = "CONTRACT_SIMULATION";
    public static String LAUNCHER = "launcher";

    public static void init(Context context, Tracker tracker) {
        AnalyticsEvent.tracker = tracker;
    }

    /**
     * If init was never called, or was passed null, the GoogleEvent step is skipped. The Firebase
     * call below still runs for every event.
     */
    public static void onEventObject(Context context, String event) {
        if (tracker != null) {
            GoogleEvent.onEventObject(tracker, event);
        }
        FirebaseAnalyticsUtils.onEvent(context, event);
    }
}
