/*
 * Reads the claims of a dot-separated id token by base64url-decoding its second segment and
 * deserializing that JSON into IdTokenResponse.
 */
package com.bravirex.sdk_components.feature_data.prefetch.data.mapper

import android.util.Base64
import com.bravirex.sdk_components.feature_data.prefetch.data.remote.model.response.IdTokenResponse
import com.bravirex.sdk_components.feature_data.prefetch.data.remote.model.response.NewAuthorizationTokenResponse
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeFromJsonElement

internal fun NewAuthorizationTokenResponse.toIdToken(json: Json): IdTokenResponse {
    // A token with no dot throws IndexOutOfBoundsException, and a bad segment makes Base64.decode
    // throw IllegalArgumentException.
    return idToken.split(".")[1].let {
        json.decodeFromJsonElement(
            json.parseToJsonElement(
                String(
                    Base64.decode(
                        it,
                        Base64.URL_SAFE
                    )
                )
            )
        )
    }
}
