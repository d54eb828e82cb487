package io.bhex.app.utils;

import android.content.Context;

import com.lihang.ShadowLayout;

/**
 * Paints a card's shadow layout in the page white of the current theme mode.
 */
public class ShadowUtils {

    public static void setBackcolor(ShadowLayout shadowLayout, Context context) {
        if (shadowLayout != null) {
            shadowLayout.setLayoutBackground(SkinColorUtil.getWhite(context));
        }
    }
}
