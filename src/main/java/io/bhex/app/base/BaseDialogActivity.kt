/*
 * Lighter base activity that provides only the reference-counted loading dialog, without view
 * binding or view model. Both showProgressDialog overloads raise dialogRef on every call and build
 * a fresh Dialog when none is showing. dismissProgressDialog lowers the count and closes the
 * dialog when it reaches zero. onCreate must run first, because the dialog field is lateinit and
 * assigned there.
 */
package io.bhex.app.base

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import io.bhex.app.R
import io.bhex.baselib.mvp.BaseCoreActivity

open class BaseDialogActivity : BaseCoreActivity() {

    lateinit var dialog: Dialog
    var dialogRef = 0


    fun dismissProgressDialog() {
        // Three shows give a count of 3, and only the third dismiss closes the dialog; an extra
        // dismiss at 0 is clamped back to 0.
        if (isAlive && --dialogRef <= 0) {
            dialogRef = 0
            dialog!!.dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dialogRef = 0
        dialog = Dialog(this, R.style.dialogLoading)
    }

    @SuppressLint("CutPasteId")
    fun showProgressDialog(title: String?, hint: String?, isCancel: Boolean) {
        if (!isAlive) {
            return
        }
        dialogRef = dialogRef + 1
        // A call while the dialog is visible still counts but changes neither the title nor the
        // hint.
        if (dialog!!.isShowing()) {
            return
        }
        dialog = Dialog(this, R.style.dialogLoading)
        dialog!!.setContentView(R.layout.loading_waiting_layout_dark)
        dialog!!.setCancelable(isCancel)
        dialog!!.setCanceledOnTouchOutside(isCancel)
        if (!TextUtils.isEmpty(title)) {
            dialog!!.setTitle(title)
        }
        if (!TextUtils.isEmpty(hint)) {
            val hintTextView = dialog!!.findViewById<TextView>(R.id.loading_hint_text)
            hintTextView.text = hint
            dialog!!.findViewById<View>(R.id.loading_hint_text).visibility = View.VISIBLE
        } else {
            dialog!!.findViewById<View>(R.id.loading_hint_text).visibility = View.GONE
        }
        dialog!!.show()
    }

    fun showProgressDialog(title: String?, hint: String?) {
        if (!isAlive) {
            return
        }
        dialogRef = dialogRef + 1
        if (dialog!!.isShowing()) {
            return
        }
        dialog = Dialog(this, R.style.dialogLoading)
        dialog!!.setContentView(R.layout.loading_waiting_layout_dark)
        if (!TextUtils.isEmpty(title)) {
            dialog!!.setTitle(title)
        }
        if (!TextUtils.isEmpty(hint)) {
            val hintTextView = dialog!!.findViewById<TextView>(R.id.loading_hint_text)
            hintTextView.setText(hint)
        }
        dialog!!.show()
    }

}
