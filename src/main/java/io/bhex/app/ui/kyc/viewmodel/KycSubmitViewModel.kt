/*
 * Submits KYC steps and cancels a KYC flow, reporting success for each level through two LiveData
 * flags. requestSubmitVerificationId and submitKycLevel1 both post to kyc1SubmitSuccess, so an
 * observer cannot tell which call succeeded; requestSubmitAddr posts to kyc2SubmitSuccess. Each
 * call wraps its request in showLoading and dismissLoading. Only true is ever posted, so a failure
 * shows only as the absence of a new value.
 */
package io.bhex.app.ui.kyc.viewmodel

import androidx.lifecycle.MutableLiveData

import io.bhex.baselib.network.Utils.CodeUtils
import io.bhex.baselib.network.listener.SimpleResponseListener
import io.bhex.mvvm.base.BaseViewModel
import io.bhex.sdk.grid.bean.StringResponse
import io.bhex.sdk.kyc.KycApi

class KycSubmitViewModel : BaseViewModel() {

    /**
     * Set to true after the address submission is accepted; nothing in this class sets it to
     * false.
     */
    var kyc2SubmitSuccess = MutableLiveData<Boolean>()

    /**
     * Shared by the verification-id submit and the level 1 submit.
     */
    var kyc1SubmitSuccess = MutableLiveData<Boolean>()

    /**
     * 提交2
     */
    fun requestSubmitAddr() {
        KycApi.submitAddr(object : SimpleResponseListener<StringResponse?>() {
            override fun onBefore() {
                super.onBefore()
                showLoading()
            }

            override fun onFinish() {
                super.onFinish()
                dismissLoading()
            }

            override fun onSuccess(result: StringResponse?) {
                super.onSuccess(result)
                // A response rejected by isFiatSuccess posts nothing, leaving the flag at its
                // earlier value.
                if (CodeUtils.isFiatSuccess(result, true)) {
                    kyc2SubmitSuccess.postValue(true)
                }
            }
        })
    }

    /**
     * 提交ID
     */
    fun requestSubmitVerificationId(verificationId: String?) {

        // verificationId is passed through as given, including null.
        KycApi.submitVerificationId(
            verificationId,
            object : SimpleResponseListener<StringResponse?>() {

                override fun onBefore() {
                    super.onBefore()
                    showLoading()
                }

                override fun onFinish() {
                    super.onFinish()
                    dismissLoading()
                }

                override fun onSuccess(result: StringResponse?) {
                    super.onSuccess(result)

                    if (CodeUtils.isFiatSuccess(result, true)) {
                        kyc1SubmitSuccess.postValue(true)
                    }

                }
            }
        )
    }

    /**
     * 提交第一关的
     */
    fun submitKycLevel1(verificationId: String?,hasCurrentAddress:Int) {
        // hasCurrentAddress is forwarded unchanged to KycApi.requestSubmit; no range is checked
        // here.
        KycApi.requestSubmit(
            verificationId,hasCurrentAddress,
            object : SimpleResponseListener<StringResponse>() {

                override fun onBefore() {
                    super.onBefore()
                    showLoading()
                }

                override fun onFinish() {
                    super.onFinish()
                    dismissLoading()
                }

                override fun onSuccess(result: StringResponse?) {
                    super.onSuccess(result)
                    if (CodeUtils.isFiatSuccess(result, true)) {
                        kyc1SubmitSuccess.postValue(true)
                    }
                }
            }
        )
    }

    /**
     * Only the loading state is driven here. With no onSuccess override, the outcome is not posted
     * to any LiveData.
     */
    fun requestCancel() {
        KycApi.requestCancel(object : SimpleResponseListener<StringResponse?>() {
            override fun onBefore() {
                super.onBefore()
                showLoading()
            }

            override fun onFinish() {
                super.onFinish()
                dismissLoading()
            }

        })
    }

}
