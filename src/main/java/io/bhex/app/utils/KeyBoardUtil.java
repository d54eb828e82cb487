/*
 * Static shortcuts that show or hide the soft keyboard through the utilcode KeyboardUtils, for a
 * given view or for a whole activity.
 */
package io.bhex.app.utils;

import android.app.Activity;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;

public class KeyBoardUtil {
    /**
     * Throwing in the private constructor blocks instances, even when the constructor is reached
     * through reflection.
     */
    private KeyBoardUtil(){
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    public static void closeKeybord(TextView view) {
        KeyboardUtils.hideSoftInput(view);
    }

    public static void openKeybord(TextView view) {
        KeyboardUtils.showSoftInput(view);
    }

    public static void hideKeyboard(Activity activity){
        KeyboardUtils.hideSoftInput(activity);
    }
}
