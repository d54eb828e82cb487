/*
 * Upload state named "phoneDenied" that carries the country code for reporting.
 */
package com.bravirex.sdk_components.analytics.events.phone

import com.bravirex.sdk_components.analytics.events.uploadState.SimpleUploadState

internal class PhoneDenied(val countryCode: String) : SimpleUploadState("phoneDenied")
