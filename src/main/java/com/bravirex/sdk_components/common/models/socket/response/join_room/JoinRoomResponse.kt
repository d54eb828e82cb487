/*
 * Models the join-room socket payload, reading the JSON keys flow, webContainerConfig and
 * sdkConfig into renamed properties.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * With default Json settings, the flow, webContainerConfig and sdkConfig keys must be present,
 * since only inputs and products have defaults.
 */
@Serializable
data class JoinRoomResponse(
    val inputs: List<InputResponse>? = null,
    @SerialName("flow") val verificationFlowResponse: VerificationFlowResponse,
    @SerialName("webContainerConfig") val webContainerConfigs: List<WebContainerConfigResponse>,
    @SerialName("sdkConfig") val sdkConfigResponse: SdkConfigResponse?,
    val products: List<PrsProductResponse>? = null,
)
