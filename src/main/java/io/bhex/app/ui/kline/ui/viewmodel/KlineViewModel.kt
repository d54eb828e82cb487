/*
 * Backs a kline screen: it builds the interval tab list and fills the shared KlineKind.kind_t_map
 * with localized labels, fetches share and invite settings into ShareConfigUtils, and streams
 * ticker updates into tickerBeanObserver. getTicker records the wanted symbol in tickerSymbol,
 * which every open subscription callback reads when it filters its data. onPause drops all ticker
 * and index subscriptions, so getTicker has to be called again after resuming for updates to flow.
 */
package io.bhex.app.ui.kline.ui.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.ralvevio.kline.KlineKind
import com.ralvevio.kline.widget.TabButtonItem
import com.blankj.utilcode.util.StringUtils

import io.bhex.app.R
import io.bhex.app.utils.ShareConfigUtils
import io.bhex.baselib.network.Utils.CodeUtils
import io.bhex.baselib.network.listener.SimpleResponseListener
import io.bhex.mvvm.base.BaseViewModel
import io.bhex.sdk.config.ConfigApi
import io.bhex.sdk.config.bean.ShareConfigBean
import io.bhex.sdk.invite.InviteApi
import io.bhex.sdk.invite.bean.InviteResponse
import io.bhex.sdk.login.UserInfo
import io.bhex.sdk.quote.QuoteApi
import io.bhex.sdk.quote.bean.CoinPairBean
import io.bhex.sdk.quote.bean.TickerBean
import io.bhex.sdk.quote.bean.TickerListBean
import io.bhex.sdk.socket.NetWorkObserver
import io.bhex.utils.Strings

class KlineViewModel : BaseViewModel() {

    var isHomeGrid = true

    var coinPairBeanObserver: MutableLiveData<CoinPairBean> = MutableLiveData<CoinPairBean>()

    /**
     * Written through value rather than postValue, so onShowUI is expected to run on the main
     * thread.
     */
    var tickerBeanObserver: MutableLiveData<TickerBean> = MutableLiveData<TickerBean>()

    /**
     * Holds the symbol of the most recent getTicker call; every subscription callback compares
     * against this, not against the symbol it was opened with.
     */
    private var tickerSymbol = ""

    /**
     * Tab types are passed as given: four fixed intervals use 1, "more" uses 2 with id "-1", and
     * depth uses 3. The interval ids match keys that initKind fills, e.g. "kind_t_1h". A new list
     * is built on every call.
     */
    fun getKLineTab(): ArrayList<TabButtonItem> {
        val kLineTabList = ArrayList<TabButtonItem>()
        kLineTabList.add(TabButtonItem(StringUtils.getString(R.string.kline_fifteen_minutes), 1, "kind_t_15m"))
        kLineTabList.add(TabButtonItem(StringUtils.getString(R.string.kline_one_hour), 1, "kind_t_1h"))
        kLineTabList.add(TabButtonItem(StringUtils.getString(R.string.kline_four_hour), 1, "kind_t_4h"))
        kLineTabList.add(TabButtonItem(StringUtils.getString(R.string.kline_days), 1, "kind_t_1d"))
        kLineTabList.add(TabButtonItem(StringUtils.getString(R.string.string_more), 2, "-1"))
        kLineTabList.add(TabButtonItem(StringUtils.getString(R.string.string_depth), 3, "kind_depth"))
        return kLineTabList
    }

    /**
     * The share-config request always goes out, while the invite request goes out only for
     * logged-in users. The two run independently, and errors only reach the base listener.
     */
    fun getShareConfig() {
        ConfigApi.getShareConfig(object : SimpleResponseListener<ShareConfigBean>() {
            override fun onError(error: Throwable) {
                super.onError(error)
            }

            override fun onSuccess(response: ShareConfigBean) {
                super.onSuccess(response)
                ShareConfigUtils.saveShareConfigData(response)
            }
        })
        // A logged-out user simply skips the invite call, and nothing here clears an invite
        // response saved earlier.
        if (!UserInfo.isLogin()) {
            return
        }
        InviteApi.inviteShareInfo(object : SimpleResponseListener<InviteResponse>() {
            override fun onError(error: Throwable) {
                super.onError(error)
            }

            override fun onSuccess(response: InviteResponse) {
                super.onSuccess(response)
                // Only responses that CodeUtils accepts as successful are stored; any other
                // response is dropped.
                if (CodeUtils.isSuccess(response, false)) {
                    ShareConfigUtils.saveInviteResponse(response)
                }
            }

        })
    }

    fun getTicker(exchangeId: String, symbol: String) {
        // This is assigned before subscribing, so callbacks from an earlier subscription start
        // filtering on the new symbol at once.
        tickerSymbol = symbol
        QuoteApi.SubTicker(exchangeId, symbol, object : NetWorkObserver<TickerListBean> {
            override fun onShowUI(response: TickerListBean?) {
                response?.data?.let {
                    for (item in it) {
                        // The response may hold several symbols, and an earlier pair's subscription
                        // stays open, so only the symbol of the latest getTicker call is published.
                        // If several match, the last one wins.
                        if (Strings.equals(tickerSymbol, item.s)) {
                            tickerBeanObserver.value = item
                        }
                    }
                }
            }

            // Socket errors are ignored, and tickerBeanObserver keeps its last value.
            override fun onError(error: String) {

            }
        })
    }

    /**
     * Overwrites 17 entries in the shared KlineKind.kind_t_map with strings from the given
     * context, so the labels follow that context's locale at call time.
     */
    fun initKind(context: Context) {
        KlineKind.kind_t_map["kind_t_1fenshi"] = context.getString(R.string.kline_minutes)
        KlineKind.kind_t_map["kind_t_1m"] = context.getString(R.string.kline_one_minute)
        KlineKind.kind_t_map["kind_t_3m"] = context.getString(R.string.kline_three_minute)
        KlineKind.kind_t_map["kind_t_5m"] = context.getString(R.string.kline_five_minutes)
        KlineKind.kind_t_map["kind_t_10m"] = context.getString(R.string.kline_ten_minutes)
        KlineKind.kind_t_map["kind_t_15m"] = context.getString(R.string.kline_fifteen_minutes)
        KlineKind.kind_t_map["kind_t_30m"] = context.getString(R.string.kline_thirty_minutes)
        KlineKind.kind_t_map["kind_t_1h"] = context.getString(R.string.kline_one_hour)
        KlineKind.kind_t_map["kind_t_2h"] = context.getString(R.string.kline_two_hour)
        KlineKind.kind_t_map["kind_t_4h"] = context.getString(R.string.kline_four_hour)
        KlineKind.kind_t_map["kind_t_6h"] = context.getString(R.string.kline_six_hour)
        KlineKind.kind_t_map["kind_t_8h"] = context.getString(R.string.kline_eight_hour)
        KlineKind.kind_t_map["kind_t_12h"] = context.getString(R.string.kline_twelve_hour)
        KlineKind.kind_t_map["kind_t_1d"] = context.getString(R.string.kline_days)
        KlineKind.kind_t_map["kind_t_3d"] = context.getString(R.string.kline_three_days)
        KlineKind.kind_t_map["kind_t_1w"] = context.getString(R.string.kline_weeks)
        KlineKind.kind_t_map["kind_t_1M"] = context.getString(R.string.kline_months)
    }

    /**
     * This clears every ticker and index subscription, not just the one started by getTicker.
     */
    fun onPause() {
        QuoteApi.UnSubTickers()
        QuoteApi.UnSubIndices()
    }

}
