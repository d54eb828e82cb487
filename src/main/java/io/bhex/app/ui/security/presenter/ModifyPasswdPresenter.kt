/*
 * Validates the old, new and confirmation password fields in order and stops at the first failure.
 * It then asks the server to change the password. On success it clears the stored user info and
 * cookies and sends the user back to the login screen. A progress dialog covers the request from
 * onBefore to onFinish.
 */
package io.bhex.app.ui.security.presenter

import android.text.TextUtils
import io.bhex.app.R
import io.bhex.app.base.AppUI
import io.bhex.app.utils.IntentUtils
import io.bhex.app.utils.NetWorkStatus
import io.bhex.app.utils.NewToastUtils
import io.bhex.app.utils.RegexUtils
import io.bhex.app.view.InputView44
import io.bhex.baselib.mvp.BasePresenter
import io.bhex.baselib.network.Utils.CodeUtils
import io.bhex.baselib.network.Utils.CookieUtils
import io.bhex.baselib.network.listener.SimpleResponseListener
import io.bhex.baselib.network.response.ResultResponse
import io.bhex.baselib.utils.ToastUtils
import io.bhex.sdk.UserManager
import io.bhex.sdk.account.AccountInfoApi

class ModifyPasswdPresenter : BasePresenter<ModifyPasswdPresenter.ModifyPasswdUI>() {

    interface ModifyPasswdUI : AppUI

    fun updatePasswd(passwdOld: InputView44, passwdNew: InputView44, passwdNew2: InputView44) {
        // Checked before any field, so no validation message appears while offline.
        if (!NetWorkStatus.isConnected(activity)) {
            ToastUtils.showShort(activity, resources.getString(R.string.hint_network_not_connect))
            return
        }
        val passwdOldStr = passwdOld.inputString;
        if (TextUtils.isEmpty(passwdOldStr)) {
            ToastUtils.showShort(activity, getString(R.string.string_input_old_passwd))
            return
        }
        val passwdNewStr = passwdNew.inputString;
        if (TextUtils.isEmpty(passwdNewStr)) {
            ToastUtils.showShort(activity, getString(R.string.string_input_new_passwd))
            return
        }
        val passwdNew2Str = passwdNew2.inputString;
        if (TextUtils.isEmpty(passwdNew2Str)) {
            ToastUtils.showShort(activity, getString(R.string.string_input_confirm_passwd))
            return
        }
        // Only the new password is checked with RegexUtils. A mismatch shows an inline error on
        // that field, and passing clears the error.
        val regPwd = RegexUtils.checkPasswd(passwdNewStr)
        if (!regPwd) {
            passwdNew.setError(resources.getString(R.string.input_pwd_reg_no_match))
            return
        } else {
            passwdNew.setError("")
        }
        // Equality is checked only after the format passes, so a badly formatted password is
        // reported before a mismatch.
        if (passwdNewStr != passwdNew2Str) {
            ToastUtils.showShort(activity, getString(R.string.string_input_two_passwd_no_equal))
            return
        }

        AccountInfoApi.RequestModifyPWD(passwdOldStr, passwdNewStr, passwdNew2Str,
                object : SimpleResponseListener<ResultResponse>() {

                    override fun onBefore() {
                        super.onBefore()
                        ui!!.showProgressDialog("", "")
                    }

                    override fun onError(error: Throwable) {
                        super.onError(error)
                    }

                    override fun onSuccess(response: ResultResponse?) {
                        super.onSuccess(response)
                        if (CodeUtils.isSuccess(response, true)) {
                            ToastUtils.showShort(activity, getString(R.string.string_update_passwd_success))
                            NewToastUtils.showShort(getString(R.string.string_update_passwd_success))
                            // Clearing the user info and cookies drops the old session before the
                            // login screen opens, so the user must sign in with the new password.
                            UserManager.getInstance().clearUserInfo()
                            CookieUtils.getInstance().clearCookies(activity)
                            IntentUtils.goLogin(activity, null)
                            // Finishing removes this screen from the back stack after the login
                            // screen is launched.
                            activity.finish()
                        }
                    }

                    override fun onFinish() {
                        super.onFinish()
                        ui!!.dismissProgressDialog()
                    }
                })

    }
}
