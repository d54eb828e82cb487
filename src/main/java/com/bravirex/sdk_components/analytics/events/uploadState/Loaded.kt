/*
 * Upload state with the fixed value "loaded" and no other data.
 */
package com.bravirex.sdk_components.analytics.events.uploadState

class Loaded : SimpleUploadState("loaded")
