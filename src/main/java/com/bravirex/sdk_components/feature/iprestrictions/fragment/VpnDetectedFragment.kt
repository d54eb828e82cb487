/*
 * Shows a VPN-detected error screen whose exits depend on a criticality flag passed in the
 * fragment arguments. A critical error offers only Close, which leads to the exit screen; a
 * non-critical one offers only Skip, which opens the start-verification screen. The system back
 * press always goes to the exit screen. Try Again asks VpnDetectedVM to re-check, and the view
 * follows its state flow: Loading locks the buttons, and Loaded either redraws the VPN error or
 * moves on.
 */
package com.bravirex.sdk_components.feature.iprestrictions.fragment

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentVpnDetectedBinding
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.ErrorDetails
import com.bravirex.sdk_components.core.utils.view_binding.FragmentViewBindingProperty
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.common.ExitFragment
import com.bravirex.sdk_components.feature.iprestrictions.VpnDetectedVM
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar

internal class VpnDetectedFragment : BaseVerificationFragment(R.layout.metamap_fragment_vpn_detected) {

    override val screenName by lazy { "vpnDetectedError" }

    private val binding by FragmentViewBindingProperty { fragment: Fragment ->
        MetamapFragmentVpnDetectedBinding.bind(fragment.requireView())
    }

    /**
     * requireArguments throws if the fragment has no arguments, so the fragment must be created
     * from destination(); a missing key reads as false, which means non-critical.
     */
    private val isCritical: Boolean by lazy { requireArguments().getBoolean(ARG_CRITICAL) }

    private val vpnDetectedVM by viewModel<VpnDetectedVM>()

    override fun configureToolbar(toolbar: MetamapToolbar) {
        super.configureToolbar(toolbar)
        // With the toolbar back arrow hidden, the screen can be left only through its buttons or
        // the system back press.
        toolbar.setBackImageVisible(false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            btnActionClose.apply {
                // Close and Skip are exclusive: exactly one is shown, chosen by isCritical, and
                // the Loaded branch repeats this choice.
                isVisible = isCritical
                setOnClickListener { navigation.navigateTo(ExitFragment.destination()) }
            }
            // The callback is bound to the view lifecycle, so it is removed with the view; it is
            // created enabled, so every back press goes to the exit screen.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        navigation.navigateTo(ExitFragment.destination())
                    }
                }
            )
            btnActionSkip.apply {
                isVisible = !isCritical
                setOnClickListener {
                    navigation.openStartVerificationFragment()
                }
            }

            btnActionTryAgain.setOnClickListener { vpnDetectedVM.tryAgain() }
        }
        // Collection pauses while the view is below RESUMED, so navigation from this block never
        // runs while the screen is off-screen.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            vpnDetectedVM.stateFlow.collect { state ->
                when (state) {
                    is VpnDetectedVM.State.Loading -> {
                        with(binding) {
                            btnActionSkip.isEnabled = false
                            btnActionClose.isEnabled = false
                            // Try Again is hidden during loading so a second request cannot start
                            // until the first reaches Loaded.
                            btnActionTryAgain.visibility = View.GONE
                            pbLoading.visibility = View.VISIBLE
                        }
                    }
                    is VpnDetectedVM.State.Loaded -> {
                        if (state.error?.type == MediaVerificationError.CONNECTION_DATA_VPN_DETECTED) {
                            binding.apply {
                                // This standalone cast throws if details are another type;
                                // otherwise it smart-casts details so triesCount can be read
                                // below.
                                state.error.details as ErrorDetails.RestrictionErrorDetails
                                btnActionClose.apply {
                                    isEnabled = true
                                    isVisible = isCritical
                                }
                                btnActionSkip.apply {
                                    isEnabled = true
                                    isVisible = !isCritical
                                }
                                // Try Again stays visible only while retries remain; for example,
                                // triesCount 0 leaves Close or Skip as the only way out.
                                btnActionTryAgain.isVisible = state.error.details.triesCount > 0
                                pbLoading.visibility = View.GONE
                            }
                        } else {
                            // Any Loaded state without a VPN-detected error, including a null
                            // error, goes on to the start screen, as Skip does: this screen is the
                            // flow's first, with nothing under it to go back to.
                            navigation.openStartVerificationFragment()
                        }
                    }
                }
            }
        }
    }

    companion object {
        const val ARG_CRITICAL = "ARG_CRITICAL"

        /**
         * Bundles the flag under ARG_CRITICAL, which is the one argument isCritical reads back.
         */
        fun destination(isCritical: Boolean) = MetamapDestination(
            R.id.toVpnDetected,
            Bundle().apply {
                putBoolean(ARG_CRITICAL, isCritical)
            },
        )
    }
}
