/*
 * Maps verification steps and input errors to the screen destination the flow should open next.
 * getDestination switches on the step's runtime type. Document steps go to a required-documents
 * overview when the flow has several document steps and this is the first one; otherwise they go
 * through getDocumentDestination, which picks document selection, country selection or the
 * document hint. Those choices read the prefetched verification flow and country list from
 * PrefetchDataHolder, so results depend on what the holder contains at call time. Unknown step
 * types and unsupported biometry types fall back to the exit screen.
 */
package com.bravirex.sdk_components.di

import com.bravirex.sdk_components.analytics.events.biometric.BiometryUploadEvent
import com.bravirex.sdk_components.analytics.events.track
import com.bravirex.sdk_components.analytics.events.uploadState.Started
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.common.models.clean.CustomDoc
import com.bravirex.sdk_components.common.models.clean.DocPage
import com.bravirex.sdk_components.common.models.clean.Document
import com.bravirex.sdk_components.common.models.clean.NationalId
import com.bravirex.sdk_components.common.models.clean.input.InputError
import com.bravirex.sdk_components.common.models.clean.verification.BiometryType
import com.bravirex.sdk_components.common.models.clean.verification.BiometryUpload
import com.bravirex.sdk_components.common.models.clean.verification.ConsentVerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.DocumentVerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.ESignVerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.EmailVerification
import com.bravirex.sdk_components.common.models.clean.verification.LocationIntelligenceStep
import com.bravirex.sdk_components.common.models.clean.verification.SmsUpload
import com.bravirex.sdk_components.common.models.clean.verification.VerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.VideoKYCStep
import com.bravirex.sdk_components.common.models.clean.verification.WebVerificationStep
import com.bravirex.sdk_components.common.repo.CountriesRepo
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.navigation.NavigationDestinationFactory
import com.bravirex.sdk_components.featue_common.ui.common.ExitFragment
import com.bravirex.sdk_components.feature.document.doc_hint.DocumentHintFragment
import com.bravirex.sdk_components.feature.document.fragment.DocumentConsentFragment
import com.bravirex.sdk_components.feature.document.fragment.SelectCountryFragment
import com.bravirex.sdk_components.feature.document.fragment.SelectDocumentFragment
import com.bravirex.sdk_components.feature.document.required_doc.RequiredDocumentsFragment
import com.bravirex.sdk_components.feature.email.email_submission.EmailSubmissionFragment
import com.bravirex.sdk_components.feature.esign.ESignHostFragment
import com.bravirex.sdk_components.feature.iprestrictions.fragment.IpCountryRestrictedFragment
import com.bravirex.sdk_components.feature.iprestrictions.fragment.VpnDetectedFragment
import com.bravirex.sdk_components.feature.liveness.VideoLivenessHintFragment
import com.bravirex.sdk_components.feature.location.fragment.VerifyLocationFragment
import com.bravirex.sdk_components.feature.phonevalidation.fragment.PhoneInputFragment
import com.bravirex.sdk_components.feature.selfie.SelfieHintFragment
import com.bravirex.sdk_components.feature.start_verification.LanguageSelectFragment
import com.bravirex.sdk_components.feature.start_verification.StartVerificationFragment
import com.bravirex.sdk_components.feature.videokyc.fragment.VideoKYCRationaleFragment
import com.bravirex.sdk_components.feature.voice_liveness.VoiceLivenessHintFragment
import com.bravirex.sdk_components.feature.webcontainer.WebVerificationFragment

