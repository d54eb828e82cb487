/*
 * Loads the earn balance for a logged-in user and exposes a successful response through
 * earnAssetBalanceObservable. Callers observe that LiveData instead of getting a return value.
 */
package io.bhex.app.ui.asset.viewmodel

import androidx.lifecycle.MutableLiveData
import io.bhex.baselib.network.Utils.CodeUtils
import io.bhex.baselib.network.listener.SimpleResponseListener
import io.bhex.mvvm.base.BaseViewModel
import io.bhex.sdk.earn.api.EarnApi
import io.bhex.sdk.earn.bean.response.AssetBalanceResponse
import io.bhex.sdk.login.UserInfo

class EarnViewModel :BaseViewModel() {
    var earnAssetBalanceObservable = MutableLiveData<AssetBalanceResponse>()

    fun getCoinPlusAssetList() {
        // Without a login the method returns silently, and the LiveData keeps its previous value.
        if (!UserInfo.isLogin()) {
            return
        }
        EarnApi.earnBalance(object : SimpleResponseListener<AssetBalanceResponse>() {
            override fun onSuccess(response: AssetBalanceResponse?) {
                super.onSuccess(response)
                if (CodeUtils.isFiatSuccess(response, false)) {
                    earnAssetBalanceObservable.postValue(response!!)
                }
            }
        })
    }
}
