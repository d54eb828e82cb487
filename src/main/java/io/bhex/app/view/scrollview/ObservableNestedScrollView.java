/*
 * Reports scroll offsets and a derived scroll state to every registered listener. onTouchEvent
 * tracks whether a finger is down, and onScrollChanged uses that to label each move as touch
 * scrolling or flinging. Both schedule the same delayed idleCheck, which is pushed back each time,
 * so IDLE fires only after a quiet 100 ms.
 */
package io.bhex.app.view.scrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * A NestedScrollView that tells listeners its scroll position and whether it is idle, dragged by
 * the finger or flinging. It counts as idle once the finger is up and it has not moved for 100 ms.
 */
public class ObservableNestedScrollView extends NestedScrollView {

    public enum ScrollState { IDLE, TOUCH_SCROLL, FLING }

    public interface AddScrollChangeListener {
        void onScrollChange(int scrollX, int scrollY, int oldScrollX, int oldScrollY);

        void onScrollState(ScrollState state);
    }

    private static final long IDLE_DELAY = 100;
    private final List<AddScrollChangeListener> listeners = new ArrayList<>();
    private boolean touching;
    private final Runnable idleCheck = () -> notifyState(ScrollState.IDLE);

    public ObservableNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addScrollChangeListener(AddScrollChangeListener listener) {
        listeners.add(listener);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        // Only DOWN and MOVE count as touching; every other action, extra-finger events included,
        // sets it false, so later moves are reported as a fling.
        touching = action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE;
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            postIdleCheck();
        }
        return super.onTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        for (AddScrollChangeListener listener : listeners) {
            listener.onScrollChange(l, t, oldl, oldt);
        }
        // Sent on every scroll change, so listeners get repeated TOUCH_SCROLL or FLING notices,
        // not only changes of state.
        notifyState(touching ? ScrollState.TOUCH_SCROLL : ScrollState.FLING);
        if (!touching) {
            postIdleCheck();
        }
    }

    private void postIdleCheck() {
        // Removing first keeps at most one pending check; each scroll step during a fling restarts
        // the 100 ms wait.
        removeCallbacks(idleCheck);
        postDelayed(idleCheck, IDLE_DELAY);
    }

    private void notifyState(ScrollState state) {
        for (AddScrollChangeListener listener : listeners) {
            listener.onScrollState(state);
        }
    }
}
