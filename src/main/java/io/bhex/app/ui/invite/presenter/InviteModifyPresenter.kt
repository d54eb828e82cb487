/*
 * Sends an invite code change through InviteApi and reports the outcome to a SignUp2UI view. A
 * progress dialog is shown for the length of the request, failures become toasts, and a response
 * that passes the success check calls modifySuccess.
 */
package io.bhex.app.ui.invite.presenter

import io.bhex.app.R
import io.bhex.app.base.AppUI
import io.bhex.baselib.mvp.BasePresenter
import io.bhex.baselib.network.Utils.CodeUtils
import io.bhex.baselib.network.exception.NetException
import io.bhex.baselib.network.listener.SimpleResponseListener
import io.bhex.baselib.utils.ToastUtils
import io.bhex.sdk.grid.bean.StringResponse
import io.bhex.sdk.invite.InviteApi

class InviteModifyPresenter : BasePresenter<InviteModifyPresenter.SignUp2UI>() {

    fun inviteCodeModify(initCode:String?, code: String?) {
        InviteApi.inviteCodeModify(initCode,code,
                object : SimpleResponseListener<StringResponse>() {
                    override fun onBefore() {
                        super.onBefore()
                        ui!!.showProgressDialog("","")
                    }

                    override fun onError(error: Throwable) {
                        super.onError(error)
                        // A NetException is shown as its code and message joined by a colon, so
                        // code 30002 with message "Invalid" shows "30002:Invalid"; any other error
                        // shows the generic server error string.
                        if (error is NetException) {
                            ToastUtils.showShort(a(),"${error.code}:${error.showMessage}")
                        } else {
                            ToastUtils.showShort(a(),resources.getString(R.string.server_error))
                        }
                    }

                    override fun onFinish() {
                        super.onFinish()
                        ui!!.dismissProgressDialog()
                    }

                    override fun onSuccess(response: StringResponse) {
                        super.onSuccess(response)
                        // Passes true as the second isFiatSuccess argument, where RunBotsViewModel
                        // passes false; modifySuccess runs only when this check passes.
                        if(CodeUtils.isFiatSuccess(response,true)){
                            ui!!.modifySuccess()
                        }
                    }

                })
    }

    interface SignUp2UI : AppUI {
        fun modifySuccess()
    }
}
