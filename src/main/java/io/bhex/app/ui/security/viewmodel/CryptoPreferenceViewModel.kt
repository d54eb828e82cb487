/*
 * Fetches the crypto preference list through ConfigApi and exposes it as LiveData, so observers of
 * listCrypto receive the bean's data list once the asynchronous callback reports success.
 */
package io.bhex.app.ui.security.viewmodel

import androidx.lifecycle.MutableLiveData
import io.bhex.baselib.network.Utils.CodeUtils
import io.bhex.baselib.network.listener.SimpleResponseListener
import io.bhex.mvvm.base.BaseViewModel
import io.bhex.sdk.config.ConfigApi
import io.bhex.sdk.config.bean.CryptoPreferenceBean

class CryptoPreferenceViewModel: BaseViewModel() {

    //数字货币列表对象
    val listCrypto = MutableLiveData<List<CryptoPreferenceBean.Bean>>()

    //获取数字货币偏好数据
    fun getCryptoPreferenceList() {
        ConfigApi.getCryptoPreferenceBean(object : SimpleResponseListener<CryptoPreferenceBean>() {
            override fun onSuccess(response: CryptoPreferenceBean?) {
                super.onSuccess(response)
                // A rejected response posts nothing, so listCrypto keeps its previous value;
                // postValue delivers the value on the main thread, whichever thread runs the
                // callback.
                if (CodeUtils.isFiatSuccess(response)) {
                    listCrypto.postValue(response?.data)
                }
            }
        }
        )
    }

}
