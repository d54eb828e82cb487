/*
 * Logs a timeline of OkHttp call events for each call and reports call durations to analytics. The
 * static factory gives each call its own listener with a sequential id, the request URL and a
 * start stamp in milliseconds. Each overridden event callback appends "elapsed-eventName;" to that
 * call's log. On callEnd or callFailed the whole line is printed. An analytics event is then sent
 * for every key contained in the URL, carrying the elapsed time, or -1 when the call failed.
 */
package io.bhex.baselib.network;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.bhex.baselib.analytics.NetworkAnalytics;
import io.bhex.baselib.utils.DebugLog;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.EventListener;
import okhttp3.Handshake;
import okhttp3.HttpUrl;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

public class HttpEventListener extends EventListener {
    /**
     * One factory is shared by every client built with it. The AtomicLong keeps ids unique when
     * calls are created on different threads.
     */
    public static final EventListener.Factory FACTORY = new EventListener.Factory() {
        final AtomicLong callIdCounter = new AtomicLong(1);

        @Override
        public @NonNull
        EventListener create(Call call) {
            long callId = callIdCounter.getAndIncrement();
            // The start stamp comes from System.currentTimeMillis, so every elapsed value recorded
            // later is in milliseconds.
            long callStartNanos = System.currentTimeMillis();
            return new HttpEventListener(callId, call.request().url(), callStartNanos);
        }
    };
    private final long callStartNanos;
    private final StringBuilder sbLog;
    private final String url;

    public HttpEventListener(long callId, HttpUrl url, long callStartNanos) {
        this.callStartNanos = callStartNanos;
        this.url = url.toString();
        sbLog = new StringBuilder(url.toString()).append(" ").append(callId).append(":");
    }

    /**
     * Computes the milliseconds since the listener was created and appends them with the event
     * name. callEnd and callFailed are the terminal events that flush the log and report to
     * analytics.
     */
    private void recordEventLog(String eventName) {
        long nowNanos = System.currentTimeMillis() - callStartNanos;
        this.sbLog.append(nowNanos).append("-").append(eventName).append(";");

        // Names are compared ignoring case, but the overrides below pass exact literals, so only
        // the callEnd and callFailed overrides reach these branches.
        if (eventName.equalsIgnoreCase("callEnd")) {
            //finish
            DebugLog.e(this.sbLog.toString());
            // Every key that is a substring of the URL fires its own event. A call finishing 240
            // ms after creation whose URL contains two keys therefore reports 240 twice, once per
            // key.
            for (String key : NetworkAnalytics.hashMap.keySet()) {
                if (url.contains(key)) {
                    NetworkAnalytics.onEventObject(NetworkAnalytics.hashMap.get(key), nowNanos);
                }
            }
        } else if (eventName.equalsIgnoreCase("callFailed")) {
            DebugLog.e(this.sbLog.toString());
            for (String key : NetworkAnalytics.hashMap.keySet()) {
                if (url.contains(key)) {
                    // A failed call reports -1 in place of the elapsed time.
                    NetworkAnalytics.onEventObject(NetworkAnalytics.hashMap.get(key), -1L);
                }
            }
        }
    }

    @Override
    public void callEnd(@NonNull Call call) {
        // Every override calls super first and then records its own event name; the remaining
        // overrides differ only in that name.
        super.callEnd(call);
        recordEventLog("callEnd");
    }

    @Override
    public void callFailed(@NonNull Call call, @NonNull IOException ioe) {
        super.callFailed(call, ioe);
        recordEventLog("callFailed");
    }

    @Override
    public void callStart(@NonNull Call call) {
        super.callStart(call);
        recordEventLog("callStart");
    }

    @Override
    public void connectEnd(@NonNull Call call, @NonNull InetSocketAddress inetSocketAddress,
                           @NonNull Proxy proxy, @Nullable Protocol protocol) {
        super.connectEnd(call, inetSocketAddress, proxy, protocol);
        // Connect events occur only when OkHttp opens a new connection. A call that reuses a
        // pooled connection logs connectionAcquired without connectStart or connectEnd.
        recordEventLog("connectEnd");
    }

    @Override
    public void connectFailed(@NonNull Call call, @NonNull InetSocketAddress inetSocketAddress,
                              @NonNull Proxy proxy, @Nullable Protocol protocol,
                              @NonNull IOException ioe) {
        super.connectFailed(call, inetSocketAddress, proxy, protocol, ioe);
        recordEventLog("connectFailed");
    }

    @Override
    public void connectStart(@NonNull Call call, @NonNull InetSocketAddress inetSocketAddress,
                             @NonNull Proxy proxy) {
        super.connectStart(call, inetSocketAddress, proxy);
        recordEventLog("connectStart");
    }

    @Override
    public void connectionAcquired(@NonNull Call call, @NonNull Connection connection) {
        super.connectionAcquired(call, connection);
        recordEventLog("connectionAcquired");
    }

    @Override
    public void connectionReleased(@NonNull Call call, @NonNull Connection connection) {
        super.connectionReleased(call, connection);
        recordEventLog("connectionReleased");
    }

    @Override
    public void dnsEnd(@NonNull Call call, @NonNull String domainName,
                       @NonNull List<InetAddress> inetAddressList) {
        super.dnsEnd(call, domainName, inetAddressList);
        // dnsStart and dnsEnd bracket the lookup done by the client's Dns, such as the ApiDns
        // installed by HttpUtils.
        recordEventLog("dnsEnd");
    }

    @Override
    public void dnsStart(@NonNull Call call, @NonNull String domainName) {
        super.dnsStart(call, domainName);
        recordEventLog("dnsStart");
    }

    @Override
    public void requestBodyEnd(@NonNull Call call, long byteCount) {
        super.requestBodyEnd(call, byteCount);
        recordEventLog("requestBodyEnd");
    }

    @Override
    public void requestBodyStart(@NonNull Call call) {
        super.requestBodyStart(call);
        recordEventLog("requestBodyStart");
    }

    @Override
    public void requestHeadersEnd(@NonNull Call call, @NonNull Request request) {
        super.requestHeadersEnd(call, request);
        recordEventLog("requestHeadersEnd");
    }

    @Override
    public void requestHeadersStart(@NonNull Call call) {
        super.requestHeadersStart(call);
        recordEventLog("requestHeadersStart");
    }

    @Override
    public void responseBodyEnd(@NonNull Call call, long byteCount) {
        super.responseBodyEnd(call, byteCount);
        recordEventLog("responseBodyEnd");
    }

    @Override
    public void responseBodyStart(@NonNull Call call) {
        super.responseBodyStart(call);
        recordEventLog("responseBodyStart");
    }

    @Override
    public void responseHeadersEnd(@NonNull Call call, @NonNull Response response) {
        super.responseHeadersEnd(call, response);
        recordEventLog("responseHeadersEnd");
    }

    @Override
    public void responseHeadersStart(@NonNull Call call) {
        super.responseHeadersStart(call);
        recordEventLog("responseHeadersStart");
    }

    @Override
    public void secureConnectEnd(@NonNull Call call, @Nullable Handshake handshake) {
        super.secureConnectEnd(call, handshake);
        // Logged only for TLS connections, between connectStart and connectEnd.
        recordEventLog("secureConnectEnd");
    }

    @Override
    public void secureConnectStart(@NonNull Call call) {
        super.secureConnectStart(call);
        recordEventLog("secureConnectStart");
    }

}
