/*
 * Collects an account for password recovery, checks it, runs the RecaptchaManager verification,
 * and on a non-empty token opens the next step. That step receives the account, the isEmail mode,
 * the area code without "+", and the token. The radio group toggles isEmail, which drives the
 * label, the area-code row's visibility, the focus validator and the hint. Each text change
 * enables Next only when the input is not empty. The area code starts from a default and can be
 * replaced by a picker result under request code 18; the verifier is obtained in initView and
 * closed in onDestroy.
 */
package io.bhex.app.ui.login.ui

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.RadioGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import io.bhex.app.R
import io.bhex.app.base.BaseActivity
import io.bhex.app.base.VoidActivityPresenter
import io.bhex.app.ui.safe.RecaptchaManager
import io.bhex.app.ui.safe.bean.VerifyCallBack
import io.bhex.app.utils.CommonUtil
import io.bhex.app.utils.IntentUtils
import io.bhex.app.utils.NetWorkStatus
import io.bhex.app.utils.RegexUtils
import io.bhex.app.view.InputView44
import io.bhex.app.view.TopBar
import io.bhex.baselib.utils.ToastUtils
import io.bhex.sdk.login.bean.MobileCodeListBean

class ForgetPasswdActivity : BaseActivity<VoidActivityPresenter, VoidActivityPresenter.VoidUI>(), VoidActivityPresenter.VoidUI, View.OnClickListener, TextWatcher {
    private lateinit var topBar: TopBar
    private lateinit var mobileCodeTx: TextView
    private lateinit var btnNext: Button
    private lateinit var accountEt: InputView44
    /**
     * Starts true, so the screen opens in email mode; it is also forwarded to the next step.
     */
    private var isEmail = true
    private lateinit var textEmailOrPhone: TextView
    private lateinit var deepKnowVerify: RecaptchaManager


    /**
     * Every branch dismisses the progress dialog that onClick shows just before verify. A success
     * with an empty token leaves the user on this screen with no message.
     */
    private val baseSEListener = object : VerifyCallBack {
        override fun onClose() {
            getUI().dismissProgressDialog()
        }

        override fun onFailure(e: Exception) {
            getUI().dismissProgressDialog()
            ToastUtils.showShort(e.message)
        }

        override fun onSuccess(token: String) {
            getUI().dismissProgressDialog()
            if (!TextUtils.isEmpty(token)) {
                // The "+" is stripped from the displayed code, so "+44" is sent as "44".
                IntentUtils.gotoForgetPassword2(this@ForgetPasswdActivity, accountEt.inputString, isEmail, mobileCodeTx.text.toString().replace("+", ""), token)
            }
        }

    }


    override fun getStatusBarColor(): Int {
        return ContextCompat.getColor(this, if (CommonUtil.isBlackMode()) R.color.page_bg_night else R.color.page_bg)
    }

