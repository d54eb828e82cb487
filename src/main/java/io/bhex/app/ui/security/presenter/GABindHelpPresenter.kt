package io.bhex.app.ui.security.presenter

import io.bhex.app.base.AppUI
import io.bhex.baselib.mvp.BasePresenter
import io.bhex.baselib.network.Utils.CodeUtils
import io.bhex.baselib.network.listener.SimpleResponseListener
import io.bhex.sdk.security.SecurityApi
import io.bhex.sdk.security.bean.GAInfoResponse

/**
 * Fetches the authenticator key (and its QR code) to bind, or to change to.
 */
class GABindHelpPresenter : BasePresenter<GABindHelpPresenter.GABindHelpUI>() {

    interface GABindHelpUI : AppUI {
        fun showGABindInfo(responseModel: GAInfoResponse)
    }

    /** The key for a first binding. */
    fun bindGAInfo() {
        SecurityApi.getBindGAInfo(listener())
    }

    /** A new key that replaces the bound one. */
    fun requestNewGAInfo() {
        SecurityApi.getChangeGAInfo(listener())
    }

    private fun listener() = object : SimpleResponseListener<GAInfoResponse>() {
        override fun onBefore() {
            super.onBefore()
            ui?.showProgressDialog("", "")
        }

        override fun onFinish() {
            super.onFinish()
            ui?.dismissProgressDialog()
        }

        override fun onSuccess(response: GAInfoResponse) {
            super.onSuccess(response)
            if (CodeUtils.isSuccess(response, true)) {
                ui?.showGABindInfo(response)
            }
        }
    }
}
