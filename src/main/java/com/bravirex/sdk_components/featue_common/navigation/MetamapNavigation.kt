/*
 * Drives the screen sequence of a verification inside its hosting activity. It keeps the index of
 * the active step of the verification flow and asks the destination factory for the navigation
 * action of each step. It also sends analytics events when verification starts, passes or is
 * canceled. openNextStep advances the index, jumping over a following step marked shouldSkip, and
 * past the last index it shows the success screen. The index is saved through the activity's saved
 * state registry and read back on ON_CREATE, so it survives activity recreation. Both exits set an
 * activity result that carries the identity and verification ids, then finish the activity.
 */
package com.bravirex.sdk_components.featue_common.navigation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.Navigation
import androidx.savedstate.SavedStateRegistry
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.analytics.events.track
import com.bravirex.sdk_components.analytics.events.verification.VerificationCanceled
import com.bravirex.sdk_components.analytics.events.verification.VerificationEvent
import com.bravirex.sdk_components.analytics.events.verification.VerificationPassed
import com.bravirex.sdk_components.analytics.events.verification.VerificationStarted
import com.bravirex.sdk_components.analytics.events.verification.models.ConsentVerificationData
import com.bravirex.sdk_components.analytics.events.verification.models.EmailVerificationData
import com.bravirex.sdk_components.analytics.events.verification.models.EsignVerificationData
import com.bravirex.sdk_components.analytics.events.verification.models.LocationIntelligenceAnalyticsData
import com.bravirex.sdk_components.analytics.events.verification.models.SmsVerificationData
import com.bravirex.sdk_components.analytics.events.verification.models.VideoKYCAnalyticsData
import com.bravirex.sdk_components.analytics.events.verification.models.WebVerificationData
import com.bravirex.sdk_components.common.koin.SdkKoinComponent
import com.bravirex.sdk_components.common.managers.reusage.ReUsageManager
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.common.models.clean.verification.BiometryUpload
import com.bravirex.sdk_components.common.models.clean.verification.ConsentVerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.DocumentVerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.ESignVerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.EmailVerification
import com.bravirex.sdk_components.common.models.clean.verification.LocationIntelligenceStep
import com.bravirex.sdk_components.common.models.clean.verification.SmsUpload
import com.bravirex.sdk_components.common.models.clean.verification.VerificationFlow
import com.bravirex.sdk_components.common.models.clean.verification.VerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import com.bravirex.sdk_components.common.models.clean.verification.VideoKYCStep
import com.bravirex.sdk_components.common.models.clean.verification.WebVerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.biometryType
import com.bravirex.sdk_components.common.models.clean.verification.documentUploadSteps
import com.bravirex.sdk_components.common.repo.CountriesRepo
import com.bravirex.sdk_components.featue_common.analyticsMapper.toAnalyticsJsonElement
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.common.VerificationSuccessFragment
import com.bravirex.sdk_components.featue_common.ui.country_picker.CountryPickFragment
import com.bravirex.sdk_components.featue_common.ui.country_picker.StateProvincePickFragment
import com.bravirex.sdk_components.featue_common.ui.verification.VerificationActivity
import com.bravirex.sdk_components.featue_common.ui.verification.VerificationVm
import org.koin.core.component.inject
import kotlinx.serialization.json.JsonElement
import kotlin.math.max

