/*
 * Upload state with the fixed value "smsVerification" and no other data.
 */
package com.bravirex.sdk_components.analytics.events.verification.models

import com.bravirex.sdk_components.analytics.events.uploadState.SimpleUploadState

class SmsVerificationData : SimpleUploadState("smsVerification")
