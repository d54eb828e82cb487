/*
 * Loads the signed-in user's profile and the KYC details already submitted, for KYC user-info
 * screens that extend this class. getUserInfo stores an accepted profile through UserManager and
 * exposes nothing. requestKycInfo reads abbr from the shared KycV3UserInfo.userInputInfo, so that
 * value must be set before the call. Results reach the UI through LiveData postValue, which can be
 * called from any thread.
 */
package io.bhex.app.ui.kyc.viewmodel

import androidx.lifecycle.MutableLiveData

import io.bhex.app.ui.kyc.KycV3UserInfo
import io.bhex.baselib.network.Utils.CodeUtils
import io.bhex.baselib.network.listener.SimpleResponseListener
import io.bhex.mvvm.base.BaseViewModel
import io.bhex.sdk.UserManager
import io.bhex.sdk.account.bean.mexokyc.KycInfoResponse
import io.bhex.sdk.kyc.KycApi
import io.bhex.sdk.login.LoginApi
import io.bhex.sdk.login.bean.UserInfoBean

open class KycBaseUserInfoViewModel : BaseViewModel() {


    /**
     * Holds the data part of the last accepted KYC info response. It may be posted as null when
     * the response carries no data.
     */
    var kycInfoResponse = MutableLiveData<KycInfoResponse.DataBean>()


    /**
     * 接口是否加载失败
     */
    var isLoadingError = MutableLiveData<Boolean>()


    fun getUserInfo() {
        LoginApi.getUserInfo(object : SimpleResponseListener<UserInfoBean?>() {
            override fun onSuccess(result: UserInfoBean?) {
                super.onSuccess(result)
                // Saves only when CodeUtils.isSuccess accepts the result. A rejected result leaves
                // the stored user info unchanged and posts nothing.
                if (CodeUtils.isSuccess(result, true)) {
                    UserManager.getInstance().saveUserInfo(result)
                }
            }
        })
    }


    /**
     * 获取kyc用户上传的信息
     * */
    fun requestKycInfo() {

        KycApi.requestKycInfo(
            KycV3UserInfo.userInputInfo.abbr,
            object : SimpleResponseListener<KycInfoResponse>() {

                override fun onBefore() {
                    super.onBefore()
                    showLoading()
                }

                override fun onError(error: Throwable?) {
                    super.onError(error)
                    // A transport error marks loading as failed.
                    isLoadingError.postValue(true)
                }

                override fun onFinish() {
                    super.onFinish()
                    dismissLoading()
                }

                override fun onSuccess(result: KycInfoResponse?) {
                    super.onSuccess(result)
                    // A response that isFiatSuccess rejects is treated like a transport error. The
                    // flag ends true on either failure and false only after data has been posted.
                    if (CodeUtils.isFiatSuccess(result, true)) {
                        kycInfoResponse.postValue(result?.data)
                        isLoadingError.postValue(false)
                    } else {
                        isLoadingError.postValue(true)
                    }

                }
            }
        )
    }
}
