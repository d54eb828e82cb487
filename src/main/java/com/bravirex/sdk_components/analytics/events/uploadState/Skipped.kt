/*
 * Upload state with the fixed value "skipped" and no other data.
 */
package com.bravirex.sdk_components.analytics.events.uploadState

class Skipped : SimpleUploadState("skipped")
