/*
 * Change-password screen with fields for the old password, the new password and its confirmation.
 * Each field clears its error on focus and checks RegexUtils.checkPasswd when it loses focus.
 * Every text change in any field re-runs checkEditText, which enables the submit button only when
 * all three pass. initData attaches watchers to fields that are assigned in initView, so initView
 * must run first or the lateinit fields throw. Submitting hands the three input views to the
 * presenter.
 */
package io.bhex.app.ui.security.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import io.bhex.app.R
import io.bhex.app.base.BaseActivity
import io.bhex.app.ui.security.presenter.ModifyPasswdPresenter
import io.bhex.app.utils.RegexUtils
import io.bhex.app.view.InputView44

class ModifyPasswdActivity : BaseActivity<ModifyPasswdPresenter, ModifyPasswdPresenter.ModifyPasswdUI>(),
    ModifyPasswdPresenter.ModifyPasswdUI, View.OnClickListener, TextWatcher {

    private lateinit var passwdOld: InputView44
    private lateinit var passwdNew: InputView44
    private lateinit var passwdNew2: InputView44

    private lateinit var btnSure: Button

    override fun initData() {
        super.initData()
        viewFinder.find<View>(R.id.btn_sure).setOnClickListener(this)

        // One watcher instance serves all three fields, since checkEditText re-checks them all
        // regardless of which one changed.
        passwdOld.addTextWatch(this)
        passwdNew.addTextWatch(this)
        passwdNew2.addTextWatch(this)
    }

    override fun initView() {
        super.initView()
        btnSure = viewFinder.find(R.id.btn_sure)

        passwdOld = viewFinder.find(R.id.passwd_old)
        passwdOld.setInputHint(R.string.string_passwd_old)
        passwdOld.setInputMode(2)

        passwdNew = viewFinder.find(R.id.passwd_new)
        passwdNew.setInputHint(R.string.string_enter_new_password)
        passwdNew.setInputMode(2)

        passwdNew2 = viewFinder.find(R.id.passwd_new2)
        passwdNew2.setInputHint(R.string.string_confirm_new_password)
        passwdNew2.setInputMode(2)

        // The field gets focus: its error is cleared so stale text does not linger while typing.
        // The field loses focus: an error is shown if the input fails the format check, and
        // passing input leaves the cleared state.
        passwdOld.setListener(this) { hasFocus, input ->
            if (hasFocus) {
                passwdOld.setError("")
            } else {
                if(!RegexUtils.checkPasswd(input)) {
                    passwdOld.setError(getString(R.string.input_pwd_reg_no_match))
                }
            }
        }

        // Same focus rule as the old-password field, applied to the new password.
        passwdNew.setListener(this) { hasFocus, input ->
            if (hasFocus) {
                passwdNew.setError("")
            } else {
                if(!RegexUtils.checkPasswd(input)) {
                    passwdNew.setError(getString(R.string.input_pwd_reg_no_match))
                }
            }
        }

        // Same focus rule again, for the confirmation field.
        passwdNew2.setListener(this) { hasFocus, input ->
            if (hasFocus) {
                passwdNew2.setError("")
            } else {
                if(!RegexUtils.checkPasswd(input)) {
                    passwdNew2.setError(getString(R.string.input_pwd_reg_no_match))
                }
            }
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_modify_passwd_layout
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_sure -> {
                val presenter = getPresenter()!!
                // The presenter gets the views themselves rather than strings, so it reads the
                // inputs at click time.
                presenter.updatePasswd(passwdOld, passwdNew, passwdNew2)
            }
            else -> {
            }
        }
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        checkEditText()
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun afterTextChanged(s: Editable) {
    }

    override fun createPresenter(): ModifyPasswdPresenter {
        return ModifyPasswdPresenter()
    }

    override fun getUI(): ModifyPasswdPresenter.ModifyPasswdUI {
        return this
    }

    /**
     * The result is true only if all three fields pass checkPasswd. The && chain stops checking
     * after the first failure, and an empty field fails just as bad text does.
     */
    private fun checkEditText() {
        var btnEnable =  RegexUtils.checkPasswd(passwdOld.getInputString())
        btnEnable = btnEnable && RegexUtils.checkPasswd(passwdNew.getInputString())
        btnEnable = btnEnable && RegexUtils.checkPasswd(passwdNew2.getInputString())
        btnSure.isEnabled = btnEnable
    }
}
