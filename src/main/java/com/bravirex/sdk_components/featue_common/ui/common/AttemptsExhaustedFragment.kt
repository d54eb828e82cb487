/*
 * Shows a final error screen for one of three failure kinds, picked by an Error name passed in the
 * fragment arguments. The companion's destination writes that name into a Bundle, and the lazy
 * verificationType reads it back on first use in setUpViews. onViewCreated wires the listeners
 * before filling the title and image. The toolbar hides its back image, the system back press is
 * consumed, and the primary button cancels the verification.
 */
package com.bravirex.sdk_components.featue_common.ui.common

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment

import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentAttemptsExhaustedBinding
import com.bravirex.sdk_components.core.utils.loadImageResource
import com.bravirex.sdk_components.core.utils.view_binding.FragmentViewBindingProperty
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar

internal class AttemptsExhaustedFragment :
    BaseVerificationFragment(R.layout.metamap_fragment_attempts_exhausted) {
    override val screenName: String = "error"
    /**
     * Binds to requireView(), so the binding can only be read while the fragment has a view, i.e.
     * from onViewCreated on.
     */
    private val binding: MetamapFragmentAttemptsExhaustedBinding by FragmentViewBindingProperty { fragment: Fragment ->
        MetamapFragmentAttemptsExhaustedBinding.bind(fragment.requireView())
    }

    /**
     * Parsed on first access. A missing argument fails at !!, and a string that is not an Error
     * name makes valueOf throw IllegalArgumentException.
     */
    private val verificationType: Error by lazy {
        Error.valueOf(
            requireArguments().getString(ARG_VERIFICATION_TYPE)!!
        )
    }

    /**
     * Each constant's name is the exact string destination stores and verificationType parses, so
     * both sides depend on these names.
     */
    enum class Error {
        INVALID_CONFIGURATION,
        EMAIL_VERIFICATION_ATTEMPTS_EXHAUSTED,
        PHONE_VERIFICATION_ATTEMPTS_EXHAUSTED
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpListeners()
        setUpViews()
    }

    override fun configureToolbar(toolbar: MetamapToolbar) {
        super.configureToolbar(toolbar)
        toolbar.setBackImageVisible(false)
    }

    private fun setUpListeners() {
        binding.errorComponent.btnActionPrimary.setOnClickListener {
            navigation.cancelVerification()
        }

        // Swallows the system back action on this screen
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
            }
        })
    }

    private fun setUpViews() {
        // The email and phone cases share the timeout image and differ only in text. Any new Error
        // constant needs its own branch here.
        when (verificationType) {
            Error.EMAIL_VERIFICATION_ATTEMPTS_EXHAUSTED -> {
                binding.errorComponent.tvErrorTitle.text =
                    getString(R.string.metamap_error_description_too_many_resends)
                binding.errorComponent.ivErrorImage.loadImageResource(R.drawable.metamap_ic_timeout_error)
            }

            Error.INVALID_CONFIGURATION -> {
                binding.errorComponent.tvErrorTitle.text =
                    getString(R.string.metamap_label_something_went_wrong)
                binding.errorComponent.ivErrorImage.loadImageResource(R.drawable.metamap_ic_error_other)
            }

            Error.PHONE_VERIFICATION_ATTEMPTS_EXHAUSTED -> {
                binding.errorComponent.tvErrorTitle.text =
                    getString(R.string.metamap_label_sms_check_noattemps)
                binding.errorComponent.ivErrorImage.loadImageResource(R.drawable.metamap_ic_timeout_error)
            }
        }
    }

    companion object {
        /**
         * For example, PHONE_VERIFICATION_ATTEMPTS_EXHAUSTED is stored as that exact string under
         * ARG_VERIFICATION_TYPE.
         */
        fun destination(type: Error) =
            MetamapDestination(
                R.id.toAttemptExhausted,
                Bundle().apply {
                    putString(ARG_VERIFICATION_TYPE, type.name)
                }
            )

        private const val ARG_VERIFICATION_TYPE = "ARG_VERIFICATION_TYPE"
    }
}
