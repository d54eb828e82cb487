/*
 * Maps decoded input responses into clean Input models, one per response and in order. Each gets a
 * status from its number, its front-page flag and country code, and its error.
 */
package com.bravirex.sdk_components.common.mappers

import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.input.InputData
import com.bravirex.sdk_components.common.models.clean.input.InputDataPages
import com.bravirex.sdk_components.common.models.clean.input.InputStatus
import com.bravirex.sdk_components.common.models.socket.response.join_room.InputResponse
import kotlinx.serialization.json.Json

fun List<InputResponse>.toInputList(json: Json): List<Input> = this.map { it.toInput(json) }

fun InputResponse.toInput(json: Json): Input = Input(
    id = this.id,
    status = when (this.status) {
        100 -> InputStatus.IN_PROGRESS
        200 -> InputStatus.SUCCESS
        else -> InputStatus.ERROR
    },
    group = group,
    inputData = this.inputData?.let {
        InputData(
            inputDataPages = InputDataPages(it.inputDataPages?.front ?: false),
            countryCode = it.countryCode
        )
    },
    error = this.errorResponse?.toInputError(json, this.optional)
)
