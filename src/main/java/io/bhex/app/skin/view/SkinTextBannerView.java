/*
 * Scrolling text banner whose background can follow the app skin. applySkin reapplies whatever
 * background the helper has recorded, and setBackgroundResource both sets the background and
 * records the resource id for that purpose.
 */
package io.bhex.app.skin.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;

import com.superluo.textbannerlibrary.TextBannerView;

import skin.support.widget.SkinCompatBackgroundHelper;
import skin.support.widget.SkinCompatSupportable;

public class SkinTextBannerView extends TextBannerView implements SkinCompatSupportable {
    private final SkinCompatBackgroundHelper mBackgroundTintHelper

            = new SkinCompatBackgroundHelper(this);

    public SkinTextBannerView(Context context) {
        super(context);
    }

    public SkinTextBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void applySkin() {
        if (mBackgroundTintHelper!= null) {
            mBackgroundTintHelper.applySkin();
        }
    }

    @Override
    public void setBackgroundResource(@DrawableRes int resid) {
        // The null guard matters if the banner's own constructor sets a background before this
        // field is initialised.
        super.setBackgroundResource(resid);
        if (mBackgroundTintHelper!= null) {
            mBackgroundTintHelper.onSetBackgroundResource(resid);
        }
    }
}
