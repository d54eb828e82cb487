/*
 * Subscribes to contract candlestick data through ContractApi and publishes the loaded candles as
 * one list in kLineEntityObservable. loadKlineData turns a display label into an interval code
 * through klineTimeList, cancels the subscription recorded in the last* fields, records the new
 * one and starts it. Each push is matched against the subscription key. A non-empty batch replaces
 * the list or is put in front of it, and a single candle is added to the end. DataHelper.calculate
 * runs over the whole list before every post, and refreshObservable is true from the start of a
 * load until a non-empty batch arrives.
 */
package io.bhex.app.ui.contract.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ralvevio.kline.DataHelper
import com.ralvevio.kline.KLineEntity
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.StringUtils
import io.bhex.app.R
import io.bhex.app.ui.contract.utils.ContractUtil
import io.bhex.sdk.contract.ContractApi
import io.bhex.sdk.contract.data.ContractKlineEntity
import io.bhex.sdk.socket.NetWorkObserver
import io.bhex.utils.Strings

class KLineViewModel : ContractBaseViewModel() {
    /**
     * Every post is a new list object, so observers never see a list that is changed after it was
     * handed to them.
     */
    var kLineEntityObservable = MutableLiveData<MutableList<KLineEntity>>()
    var refreshObservable = MutableLiveData<Boolean>()

    var lastPriceType = ""
    var lastToken = ""
    var lastTime = ""

    /**
     * Matches the mark and index type values from the base class, and anything else, including an
     * empty string, maps to MEXO.
     */
    fun getPriceType(priceType: String): String {
        return if (priceType == markPriceType) {
            ContractUtil.MARK
        } else if (priceType == indexPriceType) {
            ContractUtil.INDEX
        } else {
            ContractUtil.MEXO
        }
    }

    /**
     * Count of candles now loaded, or 0 before any list is posted. A non-zero value passed as
     * fromIndex makes loadKlineData put the batch in front of the list.
     */
    fun getFromIndex() = kLineEntityObservable.value?.size ?: 0

    /**
     * Keys are localized labels, so lookups must use the same resource strings. Two labels map to
     * "1M", and the month interval is "MTH" rather than "1M".
     */
    var klineTimeList = mapOf<String, String>(
        StringUtils.getString(R.string.string_contract_kline_time) to "1M",
        StringUtils.getString(R.string.string_contract_kline_1m) to "1M",
        StringUtils.getString(R.string.string_contract_kline_3m) to "3M",
        StringUtils.getString(R.string.string_contract_kline_5m) to "5M",
        StringUtils.getString(R.string.string_contract_kline_10m) to "10M",
        StringUtils.getString(R.string.string_contract_kline_15m) to "15M",
        StringUtils.getString(R.string.string_contract_kline_30m) to "30M",
        StringUtils.getString(R.string.string_contract_kline_1h) to "1H",
        StringUtils.getString(R.string.string_contract_kline_2h) to "2H",
        StringUtils.getString(R.string.string_contract_kline_4h) to "4H",
        StringUtils.getString(R.string.string_contract_kline_6h) to "6H",
        StringUtils.getString(R.string.string_contract_kline_8h) to "8H",
        StringUtils.getString(R.string.string_contract_kline_12h) to "12H",
        StringUtils.getString(R.string.string_contract_kline_1d) to "D",
        StringUtils.getString(R.string.string_contract_kline_3d) to "3D",
        StringUtils.getString(R.string.string_contract_kline_1w) to "W",
        StringUtils.getString(R.string.string_contract_kline_1M) to "MTH"
    )


    /**
     * Before a new subscription starts, the previous one is cancelled. It is recorded when it
     * starts, so one that never delivered is cancelled here too.
     */
    fun loadKlineData(priceType: String, token: String, key: String, fromIndex: Int = 0) {
        // A label missing from the map gives an empty interval. That empty value is then stored in
        // lastTime, so the next load skips the unsubscribe.
        val timeStr = klineTimeList.get(key) ?: ""
        // On the first call both fields are still empty, so there is nothing to cancel.
        if (Strings.isNotEmpty(lastToken) && Strings.isNotEmpty(lastTime)) {
            unSubUpdateKlineData(lastPriceType, lastToken, lastTime)
        }
        // These are stored when the subscription starts, so the next load unsubscribes
        // exactly this key.
        lastPriceType = priceType
        lastToken = token
        lastTime = timeStr
        // Marks a load in progress. Only a non-empty batch resets it, so an empty reply or an
        // error leaves it true.
        refreshObservable.postValue(true)
        ContractApi.subKlineData(priceType, token, timeStr, fromIndex, object : NetWorkObserver<ContractKlineEntity> {
            override fun onShow(response: ContractKlineEntity) {
                // Ignore pushes that belong to another subscription
                if (Strings.notEquals(response.key, "${priceType}_${token}_${timeStr}")) {
                    return
                }
                if (CollectionUtils.isNotEmpty(response.getKLineEntityList())) {
                    refreshObservable.postValue(false)
                    // With fromIndex 0 the list is replaced. Otherwise the batch is inserted at
                    // the front of a copy of the existing list. For example, 200 loaded plus 100
                    // received gives 300, with the new ones at indices 0 to 99.
                    val list = if (fromIndex == 0) {
                        response.getKLineEntityList().toMutableList()
                    } else {
                        (kLineEntityObservable.value?.toMutableList() ?: mutableListOf()).apply {
                            addAll(0, response.getKLineEntityList())
                        }
                    }
                    // Recomputed over the full list every time, because inserted or replaced
                    // candles change the values that depend on their neighbours.
                    DataHelper.calculate(list)
                    kLineEntityObservable.postValue(list)
                }

                // A single candle push is applied only after a list has been posted, and it works
                // on a copy of that list.
                response.getKLineEntity()?.let { kLineEntity ->
                    kLineEntityObservable.value?.toMutableList()?.let { list ->
                        // An update of the current candle replaces the last entry
                        if (list.last().msec == kLineEntity.msec) {
                            list.removeLast()
                        }
                        // The entry is always added at the end. A new candle makes the list one
                        // longer, and an update of the current candle keeps the size the same.
                        list.add(kLineEntity)
                        DataHelper.calculate(list)
                        kLineEntityObservable.postValue(list)
                    }
                }
            }

            override fun onShowUI(response: ContractKlineEntity) {
            }

            override fun onError(response: String) {
            }
        })
    }

    /**
     * Cancels the server push for exactly this price type, token and interval triple.
     */
    fun unSubUpdateKlineData(priceType: String, token: String, time: String) {
        ContractApi.unSubUpdateKlineData(priceType, token, time)
    }

}
