/*
 * Shows the screen that starts a verification: the flow's steps in a list, a terms line with a
 * clickable privacy link, and a start button. When the button is pressed, the screen either opens
 * the next step, starts verification at once, or first fetches the device location through
 * LocationViewModel. The fetch happens only when the flow has a location intelligence step, GPS is
 * on and permission is granted. onViewCreated wires the views and then collects the view model's
 * location API state. That state shows or hides a shared loading dialog and sends the user to the
 * success, error or timeout destination. timeoutInSec is filled in onViewCreated before the button
 * can trigger a fetch.
 */
package com.bravirex.sdk_components.feature.start_verification

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentStartVerificationBinding
import com.bravirex.sdk_components.analytics.events.track
import com.bravirex.sdk_components.analytics.events.userAction.Clicked
import com.bravirex.sdk_components.analytics.events.userAction.UserActionEvent
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.ConsentVerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.LocationIntelligenceStep
import com.bravirex.sdk_components.common.models.clean.verification.WebVerificationStep
import com.bravirex.sdk_components.core.utils.LocationExtensions
import com.bravirex.sdk_components.core.utils.LocationExtensions.handleDialogState
import com.bravirex.sdk_components.core.utils.LocationExtensions.hasLocationPermission
import com.bravirex.sdk_components.core.utils.LocationExtensions.isGPSOn
import com.bravirex.sdk_components.core.utils.metamaptimer.MetaMapTimerMetadata
import com.bravirex.sdk_components.core.utils.view_binding.FragmentViewBindingProperty
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.AttemptsExhaustedFragment
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.featue_common.ui.error.prepareBaseErrorScreenData
import com.bravirex.sdk_components.featue_common.ui.verification.ActivityViewReceiver
import com.bravirex.sdk_components.feature.location.fragment.LocationFetchTimeOutErrorFragment
import com.bravirex.sdk_components.feature.location.viewmodel.LocationViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar

import kotlinx.coroutines.launch

/**
 * Receives the shared verificationFlow and navigation from BaseVerificationFragment and uses them
 * in every branch below.
 */
