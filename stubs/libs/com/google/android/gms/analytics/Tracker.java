// Stand-in for Google Analytics' Tracker (com.google.android.gms.analytics, not served; analytics is not rebuilt):
// sending a hit writes it to the log.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

public class Tracker {
    public void send(Map<String, String> hit) {
        Log.d("Analytics", String.valueOf(hit));
    }
}
