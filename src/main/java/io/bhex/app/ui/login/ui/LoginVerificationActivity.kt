/*
 * Collects a second-factor login code by SMS, email or authenticator app. The page is set up from
 * the launching intent's request id, verification type and account name. Sending a code and
 * logging in are handed to the presenter. The presenter reads the request id and type back through
 * the UI interface, and drives the send-code button text, its enabled state and the finish on
 * success. initView must run before initData, because initData uses the lateinit input field that
 * initView assigns.
 */
package io.bhex.app.ui.login.ui

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.TextView
import io.bhex.app.R
import io.bhex.app.base.BaseActivity
import io.bhex.app.ui.login.presenter.LoginVerificationPresenter
import io.bhex.app.utils.CommonUtil
import io.bhex.app.utils.IntentUtils
import io.bhex.app.utils.SkinColorUtil
import io.bhex.app.view.InputView44
import io.bhex.baselib.utils.PixelUtils
import io.bhex.baselib.utils.ToastUtils

class LoginVerificationActivity : BaseActivity<LoginVerificationPresenter, LoginVerificationPresenter.LoginVerificationUI>(), LoginVerificationPresenter.LoginVerificationUI, View.OnClickListener, TextWatcher {

    /**
     * 0 means the intent carried no type; 1, 2 and 3 are the companion constants for phone, email
     * and authenticator.
     */
    private var verifyType: Int = 0
    private lateinit var requestId: String

    private lateinit var sendVerifyCodeTv: TextView
    private lateinit var btnSubmit: Button
    private lateinit var verifyEt: InputView44

    override fun createPresenter(): LoginVerificationPresenter = LoginVerificationPresenter()

    override fun getUI(): LoginVerificationPresenter.LoginVerificationUI = this

    override fun getLayoutId(): Int = R.layout.activity_two_verify_layout

    override fun afterTextChanged(s: Editable) {
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    /**
     * Runs on every keystroke, so the submit button is enabled exactly while the field holds at
     * least one character.
     */
    private fun checkEditText() {
        val inputString = verifyEt.inputString
        btnSubmit.isEnabled = !TextUtils.isEmpty(inputString)
    }

    override fun getEventName(): String = "af_login_verification"

    /**
     * The presenter reads this to tie its send-code and login calls to the login attempt that
     * opened this page.
     */
    override fun getRequestId(): String = requestId

    override fun getVerifyType(): Int {
        return verifyType
    }

    override fun hideKeyboard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(verifyEt.windowToken, 0)
    }

    /**
     * The text watcher is attached to verifyEt, which is lateinit and assigned in initView, so
     * this must run after initView.
     */
    override fun initData() {
        super.initData()
        viewFinder.find<View>(R.id.btn_submit).setOnClickListener(this)
        viewFinder.find<View>(R.id.paste).setOnClickListener(this)
        viewFinder.find<View>(R.id.get_verify_code).setOnClickListener(this)
        verifyEt.addTextWatch(this)
    }

