/*
 * Runs the verification-code step of password recovery. It shows the masked email or phone account
 * and takes the code the user types. Tapping the get-code area first runs a RecaptchaManager
 * challenge, and only a non-empty captcha token reaches the presenter's verifyFirstRequest.
 * Tapping next passes the code input to findPasswdCheck, and the presenter answers through
 * checkSuccess. The presenter also sets the get-code label's text and enabled state through
 * setAuthTv and setAuthTvStatus. initView must run before initData, because initData uses the
 * views that initView assigns.
 */
package io.bhex.app.ui.login.ui

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import io.bhex.app.R
import io.bhex.app.base.BaseActivity
import io.bhex.app.ui.login.presenter.ForgetPassword2Presenter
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
import io.bhex.sdk.login.bean.FindPwdCheckResponse
import io.bhex.utils.Strings

class ForgetPassword2Activity : BaseActivity<ForgetPassword2Presenter, ForgetPassword2Presenter.ForgetPassword2UI>(), ForgetPassword2Presenter.ForgetPassword2UI,
        View.OnClickListener {

    /**
     * Token read from the launching intent and handed to the presenter through getToken. It is
     * separate from the captcha token that arrives in baseSEListener.onSuccess.
     */
    private lateinit var token: String
    private lateinit var deepKnowVerify: RecaptchaManager

    private lateinit var textPageName: TextView
    private lateinit var textAccountValue: TextView
    private lateinit var verifyCodeEdt: InputView44
    private lateinit var btnNextStep: Button

    private lateinit var sendVerifyCodeTv: TextView

    private lateinit var account: String

    private var isEmail = true
    private lateinit var mobileCode: String

    override fun getStatusBarColor(): Int {
        return if (CommonUtil.isBlackMode()) ContextCompat.getColor(this, R.color.page_bg_night) else ContextCompat.getColor(this, R.color.page_bg)
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_signup_2_layout
    }

    /**
     * Every outcome of the captcha dismisses the progress dialog. A blank captcha token ends the
     * flow without any message, so no code is requested.
     */
    private val baseSEListener: VerifyCallBack = object : VerifyCallBack {
        override fun onSuccess(token: String) {
            ui.dismissProgressDialog()
            if (!TextUtils.isEmpty(token)) {
                presenter!!.verifyFirstRequest(isEmail, mobileCode, account, token)
            }
        }

        override fun onFailure(e: Exception) {
            ui.dismissProgressDialog()
            ToastUtils.showShort(e.message)
        }

        override fun onClose() {
            ui.dismissProgressDialog()
        }
    }

    /**
     * Reads the intent extras before filling the views, because the title, hint and masking all
     * depend on isEmail and account.
     */
    override fun initView() {
        super.initView()
        deepKnowVerify = RecaptchaManager.getInstance(this)

        if (intent != null) {
            account = intent.getStringExtra("account").toString()
            // With no extra present, the screen is treated as email recovery.
            isEmail = intent.getBooleanExtra("isEmail", true)
            mobileCode = intent.getStringExtra("mobileCode").toString()
            token = intent.getStringExtra("token").toString()
        }

        textPageName = viewFinder.textView(R.id.textPageName)
        sendVerifyCodeTv = viewFinder.textView(R.id.get_verify_code)
        verifyCodeEdt = viewFinder.find(R.id.verify_code_et)
        textAccountValue = viewFinder.find(R.id.textAccountValue)
        btnNextStep = viewFinder.find(R.id.btn_nextstep)

        verifyCodeEdt.setPaddingRight(PixelUtils.dp2px(60f))

        // The phone branch masks with phoneStar and the email branch with emailStar. The title and
        // hint follow the same choice.
        if(!isEmail) {
            textPageName.text = getString(R.string.string_phone_verification_code)
            verifyCodeEdt.setInputHint(R.string.string_input_mobile_verify_code)
            textAccountValue.text = EmailUtil.phoneStar(account)

        }else {
            textPageName.text = getString(R.string.string_email_auth)
            verifyCodeEdt.setInputHint(R.string.string_input_email_verify_code)
            textAccountValue.text = EmailUtil.emailStar(account)

        }


    }

    /**
     * Attaches listeners to the views found in initView, so it depends on initView having run
     * first.
     */
    override fun initData() {
        super.initData()
        viewFinder.find<View>(R.id.verify_code_rela).setOnClickListener(this)
        btnNextStep.setOnClickListener(this)
        verifyCodeEdt.addTextWatch(mTextWatcher)
    }

    /**
     * Keeps next enabled only while the code field holds text. For example, deleting the last
     * digit disables it again.
     */
    private val mTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

        }

        override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

        }

        override fun afterTextChanged(s: Editable) {
            btnNextStep.isEnabled = Strings.isNotEmpty(s.toString())
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_nextstep -> {
                // Passes the input view itself, not its text, so the presenter reads the typed
                // code.
                presenter?.findPasswdCheck(isEmail, mobileCode, account, verifyCodeEdt)
            }
            R.id.verify_code_rela -> {
                // These guards return before the captcha starts, so an empty account or no network
                // never opens a challenge.
                if (TextUtils.isEmpty(account)) {
                    ToastUtils.showShort(
                        this,
                        resources.getString(if (isEmail) R.string.input_email else R.string.input_phone_number)
                    )
                    return
                }

                if (!NetWorkStatus.isConnected(this)) {
                    ToastUtils.showShort(
                        this,
                        resources.getString(R.string.hint_network_not_connect)
                    )
                    return
                }
                // The challenge result arrives asynchronously in baseSEListener.
                deepKnowVerify.verify(baseSEListener)

            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes the captcha manager obtained in initView once the screen is torn down.
        deepKnowVerify.close()
    }

    override fun createPresenter(): ForgetPassword2Presenter {
        return ForgetPassword2Presenter()
    }

    override fun getUI(): ForgetPassword2Presenter.ForgetPassword2UI {
        return this
    }

    override fun setAuthTv(s: String) {
        sendVerifyCodeTv.text = s
    }

    override fun setAuthTvStatus(status: Boolean) {
        sendVerifyCodeTv.isEnabled = status
        // When enabled, the label is green. When disabled, it takes the skin's dark color.
        sendVerifyCodeTv.setTextColor(if (status) resources.getColor(R.color.green) else SkinColorUtil.getDark(this))
    }

    override fun isEmail(): Boolean {
        return isEmail
    }

    override fun getAccount(): String {
        return account
    }

    override fun getMobileCode(): String {
        return mobileCode
    }

    override fun getToken(): String {
        return token
    }

    /**
     * Called by the presenter after the code check. If the response needs 2FA, the whole response
     * goes to the two-factor screen with request code 22. Otherwise the password-reset screen
     * opens only when the response carries a non-empty requestId; if it is empty, nothing happens.
     */
    override fun checkSuccess(
        isEmail: Boolean,
        account: String,
        nationalCode: String,
        findPwdCheckResponse: FindPwdCheckResponse
    ) {
        if (findPwdCheckResponse.isNeed2FA) {
            IntentUtils.goFindPwdTwoVerify(this, 22, isEmail, account, nationalCode, findPwdCheckResponse)
        } else {
            val requestId = findPwdCheckResponse.requestId
            if (!TextUtils.isEmpty(requestId)) {
                IntentUtils.goFindPasswd(this, isEmail, account, nationalCode, requestId)
            }
        }
    }
}
