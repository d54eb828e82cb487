/*
 * A serializable pair of a media name and its source, both required strings.
 */
package com.bravirex.sdk_components.analytics.events.uploadState

import kotlinx.serialization.Serializable

@Serializable
class MediaObtainedData(val name: String, val source: String)
