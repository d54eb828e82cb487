/*
 * Fetches the logged-in user's sub-account count and publishes it through
 * subAccountCountObservable. Nothing is requested when no user is logged in.
 */
package io.bhex.app.ui.asset.viewmodel

import androidx.lifecycle.MutableLiveData
import io.bhex.baselib.network.Utils.CodeUtils
import io.bhex.baselib.network.listener.SimpleResponseListener
import io.bhex.mvvm.base.BaseViewModel
import io.bhex.sdk.account.AccountInfoApi
import io.bhex.sdk.account.bean.SubAccountCountResponse
import io.bhex.sdk.login.UserInfo

class BalanceSubAccountViewModel:BaseViewModel() {
    var subAccountCountObservable = MutableLiveData<Int?>()

    fun getSubAccountCount(){
        if (!UserInfo.isLogin()) {
            return
        }
        AccountInfoApi.getSubAccountCount(object : SimpleResponseListener<SubAccountCountResponse>() {
            override fun onSuccess(response: SubAccountCountResponse?) {
                super.onSuccess(response)
                if (CodeUtils.isFiatSuccess(response,true)){
                    // postValue can be called from any thread. A null response or missing data
                    // field posts null, which the nullable Int type accepts.
                    subAccountCountObservable.postValue(response?.data?.toInt())
                }
            }
        })
    }
}
