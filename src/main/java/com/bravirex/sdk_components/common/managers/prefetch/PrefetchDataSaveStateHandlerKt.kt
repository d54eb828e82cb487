/*
 * Holds the SavedStateHandle key names used for each PrefetchDataHolder value, and fixes the Java
 * facade class name to PrefetchDataSaveStateHandlerKt.
 */
@file:JvmName("PrefetchDataSaveStateHandlerKt")

package com.bravirex.sdk_components.common.managers.prefetch

const val ARG_INPUTS = "ARG_INPUTS"
const val ARG_DATA_PREFETCH = "ARG_DATA_PREFETCH"
const val ARG_VERIFICATION_FLOW = "ARG_VERIFICATION_FLOW"
const val ARG_WEB_CONTAINER_CONFIG = "ARG_WEB_CONTAINER_CONFIG"
const val ARG_RE_USAGE_DATA = "ARG_RE_USAGE_DATA"
const val ARG_SDK_CONFIG = "ARG_SDK_CONFIG"
const val ARG_COUNTRIES = "ARG_COUNTRIES"
