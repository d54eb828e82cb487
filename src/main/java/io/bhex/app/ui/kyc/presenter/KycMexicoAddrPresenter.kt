/*
 * Presenter for a KYC address step whose data lives in the shared KycV3UserInfo.userInputInfo
 * object. When the screen attaches, it pushes the stored input to the view and looks up the stored
 * zip code. Field edits are written into the shared object by the five-argument kycSaveInfo, which
 * does no network work. The one-argument kycSaveInfo then sends that whole object, so the setter
 * has to run first for edits to be saved. Every MexoKycApi call reports back through
 * KycMexicoAddrUI, and only a response that CodeUtils.isFiatSuccess accepts triggers the matching
 * success callback.
 */
package io.bhex.app.ui.kyc.presenter

import com.blankj.utilcode.util.CollectionUtils

import io.bhex.app.base.AppUI
import io.bhex.app.ui.kyc.KycV3UserInfo
import io.bhex.baselib.mvp.BaseCoreActivity
import io.bhex.baselib.mvp.BasePresenter
import io.bhex.baselib.network.Utils.CodeUtils
import io.bhex.baselib.network.listener.SimpleResponseListener
import io.bhex.baselib.network.response.BaseResponse
import io.bhex.sdk.account.MexoKycApi
import io.bhex.sdk.kyc.bean.KycV3SubmitRequest
import io.bhex.sdk.account.bean.mexokyc.KycZipCodeResponse
import io.bhex.sdk.grid.bean.StringResponse
import io.bhex.utils.Strings

class KycMexicoAddrPresenter : BasePresenter<KycMexicoAddrPresenter.KycMexicoAddrUI>() {
    /**
     * These are the callbacks the view implements, each invoked from one of the request results or
     * checks below.
     */
    interface KycMexicoAddrUI : AppUI {
        fun cancel(): Unit
        fun saveSuccess(isSubmit: Boolean): Unit
        fun setKycState(data: List<KycZipCodeResponse.DataBean>): Unit
        fun submit(): Unit
        fun clearText(): Unit
        fun getKycInfo(data: KycV3SubmitRequest): Unit
    }

    override fun onUIReady(activity: BaseCoreActivity?, ui: KycMexicoAddrUI?) {
        super.onUIReady(activity, ui)
        // The lookup starts here because every result goes through getUI(), which only has a view
        // to call once the UI is attached.
        requestKycZipCode()
    }

    private fun requestKycZipCode() {
        // apply on a null userInputInfo does nothing. Otherwise the view first receives the stored
        // input, then the stored zipCode is looked up.
        KycV3UserInfo.userInputInfo?.apply {
            getUI()?.getKycInfo(this)
            requestKycZipCode(zipCode)
        }
    }


    /**
     * Sends the entire shared userInputInfo. isSubmit is not sent; it is only handed back to
     * saveSuccess.
     */
    fun kycSaveInfo(isSubmit: Boolean) {
        MexoKycApi.kycSaveInfo(
            KycV3UserInfo.userInputInfo,
            object : SimpleResponseListener<BaseResponse?>() {
                override fun onBefore() {
                    super.onBefore()
                    // The progress dialog is shown in onBefore and hidden in onFinish. Both use
                    // !!, so they throw if the view has detached.
                    getUI()!!.showProgressDialog("", "")
                }

                override fun onFinish() {
                    super.onFinish()
                    getUI()!!.dismissProgressDialog()
                }

                override fun onSuccess(response: BaseResponse?) {
                    super.onSuccess(response)
                    if (CodeUtils.isFiatSuccess(response, true)) {
                        getUI()?.saveSuccess(isSubmit)
                    }
                }
            })

    }

    /**
     * Only updates the shared object in memory; nothing is sent until kycSaveInfo(isSubmit) runs.
     */
    fun kycSaveInfo(
        stateBirth: String,
        streetName: String,
        zipCode: String,
        state: String,
        county: String
    ) {
        KycV3UserInfo.userInputInfo.stateBirth = stateBirth
        KycV3UserInfo.userInputInfo.streetName = streetName
        KycV3UserInfo.userInputInfo.zipCode = zipCode
        KycV3UserInfo.userInputInfo.state = state
        KycV3UserInfo.userInputInfo.county = county
    }

    /**
     * cancel() reaches the view only on an accepted response; a failed response leaves the screen
     * as is.
     */
    fun requestCancel() {
        MexoKycApi.requestCancel(object : SimpleResponseListener<StringResponse>() {
            override fun onBefore() {
                super.onBefore()
                getUI()!!.showProgressDialog("", "")
            }

            override fun onFinish() {
                super.onFinish()
                getUI()!!.dismissProgressDialog()
            }

            override fun onSuccess(response: StringResponse?) {
                super.onSuccess(response)
                if (CodeUtils.isFiatSuccess(response, true)) {
                    getUI()?.cancel()
                }
            }
        })
    }

    fun requestKycZipCode(zipCode: String?) {
        val len = Strings.length(zipCode)
        // Lengths outside 3 to 6 clear the text without sending a request. For example, "12"
        // (length 2) and "1234567" (length 7) are cleared, while "12345" is looked up.
        if (len > 6 || len < 3) {
            getUI()?.clearText()
            return
        }
        MexoKycApi.requestKycZipCode(
            zipCode,
            object : SimpleResponseListener<KycZipCodeResponse?>() {

                // A network error clears the text as well, so stale state values do not stay on
                // screen.
                override fun onError(e: Throwable?) {
                    super.onError(e)
                    getUI()?.clearText()
                }

                override fun onSuccess(response: KycZipCodeResponse?) {
                    super.onSuccess(response)
                    // The response is dereferenced only after isFiatSuccess passes, because &&
                    // short-circuits. A rejected code or an empty data list both end in clearText.
                    if (CodeUtils.isFiatSuccess(response, true) && CollectionUtils.isNotEmpty(
                            response!!.data
                        )
                    ) {
                        getUI()?.setKycState(response.data)
                        return
                    }
                    getUI()?.clearText()
                }
            })
    }

    /**
     * verifyCallUrl is passed on exactly as given. submit() runs only on an accepted response.
     */
    fun requestSubmit(verifyCallUrl: String?) {
        MexoKycApi.requestSubmit(verifyCallUrl, object : SimpleResponseListener<StringResponse?>() {
            override fun onBefore() {
                super.onBefore()
                getUI()!!.showProgressDialog("", "")
            }

            override fun onFinish() {
                super.onFinish()
                getUI()!!.dismissProgressDialog()
            }

            override fun onSuccess(response: StringResponse?) {
                super.onSuccess(response)
                if (CodeUtils.isFiatSuccess(response, true)) {
                    getUI()?.submit()
                }
            }
        })
    }

}
