/*
 * Sends the user's PEP answer and reports the outcome to the screen. The request is framed by
 * showLoading and dismissLoading, and onSuccess chooses between closing the page and posting
 * success.
 */
package io.bhex.app.ui.kyc.viewmodel

import androidx.lifecycle.MutableLiveData

import io.bhex.baselib.network.Utils.CodeUtils
import io.bhex.baselib.network.listener.SimpleResponseListener
import io.bhex.mvvm.base.BaseViewModel
import io.bhex.sdk.grid.bean.BooleanResponse
import io.bhex.sdk.kyc.KycApi

class KycUpgradeArgentinaViewModel : BaseViewModel() {

    var updatePEPSuccessObserver = MutableLiveData<Boolean>()

    fun updatePEP(isPep: Boolean) {
        KycApi.updatePEP(isPep, object : SimpleResponseListener<BooleanResponse?>() {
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
                // Order matters: a processing KYC state closes the page before success is checked,
                // so nothing is posted in that case. A result that matches neither branch does
                // nothing.
                when {
                    CodeUtils.isKYCProcessing(result) -> {
                        finishPage()
                    }
                    CodeUtils.isFiatSuccess(result, true) -> {
                        updatePEPSuccessObserver.postValue(true)
                    }
                }
            }
        })
    }
}
