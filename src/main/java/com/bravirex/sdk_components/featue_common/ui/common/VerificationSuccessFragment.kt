/*
 * Shows the final success screen of a verification. The only input is a flag in the arguments:
 * when every step was skipped, the subtitle switches to reuse wording. Tapping Done and pressing
 * system back have the same effect: both finish the verification through the shared navigation and
 * then clear the app data directory. Only the Done button records a click event. The companion's
 * destination() writes the flag under the same key that the fragment reads.
 */
package com.bravirex.sdk_components.featue_common.ui.common

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentVerifiedBinding
import com.bravirex.sdk_components.analytics.events.track
import com.bravirex.sdk_components.analytics.events.userAction.Clicked
import com.bravirex.sdk_components.analytics.events.userAction.UserActionEvent
import com.bravirex.sdk_components.core.utils.AppFileManager
import com.bravirex.sdk_components.core.utils.view_binding.FragmentViewBindingProperty
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar

internal class VerificationSuccessFragment :
    BaseVerificationFragment(R.layout.metamap_fragment_verified) {

    override val screenName
        get() = "verificationSuccess"

    private val binding: MetamapFragmentVerifiedBinding by FragmentViewBindingProperty { fragment: Fragment ->
        MetamapFragmentVerifiedBinding.bind(fragment.requireView())
    }

    /**
     * Read lazily on first use in onViewCreated. A missing key gives false, but requireArguments
     * throws if the fragment has no arguments Bundle at all.
     */
    private val allStepsSkipped: Boolean by lazy { requireArguments().getBoolean(ALL_STEPS_SKIPPED, false) }

    override fun configureToolbar(toolbar: MetamapToolbar) {
        super.configureToolbar(toolbar)
        toolbar.setCloseImageVisible(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When the flag is false, the layout's own subtitle text is kept.
        if (allStepsSkipped) {
            binding.tvSubtitle.setText(R.string.metamap_lebal_completed_reusage)
        }

        binding.btnActionPrimary.text = requireContext().getString(R.string.metamap_label_done)
        // Order matters here: tracking comes first, then finishVerification, then the data
        // directory is cleaned.
        binding.btnActionPrimary.setOnClickListener {
            track(UserActionEvent(Clicked(), screenName, "doneButton"))
            navigation.finishVerification()
            AppFileManager.cleanDataDir(requireContext())
        }

        binding.tvTitle.text = requireContext().getString(R.string.metamap_label_you_are_done)

        // The callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed.
        // Created as enabled, it intercepts back so this screen finishes the flow instead of
        // returning to an earlier step, and it does so without a tracked event.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navigation.finishVerification()
                    AppFileManager.cleanDataDir(requireContext())
                }
            })
    }

    companion object {
        /**
         * The same key is written by destination() and read by allStepsSkipped, so the two must
         * stay in sync.
         */
        private const val ALL_STEPS_SKIPPED = "ALL_STEPS_SKIPPED"

        /**
         * For example, destination(true) produces a Bundle with ALL_STEPS_SKIPPED = true, which
         * switches the subtitle to the reuse-completed string.
         */
        fun destination(allStepsSkipped: Boolean): MetamapDestination =
            MetamapDestination(
                actionId = R.id.toVerificationSuccess,
                args = bundleOf(ALL_STEPS_SKIPPED to allStepsSkipped)
            )
    }
}
