/*
 * Shows the error screen for a restricted IP country and lets the user close the verification
 * (critical) or skip ahead (non-critical). The critical flag travels in the bundle built by
 * destination and is read lazily from the arguments. The primary button, the system back press and
 * a collector of verification inputs all act through the shared navigation object. The collector
 * leaves the screen once the connection-data input stops carrying the restricted error code.
 */
package com.bravirex.sdk_components.feature.iprestrictions.fragment

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentIpCountryRestrictedBinding
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import com.bravirex.sdk_components.core.utils.view_binding.FragmentViewBindingProperty
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.common.ExitFragment
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar

internal class IpCountryRestrictedFragment : BaseVerificationFragment(R.layout.metamap_fragment_ip_country_restricted) {

    companion object {

        const val ARG_CRITICAL = "ARG_CRITICAL"

        /**
         * Packs the critical flag into the bundle that isCritical reads back, and pairs it with
         * the action id that routes navigation to this screen.
         */
        fun destination(critical: Boolean): MetamapDestination {
            return MetamapDestination(
                R.id.toIpCountryRestricted,
                Bundle().apply { putBoolean(ARG_CRITICAL, critical) }
            )
        }
    }

    override val screenName: String by lazy { "ipRestrictionError" }
    private val binding by FragmentViewBindingProperty { fragment: Fragment ->
        MetamapFragmentIpCountryRestrictedBinding.bind(fragment.requireView())
    }
    /**
     * Lazy so the arguments are read only after the fragment is attached; if the key is missing,
     * getBoolean returns false, which means non-critical.
     */
    private val isCritical: Boolean by lazy { requireArguments().getBoolean(ARG_CRITICAL) }

    override fun configureToolbar(toolbar: MetamapToolbar) {
        super.configureToolbar(toolbar)
        // Hides the toolbar back arrow, so the user can only leave through the primary button or
        // the back callback below.
        toolbar.setBackImageVisible(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.errorComponent.apply {
            ivErrorImage.setImageResource(R.drawable.metamap_ic_country_restricted)
            tvErrorTitle.setText(R.string.metamap_label_ip_title)
            tvErrorMessage.setText(R.string.metamap_label_ip_description)
            btnActionPrimary.apply {
                // A critical restriction ends the verification, while a non-critical one sends the
                // user back to the start screen.
                text = if (isCritical) {
                    getString(R.string.metamap_label_close)
                } else {
                    getString(R.string.metamap_label_skip)
                }
                setOnClickListener {
                    if (isCritical) {
                        navigation.cancelVerification()
                    } else {
                        navigation.openStartVerificationFragment()
                    }
                }
            }
        }
        requireActivity().onBackPressedDispatcher
            .addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (isCritical) {
                        navigation.cancelVerification()
                    } else {
                        navigation.navigateTo(ExitFragment.destination())
                    }
                }
            })

        // launchWhenResumed pauses collection while the screen is not resumed, so navigation.back
        // is never called while it is in the background.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            verificationVm.inputsFlow
                .collect { inputs ->
                    val error = inputs.firstOrNull { input: Input ->
                        input.id == VerificationType.CONNECTION_DATA.id
                    }?.error
                    // If the connection-data input is absent or has no error, error is null, and
                    // the else branch navigates back.
                    if (error?.code == "connectionData.restricted") {
                        // Do nothing, stay here
                    } else {
                        navigation.back()
                    }
                }
        }
    }
}
