/*
 * Eases animation progress with a decaying sine: the output starts at 0 at input 0, overshoots 1
 * and oscillates around it with period factor, ending near 1.
 */
package io.bhex.app.view.anim.interpolator;

import android.view.animation.Interpolator;

/**
 * 弹簧效果插值器
 */
public class SpringScaleInterpolator implements Interpolator {

    private final float factor;

    public SpringScaleInterpolator(float factor) {
        this.factor = factor;
    }

    @Override
    public float getInterpolation(float input) {
        return (float) (Math.pow(2, -10 * input)
                * Math.sin((input - factor / 4) * (2 * Math.PI) / factor) + 1);
    }
}