    override fun initView() {
        super.initView()
        val intent = getIntent()
        requestId = intent.getStringExtra("requestId").toString()
        // A missing extra falls back to 0, which is handled below as the no-type case.
        verifyType = intent.getIntExtra(VERIFY_TYPE, 0)

        val accountName = intent.getStringExtra("accountName")

        // Authenticator codes come from another app, so that type gets a paste button; phone and
        // email get a send-code button instead.
        if (verifyType == VERIFY_TYPE_GA) {
            viewFinder.find<View>(R.id.paste).visibility = View.VISIBLE
            viewFinder.find<View>(R.id.get_verify_code).visibility = View.GONE
        } else {
            viewFinder.find<View>(R.id.paste).visibility = View.GONE
            viewFinder.find<View>(R.id.get_verify_code).visibility = View.VISIBLE
        }

        viewFinder.textView(R.id.textAccountValue).text = accountName

        sendVerifyCodeTv = viewFinder.textView(R.id.get_verify_code)
        btnSubmit = viewFinder.find(R.id.btn_submit)

        verifyEt = viewFinder.find(R.id.verify_code_et)
        verifyEt.setPaddingLeft(PixelUtils.dp2px(8f))
        verifyEt.setPaddingRight(PixelUtils.dp2px(60f))
        verifyEt.setInputMode(0)
        // no verification type was passed in
        if (verifyType == 0) {
            btnSubmit.visibility = View.GONE
            ToastUtils.showShort(this, getString(R.string.verify_service_exception))
        }

        // The else branch covers the authenticator type and also 0 or any unknown value, so those
        // show the Google authenticator title and hint.
        when (verifyType) {

            VERIFY_TYPE_PHONE -> {
                viewFinder.textView(R.id.textPageName).text = getString(R.string.string_sms_auth)
                viewFinder.textView(R.id.textAccountValue).text = ""
                verifyEt.setInputHint(R.string.string_input_mobile_verify_code)
            }

            VERIFY_TYPE_EMAIL -> {
                viewFinder.textView(R.id.textPageName).text = getString(R.string.string_email_auth)
                viewFinder.textView(R.id.textAccountValue).text = ""
                verifyEt.setInputHint(R.string.enter_email_veri_code)
            }

            else -> {
                viewFinder.textView(R.id.textPageName).text = getString(R.string.string_google_auth)
                viewFinder.textView(R.id.textAccountValue).text = ""
                verifyEt.setInputHint(R.string.string_enter_ga_code)
            }
        }

    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_submit -> {
                val verifyCode = verifyEt.inputString
                submit(verifyCode)
            }
            R.id.get_verify_code -> {
                //发送验证码
                verifyEt.setInputString("")
                // The flag is true only for email, so every other type, including phone, asks for
                // an SMS code. The field is cleared first so an old code is not submitted with the
                // new one.
                presenter!!.verifyBeforLogin(verifyType == VERIFY_TYPE_EMAIL, requestId)
            }
            R.id.mobile_code_linear -> {
                IntentUtils.goMobileCodeList(this, 18, "area_code")
            }
            R.id.paste -> {
                //粘贴
                verifyEt.inputString = CommonUtil.pasteText(this)
            }
        }
    }

    private fun submit(verifyCode: String) {
        // Phone and email logins need the orderId the presenter holds after a code has been sent.
        // For example, submitting type 1 before pressing send gives the invalid-code toast.
        // Authenticator logins skip this check.
        if (verifyType != VERIFY_TYPE_GA && TextUtils.isEmpty(presenter!!.orderId)) {
            ToastUtils.showShort(this, getString(R.string.string_verify_code_invalid))
            return
        } else if (TextUtils.isEmpty(verifyCode)) {
            ToastUtils.showShort(this, getString(R.string.input_verify))
            return
        }
        // For the authenticator type, the orderId is passed along even if no code was ever sent.
        presenter?.login(requestId, verifyType, presenter!!.orderId, verifyCode)
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        checkEditText()
    }

    override fun setAuthTv(s: String?) {
        sendVerifyCodeTv.text = s
    }

    /**
     * Green marks the button as usable; the disabled state uses the skin's dark color.
     */
    override fun setAuthTvStatus(b: Boolean) {
        sendVerifyCodeTv.isEnabled = b
        sendVerifyCodeTv.setTextColor(if (b) resources.getColor(R.color.green) else SkinColorUtil.getDark(this))
    }

    /**
     * Hands the launching intent back with RESULT_OK so the caller can tell login completed.
     */
    override fun setLoginSuccess() {
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    companion object {

        const val VERIFY_TYPE_PHONE = 1

        const val VERIFY_TYPE_EMAIL = 2

        const val VERIFY_TYPE_GA = 3

        /**
         * Intent extra key the caller uses to pass one of the type values above.
         */
        const val VERIFY_TYPE = "VERIFY_TYPE"
    }


}
