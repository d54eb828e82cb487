/*
 * Upload state with the fixed value "uploaded" and no other data.
 */
package com.bravirex.sdk_components.analytics.events.uploadState

class Uploaded : SimpleUploadState("uploaded")
