/*
 * Holds optional device details serialized into a request signal.
 */
package com.bravirex.sdk_components.common.models.api.request.signals

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so any can be left out; deviceId is serialized under the name
 * identifierForVendor.
 */
@Serializable
data class DeviceData(
    val name: String? = null,
    val model: String? = null,
    @SerialName("identifierForVendor") val deviceId: String? = null,
    val isSimulator: Boolean? = null,
    val orientation: String? = null
)
