package io.bhex.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

/**
 * A radio button whose left drawable and text sit together in the middle of the button instead of
 * at its left edge.
 */
public class LeftCenterRadioButton extends AppCompatRadioButton {

    public LeftCenterRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable left = getCompoundDrawables()[0];
        if (left != null) {
            float content = getPaint().measureText(getText().toString()) + getCompoundDrawablePadding() + left.getIntrinsicWidth();
            canvas.translate((getWidth() - content) / 2f - getPaddingLeft(), 0);
        }
        super.onDraw(canvas);
    }
}
