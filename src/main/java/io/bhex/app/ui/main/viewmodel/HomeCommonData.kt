/*
 * Holds state shared by the home screens: an idle flag that gates list updates, and the
 * recommended pair list, which is first filled from the cache.
 */
package io.bhex.app.ui.main.viewmodel

import io.bhex.sdk.quote.bean.CoinPairBean
import io.bhex.sdk.quote.bean.CoinPairListBean
import io.bhex.utils.CacheUtils

var homeFragmentIsIdle = true

var recommendCoinPairList: List<CoinPairBean> = getCacheRecommendCoinPairList()

fun getCacheRecommendCoinPairList(): List<CoinPairBean> {
    val cachedList =
        CacheUtils.get("RECOMMEND_SYMBOLS", CoinPairListBean::class.java)
    // Falls back to an empty list when there is no cache entry or it has no array.
    return if (cachedList != null && cachedList.array != null) {
        cachedList.array
    } else {
        mutableListOf()
    }
}
