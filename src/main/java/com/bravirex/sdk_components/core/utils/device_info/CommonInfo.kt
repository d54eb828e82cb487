/*
 * Gathers device identifiers: the Android ID, the first non-loopback IPv4 address, and a heuristic
 * guess from Build fields about whether the app is running on an emulator. Each method reads
 * system state afresh on every call and shares no state with the others. The companion holds
 * binary size units.
 */
package com.bravirex.sdk_components.core.utils.device_info

import android.annotation.SuppressLint
import android.app.Application
import android.os.Build
import android.provider.Settings
import java.net.Inet4Address
import java.net.NetworkInterface
import java.util.Collections

class CommonInfo(private val application: Application) {

    companion object {
        /**
         * Each unit is 1024 times the one before it, so GB is 1,073,741,824 bytes.
         */
        internal val KB = 1024L
        internal val MB = KB * 1024
        internal val GB = MB * 1024
        internal val TB = GB * 1024
    }

    @SuppressLint("HardwareIds")
    fun getAndroidId(): String {
        return Settings.Secure.getString(application.contentResolver, Settings.Secure.ANDROID_ID)
    }

    fun getIPV4Address(): String {
        // Interfaces and their addresses are scanned in enumeration order, and the first IPv4
        // address that is not loopback wins; IPv6 addresses are skipped.
        val interfaces = Collections.list(NetworkInterface.getNetworkInterfaces())

        for (intf in interfaces) {
            val addrs = Collections.list(intf.inetAddresses)
            for (addr in addrs) {
                if (!addr.isLoopbackAddress) {
                    val sAddr = addr.hostAddress?.uppercase()
                    val isIPv4 = addr is Inet4Address
                    // A null hostAddress falls back to "unknown".
                    if (isIPv4) return sAddr ?: "unknown"
                }
            }
        }
        // Reached when every address is loopback or IPv6.
        return "unknown" // if we can't determine it
    }

    fun isEmulator(): Boolean {
        // Any single match is enough, and every test ignores case; the broad "sdk" test on PRODUCT
        // matches any product name containing those letters.
        val isEmulator = (Build.BRAND.startsWith("generic", true) &&
                Build.DEVICE.startsWith("generic", true)) ||
                Build.FINGERPRINT.startsWith("generic", true) ||
                Build.FINGERPRINT.startsWith("unknown", true) ||
                Build.HARDWARE.contains("goldfish", true) ||
                Build.HARDWARE.contains("ranchu", true) ||
                Build.MODEL.contains("google_sdk", true) ||
                Build.MODEL.contains("Emulator", true) ||
                Build.MODEL.contains("Android SDK built for x86", true) ||
                Build.MANUFACTURER.contains("Genymotion", true) ||
                Build.PRODUCT.contains("sdk_google", true) ||
                Build.PRODUCT.contains("google_sdk", true) ||
                Build.PRODUCT.contains("sdk", true) ||
                Build.PRODUCT.contains("sdk_x86", true) ||
                Build.PRODUCT.contains("sdk_gphone64_arm64", true) ||
                Build.PRODUCT.contains("vbox86p", true) ||
                Build.PRODUCT.contains("emulator", true) ||
                Build.PRODUCT.contains("simulator", true)
        return isEmulator
    }
}
