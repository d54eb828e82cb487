/*
 * Holds global setup state. InitConfig stores the context, selects the URL set for the given
 * server type, caches the network type once and touches the language manager singleton. A single
 * optional listener receives no-cookie notifications, which are dropped while none is set.
 */
package io.bhex.sdk;

import android.content.Context;

import io.bhex.baselib.utils.DevicesUtil;
import io.bhex.sdk.data_manager.LanguageManager;
import io.bhex.sdk.login.LoginResultCarrier;

public class BhexSdk {

    private static OnNoCookieListener noCookieListener;
    public static String netType;
    private static Context mContext;
    public static void InitConfig(Context context, UrlsConfig.ServerType serverType) {
        mContext = context;
        UrlsConfig.init(serverType);
        netType = DevicesUtil.GetNetworkType(context);
        LanguageManager.GetInstance();
    }


    public interface OnNoCookieListener {
        void OnNoCookie(Context ctx, LoginResultCarrier carrier);
    }

    /**
     * Does nothing when no listener is registered.
     */
    public static void NoCookieNotify(Context ctx, LoginResultCarrier carrier) {
        if (noCookieListener != null) {
            noCookieListener.OnNoCookie(ctx, carrier);
        }
    }

    /**
     * Replaces any earlier listener, and passing null turns notifications off.
     */
    public static void SetNoCookieListener(OnNoCookieListener cookieListener) {
        noCookieListener = cookieListener;
    }

    /**
     * Null until InitConfig has run.
     */
    public static Context getContext() {
        return mContext;
    }
}
