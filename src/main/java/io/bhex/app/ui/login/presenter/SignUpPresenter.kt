/*
 * Validates the first sign-up form and loads the agreement links. onUIReady requests the index
 * config once and passes it to the UI when the response code reports success.
 * checkInputContentIsEmpty is a quick fill-in test. checkInputContentLegality checks field by
 * field and reports the first problem in that field's error text or in a toast.
 */
package io.bhex.app.ui.login.presenter

import android.text.TextUtils
import android.widget.CheckBox
import io.bhex.app.R
import io.bhex.app.base.AppUI
import io.bhex.app.utils.RegexUtils
import io.bhex.app.view.InputView44
import io.bhex.baselib.mvp.BaseCoreActivity
import io.bhex.baselib.mvp.BasePresenter
import io.bhex.baselib.network.Utils.CodeUtils
import io.bhex.baselib.network.listener.SimpleResponseListener
import io.bhex.baselib.utils.ToastUtils
import io.bhex.sdk.config.ConfigApi
import io.bhex.sdk.config.bean.IndexConfigBean

/**
 * First sign-up step: checks the email, password and agreement box, and loads the agreement links.
 */
class SignUpPresenter : BasePresenter<SignUpPresenter.SignUpUI>() {

    interface SignUpUI : AppUI {
        fun showProtocolUrls(response: IndexConfigBean)
    }

    override fun onUIReady(activity: BaseCoreActivity?, ui: SignUpUI?) {
        super.onUIReady(activity, ui)
        protocolUrls()
    }

    /**
     * True when email and password are filled in and the agreement is ticked; the invite code is
     * optional.
     */
    fun checkInputContentIsEmpty(account: InputView44, pwd: InputView44, inviteCode: InputView44, protocol: CheckBox): Boolean {
        return !TextUtils.isEmpty(account.inputString) && !TextUtils.isEmpty(pwd.inputString) && protocol.isChecked
    }

    /**
     * Shows the password rule under the field when the password breaks it.
     */
    fun checkPasswd(pwd: InputView44): Boolean {
        // An empty error string clears an earlier message, so a corrected password removes the
        // rule text.
        return if (RegexUtils.checkPasswd(pwd.inputString)) {
            pwd.setError("")
            true
        } else {
            pwd.setError(getString(R.string.input_pwd_reg_no_match))
            false
        }
    }

    /**
     * Checks run in this order: account presence, password presence, password rule, agreement. The
     * method stops at the first failure, so only one message appears at a time. The account error
     * is cleared as soon as the account is filled in.
     */
    fun checkInputContentLegality(account: InputView44, pwd: InputView44, protocol: CheckBox): Boolean {
        if (TextUtils.isEmpty(account.inputString)) {
            account.setError(getString(R.string.input_email))
            return false
        }
        account.setError("")
        if (TextUtils.isEmpty(pwd.inputString)) {
            pwd.setError(getString(R.string.input_pwd))
            return false
        }
        if (!checkPasswd(pwd)) {
            return false
        }
        if (!protocol.isChecked) {
            // The toast names both agreements through the format string's two placeholders.
            ToastUtils.showShort(activity, resources.getString(R.string.string_protocol_go_read_format,
                    getString(R.string.string_signup_protocol), getString(R.string.string_privacy_protocol)))
            return false
        }
        return true
    }

    fun protocolUrls() {
        ConfigApi.getIndexConfig(object : SimpleResponseListener<IndexConfigBean>() {
            override fun onSuccess(response: IndexConfigBean?) {
                super.onSuccess(response)
                // A null response is skipped before showProtocolUrls, whose parameter is non-null.
                if (CodeUtils.isSuccess(response) && response != null) {
                    ui?.showProtocolUrls(response)
                }
            }
        })
    }
}
