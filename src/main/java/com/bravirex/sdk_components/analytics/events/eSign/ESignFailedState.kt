/*
 * Upload state with the fixed value "eSignFailed" and no other data.
 */
package com.bravirex.sdk_components.analytics.events.eSign

import com.bravirex.sdk_components.analytics.events.uploadState.SimpleUploadState

internal class ESignFailedState : SimpleUploadState("eSignFailed")
