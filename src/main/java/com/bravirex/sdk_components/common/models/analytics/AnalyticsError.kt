/*
 * Sealed error type for analytics; its only subtype signals a validation failure.
 */
package com.bravirex.sdk_components.common.models.analytics

sealed class AnalyticsError {
    class AnalyticsValidationError : AnalyticsError()
}
