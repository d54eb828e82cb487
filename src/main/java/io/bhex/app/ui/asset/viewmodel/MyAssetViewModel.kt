/*
 * Builds the user's asset list in a fixed chain: getData loads token metadata into tokenMap, then
 * getAssetList loads balances into assetTokenMap and copies them onto the tokenMap entries, and
 * assetListFilter publishes the rows that pass the search text and small-balance filters. A socket
 * subscription repeats the merge and filter on each balance push. The published beans are the
 * tokenMap objects themselves, mutated in place by later merges. The earn balance and the paged
 * account asset are fetched separately and only posted to their own LiveData.
 */
package io.bhex.app.ui.asset.viewmodel

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ThreadUtils

import io.bhex.baselib.constant.AppData
import io.bhex.baselib.network.Utils.CodeUtils
import io.bhex.baselib.network.listener.SimpleResponseListener
import io.bhex.mvvm.base.BaseViewModel
import io.bhex.sdk.account.AccountInfoApi
import io.bhex.sdk.earn.api.EarnApi
import io.bhex.sdk.earn.bean.response.AssetBalanceResponse
import io.bhex.sdk.quote.bean.QuoteTokensBean
import io.bhex.sdk.socket.NetWorkObserver
import io.bhex.sdk.trade.AssetApi
import io.bhex.sdk.trade.TradeApi
import io.bhex.sdk.trade.bean.AssetListResponse
import io.bhex.utils.Strings
import io.bhex.utils.ThreadUtilsEx

class MyAssetViewModel : BaseViewModel() {

    var isHidePettyCurrency = false // 小额资产
    var searchText: String = ""

    /**
     * Keyed by tokenId in the order the token list arrives. Its values are the same objects the
     * list observers receive.
     */
    var tokenMap = linkedMapOf<String, AssetListResponse.BalanceBean>()
    /**
     * Balance copies keyed by tokenId, so tokenMap never holds the response beans themselves.
     */
    var assetTokenMap = linkedMapOf<String, AssetListResponse.BalanceBean>()
    var earnAssetBalanceObservable: MutableLiveData<AssetBalanceResponse> = MutableLiveData()
    var assetListResponseObservable: MutableLiveData<AssetListResponse> = MutableLiveData()
    var userAssetListObservable = MutableLiveData<List<AssetListResponse.BalanceBean>>()

    /**
     * Adds entries without removing old ones; only getAssetList clears assetTokenMap first. Each
     * tokenMap token missing from the snapshot gets empty amounts, which the adapter shows as 0.
     */
    private fun cacheAccountBalance(list: List<AssetListResponse.BalanceBean>) {
        list?.forEach {
            val bean = AssetListResponse.BalanceBean()
            bean.free = it.free
            bean.locked = it.locked
            bean.usdtValue = it.usdtValue
            bean.total = it.total
            assetTokenMap[it.tokenId] = bean
        }
        tokenMap.forEach {
            val result = assetTokenMap[it.key]
            if (result != null) {
                it.value.free = result.free
                it.value.locked = result.locked
                it.value.usdtValue = result.usdtValue
                it.value.total = result.total
            } else {
                it.value.free = ""
                it.value.locked = ""
                it.value.usdtValue = ""
                it.value.total = ""
            }
        }
    }

    private fun isMatch(bean: AssetListResponse.BalanceBean): Boolean {
        if (isHidePettyCurrency) {
            // An empty usdtValue parses as 0.0, so such a token is hidden whenever HIDE_MIN_VALUE
            // is above zero.
            if (Strings.str2Double(bean.usdtValue, 0.0) < AppData.HIDE_MIN_VALUE.toDouble()) {
                return false
            }
        }

        if (Strings.isEmpty(searchText)) {
            return true
        }

        return Strings.contains(bean.tokenId, searchText) ||
                Strings.contains(bean.tokenName, searchText)
    }

