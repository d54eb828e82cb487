/*
 * Drives a KYC upgrade screen through cancelling, resetting KYC and submitting level 1.
 * requestKycReset and submitKycLevel1 share one decision order: a processing KYC state closes the
 * page through finishPage, and only otherwise is an accepted response posted. Every request shows
 * loading before it starts and dismisses it in onFinish.
 */
package io.bhex.app.ui.kyc.viewmodel

import androidx.lifecycle.MutableLiveData

import io.bhex.baselib.network.Utils.CodeUtils
import io.bhex.baselib.network.listener.SimpleResponseListener
import io.bhex.mvvm.base.BaseViewModel
import io.bhex.sdk.grid.bean.BooleanResponse
import io.bhex.sdk.grid.bean.StringResponse
import io.bhex.sdk.kyc.KycApi

class KycUpgradeBrazilViewModel : BaseViewModel() {

    /**
     * Carries the Boolean data of the reset response, which may be null.
     */
    var resetSuccessObserver = MutableLiveData<Boolean>()

    /**
     * Posted true only after a level 1 submit that is accepted and not reported as processing.
     */
    var kyc1SubmitSuccess = MutableLiveData<Boolean>()

    /**
     * Only toggles loading. The cancel response is not observed any further.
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

    fun requestKycReset() {
        KycApi.requestKycReset(object : SimpleResponseListener<BooleanResponse?>() {
            override fun onBefore() {
                super.onBefore()
                showLoading()
            }

            override fun onFinish() {
                super.onFinish()
                dismissLoading()
            }

            override fun onSuccess(result: BooleanResponse?) {
                super.onSuccess(result)
                when {
                    // Checked before success, so an in-progress KYC closes the page instead of
                    // reporting a reset. If neither branch holds, nothing is posted.
                    CodeUtils.isKYCProcessing(result) -> {
                        finishPage()
                    }
                    CodeUtils.isFiatSuccess(result, true) -> {
                        // Posts the server's Boolean rather than a fixed true. Observers may
                        // therefore receive false or null even after an accepted response code.
                        resetSuccessObserver.postValue(result?.data)
                    }
                }
            }
        })
    }

    /**
     * 提交第一关的
     */
    fun submitKycLevel1(verificationId: String?, hasCurrentAddress: Int) {
        KycApi.requestSubmit(
            verificationId, hasCurrentAddress,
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
                    // Same order as the reset call: processing closes the page, an accepted result
                    // posts true, and anything else is ignored.
                    when {
                        CodeUtils.isKYCProcessing(result) -> {
                            finishPage()
                        }
                        CodeUtils.isFiatSuccess(result, true) -> {
                            kyc1SubmitSuccess.postValue(true)
                        }
                    }
                }
            }
        )
    }
}
