/*
 * Pairs a step with its settings; held inside PrsConfig as buildConfig.
 */
package com.bravirex.sdk_components.common.models.clean.prs

data class PrsBuildConfig(
    val step: PrsStep,
    val settings: PrsSettings
)
