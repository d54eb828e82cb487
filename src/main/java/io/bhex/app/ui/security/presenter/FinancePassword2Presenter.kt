/*
 * Runs the two-step flow for setting or changing the finance password. sendVerifyCode asks the
 * server for a verification code and stores the returned orderId. It also disables the send button
 * and starts a countdown on it. setFinancePasswd then submits the password with that orderId and
 * the code the user typed. The send call must succeed first, because an empty orderId stops the
 * submit with a toast. The timer is shared by both steps and is cancelled in onDestroy.
 */
package io.bhex.app.ui.security.presenter

import android.app.Activity
import android.os.CountDownTimer
import android.text.TextUtils
import io.bhex.app.R
import io.bhex.app.base.AppUI
import io.bhex.baselib.constant.AppData
import io.bhex.baselib.mvp.BasePresenter
import io.bhex.baselib.network.Utils.CodeUtils
import io.bhex.baselib.network.listener.SimpleResponseListener
import io.bhex.baselib.network.response.ResultResponse
import io.bhex.baselib.utils.ToastUtils
import io.bhex.sdk.login.bean.FindPwdCheckResponse
import io.bhex.sdk.security.SecurityApi
import io.bhex.sdk.security.bean.OrderIdParamResponse

class FinancePassword2Presenter : BasePresenter<FinancePassword2Presenter.FinancePassword2UI>() {

    interface FinancePassword2UI : AppUI {

        fun checkSuccess(isEmail: Boolean, account: String, nationalCode: String, orderId: FindPwdCheckResponse)

        fun setAuthTv(text: String)

        fun setAuthTvStatus(enable: Boolean)


    }

    /**
     * Cancelling here stops further ticks, which would otherwise keep calling ui!! after the
     * presenter is torn down.
     */
    override fun onDestroy() {
        super.onDestroy()
        timer.cancel()
    }

    /**
     * Empty until a successful sendVerifyCode, and replaced by each later successful send.
     */
    var orderId = ""
    /**
     * Counts down over AppData.DOWN_TIME_CODE, ticking every AppData.DOWN_TIME_INTERVAL_CODE
     * milliseconds. When it finishes, it re-enables the button and changes its label to the resend
     * text.
     */
    private val timer = object : CountDownTimer(AppData.DOWN_TIME_CODE, AppData.DOWN_TIME_INTERVAL_CODE) {

        override fun onFinish() {
            ui!!.setAuthTvStatus(true)
            ui!!.setAuthTv(resources.getString(R.string.string_resend))
        }

        override fun onTick(millisUntilFinished: Long) {
            // Integer division truncates to whole seconds, for example 59500 ms shows "59"
            // followed by the seconds suffix.
            ui!!.setAuthTv((millisUntilFinished / 1000).toString() + activity.resources.getString(R.string.after_second))
        }
    }

    fun sendVerifyCode(isEmail: Boolean, isBindTradePwd: Boolean) {
        // The API takes the inverse of isBindTradePwd, so true here means "already bound" and is
        // sent as false.
        SecurityApi.sendFundVerifyCode(isEmail, !isBindTradePwd, object : SimpleResponseListener<OrderIdParamResponse>() {

            override fun onError(error: Throwable) {
                super.onError(error)
            }

            override fun onSuccess(data: OrderIdParamResponse?) {
                super.onSuccess(data)
                // The button is disabled and the countdown started only on a success code, so
                // after a failure the user can tap send again right away.
                if (CodeUtils.isSuccess(data, true)) {
                    data?.let {
                        orderId = it.orderId
                    }
                    ui!!.setAuthTvStatus(false)
                    timer.start()
            }
        }

        override fun onBefore() {
            super.onBefore()
            ui!!.showProgressDialog("", "")
        }

        override fun onFinish() {
            super.onFinish()
            ui!!.dismissProgressDialog()
        }
    })
}

fun setFinancePasswd(isBindTradePwd: Boolean, password: String, verifyCode: String) {
    if (TextUtils.isEmpty(orderId)) {
        ToastUtils.showShort(getString(R.string.string_verify_code_invalid))
        return
    }
    // The same password string is passed for both password arguments, so there is no separate
    // confirmation value at this step.
    SecurityApi.setFinancePasswd(!isBindTradePwd, password, password, orderId, verifyCode, object : SimpleResponseListener<ResultResponse>() {
        override fun onSuccess(response: ResultResponse) {
            super.onSuccess(response)
            if (CodeUtils.isSuccess(response, true)) {
                // If isBindTradePwd is false, the toast says "set"; if it is true, it says
                // "modify".
                ToastUtils.showShort(getString(if (!isBindTradePwd) R.string.string_set_finance_passwd_success else R.string.string_modify_finance_passwd_success))
                // RESULT_OK lets the calling screen detect the change after this activity
                // finishes.
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
        }

        override fun onError(error: Throwable) {
            super.onError(error)
            ToastUtils.showShort(getString(if (!isBindTradePwd) R.string.string_set_finance_passwd_fail else R.string.string_modify_finance_passwd_fail))
        }

        // The progress dialog opens before the request and closes in onFinish, whether the request
        // succeeds or fails.
        override fun onBefore() {
            super.onBefore()
            ui!!.showProgressDialog("", "")
        }

        override fun onFinish() {
            super.onFinish()
            ui!!.dismissProgressDialog()
        }
    })
}
}
