/*
 * Loads one sub-account's balances and the list of sub-accounts, and builds a filtered, sorted
 * token list for display. getAccountAsset requests balances for the current accountType and
 * accountIndex and posts the raw response. It then passes the response to filterAllAsset, which
 * matches it against the token list configured for that account type and stores the result in
 * allTokensBalance. notifyDataUpdate copies that list, filters it on a background thread by the
 * hide-small-balance setting and searchText, sorts it and posts it to assetListObservable. Set
 * accountType and accountIndex before calling getAccountAsset, and call notifyDataUpdate again
 * after changing searchText or the hide setting.
 */
package io.bhex.app.ui.asset.viewmodel

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.ThreadUtils

import io.bhex.app.utils.Collections
import io.bhex.baselib.constant.AppData
import io.bhex.baselib.network.Utils.CodeUtils
import io.bhex.baselib.network.listener.SimpleResponseListener
import io.bhex.mvvm.base.BaseViewModel
import io.bhex.sdk.account.AccountInfoApi
import io.bhex.sdk.account.bean.SubAccountBean
import io.bhex.sdk.account.bean.SubAccountListResponse
import io.bhex.sdk.data_manager.AppConfigManager
import io.bhex.sdk.login.UserInfo
import io.bhex.sdk.trade.bean.AssetListResponse
import io.bhex.utils.CacheUtils
import io.bhex.utils.Strings
import io.bhex.utils.ThreadUtilsEx

class SubAccountViewModel : BaseViewModel() {

    /**
     * accountType and accountIndex are sent with the asset request; accountType is read again in
     * the success callback to choose the token branch in filterAllAsset.
     */
    var accountIndex: Int = 0
    var accountType: Int = 0
    var accountId: String = ""

    var accountAssetListResponseObservable = MutableLiveData<AssetListResponse>()

    var subAccountListResponseObservable = MutableLiveData<List<SubAccountBean>>()

    var assetListObservable = MutableLiveData<List<AssetListResponse.BalanceBean>>()

    /**
     * Rebuilt from scratch by each filterAllAsset call; notifyDataUpdate reads it only through a
     * copy.
     */
    val allTokensBalance = mutableListOf<AssetListResponse.BalanceBean>()

    /**
     * Matched case-insensitively against tokenId or tokenName; an empty value turns off the search
     * filter.
     */
    var searchText: String = ""

    /**
     * The result follows the order of the configured token list, not of the response. Response
     * tokens missing from that list are dropped, and an accountType other than 1, 2 or 3 leaves
     * the list empty.
     */
    fun filterAllAsset(accountType: Int, mAllAssetResponse: AssetListResponse) {
        allTokensBalance.clear()
        val assetMap = HashMap<String, AssetListResponse.BalanceBean>()
        mAllAssetResponse.let {
            if (Collections.isNotEmpty(it.balance)) {

                for (bean in it.balance) {
                    val tokenId =
                        bean.tokenId
                    // If the response repeats a tokenId, the later entry replaces the earlier one.
                    assetMap[tokenId] = bean
                }
            }

            // 1: spot tokens, 2: option coin tokens, 3: futures coin tokens
            when (accountType) {
                2 -> {

                    // Example: optionCoinToken is ["A","B"] and the response holds only B; the
                    // list becomes [placeholder A, response bean B]. Placeholder A has tokenId,
                    // tokenName and tokenFullName all set to "A" and no balance values.
                    val optionCoinTokens = AppConfigManager.getInstance().optionCoinToken
                    if (Collections.isNotEmpty(optionCoinTokens)) {
                        for (s in optionCoinTokens) {
                            if (Strings.isNotEmpty(s)) {
                                val spotAssetItem = assetMap[s]
                                if (spotAssetItem != null) {
                                    allTokensBalance.add(spotAssetItem)
                                } else {
                                    val item = AssetListResponse.BalanceBean()
                                    item.tokenId = s
                                    item.tokenName = s
                                    item.tokenFullName = s
                                    allTokensBalance.add(item)
                                }
                            }
                        }
                    }
                }
                3 -> {
                    val futuresCoinTokens = AppConfigManager.getInstance().futuresCoinToken
                    if (Collections.isNotEmpty(futuresCoinTokens)) {
                        for (s in futuresCoinTokens) {
                            if (Strings.isNotEmpty(s)) {
                                val spotAssetItem = assetMap[s]
                                if (spotAssetItem != null) {
                                    allTokensBalance.add(spotAssetItem)
                                } else {
                                    val item = AssetListResponse.BalanceBean()
                                    item.tokenId = s
                                    item.tokenName = s
                                    item.tokenFullName = s
                                    allTokensBalance.add(item)
                                }
                            }
                        }
                    }
                }
                1 -> {
                    val tokenList = AppConfigManager.getInstance().tokenList
                    if (Collections.isNotEmpty(tokenList)) {
                        for (token in tokenList) {
                            // Unlike the coin-token branches, spot placeholders take their names
                            // from the configured token entry, so tokenName and tokenFullName can
                            // differ from tokenId.
                            if (token != null && Strings.isNotEmpty(token.tokenId)) {
                                val tokenId = token.tokenId
                                val spotAssetItem = assetMap[tokenId]
                                if (spotAssetItem != null) {
                                    allTokensBalance.add(spotAssetItem)
                                } else {
                                    val item = AssetListResponse.BalanceBean()
                                    item.tokenId = tokenId
                                    item.tokenName = token.tokenName
                                    item.tokenFullName = token.tokenFullName
                                    allTokensBalance.add(item)
                                }
                            }
                        }
                    }
                }
            }

        }

        // Runs even when no tokens matched, so the observers receive an empty list rather than
        // keeping stale data.
        notifyDataUpdate()
    }

