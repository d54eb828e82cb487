/*
 * Wraps the attribution SDK for the app: init registers conversion logging, sets the customer id,
 * starts tracking and routes found deep links to the caller's listener. The named event methods
 * each build a small parameter map and pass it through one of the two onEvent overloads, which log
 * the event under a fixed name.
 */
package io.bhex.baselib.analytics;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.appsflyer.attribution.AppsFlyerRequestListener;
import com.appsflyer.deeplink.DeepLinkListener;
import com.appsflyer.deeplink.DeepLinkResult;
import com.blankj.utilcode.util.GsonUtils;

import io.bhex.baselib.utils.DevicesUtil;
import io.bhex.sdk.UserManager;
import io.bhex.sdk.login.UserInfo;

import java.util.HashMap;
import java.util.Map;

public class AppsFlyerLibEvent {

    public static String LOG_TAG = "AppsFlyerLibEvent";

    /**
     * Calls run in order: init, then the customer id, then start, then the deep-link subscription;
     * the listener must be non-null because it is called without a check.
     */
    public static void init(Context context,DeepLinkListener listener) {
        AppsFlyerConversionListener conversionListener = new AppsFlyerConversionListener() {
            @Override
            public void onConversionDataSuccess(Map<String, Object> map) {
                Log.d(LOG_TAG, "onConversionDataSuccess------->" + GsonUtils.toJson(map));
            }

            @Override
            public void onConversionDataFail(String s) {
            }

            @Override
            public void onAppOpenAttribution(Map<String, String> map) {
                Log.d(LOG_TAG, "onAppOpenAttribution------->" + GsonUtils.toJson(map));
            }

            @Override
            public void onAttributionFailure(String s) {

            }
        };
        AppsFlyerLib.getInstance().init("YOUR_APPSFLYER_DEV_KEY", conversionListener, context);
        // A logged-in user is tracked by user id, anyone else by device id.
        if (UserInfo.isLogin()) {
            AppsFlyerLib.getInstance().setCustomerUserId(UserManager.getInstance().getUserId());
        } else {
            AppsFlyerLib.getInstance().setCustomerUserId(DevicesUtil.getDeviceID(context));
        }
        AppsFlyerLib.getInstance().start(context);

        AppsFlyerLib.getInstance().subscribeForDeepLink(deepLinkResult -> {
            DeepLinkResult.Status deepLinkResultStatus = deepLinkResult.getStatus();
            // Only a FOUND result reaches the listener; NOT_FOUND is ignored, and any other status
            // logs the error returned by getError.
            if (deepLinkResultStatus == DeepLinkResult.Status.FOUND) {
                listener.onDeepLinking(deepLinkResult);
            } else if (deepLinkResultStatus == DeepLinkResult.Status.NOT_FOUND) {

            } else {
                DeepLinkResult.Error deepLinkError = deepLinkResult.getError();
                Log.d(LOG_TAG, "There was an error getting Deep Link data: " + deepLinkError.toString());
            }
        });
    }

    /**
     * Only updates the id when logged in; after a logout the id stays as it was and does not fall
     * back to the device id.
     */
    public static void setCustomerUserId() {
        if (UserInfo.isLogin()) {
            AppsFlyerLib.getInstance().setCustomerUserId(UserManager.getInstance().getUserId());
        }
    }

    /**
     * Sends an event with no parameters and logs a failure's code and description; success is
     * ignored.
     */
    public static void onEvent(Context context,String eventName) {
        Map<String, Object> eventValue = new HashMap<>();
        AppsFlyerLib.getInstance().logEvent(context, eventName, eventValue, new AppsFlyerRequestListener() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(int i, @NonNull String s) {
                Log.d(LOG_TAG, "Event failed to be sent:\n" +
                        "Error code: " + i + "\n"
                        + "Error description: " + s);
            }
        });
    }

    /**
     * This overload passes no result listener, so failures of parameterized events are not logged.
     */
    public static void onEvent(Context context,String eventName,Map<String, Object> eventValue) {
        AppsFlyerLib.getInstance().logEvent(context, eventName, eventValue);
    }

    public static void onInviteClickEvent(Context context) {
        onEvent(context,"af_invite_inviteclick");
    }

    public static void onInviteDownLoadEvent(Context context) {
        onEvent(context,"af_invite_download");
    }

    public static void onInviteFrontEvent(Context context) {
        onEvent(context,"af_invite_front");
    }

    public static void onInviteShareEvent(Context context) {
        onEvent(context,"af_invite_share");
    }

    public static void onEarnViewEvent(Context context,String coin) {
        Map<String, Object> eventValue = new HashMap<>();
        eventValue.put("af_earn_type af_earn_coin", coin);
        onEvent(context,"af_earn_view",eventValue);
    }

    public static void onSearchBalanceEvent(Context context,String coin) {
        Map<String, Object> eventValue = new HashMap<>();
        eventValue.put("af_coin_id", coin);
        onEvent(context,"af_search_balance",eventValue);
    }

    /**
     * The three search events share the af_coin_id key and differ only in event name.
     */
    public static void onSearchEarnEvent(Context context,String coin) {
        Map<String, Object> eventValue = new HashMap<>();
        eventValue.put("af_coin_id", coin);
        onEvent(context,"af_search_earn",eventValue);
    }

    public static void onSearchEvent(Context context,String coin) {
        Map<String, Object> eventValue = new HashMap<>();
        eventValue.put("af_coin_id", coin);
        onEvent(context,"af_search_main",eventValue);
    }

    public static void onSpotViewEvent(Context context,String pairId) {
        Map<String, Object> eventValue = new HashMap<>();
        eventValue.put("af_pair_id", pairId);
        onEvent(context,"af_spot_view",eventValue);
    }

    public static void onFavoriteEvent(Context context,String pairId) {
        Map<String, Object> eventValue = new HashMap<>();
        eventValue.put("af_pair_id", pairId);
        onEvent(context,"af_add_to_favorite",eventValue);
    }
}
