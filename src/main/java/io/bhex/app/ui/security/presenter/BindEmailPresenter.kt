/*
 * Drives binding an email address, which needs a code sent to the new email and a code sent to the
 * account's mobile. Each send request stores the order id returned by the server. It then starts a
 * countdown that disables that channel's send button and finally relabels it "resend".
 * requestBindEmail submits the email, both codes and both order ids, and on success sets RESULT_OK
 * and closes the activity. The order ids are the state shared between the send calls and the bind
 * call, so both sends must succeed before binding.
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

class BindEmailPresenter : BasePresenter<BindEmailPresenter.BindEmailUI>() {

    /**
     * Stays empty until a code request succeeds. requestBindEmail stops with a toast while either
     * id is empty.
     */
    private var orderIdOfEmail = ""
    private var orderIdOfMobile = ""

    /**
     * Tick text is whole seconds left, truncated. For example, 59 999 ms left gives "59" followed
     * by the after_second string.
     */
    private val timerOfEmail: CountDownTimer = object : CountDownTimer(AppData.DOWN_TIME_CODE, AppData.DOWN_TIME_INTERVAL_CODE) {
        override fun onTick(millisUntilFinished: Long) {
            ui!!.setAuthTv(true, (millisUntilFinished / 1000).toString() + context.resources.getString(R.string.after_second))
        }

        // At the end of the countdown the email send button is re-enabled and labelled resend.
        override fun onFinish() {
            ui!!.setAuthTvStatus(true, true)
            ui!!.setAuthTv(true, resources.getString(R.string.string_resend))
        }
    }

    /**
     * Works the same as the email timer, but passes isEmail=false so it drives the mobile send
     * button.
     */
    private val timerOfMobile: CountDownTimer = object : CountDownTimer(AppData.DOWN_TIME_CODE, AppData.DOWN_TIME_INTERVAL_CODE) {
        override fun onTick(millisUntilFinished: Long) {
            ui!!.setAuthTv(false, (millisUntilFinished / 1000).toString() + context.resources.getString(R.string.after_second))
        }

        override fun onFinish() {
            ui!!.setAuthTvStatus(false, true)
            ui!!.setAuthTv(false, resources.getString(R.string.string_resend))

        }
    }

    /**
     * Cancels both countdowns, so no further tick or finish callbacks are started from these
     * timers after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        timerOfEmail.cancel()
        timerOfMobile.cancel()
    }

    /**
     * Returns true only when both code fields hold non-empty text.
     */
    fun checkInputContentIsEmpty(inputVerifyEmail: InputView44, inputVerifyMobile: InputView44): Boolean {
        val emailCode = inputVerifyEmail.inputString
        val mobileCode = inputVerifyMobile.inputString
        return !TextUtils.isEmpty(emailCode) && !TextUtils.isEmpty(mobileCode)
    }

    fun requestBindEmail(email: String?, emailCode: String?, mobileCode: String?) {

        // Both missing ids give the same invalid-code toast, so the user is not told which code
        // was never requested.
        if (TextUtils.isEmpty(orderIdOfEmail)) {
            ToastUtils.showShort(context, getString(R.string.string_verify_code_invalid))
            return
        }

        if (TextUtils.isEmpty(orderIdOfMobile)) {
            ToastUtils.showShort(context, getString(R.string.string_verify_code_invalid))
            return
        }

        SecurityApi.bindEmail(email,orderIdOfEmail,emailCode,orderIdOfMobile,mobileCode,object : SimpleResponseListener<ResultResponse>() {
            override fun onBefore() {
                super.onBefore()
                ui?.showProgressDialog("", "")
            }

            override fun onFinish() {
                super.onFinish()
                ui?.dismissProgressDialog()
            }

            override fun onError(error: Throwable) {
                super.onError(error)
                ToastUtils.showShort(context, getString(R.string.string_bind_email_failed))
            }

            override fun onSuccess(response: ResultResponse) {
                super.onSuccess(response)
                // Only a successful response sets RESULT_OK and finishes the activity. Otherwise
                // the screen stays open.
                if (CodeUtils.isSuccess(response,true)) {
                    ToastUtils.showShort(context, getString(R.string.string_bind_email_success))
                    context.setResult(Activity.RESULT_OK)
                    context.finish()
                }
            }
        })
    }

    fun requestEmailVerifyCodeOfBindEmail(email: String?,userResponseToken:String){

      // The raw captcha token is re-encoded to camelCase JSON by GTCaptchaResponse before it is
      // sent.
      SecurityApi.requestEmailVerifyCodeOfBindEmail(email,GTCaptchaResponse.getStringJson(userResponseToken),"YOUR_CAPTCHA_ID","",object :SimpleResponseListener<OrderIdParamResponse>(){
          override fun onFinish() {
              super.onFinish()
              ui?.dismissProgressDialog()
          }

          override fun onSuccess(data: OrderIdParamResponse) {
              super.onSuccess(data)
              if (CodeUtils.isSuccess(data,true)) {
                  orderIdOfEmail = data.orderId
                  ui?.also {
                      // Disables the email send button before the countdown starts. The
                      // countdown's onFinish re-enables it.
                      it.setAuthTvStatus(true,false)

                  }
                  timerOfEmail.start()
              }
          }
      })

    }

    fun sendMobileCode() {

        SecurityApi.requestMobileVerifyCodeOfBindEmail(object :SimpleResponseListener<OrderIdParamResponse>(){
            override fun onBefore() {
                super.onBefore()
                ui!!.showProgressDialog("",getString(R.string.string_loading_hint_text))
            }

            override fun onFinish() {
                super.onFinish()
                ui!!.dismissProgressDialog()
            }

            override fun onError(error: Throwable) {
                super.onError(error)
            }

            override fun onSuccess(data: OrderIdParamResponse) {
                super.onSuccess(data)
                if (CodeUtils.isSuccess(data,true)) {
                    orderIdOfMobile = data.orderId
                    // Disables the mobile send button until timerOfMobile finishes.
                    ui!!.setAuthTvStatus(false,false)
                    timerOfMobile.start()
                }
            }
        })
    }

    /**
     * In both methods, isEmail chooses which of the two send buttons the call affects: true for
     * email, false for mobile.
     */
    interface BindEmailUI : AppUI {
        fun setAuthTv(isEmail: Boolean, text: String?)
        fun setAuthTvStatus(isEmail: Boolean, isEnable: Boolean)
    }
}
