/*
 * Maps PRS product responses to PrsProduct models. The single-item mapper rebuilds the nested
 * config, build config, step and settings objects field by field, and the list mapper applies it
 * to each element. No values are transformed; only the wrapper types change.
 */
package com.bravirex.sdk_components.common.mappers

import com.bravirex.sdk_components.common.models.clean.prs.PrsBuildConfig
import com.bravirex.sdk_components.common.models.clean.prs.PrsConfig
import com.bravirex.sdk_components.common.models.clean.prs.PrsProduct
import com.bravirex.sdk_components.common.models.clean.prs.PrsSettings
import com.bravirex.sdk_components.common.models.clean.prs.PrsStep
import com.bravirex.sdk_components.common.models.socket.response.join_room.PrsProductResponse

/**
 * Icon URI, translations URI, params and inputs are passed through as the response holds them. The
 * build name, result, settings and step build URIs and the version come from the top-level config
 * response.
 */
internal fun PrsProductResponse.toPrsProduct() = PrsProduct(
    name = name,
    prsConfig = PrsConfig(
        buildConfig = PrsBuildConfig(
            step = PrsStep(
                iconUri = prsConfigResponse.buildConfigResponse.stepResponse.iconUri,
                translationsUri = prsConfigResponse.buildConfigResponse.stepResponse.translationsUri,
                params = prsConfigResponse.buildConfigResponse.stepResponse.params
            ),
            settings = PrsSettings(
                inputs = prsConfigResponse.buildConfigResponse.settingsResponse.inputs
            ),
        ),
        buildName = prsConfigResponse.buildName,
        resultsBuildUri = prsConfigResponse.resultsBuildUri,
        settingsBuildUri = prsConfigResponse.settingsBuildUri,
        stepBuildUri = prsConfigResponse.stepBuildUri,
        version = prsConfigResponse.version
    ),
)


internal fun List<PrsProductResponse>?.totoPrsProductList(): List<PrsProduct> {
    // A null list maps to an empty list rather than null, so callers never get null back.
    if (this == null) return emptyList()
    // Size and order of the input are kept, and each element goes through toPrsProduct.
    return map {
        it.toPrsProduct()
    }
}
