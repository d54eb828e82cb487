/*
 * Draws a divider along a view's bottom edge. The host view creates the helper from its
 * constructor attributes and calls draw from its own drawing, and refresh redraws it.
 */
package io.bhex.baselib.view.divider;

import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws the layout's android:divider (or the theme's list divider) along its bottom edge, inside
 * the horizontal padding.
 */
public class DividerLayoutHelper {
    private final View view;
    private final Drawable divider;

    public DividerLayoutHelper(View view, AttributeSet attrs) {
        this.view = view;
        // Only the view's own android:divider is read here, and the theme's listDivider is used
        // only when that is missing.
        TypedArray a = view.getContext().obtainStyledAttributes(attrs, new int[]{android.R.attr.divider});
        Drawable d = a.getDrawable(0);
        a.recycle();
        if (d == null) {
            TypedArray t = view.getContext().obtainStyledAttributes(new int[]{android.R.attr.listDivider});
            d = t.getDrawable(0);
            t.recycle();
        }
        divider = d;
        // Views that are set not to draw skip their drawing, so drawing is switched on only when
        // there is a divider to paint.
        view.setWillNotDraw(divider == null);
    }

    public void draw(Canvas canvas) {
        if (divider == null) return;
        int h = Math.max(1, divider.getIntrinsicHeight());
        divider.setBounds(view.getPaddingLeft(), view.getHeight() - h, view.getWidth() - view.getPaddingRight(), view.getHeight());
        divider.draw(canvas);
    }

    public void refresh() {
        view.invalidate();
    }
}
