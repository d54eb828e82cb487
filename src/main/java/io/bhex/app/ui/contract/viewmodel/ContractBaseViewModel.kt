package io.bhex.app.ui.contract.viewmodel

import androidx.lifecycle.MutableLiveData

import io.bhex.mvvm.base.BaseViewModel
import io.bhex.sdk.contract.data.TradeStatisticsData
import io.bhex.utils.CacheUtils

/**
 * Companion fields are shared by every instance. A symbol or currency change made on one screen is
 * seen by all contract view models.
 */
open class ContractBaseViewModel : BaseViewModel() {
    companion object {
        /**
         * Starts from the symbol cached under "ContractSymbolId", or "BTCUSDT" if nothing is
         * cached.
         */
        var currentSymbol: MutableLiveData<String> = MutableLiveData(CacheUtils.get<String>("ContractSymbolId", "BTCUSDT"))
        var heightChange: MutableLiveData<Boolean> = MutableLiveData(true)
        var currentCurrency: MutableLiveData<String> = MutableLiveData("USDT")
        var inputPrice: MutableLiveData<String> = MutableLiveData("")
        var tradeStatisticsData: MutableLiveData<TradeStatisticsData> = MutableLiveData()
    }

    fun getCurrentSymbolObservable(): MutableLiveData<String> = currentSymbol

    fun getCurrentSymbol(): String {
        return currentSymbol.value ?: ""
    }

    fun getInputPriceObservable(): MutableLiveData<String> = inputPrice

    fun getTradeStatisticsDataObservable(): MutableLiveData<TradeStatisticsData> = tradeStatisticsData

    fun getCurrentCurrencyObservable(): MutableLiveData<String> = currentCurrency

    fun getHeightChangeObservable(): MutableLiveData<Boolean> = heightChange


    fun getCurrentCurrency(): String {
        return getCurrentCurrencyObservable().value ?: ""
    }

    /**
     * Always posts true. Observers still fire on each call because LiveData notifies on every
     * post, even when the value is unchanged.
     */
    fun heightChangeToggle() {
        getHeightChangeObservable().postValue(true)
    }

}
