/*
 * Separates a generic error carrying a message from a payload-free screen-name error.
 */
package com.bravirex.sdk_components.common.models.clean

sealed class VerificationErrorType {
    class Common(val commonError: String = "commonError") : VerificationErrorType()
    object ScreenName : VerificationErrorType()
}
