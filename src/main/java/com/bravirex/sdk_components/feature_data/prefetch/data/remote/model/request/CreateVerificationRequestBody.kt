/*
 * Describes a verification-creation request body serialized by kotlinx, with every field optional.
 */
package com.bravirex.sdk_components.feature_data.prefetch.data.remote.model.request

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Default Json leaves out fields still at their null default unless encodeDefaults is set;
 * metadata can hold any JSON value.
 */
@Serializable
data class CreateVerificationRequestBody(
    val flowId: String? = null,
    val identityId: String? = null,
    val metadata: JsonElement? = null,
    val configurationId: String? = null,
    val encryptionConfigurationId: String? = null
)
