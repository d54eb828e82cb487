package com.bravirex.sdk_components.common.mappers

import android.content.Context
import com.bravirex.sdk_components.common.models.api.response.RequestErrorType
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.featue_common.ui.error.ErrorScreenInputData
import com.bravirex.sdk_components.featue_common.ui.error.baseErrorScreenAnalytics

/**
 * Mapper function to convert a [MediaVerificationError] to an [ErrorScreenInputData] object.
 *
 * @return The converted [ErrorScreenInputData] object.
 */
internal fun MediaVerificationError.toErrorScreenData(context: Context): ErrorScreenInputData {
    // Title, subtitle and button label are resource IDs turned into strings with the given
    // context. The error itself is passed along as the last argument.
    return ErrorScreenInputData(
        iconId,
        context.getString(title),
        context.getString(subtitle),
        context.getString(primaryButtonLabel),
        baseErrorScreenAnalytics,
        id,
        this
    )
}

/**
 * Response code that [MediaVerificationError.OTHER] carries before any mapping writes one.
 */
private val otherDefaultResponseCode = MediaVerificationError.OTHER.responseCode

/**
 * The three timeout kinds stay separate values, so each can get its own error screen.
 */
internal fun RequestErrorType.toMediaVerificationError(): MediaVerificationError = when (this) {
    is RequestErrorType.ServerError -> {
        // The response code is written onto the returned SERVER_ERROR value.
        MediaVerificationError.SERVER_ERROR.apply { responseCode = this@toMediaVerificationError.responseCode }
    }

    is RequestErrorType.ResponseError -> {
        // Response errors become OTHER but keep their response code. The else branch returns OTHER
        // with its default code.
        MediaVerificationError.OTHER.apply { responseCode = this@toMediaVerificationError.responseCode }
    }

    is RequestErrorType.UnknownHostError -> {
        MediaVerificationError.NO_INTERNET_CONNECTION
    }

    is RequestErrorType.RequestTimeout -> {
        MediaVerificationError.NETWORK_TIMEOUT
    }

    is RequestErrorType.RequestConnectTimeout -> {
        MediaVerificationError.NETWORK_CONNECT_TIMEOUT
    }

    is RequestErrorType.RequestSocketTimeout -> {
        MediaVerificationError.NETWORK_SOCKET_TIMEOUT
    }

    else -> {
        MediaVerificationError.OTHER.apply { responseCode = otherDefaultResponseCode }
    }
}
