/*
 * Parcelable country record holding a code, name, dialing code and optional document subtypes,
 * with support exposed as the inverse of a private flag.
 */
package com.bravirex.sdk_components.common.models.clean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Country(
    val code: String,
    val name: String,
    val dialingCode: Int,
    private val unSupported: Boolean,
    val documentSubtypes: List<DocumentSubtype>? = null
) : Parcelable {

    val isSupported get() = !unSupported

    /**
     * String conversion yields only the name, so string templates show just that.
     */
    override fun toString() = name
}
