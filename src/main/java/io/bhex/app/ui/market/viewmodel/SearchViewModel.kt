/*
 * Backs a market search screen. It loads the search config of spot, contract, AI grid and earn
 * entries, filters those entries by keyword, and opens the screen for a tapped result.
 * getSearchConfigData must have posted loadDataComplete before processingSearchData or
 * getRealTimeData run, because both read AppConfigManager's allBean without a null check.
 * getSearchALLData builds one mixed list of section titles, each followed by at most maxAllItem
 * matches. getOtherList returns one whole filtered category per tab. jumpItem either switches tabs
 * for a title or opens the item's screen, then records the item's name in a five-entry history
 * stored as JSON through CacheUtils.
 */
package io.bhex.app.ui.market.viewmodel

import androidx.lifecycle.MutableLiveData

import com.ralvevio.util.JsonUtils
import com.blankj.utilcode.util.CollectionUtils
import com.google.gson.Gson

import io.bhex.app.R
import io.bhex.app.app.BHexApplication
import io.bhex.app.ui.market.TabMapInstance
import io.bhex.app.ui.market.ui.SearchMarketActivity
import io.bhex.app.utils.IntentUtils
import io.bhex.mvvm.base.BaseViewModel
import io.bhex.sdk.data_manager.AppConfigManager
import io.bhex.sdk.favorite.ContractFavorite
import io.bhex.sdk.favorite.SpotFavorite
import io.bhex.sdk.grid.bean.EventGridCopy
import io.bhex.sdk.quote.QuoteApi
import io.bhex.sdk.quote.bean.SearchBaseBean
import io.bhex.sdk.quote.bean.SearchBeanResponse
import io.bhex.sdk.quote.bean.SearchBeanResponse.DataBean.AIGridBean
import io.bhex.sdk.quote.bean.SearchBeanResponse.DataBean.ContractBean
import io.bhex.sdk.quote.bean.SearchBeanResponse.DataBean.EarnBean
import io.bhex.sdk.quote.bean.SearchBeanResponse.DataBean.SpotBean
import io.bhex.sdk.quote.bean.SearchTitleBean
import io.bhex.sdk.quote.bean.TickerListBean
import io.bhex.sdk.socket.NetWorkObserver
import io.bhex.utils.CacheUtils
import io.bhex.utils.Strings

class SearchViewModel : BaseViewModel() {
    var searchInput = MutableLiveData<String>()
    /**
     * Receives the list that TabMapInstance builds from each non-empty ticker push in
     * getRealTimeData.
     */
    var notifyDataSetChanged = MutableLiveData<List<String>>()
    /**
     * Set to true once the config bean is available; postValue lets the config callback fire it
     * from any thread.
     */
    var loadDataComplete = MutableLiveData<Boolean>()
    /**
     * In-memory search history, newest first, kept at five or fewer entries by
     * addSearchHistoryList and refilled from the cache by getNowSearchHistoryList.
     */
    var searchHistoryList = arrayListOf<String>()

    /**
     * Per-category cap in getSearchALLData: with five spot matches, the list gets the spot title
     * plus the first two.
     */
    var maxAllItem = 2  //全部最多条目

    /**
     * Fetches the config only when none is loaded yet; both paths end by posting true, so
     * observers see one signal either way.
     */
    fun getSearchConfigData() {
        if (AppConfigManager.getInstance().allBean == null) {
            AppConfigManager.getInstance().getSearchConfigData {
                loadDataComplete.postValue(true)
            }
        } else {
            loadDataComplete.postValue(true)
        }

    }

    //处理搜索数据
    fun processingSearchData(isSpot: Boolean) {
        val dataBean = AppConfigManager.getInstance().allBean
        if (isSpot) {
            //现货行情
            val favoritesMap = SpotFavorite.getInstance().favoritesMap
            // Clears each flag first so that symbols removed from favorites lose the mark; an item
            // is marked only when the favorites map holds a value for its symbolId that
            // Strings.checkNull does not flag.
            for (item in dataBean.getData().getSpot()) {
                item.favorite = false
                if (!Strings.checkNull(favoritesMap[item.symbolId])) {
                    item.favorite = true
                }
            }
        } else {
            //合约行情
            val favoritesMap = ContractFavorite.getInstance().favoritesMap
            for (item in dataBean.getData().getContract()) {
                item.favorite = false
                if (!Strings.checkNull(favoritesMap[item.symbolId])) {
                    item.favorite = true
                }
            }
        }
    }

