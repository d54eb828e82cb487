/*
 * Upload state with the fixed value "verificationCanceled" and no other data.
 */
package com.bravirex.sdk_components.analytics.events.verification

import com.bravirex.sdk_components.analytics.events.uploadState.SimpleUploadState

internal class VerificationCanceled : SimpleUploadState("verificationCanceled")
