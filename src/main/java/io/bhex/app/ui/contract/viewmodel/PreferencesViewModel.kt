/*
 * Loads the user's contract settings into LiveData and sends a changed pnl type back to the
 * server. userSettingData must have delivered a setting first, because userSettingChange takes the
 * user id and fee schema id from that value.
 */
package io.bhex.app.ui.contract.viewmodel

import androidx.lifecycle.MutableLiveData
import io.bhex.app.ui.contract.utils.ContractUtil
import io.bhex.mvvm.base.BaseViewModel
import io.bhex.sdk.contract.ContractTradeApi
import io.bhex.sdk.contract.data.BaseResponseData
import io.bhex.sdk.contract.data.user.UserSetting
import io.bhex.sdk.contract.data.user.UserSettingData
import io.bhex.sdk.socket.NetWorkObserver

class PreferencesViewModel : BaseViewModel() {
    var userSettingDataObservable = MutableLiveData<UserSetting>()


    fun userSettingChange(pnlType: String) {
        // With no loaded setting, nothing is sent and there is no error shown.
        userSettingDataObservable.value?.let {
            ContractTradeApi.userSettingChange(it.userId, it.feeSchemaId, pnlType, object : NetWorkObserver<BaseResponseData> {
                // Success does not update userSettingDataObservable, so it keeps the old pnl type
                // until the settings are loaded again.
                override fun onShowUI(response: BaseResponseData) {

                }

                override fun onError(response: String) {
                    ContractUtil.showErrorToast(response)
                }

            })

        }
    }



    fun userSettingData() {
        ContractTradeApi.userSettingData(object : NetWorkObserver<UserSettingData> {
            override fun onShowUI(response: UserSettingData) {
                // posted rather than set directly, so the value can be delivered from any thread.
                userSettingDataObservable.postValue(response.userSetting)
            }

            override fun onError(response: String) {
            }
        })
    }



}
