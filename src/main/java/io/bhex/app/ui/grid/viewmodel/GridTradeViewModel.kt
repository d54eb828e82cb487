/*
 * Holds the grid market list for the trade screen. It first fills the list from the cached
 * "GridMarketList" entry, then replaces it with the network result when one arrives.
 */
package io.bhex.app.ui.grid.viewmodel

import com.hyphenate.easecallkit.utils.Strings

import io.bhex.baselib.network.listener.SimpleResponseListener
import io.bhex.mvvm.base.BaseViewModel
import io.bhex.sdk.grid.GridApi
import io.bhex.sdk.grid.bean.GridMarketResponse
import io.bhex.utils.CacheUtils

class GridTradeViewModel : BaseViewModel() {

    /**
     * A plain field rather than LiveData, so readers see whatever the last assignment left; the
     * custom setter only stores the value.
     */
    var list: MutableList<GridMarketResponse.DataBean> = mutableListOf()
        set(list) {
            field = list
        }

    fun getGridMarket() {
        //获取缓存数据
        val response: GridMarketResponse? = CacheUtils.get("GridMarketList", GridMarketResponse::class.java)
        response?.let {
            list = it.data
        }
        // The cached list is assigned before this request starts, so callers read cached data
        // until onSuccess replaces it. A null response, or data that checkNull rejects, leaves the
        // cached list in place.
        GridApi.gridMarket(object : SimpleResponseListener<GridMarketResponse>() {
            override fun onSuccess(response: GridMarketResponse?) {
                super.onSuccess(response)
                if (response == null) {
                    return
                }
                if (!Strings.checkNull(response.data)) {
                    list = response.data
                }
            }
        })
    }
}
