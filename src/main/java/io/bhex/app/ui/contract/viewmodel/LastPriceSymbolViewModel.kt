/*
 * Tracks the last traded price of one symbol from trade statistics pushes. It keeps the price in a
 * plain field rather than LiveData, so callers must read latePrice themselves.
 */
package io.bhex.app.ui.contract.viewmodel

import io.bhex.mvvm.base.BaseViewModel
import io.bhex.sdk.contract.ContractApi
import io.bhex.sdk.contract.data.TradeStatisticsData
import io.bhex.sdk.socket.NetWorkObserver
import io.bhex.utils.Strings

class LastPriceSymbolViewModel : BaseViewModel() {

    /**
     * Empty until the first matching push, and afterwards keeps the most recent value.
     */
    var latePrice = ""


    fun tradeStatisticsUpdate(currentSymbol: String) {
        ContractApi.tradeStatisticsUpdate(currentSymbol, object : NetWorkObserver<TradeStatisticsData> {
            override fun onShowUI(response: TradeStatisticsData) {
                // Pushes for other symbols are dropped, and the comparison ignores case.
                if (Strings.equalsIgnoreCase(response.tradeStatistics.symbol, currentSymbol)) {
                    latePrice = response.tradeStatistics.lastPrice
                }
            }


            override fun onError(response: String) {
            }
        })
    }

    fun unSubTradeStatisticsUpdate(currentSymbol: String) {
        ContractApi.unSubTradeStatisticsUpdate(currentSymbol)
    }
}
