/*
 * Material tab layout whose background is kept in step with the active skin. The helper loads the
 * background from the layout attributes at construction, tracks resources set later through
 * setBackgroundResource, and reapplies that background each time applySkin is called.
 */
package io.bhex.app.skin.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayout;

import skin.support.widget.SkinCompatBackgroundHelper;
import skin.support.widget.SkinCompatSupportable;

public class SkinTabLayout extends TabLayout implements SkinCompatSupportable {
    private static final int TabViewNumber = 3;
    private final SkinCompatBackgroundHelper mBackgroundTintHelper

            = new SkinCompatBackgroundHelper(this);

    public SkinTabLayout(Context context) {
        this(context, null);
    }

    public SkinTabLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SkinTabLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Must follow super so the view exists before the helper reads its attributes and
        // background.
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
        // The view is updated first; the helper then remembers the resource id so that a later
        // skin change can resolve it again.
        super.setBackgroundResource(resid);
        if (mBackgroundTintHelper!= null) {
            mBackgroundTintHelper.onSetBackgroundResource(resid);
        }
    }
}
