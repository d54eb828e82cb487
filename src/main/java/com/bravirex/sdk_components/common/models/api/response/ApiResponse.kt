/*
 * Sealed result of an API call, either Success with data or Error with its cause.
 */
package com.bravirex.sdk_components.common.models.api.response

sealed class ApiResponse<out T> {

    class Success<T>(val data: T) : ApiResponse<T>() {

    }

    /**
     * Because Error is an ApiResponse<Nothing> and T is covariant, one Error fits any
     * ApiResponse<T>.
     */
    class Error(val requestErrorType: RequestErrorType, val errorMessage: String? = "") :
        ApiResponse<Nothing>()
}
