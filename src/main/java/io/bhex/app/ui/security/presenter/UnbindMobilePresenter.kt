/*
 * Drives the unbind-mobile screen. Each of the two send buttons asks the server for a code, keeps
 * the order id the server returns and runs its own countdown. The unbind request later sends both
 * order ids together with the codes the user typed. The email and mobile paths share one listener
 * and one timer builder, told apart by the isEmail flag, which also picks the button on the
 * screen. The order ids start empty, so unbinding before both codes were sent passes empty ids to
 * the server.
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
 * Unbinds the mobile with a code sent to it and one sent to the bound email.
 */
class UnbindMobilePresenter : BasePresenter<UnbindMobilePresenter.BindMobileUI>() {

    private var orderIdOfEmail: String = ""
    private var orderIdOfMobile: String = ""

    /**
     * One countdown per button, so a running email countdown neither blocks nor resets the mobile
     * one.
     */
    private val timerOfEmail = timer(true)
    private val timerOfMobile = timer(false)

    private fun timer(isEmail: Boolean) = object : CountDownTimer(AppData.DOWN_TIME_CODE, AppData.DOWN_TIME_INTERVAL_CODE) {
        override fun onFinish() {
            // When the countdown ends, the button is enabled again and reads as resend.
            ui?.setAuthTvStatus(isEmail, true)
            ui?.setAuthTv(isEmail, resources.getString(R.string.string_resend))
        }

        override fun onTick(millisUntilFinished: Long) {
            // Shows whole seconds left: 59,400 ms left gives 59 followed by the after-second text.
            ui?.setAuthTv(isEmail, (millisUntilFinished / 1000).toString() + resources.getString(R.string.after_second))
        }
    }

    /**
     * isEmail selects the email-code button when true and the mobile-code button when false.
     */
    interface BindMobileUI : AppUI {
        fun setAuthTv(isEmail: Boolean, string: String?)

        fun setAuthTvStatus(isEmail: Boolean, enabled: Boolean)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both timers are cancelled so that no tick reaches the screen after the presenter is
        // gone.
        timerOfEmail.cancel()
        timerOfMobile.cancel()
    }

    fun checkInputContentIsEmpty(inputVerifyEmail: InputView44, inputVerifyMobile: InputView44): Boolean {
        // True only when both inputs hold text.
        return !TextUtils.isEmpty(inputVerifyEmail.inputString) && !TextUtils.isEmpty(inputVerifyMobile.inputString)
    }

    fun requestMobileCode() {
        SecurityApi.requestMobileVerifyCodeOfUnbindMobile(codeListener(false))
    }

    fun sendEmailCode() {
        SecurityApi.requestEmailVerifyCodeOfUnbindMobile(codeListener(true))
    }

    private fun codeListener(isEmail: Boolean) = object : SimpleResponseListener<OrderIdParamResponse>() {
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
            // A response the check rejects leaves the stored order id and the enabled button as
            // they were, so the user can send again.
            if (CodeUtils.isSuccess(data, true)) {
                if (isEmail) orderIdOfEmail = data.orderId else orderIdOfMobile = data.orderId
                ui?.setAuthTvStatus(isEmail, false)
                (if (isEmail) timerOfEmail else timerOfMobile).start()
            }
        }
    }

    fun requestUnbindMobile(emailCode: String, mobileCode: String) {
        // The mobile order id and code come before the email pair in this call.
        SecurityApi.unbindMobile(orderIdOfMobile, mobileCode, orderIdOfEmail, emailCode, object : SimpleResponseListener<ResultResponse>() {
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
                // Only a confirmed unbind reports RESULT_OK to the calling screen and closes this
                // one; otherwise the screen stays open with its codes.
                if (CodeUtils.isSuccess(response, true)) {
                    ToastUtils.showShort(activity, getString(R.string.string_success))
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                }
            }
        })
    }
}