    fun getAccountAsset() {
        if (!UserInfo.isLogin()) {
            return
        }
        // The loading indicator is shown in onBefore and hidden in onFinish, around the whole
        // request.
        AccountInfoApi.RequestAccountAsset(accountType, accountIndex,
            object : SimpleResponseListener<AssetListResponse>() {
                override fun onBefore() {
                    super.onBefore()
                    showLoading()
                }

                override fun onFinish() {
                    super.onFinish()
                    dismissLoading()
                }

                override fun onSuccess(response: AssetListResponse?) {
                    super.onSuccess(response)
                    // The raw response is posted before filtering, so observers of
                    // accountAssetListResponseObservable see every token, including ones
                    // filterAllAsset drops.
                    if (CodeUtils.isSuccess(response, true) && response != null) {
                        accountAssetListResponseObservable.postValue(response)
                        filterAllAsset(accountType, response)
                    }
                }

            })
    }

    fun getAccountList() {
        if (!UserInfo.isLogin()) {
            return
        }
        AccountInfoApi.getAccountList(object : SimpleResponseListener<SubAccountListResponse>() {

            override fun onSuccess(response: SubAccountListResponse?) {
                super.onSuccess(response)
                if (CodeUtils.isSuccess(response, true)) {
                    // Skips accounts named "ai-trade" and the one with accountIndex 0. If the
                    // response has no array, nothing is posted and observers keep their previous
                    // list.
                    val list = response?.array?.let {
                        val mList = mutableListOf<SubAccountBean?>()
                        for (bean in it) {
                            if (!Strings.equals(bean.accountName, "ai-trade")) {
                                if (bean.accountIndex != 0) {
                                    mList.add(bean)
                                }
                            }
                        }
                        mList
                    }
                    if (list != null) {
                        subAccountListResponseObservable.postValue(list as List<SubAccountBean>?)
                    }

                }
            }
        })
    }

    /**
     * Persisted under a fixed cache key, so the setting is shared by every instance and kept
     * across sessions; it defaults to false.
     */
    fun isHideSmallBalance(): Boolean {
        return CacheUtils.get("SubAccountHideSmallBalance",
            false)
    }

    fun setHideSmallBalance(isHideSmallBalance: Boolean) {
        CacheUtils.put("SubAccountHideSmallBalance", isHideSmallBalance)
    }

    fun notifyDataUpdate() {
        // The background task works on this copy, so filterAllAsset can clear and refill
        // allTokensBalance while filtering is still running.
        val tokensSnapshot = allTokensBalance.toList()
        ThreadUtilsEx.executeByCached(object : ThreadUtils.SimpleTask<List<AssetListResponse.BalanceBean>>() {
            override fun doInBackground(): List<AssetListResponse.BalanceBean> {
                return tokensSnapshot
                    .asSequence()
                    .filter {
                        // A usdtValue that cannot be parsed counts as 0.0 and is hidden when
                        // hiding is on. The comparison is strict, so a value exactly equal to
                        // HIDE_MIN_VALUE is hidden too.
                        if (isHideSmallBalance()) {
                            Strings.str2Double(it.usdtValue, 0.0) > AppData.HIDE_MIN_VALUE.toDouble()
                        } else {
                            true
                        }
                    }
                    .filter {
                        // The search filter runs after the balance filter, so a token hidden for a
                        // small balance stays hidden even when it matches the search.
                        if (!Strings.isEmpty(searchText)) {
                            Strings.containsIgnoreCase(it.tokenId, searchText) || Strings.containsIgnoreCase(
                                it.tokenName,
                                searchText
                            )
                        } else {
                            true
                        }
                    }
                    .toList()
                    .sortedByDescending { Strings.str2Double(it.usdtValue, 0.0) }
            }

            override fun onSuccess(result: List<AssetListResponse.BalanceBean>?) {
                // Each finished task replaces the whole posted list; the list is never merged with
                // an earlier result.
                assetListObservable.postValue(result)
            }
        })
    }
}