    /**
     * Uses accountEt, which is lateinit and assigned in initView, so initView must have run first
     * or this access throws.
     */
    override fun initData() {
        super.initData()
        viewFinder.find<View>(R.id.mobile_code_linear).setOnClickListener(this)
        viewFinder.find<Button>(R.id.btn_nextstep).setOnClickListener(this)
        accountEt.addTextWatch(this)
    }


    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        checkEditText()
    }

    override fun afterTextChanged(s: Editable) {

    }

    /**
     * Only emptiness matters here; the email format is checked again on click.
     */
    private fun checkEditText() {
        // A null input is treated as empty, which keeps Next disabled.
        val account: String = accountEt.inputString ?: ""
        btnNext.isEnabled = !TextUtils.isEmpty(account)
    }


    override fun getUI(): VoidActivityPresenter.VoidUI {
        return this
    }

    override fun initView() {
        super.initView()
        deepKnowVerify = RecaptchaManager.getInstance(this)
        topBar = viewFinder.find<TopBar>(R.id.topBar)
        topBar.setLeftImg(R.mipmap.btn_head_back)
        topBar.setLeftOnClickListener { finish() }
        textEmailOrPhone = viewFinder.textView(R.id.textEmailOrPhone)
        mobileCodeTx = viewFinder.textView(R.id.mobile_code)
        btnNext = viewFinder.find<Button>(R.id.btn_nextstep)
        accountEt = viewFinder.find<InputView44>(R.id.account_input)
        accountEt.setInputMode(0)
        //是否是邮箱或者手机号登录
        viewFinder.find<RadioGroup>(R.id.rgLoginWay).setOnCheckedChangeListener { group, checkedId -> setForgetPasswordWay(checkedId == R.id.rbEmail) }
        // Runs before the mode is applied, so the area-code text is ready when the phone row
        // becomes visible.
        setDefaultMobileCode()
        // Applies the starting email mode so the label, hint and validator match isEmail.
        setForgetPasswordWay(isEmail)

    }

    /**
     * When there is no default code, the layout's existing text is kept.
     */
    private fun setDefaultMobileCode() {
        val mobileCode = CommonUtil.getDefaultMobileCode(this)
        if (!TextUtils.isEmpty(mobileCode)) {
            mobileCodeTx.text = "+$mobileCode"
        }
    }

    /**
     * Called from the radio group on every switch, and each call replaces the input's focus
     * listener.
     */
    private fun setForgetPasswordWay(b: Boolean) {
        this.isEmail = b
        if (isEmail) {
            textEmailOrPhone.setText(R.string.string_email)
            viewFinder.find<View>(R.id.mobile_code_linear).visibility = View.GONE
            // Gaining focus clears the error; losing focus validates the email. b is captured as
            // true here, so the inner check always runs while this listener is installed.
            accountEt.setListener(this) { isFocus, _ ->
                if (isFocus) {
                    accountEt.setError("")
                } else {
                    val email = accountEt.inputString
                    var emailError = ""
                    if (b) {
                        if (!RegexUtils.checkEmail(email)) {
                            emailError = getString(R.string.string_invalid_email_address)
                        }
                    }
                    if (!TextUtils.isEmpty(emailError)) {
                        accountEt.setError(emailError)
                    } else {
                        accountEt.setError("")
                    }
                }
            }
            // Switching to email flags the current input right away when it is not empty and not a
            // valid email.
            if (!TextUtils.isEmpty(accountEt.inputString) && !RegexUtils.checkEmail(accountEt.inputString)) {
                accountEt.setError(getString(R.string.string_invalid_email_address))
            }
        } else {
            //手机号登录
            viewFinder.find<View>(R.id.mobile_code_linear).visibility = View.VISIBLE
            textEmailOrPhone.setText(R.string.string_phone_number)
            // A no-op listener removes the email validator, and the error is cleared, so phone
            // numbers get no format check.
            accountEt.setListener(this) { _, _ -> }
            accountEt.setError("")
        }
        // The hint follows the mode chosen above.
        accountEt.setInputHint(if (isEmail) R.string.enter_email else R.string.enter_phone_number)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_forget_passwd_layout
    }

    override fun createPresenter(): VoidActivityPresenter {
        return VoidActivityPresenter()
    }

    /**
     * Next checks, in order, for empty input, then the email format (email mode only), then the
     * network, and each failure returns with a toast before verification starts.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_nextstep -> {
                if (TextUtils.isEmpty(accountEt.inputString)) {
                    ToastUtils.showShort(this, resources.getString(if (isEmail) R.string.input_email else R.string.input_phone_number))
                    return
                }
                if (isEmail) {
                    val emailIsValid: Boolean = RegexUtils.checkEmail(accountEt.inputString)
                    if (!emailIsValid) {
                        ToastUtils.showShort(this, getString(R.string.string_invalid_email_address))
                        return
                    }
                }
                if (!NetWorkStatus.isConnected(this)) {
                    ToastUtils.showShort(this, resources.getString(R.string.hint_network_not_connect))
                    return
                }
                // Stays visible until one of the baseSEListener callbacks dismisses it.
                getUI().showProgressDialog("", "")
                deepKnowVerify.verify(baseSEListener)
            }
            R.id.mobile_code_linear -> {
                // Request code 18 must match the check in onActivityResult.
                IntentUtils.goMobileCodeList(this, 18, "area_code")
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Releases the verifier obtained in initView.
        deepKnowVerify.close()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with other request codes, and cancelled results, are ignored. A successful
        // result is assumed to carry an Intent because data is force-unwrapped.
        if (requestCode == 18 && resultCode == Activity.RESULT_OK) {
            val codeBean: MobileCodeListBean.MobileCodeBean? = data!!.getSerializableExtra("mobileCode") as MobileCodeListBean.MobileCodeBean?
            if (codeBean != null) {
                // An empty nationalCode keeps the previously shown code.
                var code = codeBean.nationalCode
                if (!TextUtils.isEmpty(code)) {
                    mobileCodeTx.text = "+$code"
                }
            }
        }
    }

}
