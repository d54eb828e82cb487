/*
 * Sealed set of prefetch states: a Loading object, a result carrying prefetched data plus voice
 * text that may be null, a plain Success object, and an error wrapping a MediaVerificationError.
 */
package com.bravirex.sdk_components.feature_data.prefetch.domain.model

import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.prefetch.PrefetchedData

sealed class DataPrefetchState {
    object Loading : DataPrefetchState()

    class VerificationCreateSuccess(
        val prefetchedData: PrefetchedData,
        val voiceDataText: String?,
    ) : DataPrefetchState()

    object Success : DataPrefetchState()

    class ErrorState(
        val mediaVerificationError: MediaVerificationError,
    ) : DataPrefetchState()
}
