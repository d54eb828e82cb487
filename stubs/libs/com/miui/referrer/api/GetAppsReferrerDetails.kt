// Stand-in for Xiaomi's GetApps install-referrer details (com.miui.referrer, not served): never handed out, as
// GetAppsReferrerClient never connects.
package com.miui.referrer.api

class GetAppsReferrerDetails(
    val installReferrer: String?,
    val installVersion: String?,
    val referrerClickTimestampSeconds: Long,
    val referrerClickTimestampServerSeconds: Long,
    val installBeginTimestampSeconds: Long,
    val installBeginTimestampServerSeconds: Long,
)
