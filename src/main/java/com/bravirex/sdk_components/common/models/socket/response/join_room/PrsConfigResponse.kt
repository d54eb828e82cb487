/*
 * Decoded join-room build configuration: build name, version, three build URIs and nested build
 * settings.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The input key "buildConfig" fills buildConfigResponse, and no field has a default, so each one
 * is required.
 */
@Serializable
data class PrsConfigResponse(
    @SerialName("buildConfig")
    val buildConfigResponse: PrsBuildConfigResponse,
    val buildName: String,
    val resultsBuildUri: String,
    val settingsBuildUri: String,
    val stepBuildUri: String,
    val version: String
)
