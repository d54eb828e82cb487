/*
 * Thin wrapper that builds one ContractSocketController at construction and forwards reconnect,
 * release, subscribe and unsubscribe calls to it. The typed subscribe overload wraps the caller's
 * NetWorkObserver. That wrapper parses each raw JSON message into the requested class before
 * delivering it.
 */
package io.bhex.sdk.socket

import com.blankj.utilcode.util.GsonUtils

import io.bhex.utils.ThreadUtilsEx

class ContractNetWorkController(url: String, connectStateListener: ContractSocketController.WebSocketConnectStateListener) {
    private var mSocketClient: ContractSocketController = ContractSocketController(url,connectStateListener)

    /**
     * socket重新连接
     */
    fun reConnect() {
        mSocketClient.reConnect()
    }

    fun release() {
        mSocketClient.release()
    }

    fun subRequestNetwork(socketBean: Map<String, Any?>, handler: ContractNetWorkObserver?) {
        mSocketClient.subContractSocketApi(socketBean, handler)
    }

    /**
     * Sends the map with a null observer, so nothing is registered. Cached entries are dropped
     * only when the map's _csclass is RemoteUnsubscribeEvent.
     */
    fun unSubRequestNetwork(contractSocketBaseBean: Map<String, Any?>) {
        mSocketClient.subContractSocketApi(contractSocketBaseBean, null)
    }

    fun <T> subRequestNetwork(contractSocketBaseBean: Map<String, Any?>, responseClass: Class<out T>, observer: NetWorkObserver<T>) {
        mSocketClient.subContractSocketApi(contractSocketBaseBean, object : ContractNetWorkObserver {
            override fun onError(response: String) {
                ThreadUtilsEx.runOnUiThread { observer.onError(response) }
            }

            override fun onShowUI(response: String) {
                val resultData = GsonUtils.fromJson(response, responseClass)
                // A message that Gson parses to null is dropped, and the observer is not told.
                if (resultData != null) {
                    // onShow runs on the socket callback thread; onShowUI is then posted to the UI
                    // thread.
                    observer.onShow(resultData)
                    ThreadUtilsEx.runOnUiThread { observer.onShowUI(resultData) }
                }
            }
        })
    }


}
