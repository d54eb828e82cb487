/*
 * Upload state with the fixed value "processed" and no other data.
 */
package com.bravirex.sdk_components.analytics.events.uploadState

class Processed : SimpleUploadState("processed")
