/*
 * Runs contract trading actions for the symbol and currency selected in the shared
 * ContractBaseViewModel LiveData: changing position mode, changing leverage, placing close-only
 * orders and risk settings. Leverage and account settings are found by scanning cached user data
 * in ContractUserDataManager against that selection, so results follow whatever symbol and
 * currency is selected when a method is called. Orders are built and checked in createOrder,
 * optionally confirmed through a dialog, then sent by contractCreateOrder. That method reports the
 * outcome through createOrderSuccessObserver and maps error codes to toast messages.
 */
package io.bhex.app.ui.contract.viewmodel

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils

import io.bhex.app.R
import io.bhex.app.ui.contract.ui.CreateOrderConfirmDialog
import io.bhex.app.ui.contract.utils.ContractUtil
import io.bhex.app.utils.NewToastUtils
import io.bhex.sdk.contract.ContractTradeApi
import io.bhex.sdk.contract.data.BaseResponseData
import io.bhex.sdk.contract.data.RefData
import io.bhex.sdk.contract.data.para.OrderRequest
import io.bhex.sdk.contract.data.para.RiskSetting
import io.bhex.sdk.contract.data.user.AccountSettingBean
import io.bhex.sdk.contract.data.user.ContractAccountBean
import io.bhex.sdk.contract.data.user.Position
import io.bhex.sdk.contract.data.user.SymbolSetting
import io.bhex.sdk.contract.getErrorTextByCode
import io.bhex.sdk.data_manager.ContractConfigManager
import io.bhex.sdk.data_manager.ContractUserDataManager
import io.bhex.sdk.socket.NetWorkObserver
import io.bhex.utils.Strings

class ContractAccountDataViewModel : ContractBaseViewModel() {


    /**
     * Posted true when an order is accepted and false on any error; postValue lets the network
     * callback update it from outside the main thread.
     */
    var createOrderSuccessObserver: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Copies the current account setting, changing only the two-way flag and keeping
     * individualPosition. It sends this together with the leverage setting of the selected symbol.
     * It does nothing when no account setting exists for the current currency.
     */
    fun changeOneTwoWay(twoWayPosition: Boolean, callBack: NetWorkObserver<BaseResponseData>) {
        getCurrentAccountSetting()?.apply {
            val accountSetting =
                AccountSettingBean(accountId, id, this@apply.individualPosition, twoWayPosition, userId)
            val symbolSetting = getPositionLeverage()!!
            ContractTradeApi.contractSettingChange(accountSetting, symbolSetting, callBack)
        }
    }

    /**
     * Mirrors changeOneTwoWay: it replaces only individualPosition and keeps the existing
     * twoWayPosition.
     */
    fun changeIndividualPosition(individualPosition: Boolean, callBack: NetWorkObserver<BaseResponseData>) {
        getCurrentAccountSetting()?.apply {
            val accountSetting = AccountSettingBean(
                accountId,
                id, individualPosition, this@apply.twoWayPosition, userId
            )
            val symbolSetting = getPositionLeverage()!!
            ContractTradeApi.contractSettingChange(accountSetting, symbolSetting, callBack)
        }
    }

    /**
     * Shows loading before the request and dismisses it on both success and error, so the spinner
     * never outlives the call.
     */
    fun contractCreateOrder(orderRequest: OrderRequest, riskSetting: RiskSetting) {
        showLoading()
        ContractTradeApi.contractCreateOrder(
            orderRequest, riskSetting,
            object : NetWorkObserver<BaseResponseData> {
                override fun onShowUI(response: BaseResponseData) {
                    ContractUtil.showSuccessToast()
                    createOrderSuccessObserver.postValue(true)
                    dismissLoading()
                }

                override fun onError(response: String) {
                    createOrderSuccessObserver.postValue(false)
                    dismissLoading()
                    // A response that is not numeric becomes code 0, which falls to the generic
                    // message branch.
                    val errorCode = Strings.str2Int(response, 0)
                    val refData: RefData? = ContractConfigManager.instance.symbolMap.get(orderRequest.symbol)
                    when (errorCode) {
                        // invalid order price
                        24005 -> {
                            val refData: RefData? = ContractConfigManager.instance.symbolMap.get(orderRequest.symbol)
                            // The message embeds the symbol's tick so the user sees the allowed
                            // price step.
                            NewToastUtils.showShort(StringUtils.getString(R.string.string_order_price_should_be, refData?.tick))
                        }
                        // invalid order quantity
                        25011 -> {
                            NewToastUtils.showShort(
                                StringUtils.getString(
                                    R.string.string_order_quantity_must,
                                    Strings.str2Int(refData?.minQty, 0)
                                )
                            )
                        }
                        else -> {
                            NewToastUtils.showShort(getErrorTextByCode(errorCode))
                        }
                    }
                }
            }
        )

    }

    fun contractSettingChangeLeverage(
        symbolSetting: SymbolSetting,
        callBack: NetWorkObserver<BaseResponseData>
    ) {
        ContractTradeApi.contractSettingChangeLeverage(symbolSetting, callBack)
    }

