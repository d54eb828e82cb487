/*
 * Keeps two static spot socket clients: a quote client built with the boolean argument false and a
 * trade client built with true. Their lifetime follows a lifecycle owner's resume and pause. On
 * resume the quote client is always created, and the trade client only when the user is logged in.
 * On pause both are released, trade first. The getters create clients on demand, so a call to
 * getTradeInstance builds the trade client even when onResume skipped it.
 */
package io.bhex.sdk.data_manager;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import io.bhex.baselib.network.BParamsBuilder;
import io.bhex.baselib.network.params.GetParams;
import io.bhex.sdk.Urls;
import io.bhex.sdk.UrlsConfig;
import io.bhex.sdk.login.UserInfo;
import io.bhex.sdk.socket.BHNetWorkController;
import io.bhex.sdk.socket.NetWorkObserver;
import io.bhex.sdk.socket.WebSocketBaseBean;
import io.bhex.sdk.trade.bean.AllRateSocketResponseBean;

public class SpotWebSocketManager implements DefaultLifecycleObserver {

    private static BHNetWorkController mQuoteClient = null;
    private static BHNetWorkController mTradeClient = null;

    public static BHNetWorkController getQuoteInstance(){
        if (mQuoteClient == null) {
            mQuoteClient = new BHNetWorkController(Urls.SOCKET_QUOTE,false);
        }
        return mQuoteClient;
    }

    public static BHNetWorkController getTradeInstance(){
        if (mTradeClient == null) {
            // Unlike the quote client, this one is built with the boolean argument true.
            mTradeClient = new BHNetWorkController(Urls.SOCKET_TRADE,true);
        }
        return mTradeClient;
    }

    public static void releaseQuoteInstance(){
        if(mQuoteClient != null) {
            mQuoteClient.release();
            mQuoteClient = null;
        }
    }

    public static void releaseTradeInstance(){
        if(mTradeClient != null) {
            mTradeClient.release();
            mTradeClient = null;
        }
    }

    /**
     * Subscriptions go to the quote client, built on demand. Each one sends event and topic and
     * issues a GET on the API server URL plus the given path.
     */
    public void subscribeWebSocket(String event, String topic, String url, NetWorkObserver<AllRateSocketResponseBean> observer) {
        WebSocketBaseBean baseBean = new WebSocketBaseBean();
        baseBean.topic = topic;
        baseBean.event = event;

        GetParams params = BParamsBuilder.get().url(UrlsConfig.API_SERVER_URL + url).build();
        getQuoteInstance().SubRequestNetwork(baseBean, params, AllRateSocketResponseBean.class, observer);
    }

    public void unsubscribeWebSocket(String url) {
        // Skips the call when no quote client exists, rather than creating one just to
        // unsubscribe.
        if (mQuoteClient != null) {
            mQuoteClient.UnSubRequestNetWork(url);
        }
    }

    @Override
    public void onCreate(LifecycleOwner owner) {

    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        getQuoteInstance();
        // The trade client is created on resume only for a logged-in user. After onPause released
        // it, it stays null until resume or a direct getter call.
        if (UserInfo.isLogin()) {
            getTradeInstance();
        }

    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        releaseTradeInstance();
        releaseQuoteInstance();
    }

    @Override
    public void onStart(LifecycleOwner owner) {

    }

    @Override
    public void onStop(LifecycleOwner owner) {

    }

    @Override
    public void onDestroy(LifecycleOwner owner) {

    }
}
