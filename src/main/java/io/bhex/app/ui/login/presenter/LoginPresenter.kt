/*
 * Runs the login screen's network flows and reports each outcome back through the LoginUI
 * callbacks. Password login takes two steps: loginVerify checks the input and sends the
 * credentials with a captcha token, then either opens a second-factor screen or fetches user info;
 * login finishes the second-factor step with requestId, authType, orderId and verifyCode. Quick
 * login by phone also takes two steps: quickLoginVerify requests an SMS code and stores the
 * response in quickLoginVerifyOrderId, and requestQuickLogin refuses to continue until that stored
 * order id exists. Each path that completes login shows the success toast and the finger dialog,
 * then calls pushToken. The resend countdown timer is shared state: quickLoginVerify starts it and
 * onDestroy cancels it.
 */
package io.bhex.app.ui.login.presenter

import android.os.CountDownTimer
import android.text.TextUtils
import android.widget.TextView

import com.valberex.imlib.manager.ImApi

import io.bhex.app.R
import io.bhex.app.base.AppUI
import io.bhex.app.ui.safe.bean.GTCaptchaResponse
import io.bhex.app.utils.IntentUtils
import io.bhex.app.utils.NetWorkStatus
import io.bhex.app.view.InputView44
import io.bhex.baselib.constant.AppData
import io.bhex.baselib.mvp.BaseCoreActivity
import io.bhex.baselib.mvp.BasePresenter
import io.bhex.baselib.network.Utils.CodeUtils
import io.bhex.baselib.network.exception.NetException
import io.bhex.baselib.network.listener.SimpleResponseListener
import io.bhex.baselib.utils.ToastUtils
import io.bhex.sdk.UserManager
import io.bhex.sdk.account.AccountInfoApi
import io.bhex.sdk.grid.bean.StringResponse
import io.bhex.sdk.kyc.KycApi
import io.bhex.sdk.kyc.bean.KycPopupsResponse
import io.bhex.sdk.login.LoginApi
import io.bhex.sdk.login.bean.BindBean
import io.bhex.sdk.login.bean.QuickAuthCreateResponse
import io.bhex.sdk.login.bean.UserInfoBean
import io.bhex.sdk.login.enums.LOGIN_WAY
import io.bhex.sdk.login.request.LoginRequestBean
import io.bhex.sdk.login.request.LoginVerifyRequest
import io.bhex.sdk.security.bean.OrderIdParamResponse
import io.bhex.sdk.stp.StpApi
import io.bhex.sdk.stp.bean.GetTokenBean
import io.bhex.sdk.utils.UtilsApi

class LoginPresenter : BasePresenter<LoginPresenter.LoginUI>() {

    /**
     * Response from the quick-login SMS code request. It stays null until quickLoginVerify
     * succeeds, and requestQuickLogin reads its orderId. Nothing here clears it, so a later quick
     * login reuses the last order id until a new code is requested.
     */
    private var quickLoginVerifyOrderId: OrderIdParamResponse? = null

