/*
 * Feeds a bot's current-orders screen with two LiveData streams. One is a live ticker for one
 * symbol, taken from a socket subscription. The other is the robot's open (entrust) orders,
 * fetched by robotId. getTicker starts the subscription and unSubTickers ends it.
 */
package io.bhex.app.ui.grid.viewmodel

import androidx.lifecycle.MutableLiveData
import io.bhex.baselib.network.Utils.CodeUtils
import io.bhex.baselib.network.listener.SimpleResponseListener
import io.bhex.mvvm.base.BaseViewModel
import io.bhex.sdk.grid.GridApi
import io.bhex.sdk.grid.bean.RobotCurrentEntrustResponse
import io.bhex.sdk.quote.QuoteApi
import io.bhex.sdk.quote.bean.TickerBean
import io.bhex.sdk.quote.bean.TickerListBean
import io.bhex.sdk.socket.NetWorkObserver
import io.bhex.utils.Strings

/**
 *
 * Description: 显示机器人当前委托
 *
 */
class BotOrdersViewModel : BaseViewModel() {

    /**
     * Filled from network callbacks with postValue, so observers get it on the main thread.
     */
    var robotCurrentEntrustObserver = MutableLiveData<RobotCurrentEntrustResponse.DataBean>()
    var tickerBeanObserver = MutableLiveData<TickerBean>()

    /**
     * 订阅指定交易对的行情
     */
    fun getTicker(exchangeId: String, symbols: String) {
        // Each pushed list is scanned for tickers whose s matches symbols, ignoring case. Every
        // match is posted, and socket errors are ignored.
        QuoteApi.SubTicker(exchangeId, symbols, object : NetWorkObserver<TickerListBean> {
            override fun onShowUI(response: TickerListBean?) {
                if (response != null) {
                    val tickerBeanList: List<TickerBean>? = response.data
                    if (tickerBeanList != null) {
                        for (bean in tickerBeanList) {
                            if (Strings.equalsIgnoreCase(bean.s, symbols)) {
                                tickerBeanObserver.postValue(bean)
                            }
                        }
                    }
                }
            }

            override fun onError(error: String) {}
        })
    }

    fun unSubTickers() {
        // Takes no symbol; called to end the subscription started by getTicker.
        QuoteApi.UnSubTickers()
    }

    /**
     * 获取机器人当前委托
     */
    fun robotCurrentEntrust(robotId: String) {
        GridApi.robotCurrentEntrust(robotId, object : SimpleResponseListener<RobotCurrentEntrustResponse>() {
            override fun onSuccess(response: RobotCurrentEntrustResponse) {
                super.onSuccess(response)
                // Posts only when CodeUtils.isFiatSuccess passes and data is present; otherwise
                // observers keep their last value.
                if (CodeUtils.isFiatSuccess(response, false) && response.data != null) {
                    robotCurrentEntrustObserver.postValue(response.data)
                }
            }
        })
    }
}
