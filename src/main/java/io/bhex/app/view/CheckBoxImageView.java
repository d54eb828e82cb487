/*
 * Shows one check icon in both states and marks the state by colour: checked clears any tint,
 * unchecked paints the icon flat light grey, and the view's selected flag follows the same state.
 */
package io.bhex.app.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import io.bhex.app.R;

/**
 * A check mark image: in colour when checked, greyed out when not.
 */
public class CheckBoxImageView extends AppCompatImageView {

    public CheckBoxImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // One image serves both states; only the colour filter set by setIsCheck tells them apart,
        // so the view starts unchecked.
        setImageResource(R.mipmap.icon_checkbox_checked_new);
        setIsCheck(false);
    }

    public void setIsCheck(boolean checked) {
        setSelected(checked);
        if (checked) {
            clearColorFilter();
        } else {
            // SRC_IN keeps the icon's shape but paints every opaque pixel light grey.
            setColorFilter(Color.LTGRAY, PorterDuff.Mode.SRC_IN);
        }
    }
}
