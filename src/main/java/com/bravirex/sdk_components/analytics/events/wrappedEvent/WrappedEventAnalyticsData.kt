/*
 * Holds one analytics payload that joins merchant, verification, identity, locale and carrier
 * strings with nested SDK, OS, device and screen data, for kotlinx.serialization to encode.
 */
package com.bravirex.sdk_components.analytics.events.wrappedEvent

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The four nested objects are written under the short keys "sdk", "os", "device" and "screen".
 * Every string field keeps its property name as its key.
 */
@Serializable
class WrappedEventAnalyticsData(
    @SerialName("sdk") val sdkAnalyticsData: SdkAnalyticsData,
    @SerialName("os") val osAnalyticsData: OSAnalyticsData,
    val merchantId: String,
    val verificationId: String,
    val identityId: String,
    val deviceLocale: String,
    val applicationLocale: String,
    val uuid: String,
    val carrierName: String,
    @SerialName("device") val deviceAnalyticsData: DeviceAnalyticsData,
    @SerialName("screen") val screenAnalyticsData: ScreenAnalyticsData
)
