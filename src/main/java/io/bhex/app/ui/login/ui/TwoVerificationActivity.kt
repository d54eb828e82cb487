/*
 * Collects a second-factor code (SMS, email or authenticator) and, for withdrawals, a finance
 * password, and returns them to the caller as a TwoVerifyBean in a RESULT_OK Intent. initView
 * reads the launch extras and sets up the views. initData then wires clicks and the text watcher;
 * it uses verifyEt, which initView assigns, so initView must run first. The get-code button asks
 * TwoVerificationPresenter to send a code, and the presenter updates that button through setAuthTv
 * and setAuthTvStatus. submit reads the presenter's orderId and packs it with the entered values.
 */
package io.bhex.app.ui.login.ui

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.TextView
import io.bhex.app.R
import io.bhex.app.base.BaseActivity
import io.bhex.app.ui.login.presenter.TwoVerificationPresenter
import io.bhex.app.utils.CommonUtil
import io.bhex.app.utils.IntentUtils
import io.bhex.app.utils.SkinColorUtil
import io.bhex.app.view.InputView44
import io.bhex.baselib.utils.PixelUtils
import io.bhex.baselib.utils.ToastUtils
import io.bhex.sdk.trade.bean.TwoVerifyBean

/**
 * 登录二次验证页面
 */
