/*
 * Adds final submission to the shared image-upload presenter. requestSubmit sends verificationId
 * to the server and calls the UI's submit when CodeUtils.isFiatSuccess accepts the reply. Image
 * uploads and form saves come from BaseUploadImagePresenter.
 */
package io.bhex.app.ui.kyc.presenter

import io.bhex.baselib.network.Utils.CodeUtils
import io.bhex.baselib.network.listener.SimpleResponseListener
import io.bhex.sdk.grid.bean.StringResponse
import io.bhex.sdk.kyc.KycApi

class KycUploadImage3Presenter : BaseUploadImagePresenter<KycUploadImage3Presenter.KycUploadImageUI>() {
    interface KycUploadImageUI : BaseUploadImagePresenter.KycUploadImageUI {
        fun submit()
    }
    /**
     * verificationId may be null and is passed to KycApi.requestSubmit as given.
     */
    fun requestSubmit(verificationId:String?) {
        KycApi.requestSubmit(verificationId, object : SimpleResponseListener<StringResponse>(){
            override fun onBefore() {
                super.onBefore()
                ui!!.showProgressDialog("", "")
            }

            override fun onFinish() {
                super.onFinish()
                ui!!.dismissProgressDialog()
            }

            override fun onSuccess(response: StringResponse?) {
                super.onSuccess(response)
                if (CodeUtils.isFiatSuccess(response, true)) {
                    ui?.submit()
                }
            }

        })
    }
}
