// Stand-in for the call kit (audio/video calls run on a native RTC engine that no registry serves): it keeps
// the set-up and opens the registered call screen, which connects no media.
package com.hyphenate.easecallkit;

import android.content.Context;
import android.content.Intent;

import com.hyphenate.easecallkit.base.EaseCallKitConfig;
import com.hyphenate.easecallkit.base.EaseCallKitListener;
import com.hyphenate.easecallkit.base.EaseCallType;

import java.util.Map;

public class EaseCallKit {
    public enum EaseCallError { PROCESS_ERROR, RTC_ERROR, IM_ERROR }

    private static final EaseCallKit INSTANCE = new EaseCallKit();
    private Context context;
    private EaseCallKitListener listener;
    private Class<?> videoCallClass;
    private Class<?> multipleVideoClass;

    public static EaseCallKit getInstance() {
        return INSTANCE;
    }

    /**
     * Ignores config and always returns true; the kit sets up its RTC engine from it.
     */
    public boolean init(Context context, EaseCallKitConfig config) {
        this.context = context.getApplicationContext();
        return true;
    }

    public void registerVideoCallClass(Class<?> cls) {
        videoCallClass = cls;
    }

    public void registerMultipleVideoClass(Class<?> cls) {
        multipleVideoClass = cls;
    }

    public void setCallKitListener(EaseCallKitListener listener) {
        this.listener = listener;
    }

    public EaseCallKitListener getCallListener() {
        return listener;
    }

    /**
     * ext is ignored and no invitation reaches the callee, unlike the kit.
     */
    public void startSingleCall(EaseCallType type, String user, Map<String, Object> ext, Class<?> cls) {
        Class<?> screen = cls != null ? cls : type == EaseCallType.CONFERENCE_CALL ? multipleVideoClass : videoCallClass;
        context.startActivity(new Intent(context, screen).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("username", user).putExtra("type", type.ordinal()));
    }
}
