/*
 * Keeps every websocket subscription in a map keyed by request key, where each key holds a list of
 * observers that share one socket subscription id. SubRequestNetwork adds an entry, and only the
 * first entry for a key opens the socket subscription. Socket pushes are fanned out to whatever
 * list the key maps to when they arrive. A timer started on the first subscription polls the
 * socket and, while it is not open, issues each key's first HTTP request and fans that response
 * out in the same way. One-shot "req" events leave the map after a reply, and release stops the
 * timer and drops the socket client.
 */
package io.bhex.sdk.socket;

import android.text.TextUtils;
import android.util.Log;

import io.bhex.baselib.constant.AppData;
import io.bhex.baselib.network.HttpUtils;
import io.bhex.baselib.network.listener.SimpleResponseListener;
import io.bhex.baselib.network.params.IParams;
import io.bhex.baselib.utils.DebugLog;
import io.bhex.utils.Strings;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Shared between the caller's thread and the Timer thread, so the map is concurrent and each list
 * is copy-on-write, letting callbacks iterate while entries are added or removed.
 */
public class BHNetWorkController {
    private BHSocketController mSocketClient;

    private Map<String/*唯一key*/, List<NetWorkRequestData>> requestMap;// webSocket请求队列

    private Timer timer;
    private TimerTask timerTask;

    /**
     * One subscriber for a key. The socket path uses responseClass and handler, and the HTTP path
     * uses responseHttpClass and handlerHttp when both are set.
     */
    public class NetWorkRequestData<T, M> {
        public WebSocketBaseBean socketBaseBean;
        public Class<T> responseClass;
        public NetWorkObserver<T> handler;
        /**
         * Every entry under a key gets the same id, copied from the first entry, or -1 when there
         * was no socket client at subscribe time.
         */
        public int id; // 注册后返回的id值，可用于取消订阅
        public IParams httpParam;//http请求参数
        public Class<M> responseHttpClass; // responseHttp的类型
        public NetWorkObserver<M> handlerHttp;//http回调
    }

    public BHNetWorkController(String baseUrl, boolean isDebug) {
        mSocketClient = new BHSocketController(baseUrl, isDebug);
        requestMap = new ConcurrentHashMap<>();
    }

