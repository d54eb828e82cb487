/*
 * Shows a pager of three video KYC instruction pages with a tab indicator kept in sync, and reacts
 * to button clicks that arrive as states from an activity-scoped view model rather than as direct
 * listeners. A secondary-button state moves the pager forward one page. A primary-button state
 * navigates to the camera screen, passing along the flow data read from this fragment's arguments.
 * After either click state is handled, the view model is set back to Initial. The companion's
 * destination() builds the navigation target and argument bundle that this fragment later reads.
 */
package com.bravirex.sdk_components.feature.videokyc.fragment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayoutMediator
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentVideoKycRationaleBinding
import com.bravirex.sdk_components.common.models.clean.videokyc.VideoKycFlowData
import com.bravirex.sdk_components.core.utils.view_binding.FragmentViewBindingProperty
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.feature.videokyc.adapter.RationaleAdapter
import com.bravirex.sdk_components.feature.videokyc.data.RationaleFragmentButtonData
import com.bravirex.sdk_components.feature.videokyc.data.RationaleMessage
import com.bravirex.sdk_components.feature.videokyc.viewmodel.VideoKYCRationaleFragmentViewModel
import com.bravirex.sdk_components.feature.videokyc.viewmodel.VideoKYCRationaleFragmentViewModel.State
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import kotlinx.coroutines.launch

internal class VideoKYCRationaleFragment : BaseVerificationFragment(R.layout.metamap_fragment_video_kyc_rationale) {

    private val binding by FragmentViewBindingProperty { fragment: Fragment ->
        MetamapFragmentVideoKycRationaleBinding.bind(fragment.requireView())
    }
    /**
     * Obtained at activity scope, so this fragment shares the instance with anything else in the
     * same activity that requests this view model.
     */
    private val viewModel: VideoKYCRationaleFragmentViewModel by activityViewModel()

    override val screenName: String = "videoConsentRational"
    /**
     * Read once on first access. If the argument is absent, a VideoKycFlowData built from an empty
     * string is used instead of throwing.
     */
    private val consent: VideoKycFlowData by lazy {
        requireArguments().getParcelable<VideoKycFlowData>(ARG_VIDEO_KYC_FRAG_KEY) ?: VideoKycFlowData("")
    }

    private fun nextButtonClickListener() {
        // Move to next viewPager page if available
        val currentPosition = binding.rationaleMessagePager.currentItem
        val itemCount = binding.rationaleMessagePager.adapter?.itemCount ?: 0
        // With three pages, a click on page 1 moves to page 2. A click on page 2, the last, does
        // nothing. If there is no adapter, itemCount is 0 and the pager never moves.
        if (currentPosition + 1 < itemCount) {
            binding.rationaleMessagePager.setCurrentItem(currentPosition + 1, true)
        }
    }

    private fun openCameraButtonClickListener() {
        // The camera destination receives the same flow data this fragment was opened with.
        navigation.navigateTo(VideoKYCCameraFragment.destination(consent))
    }

    /**
     * The first two pages define only secondary "next" button data. Only the final page defines
     * primary data, which uses the open-camera label and icon.
     */
    private fun rationaleMessageList(): List<RationaleMessage> {
        val initialRationale = RationaleMessage(
            imageRes = R.drawable.metamap_ic_videokyc_rationale_essage_1,
            message = R.string.metamap_label_video_kyc_instruction_1,
            rationaleFragmentSecondaryButtonData = RationaleFragmentButtonData(
                label = R.string.metamap_label_next,
            ),
        )

        val secondRationale = RationaleMessage(
            imageRes = R.drawable.metamap_ic_videokyc_rationale_essage_2,
            message = R.string.metamap_label_video_kyc_instruction_2,
            rationaleFragmentSecondaryButtonData = RationaleFragmentButtonData(
                label = R.string.metamap_label_next,
            ),
        )
        val finalRationale = RationaleMessage(
            imageRes = R.drawable.metamap_ic_videokyc_rationale_essage_3,
            message = R.string.metamap_lable_video_kyc_instruction_3,
            rationaleFragmentPrimaryButtonData = RationaleFragmentButtonData(
                label = R.string.metamap_button_open_camera,
                leftIcon = R.drawable.metamap_ic_camera
            ),
        )

        // Returns a read-only copy of the list.
        return mutableListOf(initialRationale, secondRationale, finalRationale).toList()
    }

    private fun registerObserver() {
        // Collection is tied to the view lifecycle. It is cancelled when the view is destroyed and
        // started again when onViewCreated calls this on a new view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collect { state ->
                when (state) {
                    is State.PrimaryButtonClick -> {
                        openCameraButtonClickListener()
                        // Resetting to Initial keeps the click state from staying set after the
                        // navigation has been handled.
                        viewModel.setState(State.Initial)
                    }
                    is State.SecondaryButtonClick -> {
                        nextButtonClickListener()
                        viewModel.setState(State.Initial)
                    }
                    else -> Unit
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The adapter must be assigned before TabLayoutMediator.attach(), because attach() throws
        // if the ViewPager2 has no adapter.
        super.onViewCreated(view, savedInstanceState)

        // Set up the ViewPager2 with the adapter
        binding.rationaleMessagePager.adapter = RationaleAdapter(this, rationaleMessageList())

        // Attach the TabLayoutMediator to sync TabLayout with ViewPager2
        TabLayoutMediator(binding.pageIndicator, binding.rationaleMessagePager) { _, _ ->
            // Tabs need no customization
        }.attach()

        // Observe View Model state
        registerObserver()
    }

    companion object {
        /**
         * The same key is used to write the bundle in destination() and to read it back in
         * consent.
         */
        private const val ARG_VIDEO_KYC_FRAG_KEY = "argVideoConsent"

        fun destination(videoKYCFlowData: VideoKycFlowData) = MetamapDestination(
            R.id.videoKYCRationaleFragment,
            bundleOf(
                ARG_VIDEO_KYC_FRAG_KEY to videoKYCFlowData
            ),
        )
    }
}
