/*
 * A RecyclerView meant to sit inside another scrolling container: on touch down it tells its
 * parents to stop intercepting, so the gesture stays with this list, and lifts that request on
 * touch up. Every event is still handed to RecyclerView's own interception logic, and isAtBottom
 * offers a check for whether the list is scrolled to its end.
 */
package io.bhex.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class InnerRecyclerView extends RecyclerView {

    private int downX;

    private int downY;

    private int lastX;

    private int lastY;

    private final int mTouchSlop;

    public InnerRecyclerView(Context context) {
        super(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public InnerRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public InnerRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    protected boolean isAtBottom(RecyclerView recyclerView) {
        if (null == recyclerView) return false;
        // The visible extent plus the scroll offset reaching the total range means the last
        // content is on screen: with range 1000 and extent 400, an offset of 600 returns true and
        // 599 returns false. A null view returns false.
        return recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset() >= recyclerView.computeVerticalScrollRange();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) ev.getRawX();
                downY = (int) ev.getRawY();
                // The request travels up the whole parent chain and lasts for the current gesture,
                // so an enclosing scroll view cannot take over the moves that follow.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                int moveY = (int) ev.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                // Ending the gesture lets parents intercept touches again on the next gesture.
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return super.onInterceptTouchEvent(ev);

    }

}
