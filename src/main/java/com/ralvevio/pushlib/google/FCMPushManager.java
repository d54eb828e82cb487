/*
 * Obtains the FCM registration token and sets up the default FirebaseApp. getToken starts a thread
 * that asks FirebaseInstanceId for the instance id and hands the resulting token to
 * sendRegTokenToServer, which forwards it to PushManager tagged with the type fcm. The messaging
 * service reuses that same path for refreshed tokens. initFirebaseApp either adopts an existing
 * default app or registers one from the given options.
 */
package com.ralvevio.pushlib.google;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.ralvevio.pushlib.PushManager;
import com.blankj.utilcode.util.LogUtils;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import java.util.List;

import io.bhex.baselib.utils.DebugLog;

public class FCMPushManager {

    /**
     * The push type sent with every token from this helper.
     */
    static String pushType = "fcm";
    /**
     * Holds the default app that initFirebaseApp found or created; null until then.
     */
    static FirebaseApp firebaseApp;

    private static void getToken(Context context) {

        // Only the getInstanceId call runs on the new thread; Task listeners added without an
        // executor run on the main thread.
        new Thread() {
            @Override
            public void run() {
                try {
                    FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(instanceIdResult -> {
                        String deviceToken = instanceIdResult.getToken();
                        sendRegTokenToServer(deviceToken);
                        LogUtils.d("----------->token = " + deviceToken + ",type = " + pushType);
                    }).addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                        @Override
                        public void onComplete(@NonNull Task<InstanceIdResult> task) {
                            if (!task.isSuccessful()) {
                                return;
                            }

                            String deviceToken = task.getResult().getToken();
                            sendRegTokenToServer(deviceToken);
                            LogUtils.d("----------->token = " + deviceToken + ",type = " + pushType);
                        }
                    });
                }catch (Exception e){
                    // Only exceptions thrown while starting the request are caught here; a failure
                    // of the request itself shows up as an unsuccessful task in onComplete.
                    DebugLog.e("onComplete" + e);
                }

            }
        }.start();
    }

    public static void init(Activity activity) {
        getToken(activity);
    }

    public static void initFirebaseApp(Context context, String projectId, String appId,String apiKey){
        FirebaseOptions firebaseOptions = new FirebaseOptions.Builder()
                    .setProjectId(projectId)
                    .setApplicationId(appId)
                    .setApiKey(apiKey)
                    .build();
        boolean hasDefault = false;
        List<FirebaseApp> apps = FirebaseApp.getApps(context);
        for (FirebaseApp app : apps) {
            // [DEFAULT] is the name Firebase gives the default app; if one already exists, it is
            // reused and the passed options are ignored.
            if (app.getName().equals("[DEFAULT]")) {
                firebaseApp = app;
                hasDefault = true;
            }
        }
        if (!hasDefault) {
            // Registers the options as the default app.
            firebaseApp = FirebaseApp.initializeApp(context, firebaseOptions);
        }
    }

    /**
     * Called from getToken and from the messaging service's onNewToken.
     */
    public static void sendRegTokenToServer(String token) {
        PushManager.sendRegTokenToServer(pushType, token);
    }

}
