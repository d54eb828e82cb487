/*
 * Collects a new asset password twice and, once it passes local checks, hands it to the next step
 * through IntentUtils.gotoFinancePassword2. The cached user info decides between change mode and
 * set mode, which only swaps the title, labels and hints. A shared text watcher enables the
 * confirm button only while both inputs pass RegexUtils.checkPasswd, and focus listeners show or
 * clear per-field errors. When the next step returns RESULT_OK, this screen passes RESULT_OK back
 * and closes.
 */
package io.bhex.app.ui.security.ui

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import io.bhex.app.R
import io.bhex.app.base.BaseActivity
import io.bhex.app.base.VoidActivityPresenter
import io.bhex.app.utils.IntentUtils
import io.bhex.app.utils.NetWorkStatus
import io.bhex.app.utils.RegexUtils
import io.bhex.app.view.InputView44
import io.bhex.baselib.constant.AppData
import io.bhex.baselib.utils.ToastUtils
import io.bhex.sdk.UserManager
import io.bhex.sdk.login.bean.UserInfoBean
import io.bhex.utils.Strings

class FinancePasswdActivity : BaseActivity<VoidActivityPresenter, VoidActivityPresenter.VoidUI>(), VoidActivityPresenter.VoidUI,
    View.OnClickListener {


    private var userInfo: UserInfoBean? = null
    private var isBindTradePwd = false
    private lateinit var inputPasswd: InputView44
    private lateinit var inputPasswd2: InputView44


    /**
     * inputPasswd and inputPasswd2 are lateinit and assigned in initView, so this code works only
     * after initView has run. mTextWatcher is a property initialised at construction, so it
     * already exists here even though it is declared below.
     */
    override fun initData() {
        super.initData()
        viewFinder.find<View>(R.id.btn_sure).setOnClickListener(this)
        inputPasswd.addTextWatch(mTextWatcher)
        inputPasswd2.addTextWatch(mTextWatcher)
    }

    private val mTextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            // The button tracks both pattern checks together. Whether the two entries match is
            // tested only on click.
            viewFinder.find<View>(R.id.btn_sure).isEnabled = RegexUtils.checkPasswd(inputPasswd.getInputString())
                    && RegexUtils.checkPasswd(inputPasswd2.getInputString())
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int,
                                       after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int,
                                   count: Int) {
        }
    }

    override fun initView() {
        super.initView()
        userInfo = UserManager.getInstance().userInfo
        userInfo?.let {
            // isBindTradePwd is nullable on the bean, so a null value or missing user info leaves
            // the screen in set mode.
            isBindTradePwd = it.isBindTradePwd ?: false
        }
        toolbar.setTitle(if (isBindTradePwd) R.string.string_change_asset_password else R.string.string_set_asset_password)

        inputPasswd = viewFinder.find(R.id.pwd_input)
        viewFinder.textView(R.id.textSetPassword).setText(getString(if (isBindTradePwd) R.string.string_new_password else
            R.string.string_set_password))
        inputPasswd.setInputHint(getString(if (isBindTradePwd) R.string.string_enter_new_password else
            R.string.string_enter_password))

        inputPasswd2 = viewFinder.find(R.id.pwd2_input)
        inputPasswd2.setInputHint(getString(if (isBindTradePwd) R.string.string_confirm_new_password else
            R.string.string_confirm_passwd))
        viewFinder.textView(R.id.textConfirmPassword).setText(getString(if (isBindTradePwd) R.string.string_confirm_new_password else
            R.string.string_confirm_passwd))
        // Gaining focus clears the field's error. Losing focus with text that fails checkPasswd
        // shows the pattern error, so each field is checked every time the user leaves it.
        inputPasswd!!.setListener(this) { hasFocus, str ->
            if (hasFocus) {
                inputPasswd!!.setError("")
            } else if (!RegexUtils.checkPasswd(str)) {
                inputPasswd!!.setError(getString(R.string.input_pwd_reg_no_match))
            }
        }
        inputPasswd2!!.setListener(this) { hasFocus, str ->
            if (hasFocus) {
                inputPasswd2!!.setError("")
            } else if (!RegexUtils.checkPasswd(str)) {
                inputPasswd2!!.setError(getString(R.string.input_pwd_reg_no_match))
            }
        }
    }

    override fun createPresenter(): VoidActivityPresenter {
        return VoidActivityPresenter()
    }

    override fun getUI(): VoidActivityPresenter.VoidUI {
        return this
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_finance_passwd_layout
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK from the follow-up password step ends this screen. Any other result
        // leaves it open, so the user can edit and retry.
        if (requestCode == AppData.INTENT.RESULT_FINANCE_PASSWORD && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_sure -> {
                val password = inputPasswd.getInputString()
                val password2 = inputPasswd2.getInputString()
                // Checks run in a fixed order and stop at the first failure with a toast: first
                // field empty, second field empty, no network, pattern mismatch, then the two
                // entries differing. The second entry needs no pattern check of its own because it
                // must equal the first.
                if (TextUtils.isEmpty(password)) {
                    ToastUtils.showShort(this@FinancePasswdActivity,
                            resources.getString(R.string.input_finance_passwd))
                    return
                }
                inputPasswd.setError("")
                if (TextUtils.isEmpty(password2)) {
                    ToastUtils.showShort(this@FinancePasswdActivity, resources.getString(R.string.input_pwd2))
                    return
                }
                inputPasswd2!!.setError("")
                // The network check comes after the empty checks, so an empty field is reported
                // even while offline.
                if (!NetWorkStatus.isConnected(this@FinancePasswdActivity)) {
                    ToastUtils.showShort(this@FinancePasswdActivity,
                            resources.getString(R.string.hint_network_not_connect))
                    return
                }
                if (!RegexUtils.checkPasswd(password)) {
                    ToastUtils.showShort(this@FinancePasswdActivity, getString(R.string.input_pwd_reg_no_match))
                    return
                }
                if (!Strings.equals(password, password2)) {
                    ToastUtils.showShort(this@FinancePasswdActivity,
                            resources.getString(R.string.string_input_passwd_no_equal))
                    return
                }
                // Email is preferred. A non-empty email is sent with isEmailVerify true; otherwise
                // the mobile number is sent with false. If userInfo is null, account is null and
                // the flag is false.
                val isEmailVerify = Strings.isNotEmpty(userInfo?.email)
                val account =
                    if (isEmailVerify) {
                        userInfo?.email
                    } else {
                        userInfo?.mobile
                    }

                IntentUtils.gotoFinancePassword2(this@FinancePasswdActivity, account, isEmailVerify, password)
            }
        }
    }
}
