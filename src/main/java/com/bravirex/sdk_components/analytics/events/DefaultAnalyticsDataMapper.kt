/*
 * Turns one analytics event into a JSONObject: the event's name, its serialized data, and fixed
 * session fields given at construction.
 */
package com.bravirex.sdk_components.analytics.events

import com.bravirex.sdk_components.common.Constants
import com.bravirex.sdk_components.common.models.clean.prefetch.Config
import kotlinx.serialization.json.Json
import org.json.JSONObject

/**
 * Wraps each event's data with the flow, verification, device and language it belongs to.
 */
internal class DefaultAnalyticsDataMapper(
    private val config: Config?,
    private val flowId: String,
    private val verificationId: String,
    private val identityId: String?,
    private val locale: String,
    private val appLanguage: String,
    private val deviceUUID: String,
) : AnalyticsDataMapper {

    override fun <T> getFinalData(event: AnalyticEvent<T>): JSONObject = JSONObject().apply {
        put("eventName", event.name)
        // The data is encoded to a string with the event's own serializer and then reparsed.
        // JSONObject rejects anything that is not a JSON object, so data must serialize to an
        // object.
        put("data", JSONObject(Json.encodeToString(event.serializer, event.analyticsData)))
        put("flowId", flowId)
        put("verificationId", verificationId)
        // org.json drops a key whose value is null, so identityId is simply absent when null.
        put("identityId", identityId)
        put("deviceLocale", locale)
        put("applicationLocale", appLanguage)
        put("uuid", deviceUUID)
        // type is "android" when config or sdkType is null, and "android_X" for an sdkType of X.
        put("sdk", JSONObject().put("type", listOfNotNull("android", config?.sdkType).joinToString("_")).put("version", Constants.VERSION_NAME))
    }
}