internal class MetamapNavigation(
    private val activity: VerificationActivity,
    private val navigationDestinationFactory: NavigationDestinationFactory
) : SavedStateRegistry.SavedStateProvider, SdkKoinComponent {

    /**
     * -1 means no step has been opened yet. From -1, openNextStep looks at index 0 first, and
     * cancelVerification clamps it to 0 before reading a step.
     */
    private var currentVerificationStepIdx = -1

    /**
     * Both repositories are resolved through Koin on first access, not when the object is
     * constructed.
     */
    private val countriesRepo by inject<CountriesRepo>()
    private val reUsageManager by inject<ReUsageManager>()

    /**
     * Resolved on first use. The supportedCountries initializer below already reads
     * verificationFlow, so in practice this runs during construction.
     */
    private val verificationVm: VerificationVm by lazy { activity.verificationVm }

    /**
     * The controller is looked up on the first navigation call, so the activity's
     * nav_host_fragment view must exist by then or the lookup throws.
     */
    private val navController by lazy { Navigation.findNavController(activity, R.id.nav_host_fragment) }

    /**
     * A getter rather than a stored value: each access reads the flow currently held by the view
     * model.
     */
    private val verificationFlow: VerificationFlow get() = verificationVm.verificationFlow

    /**
     * Evaluated once at construction and reused for every destination built later. If the view
     * model's supported countries change afterwards, this list does not follow.
     */
    private val supportedCountries = countriesRepo.filterSupported(verificationFlow.supportedCountries)

    init {
        // The observer reacts only to ON_CREATE and ignores every other lifecycle event.
        activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_CREATE -> {
                    val registry = activity.savedStateRegistry
                    // Registration must happen before the registry asks providers for state,
                    // otherwise saveState is never called. Registering the same key twice makes
                    // the registry throw.
                    registry.registerSavedStateProvider(PROVIDER, this)
                    // This returns null on a fresh start, which leaves the index at -1. After
                    // recreation it returns the bundle that saveState produced.
                    val bundle = registry.consumeRestoredStateForKey(PROVIDER)
                    bundle?.let {
                        // If the key were missing, getInt would fall back to 0 rather than -1.
                        currentVerificationStepIdx = it.getInt(ARG_VERIFICATION_STEP_IDX)
                    }
                }
                else -> {
                }
            }
        })
    }

    /**
     * Shared exit path: cancelVerification passes RESULT_CANCELED and finishVerification passes
     * RESULT_OK. Both ids come from the view model's prefetched data.
     */
    private fun finishWithResult(result: Int) {
        activity.setResult(result, Intent().apply {
            putExtra("ARG_IDENTITY_ID", verificationVm.prefetchedData.identityId)
            putExtra("ARG_VERIFICATION_ID", verificationVm.prefetchedData.verificationId)
        })
        activity.finish()
    }

    /**
     * The index is stored before navigating, so saveState reflects the step being shown. An index
     * outside the step list throws IndexOutOfBoundsException.
     */
    private fun openVerificationStep(verificationStepIdx: Int) {
        currentVerificationStepIdx = verificationStepIdx
        val verificationStep = verificationFlow.verificationSteps[verificationStepIdx]
        val destination =
            navigationDestinationFactory.getDestination(verificationStep, supportedCountries)
        // This flag on the destination's args marks the screen as the start of a new step.
        destination.args.putBoolean("ARG_NEW_STEP_STARTED", true)
        navigateTo(destination)
    }

    // Builds the analytics metadata describing the given verification step
    private fun getMetaDataFromStep(verificationStep: VerificationStep): JsonElement =
        when (verificationStep) {
            is BiometryUpload -> verificationStep.toAnalyticsJsonElement()
            is DocumentVerificationStep -> verificationStep.toAnalyticsJsonElement()
            is SmsUpload -> SmsVerificationData().state
            is ESignVerificationStep -> EsignVerificationData().state
            is EmailVerification -> EmailVerificationData().state
            is WebVerificationStep -> WebVerificationData(verificationStep.retrievingUrl).state
            is ConsentVerificationStep -> ConsentVerificationData().state
            is LocationIntelligenceStep -> LocationIntelligenceAnalyticsData().state
            is VideoKYCStep -> VideoKYCAnalyticsData().state
            else -> throw Exception("Unable to parse verification step")
        }

    /**
     * Pops a single back stack entry. The step index is left unchanged.
     */
    fun back() {
        navController.popBackStack()
    }

    /**
     * The cancel event is sent only when the flow has steps, but the activity finishes as canceled
     * in every case.
     */
    fun cancelVerification() {
        if (verificationFlow.verificationSteps.isNotEmpty()) {
            track(
                VerificationEvent(
                    VerificationCanceled(),
                    metaData = getMetaDataFromStep(
                        verificationFlow.verificationSteps[max(
                            currentVerificationStepIdx,
                            0
                        )]
                    ),
                    documentFlows = verificationFlow.documentUploadSteps
                        .map { it.map { step -> step.analyticsId } },
                    totalNumberOfSteps = verificationFlow.verificationSteps.size,
                    biometricType = verificationFlow.biometryType
                )

            )
        }
        finishWithResult(Activity.RESULT_CANCELED)
    }

    /**
     * Gives the screenName of the first fragment held by the nav host. It returns null if the host
     * or fragment is missing, or if that fragment is not a BaseVerificationFragment.
     */
    fun currentScreenName(): String? {
        return activity.supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment)
            ?.childFragmentManager
            ?.fragments
            ?.firstOrNull()
            ?.let { it as? BaseVerificationFragment }
            ?.screenName
    }

    /**
     * The metadata always comes from the last step, whatever the current index is. With no steps,
     * last() throws NoSuchElementException before anything is tracked.
     */
    fun finishVerification() {
        track(
            VerificationEvent(
                VerificationPassed(),
                metaData = getMetaDataFromStep(verificationFlow.verificationSteps.last()),
                documentFlows = verificationFlow.documentUploadSteps
                    .map { it.map { step -> step.analyticsId } },
                totalNumberOfSteps = verificationFlow.verificationSteps.size,
                biometricType = verificationFlow.biometryType
            )
        )

        finishWithResult(Activity.RESULT_OK)
    }

    /**
     * Finds the CONNECTION_DATA input among the view model's inputs. When that input is absent, a
     * null error is passed on, and the factory decides whether a destination exists.
     */
    fun getErrorDestination(): MetamapDestination? {
        val connectionDataInput = verificationVm.inputsFlow.value
            .firstOrNull { it.id == VerificationType.CONNECTION_DATA.id }
        val error = connectionDataInput?.error
        return navigationDestinationFactory.getDestinationFromError(error)
    }

    fun navigateTo(destination: MetamapDestination) {
        navController.navigate(destination.actionId, destination.args)
    }

    fun openCountryPickFragment(title: String) {
        navigateTo(CountryPickFragment.destination(title))
    }

    /**
     * Opens the first document step without changing currentVerificationStepIdx. When the flow has
     * no document step, it does nothing.
     */
    fun openDocumentVerificationStep() {
        val docVerificationStep = verificationFlow.verificationSteps
            .filterIsInstance<DocumentVerificationStep>()
            .firstOrNull() ?: return
        val destination =
            navigationDestinationFactory.getDocumentDestination(
                docVerificationStep,
                supportedCountries
            )
        navigateTo(destination)
    }

    fun openLanguageSelectFragment() {
        navigateTo(navigationDestinationFactory.getLanguageSelectDestination())
    }

    /**
     * Example with steps [A, B(skip), C] and index 0: B is marked skip, so the index becomes 1.
     * Index 1 is not the last index (2), so step 2 opens. Only the immediately following step is
     * checked for shouldSkip.
     */
    fun openNextStep() {
        val verificationSteps = verificationFlow.verificationSteps
        // all() is true for an empty list, so a flow without steps goes straight to the success
        // screen.
        val allVerificationFlowsFinished = verificationSteps.all({ it.shouldSkip })
        if (verificationSteps.getOrNull(currentVerificationStepIdx + 1)?.shouldSkip == true)
            currentVerificationStepIdx++
        if (currentVerificationStepIdx == verificationSteps.lastIndex || allVerificationFlowsFinished) {
            val verificationSuccessFragment =
                VerificationSuccessFragment.destination(allVerificationFlowsFinished)
            verificationSuccessFragment.args.putBoolean("ARG_NEW_STEP_STARTED", true)
            navigateTo(verificationSuccessFragment)
        } else if (reUsageManager.shouldShowReusage()) {
            openStartVerificationFragment(true)
        } else {
            openVerificationStep(currentVerificationStepIdx + 1)
        }
    }

    /**
     * Navigation happens first. The started event is sent only when at least one step exists, and
     * its metadata describes the first step.
     */
    fun openStartVerificationFragment(reusageStartVerification: Boolean = false) {
        navigateTo(navigationDestinationFactory.getStartVerificationDestination(reusageStartVerification))
        verificationFlow.verificationSteps.firstOrNull()?.let {
            track(
                VerificationEvent(
                    VerificationStarted(),
                    metaData = getMetaDataFromStep(it),
                    documentFlows = verificationFlow.documentUploadSteps
                        .map { step -> step.map { document -> document.analyticsId } },
                    totalNumberOfSteps = verificationFlow.verificationSteps.size,
                    biometricType = verificationFlow.biometryType
                )
            )
        }
    }

    fun openStateProvincePickFragment(country: Country) {
        navigateTo(StateProvincePickFragment.destination(country))
    }

    /**
     * Called by the saved state registry. The bundle holds only the current step index, under the
     * key that ON_CREATE reads back.
     */
    override fun saveState(): Bundle {
        return bundleOf(ARG_VERIFICATION_STEP_IDX to currentVerificationStepIdx)
    }

    /**
     * The started event is sent before step 0 opens. first() throws on an empty flow, so callers
     * need at least one step.
     */
    fun startVerification() {
        track(
            VerificationEvent(
                VerificationStarted(),
                metaData = getMetaDataFromStep(verificationFlow.verificationSteps.first()),
                documentFlows = verificationFlow.documentUploadSteps
                    .map { it.map { step -> step.analyticsId } },
                totalNumberOfSteps = verificationFlow.verificationSteps.size,
                biometricType = verificationFlow.biometryType
            )
        )
        openVerificationStep(0)
    }

    companion object {
        /**
         * The same key is used to register this provider and to consume restored state in
         * ON_CREATE.
         */
        private const val PROVIDER = "MatiNavigation"
        private const val ARG_VERIFICATION_STEP_IDX = "ARG_VERIFICATION_STEP_IDX"
    }
}
