/*
 * Answers whether the active network is Wi-Fi or cellular. Both public checks go through
 * isConnected, which reads the active network's capabilities on API 23 and later and the
 * deprecated NetworkInfo type before that.
 */
package com.bravirex.sdk_components.core.utils.device_info

import android.app.Application
import android.net.ConnectivityManager
import android.os.Build
import androidx.core.content.ContextCompat

class NetworkInfo(application: Application) {

    private val connectivityManager by lazy {
        ContextCompat.getSystemService(application, ConnectivityManager::class.java)
    }

    fun isWifiConnected() = isConnected(ConnectivityManager.TYPE_WIFI)
    fun isCellularConnected() = isConnected(ConnectivityManager.TYPE_MOBILE)

    // The legacy network types share their values with the matching transport constants
    private fun isConnected(transport: Int): Boolean {
        // With no ConnectivityManager, no active network or null capabilities, the answer is
        // false.
        val connectivity = connectivityManager ?: return false
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val capabilities = connectivity.getNetworkCapabilities(connectivity.activeNetwork)
            capabilities?.hasTransport(transport) ?: false
        } else {
            val networkInfo = connectivity.activeNetworkInfo
            networkInfo != null && networkInfo.type == transport
        }
    }
}
