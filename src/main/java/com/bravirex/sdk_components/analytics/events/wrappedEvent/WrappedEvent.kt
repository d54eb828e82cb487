/*
 * Builds an analytics payload from identifiers, locales, screen size and carrier name fixed at
 * construction, plus device brand, model and OS level read from android.os.Build. Each
 * getWrappedData call creates a new payload object, so the Build values and the config's SDK type
 * are read again every time.
 */
package com.bravirex.sdk_components.analytics.events.wrappedEvent

import android.os.Build
import android.util.Size
import com.bravirex.sdk_components.common.Constants
import com.bravirex.sdk_components.common.models.clean.prefetch.Config

class WrappedEvent(
    private val config: Config?,
    private val merchantId: String,
    private val verificationId: String,
    val identityId: String,
    private val deviceLocale: String,
    private val applicationLocale: String,
    private val screenSize: Size,
    private val uuid: String,
    private val carrierName: String
) {

    /**
     * The OS version is Build.VERSION.SDK_INT as a decimal string, so API level 34 gives "34";
     * width and height are copied from the Size unchanged.
     */
    fun getWrappedData() = WrappedEventAnalyticsData(
        sdkAnalyticsData = SdkAnalyticsData(
            // "android", or "android_<sdkType>" when the config provides an SDK type
            type = StringBuilder().append("android").apply {
                config?.sdkType?.let { append("_$it") }
            }.toString(),
            version = Constants.VERSION_NAME
        ),
        osAnalyticsData = OSAnalyticsData(
            name = "android",
            version = Build.VERSION.SDK_INT.toString()
        ),
        merchantId = merchantId,
        verificationId = verificationId,
        identityId = identityId,
        deviceLocale = deviceLocale,
        applicationLocale = applicationLocale,
        uuid = uuid,
        carrierName = carrierName,
        deviceAnalyticsData = DeviceAnalyticsData(
            name = Build.BRAND,
            model = Build.MODEL
        ),
        screenAnalyticsData = ScreenAnalyticsData(
            width = screenSize.width,
            height = screenSize.height
        )
    )
}