    private fun subBalanceData() {
        // Pushes do not clear assetTokenMap, so tokens absent from a push keep their earlier
        // amounts. Errors are ignored.
        TradeApi.SubBalanceData(object : NetWorkObserver<List<AssetListResponse.BalanceBean>> {
            override fun onShowUI(baseModel: List<AssetListResponse.BalanceBean>?) {
                baseModel?.let {
                    cacheAccountBalance(it)
                    assetListFilter()
                }
            }

            override fun onError(msg: String?) {
            }
        })
    }


    fun assetListFilter() {
        // Until getQuoteTokens has filled tokenMap, calls return here and publish nothing.
        if (CollectionUtils.isEmpty(tokenMap?.values)) {
            return
        }
        // Filtering runs on a cached background thread; onSuccess uses setValue, which relies on
        // the task's result being delivered on the main thread.
        ThreadUtilsEx.executeByCached(object : ThreadUtils.SimpleTask<List<AssetListResponse.BalanceBean>>() {
            override fun onSuccess(result: List<AssetListResponse.BalanceBean>?) {
                userAssetListObservable.value = result
            }

            override fun doInBackground(): List<AssetListResponse.BalanceBean> {
                // A snapshot list is filtered, not the live map view.
                return tokenMap.values.toList().filter {
                    isMatch(it)
                }.toMutableList()
            }
        })
    }

    fun getAccountAsset(page: Int, pageSize: Int) {
        AccountInfoApi.RequestAccountAsset(page, pageSize, object : SimpleResponseListener<AssetListResponse>() {
            override fun onSuccess(response: AssetListResponse) {
                super.onSuccess(response)
                if (CodeUtils.isSuccess(response, true)) {
                    assetListResponseObservable.postValue(response)
                }
            }
        })
    }

    fun getAssetList() {
        TradeApi.RequestBalanceData(object : SimpleResponseListener<AssetListResponse>() {
            override fun onSuccess(response: AssetListResponse?) {
                super.onSuccess(response)
                response?.let {
                    // An empty balance list returns before the clear, so the previous amounts
                    // remain.
                    if (it.balance.isNullOrEmpty()) {
                        return
                    }
                    // Clearing first makes tokens that are no longer held fall back to empty
                    // amounts in the merge.
                    assetTokenMap.clear()
                    cacheAccountBalance(it.balance)
                    assetListFilter()
                }

            }
        })

        // Starts a new subscription on every call, whatever the outcome of the request above.
        subBalanceData()
    }


    fun getCoinPlusAssetList() {
        EarnApi.earnBalance(object : SimpleResponseListener<AssetBalanceResponse>() {
            override fun onSuccess(response: AssetBalanceResponse?) {
                super.onSuccess(response)
                if (CodeUtils.isFiatSuccess(response, false)) {
                    earnAssetBalanceObservable.postValue(response!!)
                }
            }

        })
    }

    fun getData() {
        getQuoteTokens()
        getCoinPlusAssetList()
    }

    fun getQuoteTokens() {

        AssetApi.RequestTokens(object : SimpleResponseListener<List<QuoteTokensBean.TokenItem>>() {
            override fun onSuccess(response: List<QuoteTokensBean.TokenItem>) {
                super.onSuccess(response)

                if (CollectionUtils.isNotEmpty(response)) {

                    response.forEach {
                        it?.let {
                            // An existing bean is reused, so amounts merged earlier survive a
                            // metadata refresh.
                            var bean = tokenMap[it.tokenId]
                            if (bean == null) {
                                bean = AssetListResponse.BalanceBean()
                            }
                            bean.tokenId = it.tokenId
                            bean.tokenName = it.tokenName
                            bean.tokenFullName = it.tokenFullName
                            bean.iconUrl = it.iconUrl
                            bean.isAllowDeposit = it.isAllowDeposit
                            bean.isAllowWithdraw = it.isAllowWithdraw
                            bean.isNeedAddressTag = it.isNeedAddressTag
                            tokenMap[it.tokenId] = bean
                        }
                    }

                    // Balances are requested only after a non-empty token list, so the merge has
                    // entries to fill.
                    getAssetList()
                }
            }
        })
    }
}
