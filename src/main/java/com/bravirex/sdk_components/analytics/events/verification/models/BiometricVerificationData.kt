/*
 * Serializable model pairing a verification name with its biometry type string.
 */
package com.bravirex.sdk_components.analytics.events.verification.models

import kotlinx.serialization.Serializable

@Serializable
class BiometricVerificationData(
    val name: String,
    val biometryType: String
)
