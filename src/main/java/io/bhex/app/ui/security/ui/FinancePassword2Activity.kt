/*
 * Second step of setting the trade password: the user gets a code sent to their email or phone and
 * confirms it. initView reads the target account, channel and pending password from the intent and
 * shapes the screen for that channel. initData then wires the clicks and the text watcher. User
 * actions go to the presenter, which calls back through setAuthTv, setAuthTvStatus and
 * checkSuccess to update the send-code label or move to the next screen.
 */
package io.bhex.app.ui.security.ui

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.TextView
import io.bhex.app.R
import io.bhex.app.base.BaseActivity
import io.bhex.app.ui.security.presenter.FinancePassword2Presenter
import io.bhex.app.ui.security.presenter.FinancePassword2Presenter.FinancePassword2UI
import io.bhex.app.utils.EmailUtil
import io.bhex.app.utils.IntentUtils
import io.bhex.app.utils.SkinColorUtil
import io.bhex.app.view.InputView44
import io.bhex.baselib.utils.PixelUtils
import io.bhex.sdk.UserManager
import io.bhex.sdk.login.bean.FindPwdCheckResponse
import io.bhex.utils.Strings

class FinancePassword2Activity : BaseActivity<FinancePassword2Presenter, FinancePassword2UI>(), FinancePassword2UI, View.OnClickListener {

    /**
     * Chooses the channel: true means email, false means phone. It is overwritten from the
     * "isEmail" extra and drives the labels, the masking and sendVerifyCode.
     */
    private var isEmail = true
    private lateinit var account: String
    private lateinit var password: String
    /**
     * Comes from the current user info, and is false when there is no user. It is passed to both
     * presenter calls and shows or hides the tips view.
     */
    private var isBindTradePwd = true
    private lateinit var sendVerifyCodeTv: TextView
    private lateinit var verifyCodeEdt: InputView44
    private lateinit var btnNextStep: Button

    private lateinit var textPageName: TextView
    private lateinit var textAccountValue: TextView

    /**
     * Sends the user to the two-factor screen when the response asks for it. Otherwise it opens
     * the password reset screen, but only when a request id is present; an empty id leaves the
     * user on this page.
     */
    override fun checkSuccess(isEmail: Boolean, account: String, nationalCode: String, orderId: FindPwdCheckResponse) {
        if (orderId.isNeed2FA()) {
            IntentUtils.goFindPwdTwoVerify(this@FinancePassword2Activity, 22, isEmail, account, nationalCode, orderId)
            return
        }
        val requestId = orderId.requestId
        if (!TextUtils.isEmpty(requestId)) {
            IntentUtils.goFindPasswd(this@FinancePassword2Activity, isEmail, account, nationalCode, requestId)
        }
    }

    /**
     * Uses btnNextStep and verifyCodeEdt, which are lateinit fields set in initView. If initView
     * has not run first, this throws UninitializedPropertyAccessException.
     */
    override fun initData() {
        super.initData()

        viewFinder.find<View>(R.id.verify_code_rela)
                .setOnClickListener(this)
        btnNextStep.setOnClickListener(this)
        verifyCodeEdt.addTextWatch(mTextWatcher)
    }

    override fun initView() {
        super.initView()
        val intent = intent
        if (intent != null) {
            // A missing extra is not rejected here: calling toString on a null String gives the
            // text "null". If intent itself is null, account and password stay unset and any later
            // read of them throws.
            account = intent.getStringExtra("account").toString()
            isEmail = intent.getBooleanExtra("isEmail", true)
            password = intent.getStringExtra("password").toString()
        }

        isBindTradePwd = UserManager.getInstance().userInfo?.isBindTradePwd ?: false
        if (isBindTradePwd) {
            viewFinder.find<View>(R.id.textTips)
                    .visibility = View.VISIBLE
        } else {
            viewFinder.find<View>(R.id.textTips)
                    .visibility = View.GONE
        }

        textPageName = viewFinder.textView(R.id.textPageName)
        sendVerifyCodeTv = viewFinder.textView(R.id.get_verify_code)
        verifyCodeEdt = viewFinder.find(R.id.verify_code_et)
        textAccountValue = viewFinder.find(R.id.textAccountValue)
        btnNextStep = viewFinder.find(R.id.btn_nextstep)


        // The right padding (60dp) keeps typed text clear of the send-code control that sits over
        // the right edge of the field.
        verifyCodeEdt.setPaddingRight(PixelUtils.dp2px(60f))
        if (!isEmail) {
            textPageName.text = getString(R.string.string_phone_verification_code)
            // Only a masked form of the phone number or email is shown, never the full account.
            textAccountValue.text = EmailUtil.phoneStar(account)
            verifyCodeEdt.setInputHint(R.string.string_input_mobile_verify_code)
        } else {
            textPageName.text = getString(R.string.string_email_verification_code)
            textAccountValue.text = EmailUtil.emailStar(account)
            verifyCodeEdt.setInputHint(R.string.string_input_email_verify_code)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_finance_password_2_layout
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_nextstep -> {
                val veriCodeStr = verifyCodeEdt.inputString
                // The button can only be pressed when the field holds text, because the watcher
                // below toggles it.
                presenter!!.setFinancePasswd(isBindTradePwd, password, veriCodeStr)
            }
            R.id.verify_code_rela -> presenter!!.sendVerifyCode(isEmail, isBindTradePwd)
        }
    }

    private val mTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
        override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
        override fun afterTextChanged(s: Editable) {
            // Any non-empty text enables the button, with no check on length or format. Clearing
            // the field disables it again.
            btnNextStep.isEnabled = Strings.isNotEmpty(s.toString())
        }
    }


    override fun createPresenter(): FinancePassword2Presenter {
        return FinancePassword2Presenter()
    }

    override fun getUI(): FinancePassword2UI {
        return this
    }

    override fun setAuthTv(s: String) {
        sendVerifyCodeTv.text = s
    }

    /**
     * Called by the presenter during the send-code cooldown. Enabled shows green text, and
     * disabled uses the skin's dark color.
     */
    override fun setAuthTvStatus(b: Boolean) {
        sendVerifyCodeTv.isEnabled = b
        sendVerifyCodeTv.setTextColor(if (b) resources.getColor(R.color.green) else SkinColorUtil.getDark(this))
    }


}
