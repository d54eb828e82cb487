/*
 * Backs the personal-details step of KYC. When the UI is ready, it hands the shared
 * KycV3UserInfo.userInputInfo to the screen to prefill fields. The five-argument kycSaveInfo
 * writes names, birthday and sex into that shared object without any request. The no-argument
 * kycSaveInfo sends the whole object and calls saveSuccess when the response is accepted. A caller
 * must therefore store the fields before sending.
 */
package io.bhex.app.ui.kyc.presenter

import io.bhex.app.base.AppUI
import io.bhex.app.ui.kyc.KycV3UserInfo
import io.bhex.baselib.mvp.BaseCoreActivity
import io.bhex.baselib.mvp.BasePresenter
import io.bhex.baselib.network.Utils.CodeUtils
import io.bhex.baselib.network.listener.SimpleResponseListener
import io.bhex.baselib.network.response.BaseResponse
import io.bhex.sdk.kyc.KycApi
import io.bhex.sdk.kyc.bean.KycV3SubmitRequest

class KycOtherBasicInfoPresenter : BasePresenter<KycOtherBasicInfoPresenter.KycOtherBasicInfoUI>() {

    interface KycOtherBasicInfoUI : AppUI {
        fun getKycInfo(data: KycV3SubmitRequest)
        fun saveSuccess()
    }

    private fun requestKycInfo() {
        // Runs with no network call; ?.let skips the callback when userInputInfo is null.
        KycV3UserInfo.userInputInfo?.let { ui?.getKycInfo(it) }
    }

    fun kycSaveInfo(
        firstName: String,
        middleName: String,
        lastName: String,
        birthday: String,
        sex: Int
    ) {
        // Updates memory only; nothing reaches the server until the no-argument kycSaveInfo runs.
        KycV3UserInfo.userInputInfo.firstName = firstName
        KycV3UserInfo.userInputInfo.lastName = lastName
        KycV3UserInfo.userInputInfo.middleName = middleName
        KycV3UserInfo.userInputInfo.birthday = birthday
        KycV3UserInfo.userInputInfo.sex = sex
    }

    override fun onUIReady(activity: BaseCoreActivity?, ui: KycOtherBasicInfoUI?) {
        super.onUIReady(activity, ui)
        requestKycInfo()
    }

    fun kycSaveInfo() {
        // Sends every field already stored in the shared form, including those from other steps.
        KycApi.kycSaveInfo(KycV3UserInfo.userInputInfo, object : SimpleResponseListener<BaseResponse>(){
            override fun onBefore() {
                super.onBefore()
                ui!!.showProgressDialog("", "")
            }

            override fun onFinish() {
                super.onFinish()
                ui!!.dismissProgressDialog()
            }

            override fun onSuccess(response: BaseResponse?) {
                super.onSuccess(response)
                if (CodeUtils.isFiatSuccess(response, true)) {
                    ui?.saveSuccess()
                }
            }

        })
    }

}
