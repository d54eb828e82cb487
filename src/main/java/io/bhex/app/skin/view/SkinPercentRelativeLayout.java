/*
 * Percent-based relative layout whose background follows the app skin. The helper picks up the
 * background from XML attributes when the view is built, records each resource later passed to
 * setBackgroundResource, and reapplies the recorded background when applySkin runs.
 */
package io.bhex.app.skin.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentRelativeLayout;

import skin.support.widget.SkinCompatBackgroundHelper;
import skin.support.widget.SkinCompatSupportable;

public class SkinPercentRelativeLayout extends PercentRelativeLayout implements SkinCompatSupportable {
    private final SkinCompatBackgroundHelper mBackgroundTintHelper

            = new SkinCompatBackgroundHelper(this);

    public SkinPercentRelativeLayout(Context context) {
        this(context, null);
    }

    public SkinPercentRelativeLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The shorter constructors chain here with null attributes and style 0, so every construction
     * path loads the skinnable background.
     */
    public SkinPercentRelativeLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBackgroundTintHelper.loadFromAttributes(attrs, defStyleAttr);
    }

    @Override
    public void applySkin() {
        if (mBackgroundTintHelper!= null) {
            mBackgroundTintHelper.applySkin();
        }
    }

    @Override
    public void setBackgroundResource(@DrawableRes int resid) {
        super.setBackgroundResource(resid);
        // Skipped while the field is still null, which is the case if the superclass constructor
        // sets a background before this class's initializers run.
        if (mBackgroundTintHelper!= null) {
            mBackgroundTintHelper.onSetBackgroundResource(resid);
        }
    }
}
