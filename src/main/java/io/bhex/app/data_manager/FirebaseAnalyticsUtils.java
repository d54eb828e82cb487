package io.bhex.app.data_manager;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Sends the app's analytics events (AnalyticsEvent names) to Firebase Analytics.
 */
public class FirebaseAnalyticsUtils {

    public static void onEvent(Context context, String event) {
        FirebaseAnalytics.getInstance(context).logEvent(event, null);
    }
}
