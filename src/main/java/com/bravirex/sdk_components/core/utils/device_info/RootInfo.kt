/*
 * Guesses root access from three signals: test-keys build tags or an su binary in /system/xbin,
 * both ignored on emulators, or a Superuser.apk present on any device.
 */
package com.bravirex.sdk_components.core.utils.device_info

import android.os.Build
import java.io.File

class RootInfo(private val commonInfo: CommonInfo) {

    fun isRooted(): Boolean {
        val isEmulator = commonInfo.isEmulator()
        val buildTags = Build.TAGS
        if (!isEmulator && buildTags != null && buildTags.contains("test-keys")) {
            return true
        }
        if (File("/system/app/Superuser.apk").exists()) {
            return true
        }
        val file = File("/system/xbin/su")
        return !isEmulator && file.exists()
    }
}
