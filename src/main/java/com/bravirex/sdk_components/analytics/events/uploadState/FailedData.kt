/*
 * Serializable record of a failed upload; only errorMessage is nullable.
 */
package com.bravirex.sdk_components.analytics.events.uploadState

import kotlinx.serialization.Serializable

@Serializable
class FailedData(
    val name: String,
    val errorCode: String,
    val retryCount: Int,
    val errorMessage: String?,
)
