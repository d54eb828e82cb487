/*
 * Keeps trade statistics for every symbol. It first loads a full snapshot, and only after that
 * succeeds does it subscribe to live updates. The map holds the latest DTO per symbol, and the
 * LiveData carries each DTO as it is applied.
 */
package io.bhex.app.ui.contract.viewmodel

import androidx.lifecycle.MutableLiveData
import io.bhex.mvvm.base.BaseViewModel
import io.bhex.sdk.contract.ContractApi
import io.bhex.sdk.contract.data.AllTradeStatisticsData
import io.bhex.sdk.contract.data.TradeStatisticsDTO
import io.bhex.sdk.contract.data.TradeStatisticsData
import io.bhex.sdk.socket.NetWorkObserver
import java.util.LinkedHashMap

class LastPriceViewModel : BaseViewModel() {

    var tradeStatisticsDataObservable = MutableLiveData<TradeStatisticsDTO>()
    /**
     * Keyed by symbol, so each symbol keeps one entry. A later update replaces the value but keeps
     * the position from the first insertion.
     */
    var tradeStatisticsDataObservableHashMap: LinkedHashMap<String, TradeStatisticsDTO> = linkedMapOf()



    private fun tradeStatisticUpdate() {
        // Passes a null symbol, which is the same argument unSubTradeStatisticsUpdate gives when
        // it cancels.
        ContractApi.tradeStatisticsUpdate(null, object : NetWorkObserver<TradeStatisticsData> {
            override fun onShowUI(response: TradeStatisticsData) {
                tradeStatisticsDataObservableHashMap[response.tradeStatistics.symbol] = response.tradeStatistics
                tradeStatisticsDataObservable.value = response.tradeStatistics
            }

            override fun onError(response: String) {
            }
        })
    }


    fun tradeStatisticsUpdate() {
        ContractApi.tradeStatisticsRequest(null, object : NetWorkObserver<AllTradeStatisticsData> {
            override fun onShowUI(response: AllTradeStatisticsData) {
                response.tradeStatistics.forEach {
                    tradeStatisticsDataObservableHashMap[it.symbol] = it
                    // Set once per item, so after the loop the LiveData holds the last statistic
                    // of the snapshot.
                    tradeStatisticsDataObservable.value = it
                }
                // The subscription starts only after the snapshot is stored, so pushes overwrite
                // snapshot data. If the request fails, no subscription is started.
                tradeStatisticUpdate()
            }

            override fun onError(response: String) {
            }

        })
    }



    fun unSubTradeStatisticsUpdate() {
        ContractApi.unSubTradeStatisticsUpdate(null)
    }
}
