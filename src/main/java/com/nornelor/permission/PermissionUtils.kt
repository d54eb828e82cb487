/*
 * Wraps the XXPermissions library to check or request fixed sets of runtime permissions covering
 * audio, images, storage and camera. Each request method chains one permission call per entry and
 * then reduces the library's result to one allGranted boolean, which it passes to the caller's
 * OnPermissionCallback. The check method only reads the current grant state and starts no request.
 */
package com.nornelor.permission

import android.Manifest
import android.content.Context
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions

object PermissionUtils {
    @JvmStatic
    fun permissionCheckAudioAndStorage(context: Context): Boolean {
        // Returns true only when every permission in the array is granted; a single missing one
        // makes the whole check false.
        return XXPermissions.isGranted(
            context,
            arrayOf(Permission.RECORD_AUDIO, Permission.READ_MEDIA_IMAGES, Permission.WRITE_EXTERNAL_STORAGE)
        )
    }

    @JvmStatic
    fun permissionAudioAndStorage(context: Context, fullCallback: OnPermissionCallback) {
        // The first lambda argument, the list of granted permissions, is dropped, so callers
        // cannot tell which ones were denied.
        XXPermissions.with(context)
            .permission(Permission.RECORD_AUDIO)
            .permission(Permission.READ_MEDIA_IMAGES)
            .permission(Permission.WRITE_EXTERNAL_STORAGE)
            .request { _, allGranted -> fullCallback.onGranted(allGranted) }
    }

    @JvmStatic
    fun permissionCamera(context: Context, fullCallback: OnPermissionCallback) {
        XXPermissions.with(context)
            .permission(Permission.CAMERA)
            .request { _, allGranted -> fullCallback.onGranted(allGranted) }
    }

    @JvmStatic
    fun permissionStorage(context: Context, fullCallback: OnPermissionCallback) {
        XXPermissions.with(context)
            .permission(Permission.READ_MEDIA_IMAGES)
            .permission(Permission.WRITE_EXTERNAL_STORAGE)
            .request { _, allGranted -> fullCallback.onGranted(allGranted) }
    }

    @JvmStatic
    fun permissionStorageAndCamera(context: Context, fullCallback: OnPermissionCallback) {
        XXPermissions.with(context)
            .permission(Permission.CAMERA)
            .permission(Permission.READ_MEDIA_IMAGES)
            .permission(Permission.WRITE_EXTERNAL_STORAGE)
            .request { _, allGranted -> fullCallback.onGranted(allGranted) }
    }


    interface OnPermissionCallback {
        fun onGranted(allGranted: Boolean)
    }
}
