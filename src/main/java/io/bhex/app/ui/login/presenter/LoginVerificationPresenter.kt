/*
 * Drives the code step of a login. verifyBeforLogin asks the server to send a code for the pending
 * login request and, on success, stores the returned orderId and starts a resend countdown. login
 * then submits the request id, auth type, order id and entered code. Both calls show a progress
 * dialog while they run, and every UI update goes through the nullable ui, so a callback that
 * arrives after detachment does nothing. The countdown is cancelled in onDestroy.
 */
package io.bhex.app.ui.login.presenter

import android.os.CountDownTimer
import io.bhex.app.R
import io.bhex.app.base.AppUI
import io.bhex.baselib.constant.AppData
import io.bhex.baselib.mvp.BasePresenter
import io.bhex.baselib.network.Utils.CodeUtils
import io.bhex.baselib.network.exception.NetException
import io.bhex.baselib.network.listener.SimpleResponseListener
import io.bhex.baselib.utils.ToastUtils
import io.bhex.sdk.login.LoginApi
import io.bhex.sdk.login.bean.OrderParamResponse
import io.bhex.sdk.login.bean.UserInfoBean
import io.bhex.sdk.login.request.LoginRequestBean

/**
 * Second login step: sends the SMS or email code of the login request and completes the login with
 * the code the user enters (or a GA code).
 */
class LoginVerificationPresenter : BasePresenter<LoginVerificationPresenter.LoginVerificationUI>() {

    /** Order id of the last code sent; null until one is sent (GA needs none). */
    var orderId: String? = null

    /**
     * Counts down for AppData.DOWN_TIME_CODE in steps of DOWN_TIME_INTERVAL_CODE. The send control
     * stays disabled until onFinish re-enables it with the resend label.
     */
    private val timer = object : CountDownTimer(AppData.DOWN_TIME_CODE, AppData.DOWN_TIME_INTERVAL_CODE) {
        override fun onFinish() {
            ui?.setAuthTvStatus(true)
            ui?.setAuthTv(resources.getString(R.string.string_resend))
        }

        override fun onTick(millisUntilFinished: Long) {
            // Shows whole seconds left, with the fraction dropped. For example, 59,400 ms
            // remaining shows 59 followed by the seconds suffix.
            ui?.setAuthTv((millisUntilFinished / 1000).toString() + resources.getString(R.string.after_second))
        }
    }

    interface LoginVerificationUI : AppUI {
        fun setLoginSuccess()

        fun hideKeyboard()

        fun setAuthTv(s: String?)

        fun setAuthTvStatus(b: Boolean)

        fun getVerifyType(): Int

        fun getRequestId(): String
    }

    override fun onDestroy() {
        super.onDestroy()
        timer.cancel()
    }

    /**
     * Sends the code of the login request by email (true) or SMS.
     */
    fun verifyBeforLogin(isEmail: Boolean, requestId: String) {
        // Channel code passed to the API: 2 for email, 1 for SMS.
        LoginApi.requestLoginVerifyCode(requestId, if (isEmail) 2 else 1, object : SimpleResponseListener<OrderParamResponse>() {
            override fun onBefore() {
                super.onBefore()
                ui?.showProgressDialog("", getString(R.string.string_loading_hint_text))
            }

            override fun onFinish() {
                super.onFinish()
                ui?.dismissProgressDialog()
            }

            override fun onSuccess(data: OrderParamResponse) {
                super.onSuccess(data)
                if (CodeUtils.isSuccess(data, true)) {
                    orderId = data.orderId
                    // The send control is disabled before the countdown starts, and only the
                    // timer's onFinish enables it again.
                    ui?.setAuthTvStatus(false)
                    timer.start()
                }
            }
        })
    }

    fun login(requestId: String, authType: Int, orderId: String?, verifyCode: String) {
        ui?.hideKeyboard()
        val request = LoginRequestBean()
        request.requestId = requestId
        request.authType = authType
        // A null orderId, as with GA or when no code has been sent, goes out as an empty string.
        request.orderId = orderId ?: ""
        request.verifyCode = verifyCode
        LoginApi.requestLogin(request, object : SimpleResponseListener<UserInfoBean>() {
            override fun onBefore() {
                super.onBefore()
                ui?.showProgressDialog("", getString(R.string.string_loading_hint_text))
            }

            override fun onError(error: Throwable) {
                super.onError(error)
                if (error is NetException) {
                    // Network errors show their code and message in the form code:message. Any
                    // other throwable shows the generic server error text.
                    ToastUtils.showShort(activity, error.getCode().toString() + ":" + error.getShowMessage())
                } else {
                    ToastUtils.showShort(activity, getString(R.string.server_error))
                }
            }

            override fun onFinish() {
                super.onFinish()
                ui?.dismissProgressDialog()
            }

            override fun onSuccess(data: UserInfoBean) {
                super.onSuccess(data)
                // setLoginSuccess runs only for a success code. Any other code leaves the screen
                // on the code step.
                if (CodeUtils.isSuccess(data, true)) {
                    ui?.setLoginSuccess()
                }
            }
        })
    }
}
