/*
 * Runs the change-authenticator screen. requestVerifyCodeOfBindGA asks the server to send a code
 * to email or mobile and stores the returned order id. requestBindGA then sends that id with three
 * codes: the sent code, one from the currently bound app and one from the app set up with the new
 * key. A successful send disables the send button until the shared countdown ends, and a
 * successful change closes the screen with RESULT_OK.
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
 * Replaces the bound authenticator: a code sent to the user, the old app's code and the new app's
 * code (for the key shown by GABindHelpPresenter).
 */
class ChangeGAPresenter : BasePresenter<ChangeGAPresenter.ChangeGAUI>() {

    /**
     * Empty until a send succeeds; the change request carries whatever this holds, so the send
     * step has to come first.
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
            // Integer division drops the remainder: 9999 ms shows 9, and the finish callback then
            // swaps in the resend text.
            ui?.setAuthTv((millisUntilFinished / 1000).toString() + resources.getString(R.string.after_second))
        }
    }

    interface ChangeGAUI : AppUI {
        fun setAuthTv(txt: String?)

        fun setAuthTvStatus(enabled: Boolean)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Without this cancel, a running countdown would keep firing after the presenter is
        // destroyed.
        timer.cancel()
    }

    fun checkInputContentIsEmpty(inputVerifyCode: InputView44, inputOldGACode: InputView44, inputNewGACode: InputView44): Boolean {
        // True only when all three fields hold text; their format is not checked here.
        return !TextUtils.isEmpty(inputVerifyCode.inputString) && !TextUtils.isEmpty(inputOldGACode.inputString)
                && !TextUtils.isEmpty(inputNewGACode.inputString)
    }

    /**
     * Called after the captcha passed; the screen's progress dialog is closed here.
     */
    fun requestVerifyCodeOfBindGA(isEmail: Boolean, recaptchaToken: String) {
        SecurityApi.sendChangeGAVerifyCode(isEmail, object : SimpleResponseListener<OrderIdParamResponse>() {
            override fun onFinish() {
                super.onFinish()
                ui?.dismissProgressDialog()
            }

            override fun onSuccess(data: OrderIdParamResponse) {
                super.onSuccess(data)
                if (CodeUtils.isSuccess(data, true)) {
                    // Replaced on every successful send, so the change request always uses the
                    // newest order.
                    orderId = data.orderId
                    ui?.setAuthTvStatus(false)
                    timer.start()
                }
            }
        })
    }

    fun requestBindGA(verifyCode: String, oldGACode: String, newGACode: String) {
        SecurityApi.changeGA(orderId, verifyCode, oldGACode, newGACode, object : SimpleResponseListener<ResultResponse>() {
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
                    // The caller gets RESULT_OK only on a successful result; after a failed result
                    // the screen stays open for another try.
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                }
            }
        })
    }
}
