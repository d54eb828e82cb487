/*
 * Second sign-up step: collects the verification code sent to the account, using the account,
 * password, invite code and token passed in the launching intent. Tapping the code area shows a
 * progress dialog and runs the RecaptchaManager check, and a non-empty token from it is passed
 * with the account to the presenter's verifyFirstRequest. The presenter reads the account and
 * token back through getAccount and getToken, and drives the send-code label through setAuthTv and
 * setAuthTvStatus. The next-step button submits the code, password and invite code to
 * presenter.signUp, and registerSuccess opens the register-success screen.
 */
package io.bhex.app.ui.login.ui

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import io.bhex.app.R
import io.bhex.app.base.BaseActivity
import io.bhex.app.ui.login.presenter.SignUp2Presenter
import io.bhex.app.ui.safe.RecaptchaManager
import io.bhex.app.ui.safe.bean.VerifyCallBack
import io.bhex.app.utils.CommonUtil
import io.bhex.app.utils.EmailUtil
import io.bhex.app.utils.IntentUtils
import io.bhex.app.utils.NetWorkStatus
import io.bhex.app.utils.SkinColorUtil
import io.bhex.app.view.InputView44
import io.bhex.baselib.utils.PixelUtils
import io.bhex.baselib.utils.ToastUtils
import io.bhex.utils.Strings

class SignUp2Activity: BaseActivity<SignUp2Presenter, SignUp2Presenter.SignUp2UI>(), SignUp2Presenter.SignUp2UI, View.OnClickListener {

    private lateinit var account: String
    private lateinit var pwd: String
    private lateinit var inviteCode: String
    private lateinit var token: String
    private lateinit var sendVerifyCodeTv: TextView
    private lateinit var verifyCodeEdt: InputView44
    private lateinit var textAccountValue: TextView
    /**
     * Obtained in initView and closed in onDestroy, so it stays open for the whole life of the
     * screen.
     */
    private lateinit var deepKnowVerify: RecaptchaManager

    override fun createPresenter(): SignUp2Presenter {
        return SignUp2Presenter()
    }

    override fun getUI(): SignUp2Presenter.SignUp2UI = this

    override fun getLayoutId() = R.layout.activity_signup_2_layout

    override fun getStatusBarColor() = ContextCompat.getColor(this, if (CommonUtil.isBlackMode()) R.color.page_bg_night else R.color.page_bg)

    override fun getEventName(): String? {
        return "af_register_verification"
    }

    override fun initView() {
        super.initView()
        deepKnowVerify = RecaptchaManager.getInstance(this)
        intent?.run {
            // Each extra goes through toString, so these lateinit fields are set even when an
            // extra is missing.
            account = getStringExtra("account").toString()
            pwd = getStringExtra("pwd").toString()
            inviteCode = getStringExtra("inviteCode").toString()
            token = getStringExtra("token").toString()
        }
        sendVerifyCodeTv = viewFinder.textView(R.id.get_verify_code)
        verifyCodeEdt = viewFinder.find(R.id.verify_code_et) as InputView44
        textAccountValue = viewFinder.find(R.id.textAccountValue) as TextView
        // The account is shown masked by EmailUtil.emailStar, not in full.
        textAccountValue.text = EmailUtil.emailStar(account)
        // Keeps 60dp free on the right edge of the input.
        verifyCodeEdt.setPaddingRight(PixelUtils.dp2px(60f))
    }

    override fun initData() {
        super.initData()
        viewFinder.find<View>(R.id.verify_code_rela).setOnClickListener(this)
        viewFinder.find<View>(R.id.btn_nextstep).setOnClickListener(this)
        verifyCodeEdt.addTextWatch(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Next step is enabled only while the code field holds at least one character, and
                // is disabled again when it is cleared.
                viewFinder.find<View>(R.id.btn_nextstep).isEnabled = !Strings.isEmpty(s.toString())
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })

    }

    override fun onClick(v: View) {
        when(v.id) {
            R.id.verify_code_rela -> {
                if (Strings.isEmpty(account)) {
                    ToastUtils.showShort(this, this.resources.getString(R.string.input_email))
                    return
                }

                if (!NetWorkStatus.isConnected(this)) {
                    ToastUtils.showShort(this, this.resources.getString(R.string.hint_network_not_connect))
                    return
                }

                // The dialog stays up until baseSEListener dismisses it on failure, on close, or
                // on success with an empty token. A non-empty token passes control to the
                // presenter.
                getUI().showProgressDialog("", "")
                deepKnowVerify.verify(baseSEListener)
            }
            R.id.btn_nextstep -> {
                var verifyCode = verifyCodeEdt.getInputString()

                // Input is checked in order: an empty code is reported first, then a missing order
                // id. Each passing check clears the error shown by the one before it.
                if (TextUtils.isEmpty(verifyCode)) {
                    verifyCodeEdt.setError(this.resources.getString(R.string.input_verify))
                    return
                } else {
                    verifyCodeEdt.setError("")
                }

                // The presenter must already hold an email order id. Without one the code is
                // reported invalid and signUp is never called.
                if (TextUtils.isEmpty(presenter!!.getOrderIdOfEmail())) {
                    verifyCodeEdt.setError(getString(R.string.string_verify_code_invalid))
                    return
                } else {
                    verifyCodeEdt.setError("")
                }

                presenter!!.signUp(account, pwd, verifyCode, inviteCode)
            }
        }
    }

    override fun registerSuccess() {
        IntentUtils.goRegisterSuccess(this)
    }

    override fun setAuthTv(s: String) {
        sendVerifyCodeTv.text = s
    }

    /**
     * Green when the button can be tapped, the skin's dark colour when it cannot.
     */
    override fun setAuthTvStatus(enable: Boolean) {
        sendVerifyCodeTv.isEnabled = enable
        sendVerifyCodeTv.setTextColor(if (enable) resources.getColor(R.color.green) else SkinColorUtil.getDark(this))
    }

    override fun getAccount(): String {
        return account
    }

    override fun getToken(): String {
        return token
    }

    private val baseSEListener = object : VerifyCallBack {
        // This token comes from the check and shadows the intent token field. Only this one is
        // sent to verifyFirstRequest.
        override fun onSuccess(token: String) {
            if (!TextUtils.isEmpty(token)) {
                presenter!!.verifyFirstRequest(account, token)
            } else getUI().dismissProgressDialog()
        }

        override fun onFailure(e: Exception) {
            getUI().dismissProgressDialog()
            ToastUtils.showShort(e.message)
        }

        override fun onClose() {
            getUI().dismissProgressDialog()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Released after the base class has finished tearing down.
        deepKnowVerify.close()
    }

}
