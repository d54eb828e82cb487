/*
 * Serves contract favorites as a lazily created singleton with key "FUTURES" and isSpot false.
 * When logged out, uploadFavoriteSort writes the map to the cache and reports success at once.
 * When logged in, it turns the map values into a list of exchange and symbol pairs, sends them as
 * JSON, and on a successful reply reloads the whole list through favoritesListData. A failed
 * upload sends no notification.
 */
package io.bhex.sdk.favorite

import com.google.gson.Gson
import io.bhex.baselib.constant.AppData
import io.bhex.baselib.network.Utils.CodeUtils
import io.bhex.baselib.network.listener.SimpleResponseListener
import io.bhex.baselib.network.response.ResultResponse
import io.bhex.sdk.account.AccountInfoApi
import io.bhex.sdk.login.UserInfo
import io.bhex.sdk.quote.bean.FavoriteBean
import io.bhex.sdk.quote.bean.FavoriteRecordBean
import io.bhex.sdk.quote.bean.TokenCategoryIdBean
import io.bhex.utils.CacheUtils

class ContractFavorite : BaseFavorite() {

    companion object {

        /**
         * This is a var, so changing it at runtime also changes the cache file name and the
         * requested category, because both read it on each call.
         */
        var FAVORITE_KEY = "FUTURES"

        /**
         * The JvmName rename stops this getter from clashing with getInstance() on the JVM. The
         * synchronized lazy delegate builds one instance on first access.
         */
        @get:JvmName("lazyInstance")
        val instance: ContractFavorite by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { ContractFavorite() }

        @JvmStatic
        fun getInstance(): ContractFavorite = instance
    }

    override fun getFavoriteKey(): String { return FAVORITE_KEY }

    override fun isSpot() = false

    public override fun uploadFavoriteSort() {
        if (!UserInfo.isLogin()) {
            CacheUtils.put(getCacheFileName(), favoritesMap)
            notifyFavoriteDataStatusChange(AppData.FAVORITES_LIST_SUCCESS, FavoriteDataStatusChangeListener.FAVORITES_LIST_TYPE)
        } else {
            val favoriteContractBean = FavoriteRecordBean()
            favoriteContractBean.data = ArrayList<FavoriteBean>(favoritesMap.values)
            uploadFavoriteSort(favoriteContractBean)
        }
    }
    private fun uploadFavoriteSort(favoriteContractBean: FavoriteRecordBean) {
        // Copies the map values so the request is built from a snapshot taken at call time.
        val favoriteList: MutableList<FavoriteBean> ?= ArrayList<FavoriteBean>(favoriteContractBean.data)
        val tokenCategoryIdList: MutableList<TokenCategoryIdBean> ?= arrayListOf()
        favoriteList?.forEach {
            val categoryIdBean = TokenCategoryIdBean()
            categoryIdBean.exchangeId = it.exchangeId
            categoryIdBean.symbolId = it.symbolId
            tokenCategoryIdList?.add(categoryIdBean)
        }

        AccountInfoApi.RequestFavoriteSortSyncRemote(Gson().toJson(tokenCategoryIdList), false,
                object: SimpleResponseListener<ResultResponse>() {
                    override fun onSuccess(response: ResultResponse) {
                        super.onSuccess(response)
                        // Reading the property reloads the list, so the map takes on the server's
                        // order after the sort is accepted.
                        if (CodeUtils.isSuccess(response)) { favoritesListData }
                    }
                }
        )

    }
}
