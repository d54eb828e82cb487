/*
 * Builds the spot asset list for the UI by turning the token catalogue from AssetApi into
 * BalanceBean rows and merging the signed-in user's balances from TradeDataManager into them by
 * tokenId. The two requests fill the shared fields allTokenList and userAssetMap. A non-empty
 * token response and a non-null balance response each call setAssetData, so the response that
 * arrives second supplies the final amounts whichever order they come in. notifyDataUpdate then
 * filters and sorts the rows on a background thread and posts the result to adapterListObservable.
 */
package io.bhex.app.ui.asset.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ThreadUtils
import io.bhex.baselib.constant.AppData
import io.bhex.baselib.network.listener.SimpleResponseListener
import io.bhex.mvvm.base.BaseViewModel
import io.bhex.sdk.data_manager.TradeDataManager
import io.bhex.sdk.login.UserInfo
import io.bhex.sdk.quote.bean.QuoteTokensBean
import io.bhex.sdk.trade.AssetApi
import io.bhex.sdk.trade.bean.AssetListResponse
import io.bhex.utils.CacheUtils
import io.bhex.utils.Strings
import io.bhex.utils.ThreadUtilsEx

class SpotViewModel : BaseViewModel() {

    var allTokenList: List<AssetListResponse.BalanceBean> = ArrayList()

    var adapterListObservable = MutableLiveData<List<AssetListResponse.BalanceBean>>()

    var userAssetMap: HashMap<String, AssetListResponse.BalanceBean> = HashMap()

    var searchText = ""

    /**
     * Stored in CacheUtils under "SpotHideSmallBalance" with a default of false, so the choice
     * survives a new view model; setting it does not refresh the list by itself.
     */
    var isHideSmallBalance: Boolean
        get() = CacheUtils.get("SpotHideSmallBalance", false)
        set(value) {
            CacheUtils.put("SpotHideSmallBalance", value)
        }

    //展示
    private fun setAssetData() {
        //赋值数据
        if (CollectionUtils.isNotEmpty(allTokenList)) {
            for (balance in allTokenList) {
                // A token with no entry in userAssetMap, for example while logged out or before
                // balances arrive, gets "0" amounts, which overwrites anything left from an
                // earlier merge.
                val featureAssetBean = userAssetMap[balance.tokenId]
                if (featureAssetBean != null) {
                    balance.free = featureAssetBean.free
                    balance.locked = featureAssetBean.locked
                    balance.usdtValue = featureAssetBean.usdtValue
                    balance.total = featureAssetBean.total
                } else {
                    balance.free = "0"
                    balance.locked = "0"
                    balance.usdtValue = "0"
                    balance.total = "0"
                }
            }
        }
        // Also runs when allTokenList is empty, which posts an empty list.
        notifyDataUpdate()
    }

    //清空数据
    fun clearUserAsset() {
        // Empties the balance map and zeroes the amounts; observers see the change on the next notifyDataUpdate.
        userAssetMap.clear()
        for (balance in allTokenList) {
            balance.free = "0"
            balance.locked = "0"
            balance.usdtValue = "0"
            balance.total = "0"
        }
    }

    fun getQuoteTokens() {
        AssetApi.RequestTokens(object : SimpleResponseListener<List<QuoteTokensBean.TokenItem?>>() {
            override fun onSuccess(response: List<QuoteTokensBean.TokenItem?>) {
                super.onSuccess(response)
                if (CollectionUtils.isNotEmpty(response)) {
                    // Replaces the whole list, so the amounts merged earlier are lost until
                    // setAssetData re-merges them from userAssetMap; a null item still becomes a
                    // BalanceBean with only defaults set.
                    allTokenList = response.map { data ->
                        AssetListResponse.BalanceBean().apply {
                            data?.let {
                                tokenId = it.tokenId
                                tokenName = it.tokenName
                                tokenFullName = it.tokenFullName
                                iconUrl = it.iconUrl
                                allowDeposit = it.isAllowDeposit
                                allowWithdraw = it.isAllowWithdraw
                                needAddressTag = it.isNeedAddressTag
                            }
                        }
                    }
                    setAssetData()
                }
            }
        })
    }

    fun getSpotAssetList() {
        getQuoteTokens()
        getUserAssetList()
    }

    fun getUserAssetList() {
        // When logged out, no request is made and userAssetMap keeps its old contents;
        // clearUserAsset is what empties it.
        if (!UserInfo.isLogin()) {
            return
        }
        TradeDataManager.subAssetBalance(object : SimpleResponseListener<List<AssetListResponse.BalanceBean>>() {
            override fun onSuccess(response: List<AssetListResponse.BalanceBean>?) {
                super.onSuccess(response)
                response?.let {
                    // Cleared before refilling so that tokens missing from the new response fall
                    // back to "0"; if a tokenId repeats, the last balance wins.
                    userAssetMap.clear()
                    for (balance in it) {
                        userAssetMap[balance.tokenId] = balance
                    }
                    setAssetData()
                }
            }
        })
    }

    fun notifyDataUpdate() {
        ThreadUtilsEx.executeByCached(object : ThreadUtils.SimpleTask<List<AssetListResponse.BalanceBean>>() {
            override fun doInBackground(): List<AssetListResponse.BalanceBean> {
                var resultList = allTokenList.asSequence()
                if (isHideSmallBalance) {
                    resultList = resultList.filter {
                        // A usdtValue that cannot be parsed counts as 0.0, and the comparison is
                        // strict, so a value exactly equal to HIDE_MIN_VALUE is hidden too.
                        Strings.str2Double(it.usdtValue, 0.0) > AppData.HIDE_MIN_VALUE.toDouble()
                    }
                }
                if (!Strings.isEmpty(searchText)) {
                    resultList = resultList.filter {
                        // For example, searchText "bt" keeps any token whose tokenId or tokenName
                        // contains "BT" in any letter case.
                        Strings.containsIgnoreCase(it.tokenId, searchText) || Strings.containsIgnoreCase(it.tokenName, searchText)
                    }
                }
                // The largest holding comes first. Unparseable values sort as 0.0, and because the
                // sort is stable, equal values keep catalogue order.
                return resultList.toList().sortedByDescending { Strings.str2Double(it.usdtValue, 0.0) }
            }

            override fun onSuccess(result: List<AssetListResponse.BalanceBean>) {
                // postValue can be called from any thread; if several results are posted before
                // the main thread handles them, observers may see only the latest.
                adapterListObservable.postValue(result)
            }
        })
    }

}
