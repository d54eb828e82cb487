/*
 * Extends PercentRelativeLayout with dividers painted by a DividerLayoutHelper that is built from
 * the view's XML attributes. The helper draws in onDraw, before the children are dispatched on
 * top, and refreshes on every padding change.
 */
package io.bhex.baselib.view.divider;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.percentlayout.widget.PercentRelativeLayout;

/**
 * Description: PercentRelativeLayout with divider
 */
public class DividerRelativeLayout extends PercentRelativeLayout {

    private DividerLayoutHelper mHelper;

    public DividerRelativeLayout(Context context) {
        super(context);
        init(context, null);
    }

    public DividerRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public DividerRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        mHelper = new DividerLayoutHelper(this, attrs);
    }

    /**
     * Gives callers direct access to the helper that draws this layout's dividers.
     */
    public DividerLayoutHelper getDividerHelper() {
        return mHelper;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mHelper.draw(canvas);
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        super.setPadding(left, top, right, bottom);
        // The helper is null until init runs, so a padding change made before then skips the
        // refresh.
        if (mHelper != null) {
            mHelper.refresh();
        }
    }
}
