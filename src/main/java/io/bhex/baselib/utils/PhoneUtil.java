package io.bhex.baselib.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * The device's screen width in dp, read once by initDevice.
 */
public class PhoneUtil {
    private static final PhoneUtil instance = new PhoneUtil();
    public int widthDip;

    public static PhoneUtil getInstance() {
        return instance;
    }

    public void initDevice(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        widthDip = (int) (dm.widthPixels / dm.density);
    }
}