class TwoVerificationActivity : BaseActivity<TwoVerificationPresenter, TwoVerificationPresenter.TwoVerificationUI>(),
        TwoVerificationPresenter.TwoVerificationUI, View.OnClickListener, TextWatcher {

    /**
     * When true, the finance password field is shown and submit rejects an empty password.
     */
    private var isFromWithdraw = false
    /**
     * Stays 0 when the VERIFY_TYPE extra is missing, which hides the submit button; otherwise it
     * is one of the VERIFY_TYPE_* values.
     */
    private var verifyType = 0
    private lateinit var financePasswd: InputView44
    private lateinit var btnSubmit: Button
    private lateinit var verifyEt: InputView44
    /**
     * Read with toString(), so a missing "type" extra becomes the text "null". It is passed to
     * verifyAfterLogin and returned by getType.
     */
    private lateinit var type : String
    private lateinit var sendVerifyCodeTv: TextView

    companion object {
        /**
         * onActivityResult only acts on results carrying this request code.
         */
        private const val VERIFY_REQUEST_CODE = 24
        const val VERIFY_TYPE = "VERIFY_TYPE"
        const val VERIFY_TYPE_PHONE = 1
        const val VERIFY_TYPE_EMAIL = 2
        const val VERIFY_TYPE_GA = 3
    }

    /**
     * Called on every text change, so submit is enabled exactly while the code field is non-empty.
     */
    private fun checkEditText() {
        val verifyCode = verifyEt.getInputString()
        btnSubmit.isEnabled= !TextUtils.isEmpty(verifyCode)
    }

    /**
     * Checks run in order: orderId (skipped for 3, the GA type, because no code is sent), then the
     * finance password when from withdraw, then the code. The first failure shows a toast and
     * returns without a result.
     */
    private fun submit(authText: InputView44?) {
        if(verifyType != 3){
            if(TextUtils.isEmpty(presenter?.orderId)){
                ToastUtils.showShort(this@TwoVerificationActivity, getString(R.string.string_verify_code_invalid))
                return
            }
        }

        // Shadows the field with its text, which is empty when not from withdraw and is still put
        // into the bean.
        val financePasswd = financePasswd.getInputString()
        if (isFromWithdraw && TextUtils.isEmpty(financePasswd)) {
            ToastUtils.showShort(this, getString(R.string.input_finance_passwd))
            return
        }

        // The `!!` throws on a null argument; onClick always passes verifyEt.
        val authText = authText!!.getInputString()
        if (TextUtils.isEmpty(authText)) {
            ToastUtils.showShort(this, getString(R.string.input_verify))
            return
        }
        val intent = Intent()
        val verifyBean = TwoVerifyBean()
        verifyBean.setAuth_type(verifyType)
        verifyBean.setOrder_id(presenter?.orderId)
        verifyBean.setVerify_code(authText)
        verifyBean.setTradePwd(financePasswd)
        // The result bean goes under the "twoVerify" key, together with the auth type, orderId,
        // code and password.
        intent.putExtra("twoVerify", verifyBean)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Left empty; only onTextChanged drives the button state.
     */
    override fun afterTextChanged(s: Editable) {
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun initData() {
        super.initData()
        viewFinder.find<View>(R.id.btn_submit).setOnClickListener(this)
        viewFinder.find<View>(R.id.paste).setOnClickListener(this)
        viewFinder.find<View>(R.id.get_verify_code).setOnClickListener(this)
        // Needs verifyEt, which initView assigns.
        verifyEt.addTextWatch(this)
    }

    override fun initView() {
        super.initView()

        val intent = intent
        isFromWithdraw = intent.getBooleanExtra("isFromWithdraw", false)
        type = intent.getStringExtra("type").toString()
        verifyType = intent.getIntExtra(VERIFY_TYPE, 0)
        val accountName = intent.getStringExtra("accountName")
        // GA shows a paste button instead of the send-code button; the other types, including 0,
        // show send-code.
        if (verifyType == VERIFY_TYPE_GA) {
            viewFinder.find<View>(R.id.paste).visibility = View.VISIBLE
            viewFinder.find<View>(R.id.get_verify_code).visibility = View.GONE
        } else {
            viewFinder.find<View>(R.id.paste).visibility = View.GONE
            viewFinder.find<View>(R.id.get_verify_code).visibility = View.VISIBLE
        }
        viewFinder.textView(R.id.textAccountValue).text = accountName
        financePasswd = viewFinder.find(R.id.verify_finance_passwd)
        // Only made visible here, never hidden, so otherwise the layout's own visibility applies.
        if (isFromWithdraw) {
            financePasswd.visibility = View.VISIBLE
        }

        sendVerifyCodeTv = viewFinder.textView(R.id.get_verify_code)

        btnSubmit = viewFinder.find(R.id.btn_submit)
        verifyEt = viewFinder.find(R.id.verify_code_et)
        verifyEt.setPaddingLeft(PixelUtils.dp2px(8f))
        verifyEt.setPaddingRight(PixelUtils.dp2px(60f))
        verifyEt.setInputMode(0)

        // A type of 0 hides submit, but the when below still falls to its else branch and shows
        // the GA title and hint.
        if (verifyType == 0) {
            btnSubmit.visibility = View.GONE
            ToastUtils.showShort(this, getString(R.string.verify_service_exception))
        }

        // Every branch clears textAccountValue, so the accountName set above is not left on
        // screen.
        when (verifyType) {
            VERIFY_TYPE_PHONE -> {
                viewFinder.textView(R.id.textPageName).text = getString(R.string.string_sms_auth)
                viewFinder.textView(R.id.textAccountValue).text= ""
                verifyEt.setInputHint(R.string.string_input_mobile_verify_code)
            }
            VERIFY_TYPE_EMAIL -> {
                viewFinder.textView(R.id.textPageName).text = getString(R.string.string_email_auth)
                viewFinder.textView(R.id.textAccountValue).text= ""
                verifyEt.setInputHint(R.string.enter_email_veri_code)
            }
            else -> {
                viewFinder.textView(R.id.textPageName).text = getString(R.string.string_google_auth)
                viewFinder.textView(R.id.textAccountValue).text= ""
                verifyEt.setInputHint(R.string.string_enter_ga_code)
            }
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_two_verify_layout
    }

    /**
     * A matching OK result with data triggers another code request with the same email flag and
     * type as the get-code button.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == VERIFY_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            presenter!!.verifyAfterLogin(verifyType == VERIFY_TYPE_EMAIL, type)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_submit -> submit(verifyEt)
            R.id.get_verify_code -> {
                // Clears the old code before requesting a new one.
                verifyEt.setInputString("")
                // The boolean is true only for email, so phone and GA both pass false.
                presenter!!.verifyAfterLogin(verifyType == VERIFY_TYPE_EMAIL, type)
            }
            R.id.paste -> verifyEt.setInputString(CommonUtil.pasteText(this))
            R.id.mobile_code_linear -> IntentUtils.goMobileCodeList(this@TwoVerificationActivity, 18, "area_code")
        }
    }


    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        checkEditText()
    }

    override fun createPresenter(): TwoVerificationPresenter {
        return TwoVerificationPresenter()
    }

    override fun getUI(): TwoVerificationPresenter.TwoVerificationUI {
        return this
    }

    /**
     * Sets the label of the send-code button.
     */
    override fun setAuthTv(text: String?) {
        sendVerifyCodeTv.text = text
    }

    override fun getType(): String {
        return type
    }

    override fun getVerifyType(): Int {
        return verifyType
    }

    /**
     * Enabled gives green text; disabled gives the skin's dark color.
     */
    override fun setAuthTvStatus(enable: Boolean) {
        sendVerifyCodeTv.isEnabled = enable
        sendVerifyCodeTv.setTextColor(if(enable) resources.getColor(R.color.green) else  SkinColorUtil.getDark(this))
    }

}
