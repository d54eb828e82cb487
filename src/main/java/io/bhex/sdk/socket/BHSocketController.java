/*
 * Keeps one OkHttp websocket alive for a URL and routes its JSON replies to handlers on the main
 * thread. SubSocketApi returns a local int key for UnSubSocketApi, but replies are matched by the
 * bean's string id. Socket and open are changed under the object's lock, and callbacks from a
 * replaced socket are ignored. After release, connect returns at once and no retry is scheduled.
 */
package io.bhex.sdk.socket;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import io.bhex.baselib.constant.AppData;
import io.bhex.baselib.network.HttpUtils;
import io.bhex.baselib.utils.DebugLog;
import io.bhex.sdk.UserManager;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * One spot websocket (quote, user or public) on the app's OkHttp client, so the login cookies go
 * with it. Each subscription is sent as a WebSocketBaseBean; replies carry the subscription's id
 * and are parsed into the subscriber's class, a reply with a non-zero "code" is an error. The
 * server's {"ping": t} is answered with {"pong": t}. A dropped socket reconnects after
 * AppData.Config.SOCKET_RETRY_DELAY and sends every subscription again. A socket that needs a
 * login is not opened while the user is logged out.
 */
public class BHSocketController {
    private final String url;
    private final boolean needAuth;
    /**
     * A ConcurrentHashMap because the OkHttp thread iterates it in onOpen and handleMessage while
     * callers add and remove entries, and its iteration does not throw on concurrent change.
     */
    private final Map<Integer, Subscription<?>> subscriptions = new ConcurrentHashMap<>();
    private final AtomicInteger lastId = new AtomicInteger();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Gson gson = new Gson();
    private WebSocket socket;
    /**
     * Volatile because isOpen reads it without the lock.
     */
    private volatile boolean open;
    private boolean released;

    private static class Subscription<T> {
        WebSocketBaseBean bean;
        Class<T> clazz;
        SocketResponseHandler<T> handler;
    }

    public BHSocketController(String url, boolean needAuth) {
        this.url = url;
        this.needAuth = needAuth;
        connect();
    }

    private synchronized void connect() {
        // A non-null socket means a connection is open or still opening, so a second call adds
        // none; an empty URL never connects.
        if (released || socket != null || TextUtils.isEmpty(url)) return;
        // A logged-out auth socket leaves socket null and schedules no retry; only a later
        // SubSocketApi calls connect again.
        if (needAuth && !UserManager.getInstance().isLogin()) return;
        socket = HttpUtils.getInstance().getHttpClient().newWebSocket(new Request.Builder().url(url).build(), new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                synchronized (BHSocketController.this) {
                    if (webSocket != socket) return;
                    open = true;
                }
                // Subscriptions stored while the socket was opening are sent here, because
                // SubSocketApi sends directly only when open is true.
                for (Subscription<?> s : subscriptions.values()) webSocket.send(gson.toJson(s.bean));
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                try {
                    handleMessage(webSocket, text);
                } catch (Exception e) {
                    DebugLog.e(e);
                }
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                webSocket.close(1000, null);
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                dropped(webSocket);
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                DebugLog.e("BHSocketController", url + " " + t);
                dropped(webSocket);
            }
        });
    }

    private synchronized void dropped(WebSocket webSocket) {
        // Example: disConnectSocket nulls socket before the old connection reports onClosed, so
        // here webSocket != socket, the method returns and no reconnect is scheduled.
        if (webSocket != socket) return;
        open = false;
        socket = null;
        // The retry runs connect on the main thread, where its own guards stop it if the
        // controller is released or already connected.
        if (!released) mainHandler.postDelayed(this::connect, AppData.Config.SOCKET_RETRY_DELAY);
    }

    @SuppressWarnings("unchecked")
    private void handleMessage(WebSocket webSocket, String text) {
        JsonObject message = JsonParser.parseString(text).getAsJsonObject();
        if (message.has("ping")) {
            JsonObject pong = new JsonObject();
            pong.add("pong", message.get("ping"));
            webSocket.send(pong.toString());
            return;
        }
        // getAsString turns a numeric id 5 into "5", so it matches a bean id set from the counter;
        // a message with no id reaches no handler.
        String id = message.has("id") ? message.get("id").getAsString() : null;
        for (Map.Entry<Integer, Subscription<?>> entry : subscriptions.entrySet()) {
            final Subscription<Object> s = (Subscription<Object>) entry.getValue();
            if (id == null || !id.equals(s.bean.id)) continue;
            String code = message.has("code") ? message.get("code").getAsString() : "";
            // An absent code reads as "" and counts as success, as do "0" and "200". Example:
            // {"id":"3","code":"-1"} calls onFailed("-1"), since msg falls back to the code.
            if (!TextUtils.isEmpty(code) && !"0".equals(code) && !"200".equals(code)) {
                final String msg = message.has("msg") ? message.get("msg").getAsString() : code;
                mainHandler.post(() -> s.handler.onFailed(msg));
            } else {
                // The message is parsed on the socket thread; only the handler call is posted to
                // the main thread.
                final Object response = gson.fromJson(message, s.clazz);
                mainHandler.post(() -> s.handler.onSuccess(response));
            }
            // A one-shot "req" without needReSub is dropped after its first reply, so onOpen will
            // not resend it after a reconnect.
            if ("req".equalsIgnoreCase(s.bean.event) && TextUtils.isEmpty(s.bean.needReSub)) {
                subscriptions.remove(entry.getKey());
            }
        }
    }

    public boolean isOpen() {
        return open;
    }

    /**
     * Sends the subscription (at once if open, else when the socket opens) and returns its id.
     */
    public synchronized <T> int SubSocketApi(WebSocketBaseBean bean, Class<T> clazz, SocketResponseHandler<T> handler) {
        // Ids start at 1; a caller-supplied bean id is kept, and then the returned key and the
        // bean id differ.
        int id = lastId.incrementAndGet();
        if (TextUtils.isEmpty(bean.id)) bean.id = String.valueOf(id);
        Subscription<T> s = new Subscription<>();
        s.bean = bean;
        s.clazz = clazz;
        s.handler = handler;
        subscriptions.put(id, s);
        if (open) socket.send(gson.toJson(bean));
        else connect();
        return id;
    }

    public synchronized void UnSubSocketApi(int id) {
        Subscription<?> s = subscriptions.remove(id);
        // When not open, removing the entry is enough: onOpen will not resend it, and no cancel is
        // sent.
        if (s == null || !open) return;
        // The cancel reuses the original id, topic and params so the server can match it to the
        // subscription.
        WebSocketBaseBean cancel = new WebSocketBaseBean();
        cancel.id = s.bean.id;
        cancel.topic = s.bean.topic;
        cancel.event = "cancel";
        cancel.params = s.bean.params;
        socket.send(gson.toJson(cancel));
    }

    /**
     * Closes the connection but keeps the subscriptions; the next subscription reconnects.
     */
    public synchronized void disConnectSocket() {
        if (socket != null) socket.close(1000, "disconnect");
        // No retry is scheduled; the kept subscriptions go out again once a later SubSocketApi
        // calls connect and the socket opens.
        socket = null;
        open = false;
    }

    public synchronized void release() {
        released = true;
        subscriptions.clear();
        if (socket != null) socket.cancel();
        socket = null;
        open = false;
        // Removes pending retries and also handler deliveries not yet run, so no callback fires
        // after release.
        mainHandler.removeCallbacksAndMessages(null);
    }
}
