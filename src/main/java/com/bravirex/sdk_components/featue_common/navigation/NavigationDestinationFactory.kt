/*
 * Contract for resolving navigation targets. A general verification step, a document step, the
 * language selection screen, the start verification screen and an input error each map to a
 * MetamapDestination. Supported countries may be null, and only the error lookup may return no
 * destination.
 */
package com.bravirex.sdk_components.featue_common.navigation

import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.common.models.clean.input.InputError
import com.bravirex.sdk_components.common.models.clean.verification.DocumentVerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.VerificationStep

internal interface NavigationDestinationFactory {
    fun getDestination(
        step: VerificationStep,
        supportedCountries: List<Country>?,
    ): MetamapDestination

    fun getDocumentDestination(
        step: DocumentVerificationStep,
        supportedCountries: List<Country>?,
    ): MetamapDestination

    fun getLanguageSelectDestination(): MetamapDestination

    fun getStartVerificationDestination(reusageStartVerification: Boolean): MetamapDestination

    fun getDestinationFromError(
        error: InputError?,
    ): MetamapDestination?
}
