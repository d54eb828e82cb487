/*
 * Pairs the decoded "step" and "settings" objects of a build configuration; both keys are required
 * because neither property has a default.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PrsBuildConfigResponse(
    @SerialName("step") val stepResponse: PrsStepResponse,
    @SerialName("settings") val settingsResponse: PrsSettingsResponse
)
