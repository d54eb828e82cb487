/*
 * Maps the build's flavor string to a FlavorType; any value other than the staging or prod
 * constants becomes DEV.
 */
package com.bravirex.sdk_components.core.utils

import com.bravirex.metamap_sdk.BuildConfig

object FlavorConfig {
    const val STAGE = "staging"
    const val PROD = "prod"

    fun getFlavor(): FlavorType {
        return when (BuildConfig.FLAVOR) {
            STAGE -> FlavorType.STAGE
            PROD -> FlavorType.PROD
            else -> FlavorType.DEV
        }
    }
}
