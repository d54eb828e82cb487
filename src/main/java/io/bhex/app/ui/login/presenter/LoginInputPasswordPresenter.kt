/*
 * Completes a quick-login request by sending its request id and the user's password to the server.
 * A progress dialog shows while the call runs, and failures appear as toasts. A successful
 * response goes through setLoginSuccess, which shows a success toast, re-marks fingerprint
 * authentication when it is enabled, and then notifies the UI.
 */
package io.bhex.app.ui.login.presenter

import io.bhex.app.R
import io.bhex.app.base.AppUI
import io.bhex.baselib.mvp.BasePresenter
import io.bhex.baselib.network.Utils.CodeUtils
import io.bhex.baselib.network.exception.NetException
import io.bhex.baselib.network.listener.SimpleResponseListener
import io.bhex.baselib.utils.ToastUtils
import io.bhex.sdk.UserManager
import io.bhex.sdk.login.LoginApi
import io.bhex.sdk.login.bean.UserInfoBean

class LoginInputPasswordPresenter : BasePresenter<LoginInputPasswordPresenter.SignUp2UI>() {


    private fun setLoginSuccess() {
        ToastUtils.showShort(activity, resources.getString(R.string.string_login_success))

        // Fingerprint auth status is set to true only when the fingerprint setting is on.
        // Otherwise it is left untouched.
        if (UserManager.getInstance().isFingerSetOpenStatus) {
            UserManager.getInstance().updateFingerAuthStatus(true)
        }
        ui!!.loginSuccess()

    }

    /**
     * Both arguments are nullable and are passed straight to LoginApi without any local checks.
     */
    fun requestQuickLoginConfirm(requestId: String?, passwd: String?) {
        LoginApi.requestQuickAuthConfirm(
                requestId,
                passwd,
                object : SimpleResponseListener<UserInfoBean>() {
                    override fun onBefore() {
                        super.onBefore()
                        ui!!.showProgressDialog("", "")
                    }


                    override fun onError(error: Throwable) {
                        super.onError(error)
                        if (error is NetException) {
                            // A NetException is shown as code and message, such as "1001:message".
                            // Any other error shows the generic server-error text.
                            ToastUtils.showShort(activity, "${error.code}:${error.showMessage}")
                        } else {
                            ToastUtils.showShort(activity, resources.getString(R.string.server_error))
                        }
                    }

                    // Runs after either outcome, so the dialog from onBefore is always dismissed.
                    override fun onFinish() {
                        super.onFinish()
                        ui!!.dismissProgressDialog()
                    }

                    override fun onSuccess(response: UserInfoBean) {
                        super.onSuccess(response)
                        // Only a response that CodeUtils considers successful leads to
                        // setLoginSuccess.
                        if (CodeUtils.isSuccess(response, true)) {
                            setLoginSuccess()
                        }
                    }
                }
        )
    }


    interface SignUp2UI : AppUI {
        fun loginSuccess()
    }


}