    //按标签页类型取列表，并按关键字过滤
    fun getOtherList(searchText: String, type: Int): List<SearchBaseBean> {
        val tempList = arrayListOf<SearchBaseBean>()
        // Type 1 is spot, 2 contract, 3 AI grid and 4 earn, the same numbers jumpItem passes as
        // tab positions; any other type gives an empty list.
        when (type) {
            1 -> {
                tempList.addAll(getSpotList())
            }
            2 -> {
                tempList.addAll(getContractList())
            }
            3 -> {
                tempList.addAll(getAiGildList())
            }
            4 -> {
                tempList.addAll(getEarnList())
            }
            else -> {

            }
        }
        // An empty keyword returns the whole category unfiltered.
        if (Strings.isEmpty(searchText)) {
            return tempList
        }
        val list: MutableList<SearchBaseBean> = java.util.ArrayList()
        tempList.forEach {
            // Matching is delegated to each bean's containsIgnoreCase, so which fields are
            // searched depends on the bean type.
            if (it.containsIgnoreCase(searchText)) {
                list.add(it)
            }
        }
        return list

    }

    private fun getSpotList(): List<SearchBaseBean> {
        // Each getter falls back to a new empty list when the config, its data or the category is
        // null, which keeps getOtherList from failing before the config loads.
        return AppConfigManager.getInstance().allBean?.data?.spot ?: ArrayList()
    }

    private fun getAiGildList(): List<SearchBaseBean> {
        return AppConfigManager.getInstance().allBean?.data?.aiGrid ?: ArrayList()
    }

    private fun getContractList(): List<SearchBaseBean> {
        return AppConfigManager.getInstance().allBean?.data?.contract ?: ArrayList()
    }

    private fun getEarnList(): List<SearchBaseBean> {
        return AppConfigManager.getInstance().allBean?.data?.earn ?: ArrayList()
    }

    fun getRealTimeData() {
        val spotList = AppConfigManager.getInstance().allBean.data.spot
        // Subscribes to tickers for all spot symbols; errors are dropped, and only a non-empty
        // data list updates notifyDataSetChanged.
        QuoteApi.SubTickers(TabMapInstance.getInstance().getSearchSymbolListStr(spotList),
            object : NetWorkObserver<TickerListBean> {
                override fun onError(error: String) {}
                override fun onShowUI(response: TickerListBean?) {
                    if (CollectionUtils.isNotEmpty(response?.data)) {
                        val data = TabMapInstance.getInstance()
                            .handleSocketSearchNewListLSpot(spotList, response!!.data)
                        notifyDataSetChanged.value = data
                    }
                }
            })
    }

    fun getSearchALLData(searchText: String, isContractOpen: Boolean): ArrayList<SearchBaseBean> {
        val spotList = arrayListOf<SearchBaseBean>()
        val dataBean = AppConfigManager.getInstance().allBean
        // With no config or no data, the result is an empty list with no titles.
        if (Strings.checkNull(dataBean) || Strings.checkNull(dataBean.data)) {
            return spotList
        }

        // A fresh SearchBeanResponse serves only as scratch lists that hold each category's
        // filtered matches.
        val searchBean = SearchBeanResponse()
        val spotList1 = searchBean.data.spot
        spotList1.addAll(dataBean.data.spot.filter { it.containsIgnoreCase(searchText) })
        if (searchBean.data.spot.isNotEmpty()) {
            spotList.add(
                SearchTitleBean(
                    BHexApplication.getInstance().getString(R.string.app_channel_spot)
                )
            )
            // The cap keeps subList in range: one match gives subList(0, 1) and seven matches give
            // subList(0, 2).
            spotList.addAll(
                searchBean.data.spot.subList(
                    0, searchBean.data.spot.size.coerceAtMost(maxAllItem)
                )
            )
        }


        // When contracts are off, the scratch contract list stays empty, so the check below skips
        // both the contract title and its items.
        if (isContractOpen) {
            val contractList = searchBean.data.contract
            contractList.addAll(dataBean.data.contract.filter { it.containsIgnoreCase(searchText) })
        }
        if (searchBean.data.contract.isNotEmpty()) {
            spotList.add(
                SearchTitleBean(
                    BHexApplication.getInstance().getString(R.string.app_channel_contract)
                )
            )
            spotList.addAll(
                searchBean.data.contract.subList(
                    0, searchBean.data.contract.size.coerceAtMost(maxAllItem)
                )
            )
        }

        val aiGirdList = searchBean.data.aiGrid
        aiGirdList.addAll(dataBean.data.aiGrid.filter { it.containsIgnoreCase(searchText) })
        if (searchBean.data.aiGrid.isNotEmpty()) {
            spotList.add(
                SearchTitleBean(
                    BHexApplication.getInstance().getString(R.string.string_ai_trade1)
                )
            )
            spotList.addAll(
                searchBean.data.aiGrid.subList(
                    0, searchBean.data.aiGrid.size.coerceAtMost(maxAllItem)
                )
            )
        }

        val earnList = searchBean.data.earn
        earnList.addAll(dataBean.data.earn.filter { it.containsIgnoreCase(searchText) })
        if (searchBean.data.earn.isNotEmpty()) {
            spotList.add(
                SearchTitleBean(
                    BHexApplication.getInstance().getString(R.string.string_earn)
                )
            )
            spotList.addAll(
                searchBean.data.earn.subList(0, searchBean.data.earn.size.coerceAtMost(maxAllItem))
            )
        }
        return spotList
    }