    /**
     * Formats the matched leverage, so a positionLeverage of 20 gives "20X". It falls back to
     * "10X" when no setting matches the current currency and symbol.
     */
    fun getPositionLeverageValue(): String {

        getPositionLeverage()?.apply {
            return "${positionLeverage}X"
        }
        return "10X"
    }

    /**
     * Derives each setting's currency from its accountId and needs an exact match with the current
     * currency, while the symbol is compared ignoring case. The first match wins; if none match,
     * the result is null.
     */
    fun getPositionLeverage(): SymbolSetting? {
        ContractUserDataManager.instance.symbolSettingList.forEach {
            val symbolCurrency =
                ContractUtil.getCurrentByAccountId(it.accountId)

            if (Strings.equals(symbolCurrency, currentCurrencyObservable.value)
                && Strings.equalsIgnoreCase(it.symbol, currentSymbolObservable.value)
            ) {
                return it
            }
        }
        return null
    }

    /**
     * Returns the first cached account whose currency equals token ignoring case, or null if there
     * is none.
     */
    fun getContractAccount(token: String): ContractAccountBean? {
        ContractUserDataManager.instance.accountList.forEach {
            if (Strings.equalsIgnoreCase(it.currency, token)) {
                return it
            }
        }
        return null
    }

    fun getCurrentAccountSetting(): AccountSettingBean? {
        // Assumes the current currency LiveData already holds a value.
        return ContractUserDataManager.instance.getContractAccountSetting(currentCurrencyObservable.value!!)
    }

    /**
     * Only failures are shown, as a toast; success triggers no UI change here.
     */
    fun cancelOrderAndClosePositionRequest() {
        ContractTradeApi.cancelOrderAndClosePositionRequest(
            object : NetWorkObserver<BaseResponseData> {
                override fun onError(response: String) {
                    ContractUtil.showErrorToast(response)
                }

                override fun onShowUI(response: BaseResponseData) {
                }
            }
        )
    }

    /**
     * Builds an order that never opens a position (openPosition false) for the position's account
     * and symbol. Each failed check shows a toast and returns before anything is sent.
     */
    fun createOrder(
        childFragmentManager: FragmentManager,
        position: Position,
        isBuy: Boolean,
        orderType: String,
        price: String,
        qty: Int,
        triggerPrice: String = "",
        triggerType: String = ""
    ) {
        val orderRequest = OrderRequest()
        orderRequest.accountId = position.accountId
        orderRequest.symbol = position.symbol
        orderRequest.openPosition = false
        // The order type is matched ignoring case, so "market" becomes "Market". Any other value
        // is sent as Limit and needs a nonzero price.
        if (Strings.equalsIgnoreCase(orderType, "Market")) {
            orderRequest.orderType = "Market"

        } else {
            orderRequest.orderType = "Limit"
            orderRequest.price = price
            if (Strings.doubleIsZero(orderRequest.price)) {
                ToastUtils.showShort(StringUtils.getString(R.string.string_please_enter_valid_price))
                return
            }
        }

        orderRequest.side = if (isBuy) "Buy" else "Sell"
        orderRequest.qty = qty

        // A quantity of 0 is rejected before any request is made.
        if (orderRequest.qty == 0) {
            ToastUtils.showShort(StringUtils.getString(R.string.string_please_enter_valid_amount))
            return
        }

        // Trigger fields are set only when a trigger price is given. triggerType is passed through
        // unchecked, but a zero trigger price is rejected.
        if (Strings.isNotEmpty(triggerPrice)) {
            val orderStopType = triggerType
            orderRequest.triggerPrice = triggerPrice
            orderRequest.triggerType = orderStopType
            if (Strings.doubleIsZero(orderRequest.triggerPrice)) {
                ToastUtils.showShort(StringUtils.getString(R.string.string_please_enter_valid_price))
                return
            }
        }

        // Time in force is always GOOD_TILL_CANCEL, and the risk setting is a fresh default
        // instance.
        orderRequest.tif = "GOOD_TILL_CANCEL"
        val riskSetting = RiskSetting()
        // When the confirm preference is on, sending waits for the dialog's confirm callback;
        // otherwise the order goes out at once.
        if (ContractUtil.isShowDialogAgain()) {
            CreateOrderConfirmDialog.showDialog(childFragmentManager, orderRequest, riskSetting,
                object : CreateOrderConfirmDialog.CreateOrderConfirmListener {
                    override fun createOrderConfirm() {
                        contractCreateOrder(orderRequest, riskSetting)
                    }
                })
        } else {
            contractCreateOrder(orderRequest, riskSetting)
        }
    }

    fun positionRiskSetting(
        item: Position, stopLossPrice: String, stopWinPrice: String,
        stopWinType: String, trailingStop: String,
        observer: NetWorkObserver<BaseResponseData>
    ) {
        ContractTradeApi.positionRiskSetting(item, stopLossPrice, stopWinPrice, stopWinType, trailingStop, observer)
    }
}
