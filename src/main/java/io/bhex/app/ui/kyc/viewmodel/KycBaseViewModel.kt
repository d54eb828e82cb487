/*
 * Holds KYC-form network calls that screens extend: refreshing the user profile, saving the form
 * and loading its selectable options. kycSaveInfo sends the whole shared
 * KycV3UserInfo.userInputInfo, and requestKycVerifyConfig reads its abbr, so the form state must
 * be filled in before either is called. Each request shows loading in onBefore and dismisses it in
 * onFinish. Results reach observers through LiveData postValue.
 */
package io.bhex.app.ui.kyc.viewmodel

import androidx.lifecycle.MutableLiveData

import io.bhex.app.ui.kyc.KycV3UserInfo
import io.bhex.baselib.network.Utils.CodeUtils
import io.bhex.baselib.network.listener.SimpleResponseListener
import io.bhex.baselib.network.response.BaseResponse
import io.bhex.mvvm.base.BaseViewModel
import io.bhex.sdk.UserManager
import io.bhex.sdk.kyc.KycApi
import io.bhex.sdk.kyc.bean.KycVerifyConfigResponse
import io.bhex.sdk.login.LoginApi
import io.bhex.sdk.login.bean.UserInfoBean

open class KycBaseViewModel : BaseViewModel() {

    /**
     * Typed nullable because the posted value is result?.data, which may be null even on an
     * accepted response.
     */
    var kycVerifyConfigResponse = MutableLiveData<KycVerifyConfigResponse.DataBean?>()


    /**
     * 保存信息
     */
    var kycSaveInfo = MutableLiveData<Boolean>()


    /**
     * 接口是否加载失败
     */
    var isLoadingError = MutableLiveData<Boolean>()


    /**
     * 获取userInfo
     */
    fun getUserInfo() {
        LoginApi.getUserInfo(object : SimpleResponseListener<UserInfoBean?>() {
            override fun onSuccess(result: UserInfoBean?) {
                super.onSuccess(result)
                // A rejected result is dropped, so the stored user info keeps its earlier value.
                if (CodeUtils.isSuccess(result, true)) {
                    UserManager.getInstance().saveUserInfo(result)
                }
            }
        })
    }

    /**
     * Shares its name with the LiveData field above. The value it posts echoes the isEdit argument
     * rather than anything from the response, so observers can tell an edit from a first save.
     */
    fun kycSaveInfo(isEdit: Boolean) {
        // The whole shared form object is sent as it stands, so any field left unset goes out
        // unset.
        KycApi.kycSaveInfo(KycV3UserInfo.userInputInfo, object : SimpleResponseListener<BaseResponse?>() {

            override fun onBefore() {
                super.onBefore()
                showLoading()
            }

            override fun onFinish() {
                super.onFinish()
                dismissLoading()
            }

            // Posts isEdit only when the response code reports success.
            override fun onSuccess(result: BaseResponse?) {
                super.onSuccess(result)
                if (CodeUtils.isFiatSuccess(result, true)) {
                    kycSaveInfo.postValue(isEdit)
                }

            }
        })

    }


    /**
     * 获取选项
     */
    fun requestKycVerifyConfig() {
        KycApi.requestKycVerifyConfig(
            KycV3UserInfo.userInputInfo.abbr,
            object : SimpleResponseListener<KycVerifyConfigResponse?>() {

                override fun onBefore() {
                    super.onBefore()
                    showLoading()
                }

                override fun onFinish() {
                    super.onFinish()
                    dismissLoading()
                }

                override fun onSuccess(result: KycVerifyConfigResponse?) {
                    super.onSuccess(result)
                    // On rejection nothing is posted and no error flag is raised, so the screen
                    // keeps its previous options.
                    if (CodeUtils.isFiatSuccess(result, true)) {
                        kycVerifyConfigResponse.postValue(result?.data)
                    }
                }
            })
    }
}
