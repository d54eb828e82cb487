/*
 * Sends events and timings to a Google Analytics tracker, both under category "app" with the label
 * "android".
 */
package io.bhex.baselib.analytics;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class GoogleEvent {

    /**
     * The action string is the only part that varies; category and label are fixed.
     */
    public static void onEventObject(Tracker tracker,String action) {
        tracker.send(new HitBuilders.EventBuilder()
                .setCategory("app")
                .setAction(action)
                .setLabel("android")
                .build());
    }

    /**
     * Records a timing hit, where value is the measured duration reported under the given variable
     * name.
     */
    public static void onNetworkObject(Tracker tracker,String variable,long value ) {
        tracker.send(new HitBuilders.TimingBuilder()
                .setCategory("app")
                .setVariable(variable)
                .setLabel("android")
                .setValue(value)
                .build());
    }
}
