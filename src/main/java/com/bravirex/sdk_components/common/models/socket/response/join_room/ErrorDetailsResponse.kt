/*
 * Serializable model for error details with optional text and attemptsLeft.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room

import kotlinx.serialization.Serializable

/**
 * Absent JSON keys decode to null.
 */
@Serializable
data class ErrorDetailsResponse(
    val text : String? = null,
    val attemptsLeft : Int? = null
)
