package com.bravirex.sdk_components.analytics.events.email

import com.bravirex.sdk_components.analytics.events.uploadState.SimpleUploadState

/**
 * codeRetriesCount is sent beside the "emailCodeFailed" upload state.
 */
internal class EmailCodeFailed(val codeRetriesCount: Int) : SimpleUploadState("emailCodeFailed")
