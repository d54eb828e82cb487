/*
 * Keeps an ordered in-memory map of favorite symbols, keyed by symbol id, and keeps it in step
 * with a local cache or the server, telling registered listeners about changes. The saveFavorite
 * and cancelFavorite calls change the map first and then call the subclass's uploadFavoriteSort,
 * which decides between caching and uploading. Reading favoritesListData pulls the server list and
 * replaces the map when that list is non-empty. createSFavorite and removeSFavorite ask the server
 * first and touch the map only after a successful reply. Subclasses supply the category key, the
 * spot flag and the upload step.
 */
package io.bhex.sdk.favorite

import com.blankj.utilcode.util.CollectionUtils
import io.bhex.baselib.constant.AppData
import io.bhex.baselib.network.BParamsBuilder
import io.bhex.baselib.network.HttpUtils
import io.bhex.baselib.network.Utils.CodeUtils
import io.bhex.baselib.network.listener.SimpleResponseListener
import io.bhex.baselib.network.params.PostParams
import io.bhex.baselib.network.response.ResultResponse
import io.bhex.sdk.Urls
import io.bhex.sdk.account.AccountInfoApi
import io.bhex.sdk.data_manager.AppConfigManager
import io.bhex.sdk.quote.bean.CoinPairBean
import io.bhex.sdk.quote.bean.FavoriteBean
import io.bhex.sdk.quote.bean.FavoriteListResponse
import io.bhex.utils.CacheUtils
import java.util.concurrent.CopyOnWriteArrayList

abstract class BaseFavorite {

    /**
     * Insertion order is the favorites order: getFavoriteSymbols returns entries in it and
     * subclasses upload values in it, and writing an existing key keeps that key's old position.
     */
    var favoritesMap: LinkedHashMap<String, FavoriteBean> = LinkedHashMap()

    /**
     * A copy-on-write list lets a listener register or unregister itself inside a callback while
     * notifyFavoriteDataStatusChange is iterating, without a ConcurrentModificationException.
     */
    private val mFavoriteDataStatusChange: MutableList<FavoriteDataStatusChangeListener> = CopyOnWriteArrayList()

    abstract protected fun uploadFavoriteSort()

    open fun getFavoriteKey(): String = ""
    open fun isSpot(): Boolean = true

    /**
     * A null observer is ignored. The same observer added twice is stored twice and receives every
     * notification twice, and one close call removes only one copy.
     */
    fun setFavoriteDataStatusChangeObserver(observer: FavoriteDataStatusChangeListener?) {
            observer?.also{mFavoriteDataStatusChange.add(it)}
    }

    fun closeFavoriteDataStatusChangeObserver(observer: FavoriteDataStatusChangeListener?) {
            observer?.also{mFavoriteDataStatusChange.remove(it)}
    }

    /**
     * Each listener receives isSpot(), so a listener registered on both the spot and the contract
     * instance can tell which one changed.
     */
    protected fun notifyFavoriteDataStatusChange(statusCode: Int, type: Int) =
        mFavoriteDataStatusChange.forEach {it.onFavoriteDataStatusChange(isSpot(), statusCode, type)}

    /**
     * Looks up each key, in map order, for this instance's market, so the result has one entry per
     * favorite in favorites order.
     */
    fun getFavoriteSymbols(): List<CoinPairBean> {
        val list = mutableListOf<CoinPairBean>()
        favoritesMap.keys.forEach {
            list.add(AppConfigManager.getInstance().getSymbolInfoById(it, isSpot()))
        }
        return list
    }

    fun isFavorite(symbolId: String): Boolean = favoritesMap.containsKey(symbolId)

    /**
     * The map is cleared first, so if the cache holds nothing or something other than a
     * LinkedHashMap, the map ends up empty.
     */
    fun getCacheFavoritesListData() {
        favoritesMap.clear()
        val cache: LinkedHashMap<String, FavoriteBean> ?=
                CacheUtils.get(getCacheFileName(), LinkedHashMap::class.java) as? LinkedHashMap<String, FavoriteBean>
        cache?.also { favoritesMap.putAll(it) }
    }

    // Reading this property requests the favorite list from the server.
    val favoritesListData: Unit
        get() {
            // token_category_id carries getFavoriteKey(), so the request names only this
            // instance's category.
            val params = BParamsBuilder.post()
                    .url(Urls.API_FAVORITE_LIST_URL)
                    .addParam("token_category_id", getFavoriteKey())
                    .build()

            HttpUtils.getInstance().request(params, FavoriteListResponse::
            class.java, object : SimpleResponseListener<FavoriteListResponse>() {

                override fun onSuccess(data: FavoriteListResponse) {
                    super.onSuccess(data)
                    // A reply without a success code is dropped and no listener is notified.
                    if (CodeUtils.isSuccess(data, false)) {
                        setLocalFavoriteMap(data.array)
                        notifyFavoriteDataStatusChange(AppData.FAVORITES_LIST_SUCCESS, FavoriteDataStatusChangeListener.FAVORITES_LIST_TYPE)
                    }
                }
            })
        }

