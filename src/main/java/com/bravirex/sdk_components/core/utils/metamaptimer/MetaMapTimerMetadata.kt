package com.bravirex.sdk_components.core.utils.metamaptimer

/**
 * A countdown of timeoutInSec seconds that ticks every tickInSecond seconds.
 */
data class MetaMapTimerMetadata(val timeoutInSec: Int, val tickInSecond: Int = 1)
