/*
 * Builds the DTO only when a taxpayer number exists, otherwise null.
 */
package com.bravirex.sdk_components.common.models.clean

internal fun DocMetadata.toDocMetadataDto() =
    taxpayerNumber?.let { DocMetadataDto(taxpayerNumber = it) }
