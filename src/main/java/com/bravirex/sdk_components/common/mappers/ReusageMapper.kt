/*
 * Converts a reusage response into ReusageData, using false for a missing found flag and an empty
 * list for missing inputs.
 */
package com.bravirex.sdk_components.common.mappers

import com.bravirex.sdk_components.common.models.clean.reusage.ReusageData
import com.bravirex.sdk_components.common.models.socket.response.reusage.ReusageDataResponse
import kotlinx.serialization.json.Json

internal fun ReusageDataResponse.toReusageData(json: Json): ReusageData {
    // The supplied Json instance is handed on to toInputList to decode the inputs.
    return ReusageData(
        found = found ?: false,
        inputs = this.inputs?.toInputList(json) ?: listOf()
    )
}
