/*
 * Builds the sorted balance list of the grid trading sub-account. requestAllAsset either reuses
 * the shared all-asset response or fetches it and stores it on the UI thread. getGridAccount then
 * finds the grid sub-account and requests its balances, or posts an empty list when there is none.
 * Balances are sorted on a background thread before being posted to
 * gridAssetListResponseObservable.
 */
package io.bhex.app.ui.asset.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ThreadUtils
import io.bhex.baselib.network.Utils.CodeUtils
import io.bhex.baselib.network.listener.SimpleResponseListener
import io.bhex.mvvm.base.BaseViewModel
import io.bhex.sdk.account.AccountInfoApi
import io.bhex.sdk.data_manager.RateDataManager
import io.bhex.sdk.login.UserInfo
import io.bhex.sdk.trade.AssetApi
import io.bhex.sdk.trade.bean.AllAssetResponse
import io.bhex.sdk.trade.bean.AssetListResponse
import io.bhex.utils.Strings
import io.bhex.utils.ThreadUtilsEx

class GridViewModel:BaseViewModel() {
    var gridAssetListResponseObservable = MutableLiveData<List<AssetListResponse.BalanceBean>>()
    /**
     * The type and index come from the grid sub-account entry. A failed response posts nothing, so
     * observers keep the previous list.
     */
    private fun getAccountAsset(accountType:Int, accountId:Int) {
        if (!UserInfo.isLogin()) {
            return
        }
        AccountInfoApi.RequestAccountAsset(accountType, accountId, object : SimpleResponseListener<AssetListResponse>() {
            override fun onSuccess(response: AssetListResponse) {
                super.onSuccess(response)
                if (CodeUtils.isSuccess(response,true)) {
                    notifyDataUpdate(response.balance)
                }
            }
        })

    }

    private fun getGridAccount() {
        // The elvis branch runs only when getGridAsset returns null, because apply otherwise
        // returns its non-null receiver.
        getGridAsset()?.apply {
            getAccountAsset(accountType, accountIndex)
        } ?: gridAssetListResponseObservable.postValue(java.util.ArrayList<AssetListResponse.BalanceBean>())

    }

    fun notifyDataUpdate(assetList: List<AssetListResponse.BalanceBean>) {
        ThreadUtilsEx.executeByCached(object : ThreadUtils.SimpleTask<List<AssetListResponse.BalanceBean>>() {
            override fun doInBackground(): List<AssetListResponse.BalanceBean> {
                // Entries are ordered by usdtValue parsed as a double, largest first. For example,
                // 5.2, 12 and 0.3 become 12, 5.2, 0.3.
                return assetList.sortedByDescending { Strings.str2Double(it.usdtValue, 0.0) }
            }

            override fun onSuccess(result: List<AssetListResponse.BalanceBean>) {
                gridAssetListResponseObservable.postValue(result)
            }
        })
    }

    fun requestAllAsset() {
        if (!UserInfo.isLogin()) {
            return
        }
        if (allAssetResponseObservable.value != null) {

            getGridAccount()
        } else {
            AssetApi.requestAllAsset(RateDataManager.getInstance().currentCryptoName, object : SimpleResponseListener<AllAssetResponse>() {
                override fun onSuccess(response: AllAssetResponse) {
                    super.onSuccess(response)
                    if (CodeUtils.isSuccess(response)) {
                        // Setting value directly needs the main thread. Doing it before
                        // getGridAccount lets getGridAsset see the new response.
                        ThreadUtils.runOnUiThread {
                            allAssetResponseObservable.value = response
                            getGridAccount()
                        }
                    }
                }
            })
        }
    }
}
