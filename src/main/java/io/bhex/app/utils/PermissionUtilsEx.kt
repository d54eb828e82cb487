/*
 * Wraps the Android runtime-permission helper from the com.nornelor library so callers get a
 * simple no-argument callback and the failure handling comes built in. Each wrapper passes an
 * anonymous library callback to the matching PermissionUtils call. When that callback reports
 * allGranted true, the wrapper forwards to the caller. Otherwise it shows a toast or dialog and
 * does not call the caller at all. The only exception is the permissionStorage overload that takes
 * the library's own callback type, which forwards the flag either way.
 */
package io.bhex.app.utils

import android.app.Activity
import android.widget.Toast
import com.nornelor.permission.PermissionUtils
import io.bhex.app.R
import io.bhex.baselib.utils.ToastUtils

object PermissionUtilsEx {
    /**
     * Uses the same storage request as permissionStorage but reports a denial with the
     * album-specific hint. The caller's onGranted runs only when every requested permission was
     * granted.
     */
    @JvmStatic
    fun permissionAlbum(activity: Activity, callback: OnPermissionCallback) {
        PermissionUtils.permissionStorage(activity,
                object : com.nornelor.permission.PermissionUtils.OnPermissionCallback {
                    override fun onGranted(allGranted: Boolean) {
                        if (!allGranted) {
                            ToastUtils.showLong(activity.getString(R.string.album_permission_storage_failed_hint))
                            return
                        }
                        callback.onGranted()
                    }
                })
    }

    /**
     * On denial, shows a fixed English toast instead of a string resource. The caller is not
     * notified in that case.
     */
    @JvmStatic
    fun permissionCamera(activity: Activity, callback: OnPermissionCallback) {
        PermissionUtils.permissionCamera(activity, object : com.nornelor.permission.PermissionUtils.OnPermissionCallback {
            override fun onGranted(allGranted: Boolean) {
                if (!allGranted) {
                    Toast.makeText(activity, "request permission fail!", Toast.LENGTH_SHORT).show()
                    return
                }
                callback.onGranted()
            }
        })
    }

    /**
     * This overload passes allGranted through unchanged, so the caller must handle the denied case
     * itself. Kotlin selects this version over the later permissionStorage by the callback's
     * declared type.
     */
    @JvmStatic
    fun permissionStorage(activity: Activity, callback: com.nornelor.permission.PermissionUtils.OnPermissionCallback) {
        PermissionUtils.permissionStorage(activity, object : com.nornelor.permission.PermissionUtils.OnPermissionCallback {
            override fun onGranted(allGranted: Boolean) {
                callback.onGranted(allGranted)
            }

        })
    }

    /**
     * Requests storage and camera together and treats any missing permission as a failure, with
     * the scan hint shown as a long toast.
     */
    @JvmStatic
    fun permissionStorageAndCamera(activity: Activity, callback: OnPermissionCallback) {
        PermissionUtils.permissionStorageAndCamera(activity, object : com.nornelor.permission.PermissionUtils.OnPermissionCallback {
            override fun onGranted(allGranted: Boolean) {
                if (!allGranted) {
                    ToastUtils.showLong(activity.getString(R.string.scan_permission_hint))
                    return
                }
                callback.onGranted()
            }

        })
    }


    /**
     * On denial, shows a non-cancelable one-button reminder about file read and write access. Both
     * dialog outcomes end in the same share-failed toast, and the caller's onGranted is skipped.
     */
    @JvmStatic
    fun permissionStorage(activity: Activity, callback: OnPermissionCallback) {
        PermissionUtils.permissionStorage(activity, object : com.nornelor.permission.PermissionUtils.OnPermissionCallback {
            override fun onGranted(allGranted: Boolean) {
                if (!allGranted) {
                    DialogUtils.showDialogOneBtn(activity,
                            activity.getString(R.string.string_reminder),
                            activity.getString(R.string.file_read_write_permission_hint),
                            activity.getString(R.string.string_i_know),
                            false,
                            object : DialogUtils.OnButtonEventListener {
                                override fun onCancel() {
                                    ToastUtils.showShort(activity.getString(R.string.string_share_failed))
                                }

                                override fun onConfirm() {
                                    ToastUtils.showShort(activity.getString(R.string.string_share_failed))
                                }
                            })
                    return
                }
                callback.onGranted()
            }

        })
    }

    /**
     * Callback used by the wrappers that hide the allGranted flag; it is only invoked after a full
     * grant.
     */
    interface OnPermissionCallback {
        fun onGranted()
    }


}
