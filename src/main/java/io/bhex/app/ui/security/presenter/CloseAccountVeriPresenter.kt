/*
 * Handles the verification step before an account is closed. getVerifyCode asks for an email or
 * phone code, stores the returned order id and starts that channel's countdown, during which the
 * send button stays locked. closeAccount then sends the GA, email and phone codes with both stored
 * order ids and tells the UI on success. Both timers are cancelled in onDestroy.
 */
package io.bhex.app.ui.security.presenter

import android.os.CountDownTimer

import io.bhex.app.R
import io.bhex.app.base.AppUI
import io.bhex.baselib.constant.AppData
import io.bhex.baselib.mvp.BasePresenter
import io.bhex.baselib.network.Utils.CodeUtils
import io.bhex.baselib.network.listener.SimpleResponseListener
import io.bhex.sdk.grid.bean.StringResponse
import io.bhex.sdk.login.LoginApi
import io.bhex.sdk.login.bean.OrderParamResponse
import io.bhex.sdk.security.SecurityApi

class CloseAccountVeriPresenter : BasePresenter<CloseAccountVeriPresenter.ChangeGAUI>() {

    /**
     * Each holds the order id from the latest successful code request for its channel; a new
     * request for the same channel replaces it.
     */
    var emailOrderId: String = ""
    var phoneOrderId: String = ""

    /**
     * Counts down from AppData.DOWN_TIME_CODE for the phone button; onFinish unlocks it and shows
     * resend text.
     */
    private val timerOfMobile = object : CountDownTimer(AppData.DOWN_TIME_CODE, AppData.DOWN_TIME_INTERVAL_CODE) {
        override fun onFinish() {
            ui!!.setAuthTvStatus(false, true)
            ui!!.setAuthTv(false, resources.getString(R.string.string_resend))
        }

        override fun onTick(millisUntilFinished: Long) {
            // Remaining milliseconds are truncated to whole seconds, so 30900 shows 30.
            ui!!.setAuthTv(false, (millisUntilFinished / 1000).toString() + activity.resources.getString(R.string.after_second))
        }
    }

    private val timerOfEmail = object : CountDownTimer(AppData.DOWN_TIME_CODE, AppData.DOWN_TIME_INTERVAL_CODE){
        override fun onFinish() {
            ui!!.setAuthTvStatus(true, true)
            ui!!.setAuthTv(true, resources.getString(R.string.string_resend))
        }

        override fun onTick(millisUntilFinished: Long) {
            ui!!.setAuthTv(true, (millisUntilFinished / 1000).toString() + activity.resources.getString(R.string.after_second))
        }
    }

    /**
     * Cancelling here stops the timers from calling the UI after the presenter is torn down.
     */
    override fun onDestroy() {
        super.onDestroy()
        timerOfMobile.cancel()
        timerOfEmail.cancel()
    }

    fun closeAccount(gaCode: String, emailCode: String, phoneCode: String) {
        SecurityApi.requestCloseAccount(gaCode, emailCode, phoneCode, emailOrderId, phoneOrderId, object : SimpleResponseListener<StringResponse>(){
            override fun onBefore() {
                super.onBefore()
                ui!!.showProgressDialog("", "")
            }

            override fun onSuccess(response: StringResponse?) {
                super.onSuccess(response)
                // Only a success code reaches the UI as closeAccount(true); a failed response
                // sends no result callback.
                if (CodeUtils.isFiatSuccess(response, true)) {
                    ui?.closeAccount(true)
                }
            }

            override fun onFinish() {
                super.onFinish()
                ui!!.dismissProgressDialog()
            }
        })
    }

    fun getVerifyCode(isEmail: Boolean) {
        LoginApi.requestCloseAccountVerifyCode(isEmail, object : SimpleResponseListener<OrderParamResponse>(){
            override fun onBefore() {
                super.onBefore()
                ui!!.showProgressDialog("", "")
            }

            override fun onSuccess(response: OrderParamResponse?) {
                super.onSuccess(response)
                if (CodeUtils.isFiatSuccess(response, true)) {
                    // Locks the requested channel's button, then saves the id and starts the timer
                    // for that same channel.
                    ui!!.setAuthTvStatus(isEmail, false)
                    if (isEmail) {
                        emailOrderId = response!!.orderId
                        timerOfEmail.start()
                    } else {
                        phoneOrderId = response!!.orderId
                        timerOfMobile.start()
                    }
                }
            }

            override fun onFinish() {
                super.onFinish()
                ui!!.dismissProgressDialog()
            }
        })
    }

    /**
     * isEmail picks the email or phone control; status false marks a button as counting down and
     * true unlocks it.
     */
    interface ChangeGAUI : AppUI {
        fun setAuthTvStatus(isEmail: Boolean, status: Boolean)
        fun setAuthTv(isEmail: Boolean, str: String)
        fun closeAccount(result: Boolean)
    }
}
