/*
 * Slides a view sideways by animating its translationX property between two values over 500 ms.
 */
package io.bhex.app.utils;

import android.animation.ObjectAnimator;
import android.view.View;

public class AnimalUtils {

    private static final String ANIM_PROPERTY_TRANS_NAME = "translationX";


    public static void transAnimRun(final View view, float from, float to) {

        final ObjectAnimator animator = ObjectAnimator.ofFloat(view, ANIM_PROPERTY_TRANS_NAME, from, to).setDuration(500);

        animator.start();
        // The update listener is added after start() and writes each animated value back to the
        // view's translationX.
        animator.addUpdateListener(valueAnimator -> view.setTranslationX((float) (valueAnimator.getAnimatedValue())));
    }
}
