/*
 * Runs the email sign-up screen. It collects an email, a password, an optional invite code and
 * agreement consent, and it keeps the continue button's enabled state in step with a presenter
 * check on every edit, toggle or checkbox change. On continue it checks the network, then the
 * presenter's legality check, then the email. Only after that does it start a verification
 * challenge, whose callback passes the inputs and token to the second registration step. The
 * clickable agreement text is built only when the presenter delivers an index config through
 * showProtocolUrls. The verifier is created in initView and closed in onDestroy.
 */
package io.bhex.app.ui.login.ui

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.CheckedTextView
import android.widget.CompoundButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SpanUtils
import io.bhex.app.R
import io.bhex.app.base.BaseActivity
import io.bhex.app.ui.login.presenter.SignUpPresenter
import io.bhex.app.ui.safe.RecaptchaManager
import io.bhex.app.ui.safe.bean.VerifyCallBack
import io.bhex.app.utils.CommonUtil
import io.bhex.app.utils.IntentUtils
import io.bhex.app.utils.NetWorkStatus
import io.bhex.app.utils.RegexUtils
import io.bhex.app.view.InputView44
import io.bhex.app.view.TopBar
import io.bhex.app.web.ui.WebActivity
import io.bhex.baselib.utils.ToastUtils
import io.bhex.sdk.config.bean.IndexConfigBean
import io.bhex.sdk.login.LoginResultCarrier
import io.bhex.utils.Strings

