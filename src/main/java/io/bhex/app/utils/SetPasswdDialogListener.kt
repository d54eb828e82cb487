/*
 * Button handler in which confirm opens the set-password screen and cancel does nothing.
 */
package io.bhex.app.utils

import android.content.Context

class SetPasswdDialogListener(private val context: Context) : DialogUtils.OnButtonEventListener {
    override fun onConfirm() {
        IntentUtils.goSetPwd(context)
    }

    override fun onCancel() {
    }
}
