/*
 * Two entry points, an extension and a Java-named trackEvent, both forwarding to Analytics.emit.
 */
@file:JvmName("AnalyticsKt")

package com.bravirex.sdk_components.analytics.events

fun <T> AnalyticEvent<T>.track() = Analytics.emit(this)

@JvmName("trackEvent")
fun <T> track(event: AnalyticEvent<T>) = Analytics.emit(event)
