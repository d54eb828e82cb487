/*
 * Drives the second password-recovery screen. Once the UI is attached, it asks the server to send
 * a verification code using the account, mobile code and captcha token the screen supplies. On
 * success it stores the returned order id and starts a countdown that keeps the resend control
 * disabled. When the user submits the code, findPasswdCheck validates the input locally, sends the
 * order id with the code, and hands the server's response back to the UI. The order id links the
 * two requests, so a code check cannot go out before a send has succeeded.
 */
package io.bhex.app.ui.login.presenter

import android.os.CountDownTimer
import android.text.TextUtils

import io.bhex.app.R
import io.bhex.app.base.AppUI
import io.bhex.app.ui.safe.bean.GTCaptchaResponse
import io.bhex.app.utils.NetWorkStatus
import io.bhex.app.view.InputView44
import io.bhex.baselib.constant.AppData
import io.bhex.baselib.mvp.BaseCoreActivity
import io.bhex.baselib.mvp.BasePresenter
import io.bhex.baselib.network.Utils.CodeUtils
import io.bhex.baselib.network.exception.NetException
import io.bhex.baselib.network.listener.SimpleResponseListener
import io.bhex.baselib.utils.ToastUtils
import io.bhex.sdk.account.AccountInfoApi
import io.bhex.sdk.login.bean.FindPwdCheckResponse
import io.bhex.sdk.login.bean.OrderParamResponse
import io.bhex.sdk.login.request.FindPwdCheckRequest
import io.bhex.sdk.login.request.VerifyFirstRequest

class ForgetPassword2Presenter : BasePresenter<ForgetPassword2Presenter.ForgetPassword2UI>() {

    /**
     * Stays empty until a verification-code request succeeds. While it is empty, findPasswdCheck
     * refuses to submit.
     */
    private var orderId = ""

    /**
     * Counts down from AppData.DOWN_TIME_CODE, ticking every DOWN_TIME_INTERVAL_CODE. When it
     * finishes, the resend control is re-enabled and relabelled.
     */
    private val timer = object : CountDownTimer(AppData.DOWN_TIME_CODE, AppData.DOWN_TIME_INTERVAL_CODE) {
        override fun onFinish() {
            ui!!.setAuthTvStatus(true)
            ui!!.setAuthTv(resources.getString(R.string.string_resend))
        }

        override fun onTick(millisUntilFinished: Long) {
            // Shows whole seconds left, truncated by integer division. For example, 59500 ms
            // becomes "59" followed by the after-second text.
            ui!!.setAuthTv(
                    millisUntilFinished.div(1000).toString()
                            + activity.resources.getString(R.string.after_second)
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so no further ticks reach a UI that has been torn down.
        timer.cancel()
    }

    /**
     * 找回密码第一步
     */
    fun findPasswdCheck(
            isEmail: Boolean,
            nationalCode: String,
            account: String, verifyCodeEt: InputView44
    ) {
        if (!NetWorkStatus.isConnected(activity)) {
            ToastUtils.showShort(activity, resources.getString(R.string.hint_network_not_connect))
            return
        }

        if (TextUtils.isEmpty(account)) {
            ToastUtils.showShort(
                    activity, getString(
                    if (isEmail) R.string.input_email
                    else R.string.input_phone_number
            )
            )
            return
        }
        val code = verifyCodeEt.inputString

        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort(activity, getString(R.string.input_verify))
            return
        }

        // An empty order id means no code was sent successfully. The field shows an invalid-code
        // error and nothing is sent to the server.
        if (TextUtils.isEmpty(orderId)) {
            verifyCodeEt.setError(getString(R.string.string_verify_code_invalid))
            return
        }

        val request = FindPwdCheckRequest().apply {
            bEmail = isEmail
            this.account = account
            verifyCode = code
            orderId = this@ForgetPassword2Presenter.orderId
        }

        // The national code is attached only for phone-based recovery.
        if (!isEmail) {
            request.mobileCode = nationalCode
        }

        AccountInfoApi.FindPwdCheck1(request, object : SimpleResponseListener<FindPwdCheckResponse>() {
            override fun onError(error: Throwable) {
                super.onError(error)
            }

            override fun onFinish() {
                super.onFinish()
            }

            override fun onSuccess(response: FindPwdCheckResponse) {
                super.onSuccess(response)
                // The UI moves to the next step only when CodeUtils judges the response
                // successful.
                if (CodeUtils.isSuccess(response, true)) {
                    ui!!.checkSuccess(isEmail, account, nationalCode, response)
                }
            }
        })
    }


    /**
     * 找回密码第一步
     */
    fun verifyFirstRequest(
            isEmail: Boolean,
            mobileCode: String,
            account: String,
            userResponseToken: String
    ) {
        // The captcha response string is converted by GTCaptchaResponse.getStringJson before being
        // sent as the token.
        val request = VerifyFirstRequest().apply {
            bEmail = isEmail
            this.account = account
            captcha_id = "YOUR_CAPTCHA_ID"
            // The mobile code is included only when recovering by phone.
            if (!isEmail) {
                this.mobileCode = mobileCode
            }
            token = GTCaptchaResponse.getStringJson(userResponseToken)
            challenge = ""
        }

        AccountInfoApi.RequestVerifyFirst(request, object : SimpleResponseListener<OrderParamResponse>() {
            override fun onBefore() {
                super.onBefore()
                ui!!.showProgressDialog("", getString(R.string.string_loading_hint_text))
            }

            override fun onError(error: Throwable) {
                super.onError(error)
                // Server errors show as code and message joined by a colon. Any other failure
                // shows the generic server-error text.
                if (error is NetException) {
                    ToastUtils.showShort(activity, error.getCode().toString() + ":" + error.getShowMessage())
                } else {
                    ToastUtils.showShort(activity, getString(R.string.server_error))
                }
            }

            override fun onFinish() {
                super.onFinish()
                // Closes the progress dialog opened in onBefore, whether the request succeeded or
                // failed.
                ui!!.dismissProgressDialog()
            }

            override fun onSuccess(data: OrderParamResponse) {
                super.onSuccess(data)
                if (CodeUtils.isSuccess(data, true)) {
                    // Saves the order id for the later check, then disables resend and starts the
                    // countdown. Calling start again restarts the timer from the full duration.
                    orderId = data.orderId
                    ui!!.setAuthTvStatus(false)
                    timer.start()
                }
            }
        })
    }

    /**
     * Sends the first code automatically as soon as the activity and UI are attached. A null UI
     * would throw here.
     */
    override fun onUIReady(activity: BaseCoreActivity?, ui: ForgetPassword2UI?) {
        super.onUIReady(activity, ui)
        verifyFirstRequest(
                ui!!.isEmail(),
                ui.getMobileCode(),
                ui.getAccount(),
                ui.getToken()
        )
    }

    interface ForgetPassword2UI : AppUI {

        fun getAccount(): String

        fun getMobileCode(): String

        fun getToken(): String

        fun setAuthTvStatus(enable: Boolean)

        fun setAuthTv(str: String)

        fun isEmail(): Boolean

        /**
         * Despite its name, the last parameter carries the whole check response, not just an id.
         */
        fun checkSuccess(isEmail: Boolean, account: String, nationalCode: String, orderId: FindPwdCheckResponse)
    }

}