    /**
     * Removes an existing entry that equals the name ignoring case, puts the name at the front,
     * trims to five and saves the whole list. Example: from [A,B,C,D,E], tapping "c" gives
     * [c,A,B,D,E]; tapping a new F gives six entries, and E is dropped.
     */
    private fun addSearchHistoryList(item: SearchBaseBean) {
        var history = searchHistoryList.firstOrNull {
            Strings.equalsIgnoreCase(it, item.getShowName())
        }
        if (history != null) {
            searchHistoryList.remove(history)
        }
        searchHistoryList.add(0, item.getShowName())
        if (searchHistoryList.size > 5) {
            searchHistoryList.removeLast()
        }
        CacheUtils.setSearchHistory(Gson().toJson(searchHistoryList))
    }

    fun getNowSearchHistoryList(): ArrayList<String> {
        // Clears and reloads the same instance, so any caller holding the returned list sees later
        // changes made by addSearchHistoryList.
        searchHistoryList.clear()
        val history = CacheUtils.getSearchHistory()
        if (!Strings.checkNull(history)) {
            searchHistoryList.addAll(JsonUtils.getListFromJson(history, String::class.java))
        }
        return searchHistoryList
    }

    fun getString(id: Int): String {
        return BHexApplication.getInstance().getString(id)
    }

    //切换到对应的标签页
    fun onItemClick(pos: Int, activity: SearchMarketActivity) {
        activity.setCurrentItem(pos)
    }

    //点击标题切换标签页，点击条目跳转并记录搜索历史
    fun jumpItem(item: SearchBaseBean, activity: SearchMarketActivity) {
        if (item is SearchTitleBean) {
            // Titles are matched against the same localized strings that getSearchALLData used to
            // build them; the spot title matches none of the listed strings and falls to the else
            // branch, tab 1.
            when (item.title) {
                getString(R.string.app_channel_contract) -> {
                    onItemClick(2, activity)
                }
                getString(R.string.string_ai_trade1) -> {
                    onItemClick(3, activity)
                }
                getString(R.string.string_earn) -> {
                    onItemClick(4, activity)
                }
                else -> {
                    onItemClick(1, activity)
                }
            }
        } else {
            // A bean of any other type opens nothing, but its name is still added to the history.
            when (item) {
                is SpotBean -> {
                    jumpKlineActivity(item.symbolId, activity)
                }
                is ContractBean -> {
                    jumpContractKlineActivity(item, activity)
                }
                is AIGridBean -> {
                    jumpAIGRidActivity(item, activity)
                }
                is EarnBean -> {
                    jumpEarnActivity(item, activity)
                }
            }

            // Runs after the jump helpers have already called finish, so the history is still
            // saved as the activity closes.
            addSearchHistoryList(item)
        }
    }

    private fun jumpEarnActivity(earnBean: EarnBean, mActivity: SearchMarketActivity) {
        // The product type is converted with toInt, so a non-numeric productType throws here
        // before the screen opens.
        IntentUtils.goEarnStep1(
            mActivity,
            earnBean.productType.toInt(),
            earnBean.productId,
            ""
        )
        mActivity.finish()
    }

    private fun jumpAIGRidActivity(item: AIGridBean, mActivity: SearchMarketActivity) {
        IntentUtils.goGridTrade(
            mActivity,
            EventGridCopy(
                item.symbolId
            )
        )
        mActivity.finish()
    }

    //进入合约详情
    private fun jumpContractKlineActivity(
        contractBean: ContractBean,
        mActivity: SearchMarketActivity,
    ) {
        IntentUtils.goContactKline(mActivity, contractBean.symbolId)
        mActivity.finish()
    }

    //现货进入这里
    private fun jumpKlineActivity(v: String, mActivity: SearchMarketActivity) {
        IntentUtils.goKline(
            mActivity,
            AppConfigManager.getInstance().getSymbolInfoById(v, true)
        )
        mActivity.finish()
    }

}
