/*
 * Resolves theme-dependent colours and drawables for the chat UI. Each mode-aware getter asks
 * isBlackMode on every call, picks the night resource when it is true and the day one otherwise,
 * then loads it through ContextCompat. getSPGreen returns one colour in both modes.
 */
package com.valberex.imlib;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.ralvevio.imlib.R;

public class ImSkinColorUitls {

    /**
     * Reads the mode from the static callback in EaseMobInit each time, so that callback must be
     * set before any getter here runs. Nothing is cached, so a mode switch shows on the next call.
     */
    public static boolean isBlackMode() {
        return EaseMobInit.iChatCallBack.isBlackMode();
    }

    public static int getColor(Context context, int colorId) {
        return ContextCompat.getColor(context, colorId);
    }

    /**
     * Accepts any drawable resource id; the image getters below pass mipmap ids.
     */
    public static Drawable getDrawable(Context context, int colorId) {
        return ContextCompat.getDrawable(context, colorId);
    }

    // 白天或黑夜状态下   页面背景色
    public static int getPageBgColor(Context context) {
        return getColor(context, isBlackMode() ? R.color.page_bg_night : R.color.page_bg);
    }

    // 白天或黑夜状态下  可输入内容编辑框背景色
    public static int getBG(Context context) {
        return getColor(context, isBlackMode() ? R.color.color_input_background_night : R.color.color_input_background);
    }

    // 白天或黑夜状态下  文字颜色
    public static int getTextNew(Context context) {
        return getColor(context, isBlackMode() ? R.color.text_new_color_night : R.color.text_new_color);
    }

    // 绿色，不区分白天或黑夜
    public static int getSPGreen(Context context) {
        return getColor(context, R.color.color_sp_green);
    }

    // 白天或黑夜状态下   im标题返回按钮布局
    public static Drawable getImageBack(Context context) {
        return getDrawable(context, isBlackMode() ? R.mipmap.btn_head_back_new_night : R.mipmap.btn_head_back_new);
    }

    // 白天或黑夜状态下   im消息记录按钮布局
    public static Drawable getImageHistory(Context context) {

        return getDrawable(context, isBlackMode() ? R.mipmap.im_history_night : R.mipmap.im_history);
    }

    // 白天或黑夜状态下   聊天输入框背景颜色
    public static int getIMInputColor(Context context) {
        return getColor(context, isBlackMode() ? R.color.color_5_night : R.color.color_f5f5f5);
    }

    /**
     * Same day/night choice as the other colour getters, here between the two 40 colour resources.
     */
    public static int getEditTextNew(Context context) {
        return getColor(context, isBlackMode() ? R.color.color_black_40_night : R.color.color_black_40);
    }
}
