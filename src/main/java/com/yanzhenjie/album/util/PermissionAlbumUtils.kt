/*
 * Requests storage-centred permission sets for album screens through XXPermissions, and each
 * method forwards only the library's allGranted flag. Its OnPermissionCallback is a separate type
 * from the one in com.nornelor.permission, so a callback written for one cannot be passed to the
 * other.
 */
package com.yanzhenjie.album.util

import android.content.Context
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions

object PermissionAlbumUtils {
    @JvmStatic
    fun permissionStorage(context: Context, fullCallback: OnPermissionCallback) {
        // The granted list in the first lambda argument is ignored.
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

    @JvmStatic
    fun permissionStorageAndVideo(context: Context, fullCallback: OnPermissionCallback) {
        // Differs from permissionStorageAndCamera only by adding RECORD_AUDIO to the requested
        // set.
        XXPermissions.with(context)
            .permission(Permission.CAMERA)
            .permission(Permission.READ_MEDIA_IMAGES)
            .permission(Permission.RECORD_AUDIO)
            .permission(Permission.WRITE_EXTERNAL_STORAGE)
            .request { _, allGranted -> fullCallback.onGranted(allGranted) }
    }


    interface OnPermissionCallback {
        fun onGranted(allGranted: Boolean)
    }
}
