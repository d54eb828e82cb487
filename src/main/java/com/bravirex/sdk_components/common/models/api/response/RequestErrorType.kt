/*
 * Classifies failed requests: fixed objects cover host and timeout failures, while the companion
 * maps an HTTP status code to a type and logs hints for some codes.
 */
package com.bravirex.sdk_components.common.models.api.response

import com.bravirex.sdk_components.common.logger.LoggerFactory

sealed class RequestErrorType {
    class ServerError(val responseCode: Int) : RequestErrorType()
    class ResponseError(val responseCode: Int) : RequestErrorType()
    object UnknownHostError : RequestErrorType()
    object RequestTimeout : RequestErrorType()
    object RequestConnectTimeout : RequestErrorType()
    object RequestSocketTimeout : RequestErrorType()
    object Other : RequestErrorType()

    companion object {
        fun requestTypeByResponseCode(responseCode: Int): RequestErrorType {
            // Only 402 and 403 log a message, and the log does not change the returned type.
            when (responseCode) {
                402 -> {
                    LoggerFactory.logError("No sufficient funds on your account.")
                }
                403 -> {
                    LoggerFactory.logError("Incorrect FLOW_ID or CLIENT_ID, please check if they are not mixed up.")
                }
                else -> {
                    // Do noting
                }
            }

            // Codes 400 through 599 become ServerError and anything else becomes ResponseError;
            // e.g. 404 gives ServerError(404), while 302 gives ResponseError(302).
            return if (responseCode in 400..599) ServerError(responseCode)
            else ResponseError(responseCode)
        }
    }
}
