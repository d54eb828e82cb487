/*
 * Applies a mode-specific scrollbar thumb drawable to a ScrollView. On API 29 and above it uses
 * the public setter. On older versions it reaches into View's private scroll cache by reflection
 * and calls the hidden setter on its scrollbar object.
 */
package io.bhex.app.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.content.res.AppCompatResources;

import io.bhex.app.R;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class SkinUtils {

    public static void kycChangeColorScrollBar(Context context, ScrollView scrollView) {
        Drawable drawable = null;
        if (CommonUtil.isBlackMode()) {
            drawable = AppCompatResources.getDrawable(context, R.drawable.scrollbar_thumb_kyc_night);
        } else {
            drawable = AppCompatResources.getDrawable(context, R.drawable.scrollbar_thumb_kyc);
        }
        // API 29 is the level where View.setVerticalScrollbarThumbDrawable became public.
        if(Build.VERSION.SDK_INT >= 29) {
            scrollView.setVerticalScrollbarThumbDrawable(drawable);
        }else {
            changeColorScrollBar(scrollView, drawable);
        }
    }

    /**
     * Any failure in the reflection chain is caught and only printed, leaving the thumb as it was.
     * That includes a missing field or method, or a null scroll cache, which makes getClass()
     * throw. The caller gets no signal.
     */
    public static void changeColorScrollBar(View scrollView, Drawable drawable) {
        try {
            Field f = View.class.getDeclaredField("mScrollCache");
            f.setAccessible(true);
            Object scrollCache = f.get(scrollView); //获取ScrollCache对象
            Field scrollBarField = scrollCache.getClass().getDeclaredField("scrollBar");
            scrollBarField.setAccessible(true);
            Object scrollBar = scrollBarField.get(scrollCache);//获取ScrollBar对象
            Method setVerticalThumbDrawable = scrollBar.getClass().getDeclaredMethod("setVerticalThumbDrawable", Drawable.class);//或去ScrollBar方法
            setVerticalThumbDrawable.setAccessible(true);
            setVerticalThumbDrawable.invoke(scrollBar, drawable); //调用方法，使用自定义的drawable
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
