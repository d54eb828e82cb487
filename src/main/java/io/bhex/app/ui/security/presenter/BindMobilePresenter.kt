/*
 * Runs the bind-mobile screen by having the user confirm an email code and a mobile code.
 * sendEmailCode and requestMobileCode each save the order id the server returns for their code,
 * then disable that code's send button and start its countdown. requestBindMobile sends both saved
 * order ids, each paired with the code the user typed. Each code must therefore be requested
 * successfully before binding, or its order id is still empty. The UI methods take a Boolean that
 * selects the control: true for email, false for mobile.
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

class BindMobilePresenter : BasePresenter<BindMobilePresenter.BindMobileUI>() {
    /**
     * Order id from the last successful email-code request; it is paired with the typed email code
     * in requestBindMobile and is replaced on each new request.
     */
    private var orderIdOfEmail: String = ""
    private var orderIdOfMobile: String = ""

    /**
     * Countdown for the email send button; each tick relabels the button, and when it runs out the
     * button is enabled again with the resend text.
     */
    private val timerOfEmail = object : CountDownTimer(AppData.DOWN_TIME_CODE, AppData.DOWN_TIME_INTERVAL_CODE) {
        override fun onFinish() {
            getUI()!!.setAuthTvStatus(true, true)
            getUI()!!.setAuthTv(true, resources.getString(R.string.string_resend))
        }

        override fun onTick(millisUntilFinished: Long) {
            // Integer division drops the fraction, so 59999 ms left shows as "59" followed by the
            // after-second suffix.
            getUI()!!.setAuthTv(true, (millisUntilFinished / 1000).toString() + activity().resources.getString(R.string.after_second))

        }
    }

    private val timerOfMobile = object : CountDownTimer(AppData.DOWN_TIME_CODE, AppData.DOWN_TIME_INTERVAL_CODE) {
        override fun onFinish() {
            getUI()!!.setAuthTvStatus(false, true)
            getUI()!!.setAuthTv(false, resources.getString(R.string.string_resend))
        }

        override fun onTick(millisUntilFinished: Long) {
            getUI()!!.setAuthTv(false, (millisUntilFinished / 1000).toString() + activity().resources.getString(R.string.after_second))
        }
    }


    /**
     * Both timers are cancelled so that no tick or finish callback reaches the UI after the
     * presenter is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        timerOfEmail.cancel()
        timerOfMobile.cancel()
    }

    /**
     * In both methods, authEmail = true targets the email-code control and false targets the
     * mobile-code control.
     */
    interface BindMobileUI : AppUI {
        fun setAuthTv(authEmail: Boolean, text: String?)

        fun setAuthTvStatus(authEmail: Boolean, enable: Boolean)
    }

    /**
     * 检查是否完全输入
     */
    fun checkInputContentIsEmpty(inputVerifyEmail: InputView44, inputVerifyMobile: InputView44): Boolean {
        // The method returns true only when both codes are non-empty, so an empty email field or
        // an empty mobile field gives false.
        val emailCode = inputVerifyEmail.getInputString()
        val mobileCode = inputVerifyMobile.getInputString()
        return !TextUtils.isEmpty(emailCode) && !TextUtils.isEmpty(mobileCode)
    }

    /**
     * 请求绑定手机号
     */
    fun requestBindMobile(nationCode: String?, mobile: String?, emailCode: String?, mobileCode: String?) {
        // The progress dialog opens in onBefore and closes in onFinish; onError shows a failure
        // toast.
        SecurityApi.bindMobile(nationCode, mobile, orderIdOfMobile, mobileCode, orderIdOfEmail, emailCode, object : SimpleResponseListener<ResultResponse>() {
            override fun onBefore() {
                super.onBefore()
                getUI()!!.showProgressDialog("", "")
            }

            override fun onError(error: Throwable) {
                super.onError(error)
                ToastUtils.showShort(activity(), getString(R.string.string_bind_mobile_error))
            }

            override fun onFinish() {
                super.onFinish()
                getUI()!!.dismissProgressDialog()
            }

            override fun onSuccess(response: ResultResponse) {
                super.onSuccess(response)
                // Only a response that passes CodeUtils.isSuccess shows the toast and finishes the
                // screen with RESULT_OK for the caller.
                if (CodeUtils.isSuccess(response, true)) {
                    ToastUtils.showShort(activity(), getString(R.string.string_bind_mobile_success))
                    activity().setResult(Activity.RESULT_OK)
                    activity().finish()
                }
            }
        })
    }


    /**
     * 请求手机验证码
     */
    fun requestMobileCode(nationalCode: String?, mobile: String?, userResponseToken: String) {
        // The captcha token is wrapped by GTCaptchaResponse.getStringJson before sending; this
        // listener only dismisses the dialog and does not open it.
        SecurityApi.requestMobileVerifyCodeOfBindMobile(mobile, GTCaptchaResponse.getStringJson(userResponseToken), "YOUR_CAPTCHA_ID", nationalCode, "", object : SimpleResponseListener<OrderIdParamResponse>() {
            override fun onFinish() {
                super.onFinish()
                getUI()!!.dismissProgressDialog()
            }

            override fun onSuccess(data: OrderIdParamResponse) {
                super.onSuccess(data)
                if (CodeUtils.isSuccess(data, true)) {
                    // The order id is saved before the timer starts, so a later bind uses the id
                    // from the most recent successful request.
                    orderIdOfMobile = data.orderId
                    getUI()!!.setAuthTvStatus(false, false)
                    timerOfMobile.start()
                }
            }
        })
    }


    /**
     * 请求邮箱验证码
     */
    fun sendEmailCode() {
        // This request takes no arguments and shows a loading dialog with a hint text while it
        // runs.
        SecurityApi.requestEmailVerifyCodeOfBindMobile(object : SimpleResponseListener<OrderIdParamResponse>() {
            override fun onBefore() {
                super.onBefore()
                getUI()!!.showProgressDialog("", getString(R.string.string_loading_hint_text))
            }

            override fun onError(error: Throwable) {
                // An error only reaches the base listener; no toast is shown here.
                super.onError(error)
            }

            override fun onFinish() {
                super.onFinish()
                getUI()!!.dismissProgressDialog()
            }

            override fun onSuccess(data: OrderIdParamResponse) {
                super.onSuccess(data)
                if (CodeUtils.isSuccess(data, true)) {
                    orderIdOfEmail = data.orderId
                    getUI()!!.setAuthTvStatus(true, false)
                    timerOfEmail.start()
                }
            }
        })
    }
}
