/*
 * Small app-wide helpers for night-mode switching, channel and package info, clipboard copy and
 * paste, and tab indicator sizing. The night-mode methods first update the stored mode through
 * BlackModeUtil and then reload the skin through SkinCompatManager, which keeps the flag and the
 * loaded skin in step. The clipboard methods go through the system ClipboardManager service.
 */
package io.bhex.app.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.tabs.TabLayout;

import io.bhex.app.R;
import io.bhex.app.skin.listener.NightIconFilter;
import io.bhex.utils.BlackModeUtil;

import skin.support.SkinCompatManager;

public class CommonUtil {

    public static String getDefaultMobileCode(Context context) {
        // The context is not used, and the same fixed code comes back on every call.
        return "52";
    }

    public static boolean isBlackMode() {
        return BlackModeUtil.isBlackMode();
    }

    public static int isBlackModeValue() {
        return BlackModeUtil.isBlackModeValue();
    }


    public static void setBlackSkin() {
        BlackModeUtil.setBlackSkin();
        // Loads the skin named "night" with strategy value 4 and NightIconFilter, after the mode
        // flag has been set.
        SkinCompatManager.getInstance().loadSkin("night", NightIconFilter.getInstance(), 4);
    }

    public static void clearBlackSkin() {
        BlackModeUtil.clearBlackSkin();
        // An empty skin name with strategy -1 goes back to the default skin, after the mode flag
        // has been cleared.
        SkinCompatManager.getInstance().loadSkin("", NightIconFilter.getInstance(), -1);
    }

    public static String getBlackModeValue() {
        // Maps the current mode to "dark" or "light".
        return isBlackMode() ? "dark" : "light";
    }

    public static String getChannel() {
        String channel = "Google";
        if (TextUtils.isEmpty(channel)) {
            channel = "official";
        }
        return channel;
    }

    public static String getPackageName(Context context) {
        String packageName = "";
        try {
            // If the PackageManager lookup throws, the stack trace is printed and an empty string
            // is returned.
            PackageInfo pkInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return pkInfo.packageName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return packageName;
    }

    /**
     * 复制文本
     */
    public static void copyText(Context context, String text) {
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setText(text);
        // A success toast follows every copy.
        NewToastUtils.showSuccessShort(context.getResources().getString(R.string.string_copied));
    }

    /**
     * 粘贴文本
     */
    public static String pasteText(Context context) {
        ClipboardManager clip = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = clip.getPrimaryClip();
        // Only the first clip item is read. No clip, an empty clip or an item without text gives
        // an empty string.
        if (clipData != null && clipData.getItemCount() > 0) {
            ClipData.Item item = clipData.getItemAt(0);
            if (item != null && item.getText() != null)
            return item.getText().toString();
        }
        return "";
    }

    /**
     * Narrows the tab indicators by giving each tab leftDip/rightDip of margin (the indicator is as
     * wide as its tab).
     */
    public static void setUpIndicatorWidthByReflex(TabLayout tabLayout, int leftDip, int rightDip) {
        // Assumes the first child of the TabLayout is the ViewGroup that holds the tab views.
        ViewGroup strip = (ViewGroup) tabLayout.getChildAt(0);
        float density = tabLayout.getResources().getDisplayMetrics().density;
        for (int i = 0; i < strip.getChildCount(); i++) {
            View tab = strip.getChildAt(i);
            // Width 0 with weight 1 makes all tabs share the strip width equally, whatever margins
            // they get.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            // Margins are converted from dip to pixels and truncated. For example, 10 dip at
            // density 2.75 gives 27 px.
            lp.leftMargin = (int) (leftDip * density);
            lp.rightMargin = (int) (rightDip * density);
            tab.setLayoutParams(lp);
            tab.invalidate();
        }
    }
}
