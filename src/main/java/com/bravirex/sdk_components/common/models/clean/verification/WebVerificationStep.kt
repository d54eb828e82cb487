/*
 * Describes a web step fetched from URLs, whose translation and permission can be set after
 * construction.
 */
package com.bravirex.sdk_components.common.models.clean.verification

import android.os.Parcelable

import com.bravirex.sdk_components.common.models.clean.web_config.Permission

import kotlinx.parcelize.Parcelize

/**
 * type is also passed up as inputId; parcelling and data-class equality cover the six constructor
 * properties, not shouldSkip.
 */
@Parcelize
data class WebVerificationStep(
    val type: String,
    val retrievingUrl: String,
    val iconURI: String,
    val translationURI: String,
    var translation: String? = null,
    var permission: Permission? = null
) : VerificationStep(type), Parcelable
