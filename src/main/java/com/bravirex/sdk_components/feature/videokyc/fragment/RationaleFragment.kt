/*
 * Shows a rationale screen built from a RationaleMessage passed in the fragment's arguments: an
 * image, a subtitle and up to two action buttons. Once the view exists, the message is bound to
 * the layout. Each button that is shown reports its click by setting a state on a view model
 * shared with the host activity, and the toolbar hides its back image.
 */
package com.bravirex.sdk_components.feature.videokyc.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentRationaleBinding
import com.bravirex.sdk_components.core.utils.view_binding.FragmentViewBindingProperty
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.feature.videokyc.data.RationaleFragmentButtonData
import com.bravirex.sdk_components.feature.videokyc.data.RationaleMessage
import com.bravirex.sdk_components.feature.videokyc.viewmodel.VideoKYCRationaleFragmentViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import com.bravirex.sdk_components.widget.MetamapIconButton
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar

internal class RationaleFragment : BaseVerificationFragment(R.layout.metamap_fragment_rationale) {
    override val screenName: String
        get() = "rationaleMessageScreen"

    val binding: MetamapFragmentRationaleBinding by FragmentViewBindingProperty { fragment: Fragment ->
        MetamapFragmentRationaleBinding.bind(fragment.requireView())
    }

    /**
     * Read lazily on first use, in onViewCreated. requireArguments throws if the fragment was
     * created without arguments; a missing key gives null instead.
     */
    private val dataMappedToUI by lazy {
        requireArguments().getParcelable<RationaleMessage>(ARG_RATIONALE_FRAGMENT_KEY)
    }

    /**
     * Scoped to the activity, so the host activity and this fragment see the same instance and the
     * same click states.
     */
    private val viewModel: VideoKYCRationaleFragmentViewModel by activityViewModel()

    companion object {
        // Callers must store the RationaleMessage parcelable under this key in the fragment's
        // arguments.
        const val ARG_RATIONALE_FRAGMENT_KEY = "rationaleMessageFragmentArgument"
    }

    override fun configureToolbar(toolbar: MetamapToolbar) {
        super.configureToolbar(toolbar)
        with(toolbar) {
            setBackImageVisible(visible = false)
        }
    }

    // region VIEW CREATED ----------------------------------------------------------------------------------------------------------------------------------------
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run after super.onViewCreated, because the binding reads requireView and needs the
        // view to exist.
        initView(dataMappedToUI)
    }

    /**
     * With null data nothing is bound, so the image, subtitle and buttons stay as the layout
     * declares them.
     */
    private fun initView(data: RationaleMessage?) {
        data?.let {
            with(binding) {
                with(data) {
                    ivMessageImage.setImageResource(data.imageRes)
                    ivMessageSubtitle.setText(data.message)
                    initCTA(data)
                }
            }
        }
    }

    private fun initCTA(data: RationaleMessage) {
        data.rationaleFragmentPrimaryButtonData?.let {
            with(binding) {
                updateButton(btnActionPrimary, it, VideoKYCRationaleFragmentViewModel.State.PrimaryButtonClick)
            }
        }
        // A message with only secondary data shows it on the primary button; with both, each
        // keeps its own button.
        data.rationaleFragmentSecondaryButtonData?.let {
            with(binding) {
                val button = if (data.rationaleFragmentPrimaryButtonData != null) btnActionSecondary else btnActionPrimary
                updateButton(button, it, VideoKYCRationaleFragmentViewModel.State.SecondaryButtonClick)
            }
        }
    }

    private fun updateButton(
        button: MetamapIconButton, data: RationaleFragmentButtonData, buttonState: VideoKYCRationaleFragmentViewModel.State
    ) {
        button.setText(data.label)
        // Without a leftIcon, the button keeps whatever icon the layout gave it.
        data.leftIcon?.let { button.setIconResource(it) }
        button.visibility = View.VISIBLE
        // The fragment does not act on the click itself; observers of the view model decide what
        // each state does.
        button.setOnClickListener { viewModel.setState(buttonState) }
    }
}