class SignUpActivity : BaseActivity<SignUpPresenter, SignUpPresenter.SignUpUI>(), SignUpPresenter.SignUpUI,
    View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    private lateinit var topBar: TopBar
    private lateinit var btnContinue: Button
    private lateinit var textInviteCode: CheckedTextView
    private lateinit var accountEdt: InputView44
    private lateinit var pwdEdt: InputView44
    private lateinit var inviteCodeEdt: InputView44
    private lateinit var textProtocol: TextView
    private lateinit var protocolCheckbox: CheckBox
    /**
     * Read from the "login_callback" extra and may stay null. It is only handed on to the login
     * screen.
     */
    private var callback: LoginResultCarrier? = null
    /**
     * Used only by the continue click and released in onDestroy, so it must be set in initView
     * before any click can arrive.
     */
    private lateinit var deepKnowVerify: RecaptchaManager

    override fun getEventName(): String? {
        return "af_register_create"
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_signup_layout
    }

    override fun createPresenter() = SignUpPresenter()

    override fun getUI(): SignUpPresenter.SignUpUI = this

    override fun initView() {
        super.initView()
        deepKnowVerify = RecaptchaManager.getInstance(this)
        if (intent != null) {
            callback = intent.getParcelableExtra("login_callback")
        }
        topBar = viewFinder.find(R.id.topBar)
        topBar.setRightTextAppearance(this, R.style.Body_Dark_Bold)
        topBar.setLeftImg(R.mipmap.icon_close)
        // Passes the callback on to the login screen and finishes this activity, so sign-up does
        // not stay behind it on the back stack.
        viewFinder.find<View>(R.id.textLogin).setOnClickListener {
            IntentUtils.goLogin(this@SignUpActivity, callback)
            finish()
        }
        btnContinue = viewFinder.find(R.id.btnContinue)
        textInviteCode = viewFinder.find(R.id.textInviteCode)
        textProtocol = viewFinder.find(R.id.textProtocol)
        accountEdt = viewFinder.find(R.id.login_account_input)
        pwdEdt = viewFinder.find(R.id.login_pwd_input)
        inviteCodeEdt = viewFinder.find(R.id.invite_code_input)
        protocolCheckbox = viewFinder.find(R.id.signup_protocol_checkbox)
        pwdEdt.setInputHint(R.string.enter_password)
        pwdEdt.setInputMode(2)
        inviteCodeEdt.setInputHint(R.string.enter_referral)
        accountEdt.setInputHint(R.string.enter_email)
    }

    override fun getStatusBarColor() =
        ContextCompat.getColor(this, if (CommonUtil.isBlackMode()) R.color.page_bg_night else R.color.page_bg)

    override fun addEvent() {
        super.addEvent()

        btnContinue.setOnClickListener(this)
        textInviteCode.setOnClickListener(this)
        protocolCheckbox.setOnCheckedChangeListener(this)

        // One shared watcher on all three fields, so an edit to any of them re-evaluates the
        // button and re-checks the invite code.
        accountEdt.addTextWatch(mTextWatcher)
        pwdEdt.addTextWatch(mTextWatcher)
        inviteCodeEdt.addTextWatch(mTextWatcher)
        // Gaining focus clears the error with an empty string. Losing focus flags an invalid email
        // only after the user leaves the field, not while typing.
        accountEdt.setListener(this) { hasFocus, _ ->
            if (hasFocus) {
                accountEdt.setError("")
            } else {
                if (!RegexUtils.checkEmail(accountEdt.inputString)) {
                    accountEdt.setError(getString(R.string.string_invalid_email_address))
                }
            }
        }
        pwdEdt.setListener(this) { hasFocus, _ ->
            if (hasFocus) {
                pwdEdt.setError("")
            } else {
                // Password rules live in the presenter, which receives the input view itself and
                // can set its error.
                getPresenter()!!.checkPasswd(pwdEdt)
            }
        }
    }

    private val mTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            // The button's enabled state is whatever the presenter returns for these four views,
            // including the checkbox. It is recomputed on each keystroke in any field.
            btnContinue.isEnabled = getPresenter()!!.checkInputContentIsEmpty(
                accountEdt,
                pwdEdt, inviteCodeEdt, protocolCheckbox
            )
        }

        // Because the watcher is shared, the invite code is re-checked after edits to any field.
        // An empty code clears the error, so the code is optional here. Only a non-empty code that
        // fails the format check shows the error.
        override fun afterTextChanged(s: Editable) {
            if (Strings.isNotEmpty(inviteCodeEdt.inputString)) {
                if (!RegexUtils.checkInviteCode(inviteCodeEdt.inputString)) {
                    inviteCodeEdt.setError(getString(R.string.string_sign_invite_code))
                } else {
                    inviteCodeEdt.setError("")
                }
            } else {
                inviteCodeEdt.setError("")
            }
        }
    }

    /**
     * Ticking or unticking consent re-runs the same check, so the button reflects the checkbox
     * without any typing.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        btnContinue.isEnabled =
            getPresenter()!!.checkInputContentIsEmpty(accountEdt, pwdEdt, inviteCodeEdt, protocolCheckbox)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnContinue -> {
                // The checks run in a fixed order: network, then presenter legality, then empty
                // email, then email format. Each failure returns early, so the user sees at most
                // one message per tap.
                if (!NetWorkStatus.isConnected(this@SignUpActivity)) {
                    ToastUtils.showShort(this, resources.getString(R.string.hint_network_not_connect))
                    return
                }
                if (!getPresenter()!!.checkInputContentLegality(accountEdt, pwdEdt, protocolCheckbox)) {
                    return
                }
                val account = accountEdt.inputString
                if (Strings.isEmpty(account)) {
                    ToastUtils.showShort(this@SignUpActivity, resources.getString(R.string.input_email))
                    return
                }
                if (!RegexUtils.checkEmail(account)) {
                    ToastUtils.showShort(this@SignUpActivity, getString(R.string.string_invalid_email_address))
                    return
                }
                // The dialog is shown before verify starts. Each of the three callback paths
                // dismisses it, so every outcome closes it.
                getUI().showProgressDialog("", "")
                deepKnowVerify.verify(baseSEListener)
            }
            R.id.textInviteCode -> {
                // Toggling the invite code label hides the input while checked
                textInviteCode.isChecked = !textInviteCode.isChecked
                inviteCodeEdt.visibility = if (textInviteCode.isChecked) View.GONE else View.VISIBLE
                // Recomputed here because hiding or showing the invite field can change the result
                // of the presenter's check.
                btnContinue.isEnabled = getPresenter()!!.checkInputContentIsEmpty(
                    accountEdt, pwdEdt, inviteCodeEdt,
                    protocolCheckbox
                )
            }
            else -> {}
        }
    }

    /**
     * Receives the challenge outcome started by the continue click. Registration moves on only
     * through onSuccess.
     */
    private val baseSEListener = object : VerifyCallBack {

        override fun onSuccess(token: String) {
            getUI().dismissProgressDialog()
            // An empty token closes the dialog but neither navigates nor shows a message, so the
            // user stays on this screen.
            if (!TextUtils.isEmpty(token)) {
                IntentUtils.goRegisterStep2(
                    this@SignUpActivity,
                    accountEdt.inputString,
                    pwdEdt.inputString,
                    inviteCodeEdt.inputString,
                    token
                )
            }
        }

        override fun onFailure(e: Exception) {
            getUI().dismissProgressDialog()
            // Shows the exception's own message as the toast text.
            ToastUtils.showShort(e.message)
        }

        override fun onClose() {
            getUI().dismissProgressDialog()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the verifier after the base class teardown.
        deepKnowVerify.close()
    }

    /**
     * Builds the agreement line: lead-in text, an 8-space gap, the user-agreement link, "&"
     * between gaps, then the privacy link. Both links use the green colour from resources.
     */
    private fun initProtocol(currentIndexConfig : IndexConfigBean){
        SpanUtils.with(textProtocol)
                .append(getString(R.string.string_read_agree)).appendSpace(8)
                .append(getString(R.string.string_signup_protocol))
                .setClickSpan(resources.getColor(R.color.green), false
                ) {
                    // Opens the agreement URL from the config when it is non-empty. Otherwise it
                    // asks the presenter for the URLs, which can lead back to showProtocolUrls and
                    // rebuild this text.
                    if (Strings.isNotEmpty(currentIndexConfig.userAgreement)) {
                        val url = currentIndexConfig.userAgreement
                        WebActivity.runActivity(this@SignUpActivity, getString(R.string.string_signup_protocol), url)
                    } else {
                        getPresenter()?.protocolUrls()
                    }
                }
                .appendSpace(8)
                .append("&")
                .appendSpace(8)
                .append(getString(R.string.string_privacy_protocol))
                .setClickSpan(resources.getColor(R.color.green), false
                ) {
                    // Same fallback as the user agreement, keyed on the privacy URL instead.
                    if (Strings.isNotEmpty(currentIndexConfig.privacyAgreement)) {
                        val url = currentIndexConfig.privacyAgreement
                        WebActivity.runActivity(this@SignUpActivity, getString(R.string.string_privacy_protocol), url)
                    } else {
                        getPresenter()?.protocolUrls()
                    }
                }.create()
    }


    /**
     * Called by the presenter with the loaded config. Until it runs, the agreement text has no
     * clickable links.
     */
    override fun showProtocolUrls(response: IndexConfigBean) {
        initProtocol(response)
    }


}
