/*
 * Maps web-container configuration responses to the clean WebContainerConfig, copying the URIs and
 * input id directly and resolving the order.
 */
package com.bravirex.sdk_components.common.mappers

import com.bravirex.sdk_components.common.models.clean.web_config.WebContainerConfig
import com.bravirex.sdk_components.common.models.socket.response.join_room.WebContainerConfigResponse

/**
 * A null order defaults to AFTER; a present value is resolved through Order.fromId.
 */
internal fun WebContainerConfigResponse.toWebConfig(): WebContainerConfig = WebContainerConfig(
    inputID = inputID,
    iconURI = iconURI,
    retrievingURI = retrievingURI,
    translationURI = translationURI,
    order = order?.let { WebContainerConfig.Order.fromId(it) } ?: WebContainerConfig.Order.AFTER
)

/**
 * Maps each element in turn, so the output keeps the input's order and size.
 */
internal fun List<WebContainerConfigResponse>.toWebContainerConfigList() = map {
    it.toWebConfig()
}
