/*
 * Base for parcelable verification steps, each keyed by an input id.
 */
package com.bravirex.sdk_components.common.models.clean.verification

import android.os.Parcelable

/**
 * shouldSkip is mutable and starts as false.
 */
abstract class VerificationStep(
    open val inputId: String,
    var shouldSkip: Boolean = false
) : Parcelable
