/*
 * Holds one static socket client on the public API endpoint and subscribes rate topics on it,
 * decoding pushes as AllRateSocketResponseBean. The observer callbacks create the client on resume
 * and release it on pause. subscribeWebSocket goes through getInstance, so it rebuilds a released
 * client, while unsubscribeWebSocket skips when none exists. The mInstance singleton holds no
 * client state itself; it only drives the shared static field.
 */
package io.bhex.sdk.data_manager;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import io.bhex.baselib.network.BParamsBuilder;
import io.bhex.baselib.network.params.GetParams;
import io.bhex.sdk.Urls;
import io.bhex.sdk.UrlsConfig;
import io.bhex.sdk.socket.BHNetWorkController;
import io.bhex.sdk.socket.NetWorkObserver;
import io.bhex.sdk.socket.WebSocketBaseBean;
import io.bhex.sdk.trade.bean.AllRateSocketResponseBean;

public class P2PSocketManager implements DefaultLifecycleObserver {

    private static BHNetWorkController mRateClient = null;

    private static P2PSocketManager mInstance = null;

    public static BHNetWorkController getInstance(){
        if (mRateClient == null) {
            //currency是无需鉴权的public请求
            mRateClient = new BHNetWorkController(Urls.SOCKET_PUBLIC_API_URL,false);
        }
        return mRateClient;
    }

    public static P2PSocketManager getSocketManagerInstance() {
        if (mInstance == null) {
            mInstance = new P2PSocketManager();
        }
        return mInstance;
    }

    /**
     * Each call wraps event and topic in a new WebSocketBaseBean. It pairs them with a GET on the
     * API server URL plus the given path.
     */
    public void subscribeWebSocket(String event, String topic, String url, NetWorkObserver<AllRateSocketResponseBean> observer) {
        WebSocketBaseBean baseBean = new WebSocketBaseBean();
        baseBean.topic = topic;
        baseBean.event = event;

        GetParams params = BParamsBuilder.get().url(UrlsConfig.API_SERVER_URL + url).build();
        getInstance().SubRequestNetwork(baseBean, params, AllRateSocketResponseBean.class, observer);
    }

    public void unsubscribeWebSocket(String url) {
        // A released client has no subscriptions left, so calling this after onPause does nothing.
        if (mRateClient != null) {
            mRateClient.UnSubRequestNetWork(url);
        }
    }

    public static void releaseRateInstance(){
        if(mRateClient != null) {
            mRateClient.release();
            // Nulling the field lets the next getInstance or onResume build a new client.
            mRateClient = null;
        }
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        getInstance();
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        releaseRateInstance();
    }
}