    /**
     * 定时器--每3秒检查一次socket，未连接时改用http请求当前队列中的请求
     */
    private <T, M> void startTimer() {
        // A cancelled java.util.Timer cannot be scheduled again, so a new Timer and task are built
        // on each start.
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // Also true after release has nulled the client, so polling then always falls back
                // to HTTP.
                if (mSocketClient == null || !mSocketClient.isOpen()) {
                    for (String key : requestMap.keySet()) {
                        // Iterating the keySet of a ConcurrentHashMap tolerates concurrent
                        // removal, so the list may be null if the key was unsubscribed mid-loop.
                        final List<NetWorkRequestData> requests = requestMap.get(key);
                        if (requests != null) {
                            // Defaults to empty so a key whose first entry has no httpParam is
                            // never removed below.
                            String event = "";
                            if (requests != null && requests.size() > 0 && requests.get(0) != null) {
                                // Only the first entry's parameters are sent. The single response
                                // is then shared by every entry under the key.
                                NetWorkRequestData data = requests.get(0);
                                if (data != null && data.httpParam != null) {
                                    // Chosen from the first entry only. For a list [A with
                                    // handlerHttp, B without], the request uses A's
                                    // responseHttpClass, and on success A.handlerHttp is called
                                    // while B is skipped because its handlerHttp is null.
                                    if (data.handlerHttp != null && data.responseHttpClass != null) {
                                        HttpUtils.getInstance().request(data.httpParam, data.responseHttpClass, new SimpleResponseListener<M>() {
                                            @Override
                                            public void onError(Throwable e) {
                                                // The captured list is used rather than a fresh map
                                                // lookup, so observers are still notified even if
                                                // the key was removed before the reply.
                                                for (int i = 0; i < requests.size(); i++) {
                                                    NetWorkObserver observer = requests.get(i).handlerHttp;
                                                    if (observer != null) {
                                                        observer.onError(e.getMessage());
                                                    }
                                                }
                                            }

                                            @Override
                                            public void onSuccess(M response) {
                                                for (int i = 0; i < requests.size(); i++) {
                                                    NetWorkObserver observer = requests.get(i).handlerHttp;
                                                    if (observer != null) {
                                                        observer.onShowUI(response);
                                                    }
                                                }
                                            }
                                        });
                                    } else {
                                        // Fallback when the first entry has no HTTP-specific type
                                        // and observer: the socket response type is requested over
                                        // HTTP and delivered to the socket handlers.
                                        HttpUtils.getInstance().request(data.httpParam, data.responseClass, new SimpleResponseListener<T>() {
                                            @Override
                                            public void onError(Throwable e) {
                                                for (int i = 0; i < requests.size(); i++) {
                                                    NetWorkRequestData sessionData = requests.get(i);
                                                    // Unlike the branch above, errors with no message
                                                    // are dropped rather than forwarded.
                                                    if (sessionData.handler != null && e != null && e.getMessage() != null) {
                                                        sessionData.handler.onError(e.getMessage());
                                                    }
                                                }
                                            }

                                            @Override
                                            public void onSuccess(T response) {
                                                for (int i = 0; i < requests.size(); i++) {
                                                    NetWorkObserver observer = requests.get(i).handler;
                                                    if (observer != null) {
                                                        observer.onShowUI(response);
                                                    }
                                                }
                                            }
                                        });
                                    }

                                    if (data.socketBaseBean != null) {
                                        event = data.socketBaseBean.event;
                                    } else {
                                        event = "";
                                    }
                                }
                            }

                            // Removal happens right after the request is issued, not when it
                            // completes. The pending callback still reaches its observers through
                            // the captured list.
                            if (event.equalsIgnoreCase("req")) {
                                // 一次性请求(req)完成后从队列移除
                                requestMap.remove(key);
                            }
                        }
                    }
                }
            }
        };
        // Timer.schedule with a period runs at fixed delay on the Timer's own background thread,
        // so observers are called off the caller's thread.
        timer.schedule(timerTask, AppData.Config.TIMER_DELAY_DEFAULT_VALUE, AppData.Config.TIMER_PERIOD_DEFAULT_VALUE);
    }

    /**
     * Nulling both fields lets the timer == null check in SubRequestNetwork start a fresh timer
     * later.
     */
    private void stopTimer() {
        if (timerTask != null) {
            timerTask.cancel();
        }
        if (timer != null) {
            timer.cancel();
        }
        timer = null;
        timerTask = null;
    }

    /**
     * Registers a socket subscriber with an optional HTTP fallback. A bean with an empty key is
     * keyed by its topic. If topic "t" is subscribed by h1, the socket id returned (say 7) is
     * stored. A later h2 on "t" reuses id 7 without a new socket call, and h1 subscribing again is
     * ignored.
     */
    public <T> void SubRequestNetwork(final WebSocketBaseBean bean, IParams httpParam, final Class<T> responseClass, final NetWorkObserver<T> handler) {
        if (bean == null) {
            return;
        }

        if (TextUtils.isEmpty(bean.key)) {
            // Mutates the caller's bean, so the callbacks below and later unsubscription use the
            // topic as the key.
            bean.key = bean.topic;
        }

        String mapKey = bean.key;//请求key作为队列的key
        DebugLog.e("SendMessageWebSocket==>:", "sub== " + mapKey + " ==keys==" + Arrays.deepToString(requestMap.keySet().toArray()));
        Log.e("subscribeRate====mapKey", mapKey);
        final List<NetWorkRequestData> existing = requestMap.get(mapKey);
        if (existing == null) {
            NetWorkRequestData data;

            final List<NetWorkRequestData> list = new CopyOnWriteArrayList<>();

            data = new NetWorkRequestData();
            data.socketBaseBean = bean;
            data.responseClass = responseClass;
            data.handler = handler;
            data.httpParam = httpParam;

            // The anonymous handler reads requestMap by bean.key on each call rather than
            // capturing this list. Observers added later under the same key therefore also receive
            // pushes, and pushes after unsubscription reach nobody.
            data.id = mSocketClient != null ? mSocketClient.SubSocketApi(bean, responseClass, new SocketResponseHandler<T>() {
                @Override
                public void onFailed(String message) {
                    // Replaces the message with an empty string whenever Strings.checkNull flags
                    // it, before passing it to each handler.
                    if (Strings.checkNull(message)) {
                        message = "";
                    }
                    final List<NetWorkRequestData> requests = requestMap.get(bean.key);
                    if (requests != null) {
                        for (int i = 0; i < requests.size(); i++) {
                            if (requests.get(i) != null && requests.get(i).handler != null) {
                                requests.get(i).handler.onError(message);
                            }
                        }
                        // A failed one-shot request is removed regardless of needReSub.
                        if (bean.event.equalsIgnoreCase("req")) {
                            requestMap.remove(bean.key);
                        }
                    }
                }

                @Override
                public void onSuccess(T response) {
                    final List<NetWorkRequestData> requests = requestMap.get(bean.key);
                    if (requests != null) {
                        for (int i = 0; i < requests.size(); i++) {
                            if (requests.get(i) != null && requests.get(i).handler != null) {
                                requests.get(i).handler.onShowUI(response);
                            }
                        }
                        // A successful one-shot request stays registered when needReSub is
                        // non-empty, so the timer may poll it again over HTTP.
                        if (bean.event.equalsIgnoreCase("req") && TextUtils.isEmpty(bean.needReSub)) {
                            requestMap.remove(bean.key);
                        }
                    }
                }
            }) : -1;

            // The map entry is put only after SubSocketApi returns. A callback that fires inside
            // that call finds no list and is lost.
            list.add(data);
            requestMap.put(mapKey, list);
        } else {
            for (int i = 0; i < existing.size(); i++) {
                // 防止重复添加
                if (existing.get(i) != null && existing.get(i).handler == handler) {
                    return;
                }
            }

            NetWorkRequestData data = new NetWorkRequestData();
            data.socketBaseBean = bean;
            data.responseClass = responseClass;
            data.handler = handler;
            data.httpParam = httpParam;

            // No new socket subscription is made. The entry shares the first entry's id so a
            // single unsubscribe covers the whole key.
            data.id = existing.get(0).id;
            existing.add(data);
        }

        // Reached only for new entries, since duplicates returned above.
        if (timer == null) {
            startTimer();
        }
    }

    /**
     * Same flow as the overload above, plus an HTTP-specific response type and observer used by
     * the timer's fallback. The socket failure message here is passed through unchanged.
     */
    public <T, M> void SubRequestNetwork(final WebSocketBaseBean bean, IParams httpParam, final Class<T> responseClass, final NetWorkObserver<T> handler,
                                         final Class<M> responseHttpClass, final NetWorkObserver<M> handlerHttp) {
        if (bean == null) {
            return;
        }

        if (TextUtils.isEmpty(bean.key)) {
            bean.key = bean.topic;
        }

        String mapKey = bean.key;//请求key作为队列的key
        final List<NetWorkRequestData> existing = requestMap.get(mapKey);
        if (existing == null) {
            NetWorkRequestData data;

            final List<NetWorkRequestData> list = new CopyOnWriteArrayList<>();

            data = new NetWorkRequestData();
            data.socketBaseBean = bean;
            data.responseClass = responseClass;
            data.handler = handler;
            data.httpParam = httpParam;
            data.responseHttpClass = responseHttpClass;
            data.handlerHttp = handlerHttp;
            data.id = mSocketClient != null ? mSocketClient.SubSocketApi(bean, responseClass, new SocketResponseHandler<T>() {
                @Override
                public void onFailed(String message) {
                    final List<NetWorkRequestData> requests = requestMap.get(bean.key);
                    if (requests != null) {
                        for (int i = 0; i < requests.size(); i++) {
                            if (requests.get(i) != null && requests.get(i).handler != null) {
                                requests.get(i).handler.onError(message);
                            }
                        }
                        if (bean.event.equalsIgnoreCase("req")) {
                            requestMap.remove(bean.key);
                        }
                    }
                }

                @Override
                public void onSuccess(T response) {
                    final List<NetWorkRequestData> requests = requestMap.get(bean.key);
                    if (requests != null) {
                        for (int i = 0; i < requests.size(); i++) {
                            if (requests.get(i) != null && requests.get(i).handler != null) {
                                requests.get(i).handler.onShowUI(response);
                            }
                        }

                        if (bean.event.equalsIgnoreCase("req") && TextUtils.isEmpty(bean.needReSub)) {
                            requestMap.remove(bean.key);
                        }
                    }
                }
            }) : -1;

            list.add(data);
            requestMap.put(mapKey, list);
        } else {
            // Only the socket handler is compared. A call with the same handler but a different
            // handlerHttp is dropped.
            for (int i = 0; i < existing.size(); i++) {
                // 防止重复添加
                if (existing.get(i) != null && existing.get(i).handler == handler) {
                    return;
                }
            }

            NetWorkRequestData data = new NetWorkRequestData();
            data.socketBaseBean = bean;
            data.responseClass = responseClass;
            data.handler = handler;
            data.responseHttpClass = responseHttpClass;
            data.handlerHttp = handlerHttp;
            data.httpParam = httpParam;
            data.id = existing.get(0).id;
            existing.add(data);
        }

        if (timer == null) {
            startTimer();
        }
    }

    /**
     * Unsubscribes the shared socket id once and drops every observer under the key. The timer
     * keeps running.
     */
    public void UnSubRequestNetWork(String mapKey) {
        if (requestMap.containsKey(mapKey)) {
            List<NetWorkRequestData> list = requestMap.get(mapKey);
            if (list != null && mSocketClient != null && list.size() > 0) {
                // The first entry's id stands for the whole list, since all entries under a key
                // copy it.
                mSocketClient.UnSubSocketApi(list.get(0).id);
            }
            requestMap.remove(mapKey);
        }
    }

    @Deprecated
    public void disConnectSocket() {
        mSocketClient.disConnectSocket();
    }

    /**
     * Boxed result, and false when there is no client, including after release.
     */
    public Boolean isOpen() {
        if (mSocketClient == null) {
            return false;
        } else {
            return mSocketClient.isOpen();
        }
    }

    /**
     * After this, new subscriptions get id -1 and restart a timer that can only use HTTP, because
     * the client stays null.
     */
    public void release() {
        stopTimer();

        if (mSocketClient != null) {
            mSocketClient.release();
        }
        mSocketClient = null;
    }
}
