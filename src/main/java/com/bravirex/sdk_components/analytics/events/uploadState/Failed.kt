/*
 * Describes a failed upload as a complex upload state, handing the FailedData serializer to the
 * base class.
 */
package com.bravirex.sdk_components.analytics.events.uploadState

import kotlinx.serialization.serializer

class Failed(
    private val errorCode: String,
    private val errorMessage: String?,
    private val retryCount: Int
) : ComplexUploadState<FailedData>(
    serializer = serializer<FailedData>()
) {
    /**
     * Builds a new FailedData on each call, tagged "failed"; errorMessage may be null.
     */
    override fun content(): FailedData {
        return FailedData(
            name = "failed",
            errorCode = errorCode,
            retryCount = retryCount,
            errorMessage = errorMessage
        )
    }
}
