/*
 * Handles the email-code step of sign-up. onUIReady requests a code for the account right away,
 * using the captcha token from the UI, and verifyFirstRequest can be called again to resend. A
 * successful send stores the order id and starts the countdown that disables the resend control.
 * signUp then creates the account with that stored order id and the entered code, so it relies on
 * an earlier successful send. The timer is cancelled in onDestroy.
 */
package io.bhex.app.ui.login.presenter

import android.os.CountDownTimer
import io.bhex.app.R
import io.bhex.app.base.AppUI
import io.bhex.app.ui.safe.bean.GTCaptchaResponse
import io.bhex.baselib.constant.AppData
import io.bhex.baselib.mvp.BaseCoreActivity
import io.bhex.baselib.mvp.BasePresenter
import io.bhex.baselib.network.Utils.CodeUtils
import io.bhex.baselib.network.exception.NetException
import io.bhex.baselib.network.listener.SimpleResponseListener
import io.bhex.baselib.utils.ToastUtils
import io.bhex.sdk.login.LoginApi
import io.bhex.sdk.login.bean.UserInfoBean
import io.bhex.sdk.security.SecurityApi
import io.bhex.sdk.security.bean.OrderIdParamResponse

/**
 * Second sign-up step: sends the email code (at once with the first step's captcha token, again on
 * request) and creates the account with it.
 */
class SignUp2Presenter : BasePresenter<SignUp2Presenter.SignUp2UI>() {

    /** Order id of the last email code sent; empty until one is sent. */
    private var orderIdOfEmail: String = ""

    /**
     * When the countdown ends, the send control is re-enabled with the resend label. Each tick
     * shows the whole seconds left.
     */
    private val timer = object : CountDownTimer(AppData.DOWN_TIME_CODE, AppData.DOWN_TIME_INTERVAL_CODE) {
        override fun onFinish() {
            ui?.setAuthTvStatus(true)
            ui?.setAuthTv(resources.getString(R.string.string_resend))
        }

        override fun onTick(millisUntilFinished: Long) {
            ui?.setAuthTv((millisUntilFinished / 1000).toString() + resources.getString(R.string.after_second))
        }
    }

    interface SignUp2UI : AppUI {
        fun registerSuccess()

        fun setAuthTv(s: String)

        fun setAuthTvStatus(enable: Boolean)

        fun getAccount(): String

        fun getToken(): String
    }

    override fun onUIReady(activity: BaseCoreActivity?, ui: SignUp2UI?) {
        super.onUIReady(activity, ui)
        // ui!! throws if the presenter is attached with a null UI. The account and token are read
        // once, here, for the first send.
        verifyFirstRequest(ui!!.getAccount(), ui.getToken())
    }

    override fun onDestroy() {
        super.onDestroy()
        timer.cancel()
    }

    /**
     * Read-only access to the current order id, which stays empty before the first successful
     * send.
     */
    fun getOrderIdOfEmail(): String = orderIdOfEmail

    /**
     * Sends the sign-up code (type 1) to the email, with the captcha token.
     */
    fun verifyFirstRequest(account: String, token: String) {
        // The raw captcha token goes through GTCaptchaResponse.getStringJson before it is sent
        // with the request.
        SecurityApi.requestEmailVerifyCode("1", account, GTCaptchaResponse.getStringJson(token), "YOUR_CAPTCHA_ID", "",
                object : SimpleResponseListener<OrderIdParamResponse>() {
                    override fun onBefore() {
                        super.onBefore()
                        ui?.showProgressDialog("", getString(R.string.string_loading_hint_text))
                    }

                    override fun onFinish() {
                        super.onFinish()
                        ui?.dismissProgressDialog()
                    }

                    override fun onSuccess(data: OrderIdParamResponse) {
                        super.onSuccess(data)
                        if (CodeUtils.isSuccess(data, true)) {
                            // Each successful send overwrites the order id, so signUp always pairs
                            // the entered code with the most recent email.
                            orderIdOfEmail = data.orderId
                            ui?.setAuthTvStatus(false)
                            timer.start()
                        }
                    }
                })
    }

    fun signUp(account: String, pwd: String, verifyCode: String, inviteCode: String) {
        // orderIdOfEmail is sent even while it is still empty, which happens when no code send has
        // succeeded.
        LoginApi.signUp(true, "", account, pwd, orderIdOfEmail, verifyCode, inviteCode,
                object : SimpleResponseListener<UserInfoBean>() {
                    override fun onBefore() {
                        super.onBefore()
                        ui?.showProgressDialog("", getString(R.string.string_loading_hint_text))
                    }

                    override fun onError(error: Throwable) {
                        super.onError(error)
                        if (error is NetException) {
                            // Network errors show only their message here, without the numeric
                            // code.
                            ToastUtils.showShort(activity, error.getShowMessage())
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
                        if (CodeUtils.isSuccess(data, true)) {
                            // registerSuccess runs only for a success code. Otherwise the user
                            // stays on this step.
                            ui?.registerSuccess()
                        }
                    }
                })
    }
}
