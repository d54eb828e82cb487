/*
 * Loads the earn agreement text as soon as the screen attaches. onUIReady starts one request, and
 * an accepted response hands its string data to the EarnAgreement UI. A failed or rejected
 * response shows nothing.
 */
package io.bhex.app.ui.earn.presenter

import io.bhex.app.base.AppUI
import io.bhex.baselib.mvp.BaseCoreActivity
import io.bhex.baselib.mvp.BasePresenter
import io.bhex.baselib.network.Utils.CodeUtils
import io.bhex.baselib.network.listener.SimpleResponseListener
import io.bhex.sdk.earn.api.EarnApi
import io.bhex.sdk.grid.bean.StringResponse

class EarnAgreementPresenter : BasePresenter<EarnAgreementPresenter.EarnAgreement>() {
    public override fun onUIReady(activity: BaseCoreActivity?, ui: EarnAgreement?) {
        super.onUIReady(activity, ui)
        earnProtocol()
    }

    private fun earnProtocol() {
        EarnApi.earnProtocol(object : SimpleResponseListener<StringResponse>() {
            public override fun onSuccess(response: StringResponse) {
                super.onSuccess(response)
                if (CodeUtils.isFiatSuccess(response, false)) {
                    // If the screen is gone, getUI() returns null and the safe call drops the
                    // text.
                    getUI()?.earnProtocol(response.data)
                }
            }
        })
    }

    interface EarnAgreement : AppUI {
        fun earnProtocol(protocol: String)
    }

}
