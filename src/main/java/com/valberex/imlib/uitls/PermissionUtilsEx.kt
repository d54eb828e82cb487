/*
 * Wraps PermissionUtils requests so callers get a callback only when every requested permission is
 * granted. Each request method passes PermissionUtils an adapter that drops partial grants and
 * forwards full grants to the caller's parameterless onGranted. The last method is a synchronous
 * check for audio and storage.
 */
package com.valberex.imlib.uitls

import android.content.Context
import com.nornelor.permission.PermissionUtils
import kotlin.jvm.JvmStatic

object PermissionUtilsEx {
    /**
     * This callback has no denial path: it fires only on a full grant, so callers cannot react to
     * a refusal through it.
     */
    interface OnPermissionCallback {
        fun onGranted()
    }

    // 音频跟文件读写权限请求
    @JvmStatic
    fun permissionAudioAndStorage(context: Context, fullCallback: OnPermissionCallback) {
        PermissionUtils.permissionAudioAndStorage(context, object :
            PermissionUtils.OnPermissionCallback {
            override fun onGranted(allGranted: Boolean) {
                // If any permission is refused, the method returns here, so fullCallback is never
                // invoked and the caller gets no signal at all.
                if (!allGranted) return
                fullCallback.onGranted()
            }
        })
    }

    // 存储读取权限
    @JvmStatic
    fun permissionStorage(context: Context, fullCallback: OnPermissionCallback) {
        PermissionUtils.permissionStorage(context, object :
            PermissionUtils.OnPermissionCallback {
            override fun onGranted(allGranted: Boolean) {
                if (!allGranted) return
                fullCallback.onGranted()
            }
        })
    }

    // 存储读取和相机权限
    @JvmStatic
    fun permissionStorageAndCamera(context: Context, fullCallback: OnPermissionCallback) {
        PermissionUtils.permissionStorageAndCamera(context, object :
            PermissionUtils.OnPermissionCallback {
            override fun onGranted(allGranted: Boolean) {
                if (!allGranted) return
                fullCallback.onGranted()
            }
        })
    }

    // 音频跟文件读写权限判断
    @JvmStatic
    fun permissionAudioAndStorage(context: Context): Boolean {
        // Returns the current grant state without asking the user, unlike the overload above that
        // takes a callback.
        return PermissionUtils.permissionCheckAudioAndStorage(context)
    }

}
