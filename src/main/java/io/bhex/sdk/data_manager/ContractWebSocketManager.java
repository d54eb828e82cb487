/*
 * Lazily builds two contract socket clients, one for quotes and one for trading, and keeps them in
 * static fields that every instance of this observer shares. When the quote client connects, it
 * posts true to the config manager's quote-reconnect value and asks that manager to subscribe its
 * config data. When the trade client connects, it runs contract login with the listener that was
 * given when the client was built. onCreate builds both clients; onDestroy releases the trade
 * client first, which clears user data, and then the quote client.
 */
package io.bhex.sdk.data_manager;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import io.bhex.sdk.Urls;
import io.bhex.sdk.socket.ContractNetWorkController;
import io.bhex.sdk.socket.ContractSocketController;

public class ContractWebSocketManager implements DefaultLifecycleObserver {

    private static ContractNetWorkController mContractQuoteClient = null;
    private static ContractNetWorkController mContractTradeClient = null;

    public static ContractNetWorkController getContractQuoteInstance(){
        if (mContractQuoteClient == null) {
            mContractQuoteClient = new ContractNetWorkController(Urls.SOCKET_CONTRACT_QUOTE, new ContractSocketController.WebSocketConnectStateListener() {
                @Override
                public void success(boolean isReConnect) {
                    ContractConfigManager.Companion.getInstance ().getReconnectContractQuote().postValue(true);
                    ContractConfigManager.Companion.getInstance().subConfigData();
                }

                @Override
                public void fail() {

                }
            });
        }
        return mContractQuoteClient;
    }

    /**
     * The listener is captured only when the client is first built. If the client already exists,
     * the argument is not used, so the no-argument overload fixes a null listener for that
     * client's whole lifetime.
     */
    public static ContractNetWorkController getContractTradeInstance(ContractReconnectListener listener){
        if (mContractTradeClient == null) {
            mContractTradeClient = new ContractNetWorkController(Urls.SOCKET_CONTRACT_TRADE, new ContractSocketController.WebSocketConnectStateListener() {
                @Override
                public void success(boolean isReConnect) {
                    ContractUserDataManager.Companion.getInstance ().contractLogin (listener);
                }

                @Override
                public void fail() {

                }
            });
        }
        return mContractTradeClient;
    }

    public static ContractNetWorkController getContractTradeInstance(){
        return getContractTradeInstance (null);
    }

    public static void reConnect(ContractReconnectListener listener) {
        getContractQuoteInstance().reConnect();
        // Any client that was released is rebuilt here before reconnecting. The listener reaches
        // login only if this call is the one that creates the trade client.
        getContractTradeInstance(listener).reConnect();
    }

    public static void releaseContractQuoteInstance(){
        if(mContractQuoteClient != null) {
            mContractQuoteClient.release();
            // Nulling the field makes the next getter build a fresh client instead of returning
            // the released one.
            mContractQuoteClient = null;
        }
    }

    public static void releaseContractTradeInstance(){
        if(mContractTradeClient != null) {
            // Contract user data is cleared before the socket is released, and only if a trade
            // client existed.
            ContractUserDataManager.Companion.getInstance ().clearData ();


            mContractTradeClient.release();
            mContractTradeClient = null;
        }
    }


    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        getContractQuoteInstance();
        getContractTradeInstance();
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {

    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {

    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        releaseContractTradeInstance();
        releaseContractQuoteInstance();
    }
}
