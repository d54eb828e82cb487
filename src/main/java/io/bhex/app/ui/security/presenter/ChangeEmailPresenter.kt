/*
 * Runs the change-email screen. The user confirms the old email plus either a mobile code or an
 * authenticator (GA) code, and also confirms the new address by email. Three send methods each
 * save the order id the server returns for their code and start a separate countdown. The
 * new-email button uses the single-argument UI methods. The old-email and mobile buttons share the
 * two-argument methods, where true selects old email. requestChangeEmail sends all three saved
 * order ids with all the codes; checkInputContentIsEmpty decides which codes must be filled,
 * depending on the isVerifyGa flag.
 */
package io.bhex.app.ui.security.presenter

import android.app.Activity
import android.os.CountDownTimer
import android.text.TextUtils
import io.bhex.app.R
import io.bhex.app.base.AppUI
import io.bhex.app.ui.safe.bean.GTCaptchaResponse
import io.bhex.app.view.InputView44
import io.bhex.baselib.constant.AppData
import io.bhex.baselib.mvp.BasePresenter
import io.bhex.baselib.network.Utils.CodeUtils
import io.bhex.baselib.network.listener.SimpleResponseListener
import io.bhex.baselib.network.response.ResultResponse
import io.bhex.baselib.utils.ToastUtils
import io.bhex.sdk.security.SecurityApi
import io.bhex.sdk.security.bean.OrderIdParamResponse

class ChangeEmailPresenter : BasePresenter<ChangeEmailPresenter.ChangeEmailUI>() {
    /**
     * Order id from sendOldEmailCode, paired with oldEmailCode when the change is submitted.
     */
    private var orderIdOfOldEmail: String = ""
    /**
     * Order id for the code sent to the new address by requestEmailVerifyCodeOfBindEmail.
     */
    private var orderIdOfEmail: String = ""
    /**
     * Order id from sendMobileCode; it is empty unless a mobile code was requested.
     */
    private var orderIdOfMobile: String = ""

    /**
     * Countdown for the new-email button; it drives the single-argument setAuthTv and
     * setAuthTvStatus.
     */
    private val timerOfNewEmail = object : CountDownTimer(AppData.DOWN_TIME_CODE, AppData.DOWN_TIME_INTERVAL_CODE) {
        override fun onFinish() {
            // Safe calls skip the update when no UI is attached.
            getUI()?.setAuthTvStatus(true)
            getUI()?.setAuthTv(resources.getString(R.string.string_resend))
        }

        override fun onTick(millisUntilFinished: Long) {
            // Integer division: 42500 ms left is shown as "42" followed by the after-second
            // suffix.
            getUI()?.setAuthTv((millisUntilFinished / 1000).toString() + activity().resources.getString(R.string.after_second))

        }
    }

    /**
     * Countdown for the old-email button, started by sendOldEmailCode; true selects that control.
     */
    private val timerOfEmail = object : CountDownTimer(AppData.DOWN_TIME_CODE, AppData.DOWN_TIME_INTERVAL_CODE) {
        override fun onFinish() {
            getUI()?.setAuthTvStatus(true, true)
            getUI()?.setAuthTv(true, resources.getString(R.string.string_resend))
        }

        override fun onTick(millisUntilFinished: Long) {
            getUI()?.setAuthTv(true, (millisUntilFinished / 1000).toString() + activity().resources.getString(R.string.after_second))
        }
    }

    /**
     * Countdown for the mobile button, selected with false in the two-argument UI methods.
     */
    private val timerOfMobile = object : CountDownTimer(AppData.DOWN_TIME_CODE, AppData.DOWN_TIME_INTERVAL_CODE) {
        override fun onFinish() {
            getUI()?.setAuthTvStatus(false, true)
            getUI()?.setAuthTv(false, resources.getString(R.string.string_resend))
        }

        override fun onTick(millisUntilFinished: Long) {
            getUI()?.setAuthTv(false, (millisUntilFinished / 1000).toString() + activity().resources.getString(R.string.after_second))
        }
    }


    /**
     * The two-argument methods address the old-email (true) or mobile (false) control, and the
     * one-argument overloads address the new-email control.
     */
    interface ChangeEmailUI : AppUI {
        fun setAuthTv(authEmail: Boolean, text: String?)

        fun setAuthTvStatus(authEmail: Boolean, enable: Boolean)

        fun setAuthTv(text: String?)

        fun setAuthTvStatus(enable: Boolean)
    }

