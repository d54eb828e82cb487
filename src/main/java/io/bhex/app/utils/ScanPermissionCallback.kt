/*
 * Once permission is granted, starts ScanActivity for a result using the caller's request code.
 * The result comes back through that activity's onActivityResult.
 */
package io.bhex.app.utils

import android.app.Activity
import android.content.Intent
import io.bhex.app.ui.qrcode.ScanActivity

class ScanPermissionCallback(private val activity: Activity, private val requestCode: Int) : PermissionUtilsEx.OnPermissionCallback {
    override fun onGranted() {
        val intent = Intent()
        intent.setClass(activity, ScanActivity::class.java)
        activity.startActivityForResult(intent, requestCode)
    }
}
