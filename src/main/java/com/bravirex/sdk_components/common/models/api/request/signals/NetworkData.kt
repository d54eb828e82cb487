/*
 * Serializable network-connection signals, each field nullable and null by default so any may be
 * omitted.
 */
package com.bravirex.sdk_components.common.models.api.request.signals

import kotlinx.serialization.Serializable

@Serializable
data class NetworkData(
    val isConnectedViaCellular: Boolean? = null,
    val isConnectedViaWiFi: Boolean? = null,
    val isocc: String? = null
)
