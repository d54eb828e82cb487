/*
 * Submits a redeem of an amount against a stake order and reports success to the UI. A progress
 * dialog is shown when the request starts and dismissed on error and on finish. orderRedeemSuccess
 * fires only when the reply is accepted and its boolean data is true.
 */
package io.bhex.app.ui.earn.presenter

import io.bhex.app.base.AppUI
import io.bhex.baselib.mvp.BaseCoreActivity
import io.bhex.baselib.mvp.BasePresenter
import io.bhex.baselib.network.Utils.CodeUtils
import io.bhex.baselib.network.listener.SimpleResponseListener
import io.bhex.sdk.earn.api.EarnApi
import io.bhex.sdk.grid.bean.BooleanResponse

class EarnRedeem2Presenter : BasePresenter<EarnRedeem2Presenter.EarnRedeem2UI>() {
    public override fun onUIReady(activity: BaseCoreActivity?, ui: EarnRedeem2UI?) {
        super.onUIReady(activity, ui)
    }

    fun requestOrderRedeem(amount: String?, stakeOrderId: String?) {
        EarnApi.requestOrderRedeem(amount, stakeOrderId, object : SimpleResponseListener<BooleanResponse>() {
            public override fun onBefore() {
                super.onBefore()
                // Unlike the other callbacks this uses !!, so it expects the UI to be attached
                // when the request begins.
                getUI()!!.showProgressDialog("", "")
            }

            public override fun onError(error: Throwable) {
                super.onError(error)
                getUI()?.dismissProgressDialog()
            }

            public override fun onFinish() {
                super.onFinish()
                getUI()?.dismissProgressDialog()
            }

            public override fun onSuccess(response: BooleanResponse) {
                super.onSuccess(response)
                if (CodeUtils.isFiatSuccess(response, true) && response.data) {
                    getUI()?.orderRedeemSuccess()
                }
            }
        })
    }

    interface EarnRedeem2UI : AppUI {
        fun orderRedeemSuccess()
    }
}
