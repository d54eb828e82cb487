/*
 * Static entry point for push setup: initFirebaseApp configures Firebase once, and init asks the
 * FCM helper for a device token, but only when Google Play services report SUCCESS. Each token
 * that arrives comes back through sendRegTokenToServer. The last type and token are kept in static
 * fields, so the no-argument overload can send them again later to the registered callback, the
 * cache and UtilsApi.
 */
package com.ralvevio.pushlib;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.ralvevio.pushlib.google.FCMPushManager;
import com.blankj.utilcode.util.LogUtils;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import io.bhex.baselib.core.CApplication;
import io.bhex.baselib.network.listener.SimpleResponseListener;
import io.bhex.baselib.utils.DevicesUtil;
import io.bhex.sdk.grid.bean.StringResponse;
import io.bhex.sdk.utils.UtilsApi;
import io.bhex.utils.CacheUtils;
import io.bhex.utils.Strings;

public class PushManager {

    /**
     * Set by init and null until then; while it is null, token reports skip the callback step.
     */
    private static PushTokenCallback pushTokenCallback;
    private static String mToken;
    private static String mType;
    /**
     * Becomes true after the first initFirebaseApp call whether or not Firebase was configured, so
     * later calls with other values return at once.
     */
    private static boolean inited = false;

    public static String getToken() {
        return mToken;
    }

    public static void init(Activity activity, PushTokenCallback pushTokenCallback) {
        PushManager.pushTokenCallback = pushTokenCallback;
        LogUtils.d("----------->token = init");

        // Any status other than SUCCESS, such as missing or outdated services, only logs and never
        // starts a token request.
        int hasGoogleServices = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity);
        if (hasGoogleServices==ConnectionResult.SUCCESS) {
            FCMPushManager.init(activity);
        } else {
            LogUtils.d("----------->token = else");
        }
    }

    public static void initFirebaseApp(Context context,String projectId,String appId,String apiKey) {
        if(inited){
            return;
        }
        int hasGoogleServices = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
        // All three identifiers must be non-empty; an empty apiKey, for example, skips Firebase
        // setup but still sets inited.
        if (hasGoogleServices==ConnectionResult.SUCCESS && !TextUtils.isEmpty(projectId) && !TextUtils.isEmpty(appId) && !TextUtils.isEmpty(apiKey)) {
            FCMPushManager.initFirebaseApp(context,projectId,appId,apiKey);
        }
        inited = true;
    }

    public static void sendRegTokenToServer(String type, String token) {
        // Stored first so the no-argument overload can resend this same pair later.
        PushManager.mType = type;
        PushManager.mToken = token;
        sendRegTokenToServer();
    }

    public static void sendRegTokenToServer() {
        // Nothing is reported until both a type and a token are known; before any token arrives,
        // mToken is null and the call does nothing.
        if (Strings.isEmpty(mType) || Strings.isEmpty(mToken)) {
            return;
        }

        if (pushTokenCallback != null) {
            pushTokenCallback.sendRegTokenToServer(mType, mToken);
        }

        CacheUtils.put("PUSH_TOKEN", mToken);

        // The device id is sent with the token and type so that the server request carries all
        // three.
        String deviceId = DevicesUtil.getDeviceID(CApplication.getInstance());
        UtilsApi.RequestSendPushToken(mToken, deviceId, mType);
        UtilsApi.userPushToken(new SimpleResponseListener<StringResponse>() {
            @Override
            public void onSuccess(StringResponse stringResponse) {
            }
        });
    }
}
