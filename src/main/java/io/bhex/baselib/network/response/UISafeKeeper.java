/*
 * Wraps a ResponseListener so that its main-thread callbacks run only while the UI that asked is
 * still alive. Parsing and the raw response still run, so the work finishes even when the screen
 * has gone.
 */
package io.bhex.baselib.network.response;

import android.os.Handler;

import io.bhex.baselib.mvp.BaseUI;

/**
 * Wraps a listener so that its main-thread callbacks are dropped once the UI that asked is gone.
 */
public class UISafeKeeper {

    public static <T> ResponseListener<T> guard(final Object ui, final ResponseListener<T> listener) {
        return new ResponseListener<T>() {
            private boolean alive() {
                // A null ui counts as gone, and any object that is not a BaseUI always counts as
                // alive; only a BaseUI is asked about its state.
                return ui != null && (!(ui instanceof BaseUI) || ((BaseUI) ui).isAlive());
            }

            @Override
            public void onBefore() {
                // Checked anew on each callback, so a UI that dies between onFinish and onSuccess
                // still gets onFinish but none of the later callbacks.
                if (alive()) listener.onBefore();
            }

            @Override
            public void onResponse(String json) {
                // Passed through without the check, because it feeds the parsing that the later
                // callbacks depend on.
                listener.onResponse(json);
            }

            @Override
            public T parserResponse(Handler workHandler, String response, Class<T> clazz) {
                return listener.parserResponse(workHandler, response, clazz);
            }

            @Override
            public void onSuccess(T response) {
                if (alive()) listener.onSuccess(response);
            }

            @Override
            public void onError(Throwable error) {
                if (alive()) listener.onError(error);
            }

            @Override
            public void onFinish() {
                if (alive()) listener.onFinish();
            }

            @Override
            public void onAfter() {
                if (alive()) listener.onAfter();
            }
        };
    }
}
