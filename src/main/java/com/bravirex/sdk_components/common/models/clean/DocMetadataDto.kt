/*
 * Serializable holder for an optional taxpayer number, which is null when absent.
 */
package com.bravirex.sdk_components.common.models.clean

import kotlinx.serialization.Serializable

@Serializable
data class DocMetadataDto(
    val taxpayerNumber: String? = null,
)
