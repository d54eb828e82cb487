package com.ralvevio.util;

import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;

/**
 * Rounded rectangles for backgrounds; radius and stroke width are in dp.
 */
public class ShapeUtil {

    public static GradientDrawable getRoundRectDrawable(int radiusDp, int color) {
        GradientDrawable drawable = new GradientDrawable();
        // Fill only, no stroke.
        drawable.setCornerRadius(dp(radiusDp));
        drawable.setColor(color);
        return drawable;
    }

    public static GradientDrawable getRoundRectStokeDrawable(int radiusDp, int strokeDp, int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(dp(radiusDp));
        // Rounded up so that a positive width never truncates to 0 px: 1 dp at density 0.75 gives
        // 1 px.
        drawable.setStroke((int) Math.ceil(dp(strokeDp)), color);
        return drawable;
    }

    private static float dp(int value) {
        // Resources.getSystem gives the system density without needing a Context.
        return value * Resources.getSystem().getDisplayMetrics().density;
    }
}
