// Stand-in for the vendor ID-verification SDK that hosts the face-scan plug-in (not served, not rebuilt):
// a text overlay on the host screen that shows the fragment's title and description for its state.
package com.ixrerex.nv.view.fragment;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class LoadingView {

    public enum ViewState {
        WAIT,
        ERROR
    }

    public interface LoadingCallback {
        String getTitle(ViewState viewState);

        String getDescription(ViewState viewState);

        int getRetryButtonTitle();

        View.OnClickListener getRetryButtonOnClickListener();
    }

    private final ViewGroup parent;
    private final LoadingCallback callback;
    private final TextView text;
    private ViewState state;
    private boolean retryButton;

    public LoadingView(ViewGroup parent, LoadingCallback callback, ViewState state) {
        this.parent = parent;
        this.callback = callback;
        this.state = state;
        text = new TextView(parent.getContext());
        text.setGravity(Gravity.CENTER);
        text.setBackgroundColor(Color.argb(200, 255, 255, 255));
    }

    public void build(boolean progress, boolean retryButton) {
        this.retryButton = retryButton;
        update(state);
    }

    public void update(ViewState state) {
        this.state = state;
        text.setText(callback.getTitle(state) + "\n" + callback.getDescription(state));
        text.setOnClickListener(retryButton || state == ViewState.ERROR ? callback.getRetryButtonOnClickListener() : null);
    }

    public boolean isShowing() {
        return text.getParent() != null;
    }

    public void show(boolean show, Runnable endAction) {
        show(show, endAction, 0);
    }

    public void show(boolean show, Runnable endAction, int delay) {
        if (show && !isShowing()) {
            parent.addView(text, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else if (!show && isShowing()) {
            parent.removeView(text);
        }
        if (endAction != null) {
            endAction.run();
        }
    }
}
