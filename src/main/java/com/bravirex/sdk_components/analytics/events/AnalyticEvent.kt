/*
 * Base for events: a name, a serializer and data of type T.
 */
package com.bravirex.sdk_components.analytics.events

import kotlinx.serialization.KSerializer

abstract class AnalyticEvent<T>(
    val name: String,
    val serializer: KSerializer<T>
) {
    abstract val analyticsData: T
}
