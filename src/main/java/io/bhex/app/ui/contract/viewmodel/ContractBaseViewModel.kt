/*
 * Keeps contract trading selections in companion LiveData, so every subclass instance shares one
 * symbol, currency, input price, statistics value and height-change signal. Instance properties
 * only expose these shared holders, and the String getters turn a missing value into an empty
 * string.
 */
package io.bhex.app.ui.contract.viewmodel

import androidx.lifecycle.MutableLiveData

import io.bhex.mvvm.base.BaseViewModel
import io.bhex.sdk.contract.data.TradeStatisticsData
import io.bhex.utils.CacheUtils

open class ContractBaseViewModel : BaseViewModel() {
    companion object {
        /**
         * The starting symbol is read from the cache key ContractSymbolId, with BTCUSDT used when
         * nothing is cached.
         */
        var currentSymbol: MutableLiveData<String> = MutableLiveData(CacheUtils.get("ContractSymbolId", "BTCUSDT"))
        var heightChange: MutableLiveData<Boolean> = MutableLiveData(true)
        /**
         * The currency always starts as USDT and is not read from the cache.
         */
        var currentCurrency: MutableLiveData<String> = MutableLiveData("USDT")
        var inputPrice: MutableLiveData<String> = MutableLiveData("")
        var tradeStatisticsData: MutableLiveData<TradeStatisticsData> = MutableLiveData()
    }

    val currentSymbolObservable: MutableLiveData<String> get() = Companion.currentSymbol

    val currentSymbol: String get() = Companion.currentSymbol.value ?: ""

    val inputPriceObservable: MutableLiveData<String> get() = inputPrice

    val tradeStatisticsDataObservable: MutableLiveData<TradeStatisticsData> get() = tradeStatisticsData

    val currentCurrencyObservable: MutableLiveData<String> get() = Companion.currentCurrency

    val heightChangeObservable: MutableLiveData<Boolean> get() = heightChange

    val currentCurrency: String get() = currentCurrencyObservable.value ?: ""

    /**
     * Always posts true, so observers treat each post as an event rather than a flipped state.
     */
    fun heightChangeToggle() {
        heightChangeObservable.postValue(true)
    }

}