    /**
     * An empty or null-free check: an empty list leaves the current map as it is, and a non-empty
     * list rebuilds it in server order; a null element throws on the !!.
     */
    private fun setLocalFavoriteMap(localFavoriteList: List<FavoriteBean?>) {
        if (CollectionUtils.isNotEmpty(localFavoriteList)) {
            favoritesMap.clear()
            for (favoriteBean in localFavoriteList) {
                favoritesMap.put(favoriteBean!!.symbolId, favoriteBean)
            }
        }
    }

    /**
     * For example, "FAVORITE_COIN" for spot and "FAVORITE_FUTURES" for contract, which keeps the
     * two caches apart.
     */
    fun getCacheFileName(): String {
        return "FAVORITE_" +getFavoriteKey()
    }

    /**
     * The upload or cache step runs even when symbolId was not in the map.
     */
    fun cancelFavorite(symbolId: String) {
        favoritesMap.remove(symbolId)
        uploadFavoriteSort()
    }

    /**
     * A null symbolId throws at the !! before the map changes, and no upload happens.
     */
    fun saveFavorite(favoriteCoinPair: CoinPairBean) {
        val add = FavoriteBean()
        add.symbolId = favoriteCoinPair.symbolId
        add.exchangeId = favoriteCoinPair.exchangeId
        favoritesMap[favoriteCoinPair.symbolId!!] = add
        uploadFavoriteSort()
    }

    /**
     * The map key comes from the looked-up symbol's symbolId, not from the argument.
     */
    fun saveFavorite(symbolId: String?) {
        val symbolInfo: CoinPairBean = AppConfigManager.getInstance().getSymbolInfoById(symbolId, isSpot())
        val add = FavoriteBean()
        add.symbolId = symbolInfo.symbolId
        add.exchangeId = symbolInfo.exchangeId
        favoritesMap[symbolInfo.symbolId!!] = add
        uploadFavoriteSort()
    }

    /**
     * Replaces the whole map, so the list order becomes the new order. For a duplicate id, the
     * first position is kept with the later bean, and an empty list clears all favorites and still
     * uploads.
     */
    fun saveFavorite(favoriteList: List<CoinPairBean>) {
        favoritesMap.clear()
        favoriteList.forEach {
            val add = FavoriteBean()
            add.symbolId = it.symbolId
            add.exchangeId = it.exchangeId
            favoritesMap[it.symbolId!!] = add
        }
        uploadFavoriteSort()
    }

    /**
     * Unlike saveFavorite, the map changes only after the server confirms, and no
     * uploadFavoriteSort call follows.
     */
    fun createSFavorite(exchangeId: String?, symbolId: String) {
        AccountInfoApi.RequestFavoriteCreateSyncRemote(exchangeId, symbolId, isSpot(),
            object : SimpleResponseListener<ResultResponse>() {
                override fun onError(error: Throwable) {
                    super.onError(error)
                    notifyFavoriteDataStatusChange(AppData.FAVORITES_LIST_FAIL, FavoriteDataStatusChangeListener.FAVORITES_ITEM_TYPE)
                }
                override fun onSuccess(response: ResultResponse) {
                    super.onSuccess(response)
                    // Both a transport error and a reply without a success code report
                    // FAVORITES_LIST_FAIL with the item type.
                    if (!CodeUtils.isSuccess(response, false)) {
                        notifyFavoriteDataStatusChange(AppData.FAVORITES_LIST_FAIL, FavoriteDataStatusChangeListener.FAVORITES_ITEM_TYPE)
                        return
                    }
                    val bean = FavoriteBean()
                    bean.symbolId = symbolId
                    bean.exchangeId = exchangeId
                    favoritesMap[symbolId] = bean
                    notifyFavoriteDataStatusChange(AppData.FAVORITES_LIST_SUCCESS, FavoriteDataStatusChangeListener.FAVORITES_ITEM_TYPE)
                }
            }
        )
    }
    /**
     * Mirrors createSFavorite: the entry is removed from the map only after a successful reply.
     */
    public fun removeSFavorite(exchangeId: String?, symbolId: String) {
        AccountInfoApi.RequestFavoriteRemoveSyncRemote(exchangeId, symbolId, isSpot(),
            object : SimpleResponseListener<ResultResponse>() {
                override fun onError(error: Throwable) {
                    super.onError(error)
                    notifyFavoriteDataStatusChange(AppData.FAVORITES_LIST_FAIL, FavoriteDataStatusChangeListener.FAVORITES_ITEM_TYPE)
                }
                override fun onSuccess(response: ResultResponse) {
                    super.onSuccess(response)
                    if (!CodeUtils.isSuccess(response, false)) {
                        notifyFavoriteDataStatusChange(AppData.FAVORITES_LIST_FAIL, FavoriteDataStatusChangeListener.FAVORITES_ITEM_TYPE)
                        return
                    }
                    favoritesMap.remove(symbolId)
                    notifyFavoriteDataStatusChange(AppData.FAVORITES_LIST_SUCCESS, FavoriteDataStatusChangeListener.FAVORITES_ITEM_TYPE)
                }
            }
        )
    }
}
