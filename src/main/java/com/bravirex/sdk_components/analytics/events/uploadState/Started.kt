/*
 * Upload state with the fixed value "started" and no other data.
 */
package com.bravirex.sdk_components.analytics.events.uploadState

class Started : SimpleUploadState("started")
