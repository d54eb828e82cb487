/*
 * Requests the full asset summary and stores a successful response in the file-level
 * allAssetResponseObservable, where GridViewModel finds it and skips its own fetch.
 */
package io.bhex.app.ui.asset.viewmodel

import io.bhex.baselib.network.Utils.CodeUtils
import io.bhex.baselib.network.listener.SimpleResponseListener
import io.bhex.mvvm.base.BaseViewModel
import io.bhex.sdk.data_manager.RateDataManager
import io.bhex.sdk.login.UserInfo
import io.bhex.sdk.trade.AssetApi
import io.bhex.sdk.trade.bean.AllAssetResponse

class BalanceViewModel :BaseViewModel(){
    fun requestAllAsset() {
        if (!UserInfo.isLogin()) {
            return
        }
        // The valuation currency is read when the call is made, so a later change of the selected
        // crypto unit needs another call.
        AssetApi.requestAllAsset(RateDataManager.getInstance().currentCryptoName, object : SimpleResponseListener<AllAssetResponse>() {
            override fun onSuccess(response: AllAssetResponse?) {
                super.onSuccess(response)
                if (CodeUtils.isSuccess(response)) {
                    allAssetResponseObservable.postValue(response!!)
                }
            }
        })
    }

}
