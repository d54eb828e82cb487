/*
 * Shows a confirmation screen where the user either abandons the verification or returns to it.
 * Each button first records a click event under this screen's name and then acts through the
 * shared navigation: cancelling ends the verification and clears the app data directory, while
 * continuing only navigates back. The toolbar's close icon is hidden, and destination() provides
 * the navigation action that opens this screen.
 */
package com.bravirex.sdk_components.featue_common.ui.common

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentExitBinding
import com.bravirex.sdk_components.analytics.events.track
import com.bravirex.sdk_components.analytics.events.userAction.Clicked
import com.bravirex.sdk_components.analytics.events.userAction.UserActionEvent
import com.bravirex.sdk_components.core.utils.AppFileManager
import com.bravirex.sdk_components.core.utils.view_binding.FragmentViewBindingProperty
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar

internal class ExitFragment : BaseVerificationFragment(R.layout.metamap_fragment_exit) {

    /**
     * Used as the screen field of every click event tracked here.
     */
    override val screenName
        get() = "verificationExit"

    private val binding: MetamapFragmentExitBinding by FragmentViewBindingProperty { fragment: Fragment ->
        MetamapFragmentExitBinding.bind(fragment.requireView())
    }

    override fun configureToolbar(toolbar: MetamapToolbar) {
        super.configureToolbar(toolbar)
        // Hides the toolbar close icon, so the two buttons are this screen's on-screen choices.
        toolbar.setCloseImageVisible(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The event is tracked first, then the verification is cancelled, and only after that is
        // the data directory cleared.
        binding.btnActionPrimary.setOnClickListener {
            track(UserActionEvent(Clicked(), screenName, "cancelButton"))
            navigation.cancelVerification()
            AppFileManager.cleanDataDir(requireContext())
        }

        // Leaves the verification running and its files intact and just returns to the previous
        // screen.
        binding.btnActionContinueToVerification.setOnClickListener {
            track(UserActionEvent(Clicked(), screenName, "continueButton"))
            navigation.back()
        }

    }

    companion object {

        /**
         * This screen reads no arguments, so the action carries an empty Bundle.
         */
        fun destination(): MetamapDestination =
            MetamapDestination(
                actionId = R.id.toExit,
                args = Bundle()
            )

    }
}
