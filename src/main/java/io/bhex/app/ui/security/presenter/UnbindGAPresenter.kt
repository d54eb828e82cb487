/*
 * Runs the unbind-authenticator screen. sendVerifyCode asks the server to send a code to email or
 * mobile and keeps the returned order id. requestUnbindGA then sends that id with the typed code
 * and the authenticator code. A successful send disables the send button while the countdown runs.
 * A successful unbind closes the screen with RESULT_OK.
 */
package io.bhex.app.ui.security.presenter

import android.app.Activity
import android.os.CountDownTimer
import android.text.TextUtils
import io.bhex.app.R
import io.bhex.app.base.AppUI
import io.bhex.app.view.InputView44
import io.bhex.baselib.constant.AppData
import io.bhex.baselib.mvp.BasePresenter
import io.bhex.baselib.network.Utils.CodeUtils
import io.bhex.baselib.network.listener.SimpleResponseListener
import io.bhex.baselib.network.response.ResultResponse
import io.bhex.baselib.utils.ToastUtils
import io.bhex.sdk.security.SecurityApi
import io.bhex.sdk.security.bean.OrderIdParamResponse

/**
 * Removes the authenticator with a code sent to the user's email (or mobile) and the app's code.
 */
class UnbindGAPresenter : BasePresenter<UnbindGAPresenter.BindMobileUI>() {

    /**
     * Empty until a send succeeds; requestUnbindGA passes whatever this holds, so the send step
     * must come first.
     */
    private var orderId: String = ""

    /**
     * Resend countdown lasting AppData.DOWN_TIME_CODE milliseconds, ticking every
     * DOWN_TIME_INTERVAL_CODE milliseconds.
     */
    private val timer = object : CountDownTimer(AppData.DOWN_TIME_CODE, AppData.DOWN_TIME_INTERVAL_CODE) {
        override fun onFinish() {
            ui?.setAuthTvStatus(true)
            ui?.setAuthTv(resources.getString(R.string.string_resend))
        }

        override fun onTick(millisUntilFinished: Long) {
            // Seconds are rounded down: 1999 ms shows 1, and the finish callback then shows the
            // resend text.
            ui?.setAuthTv((millisUntilFinished / 1000).toString() + resources.getString(R.string.after_second))
        }
    }

    interface BindMobileUI : AppUI {
        fun setAuthTv(string: String?)

        fun setAuthTvStatus(enabled: Boolean)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here keeps the countdown from writing to a screen that has been destroyed.
        timer.cancel()
    }

    fun checkInputContentIsEmpty(inputVerifyEmail: InputView44, inputVerifyGA: InputView44): Boolean {
        // True only when the sent-code field and the authenticator field both hold text.
        return !TextUtils.isEmpty(inputVerifyEmail.inputString) && !TextUtils.isEmpty(inputVerifyGA.inputString)
    }

    fun sendVerifyCode(isEmail: Boolean) {
        // This send opens its own loading dialog in onBefore and closes it in onFinish, whatever
        // the result.
        SecurityApi.requestMobileVerifyCodeOfUnbindGA(isEmail, object : SimpleResponseListener<OrderIdParamResponse>() {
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
                    // Kept for the unbind request; each successful send overwrites it.
                    orderId = data.orderId
                    ui?.setAuthTvStatus(false)
                    timer.start()
                }
            }
        })
    }

    fun requestUnbindGA(verifyCode: String, gaCode: String) {
        SecurityApi.unbindGA(orderId, verifyCode, gaCode, object : SimpleResponseListener<ResultResponse>() {
            override fun onBefore() {
                super.onBefore()
                ui?.showProgressDialog("", "")
            }

            override fun onFinish() {
                super.onFinish()
                ui?.dismissProgressDialog()
            }

            override fun onSuccess(response: ResultResponse) {
                super.onSuccess(response)
                if (CodeUtils.isSuccess(response, true)) {
                    ToastUtils.showShort(activity, getString(R.string.string_success))
                    // RESULT_OK is set only after a successful result, so the caller can tell that
                    // the authenticator was removed.
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                }
            }
        })
    }
}
