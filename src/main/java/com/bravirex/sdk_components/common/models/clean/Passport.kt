/*
 * Describes a passport document that needs one side only and has fixed id and analytics keys;
 * country and region are mutable vars.
 */
package com.bravirex.sdk_components.common.models.clean

import kotlinx.parcelize.Parcelize

@Parcelize
internal data class Passport(
    override var country: Country? = null,
    override var region: String? = null,
) : Document {

    override val bothSidesNeeded: Boolean
        get() = false

    override val id: String
        get() = DOC_ID_PASSPORT

    override val analyticsId: String
        get() = "passport"

    companion object {
        const val DOC_ID_PASSPORT = "passport"

        /**
         * Same value as the instance analyticsId, but reachable without an instance.
         */
        val analyticsId: String
            get() = "passport"
    }
}
