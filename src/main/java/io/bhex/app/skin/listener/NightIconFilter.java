package io.bhex.app.skin.listener;

import android.util.Log;

import skin.support.SkinCompatManager;

/**
 * The listener of the night/day skin switches (CommonUtil.setBlackSkin, clearBlackSkin); a skin
 * that fails to load is logged, the app then keeps the skin it had.
 */
public class NightIconFilter implements SkinCompatManager.SkinLoaderListener {
    private static final NightIconFilter INSTANCE = new NightIconFilter();

    public static NightIconFilter getInstance() {
        return INSTANCE;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onFailed(String errMsg) {
        Log.w("NightIconFilter", "skin not loaded: " + errMsg);
    }
}
