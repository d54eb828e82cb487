/*
 * Runs two independent requests, a version-update check and the index configuration, and
 * republishes each accepted response through its own LiveData. The two calls share no state and
 * may be made in any order.
 */
package io.bhex.app.ui.security.viewmodel

import androidx.lifecycle.MutableLiveData
import io.bhex.baselib.network.Utils.CodeUtils
import io.bhex.baselib.network.listener.SimpleResponseListener
import io.bhex.mvvm.base.BaseViewModel
import io.bhex.sdk.config.ConfigApi
import io.bhex.sdk.config.bean.IndexConfigBean
import io.bhex.sdk.utils.UtilsApi
import io.bhex.sdk.utils.bean.UpdateResponse

class SettingViewModel : BaseViewModel() {
    val currentIndexConfig = MutableLiveData<IndexConfigBean>()
    val updateResponseObserver = MutableLiveData<UpdateResponse>()

    //检查更新
    fun checkVersionUpdate() {
        UtilsApi.RequestCheckVersionUpdate(object : SimpleResponseListener<UpdateResponse>() {
            override fun onSuccess(data: UpdateResponse) {
                super.onSuccess(data)
                // Unlike the single-argument check in getProtocolUrls, this check passes false as
                // the second argument; a rejected response leaves updateResponseObserver
                // unchanged.
                if (CodeUtils.isSuccess(data, false)) {
                    updateResponseObserver.postValue(data)
                }

            }
        })
    }

    fun getProtocolUrls() {
        ConfigApi.getIndexConfig(object : SimpleResponseListener<IndexConfigBean>() {

            override fun onSuccess(response: IndexConfigBean?) {
                super.onSuccess(response)
                if (CodeUtils.isSuccess(response)) {
                    currentIndexConfig.postValue(response)
                }
            }

            // Errors go only to the base listener, and currentIndexConfig receives no value on
            // failure.
            override fun onError(error: Throwable) {
                super.onError(error)
            }
        })
    }
}
