package io.bhex.app.web.js;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

/**
 * Object a page reaches as window.app: it reports the outcome of a verification done in the page
 * (app.Success(token) or app.Failed(message)). WebView calls it on its own thread, so the callback
 * runs on the main thread.
 */
public class JsCallNative {
    private final JsCallback callback;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public interface JsCallback {
        void Success(String msg);

        void Failed(String msg);
    }

    public JsCallNative(JsCallback callback) {
        this.callback = callback;
    }

    @JavascriptInterface
    public void Success(String msg) {
        mainHandler.post(() -> callback.Success(msg));
    }

    @JavascriptInterface
    public void Failed(String msg) {
        mainHandler.post(() -> callback.Failed(msg));
    }
}
