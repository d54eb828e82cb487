/*
 * Sends margin adjustment requests and reads a symbol's maintenance margin rate from cached
 * contract reference data.
 */
package io.bhex.app.ui.contract.viewmodel

import io.bhex.mvvm.base.BaseViewModel
import io.bhex.sdk.contract.ContractTradeApi
import io.bhex.sdk.contract.data.BaseResponseData
import io.bhex.sdk.contract.data.RefData
import io.bhex.sdk.data_manager.ContractConfigManager
import io.bhex.sdk.socket.NetWorkObserver
import io.bhex.utils.Strings

class ContractAdjustMarginViewModel : BaseViewModel() {
    fun adjustMarginRequest(
        accountId: String, symbol: String, side: String, extraDeposit: Double,
        observer: NetWorkObserver<BaseResponseData>
    ) {
        ContractTradeApi.adjustMarginRequest(accountId, symbol, side, extraDeposit, observer)

    }

    fun getMaintenanceMarginRate(symbolId: String): Double {
        val refData: RefData? = ContractConfigManager.instance.symbolMap.get(symbolId)
        // Uses the last entry of the symbol's risk limit settings. An unknown symbol or a missing
        // or unparseable rate yields 0.0.
        val rate = refData?.riskLimitSettings?.last()?.maintenanceMarginRate
        return Strings.str2Double(rate,0.0)
    }
}
