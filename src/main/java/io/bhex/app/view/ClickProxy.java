package io.bhex.app.view;

import android.os.SystemClock;
import android.view.View;

/**
 * Passes a click on only when the previous one passed on is at least a second old, so a double tap
 * does not act twice (e.g. place an order twice).
 */
public class ClickProxy implements View.OnClickListener {
    private static final long INTERVAL = 1000;
    private final View.OnClickListener origin;
    private long lastClick = -INTERVAL;

    public ClickProxy(View.OnClickListener origin) {
        this.origin = origin;
    }

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClick >= INTERVAL) {
            lastClick = now;
            origin.onClick(v);
        }
    }
}