internal class StartVerificationFragment :
    BaseVerificationFragment(R.layout.metamap_fragment_start_verification),
    ActivityViewReceiver {

    override val screenName = "verificationStart"
    private val startVerificationViewModel: StartVerificationViewModel by viewModel()
    /**
     * Read lazily from the arguments that destination() writes; requireArguments() throws if the
     * fragment was created without a bundle, and a missing key yields false.
     */
    private val reusageStartVerification by lazy { requireArguments().getBoolean(ARG_REUSAGE_START_VERIFICATION, false) }

    /**
     * Binds to the already inflated view, so it may only be used while the fragment has a view.
     */
    private val binding by FragmentViewBindingProperty { fragment: Fragment ->
        MetamapFragmentStartVerificationBinding.bind(fragment.requireView())
    }
    private val prefetchDataHolder: PrefetchDataHolder by inject()
    /**
     * Location intelligence related variables
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal val locationIntelligenceViewModel: LocationViewModel by viewModel()

    /**
     * Kept between calls so handleDialogState can show or dismiss the same dialog; it is null
     * until the loading state is first shown.
     */
    private var locationFetchingDialog: Dialog? = null
    /**
     * Stays 0 until onViewCreated sets it; the click listener that reads it is registered later in
     * that same method.
     */
    private var timeoutInSec = 0

    /**
     * Matches the exact runtime class, so a subclass instance is not found; the result is null
     * when the flow has no such step.
     */
    private val locationIntelligenceStep: LocationIntelligenceStep? by lazy {
        verificationFlow.verificationSteps.find { it::class.java == LocationIntelligenceStep::class.java } as? LocationIntelligenceStep
    }

    /**
     * Runs either at once or only after web step translations arrive (see onViewCreated).
     */
    private fun initAdapter() {
        binding.rvVerificationStep.adapter = VerificationStepDescriptionAdapter(
            verificationFlow,
            listOf(ConsentVerificationStep::class.java)
        )
    }

    /**
     * Returns true only when all three checks pass, and stops at the first one that fails.
     */
    private fun canFetchAndUploadLocation(): Boolean {
        // 🔒 Condition 1: LocationIntelligenceStep must be in the verification steps
        val isRequiredLocationIntelligenceStep = verificationFlow.verificationSteps
            .any { it is LocationIntelligenceStep }
        if (!isRequiredLocationIntelligenceStep) return false

        // 🔋 Condition 2: GPS must be enabled on the device
        val locationManager = ContextCompat.getSystemService(requireContext(), LocationManager::class.java)
        // A missing LocationManager service is treated the same as GPS being off.
        val isGpsOn = locationManager != null && locationManager.isGPSOn()
        if (!isGpsOn) return false

        // 📍 Condition 3: App must have foreground location permission
        val hasLocationPermission = requireContext().hasLocationPermission()

        // ✅ All conditions must be true to allow location fetching/uploading
        return hasLocationPermission
    }

    private fun handleStartVerificationWithLocationIntelligenceFlow() {
        // Order matters: the reusage screen skips everything else, even a pending error
        // destination. An error destination or a missing prerequisite starts verification without
        // any location fetch.
        when {
            reusageStartVerification -> navigation.openNextStep()
            navigation.getErrorDestination() != null || !canFetchAndUploadLocation() -> navigation.startVerification()
            else -> {
                showLoadingState(true)
                val metaMapTimer = MetaMapTimerMetadata(timeoutInSec)
                // Uses the step's configured accuracy as a float (for example 50 becomes 50.0f);
                // with no step or no value, the range is 200.0f.
                val validAccuracyRange: Float =
                    locationIntelligenceStep?.verificationFDLocationIntelligence?.accuracy?.toFloat()
                        ?: 200.0f
                locationIntelligenceViewModel.startLocationUpdateAndTimer(
                    metaMapTimer,
                    validAccuracyRange
                )
            }
        }
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun showLoadingState(shouldShowProgress: Boolean) {
        // Stores the returned dialog so the next call acts on the same instance.
        locationFetchingDialog = handleDialogState(
            locationFetchingDialog,
            shouldShowProgress
        )
    }

    private fun onLocationUploadApiStateChanged() {
        // Tied to the view lifecycle, so collection stops when the view is destroyed and restarts
        // from onViewCreated; it runs on the view model's mainDispatcher.
        viewLifecycleOwner.lifecycleScope.launch(locationIntelligenceViewModel.mainDispatcher) {
            locationIntelligenceViewModel.locationAPIState.collect { state ->
                when (state) {
                    is LocationViewModel.State.Progress -> {
                        showLoadingState(true)
                    }

                    is LocationViewModel.State.Error -> {
                        showLoadingState(false)
                        handleApiError(state.error.type)
                        // Puts the state back to Initial once the error screen has been opened.
                        locationIntelligenceViewModel.clearLocationApiStatetoInitial()
                    }

                    is LocationViewModel.State.Success -> {
                        showLoadingState(false)
                        handleApiSuccess()
                    }

                    is LocationViewModel.State.FetchLocationTimeOut -> {
                        showLoadingState(false)
                        navigateToNextLogicalStep()
                    }

                    is LocationViewModel.State.Initial -> {
                        // ignore
                    }
                }
            }
        }
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun navigateToNextLogicalStep() {
        // Relies on locationIntelligenceStep being non-null; the `!!` throws otherwise. This is
        // reached only from the timeout state, after a fetch was started.
        navigation.navigateTo(LocationFetchTimeOutErrorFragment.destination(locationIntelligenceStep!!.verificationFDLocationIntelligence))
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun handleApiSuccess() {
        navigation.startVerification()
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun handleApiError(locationUploadState: MediaVerificationError) {

        // Turns the error's icon, string resources and button label into error screen data, and
        // passes the error itself along.
        val errorIconId = locationUploadState.iconId
        val errorTitle = getString(locationUploadState.title)
        val errorDescription = getString(locationUploadState.subtitle)
        val primaryButtonInfo = locationUploadState.primaryButtonLabel

        val errorScreenData = prepareBaseErrorScreenData(
            errorIconId,
            errorTitle,
            errorDescription,
            getString(primaryButtonInfo),
            verificationError = locationUploadState
        )
        navigation.navigateTo(BaseErrorFragment.destination(errorScreenData))
    }

    override fun configureToolbar(toolbar: MetamapToolbar) {
        super.configureToolbar(toolbar)
        // The logo is set only when the flow provides a URL.
        verificationFlow.logoUrl?.let {
            toolbar.setLogo(it)
        }
        val config = prefetchDataHolder.prefetchedData.config
        // The language picker is hidden when the config fixes a language or on the welcome-back
        // screen. A null config counts as no fixed language.
        toolbar.setChooseLanguageVisible(config?.fixedLanguage == null && !reusageStartVerification)
        // The back arrow is hidden; the back press is handled by the callback registered in
        // onViewCreated, which cancels the verification.
        toolbar.setBackImageVisible(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The reusage variant replaces the title, subtitle and button text with welcome-back
        // wording.
        if (reusageStartVerification) {
            binding.tvTitle.setText(R.string.metamap_label_welcome_back)
            binding.tvSubTitle.setText(R.string.metamap_label_completed_verification_welcome_back)
            binding.btnActionPrimary.setText(R.string.metamap_label_continue)
        }
        // Falls back to DEFAULT_GET_VALID_ACCURACY_TIMEOUT when there is no step or no configured
        // timeout.
        timeoutInSec = locationIntelligenceStep?.verificationFDLocationIntelligence?.locationTimeOut
            ?: DEFAULT_GET_VALID_ACCURACY_TIMEOUT
        when {
            // An empty step list opens the invalid-configuration screen. The return skips the
            // terms, button, back callback and state collection.
            verificationFlow.verificationSteps.isEmpty() -> {
                navigation.navigateTo(
                    AttemptsExhaustedFragment.destination(
                        AttemptsExhaustedFragment.Error.INVALID_CONFIGURATION
                    )
                )
                return
            }
            // Web steps need their translations first, so the adapter is built only once the view
            // model reports Received.
            verificationFlow.verificationSteps.filterIsInstance<WebVerificationStep>().isNotEmpty() -> {
                startVerificationViewModel.fillWebContainerStepsTranslations(verificationFlow)

                // launchWhenResumed suspends collection while the fragment is not resumed.
                viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                    startVerificationViewModel.state.collect {
                        if (it is StartVerificationViewModel.TranslationState.Received)
                            initAdapter()
                    }
                }
            }
            else -> {
                initAdapter()
            }
        }

        setupTerms()

        binding.btnActionPrimary.setOnClickListener {
            track(
                UserActionEvent(
                    Clicked(),
                    screenName,
                    "startButton"
                )
            )
            // Tracks the click first, then picks one of the three start paths.
            handleStartVerificationWithLocationIntelligenceFlow()
        }
        // Back cancels the whole verification. The callback is removed along with the view
        // lifecycle.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigation.cancelVerification()
            }
        })
        // Starts listening for location API states that a later button press will produce.
        onLocationUploadApiStateChanged()
    }

    private fun setupTerms() = with(binding) {
        val myClickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // handle click
                val url = prefetchDataHolder.sdkConfig?.privacyPolicyUri ?: "https://sdk.example/privacypolicy"
                // ACTION_VIEW hands the URL to whichever app handles it.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                startActivity(intent)
            }
        }
        val wholeValue = getString(R.string.metamap_label_agreement)
        val clickableValue = getString(R.string.metamap_label_user_terms_and_privacy_notice)
        binding.tvTermAndCondition.apply {
            setClickableString(wholeValue, this, clickableValue, myClickableSpan)
        }
    }

    private fun setClickableString(
        wholeValue: String,
        textView: TextView,
        clickableValue: String,
        clickableSpan: ClickableSpan
    ) {
        val ss = SpannableString(wholeValue)

        // [Spanned start] and [Spanned end] are character indexes.
        // Spanned end is an exclusive index, i.e. the Spanned covers
        // till character (Spanned end - 1)
        val (startIndexOfLink, endIndexOfLink) = with(wholeValue.indexOf(clickableValue)) {
            if (this >= 0) {
                this to this + clickableValue.length
            } else {
                0 to ss.length
            }
        }
        // Attach the clickable behavior
        ss.setSpan(
            clickableSpan,
            startIndexOfLink, endIndexOfLink, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Attach the bold [StyleSpan]; [ss] is updated in place.
        ss.setSpan(StyleSpan(Typeface.BOLD), startIndexOfLink, endIndexOfLink, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // A transparent highlight stops the tapped link from showing a colored background.
        textView.highlightColor = Color.TRANSPARENT
        // Without LinkMovementMethod, taps are not passed to the ClickableSpan.
        textView.movementMethod = LinkMovementMethod.getInstance()
        // Stores the text as SPANNABLE so the spans are kept.
        textView.setText(ss, TextView.BufferType.SPANNABLE)
    }

    companion object {

        private const val ARG_REUSAGE_START_VERIFICATION = "ARG_REUSAGE_START_VERIFICATION"
        /**
         * Becomes timeoutInSec, which is passed to MetaMapTimerMetadata, when the step sets no
         * timeout.
         */
        private const val DEFAULT_GET_VALID_ACCURACY_TIMEOUT = 100

        /**
         * Packs the reusage flag under the same key that reusageStartVerification reads back.
         */
        fun destination(reusageStartVerification: Boolean): MetamapDestination {
            return MetamapDestination(
                R.id.startVerificationFragment,
                bundleOf(ARG_REUSAGE_START_VERIFICATION to reusageStartVerification)
            )
        }
    }
}
