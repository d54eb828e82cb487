/*
 * Forwards a user-info request's onBefore, onError and onFinish to an optional BindPasswdListener.
 * On an accepted response it saves the user info, reports whether a password is bound, and prompts
 * the user to set a password when none is bound.
 */
package io.bhex.app.utils

import android.content.Context
import io.bhex.baselib.network.Utils.CodeUtils
import io.bhex.baselib.network.listener.SimpleResponseListener
import io.bhex.sdk.UserManager
import io.bhex.sdk.login.bean.UserInfoBean

class BindPasswdCheckCallback(private val listener: IntentUtils.BindPasswdListener?, private val context: Context) : SimpleResponseListener<UserInfoBean>() {
    override fun onBefore() {
        super.onBefore()
        listener?.onBefore()
    }

    override fun onError(error: Throwable) {
        super.onError(error)
        listener?.onError(error)
    }

    override fun onFinish() {
        super.onFinish()
        listener?.onFinish()
    }

    override fun onSuccess(response: UserInfoBean?) {
        super.onSuccess(response)

        // With a null listener a successful response does nothing, not even saving the user info.
        if (listener != null && CodeUtils.isSuccess(response, true)) {
            UserManager.getInstance().saveUserInfo(response)
            val isBindPassword = response!!.isBindPassword
            listener.onResult(isBindPassword)
            // The listener gets the result before the set-password dialog is shown.
            if (!isBindPassword) {
                IntentUtils.showGoSetPasswdDialog(context)
            }
        }
    }
}