    /**
     * Resend countdown for the SMS code button. It runs for DOWN_TIME_CODE ms and ticks every
     * DOWN_TIME_INTERVAL_CODE ms. It is started only after a successful code request. The button
     * is disabled just before the start and enabled again in onFinish.
     */
    private val timer = object : CountDownTimer(AppData.DOWN_TIME_CODE, AppData.DOWN_TIME_INTERVAL_CODE) {
        override fun onFinish() {
            ui!!.setAuthTvStatus(true)
            ui!!.setAuthTv(resources.getString(R.string.string_resend))
        }

        override fun onTick(millisUntilFinished: Long) {
            // Whole seconds left, by integer division. For example, 59400 ms shows "59" followed
            // by the after_second text.
            ui!!.setAuthTv((millisUntilFinished / 1000).toString() + activity.resources.getString(R.string.after_second))
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops further ticks and onFinish from calling into the UI after the
        // presenter is destroyed.
        timer.cancel()
    }

    /**
     * Callbacks the screen implements. The presenter calls them from its network listener
     * callbacks and from the timer.
     */
    interface LoginUI : AppUI {

        fun setAuthTv(str: String?)

        fun setAuthTvStatus(aBoolean: Boolean)

        fun setAccount(account: String?)

        /**
         * Request code passed to IntentUtils.goLoginVerify, so the screen can match the result
         * that comes back from the second-factor screen.
         */
        fun twoVerifyRequestCode(): Int

        fun loginSuccess()

        fun hideKeyboard()

        fun getMobileCode(): String

        fun showFingerDialog()

        fun kycUpgradeNotice(dataBean: KycPopupsResponse.DataBean?)

        /**
         * Called when the quick-login answer says a password check is still needed; it receives
         * that answer's requestId.
         */
        fun needPasswdAndGoVerifyPasswd(requestId: String?)
    }

    override fun onUIReady(activity: BaseCoreActivity?, ui: LoginUI?) {
        super.onUIReady(activity, ui)
    }


    /**
     * Checks the account first, then the password. It sets an error on the first empty field and
     * returns false. The account hint depends on loginWay. An unrecognised loginWay with an empty
     * account still returns false but sets no message. A filled field has its error reset with an
     * empty string.
     */
    fun checkInputContentLegality(loginWay: String, accountV: InputView44, pwdV: InputView44): Boolean {
        if (TextUtils.isEmpty(accountV.inputString)) {
            if (loginWay == LOGIN_WAY.LOGIN_WAY_ACCOUNT_PASSWD.loginWay) {
                accountV.setError(resources.getString(R.string.string_hint_input_mobile_or_email))
            } else if (loginWay == LOGIN_WAY.LOGIN_WAY_QUICK_LOGIN.loginWay) {
                accountV.setError(resources.getString(R.string.input_phone_number))
            } else if (loginWay == LOGIN_WAY.LOGIN_WAY_MOBILE.loginWay) {
                accountV.setError(resources.getString(R.string.input_phone_number))
            } else if (loginWay == LOGIN_WAY.LOGIN_WAY_EMAIL.loginWay) {
                accountV.setError(resources.getString(R.string.input_email))
            }
            return false
        } else {
            accountV.setError("")
            accountV.setError("")
        }

        // The password is checked only after the account passes, so each call shows at most one
        // field error.
        if (!TextUtils.isEmpty(pwdV.inputString)) {
            pwdV.setError("")
        } else {
            pwdV.setError(resources.getString(R.string.input_pwd))
            return false
        }

        return true
    }

    /**
     * Quick-login variant of the check above: phone number first, then the verification code,
     * following the same first-empty-field rule.
     */
    fun checkQuickLoginInputContentLegality(
            accountV: InputView44,
            verifyCodeInput: InputView44
    ): Boolean {
        if (TextUtils.isEmpty(accountV.inputString)) {
            accountV.setError(resources.getString(R.string.input_phone_number))
            return false
        } else {
            accountV.setError("")
            accountV.setError("")
        }

        if (!TextUtils.isEmpty(verifyCodeInput.inputString)) {
            verifyCodeInput.setError("")
        } else {
            verifyCodeInput.setError(resources.getString(R.string.input_verify))
            return false
        }

        return true
    }

    //获取用户信息
    fun getUserInfo() {
        // Used after loginVerify when no second factor is bound. On a successful code it repeats
        // the setLoginSuccess steps. Errors get only the base listener's handling.
        LoginApi.getUserInfoAndSave(object : SimpleResponseListener<UserInfoBean>() {
            override fun onError(error: Throwable) {
                super.onError(error)
            }

            override fun onSuccess(data: UserInfoBean) {
                super.onSuccess(data)
                if (CodeUtils.isSuccess(data, true)) {
                    ToastUtils.showShort(activity, resources.getString(R.string.string_login_success))
                    // Finger auth status is updated only when the user's finger setting is on. The
                    // dialog is requested either way.
                    if (UserManager.getInstance().isFingerSetOpenStatus) {
                        UserManager.getInstance().updateFingerAuthStatus(true)
                    }
                    ui!!.showFingerDialog()
                }
            }
        })
    }


    /**
     * Second step of password login, called after the second-factor screen. The request carries
     * only requestId, authType, orderId and verifyCode. The account and password views are used
     * only for the input check.
     */
    fun login(
            loginWay: String,
            accountV: InputView44,
            pwdV: InputView44,
            requestId: String?,
            authType: Int,
            orderId: String?,
            verifyCode: String?
    ) {

        if (!NetWorkStatus.isConnected(activity)) {
            ToastUtils.showShort(
                    activity,
                    resources.getString(R.string.hint_network_not_connect)
            )
            return
        }

        if (!checkInputContentLegality(loginWay, accountV, pwdV)) {
            return
        }

        if (!NetWorkStatus.isConnected(activity)) {
            ToastUtils.showShort(
                    activity,
                    resources.getString(R.string.hint_network_not_connect)
            )
            return
        }

        // The keyboard is hidden before the request starts, and the progress dialog appears in
        // onBefore.
        ui!!.hideKeyboard()

        val loginRequestBean = LoginRequestBean()

        loginRequestBean.requestId = requestId
        loginRequestBean.authType = authType
        loginRequestBean.orderId = orderId
        loginRequestBean.verifyCode = verifyCode

        LoginApi.requestLogin(
                loginRequestBean,
                object : SimpleResponseListener<UserInfoBean>() {
                    override fun onBefore() {
                        super.onBefore()
                        ui!!.showProgressDialog(
                                "",
                                resources.getString(R.string.string_loading_hint_text)
                        )
                    }

                    override fun onError(error: Throwable) {
                        super.onError(error)
                        // A NetException shows its code and message joined by a colon; for
                        // example, code 30001 with message "x" shows "30001:x". Any other
                        // throwable shows the generic server error.
                        if (error is NetException) {
                            ToastUtils.showShort(
                                    activity, error.getCode().toString() + ":" + error.getShowMessage()
                            )
                        } else {
                            ToastUtils.showShort(
                                    activity,
                                    resources.getString(R.string.server_error)
                            )
                        }
                    }

                    override fun onFinish() {
                        super.onFinish()
                        // onFinish dismisses the dialog after both success and error.
                        ui!!.dismissProgressDialog()
                    }

                    override fun onSuccess(data: UserInfoBean) {
                        super.onSuccess(data)
                        if (CodeUtils.isSuccess(data, true)) {
                            this@LoginPresenter.setLoginSuccess()
                            this@LoginPresenter.pushToken()
                        }
                    }
                })
    }


    /**
     * First step of password login. The first two early returns dismiss a progress dialog that
     * this method never shows itself.
     */
    fun loginVerify(
            loginWay: String,
            mobileCode: String,
            accountV: InputView44,
            pwdV: InputView44,
            userResponseToken: String
    ) {
        if (!NetWorkStatus.isConnected(activity)) {
            ToastUtils.showShort(
                    activity, resources.getString(R.string.hint_network_not_connect)
            )
            ui?.dismissProgressDialog()
            return
        }

        if (!checkInputContentLegality(loginWay, accountV, pwdV)) {
            ui?.dismissProgressDialog()
            return
        }

        val account = accountV.inputString
        val pwd = pwdV.inputString

        if (!NetWorkStatus.isConnected(activity)) {
            ToastUtils.showShort(
                    activity,
                    resources.getString(R.string.hint_network_not_connect)
            )
            return
        }

        ui?.hideKeyboard()

        val loginVerifyRequest = LoginVerifyRequest()

        // For mobile login, the account is the country code, a dot and the number; for example,
        // "86" and "13800000000" become "86.13800000000". The other login ways send the account as
        // typed.
        if (loginWay == LOGIN_WAY.LOGIN_WAY_MOBILE.loginWay)
            loginVerifyRequest.account = mobileCode + "." + account
        else
            loginVerifyRequest.account = account

        loginVerifyRequest.pwd = pwd

        // The captcha token is wrapped into JSON by GTCaptchaResponse, and the challenge is sent
        // empty.
        loginVerifyRequest.captcha_response = GTCaptchaResponse.getStringJson(userResponseToken)
        loginVerifyRequest.challenge = ""
        loginVerifyRequest.captcha_id = "CAPTCHA_ID_PLACEHOLDER"

        LoginApi.requestLoginVerify(
                loginVerifyRequest,
                object : SimpleResponseListener<BindBean>() {
                    override fun onError(error: Throwable) {
                        super.onError(error)
                    }

                    override fun onFinish() {
                        super.onFinish()
                        ui?.dismissProgressDialog()
                    }

                    override fun onSuccess(data: BindBean) {
                        super.onSuccess(data)
                        if (CodeUtils.isSuccess(data, true)) {
                            // Kotlin's `or` on Booleans evaluates every operand. Any bound factor
                            // sends the user to the verify screen instead of finishing login here.
                            if (data.isBindGA() or data.isBindEmail() or data.isBindMobile()) {
                                val requestId = data.requestId
                                if (!TextUtils.isEmpty(requestId)) {
                                    var type = 0
                                    var customerID = ""
                                    // When several factors are bound, GA wins over email, and
                                    // email wins over mobile. GA uses type 3 with no customer id,
                                    // email uses type 2 with the address, and mobile uses type 1
                                    // with the number. For example, an account with both email and
                                    // mobile bound gets type 2 and its email.
                                    if (data.isBindGA()) {
                                        customerID = ""
                                        type = 3
                                    } else if (data.isBindEmail()) {
                                        customerID = data.email
                                        type = 2
                                    } else if (data.isBindMobile()) {
                                        customerID = data.mobile
                                        type = 1
                                    }
                                    IntentUtils.goLoginVerify(
                                            activity,
                                            ui!!.twoVerifyRequestCode(),
                                            requestId,
                                            type,
                                            customerID
                                    )
                                } else {
                                    // Without a requestId the second-factor step cannot be
                                    // started, so the user is asked to retry.
                                    ToastUtils.showShort(
                                            activity,
                                            getString(R.string.string_login_exception_and_retry)
                                    )
                                }
                            } else {
                                // No second factor is bound, so login completes on this path.
                                this@LoginPresenter.getUserInfo()
                                this@LoginPresenter.pushToken()
                            }
                        }
                    }
                }
        )
    }


    /**
     * Follow-up calls after login: it uploads the push token and ignores the result, stores the
     * stable-coin config in UserManager when isFiatSuccess passes, and calls ImApi's login. All
     * three start without waiting on each other.
     */
    fun pushToken() {
        UtilsApi.userPushToken(object : SimpleResponseListener<StringResponse>() {
            override fun onSuccess(data: StringResponse?) {

            }
        })

        StpApi.stableCoinConfig(object : SimpleResponseListener<GetTokenBean>() {
            override fun onSuccess(response: GetTokenBean?) {
                super.onSuccess(response)
                if (CodeUtils.isFiatSuccess(response, true)) {
                    UserManager.getInstance().saveStpTokenBean(response?.data)
                }
            }
        })

        ImApi.getInstance().login()
    }

    /**
     * First step of quick login. The "+" is removed from the country code text, so "+86" becomes
     * "86".
     */
    fun quickLoginVerify(
            mobileCodeTv: TextView,
            accountEdit: InputView44,
            userResponseToken: String
    ) {
        val mobileCode = mobileCodeTv.text.toString().replace("+", "")
        val account = accountEdit.inputString
        // With an empty phone number, it dismisses the progress dialog and shows a toast, and no
        // request is sent.
        if (TextUtils.isEmpty(account)) {
            ui!!.dismissProgressDialog()
            ToastUtils.showShort(
                    activity,
                    resources.getString(R.string.input_phone_number)
            )
        } else {
            AccountInfoApi.requestMobileVerifyCodeOfQuickLogin(
                    account,
                    GTCaptchaResponse.getStringJson(userResponseToken),
                    "CAPTCHA_ID_PLACEHOLDER",
                    mobileCode,
                    "",
                    object : SimpleResponseListener<OrderIdParamResponse>() {
                        override fun onError(error: Throwable) {
                            super.onError(error)
                        }

                        override fun onFinish() {
                            super.onFinish()
                            ui!!.dismissProgressDialog()
                        }

                        override fun onSuccess(response: OrderIdParamResponse) {
                            super.onSuccess(response)
                            if (CodeUtils.isSuccess(response, true)) {
                                // Keeps the response for requestQuickLogin, then disables the
                                // resend button and starts the countdown.
                                this@LoginPresenter.quickLoginVerifyOrderId = response
                                ui!!.setAuthTvStatus(false)
                                timer.start()
                            }
                        }
                    }
            )
        }
    }


    /**
     * The UI gets kycUpgradeNotice with null on an error or a failed code, and with the response
     * data otherwise.
     */
    fun requestKycPopups() {
        KycApi.requestKycPopups(object : SimpleResponseListener<KycPopupsResponse>() {
            override fun onBefore() {
                super.onBefore()
                ui!!.showProgressDialog("", resources.getString(R.string.string_loading_hint_text))
            }

            override fun onError(error: Throwable) {
                super.onError(error)
                ui!!.kycUpgradeNotice(null)
            }

            override fun onFinish() {
                super.onFinish()
                ui!!.dismissProgressDialog()
            }

            override fun onSuccess(response: KycPopupsResponse?) {
                super.onSuccess(response)
                if (CodeUtils.isFiatSuccess(response)) {
                    ui!!.kycUpgradeNotice(response?.data)
                } else {
                    ui!!.kycUpgradeNotice(null)
                }
            }
        })
    }

    /**
     * Second step of quick login. It needs a stored quickLoginVerifyOrderId with a non-empty
     * orderId; otherwise it shows the invalid-code toast and sends nothing. The request uses the
     * type "mobile".
     */
    fun requestQuickLogin(
            mobileCodeTv: TextView,
            mobile: String?,
            verifyCode: String?
    ) {
        val mobileCode = mobileCodeTv!!.text.toString().replace("+", "")

        if (quickLoginVerifyOrderId == null) {
            ToastUtils.showShort(
                    activity.resources.getString(R.string.string_verify_code_invalid)
            )
            return
        }

        val orderId = quickLoginVerifyOrderId!!.orderId
        if (TextUtils.isEmpty(orderId)) {
            ToastUtils.showShort(
                    activity.resources.getString(R.string.string_verify_code_invalid)
            )
            return
        }

        LoginApi.requestQuickAuthCreate(
                "mobile",
                mobileCode,
                mobile,
                verifyCode,
                orderId,
                object : SimpleResponseListener<QuickAuthCreateResponse>() {
                    override fun onBefore() {
                        super.onBefore()
                        ui!!.showProgressDialog("", "")
                    }

                    override fun onError(error: Throwable) {
                        super.onError(error)
                        if (error is NetException) {
                            ToastUtils.showShort(
                                    activity, error.getCode().toString() + ":" + error.getShowMessage()
                            )
                        } else {
                            ToastUtils.showShort(
                                    activity,
                                    resources.getString(R.string.server_error)
                            )
                        }
                    }

                    override fun onFinish() {
                        super.onFinish()
                        ui!!.dismissProgressDialog()
                    }

                    override fun onSuccess(response: QuickAuthCreateResponse) {
                        super.onSuccess(response)
                        if (CodeUtils.isSuccess(response, true)) {
                            // A password check is still needed, so the requestId is handed to the
                            // UI. pushToken is not called on this path.
                            if (response.isNeedCheckPassword()) {
                                ui!!.needPasswdAndGoVerifyPasswd(response.requestId)
                            } else {
                                this@LoginPresenter.setLoginSuccess()
                                this@LoginPresenter.pushToken()
                            }
                        }
                    }
                }
        )
    }

    /**
     * Shared final step for login and requestQuickLogin: it shows the success toast, turns finger
     * auth on if the user enabled the setting, and asks the UI for the finger dialog.
     */
    fun setLoginSuccess() {
        ToastUtils.showShort(activity, resources.getString(R.string.string_login_success))
        if (UserManager.getInstance().isFingerSetOpenStatus) {
            UserManager.getInstance().updateFingerAuthStatus(true)
        }
        ui!!.showFingerDialog()
    }

}
