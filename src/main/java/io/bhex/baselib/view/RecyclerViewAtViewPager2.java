/*
 * Lets a RecyclerView inside a ViewPager2 keep the drag gestures that it can still use. Each move
 * compares the drag from the touch-down point with the list's own scroll direction, and tells the
 * parent whether it may intercept.
 */
package io.bhex.baselib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView inside a ViewPager2: while the finger moves along the list's own direction and the
 * list can still scroll that way, the pager is kept from taking the gesture.
 */
public class RecyclerViewAtViewPager2 extends RecyclerView {
    private float startX, startY;

    public RecyclerViewAtViewPager2(Context context) {
        super(context);
    }

    public RecyclerViewAtViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewAtViewPager2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = ev.getX();
                startY = ev.getY();
                // Blocks interception from the first touch, so the pager cannot take the gesture
                // before the first move has been judged.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - startX, dy = ev.getY() - startY;
                boolean vertical = getLayoutManager() != null && getLayoutManager().canScrollVertically();
                // A finger moving up gives dy < 0, which checks scrolling toward the end
                // (direction 1). For example, in a vertical list dy = -30 and dx = 5 keeps the
                // gesture while the list can still scroll down, and lets the pager have it at the
                // bottom.
                boolean keep = vertical
                        ? Math.abs(dy) > Math.abs(dx) && canScrollVertically(dy < 0 ? 1 : -1)
                        : Math.abs(dx) > Math.abs(dy) && canScrollHorizontally(dx < 0 ? 1 : -1);
                getParent().requestDisallowInterceptTouchEvent(keep);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // When the gesture ends, the parent may intercept again, so the next gesture
                // starts from the default.
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
