/*
 * Runs the login screen, which has two modes: account and password, or phone number and SMS code
 * (quick login). The `loginWay` field picks the mode, and the text watcher, the login button and
 * both verification listeners all branch on it. In password mode, tapping login first runs a
 * `RecaptchaManager` check, and its token goes to `LoginPresenter.loginVerify`. In quick mode, the
 * check runs when the user asks for an SMS code, and the login request itself is sent directly.
 * The presenter calls back into the `LoginUI` methods, which end either at the main screen or,
 * when a caller passed a `LoginResultCarrier`, at a KYC notice followed by a result sent back to
 * that caller.
 */
package io.bhex.app.ui.login.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import io.bhex.app.R
import io.bhex.app.base.BaseActivity
import io.bhex.app.data_manager.AnalyticsEvent
import io.bhex.app.ui.login.presenter.LoginPresenter
import io.bhex.app.ui.safe.RecaptchaManager
import io.bhex.app.ui.safe.SafeUilts
import io.bhex.app.ui.safe.bean.VerifyCallBack
import io.bhex.app.utils.CommonUtil
import io.bhex.app.utils.CustomerServiceUtils
import io.bhex.app.utils.DialogUtils
import io.bhex.app.utils.FingerTipUtil
import io.bhex.app.utils.IntentUtils
import io.bhex.app.utils.KeyBoardUtil
import io.bhex.app.utils.NetWorkStatus
import io.bhex.app.utils.SkinColorUtil
import io.bhex.app.view.InputView44
import io.bhex.app.view.TopBar
import io.bhex.baselib.analytics.AppsFlyerLibEvent
import io.bhex.baselib.network.listener.SimpleResponseListener
import io.bhex.baselib.utils.PixelUtils
import io.bhex.baselib.utils.ToastUtils
import io.bhex.sdk.UserManager
import io.bhex.sdk.grid.bean.BooleanResponse
import io.bhex.sdk.kyc.bean.KycPopupsResponse
import io.bhex.sdk.login.LoginApi
import io.bhex.sdk.login.LoginResultCarrier
import io.bhex.sdk.login.UserInfo
import io.bhex.sdk.login.bean.MobileCodeListBean
import io.bhex.sdk.login.enums.LOGIN_WAY
import io.bhex.utils.Strings

