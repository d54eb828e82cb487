/*
 * Shows the voice liveness hint screen. When the view is created, it fills a text view with the
 * voice data text from the injected biometric runtime repo. The primary button logs a click under
 * this screen's name and then navigates to the voice capture destination. Other screens open this
 * one through destination().
 */
package com.bravirex.sdk_components.feature.voice_liveness

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentVoiceLivenessHintBinding
import com.bravirex.sdk_components.analytics.events.track
import com.bravirex.sdk_components.analytics.events.userAction.Clicked
import com.bravirex.sdk_components.analytics.events.userAction.UserActionEvent
import com.bravirex.sdk_components.common.repo.BiometricRuntimeRepo
import com.bravirex.sdk_components.core.utils.view_binding.FragmentViewBindingProperty
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import org.koin.android.ext.android.inject

internal class VoiceLivenessHintFragment :
    BaseVerificationFragment(R.layout.metamap_fragment_voice_liveness_hint) {

    override val screenName: String = "voiceLivenessHint"

    private val biometricRuntimeRepo by inject<BiometricRuntimeRepo>()
    /**
     * The binding is built from requireView(), so it can only be read while the fragment has a
     * view.
     */
    private val binding: MetamapFragmentVoiceLivenessHintBinding by FragmentViewBindingProperty { fragment: Fragment ->
        MetamapFragmentVoiceLivenessHintBinding.bind(fragment.requireView())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs on every view creation, so a recreated view reads the text from the repo
        // again.
        binding.tvLivenessNumbers.text = biometricRuntimeRepo.getVoiceDataText()
        binding.btnActionPrimary.setOnClickListener {
            // The click event is recorded before navigation starts, so it is logged whatever the
            // navigation does.
            track(UserActionEvent(Clicked(), screenName, "captureVoiceLivenessButton"))
            navigation.navigateTo(VoiceLivenessFragment.destination())
        }
    }

    companion object {
        /**
         * It passes an empty Bundle, so this screen receives no arguments from its callers.
         */
        fun destination() = MetamapDestination(
            R.id.toVoiceLivenessHint,
            Bundle()
        )
    }
}
