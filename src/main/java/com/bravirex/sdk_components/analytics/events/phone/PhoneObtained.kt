/*
 * Upload state named "phoneObtained", carrying the country code that the verification event
 * reports.
 */
package com.bravirex.sdk_components.analytics.events.phone

import com.bravirex.sdk_components.analytics.events.uploadState.SimpleUploadState

internal class PhoneObtained(val countryCode: String) : SimpleUploadState("phoneObtained")
