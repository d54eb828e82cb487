/*
 * Sets a login password in two requests, built directly with BParamsBuilder and HttpUtils.
 * sendVerifyCode posts to the send-code URL with no parameters and keeps the returned order id.
 * setLoginPasswd then posts that id with the typed code and both password entries. Each request
 * shows the progress dialog in onBefore and closes it in onFinish. A successful send disables the
 * send button while the countdown runs. A successful set refreshes the saved user and closes the
 * screen with RESULT_OK.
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
import io.bhex.baselib.network.BParamsBuilder
import io.bhex.baselib.network.HttpUtils
import io.bhex.baselib.network.Utils.CodeUtils
import io.bhex.baselib.network.listener.SimpleResponseListener
import io.bhex.baselib.network.response.ResultResponse
import io.bhex.baselib.utils.ToastUtils
import io.bhex.sdk.Urls
import io.bhex.sdk.login.LoginApi
import io.bhex.sdk.login.bean.SetPasswdVerifyCodeResponse
import io.bhex.sdk.login.bean.UserInfoBean

/**
 * Sets the login password of an account that has none (signed up by code): a code sent to the
 * user, then the password.
 */
class SetLoginPasswdPresenter : BasePresenter<SetLoginPasswdPresenter.SetLoginPasswdUI>() {

    /**
     * Empty until sendVerifyCode succeeds; setLoginPasswd sends it as order_id, so the code has to
     * be requested first.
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
            // Remaining milliseconds shown as whole seconds: 30500 gives 30 before the
            // after-second text.
            ui?.setAuthTv((millisUntilFinished / 1000).toString() + resources.getString(R.string.after_second))
        }
    }

    interface SetLoginPasswdUI : AppUI {
        fun setAuthTv(string: String?)

        fun setAuthTvStatus(enabled: Boolean)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so its callbacks cannot run after the screen is destroyed.
        timer.cancel()
    }

    fun checkInputContentIsEmpty(inputPasswd: InputView44, inputPasswd2: InputView44, inputVerify: InputView44): Boolean {
        // True only when both password fields and the code field hold text; whether the passwords
        // match is not checked here.
        return !TextUtils.isEmpty(inputPasswd.inputString) && !TextUtils.isEmpty(inputPasswd2.inputString)
                && !TextUtils.isEmpty(inputVerify.inputString)
    }

    fun sendVerifyCode() {
        // A POST with no parameters; only the URL tells the server what to do.
        val params = BParamsBuilder.post().url(Urls.API_SET_PASSWD_SEND_VERIFY_CODE_URL).build()
        HttpUtils.getInstance().request(params, SetPasswdVerifyCodeResponse::class.java, object : SimpleResponseListener<SetPasswdVerifyCodeResponse>() {
            override fun onBefore() {
                super.onBefore()
                ui?.showProgressDialog("", getString(R.string.string_loading_hint_text))
            }

            override fun onFinish() {
                super.onFinish()
                ui?.dismissProgressDialog()
            }

            override fun onSuccess(data: SetPasswdVerifyCodeResponse) {
                super.onSuccess(data)
                if (CodeUtils.isSuccess(data, true)) {
                    // Stored for setLoginPasswd; a resend after the countdown replaces it.
                    orderId = data.orderId
                    ui?.setAuthTvStatus(false)
                    timer.start()
                }
            }
        })
    }

    fun setLoginPasswd(passwd1: String, passwd2: String, verifyCode: String) {
        // Both password entries go out as typed, as password1 and password2, next to the order id
        // and the code.
        val params = BParamsBuilder.post().url(Urls.API_SET_PASSWD_URL)
                .addParam("order_id", orderId)
                .addParam("verify_code", verifyCode)
                .addParam("password1", passwd1)
                .addParam("password2", passwd2)
                .build()
        HttpUtils.getInstance().request(params, ResultResponse::class.java, object : SimpleResponseListener<ResultResponse>() {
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
                    // The saved user now says a password is set.
                    LoginApi.getUserInfoAndSave(object : SimpleResponseListener<UserInfoBean>() {})
                    // The user refresh above is not awaited: the screen closes at once, and the
                    // empty listener ignores its result.
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                }
            }
        })
    }
}
