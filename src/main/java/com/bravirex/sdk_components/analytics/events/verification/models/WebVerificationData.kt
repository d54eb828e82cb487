/*
 * Hands the verification type string unchanged to the SimpleUploadState constructor.
 */
package com.bravirex.sdk_components.analytics.events.verification.models

import com.bravirex.sdk_components.analytics.events.uploadState.SimpleUploadState

class WebVerificationData(val type: String): SimpleUploadState(type)
