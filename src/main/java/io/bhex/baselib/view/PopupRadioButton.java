/*
 * Shows a radio button with no check mark and a top compound drawable scaled to the view's height.
 * It can also draw an optional popup drawable at that drawable's upper-right corner. Attributes
 * read once in init supply the popup drawable, the scale fraction and whether the popup starts
 * visible. Each measure pass resizes both drawables from the measured size, and onDraw paints the
 * popup over the normal content only while it is visible. showPopup and hidePopup flip that flag
 * and request a redraw.
 */
package io.bhex.baselib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;

import io.bhex.baselib.R;
import io.bhex.baselib.utils.PixelUtils;

import skin.support.widget.SkinCompatRadioButton;

/**
 * Description: A RadioButton which can show texture at top
 */
public class PopupRadioButton extends SkinCompatRadioButton {
    /**
     * Popup drawable from the popupSrc attribute; when it is null, nothing extra is sized or
     * drawn.
     */
    private Drawable popupRes;

    /**
     * Fraction of the measured height used for the scaled drawable's longer side. It is read with
     * getFraction, so 50% gives 0.5, and the default is 0.5. It stays 0 when the view is built
     * without attributes.
     */
    private float aspectRatio;

    private int popupVisibility = View.GONE;

    public PopupRadioButton(Context context) {
        super(context);
        init(context, null);
    }

    public PopupRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public PopupRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // A transparent button drawable hides the standard radio circle while the checked-state
        // behavior stays.
        setButtonDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.PopupRadioButton);
            final boolean showPopup = ta.getBoolean(R.styleable.PopupRadioButton_showPopup, false);
            popupRes = ta.getDrawable(R.styleable.PopupRadioButton_popupSrc);
            aspectRatio = ta.getFraction(R.styleable.PopupRadioButton_aspectRatio, 1, 100, 0.5f);
            popupVisibility = showPopup ? View.VISIBLE : View.GONE;
            ta.recycle();
        }
    }

    /**
     * Sizes the top compound drawable (index 1 of left, top, right, bottom) so its longer side is
     * height times aspectRatio. Bitmap and state-list drawables keep their intrinsic shape and
     * other drawables are treated as square. The popup is then placed from the resulting bounds.
     */
    private void adjustDrawBounds() {
        final float height = (float) getMeasuredHeight();
        Drawable[] drawables = getCompoundDrawables();
        Drawable bottom = drawables[1];
        if (bottom != null) {
            float ratio = 1.0f;
            if (bottom instanceof BitmapDrawable || bottom instanceof StateListDrawable) {
                ratio = bottom.getIntrinsicHeight() * 1.0f / bottom.getIntrinsicWidth();
            }
            int maxHeight = 0;
            // height is longer
            int cHeight;
            int cWidth;
            // With height 100, aspectRatio 0.5 and a bitmap 20 wide and 40 high, ratio is 2,
            // giving width 25, height 50 and offset 0. A bitmap 40 wide and 20 high gives ratio
            // 0.5, width 50, height 25 and halfDiff 12, which centers it in a 50-high box.
            if (ratio > 1) {
                cWidth = (int) (height * aspectRatio / ratio);
                cHeight = (int) (cWidth * ratio);
                maxHeight = cHeight;
            } else {
                cWidth = (int) (height * aspectRatio);
                cHeight = (int) (cWidth * ratio);
                maxHeight = cWidth;
                // padding top and bottom
            }
            int halfDiff = (maxHeight - cHeight) / 2;
            bottom.setBounds(0, halfDiff, cWidth + 0, cHeight + halfDiff);
            // Setting the same drawables again makes the view pick up the new bounds, which
            // setCompoundDrawables uses as given.
            setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
        }
        // use bounds of original drawable to adjust bounds of popup drawable
        if (popupRes != null) {
            float width = (float) getMeasuredWidth();
            Drawable top = popupRes;
            int pWidth, pHeight;
            if (top instanceof BitmapDrawable || top instanceof StateListDrawable) {
                pWidth = top.getIntrinsicWidth();
                pHeight = top.getIntrinsicHeight();
            } else {
                // Drawables that are not bitmaps or state lists get a fixed 30dp square.
                pHeight = PixelUtils.dp2px(30.0f);
                pWidth = pHeight;
            }
            // Without a top drawable, the empty rect puts the popup's left edge at the horizontal
            // center and its center on the top padding line.
            Rect bounds = bottom != null ? bottom.getBounds() : new Rect();
            // put left edge of popup drawable at the right edge of the centered original drawable
            int left = (int) (width / 2 + bounds.width() / 2);
            int bottomEdge = getPaddingTop() + bounds.top + pHeight / 2;
            // center popup drawable vertically on the top edge of original drawable
            top.setBounds(left, bottomEdge - pHeight, pWidth + left, bottomEdge);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Runs after super.onMeasure because the sizes come from getMeasuredHeight and
        // getMeasuredWidth.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        adjustDrawBounds();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Drawn after super.onDraw so the popup appears over the text and drawables, using the
        // bounds set during the last measure.
        if (popupVisibility == View.VISIBLE && popupRes != null) {
            popupRes.draw(canvas);
        }
    }

    public void showPopup() {
        popupVisibility = View.VISIBLE;
        invalidate();
    }

    public void hidePopup() {
        popupVisibility = View.GONE;
        invalidate();
    }

}
