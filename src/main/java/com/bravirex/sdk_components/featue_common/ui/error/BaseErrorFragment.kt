/*
 * Shows an error screen for a verification flow, built from ErrorScreenInputData stored in the
 * fragment arguments under ERROR_FRAGMENT_INPUT_DATA_KEY. The companion packs that data into a
 * navigation destination, and lazy properties read it back once. If the data's media verification
 * error has the CLOSE action, the toolbar back, the system back and the primary button all cancel
 * the verification. Otherwise the primary button only navigates back. Button clicks are tracked
 * under a screen name chosen from the error type.
 */
package com.bravirex.sdk_components.featue_common.ui.error

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentBaseErrorBinding
import com.bravirex.sdk_components.analytics.events.track
import com.bravirex.sdk_components.analytics.events.userAction.Clicked
import com.bravirex.sdk_components.analytics.events.userAction.UserActionEvent
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.VerificationErrorAction
import com.bravirex.sdk_components.common.models.clean.VerificationErrorType
import com.bravirex.sdk_components.core.utils.loadImageResource
import com.bravirex.sdk_components.core.utils.view_binding.FragmentViewBindingProperty
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.error.ErrorScreenConstants.ERROR_FRAGMENT_INPUT_DATA_KEY
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar

internal class BaseErrorFragment : BaseVerificationFragment(R.layout.metamap_fragment_base_error) {

    companion object {
        /**
         * The bundle key must match the one errorData reads, or the screen falls back to the
         * default error data.
         */
        fun destination(fragmentArgument: ErrorScreenInputData): MetamapDestination =
            MetamapDestination(
                actionId = R.id.toBaseError, args = bundleOf(
                    ERROR_FRAGMENT_INPUT_DATA_KEY to fragmentArgument
                )
            )
    }

    /**
     * Common error types report their own commonError as the screen name, and every other type
     * uses the name from the analytics data.
     */
    override val screenName: String by lazy {
        when (val verificationError = errorData.verificationError.verificationErrorType) {
            is VerificationErrorType.Common -> verificationError.commonError
            else -> errorData.analytics.errorScreenName
        }
    }

    private val binding: MetamapFragmentBaseErrorBinding by FragmentViewBindingProperty { fragment: Fragment ->
        MetamapFragmentBaseErrorBinding.bind(fragment.requireView())
    }

    /**
     * Lazy, so the arguments are read on first use after attach rather than at construction. A
     * missing parcel yields the default screen, which needs a context.
     */
    private val errorData: ErrorScreenInputData by lazy {
        requireArguments().getParcelable(ERROR_FRAGMENT_INPUT_DATA_KEY)
            ?: defaultErrorData()
    }

    /**
     * Decides whether this screen ends the whole verification (CLOSE) or just returns to the
     * previous step.
     */
    private val isCloseable by lazy {
        MediaVerificationError.byId(errorData.mediaVerificationId).verificationErrorAction ==
                VerificationErrorAction.CLOSE
    }

    private val primaryButtonAnalyticsName: String by lazy {
        errorData.analytics.primaryButtonName
    }

    /**
     * Builds a generic retry screen from string resources, so it only works while the fragment is
     * attached to a context.
     */
    private fun defaultErrorData(): ErrorScreenInputData {
        return prepareBaseErrorScreenData(
            iconId = R.drawable.metamap_ic_error_other,
            error = requireContext().getString(R.string.metamap_label_something_went_wrong),
            errorDescription = requireContext().getString(R.string.metamap_label_check_your_internet),
            primaryCTALabel = requireContext().getString(R.string.metamap_label_retry)
        )
    }

    override fun configureToolbar(toolbar: MetamapToolbar) {
        super.configureToolbar(toolbar)
        // Only closeable errors override the toolbar back action; other errors keep the behaviour
        // set by the superclass.
        if (isCloseable) {
            toolbar.onBackClick {
                navigation.cancelVerification()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val error = errorData.verificationError
        binding.errorComponent.apply {
            ivErrorImage.loadImageResource(errorData.drawableResource)
            // With a response code, the code is prefixed, so code 404 and heading "Upload failed"
            // give "(404) Upload failed".
            tvErrorTitle.text = if (error.responseCode != null) {
                "(${error.responseCode}) ${errorData.heading}"
            } else errorData.heading

            // The error id is appended only for OTHER errors with no response code and a non-empty
            // id, so that this generic error can still be told apart.
            tvErrorMessage.text =
                if (error.responseCode == null && error == MediaVerificationError.OTHER && error.id.isNotEmpty()) {
                    "${errorData.subHeading} (${error.id})"
                } else errorData.subHeading

            btnActionPrimary.text = errorData.primaryButtonName
            btnActionPrimary.setOnClickListener {
                track(UserActionEvent(Clicked(), screenName, primaryButtonAnalyticsName))
                if (isCloseable) navigation.cancelVerification()
                else navigation.back()
            }
        }
        // The callback is bound to viewLifecycleOwner, so it is removed when the view is destroyed
        // and does not pile up across view recreations.
        if (isCloseable) {
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        navigation.cancelVerification()
                    }
                })
        }
    }
}
