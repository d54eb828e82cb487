/*
 * Serves spot favorites as a lazily created singleton with key "COIN". It caches the same way as
 * contract when logged out. When logged in, it serializes the map values as a data-wrapped record,
 * unwraps it to a bare array with filterSortJson, and uploads it. A successful upload reloads the
 * list from the server. Any other outcome, including a transport error, is reported as
 * FAVORITES_LIST_FAIL with the list type.
 */
package io.bhex.sdk.favorite

import android.text.TextUtils
import io.bhex.baselib.constant.AppData
import io.bhex.baselib.network.Utils.CodeUtils
import io.bhex.baselib.network.Utils.Convert
import io.bhex.baselib.network.listener.SimpleResponseListener
import io.bhex.baselib.network.response.ResultResponse
import io.bhex.sdk.account.AccountInfoApi
import io.bhex.sdk.login.UserInfo
import io.bhex.sdk.quote.bean.FavoriteBean
import io.bhex.sdk.quote.bean.FavoriteRecordBean
import io.bhex.utils.CacheUtils
import kotlin.text.Regex

class SpotFavorite : BaseFavorite() {

    companion object {

        var FAVORITE_KEY = "COIN"

        @get:JvmName("lazyInstance")
        val instance: SpotFavorite by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { SpotFavorite() }

        @JvmStatic
        fun getInstance(): SpotFavorite = instance
    }
    override fun getFavoriteKey(): String { return FAVORITE_KEY }

    override fun isSpot() = true

    public override fun uploadFavoriteSort() {
        if (!UserInfo.isLogin()) {
            CacheUtils.put(getCacheFileName(), favoritesMap)
            notifyFavoriteDataStatusChange(AppData.FAVORITES_LIST_SUCCESS, FavoriteDataStatusChangeListener.FAVORITES_LIST_TYPE)
        } else {
            val favoriteSpotBean = FavoriteRecordBean()
            favoriteSpotBean.data = ArrayList<FavoriteBean>(favoritesMap.values)
            // Serializing the record gives the {"data":[...]} shape that filterSortJson expects to
            // strip.
            val uploadFavoriteList = Convert.toJson(favoriteSpotBean)!!
            uploadFavoriteSort(uploadFavoriteList)
        }

    }


    private fun uploadFavoriteSort(jsonStr: String) {
        AccountInfoApi.RequestFavoriteSortSyncRemote(filterSortJson(jsonStr), true,
            object : SimpleResponseListener<ResultResponse>() {
                // Each upload creates a new listener, so this flag belongs to one request only.
                private var synced = false
                override fun onAfter() {
                    super.onAfter()
                    // This 400 is sent from onAfter (after onSuccess or onError) only when the sync did
                    // not succeed; onFinish would run before onSuccess.
                    if (!synced) {
                        notifyFavoriteDataStatusChange(AppData.FAVORITES_LIST_FAIL, FavoriteDataStatusChangeListener.FAVORITES_LIST_TYPE)
                    }
                }
                override fun onSuccess(response: ResultResponse) {
                    super.onSuccess(response)
                    // Only a success code sets synced; a reply that arrives but carries a failing
                    // code still leads to the fail notification in onAfter.
                    if (CodeUtils.isSuccess(response)) { synced = true; favoritesListData }
                }
            }
        )
    }

    // Strips the {"data": wrapper so that only the JSON array is sent.
    private fun filterSortJson(jsonStr: String): String {
        // Example: {"data":[{"symbolId":"A"}]} loses its prefix to become [{"symbolId":"A"}]}, and
        // the trailing-brace step then yields [{"symbolId":"A"}].
        var jsonStrFinal = ""
        if(!TextUtils.isEmpty(jsonStr)){
            if (jsonStr.startsWith("{\"data\":")) {
                jsonStrFinal = jsonStr.replaceFirst(Regex(
                        pattern = "\\{\"data\":"), "")
            }
            if  (jsonStrFinal.endsWith("]}")) {
                // Drops only the final "}", keeping the array's closing bracket.
                jsonStrFinal = jsonStrFinal.substring(0, jsonStrFinal.length - 1)
            }
        }else {
            // Empty input is sent as an empty array.
            jsonStrFinal = "[]"
        }
        return jsonStrFinal
    }



}
