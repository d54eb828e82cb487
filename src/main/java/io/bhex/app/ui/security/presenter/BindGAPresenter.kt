/*
 * Runs the bind-authenticator screen in two steps that share orderId. requestVerifyCodeOfBindGA
 * asks the server to send a code to email or mobile and keeps the order id it returns.
 * requestBindGA then sends that id with the typed code and the authenticator code. A successful
 * send also disables the send button and starts the resend countdown, and the countdown turns the
 * button back on when it ends.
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
 * Binds Google Authenticator with a code sent to the user's email or mobile and a code from the
 * app (for the key shown by GABindHelpPresenter).
 */
class BindGAPresenter : BasePresenter<BindGAPresenter.BindGAUI>() {

    /**
     * Empty until a send succeeds; requestBindGA sends whatever this holds, so the send step has
     * to come first.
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
            // Whole seconds left, rounded down: 45800 ms gives 45 followed by the after-second
            // text.
            ui?.setAuthTv((millisUntilFinished / 1000).toString() + resources.getString(R.string.after_second))
        }
    }

    interface BindGAUI : AppUI {
        fun setAuthTv(content: String?)

        fun setAuthTvStatus(enable: Boolean)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops any further tick or finish callback from updating a screen that is
        // gone.
        timer.cancel()
    }

    fun checkInputContentIsEmpty(inputVerifyCode: InputView44, inputGoogleCode: InputView44): Boolean {
        // True only when both fields hold text; it does not check their format.
        return !TextUtils.isEmpty(inputVerifyCode.inputString) && !TextUtils.isEmpty(inputGoogleCode.inputString)
    }

    /**
     * The screen shows the progress dialog before its captcha; it is closed here.
     */
    fun requestVerifyCodeOfBindGA(isEmail: Boolean) {
        SecurityApi.sendBindGAVerifyCode(isEmail, object : SimpleResponseListener<OrderIdParamResponse>() {
            override fun onFinish() {
                super.onFinish()
                ui?.dismissProgressDialog()
            }

            override fun onSuccess(data: OrderIdParamResponse) {
                super.onSuccess(data)
                if (CodeUtils.isSuccess(data, true)) {
                    // Kept for requestBindGA; a later successful send replaces it.
                    orderId = data.orderId
                    ui?.setAuthTvStatus(false)
                    timer.start()
                }
            }
        })
    }

    fun requestBindGA(verifyCode: String, gaCode: String) {
        SecurityApi.bindGA(orderId, verifyCode, gaCode, object : SimpleResponseListener<ResultResponse>() {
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
                    // RESULT_OK tells the screen that started this one that the bind succeeded,
                    // before this screen closes.
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                }
            }
        })
    }
}
