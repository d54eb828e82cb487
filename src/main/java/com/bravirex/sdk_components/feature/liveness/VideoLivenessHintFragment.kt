/*
 * Shows a looping hint video bundled with the app and waits for the user to continue. The primary
 * button records a click event and then moves to the video liveness capture screen. The
 * companion's destination opens this screen with an empty argument bundle.
 */
package com.bravirex.sdk_components.feature.liveness

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentVideoLivenessHintBinding
import com.bravirex.sdk_components.analytics.events.track
import com.bravirex.sdk_components.analytics.events.userAction.Clicked
import com.bravirex.sdk_components.analytics.events.userAction.UserActionEvent
import com.bravirex.sdk_components.core.utils.view_binding.FragmentViewBindingProperty
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment

internal class VideoLivenessHintFragment :
    BaseVerificationFragment(R.layout.metamap_fragment_video_liveness_hint) {

    /**
     * The binding is built from requireView(), so it can only be read once the view exists, as it
     * is in onViewCreated.
     */
    private val binding by FragmentViewBindingProperty { fragment: Fragment ->
        MetamapFragmentVideoLivenessHintBinding.bind(fragment.requireView())
    }

    override val screenName = "videoLivenessHint"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rvvLivenessHint.playLooping(
            Uri.parse(
                "android.resource://" + requireContext().packageName
                        + "/"
                        + R.raw.ic_liveness
            )
        )

        binding.btnActionPrimary.setOnClickListener {
            // The click event is tracked before navigation, under this screen's screenName.
            track(UserActionEvent(Clicked(), screenName, "captureVideoLivenessButton"))
            navigation.navigateTo(VideoLivenessFragment.destination())
        }
    }


    companion object {
        fun destination() = MetamapDestination(
            actionId = R.id.toVideoLivenessHint,
            args = Bundle()
        )
    }
}
