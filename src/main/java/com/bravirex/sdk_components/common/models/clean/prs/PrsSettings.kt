/*
 * Wraps the input strings a PrsBuildConfig carries beside its step.
 */
package com.bravirex.sdk_components.common.models.clean.prs

data class PrsSettings(
    val inputs: List<String>
)
