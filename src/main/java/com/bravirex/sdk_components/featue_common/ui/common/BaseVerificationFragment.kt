/*
 * Provides the shared base for verification screens. It resolves VerificationVm from the hosting
 * activity's ViewModelStore and Koin scope, and gets MetamapNavigation from an activity-scoped
 * Koin scope. It also wires the toolbar, the powered-by view and back handling. onCreate calls
 * restoreIfNeeded, records the screen name and tracks an opened or reopened navigation event;
 * onViewCreated then registers the back callback. Subclasses supply the layout id and screenName.
 * The two showErrorIfFailure overloads let suspend callers send transformation failures to the
 * error screen on the main thread, and report whether they did.
 */
package com.bravirex.sdk_components.featue_common.ui.common

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment

import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.analytics.events.navigation.NavigationEvent
import com.bravirex.sdk_components.analytics.events.navigation.NavigationState
import com.bravirex.sdk_components.analytics.events.track
import com.bravirex.sdk_components.analytics.events.userAction.Clicked
import com.bravirex.sdk_components.analytics.events.userAction.UserActionEvent
import com.bravirex.sdk_components.common.koin.SdkKoinComponent
import com.bravirex.sdk_components.common.logger.LoggerFactory
import com.bravirex.sdk_components.common.mappers.toErrorScreenData
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.VerificationFlow
import com.bravirex.sdk_components.core.utils.BitmapTransformation
import com.bravirex.sdk_components.core.utils.PdfToImageTransformation
import com.bravirex.sdk_components.di.VerificationActivityScope
import com.bravirex.sdk_components.featue_common.navigation.MetamapNavigation
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.featue_common.ui.verification.ActivityViewReceiver
import com.bravirex.sdk_components.featue_common.ui.verification.VerificationVm
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.toExtras
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.androidx.viewmodel.scope.emptyState
import org.koin.core.parameter.parametersOf
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal abstract class BaseVerificationFragment(@LayoutRes id: Int) : Fragment(id),
    ActivityViewReceiver,
    SdkKoinComponent {

    // The view model is shared with the hosting activity
    protected val verificationVm: VerificationVm by lazy {
        val activity = requireActivity()
        val state = emptyState()
        val viewModelStore = activity.viewModelStore
        // Extras come from the empty state; if toExtras yields null, the activity's default
        // creation extras are used instead.
        val extras = state().toExtras(activity) ?: activity.defaultViewModelCreationExtras
        // Passing the activity's store and Koin scope, not the fragment's, is what makes every
        // screen of the activity resolve the same instance.
        resolveViewModel(VerificationVm::class, viewModelStore, null, extras, null, activity.getKoinScope(), null)
    }

    /**
     * Only the scope holder is injected; the navigation object itself is resolved lazily from this
     * scope below.
     */
    protected val navigationScope: VerificationActivityScope by inject()

    /**
     * Missing arguments or a missing key both give false, so back navigation defaults to the
     * previous step.
     */
    private val newStepStarted: Boolean by lazy { getArguments()?.getBoolean(ARG_NEW_STEP_STARTED, false) ?: false }
    /**
     * The callback is created enabled. When a new step was started, system back opens ExitFragment
     * instead of returning to the step before it.
     */
    protected val blockBackToPreviousStep = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (newStepStarted) {
                navigation.navigateTo(ExitFragment.destination())
            } else {
                navigation.back()
            }
        }
    }

    val navigation: MetamapNavigation by lazy {
        // The activity is passed as a Koin parameter, so resolving this requires the fragment to
        // be attached.
        navigationScope.scope.get<MetamapNavigation>(MetamapNavigation::class, null) {
            parametersOf(requireActivity())
        }
    }

    open fun configureToolbar(toolbar: MetamapToolbar) {
        toolbar.changeTheme(MetamapToolbar.Theme.LIGHT)
        // The toolbar back arrow is hidden exactly when system back would lead to the exit screen.
        toolbar.setBackImageVisible(!newStepStarted)
        toolbar.setCloseImageVisible(true)
        toolbar.setChooseLanguageVisible(false)

        // The toolbar back click tracks a "backButton" user action and then always calls
        // navigation.back(); it does not consult newStepStarted.
        toolbar.onBackClick {
            track(
                UserActionEvent(Clicked(), screenName, "backButton")
            )
            navigation.back()
        }
    }

    abstract val screenName: String

    protected val verificationFlow: VerificationFlow get() = verificationVm.verificationFlow

    override fun initPoweredByView(poweredBy: View, isDarkMode: Boolean) {
        // The view is shown only when the flow has a logo URL; the colours and logo below are set
        // either way.
        poweredBy.isVisible = verificationFlow.logoUrl != null

        val poweredByText = poweredBy.findViewById<TextView>(R.id.tvPoweredBy)
        val brandLogo = poweredBy.findViewById<ImageView>(R.id.ivBrandLogo)
        // Dark mode pairs the secondary text colour with the dark-text logo; otherwise white text
        // pairs with the light-text logo.
        val (textColor, logoIcon) = if (isDarkMode) {
            ContextCompat.getColor(requireContext(), R.color.metamap_secondary_text) to
                R.drawable.metamap_logo_dark_text_vector
        } else {
            ContextCompat.getColor(requireContext(), R.color.metamap_white) to
                R.drawable.metamap_logo_light_text_vector
        }
        poweredByText.setTextColor(textColor)
        brandLogo.setImageResource(logoIcon)
    }

    override fun initToolbar(metamapToolbar: MetamapToolbar) {
        configureToolbar(metamapToolbar)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        verificationVm.restoreIfNeeded()

        // A null bundle means a first creation (OPENED); a non-null one means recreation from
        // saved state (REOPENED).
        val navigationState = when (savedInstanceState) {
            null -> NavigationState.OPENED
            else -> NavigationState.REOPENED
        }
        verificationVm.holdCurrentScreenName(screenName)
        track(
            NavigationEvent(screenName, navigationState)
        )
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LoggerFactory.logInfo("$screenName screen opened")
        // Tying the callback to viewLifecycleOwner removes it when the view is destroyed, so a
        // recreated view does not register a second one.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, blockBackToPreviousStep)
    }

    suspend fun showErrorIfFailure(transformResult: PdfToImageTransformation): Boolean {
        // Only PdfTransformationError leads to an error screen; any other result returns false and
        // leaves navigation untouched.
        if (transformResult !is PdfToImageTransformation.PdfTransformationError) return false

        val error = MediaVerificationError.DOCUMENT_PDF_TRANSFORMATION_FAILURE

        // The callers may be on a background dispatcher, so the switch to Main puts the navigation
        // call on the main thread.
        withContext(Dispatchers.Main) {
            navigation.navigateTo(
                BaseErrorFragment.destination(error.toErrorScreenData(requireContext()))
            )
        }
        return true
    }

    suspend fun showErrorIfFailure(bitmapTransformation: BitmapTransformation): Boolean {
        // The else branch returns false from the whole function, so only the two listed error
        // types reach the navigation below.
        val error = when (bitmapTransformation) {
            is BitmapTransformation.BitmapDecodingError -> MediaVerificationError.BITMAP_DECODING_ERROR
            is BitmapTransformation.SmallImageError -> MediaVerificationError.DOCUMENT_SMALL_IMAGE_SIZE
            else -> return false
        }

        withContext(Dispatchers.Main) {
            navigation.navigateTo(BaseErrorFragment.destination(error.toErrorScreenData(requireContext())))
        }
        return true
    }

    companion object {
        const val ARG_NEW_STEP_STARTED = "ARG_NEW_STEP_STARTED"
    }
}