    /**
     * 检查是否完全输入
     */
    fun checkInputContentIsEmpty(isVerifyGa: Boolean, inputOldVerifyEmail: InputView44, inputVerifyEmail: InputView44, inputVerifyMobile: InputView44, inputGaVerifyCode: InputView44): Boolean {
        val emailCode = inputVerifyEmail.getInputString()
        val mobileCode = inputVerifyMobile.getInputString()
        val gaCode = inputGaVerifyCode.getInputString()
        val oldEmail = inputOldVerifyEmail.getInputString()
        // With GA, the old email, GA and new email codes are required and the mobile code is
        // ignored; without GA, the mobile code replaces the GA code.
        return if (isVerifyGa)
            !TextUtils.isEmpty(oldEmail) && !TextUtils.isEmpty(gaCode) && !TextUtils.isEmpty(emailCode)
        else
            !TextUtils.isEmpty(oldEmail) && !TextUtils.isEmpty(emailCode) && !TextUtils.isEmpty(mobileCode)
    }

    /**
     * 请求修改邮箱
     */
    fun requestChangeEmail(oldEmailCode: String?, email: String?, emailCode: String?, mobileCode: String?, gaCode: String?) {
        // All three order ids and all codes are sent whichever path was used; no progress dialog
        // is shown for this call.
        SecurityApi.changeEmail(orderIdOfOldEmail, oldEmailCode, email, orderIdOfEmail, emailCode, orderIdOfMobile, mobileCode, gaCode, object : SimpleResponseListener<ResultResponse>() {
            override fun onError(error: Throwable) {
                super.onError(error)
                ToastUtils.showShort(activity(), getString(R.string.string_change_email_failed))
            }

            override fun onSuccess(response: ResultResponse) {
                super.onSuccess(response)
                // Only a response that passes CodeUtils.isSuccess shows the success toast and
                // returns RESULT_OK to the calling screen.
                if (CodeUtils.isSuccess(response, true)) {
                    ToastUtils.showShort(activity(), getString(R.string.string_change_email_success))
                    activity().setResult(Activity.RESULT_OK)
                    activity().finish()
                }
            }
        })
    }

    /**
     * 请求邮箱验证码
     */
    fun requestEmailVerifyCodeOfBindEmail(email: String?, userResponseToken: String) {
        // The captcha token is wrapped by GTCaptchaResponse.getStringJson and sent with the new
        // address.
        SecurityApi.requestNewEmailVerifyCodeOfChangeEmail(email, GTCaptchaResponse.getStringJson(userResponseToken), "YOUR_CAPTCHA_ID", "", object : SimpleResponseListener<OrderIdParamResponse>() {
            override fun onFinish() {
                super.onFinish()
                getUI()!!.dismissProgressDialog()
            }

            override fun onSuccess(data: OrderIdParamResponse) {
                super.onSuccess(data)
                if (CodeUtils.isSuccess(data, true)) {
                    orderIdOfEmail = data.orderId
                    // The single-argument call disables only the new-email button before its own
                    // timer starts.
                    getUI()!!.setAuthTvStatus(false)
                    timerOfNewEmail.start()
                }
            }
        })
    }

    /**
     * 请求手机号验证码
     */
    fun sendMobileCode() {
        // The mobile code is requested with no arguments; the dialog opens in onBefore and closes
        // in onFinish.
        SecurityApi.requestMobileVerifyCodeOfChangeEmail(object : SimpleResponseListener<OrderIdParamResponse>() {
            override fun onBefore() {
                super.onBefore()
                getUI()!!.showProgressDialog("", getString(R.string.string_loading_hint_text))
            }

            override fun onError(error: Throwable) {
                // Errors only reach the base listener, and the button stays enabled because the
                // timer never starts.
                super.onError(error)
            }

            override fun onFinish() {
                super.onFinish()
                getUI()!!.dismissProgressDialog()
            }

            override fun onSuccess(data: OrderIdParamResponse) {
                super.onSuccess(data)
                if (CodeUtils.isSuccess(data, true)) {
                    orderIdOfMobile = data.orderId
                    getUI()!!.setAuthTvStatus(false, false)
                    timerOfMobile.start()
                }
            }
        })
    }

    /**
     * 请求原邮箱验证码
     */
    fun sendOldEmailCode() {
        // The code for the current email address is requested with no arguments.
        SecurityApi.requestEmailVerifyCodeOfChangeEmail(object : SimpleResponseListener<OrderIdParamResponse>() {
            override fun onBefore() {
                super.onBefore()
                getUI()!!.showProgressDialog("", getString(R.string.string_loading_hint_text))
            }

            override fun onError(error: Throwable) {
                super.onError(error)
            }

            override fun onFinish() {
                super.onFinish()
                getUI()!!.dismissProgressDialog()
            }

            override fun onSuccess(data: OrderIdParamResponse) {
                super.onSuccess(data)
                if (CodeUtils.isSuccess(data, true)) {
                    orderIdOfOldEmail = data.orderId
                    // true selects the old-email control, and timerOfEmail later re-enables it.
                    getUI()!!.setAuthTvStatus(true, false)
                    timerOfEmail.start()
                }
            }
        })
    }
}
