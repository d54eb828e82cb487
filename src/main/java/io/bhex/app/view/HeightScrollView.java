/*
 * A ScrollView whose measured height is capped by a maximum read from the HeightScrollView
 * styleable, so it shrinks to short content but grows no taller than the cap.
 */
package io.bhex.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ScrollView;

import io.bhex.app.R;

public class HeightScrollView extends ScrollView {
    private int mMaxHeight;

    /**
     * This constructor skips initialize, so mMaxHeight stays 0 and no cap applies.
     */
    public HeightScrollView(Context context) {
        super(context);
    }

    public HeightScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public HeightScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(context, attrs);
    }

    private void initialize(Context context, AttributeSet attrs) {
        TypedArray styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.HeightScrollView);
        // Besides a dimension, getLayoutDimension can return MATCH_PARENT (-1) or WRAP_CONTENT
        // (-2), which fail the > 0 test in onMeasure and leave the height unlimited.
        this.mMaxHeight = styledAttributes.getLayoutDimension(0, this.mMaxHeight);
        styledAttributes.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (this.mMaxHeight > 0) {
            // The parent's height spec is replaced by AT_MOST the cap: with a 300px cap, 200px of
            // content measures 200px, and 500px of content measures 300px and scrolls.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(this.mMaxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
