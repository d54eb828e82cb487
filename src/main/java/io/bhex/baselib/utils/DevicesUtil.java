/*
 * Reads device and app-build facts from the Android system, mostly through the application
 * instance from CApplication. getDeviceParams gathers several of them into one map, reusing
 * getDeviceID, getAppVersionName and GetNetworkType.
 */
package io.bhex.baselib.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import io.bhex.baselib.constant.Fields;
import io.bhex.baselib.core.CApplication;
import io.bhex.utils.CacheUtils;

/**
 * Facts about this device and app build that requests and analytics send.
 */
public class DevicesUtil {

    public static String getPackageName() {
        return CApplication.getInstance().getPackageName();
    }

    public static String getAppVersionName() {
        try {
            PackageInfo info = CApplication.getInstance().getPackageManager().getPackageInfo(getPackageName(), 0);
            // Falls back to "" both when the package has no version name and when the lookup
            // throws, so callers always get a non-null string.
            return info.versionName == null ? "" : info.versionName;
        } catch (Exception e) {
            return "";
        }
    }

    public static String getAppName(Context context) {
        return String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }

    public static String getSdkVersion() {
        return String.valueOf(Build.VERSION.SDK_INT);
    }

    public static String getLocalLanguage() {
        return Locale.getDefault().getLanguage();
    }

    public static boolean isSimplifiedChinese() {
        Locale l = Locale.getDefault();
        // True for Chinese with country CN or script Hans: zh_CN and zh_Hans_TW pass, zh_TW
        // without a script does not.
        return "zh".equals(l.getLanguage()) && ("CN".equals(l.getCountry()) || "Hans".equals(l.getScript()));
    }

    /**
     * The Android id, or a random id kept from the first call when there is none.
     */
    public static String getDeviceID(Context context) {
        // The stored id is checked first, so once one is saved through CacheUtils.setRecordImei it
        // is returned before the Android id is read.
        String id = CacheUtils.getRecordImei();
        if (TextUtils.isEmpty(id)) {
            id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            // When the system gives no Android id, a random UUID takes its place and is stored the
            // same way.
            if (TextUtils.isEmpty(id)) id = UUID.randomUUID().toString();
            CacheUtils.setRecordImei(id);
        }
        return id;
    }

    /**
     * "WIFI", "MOBILE" or "NONE".
     */
    public static String GetNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The capabilities of the active network decide; no manager, no active network or no
        // capabilities all give "NONE".
        NetworkCapabilities caps = cm == null ? null : cm.getNetworkCapabilities(cm.getActiveNetwork());
        if (caps == null) return "NONE";
        // Any connected network that is not Wi-Fi, for example Ethernet, is reported as "MOBILE".
        return caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ? "WIFI" : "MOBILE";
    }

    /**
     * Device description sent when logging in to the contract socket.
     */
    public static String getContractDevice() {
        return "Android " + Build.VERSION.RELEASE + " " + Build.MANUFACTURER + " " + Build.MODEL;
    }

    /**
     * Device parameters the web pages read from cookies.
     */
    public static Map<String, String> getDeviceParams() {
        Context context = CApplication.getInstance();
        Map<String, String> params = new HashMap<>();
        params.put(Fields.DEVICE_PARAM_DID, getDeviceID(context));
        params.put(Fields.DEVICE_PARAM_DNAME, Build.MODEL);
        params.put(Fields.DEVICE_PARAM_DBA, Build.BRAND);
        params.put(Fields.DEVICE_PARAM_OS, "android");
        params.put(Fields.PARAM_PLATFORM, Build.VERSION.RELEASE);
        params.put(Fields.DEVICE_PARAM_APP_VERSION, getAppVersionName());
        // Stored as the text "true" or "false", true only when GetNetworkType reports "WIFI".
        params.put(Fields.DEVICE_PARAM_WE, String.valueOf("WIFI".equals(GetNetworkType(context))));
        return params;
    }

    public static void vibrate(Context context, int millis) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // Skipped when the system has no vibrator service or the device has no vibrator hardware.
        if (vibrator != null && vibrator.hasVibrator()) {
            vibrator.vibrate(VibrationEffect.createOneShot(millis, VibrationEffect.DEFAULT_AMPLITUDE));
        }
    }
}
