/*
 * Wraps the depth chart view so its background follows the app skin. A background helper reads the
 * background from the layout attributes during construction, is told about each background
 * resource set in code afterwards, and reapplies that background whenever applySkin is called.
 */
package io.bhex.app.skin.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvevio.depth.DepthView;

import skin.support.widget.SkinCompatBackgroundHelper;
import skin.support.widget.SkinCompatSupportable;

public class SkinDepthView extends DepthView implements SkinCompatSupportable {
    /**
     * Java runs this initializer only after the superclass constructor returns, so any override
     * that the super constructor calls sees null here.
     */
    private final SkinCompatBackgroundHelper mBackgroundTintHelper

            = new SkinCompatBackgroundHelper(this);

    public SkinDepthView(Context context) {
        this(context, null);
    }

    public SkinDepthView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SkinDepthView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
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
        // The null check covers setBackgroundResource being invoked from the superclass
        // constructor, before the helper exists.
        if (mBackgroundTintHelper!= null) {
            mBackgroundTintHelper.onSetBackgroundResource(resid);
        }
    }
}
