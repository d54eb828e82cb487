/*
 * Serializable request body whose document type and group are both optional and default to null.
 */
package com.bravirex.sdk_components.common.models.api.request

import kotlinx.serialization.Serializable

@Serializable
data class SkipDocRequestBody(val documentType: String? = null, val group: Int? = null)
