/*
 * Pairs a name with a raw org.json JSONObject payload.
 */
package com.bravirex.sdk_components.common.models.api.request.signals

import org.json.JSONObject

data class SignalsJsonData(
    val name: String,
    val data: JSONObject,
)
