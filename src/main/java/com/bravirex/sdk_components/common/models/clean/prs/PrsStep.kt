/*
 * Holds a step's icon URI, translations URI and optional params string.
 */
package com.bravirex.sdk_components.common.models.clean.prs

data class PrsStep(
    val iconUri: String,
    val translationsUri: String,
    val params: String?
)
