/*
 * Drives the document-type step of KYC. It fetches the card types supported for a country
 * abbreviation, records the chosen type and number in the shared KycV3UserInfo.userInputInfo, and
 * sends that form to the server. The two-argument kycSaveInfo changes only memory, while the
 * Boolean overload sends the request. Call the memory update first so the request carries the new
 * values.
 */
package io.bhex.app.ui.kyc.presenter

import io.bhex.app.base.AppUI
import io.bhex.app.ui.kyc.KycV3UserInfo
import io.bhex.baselib.mvp.BasePresenter
import io.bhex.baselib.network.Utils.CodeUtils
import io.bhex.baselib.network.listener.SimpleResponseListener
import io.bhex.baselib.network.response.BaseResponse
import io.bhex.sdk.kyc.KycApi
import io.bhex.sdk.kyc.bean.KycSupportCardTypeResponse

class KycDocumentTypePresenter : BasePresenter<KycDocumentTypePresenter.KycKycDocumentTypeUI>() {

    interface KycKycDocumentTypeUI : AppUI {
        fun setKycState(value: KycSupportCardTypeResponse.DataBean)
        fun saveSuccess(continueVerify: Boolean)
    }

    fun kycSaveInfo(
        idType: Int,
        idNo: String
    ) {
        // The three image URLs are cleared when no type was set before or the type changes. For
        // example, switching from type 1 to type 2 empties docFrontUrl, docBackUrl and
        // handPaperUrl, while choosing 1 again keeps them.
        if (KycV3UserInfo.userInputInfo.idType == null || idType != KycV3UserInfo.userInputInfo.idType) {
            KycV3UserInfo.userInputInfo.idType = idType
            KycV3UserInfo.userInputInfo.docFrontUrl = ""
            KycV3UserInfo.userInputInfo.docBackUrl = ""
            KycV3UserInfo.userInputInfo.handPaperUrl = ""
        }

        // The number is always overwritten, even when the type is unchanged.
        KycV3UserInfo.userInputInfo.idNo = idNo
    }

    /**
     * abbr is the same kind of value the country picker stores in DataBean.abbr, such as
     * KycV3UserInfo.MX.
     */
    fun requestKycSupportCardType(abbr: String) {
        KycApi.requestKycSupportCardType(abbr, object :
            SimpleResponseListener<KycSupportCardTypeResponse>() {
            override fun onBefore() {
                super.onBefore()
                ui!!.showProgressDialog("", "")
            }

            override fun onFinish() {
                super.onFinish()
                ui!!.dismissProgressDialog()
            }

            override fun onSuccess(response: KycSupportCardTypeResponse?) {
                super.onSuccess(response)
                if (CodeUtils.isFiatSuccess(response, true)) {
                    // Only the data part of an accepted response reaches the UI.
                    ui?.setKycState(response!!.data)
                }
            }
        })
    }

    /**
     * Same save as in BaseUploadImagePresenter: the whole shared form is sent, and continueVerify
     * is handed back on success.
     */
    fun kycSaveInfo(continueVerify: Boolean) {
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
                    ui?.saveSuccess(continueVerify)
                }
            }

        })
    }
}