class LoginActivity : BaseActivity<LoginPresenter, LoginPresenter.LoginUI>(),
    LoginPresenter.LoginUI, View.OnClickListener {
    /**
     * Holds the active mode as the enum's `loginWay` string. It is changed only in `initView` and
     * `switchLoginWay`, and every other use compares against it.
     */
    private var loginWay: String = LOGIN_WAY.LOGIN_WAY_ACCOUNT_PASSWD.loginWay

    /**
     * These views are assigned in `initView`, so `initData`, which attaches watchers to the input
     * fields, has to run after it.
     */
    private lateinit var textPasswordOrCode: TextView
    private lateinit var textEmailOrPhone: TextView
    private lateinit var mobileCodeLinear: LinearLayout
    private lateinit var mobileCode: TextView
    private lateinit var accountEdit: InputView44
    private lateinit var pwdEdt: InputView44
    private lateinit var verifyCodeEdt: InputView44
    private lateinit var verifyCodeRela: View
    private lateinit var sendVerifyCodeTv: TextView

    /**
     * Assigned in `initView` and closed in `onDestroy`; both login modes call `verify` on it with
     * their own listener.
     */
    private lateinit var deepKnowVerify: RecaptchaManager
    /**
     * Optional caller handle read from the "login_callback" extra. When it is null, a successful
     * login opens the main screen. When it is set, it receives `onLoginFailed` if the user closes
     * or backs out, or `onLoginSucceed` after the KYC step.
     */
    private var callback: LoginResultCarrier? = null
    /**
     * Created with this activity at construction; `onActivityResult` passes every result to it
     * before handling its own request codes.
     */
    private val mFingerTip = FingerTipUtil(this)
    /**
     * Handles the verification for password mode. Each outcome except a non-empty token only
     * dismisses the progress dialog that the login tap opened.
     */
    private val baseSEListener = object : VerifyCallBack {

        override fun onClose() {
            ui.dismissProgressDialog()
        }

        override fun onFailure(e: Exception) {
            ui.dismissProgressDialog()
            ToastUtils.showShort(e.message)
        }

        override fun onSuccess(token: String) {
            if (!TextUtils.isEmpty(token)) {
                if (presenter != null) {
                    // The area code is sent without its plus sign, so "+44" becomes "44"; the
                    // presenter reads the account and password straight from the two input views.
                    presenter!!.loginVerify(loginWay, mobileCode.text.toString().replace("+", ""), accountEdit, pwdEdt, token)
                }
            } else {
                ui.dismissProgressDialog()
            }
        }
    }
    /**
     * Handles the verification done before sending an SMS code. On success it does not dismiss the
     * progress dialog itself, and it does not check the token for emptiness the way
     * `baseSEListener` does.
     */
    private val verifyCodeSEListener = object: VerifyCallBack {
        override fun onClose() {
            ui.dismissProgressDialog()
        }

        override fun onFailure(e: Exception) {
            ui.dismissProgressDialog()
            ToastUtils.showShort(e.message)
        }

        override fun onSuccess(token: String) {
            presenter?.quickLoginVerify(mobileCode, accountEdit, token)
        }

    }

    override fun getUI(): LoginPresenter.LoginUI = this

    override fun createPresenter(): LoginPresenter {
        return LoginPresenter()
    }

    override fun getEventName(): String? {
        return "af_login_front"
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_login_layout
    }

    /**
     * This value matches the `requestCode == 2` branch of `onActivityResult`, which pushes the
     * token and marks the login successful.
     */
    override fun twoVerifyRequestCode(): Int {
        return 2
    }

    /**
     * Called only from `kycUpgradeNotice`. It tells the caller that login succeeded, returns
     * `RESULT_OK` and closes the screen.
     */
    private fun loginSuccessAndFinishPage() {
        if (callback != null) {
            callback?.onLoginSucceed()
        }
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Fires the after-login request with an empty listener, so its result is ignored, then sets
     * the support identity, analytics and AppsFlyer events.
     */
    override fun loginSuccess() {
        LoginApi.afterLogin(object : SimpleResponseListener<BooleanResponse>() {

        })
        //设置 ZenDesk 身份标识
        CustomerServiceUtils.setZendeskIdentify(this)
        // Without a caller, the screen goes to the main page at once. With a caller, it waits for
        // the KYC popup data, which arrives in `kycUpgradeNotice` and finishes the page there.
        if (callback == null) {
            IntentUtils.goMain(this)
            finish()
        } else {
            presenter?.requestKycPopups()
        }
        AppsFlyerLibEvent.setCustomerUserId()
        AnalyticsEvent.onEventObject(this, AnalyticsEvent.LOG_IN)
        //增加 af 事件
        AppsFlyerLibEvent.onEvent(this, "af_login_success")
    }

    override fun kycUpgradeNotice(dataBean: KycPopupsResponse.DataBean?) {
        if (dataBean != null) {
            // The upgrade screen opens only when `isShow` is true and `abbr` is non-empty. Cancel
            // and confirm both end the same way, so every branch closes the page.
            if (dataBean.isShow && Strings.isNotEmpty(dataBean.abbr)) {
                IntentUtils.goKycUpgrade(this, dataBean, object : DialogUtils.OnButtonEventListener {
                    override fun onCancel() {
                        loginSuccessAndFinishPage()
                    }

                    override fun onConfirm() {
                        loginSuccessAndFinishPage()
                    }

                })
            } else {
                loginSuccessAndFinishPage()
            }
        } else {
            loginSuccessAndFinishPage()
        }
    }

    /**
     * Uses the stored default area code with a "+" added; if that code is empty, the text from the
     * layout stays.
     */
    private fun setDefaultMobileCode() {
        val mobileCode = CommonUtil.getDefaultMobileCode(this)
        if (!TextUtils.isEmpty(mobileCode)) {
            this.mobileCode.text = "+$mobileCode"
        }
    }

    /**
     * Reads the same view as the `mobileCode` field, so the result still includes the leading "+".
     */
    override fun getMobileCode(): String {
        return viewFinder.textView(R.id.mobile_code).text.toString()
    }

    override fun setAuthTvStatus(b: Boolean) {
        sendVerifyCodeTv.run {
            isEnabled = b
            // When enabled, the send-code text is green; when disabled, it uses the skin's 50%
            // dark colour.
            setTextColor(if (b) this@LoginActivity.resources.getColor(R.color.green) else SkinColorUtil.getDark50(this@LoginActivity))
        }
    }

    override fun setAuthTv(s: String?) {
        sendVerifyCodeTv.text = s
    }

    override fun showFingerDialog() {
        // Fingerprint setup is offered only when it is not yet switched on, the device supports
        // it, and the user is logged in. Either branch ends in `loginSuccess`, on the dialog path
        // through its callback.
        if (!UserManager.getInstance().isFingerSetOpenStatus && SafeUilts.isSupportFinger(this) && UserInfo.isLogin()) {
            mFingerTip.showFingerDialog { loginSuccess() }
        } else {
            loginSuccess()
        }
    }

    override fun needPasswdAndGoVerifyPasswd(requestId: String?) {
        // Passes the typed account and the server's `requestId` on to the password input screen.
        IntentUtils.goLoginInputPassword(this, accountEdit.getInputString(), requestId)
    }

    override fun initData() {
        super.initData()
        viewFinder.find<View>(R.id.mobile_code_linear).setOnClickListener(this)
        viewFinder.find<View>(R.id.btn_login).setOnClickListener(this)
        viewFinder.find<View>(R.id.get_verify_code).setOnClickListener(this)
        viewFinder.find<View>(R.id.btn_forget_pwd).setOnClickListener(this)
        //设置输入框内容监听
        accountEdit.addTextWatch(mTextWatcher)
        pwdEdt.addTextWatch(mTextWatcher)
        verifyCodeEdt.addTextWatch(mTextWatcher)
    }

    override fun setAccount(accountName: String?) {
        accountEdit.setInputString(accountName)
    }
    private val mTextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
        }

        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
        }

        // Enables the login button only when the presenter accepts the fields for the current
        // mode: account and SMS code in quick mode, account and password otherwise.
        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            if (loginWay == LOGIN_WAY.LOGIN_WAY_QUICK_LOGIN.loginWay) {
                viewFinder.find<View>(R.id.btn_login).isEnabled = presenter!!.checkQuickLoginInputContentLegality(accountEdit, verifyCodeEdt)
            } else {
                viewFinder.find<View>(R.id.btn_login).isEnabled = presenter!!.checkInputContentLegality(loginWay, accountEdit, pwdEdt)
            }
        }
    }

    override fun hideKeyboard() {
        val imm = this@LoginActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the account field's window token, which also closes a keyboard opened from any
        // other field in the same window.
        imm.hideSoftInputFromWindow(accountEdit.windowToken, 0)
    }

    override fun getStatusBarColor(): Int {
        return ContextCompat.getColor(this, if (CommonUtil.isBlackMode()) R.color.page_bg_night else R.color.page_bg)
    }

    override fun initView() {
        super.initView()
        deepKnowVerify = RecaptchaManager.getInstance(this)
        val intent = intent
        // A null intent or a missing extra leaves `callback` null, which selects the main-screen
        // path after login.
        callback = intent?.getParcelableExtra("login_callback")
        val topBar = viewFinder.find<TopBar>(R.id.topBar)
        topBar.setRightTextAppearance(this, R.style.Body_Dark_Bold)
        topBar.setLeftImg(R.mipmap.icon_close)
        // Closing the screen counts as a failed login for the caller, the same as the back key in
        // `onKeyUp`.
        topBar.setLeftOnClickListener { v ->
            KeyBoardUtil.closeKeybord(accountEdit.editText)
            if (callback != null) {
                callback?.onLoginFailed()
            }
            finish()
        }

        // Register opens with request code 21; a `RESULT_OK` for that code goes on to
        // `showFingerDialog`.
        viewFinder.find<TextView>(R.id.btn_signup).setOnClickListener { IntentUtils.goRegister(this@LoginActivity, 21, callback) }
        //切换登录方式逻辑
        viewFinder.find<RadioGroup>(R.id.rgLoginWay).setOnCheckedChangeListener { group, checkId ->
            switchLoginWay(checkId==R.id.rbQuick)
        }
        textPasswordOrCode = viewFinder.find(R.id.textPasswordOrCode)
        textEmailOrPhone = viewFinder.find(R.id.textEmailOrPhone)
        mobileCodeLinear = viewFinder.find(R.id.mobile_code_linear)
        mobileCode = viewFinder.textView(R.id.mobile_code)
        accountEdit = viewFinder.find(R.id.account_input)
        pwdEdt = viewFinder.find<InputView44>(R.id.login_pwd_input).apply {
            // Put into input mode 2 before the field is used.
            setInputMode(2)
        }
        verifyCodeRela = viewFinder.find(R.id.verifyCodeRela)
        verifyCodeEdt = viewFinder.find(R.id.verify_code_et)
        // Leaves 60 dp of right padding in the code field so the send-code text next to it does
        // not cover the input.
        verifyCodeEdt.setPaddingRight(PixelUtils.dp2px(60f))
        sendVerifyCodeTv = viewFinder.textView(R.id.get_verify_code)
        verifyCodeEdt.setInputHint(R.string.string_input_mobile_verify_code)
        mobileCodeLinear.visibility = View.VISIBLE
        setDefaultMobileCode()
        //默认账号密码登录方式
        loginWay = LOGIN_WAY.LOGIN_WAY_ACCOUNT_PASSWD.loginWay
        accountEdit.setInputHint(R.string.string_hint_mobile_or_email)
        mobileCodeLinear.visibility = View.GONE
        pwdEdt.visibility = View.VISIBLE
        verifyCodeRela.visibility = View.GONE
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.mobile_code_linear -> {//手机区号
                IntentUtils.goMobileCodeList(this, 17, "area_code")
            }
            R.id.btn_login -> {//登录
                // The network check comes before any field check here, while the send-code branch
                // checks the account field first.
                if (!NetWorkStatus.isConnected(this)) {
                    ToastUtils.showShort(this, resources.getString(R.string.hint_network_not_connect))
                    return
                }
                val accountStr = accountEdit.getInputString()
                if (TextUtils.isEmpty(accountStr)) {
                    // The prompt follows the mode: phone or email in password mode, phone number
                    // in quick mode.
                    ToastUtils.showShort(this, if(loginWay == LOGIN_WAY.LOGIN_WAY_ACCOUNT_PASSWD.loginWay) resources.getString(R.string.string_hint_input_mobile_or_email) else resources.getString(R.string.input_phone_number))
                    return
                }
                accountEdit.setError("")
                //校验数据合法性，账号、登录验证码
                if (loginWay == LOGIN_WAY.LOGIN_WAY_QUICK_LOGIN.loginWay) {
                    val verifyCode = verifyCodeEdt.getInputString()
                    if(TextUtils.isEmpty(verifyCode)){
                        ToastUtils.showShort(this, resources.getString(R.string.input_verify))
                        return
                    }
                    // No verification step runs here, because quick mode passed it when the SMS
                    // code was requested.
                    presenter?.requestQuickLogin(mobileCode, accountStr, verifyCode)
                } else {
                    //走账号密码登录的旧方式
                    val pwd = pwdEdt.getInputString()
                    if (TextUtils.isEmpty(pwd)) {
                        ToastUtils.showShort(this, resources.getString(R.string.input_pwd))
                        return
                    }
                    // The progress dialog stays up while verification runs; `baseSEListener`
                    // dismisses it unless it gets a non-empty token.
                    ui.showProgressDialog("", "")
                    deepKnowVerify.verify(baseSEListener)
                }
            }
            R.id.get_verify_code -> { // 获取验证码
                if (TextUtils.isEmpty(accountEdit.getInputString())) {
                    ToastUtils.showShort(this@LoginActivity,resources.getString(R.string.input_phone_number))
                    return
                }else{
                    accountEdit.setError("")
                }
                if (!NetWorkStatus.isConnected(this)) {
                    ToastUtils.showShort(this, resources.getString(R.string.hint_network_not_connect))
                    return
                }
                // Clears any old code before a new one is requested.
                verifyCodeEdt.setInputString("")
                ui.showProgressDialog("", "")
                deepKnowVerify.verify(verifyCodeSEListener)
            }
            R.id.btn_forget_pwd -> {
                KeyBoardUtil.closeKeybord(accountEdit.editText)
                IntentUtils.goForgetPwd(this)
            }
        }
    }

    /**
     * 刷新区号颜色，夜间模式下白色字体
     */
    override fun onResume() {
        super.onResume()

        viewFinder.textView(R.id.mobile_code).setTextColor(
                resources.getColor(
                        if (CommonUtil.isBlackMode())
                            R.color.white else
                            R.color.dark))
    }

    override fun onDestroy() {
        super.onDestroy()
        deepKnowVerify.close()

    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        // On back, the screen reports failure to the caller and closes, and returns false instead
        // of passing the event on.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            KeyBoardUtil.closeKeybord(accountEdit.editText)
            if (callback != null) {
                callback!!.onLoginFailed()
            }
            this@LoginActivity.finish()
            return false
        }
        return super.onKeyUp(keyCode, event)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mFingerTip.onActivityResult(requestCode, resultCode, data)
        // Code 17 is the area-code list opened from `onClick`; a missing or empty national code
        // leaves the current code unchanged.
        if (requestCode == 17 && resultCode == Activity.RESULT_OK) {
            val mobileCodeBean = data?.getSerializableExtra("mobileCode") as MobileCodeListBean.MobileCodeBean?
            val nationalCode = mobileCodeBean?.nationalCode
            if (!TextUtils.isEmpty(nationalCode)) {
                mobileCode.text = "+$nationalCode"
            }
        } else if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // Code 1 carries a verification token under "token", and this branch repeats the
            // password login with it, just like `baseSEListener`.
            val verifyResult = data?.getStringExtra("token").toString()
            if (presenter != null) {
                presenter!!.loginVerify(loginWay, mobileCode.text.toString().replace("+", ""), accountEdit, pwdEdt, verifyResult)
            }
        } else if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            // Code 2 is `twoVerifyRequestCode`, meaning two-step verification passed, so the push
            // token is registered and the login completed.
            presenter?.pushToken()
            presenter?.setLoginSuccess()
        } else if (requestCode == 21 && resultCode == Activity.RESULT_OK) {
            // Codes 21 and 22 both lead to the fingerprint prompt and then `loginSuccess`.
            showFingerDialog()
        } else if (requestCode == 22 && resultCode == Activity.RESULT_OK) {
            showFingerDialog()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the caller handle. An intent without the extra clears it, which changes where a
        // later successful login goes.
        callback = intent?.getParcelableExtra("login_callback")
    }

    private fun switchLoginWay(isQuickLogin: Boolean) {
        // Switching modes empties the account and password fields and their errors, but leaves any
        // typed SMS code in place.
        accountEdit.setInputString("")
        pwdEdt.setInputString("")
        accountEdit.setError("")
        pwdEdt.setError("")
       // Quick mode shows the area code and the SMS code row and hides the password field. The
       // other branch reverses this and relabels both fields.
       if (isQuickLogin) {
           loginWay = LOGIN_WAY.LOGIN_WAY_QUICK_LOGIN.loginWay
           accountEdit.setInputHint(R.string.string_input_phone_number)
           mobileCodeLinear.visibility =  View.VISIBLE
           pwdEdt.visibility = View.GONE
           verifyCodeRela.visibility = View.VISIBLE
           textEmailOrPhone.setText(R.string.string_phone_number)
           textPasswordOrCode.setText(R.string.string_phone_verification_code)
       } else {
           loginWay = LOGIN_WAY.LOGIN_WAY_ACCOUNT_PASSWD.loginWay
           accountEdit.setInputHint(R.string.string_hint_mobile_or_email)
           mobileCodeLinear.visibility = View.GONE
           pwdEdt.visibility = View.VISIBLE
           verifyCodeRela.visibility = View.GONE
           textEmailOrPhone.setText(R.string.string_email_phone_number)
           textPasswordOrCode.setText(R.string.string_login_password)
       }
    }
}
