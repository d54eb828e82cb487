/*
 * Describes a single-sided proof-of-residency document whose optional porType records which kind
 * of proof it is.
 */
package com.bravirex.sdk_components.common.models.clean

import kotlinx.parcelize.Parcelize

@Parcelize
data class ProofOfResidency(
    val porType: PorType? = null,
    override var country: Country? = null,
    override var region: String? = null,
) : Document {

    override val bothSidesNeeded: Boolean
        get() = false

    override val id: String
        get() = DOC_ID_PROOF_OF_RESIDENCY

    override val analyticsId: String
        get() = "proofOfResidency"

    companion object {
        /**
         * The id uses hyphens, while analyticsId is camel case; both are the same for every
         * instance.
         */
        const val DOC_ID_PROOF_OF_RESIDENCY = "proof-of-residency"

        val analyticsId: String
            get() = "proofOfResidency"
    }
}
