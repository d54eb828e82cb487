package com.bravirex.sdk_components.analytics.events.phone

import com.bravirex.sdk_components.analytics.events.uploadState.SimpleUploadState

/**
 * codeRetriesCount is sent beside the "phoneCodeDenied" upload state.
 */
internal class PhoneCodeDenied(val codeRetriesCount: Int) : SimpleUploadState("phoneCodeDenied")
