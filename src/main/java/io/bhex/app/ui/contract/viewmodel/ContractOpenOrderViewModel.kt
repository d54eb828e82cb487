/*
 * Wraps ContractTradeApi calls for open orders. Amending an advanced order passes the arguments
 * and the caller's observer straight through, so the caller handles the result. The cancel calls
 * use their own observers: a failure shows an error toast, and success does nothing here.
 */
package io.bhex.app.ui.contract.viewmodel

import io.bhex.app.ui.contract.utils.ContractUtil
import io.bhex.sdk.contract.ContractTradeApi
import io.bhex.sdk.contract.data.BaseResponseData
import io.bhex.sdk.contract.data.user.ContractOrder
import io.bhex.sdk.data_manager.ContractUserDataManager
import io.bhex.sdk.socket.NetWorkObserver

class ContractOpenOrderViewModel : ContractBaseViewModel() {

    fun amendAdvancedOrder(
        contractOrder: ContractOrder, stopWinType: String,
        stopWinPrice: String, stopLossPrice: String, trailingStop: String,
        observer: NetWorkObserver<BaseResponseData>
    ) {
        ContractTradeApi.amendAdvancedOrder(
            contractOrder,
            stopWinType,
            stopWinPrice,
            stopLossPrice,
            trailingStop,
            observer
        )
    }

    /**
     * Sends the cancel and returns at once. Any change to the order list has to come from
     * elsewhere, since onShowUI is empty.
     */
    fun cancelOrderRequest(orderId: String) {
        ContractTradeApi.cancelOrderRequestEvent(orderId, object : NetWorkObserver<BaseResponseData> {
            override fun onError(response: String) {
                ContractUtil.showErrorToast(response)
            }

            override fun onShowUI(response: BaseResponseData) {

            }
        })
    }

    /**
     * Sends one cancel-all request per account in ContractUserDataManager's accountList. The
     * requests are independent, so a failure on one account shows its own toast and does not stop
     * the others. An empty list sends nothing.
     */
    fun cancelOrderAndClosePositionRequest() {
        val list = ContractUserDataManager.instance.accountList
        for (account in list) {
            ContractTradeApi.cancelAllOrderRequestEvent(account.accountId, object : NetWorkObserver<BaseResponseData> {
                override fun onError(response: String) {
                    ContractUtil.showErrorToast(response)
                }

                override fun onShowUI(response: BaseResponseData) {

                }
            })
        }
    }
}
