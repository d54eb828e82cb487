/*
 * Shows the selfie hint screen, where tapping the primary button logs a click event under this
 * screen's name and moves on to the selfie camera. The companion builds the navigation destination
 * that other screens use to open this one, with an empty argument bundle.
 */
package com.bravirex.sdk_components.feature.selfie

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentSelfieHintBinding
import com.bravirex.sdk_components.analytics.events.track
import com.bravirex.sdk_components.analytics.events.userAction.Clicked
import com.bravirex.sdk_components.analytics.events.userAction.UserActionEvent
import com.bravirex.sdk_components.core.utils.view_binding.FragmentViewBindingProperty
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment

internal class SelfieHintFragment : BaseVerificationFragment(R.layout.metamap_fragment_selfie_hint) {
    /**
     * Binds lazily to the fragment's view, so it can only be read once the view exists, as in
     * onViewCreated.
     */
    private val binding by FragmentViewBindingProperty { fragment: Fragment ->
        MetamapFragmentSelfieHintBinding.bind(fragment.requireView())
    }

    /**
     * Sent as the screen name with the click event below.
     */
    public override val screenName: String = "selfieHint"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnActionPrimary.setOnClickListener {
            track(UserActionEvent(Clicked(), screenName, "capturePhotoButton"))
            navigation.navigateTo(destination = SelfieCameraFragment.destination())
        }
    }

    public companion object {
        public fun destination(): MetamapDestination = MetamapDestination(
            actionId = R.id.toSelfieHint,
            args = Bundle(),
        )
    }
}
