package io.bhex.app.view.anim;

import android.view.View;

/**
 * A short pulse that draws the eye to a field whose value was just set.
 */
public class AnimUtils {

    public static void onScaleAnimation(View view) {
        if (view == null) {
            return;
        }
        view.animate().cancel();
        view.setScaleX(1.1f);
        view.setScaleY(1.1f);
        view.animate().scaleX(1f).scaleY(1f).setDuration(200).start();
    }
}
