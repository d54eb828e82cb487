package io.bhex.utils.timer;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Runs a task on the main thread every period milliseconds while its lifecycle owner is resumed:
 * at once on resume, then each period, until pause.
 */
public class TimerLifecycle implements DefaultLifecycleObserver {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final long period;
    private final Runnable tick;

    public TimerLifecycle(int period, Runnable task) {
        this.period = period;
        this.tick = new Runnable() {
            @Override
            public void run() {
                task.run();
                handler.postDelayed(this, TimerLifecycle.this.period);
            }
        };
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        handler.removeCallbacks(tick);
        handler.post(tick);
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        handler.removeCallbacks(tick);
    }
}
