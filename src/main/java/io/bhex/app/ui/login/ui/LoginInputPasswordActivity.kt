/*
 * Runs the password step of a quick login. Account and requestId come from the launching intent,
 * and the account is shown masked. Submit stays enabled only while the password field holds text.
 * Submitting sends the requestId and the typed password to the presenter. When the presenter
 * reports success, the screen returns RESULT_OK to its caller and closes. initView must run before
 * initData, because initData uses the password input that initView assigns.
 */
package io.bhex.app.ui.login.ui

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import io.bhex.app.R
import io.bhex.app.base.BaseActivity
import io.bhex.app.ui.login.presenter.LoginInputPasswordPresenter
import io.bhex.app.utils.EmailUtil
import io.bhex.app.view.InputView44
import io.bhex.utils.Strings

class LoginInputPasswordActivity : BaseActivity<LoginInputPasswordPresenter, LoginInputPasswordPresenter.SignUp2UI>(), LoginInputPasswordPresenter.SignUp2UI,
    View.OnClickListener {

    private lateinit var account: String

    override fun getLayoutId(): Int {
        return R.layout.activity_login_passwd_layout
    }

    private lateinit var textAccountValue: TextView

    private lateinit var loginPwdInput: InputView44

    /**
     * Identifier from the previous login step that this password is confirmed against.
     */
    private lateinit var requestId: String

    override fun initView() {
        super.initView()

        if (intent != null) {
            account = intent.getStringExtra("account").toString()
            requestId = intent.getStringExtra("requestId").toString()
        }

        loginPwdInput = viewFinder.find(R.id.login_pwd_input)
        textAccountValue = viewFinder.find(R.id.textAccountValue)

        // The account is masked with the phone helper whatever kind of account was passed in.
        textAccountValue.text = EmailUtil.phoneStar(account)
    }

    override fun initData() {
        super.initData()
        viewFinder.find<View>(R.id.btn_submit).setOnClickListener(this)
        loginPwdInput.addTextWatch(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The submit button is looked up again on each text change rather than kept in a
                // field.
                viewFinder.find<View>(R.id.btn_submit).isEnabled = !Strings.isEmpty(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_submit -> {
                presenter?.requestQuickLoginConfirm(requestId, loginPwdInput.getInputString())
            }
        }
    }

    override fun createPresenter(): LoginInputPasswordPresenter {
        return LoginInputPasswordPresenter()
    }

    override fun getUI(): LoginInputPasswordPresenter.SignUp2UI {
        return this
    }

    override fun loginSuccess() {
        // RESULT_OK tells the starting activity the login completed before this screen finishes.
        setResult(Activity.RESULT_OK)
        finish()
    }
}
