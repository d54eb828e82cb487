package io.bhex.app.ui.login.presenter

import android.os.CountDownTimer
import io.bhex.app.R
import io.bhex.app.base.AppUI
import io.bhex.baselib.constant.AppData
import io.bhex.baselib.mvp.BasePresenter
import io.bhex.baselib.network.BParamsBuilder
import io.bhex.baselib.network.HttpUtils
import io.bhex.baselib.network.Utils.CodeUtils
import io.bhex.baselib.network.listener.SimpleResponseListener
import io.bhex.sdk.Urls
import io.bhex.sdk.security.bean.OrderIdParamResponse

/**
 * Second factor for an action of a logged-in user: sends the code of the action's type to the
 * user's email or mobile; the screen hands the entered code back to its caller.
 */
class TwoVerificationPresenter : BasePresenter<TwoVerificationPresenter.TwoVerificationUI>() {

    /** Order id of the last code sent; null until one is sent (GA needs none). */
    var orderId: String? = null

    private val timer = object : CountDownTimer(AppData.DOWN_TIME_CODE, AppData.DOWN_TIME_INTERVAL_CODE) {
        override fun onFinish() {
            ui?.setAuthTvStatus(true)
            ui?.setAuthTv(resources.getString(R.string.string_resend))
        }

        override fun onTick(millisUntilFinished: Long) {
            ui?.setAuthTv((millisUntilFinished / 1000).toString() + resources.getString(R.string.after_second))
        }
    }

    interface TwoVerificationUI : AppUI {
        fun setAuthTv(text: String?)

        fun setAuthTvStatus(enable: Boolean)

        fun getType(): String

        fun getVerifyType(): Int
    }

    override fun onDestroy() {
        super.onDestroy()
        timer.cancel()
    }

    /**
     * Sends the code of verification type [type] to the user's email (true) or mobile.
     */
    fun verifyAfterLogin(isEmail: Boolean, type: String) {
        val params = BParamsBuilder.post()
                .url(if (isEmail) Urls.API_GET_VERIFY_CODE_EMAIL_URL else Urls.API_GET_VERIFY_CODE_MOBILE_URL)
                .addParam("type", type)
                .build()
        HttpUtils.getInstance().request(params, OrderIdParamResponse::class.java, object : SimpleResponseListener<OrderIdParamResponse>() {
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
                if (CodeUtils.isSuccess(data, true)) {
                    orderId = data.orderId
                    ui?.setAuthTvStatus(false)
                    timer.start()
                }
            }
        })
    }
}
