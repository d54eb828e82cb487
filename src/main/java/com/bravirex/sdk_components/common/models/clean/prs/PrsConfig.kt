/*
 * Describes a build: nested PrsBuildConfig, name, version and three URI strings, all non-null.
 */
package com.bravirex.sdk_components.common.models.clean.prs

data class PrsConfig(
    val buildConfig: PrsBuildConfig,
    val buildName: String,
    val resultsBuildUri: String,
    val settingsBuildUri: String,
    val stepBuildUri: String,
    val version: String
)
