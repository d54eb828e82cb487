// Stand-in for Xiaomi's GetApps install-referrer API (com.miui.referrer, not served), which the served AppsFlyer SDK
// calls: as on a device without the GetApps store, the service never connects.
package com.miui.referrer.api

interface GetAppsReferrerStateListener {
    fun onGetAppsReferrerSetupFinished(responseCode: Int)

    fun onGetAppsServiceDisconnected()
}
