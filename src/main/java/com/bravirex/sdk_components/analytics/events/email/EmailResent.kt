/*
 * Upload state with the fixed value "emailResent" and no other data.
 */
package com.bravirex.sdk_components.analytics.events.email

import com.bravirex.sdk_components.analytics.events.uploadState.SimpleUploadState

internal class EmailResent : SimpleUploadState("emailResent")
