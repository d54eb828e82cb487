/*
 * Turns a fragment into its email verification view binding by binding the already inflated root
 * view; requireView throws if the fragment has no view yet.
 */
package com.bravirex.sdk_components.feature.email.email_validation

import androidx.fragment.app.Fragment
import com.bravirex.metamap_sdk.databinding.MetamapFragmentEmailVerificationBinding

class EmailVerificationBindingProvider : Function1<Fragment, MetamapFragmentEmailVerificationBinding> {
    override fun invoke(fragment: Fragment): MetamapFragmentEmailVerificationBinding =
        MetamapFragmentEmailVerificationBinding.bind(fragment.requireView())
}