class DefaultNavigationDestinationFactory(
    private val countriesRepo: CountriesRepo,
    private val prefetchDataHolder: PrefetchDataHolder
) : NavigationDestinationFactory {

    override fun getDestination(
        step: VerificationStep,
        supportedCountries: List<Country>?
    ): MetamapDestination {
        return when (step) {
            is EmailVerification -> EmailSubmissionFragment.destination(
                step.optional,
                step.attemptLimit,
                step.coolDown
            )
            is ESignVerificationStep -> ESignHostFragment.destination()
            is SmsUpload -> PhoneInputFragment.destination(step.optional)
            is BiometryUpload -> {
                // Every biometry step logs a started upload event with the biometry type id before
                // routing, including types that end on the exit screen.
                track(BiometryUploadEvent(Started(), step.biometryType.id))
                when (step.biometryType) {
                    BiometryType.SELFIE -> SelfieHintFragment.destination()
                    BiometryType.SELFIE_VIDEO -> VideoLivenessHintFragment.destination()
                    BiometryType.VOICE_LIVENESS -> VoiceLivenessHintFragment.destination()
                    else -> ExitFragment.destination()//not supported
                }
            }
            is DocumentVerificationStep -> {
                // The step is compared against the flow's full list of document steps: with steps
                // [A, B], A opens the required-documents screen and B goes straight to its
                // document destination, while a flow with a single document step never shows that
                // screen.
                val docs =
                    prefetchDataHolder.verificationFlow.verificationSteps.filterIsInstance<DocumentVerificationStep>()
                if (docs.size > 1 && step == docs.first()) RequiredDocumentsFragment.destination()
                else getDocumentDestination(step, supportedCountries)
            }
            is WebVerificationStep -> WebVerificationFragment.destination(step)
            is ConsentVerificationStep -> DocumentConsentFragment.destination(step.isBrazilianCreditCheck)
            is LocationIntelligenceStep -> VerifyLocationFragment.destination(step.verificationFDLocationIntelligence)
            is VideoKYCStep -> VideoKYCRationaleFragment.destination(step.consentData)
            else -> ExitFragment.destination()
        }
    }

    /**
     * Only the two connection-data codes map to a restriction screen, and each carries the error's
     * criticality; a null error or any other code returns null so the caller can handle it.
     */
    override fun getDestinationFromError(error: InputError?): MetamapDestination? {
        return when (error?.code) {
            "connectionData.restricted" -> IpCountryRestrictedFragment.destination(error.isCritical)
            "connectionData.vpnDetected" -> VpnDetectedFragment.destination(error.isCritical)
            else -> null
        }
    }

    /**
     * A null supportedCountries leaves needSelectDocumentSubtype false. For each supported country
     * the prefetched country with the same code is looked up, and a missing entry or null subtypes
     * counts as zero subtypes.
     */
    override fun getDocumentDestination(
        step: DocumentVerificationStep,
        supportedCountries: List<Country>?
    ): MetamapDestination {
        // a supported country offering more than one document subtype requires the document selection screen
        val needSelectDocumentSubtype = (supportedCountries?.any { country ->
            val countries = prefetchDataHolder.countries
            val countryData =
                countries?.find { prefetchCountry -> prefetchCountry.code == country.code }
            (countryData?.documentSubtypes?.size ?: 0) > 1
        }) ?: false

        // The selection screen is skipped only when exactly one document is acceptable and it is
        // either not a NationalId or no supported country has several subtypes. For example, a
        // single NationalId with a country offering 2 subtypes still opens SelectDocumentFragment,
        // as does any step with 0 or 2 acceptable documents.
        return if (step.acceptableDocuments.size == 1 && (step.acceptableDocuments.first() !is NationalId || !needSelectDocumentSubtype)) {
            choseBetweenCountryAndDocumentHint(step, supportedCountries)
        } else {
            SelectDocumentFragment.destination(step)
        }
    }

    /**
     * Reached only after getDocumentDestination has checked that acceptableDocuments holds exactly
     * one entry, so first() has an element to return.
     */
    private fun choseBetweenCountryAndDocumentHint(
        step: DocumentVerificationStep,
        supportedCountries: List<Country>?
    ): MetamapDestination {
        val doc: Document = step.acceptableDocuments.first()
        val isSkippable = doc is CustomDoc && doc.skippable
        // Exactly one supported country is the only case that can skip country selection; null,
        // empty or several countries all open the country screen.
        return when (supportedCountries?.size) {
            1 -> {
                // The country is written onto the step's own document object, so the next screen
                // receives the document with its country already set, and the non-null assertion
                // below holds.
                doc.country = supportedCountries.first()
                // countriesRepo decides whether a region still has to be chosen for this country
                // and document; if not, the hint opens on page 1 of the document.
                return if (countriesRepo.shouldShowSelectRegion(doc.country!!.code, doc)) {
                    SelectCountryFragment.destination(doc, step.group, isSkippable)
                } else {
                    DocumentHintFragment.destination(
                        DocPage(doc, 1),
                        step.group,
                        isSkippable
                    )
                }
            }
            else -> {
                SelectCountryFragment.destination(doc, step.group, isSkippable)
            }
        }
    }

    override fun getLanguageSelectDestination(): MetamapDestination {
        return LanguageSelectFragment.destination()
    }

    /**
     * The reuse flag is passed unchanged to the start screen.
     */
    override fun getStartVerificationDestination(reusageStartVerification: Boolean): MetamapDestination {
        return StartVerificationFragment.destination(reusageStartVerification)
    }
}
