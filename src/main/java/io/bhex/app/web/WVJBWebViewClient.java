package io.bhex.app.web;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.blankj.utilcode.util.GsonUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.HashMap;
import java.util.Map;

import io.bhex.baselib.utils.DebugLog;

/**
 * WebViewClient that carries the WebViewJavascriptBridge protocol for the pages it shows. A page
 * asks for the bridge by loading wvjbscheme://__BRIDGE_LOADED__ (the bridge is also set up when a
 * page finishes); this client then defines window.WebViewJavascriptBridge, runs the page's queued
 * window.WVJBCallbacks and fires WebViewJavascriptBridgeReady. The page calls
 * WebViewJavascriptBridge.callHandler(name, data, responseCallback): the handler registered under
 * that name runs on the main thread with data (a JSONObject, JSONArray, String, number or null),
 * and what it passes to its WVJBResponseCallback goes back to responseCallback. send(data,
 * responseCallback) reaches the default handler.
 */
public class WVJBWebViewClient extends WebViewClient {
    private static final String SCHEME = "wvjbscheme://";
    private static final String BRIDGE_LOADED = "__BRIDGE_LOADED__";
    private static final String INTERFACE_NAME = "WVJBInterface";
    private static final String BRIDGE_JS = "(function(){if(window.WebViewJavascriptBridge)return;"
            + "var handlers={},callbacks={},uid=0;"
            + "function post(m,cb){if(cb){var id='cb_'+(++uid)+'_'+Date.now();callbacks[id]=cb;m.callbackId=id;}"
            + INTERFACE_NAME + ".send(JSON.stringify(m));}"
            + "window.WebViewJavascriptBridge={"
            + "registerHandler:function(n,h){handlers[n]=h;},"
            + "callHandler:function(n,d,cb){if(arguments.length==2&&typeof d=='function'){cb=d;d=null;}post({handlerName:n,data:d},cb);},"
            + "send:function(d,cb){post({data:d},cb);},"
            + "_handleMessageFromObjC:function(s){var m=JSON.parse(s);"
            + "if(m.responseId){var cb=callbacks[m.responseId];delete callbacks[m.responseId];if(cb)cb(m.responseData);return;}"
            + "var h=handlers[m.handlerName];if(h)h(m.data,function(r){if(m.callbackId)post({responseId:m.callbackId,responseData:r});});}};"
            + "var q=window.WVJBCallbacks;delete window.WVJBCallbacks;if(q)for(var i=0;i<q.length;i++)q[i](WebViewJavascriptBridge);"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');e.bridge=WebViewJavascriptBridge;"
            + "document.dispatchEvent(e);})();";

    protected WebView webView;
    private final WVJBHandler messageHandler;
    private final Map<String, WVJBHandler> messageHandlers = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public interface WVJBHandler {
        void request(Object data, WVJBResponseCallback callback);
    }

    public interface WVJBResponseCallback {
        void callback(Object data);
    }

    public WVJBWebViewClient(WebView webView, WVJBHandler messageHandler) {
        this.webView = webView;
        this.messageHandler = messageHandler;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new BridgeInterface(), INTERFACE_NAME);
    }

    public void registerHandler(String handlerName, WVJBHandler handler) {
        messageHandlers.put(handlerName, handler);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.startsWith(SCHEME)) {
            if (url.contains(BRIDGE_LOADED)) {
                view.evaluateJavascript(BRIDGE_JS, null);
            }
            return true;
        }
        return super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        view.evaluateJavascript(BRIDGE_JS, null);
    }

    /**
     * One message from the page: {handlerName?, data?, callbackId?}. Messages for an unknown
     * handler are dropped.
     */
    private void dispatch(String json) {
        try {
            JSONObject message = new JSONObject(json);
            WVJBHandler handler = message.has("handlerName") ? messageHandlers.get(message.getString("handlerName")) : messageHandler;
            if (handler == null) {
                DebugLog.e("WVJB", "no handler for " + json);
                return;
            }
            String callbackId = message.optString("callbackId", null);
            handler.request(message.isNull("data") ? null : message.get("data"), data -> respond(callbackId, data));
        } catch (JSONException e) {
            DebugLog.e("WVJB", "bad message " + json);
        }
    }

    private void respond(String callbackId, Object data) {
        if (callbackId == null) return;
        try {
            boolean plain = data == null || data instanceof String || data instanceof Number || data instanceof Boolean
                    || data instanceof JSONObject || data instanceof JSONArray;
            JSONObject message = new JSONObject();
            message.put("responseId", callbackId);
            message.put("responseData", plain ? data : new JSONTokener(GsonUtils.toJson(data)).nextValue());
            String script = "WebViewJavascriptBridge._handleMessageFromObjC(" + JSONObject.quote(message.toString()) + ");";
            mainHandler.post(() -> {
                if (webView != null) webView.evaluateJavascript(script, null);
            });
        } catch (JSONException e) {
            DebugLog.e("WVJB", "bad response " + data);
        }
    }

    /** What the page's script reaches as window.WVJBInterface; WebView calls it on its own thread. */
    private class BridgeInterface {
        @JavascriptInterface
        public void send(String message) {
            mainHandler.post(() -> dispatch(message));
        }
    }
}
