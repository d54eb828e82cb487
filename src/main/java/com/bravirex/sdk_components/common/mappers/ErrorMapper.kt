/*
 * Maps a decoded error response into the clean error types used for verification results and for
 * inputs. Both mappers decode the optional detail object through toErrorDetailResponse and keep
 * only the fields their own detail type needs. They differ in how the optional flag is chosen.
 */
package com.bravirex.sdk_components.common.mappers

import com.bravirex.sdk_components.common.models.clean.input.InputError
import com.bravirex.sdk_components.common.models.clean.input.InputErrorDetail
import com.bravirex.sdk_components.common.models.clean.verification.VerificationErrorDetail
import com.bravirex.sdk_components.common.models.clean.verification.VerificationResultError
import com.bravirex.sdk_components.common.models.socket.response.join_room.ErrorDetailsResponse
import com.bravirex.sdk_components.common.models.socket.response.join_room.ErrorResponse
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.decodeFromJsonElement

/**
 * A missing code becomes an empty string and a missing optional becomes false, so the error counts
 * as required unless the response says otherwise.
 */
internal fun ErrorResponse.toVerificationResultError(json: Json): VerificationResultError {
    val errorDetailResponse = toErrorDetailResponse(json)
    return VerificationResultError(
        code = this.code ?: "",
        optional = this.optional ?: false,
        verificationErrorDetail = errorDetailResponse?.let {
            VerificationErrorDetail(
                text = it.text,
            )
        },
    )
}

internal fun ErrorResponse.toInputError(json: Json, isOptional: Boolean?): InputError {
    val errorDetailResponse = toErrorDetailResponse(json)
    val inputErrorDetail = errorDetailResponse?.let { detail ->
        InputErrorDetail(
            text = detail.text,
            attemptsLeft = detail.attemptsLeft,
        )
    }
    // connectionData.restricted is optional unless severity is "critical".
    // connectionData.vpnDetected takes the input's own optional flag, defaulting to true. Every
    // other code, including null, is optional. Example: restricted with severity "critical" gives
    // optional = false.
    return if (code == "connectionData.restricted") {
        InputError(
            code = code,
            optional = severity != "critical",
            inputErrorDetail = inputErrorDetail,
        )
    } else if (code == "connectionData.vpnDetected") {
        InputError(
            code = code,
            optional = isOptional ?: true,
            inputErrorDetail = inputErrorDetail,
        )
    } else {
        InputError(
            code = code ?: "",
            optional = true,
            inputErrorDetail = inputErrorDetail,
        )
    }
}

internal fun ErrorResponse.toErrorDetailResponse(jsonBuilder: Json): ErrorDetailsResponse? {
    // A detail that is absent or not a JSON object gives null. An object is printed and parsed
    // again before decoding.
    val detailJson = detail as? JsonObject ?: return null
    return jsonBuilder.decodeFromJsonElement<ErrorDetailsResponse>(
        jsonBuilder.parseToJsonElement(detailJson.toString()),
    )
}
