/*
 * Button handler in which confirm opens identity authentication and cancel does nothing.
 */
package io.bhex.app.utils

import android.content.Context

class ThirdPartyBindDialogListener(private val context: Context) : DialogUtils.OnButtonEventListener {
    override fun onConfirm() {
        IntentUtils.goIdentityAuth(context)
    }

    override fun onCancel() {
    }
}
