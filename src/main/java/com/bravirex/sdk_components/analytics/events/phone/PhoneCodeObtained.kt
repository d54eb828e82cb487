/*
 * Upload state with the fixed value "phoneCodeObtained" and no other data.
 */
package com.bravirex.sdk_components.analytics.events.phone

import com.bravirex.sdk_components.analytics.events.uploadState.SimpleUploadState

internal class PhoneCodeObtained : SimpleUploadState("phoneCodeObtained")
