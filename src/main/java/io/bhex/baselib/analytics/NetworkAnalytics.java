/*
 * Maps selected API urls to timing variable names and reports network timings through GoogleEvent
 * once a tracker has been set with init.
 */
package io.bhex.baselib.analytics;

import com.google.android.gms.analytics.Tracker;

import io.bhex.sdk.Urls;

import java.util.HashMap;

public class NetworkAnalytics {

    /**
     * The keys are request urls and the values are the timing variable names reported for them,
     * for example the order-creation url maps to time_currency_trading.
     */
    public static HashMap<String, String> hashMap = new HashMap<String, String>() {{
        put(Urls.API_ASSET_B_WITHDRAW_CREATE,"time_withdraw");
        put(Urls.API_LOGIN_VERIFY_URL,"time_user_log_in");
        put(Urls.API_REGISTER_EMAIL_URL,"time_email_sign_up");
        put(Urls.API_REGISTER_MOBILE_URL,"time_mobile_sign_up");
        put(Urls.API_ORDER_CREATE,"time_currency_trading");
        put(Urls.API_FUTURES_ORDER_CREATE,"time_contract_trading");
    }};
    private static Tracker tracker;
    public static void  init(Tracker tracker) {
        NetworkAnalytics.tracker = tracker;
    }


    public static void onEventObject(String variable,long value) {
        // Timings reported before init, or after init with null, are dropped without error.
        if(tracker == null)return;
        GoogleEvent.onNetworkObject(tracker,variable,value);
    }
}
