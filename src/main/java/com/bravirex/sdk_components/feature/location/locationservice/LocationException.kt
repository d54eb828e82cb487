package com.bravirex.sdk_components.feature.location.locationservice

/**
 * No location provider is enabled, so no fix can be had.
 */
internal class LocationException : Exception("No location provider available")
