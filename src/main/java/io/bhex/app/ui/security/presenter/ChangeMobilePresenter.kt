/*
 * Drives the change-mobile screen, where the user verifies the old mobile plus either an email
 * code or a GA code, then verifies the new number. Each code request returns an order id that is
 * kept in a field and sent back with the final change request, so codes must be requested before
 * requestChangeMobile runs. A successful code request also locks the matching send button through
 * the UI and starts a countdown timer that later unlocks it with resend text. On a successful
 * change all three timers are cancelled, RESULT_OK is set and the activity finishes.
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

class ChangeMobilePresenter : BasePresenter<ChangeMobilePresenter.ChangeMobileUI>() {
    /**
     * Order ids from the three code requests; each keeps its initial value until its own request
     * succeeds, and requestChangeMobile sends all three in either mode.
     */
    private var orderIdOfEmail: String = ""
    private var orderIdOfMobile: String = ""
    private var orderIdOfNewMobile: String = ""

    /**
     * Returns true when every field the mode needs is filled, despite the name. With isVerifyGa
     * the GA code replaces the email code, so an empty email field with filled GA, old and new
     * mobile codes still gives true.
     */
    fun checkInputContentIsEmpty (isVerifyGa: Boolean, inputVerifyEmail: InputView44,
                                  inputVerifyMobile: InputView44, newInputVerifyMobile: InputView44,
                                  inputGaVerifyCode: InputView44): Boolean {
        val emailVerifyCode = inputVerifyEmail.getInputString()
        val mobileVerifyCode = inputVerifyMobile.getInputString()
        val newMobileVerifyCode = newInputVerifyMobile.getInputString()
        val gaCode = inputGaVerifyCode.getInputString()
        return if (isVerifyGa) !(TextUtils.isEmpty(gaCode) || TextUtils.isEmpty(mobileVerifyCode)
                || TextUtils.isEmpty(newMobileVerifyCode))
        else !(TextUtils.isEmpty(emailVerifyCode) || TextUtils.isEmpty(mobileVerifyCode)
                || TextUtils.isEmpty(newMobileVerifyCode))
    }

    fun requestOldMobileCode() {
        SecurityApi.requestMobileVerifyCodeOfChangeMobile(object : SimpleResponseListener<OrderIdParamResponse>(){
            override fun onBefore() {
                super.onBefore()
                ui!!.showProgressDialog("", getString(R.string.string_loading_hint_text))
            }

            override fun onSuccess(data: OrderIdParamResponse) {
                super.onSuccess(data)
                // The order id is saved and the timer started only on a success code; otherwise
                // the button state is left as it was.
                if (CodeUtils.isSuccess(data, true)) {
                    orderIdOfMobile = data.orderId
                    // false selects the old-mobile button, and status false keeps it locked until
                    // timerOfMobile finishes.
                    ui!!.setAuthTvStatus(false, false)
                    timerOfMobile.start()
                }
            }

            override fun onError(error: Throwable) {
                super.onError(error)
            }

            override fun onFinish() {
                super.onFinish()
                ui!!.dismissProgressDialog()
            }

        })
    }

    fun sendEmailCode() {
        SecurityApi.requestEmailVerifyCodeOfChangeMobile(object : SimpleResponseListener<OrderIdParamResponse>(){
            override fun onBefore() {
                super.onBefore()
                ui!!.showProgressDialog("", getString(R.string.string_loading_hint_text))
            }

            override fun onSuccess(data: OrderIdParamResponse) {
                super.onSuccess(data)
                if (CodeUtils.isSuccess(data, true)) {
                    orderIdOfEmail = data.orderId
                    // true selects the email button in the two-argument overload.
                    ui!!.setAuthTvStatus(true, false)
                    timerOfEmail.start()
                }
            }

            override fun onError(error: Throwable) {
                super.onError(error)
            }

            override fun onFinish() {
                super.onFinish()
                ui!!.dismissProgressDialog()
            }

        })
    }

    fun requestMobileCode(nationalCode: String?, mobile: String?, userResponseToken: String) {
        // GTCaptchaResponse wraps the captcha token as JSON before sending. This request has no
        // onBefore, so it opens no progress dialog itself, though onFinish still dismisses one.
        SecurityApi.requestNewMobileVerifyCodeOfChangeMobile(mobile, GTCaptchaResponse.getStringJson(userResponseToken),
                "YOUR_CAPTCHA_ID",nationalCode, "" ,
                object : SimpleResponseListener<OrderIdParamResponse>(){
                    override fun onSuccess(data: OrderIdParamResponse) {
                        super.onSuccess(data)
                        if (CodeUtils.isSuccess(data, true)) {
                            orderIdOfNewMobile = data.orderId
                            // The single-argument overload targets the new-mobile button, paired
                            // with timerOfNewMobile.
                            ui!!.setAuthTvStatus(false)
                            timerOfNewMobile.start()
                        }
                    }

                    override fun onFinish() {
                        super.onFinish()
                        ui?.dismissProgressDialog()
                    }

                })
    }


    fun requestChangeMobile(newNationCode: String?, oldMobileCode: String?, newMobile: String?,
                            newMobileCode: String?, emailCode: String?, gaCode: String?) {
        // Each stored order id travels next to its code: mobile with oldMobileCode, new mobile
        // with newMobileCode, email with emailCode.
        SecurityApi.changeMobile(orderIdOfMobile, oldMobileCode, newNationCode, newMobile,
                orderIdOfNewMobile, newMobileCode, orderIdOfEmail, emailCode, gaCode, object : SimpleResponseListener<ResultResponse>(){
            override fun onBefore() {
                super.onBefore()
                ui!!.showProgressDialog("", "")
            }

            override fun onSuccess(response: ResultResponse) {
                super.onSuccess(response)
                if (CodeUtils.isSuccess(response, true)) {
                    ToastUtils.showShort(activity, getString(R.string.string_change_mobile_success))
                    activity.setResult(Activity.RESULT_OK)
                    // The timers are cancelled before finish so none of them calls into the UI
                    // after the screen closes.
                    timerOfMobile.cancel()
                    timerOfEmail.cancel()
                    timerOfNewMobile.cancel()
                    activity.finish()
                }
            }

            override fun onError(error: Throwable) {
                super.onError(error)
                ToastUtils.showShort(activity, getString(R.string.string_change_mobile_error))
            }

            override fun onFinish() {
                super.onFinish()
                ui!!.dismissProgressDialog()
            }
        })
    }


    /**
     * Counts down from AppData.DOWN_TIME_CODE in steps of AppData.DOWN_TIME_INTERVAL_CODE. The ui
     * null checks stop callbacks from reaching a detached view.
     */
    private val timerOfMobile = object : CountDownTimer(AppData.DOWN_TIME_CODE, AppData.DOWN_TIME_INTERVAL_CODE) {
        override fun onFinish() {
            if (ui == null) return
            ui!!.setAuthTvStatus(false, true)
            ui!!.setAuthTv(false, resources.getString(R.string.string_resend))
        }

        override fun onTick(millisUntilFinished: Long) {
            if (ui == null) return
            // Integer division truncates, so 59500 ms remaining shows 59 followed by the seconds
            // suffix.
            ui!!.setAuthTv(false, (millisUntilFinished / 1000).toString() + activity.resources.getString(R.string.after_second))
        }
    }

    /**
     * Same countdown for the email button, addressed with isEmail true.
     */
    private val timerOfEmail = object : CountDownTimer(AppData.DOWN_TIME_CODE, AppData.DOWN_TIME_INTERVAL_CODE){
        override fun onFinish() {
            if (ui == null) return
            ui!!.setAuthTvStatus(true, true)
            ui!!.setAuthTv(true, resources.getString(R.string.string_resend))
        }

        override fun onTick(millisUntilFinished: Long) {
            if (ui == null) return
            ui!!.setAuthTv(true, (millisUntilFinished / 1000).toString() + activity.resources.getString(R.string.after_second))
        }
    }

    /**
     * Countdown for the new-mobile button, using the single-argument UI overloads.
     */
    private val timerOfNewMobile = object : CountDownTimer(AppData.DOWN_TIME_CODE, AppData.DOWN_TIME_INTERVAL_CODE){
        override fun onFinish() {
            if (ui == null) return
            ui!!.setAuthTvStatus(true)
            ui!!.setAuthTv(resources.getString(R.string.string_resend))
        }

        override fun onTick(millisUntilFinished: Long) {
            if (ui == null) return
            ui!!.setAuthTv((millisUntilFinished / 1000).toString() + activity.resources.getString(R.string.after_second))
        }
    }

    /**
     * isEmail picks between the email and old-mobile controls, and the overloads without it
     * address the new-mobile control. status false marks a button as counting down, and true
     * unlocks it.
     */
    interface ChangeMobileUI : AppUI {
        fun setAuthTvStatus(isEmail: Boolean, status: Boolean)
        fun setAuthTvStatus(status: Boolean)
        fun setAuthTv(isEmail: Boolean, str: String?)
        fun setAuthTv(str: String?)
    }
}
