/*
 * Shows a searchable picker of country dialing codes. When the view is created, it reads a country
 * from the verification's initial inputs and has CountriesRepo order the countries using the IP
 * validation's allowed regions. It preselects that country, or the first one in the list. The
 * adapter also listens to the search view, so typed text filters the rows. Picking a row stores
 * the country in PhoneVerificationRepo and navigates back.
 */
package com.bravirex.sdk_components.feature.phonevalidation.fragment

import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentSelectDialingCodeBinding
import com.bravirex.sdk_components.common.repo.CountriesRepo
import com.bravirex.sdk_components.core.utils.view_binding.FragmentViewBindingProperty
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.feature_data.phonevalidation.data.repo.PhoneVerificationRepo
import org.koin.android.ext.android.getKoinScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class SelectPhoneCodeFragment : BaseVerificationFragment(R.layout.metamap_fragment_select_dialing_code) {
    override val screenName = "selectDialingCode"
    private val binding: MetamapFragmentSelectDialingCodeBinding by FragmentViewBindingProperty { fragment: Fragment ->
        MetamapFragmentSelectDialingCodeBinding.bind(fragment.requireView())
    }
    /**
     * Resolved from the fragment's Koin scope on first use, not when the fragment is constructed.
     */
    private val phoneVerificationRepo: PhoneVerificationRepo by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get(PhoneVerificationRepo::class, null, null)
    }
    private val countriesRepo: CountriesRepo by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get(CountriesRepo::class, null, null)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // This is null when the inputs yield no country, and selection then falls back to the
        // first entry of the list.
        val extraCountry = countriesRepo.getCountryFromInput(verificationVm.initialInputs)?.code
        val list = countriesRepo.reorderWithAllowedRegions(
            currentCountryCode = extraCountry,
            allowedRegions = verificationFlow.ipValidation?.allowedRegions.orEmpty(),
        )
        // list.first() throws if the reordered list is empty, so at least one country is required
        // here.
        val selectedLanguageCode: String = extraCountry ?: list.first().code
        // Passing viewLifecycleOwner ties the adapter's internal observer to this view, so it
        // stops when the view is destroyed.
        val phoneCodeAdapter = SelectPhoneCodeAdapter(viewLifecycleOwner, list, selectedLanguageCode)
        binding.rvPhoneCode.adapter = phoneCodeAdapter
        // Each selection is written to the repo first, and only then does the picker close.
        phoneCodeAdapter.selectedPhoneCode.observe(viewLifecycleOwner) { selectedPhoneCode ->
            phoneVerificationRepo.setCountryCode(selectedPhoneCode)
            navigation.back()
        }
        val svSearch = binding.svSearch
        svSearch.requestFocus()
        // Show the keyboard shortly after the search view has taken focus.
        viewLifecycleOwner.lifecycleScope.launch {
            // The 50 ms pause lets the focus request settle before asking for the keyboard; the
            // coroutine is cancelled along with the view's lifecycle.
            delay(50)

            ContextCompat.getSystemService(requireContext(), InputMethodManager::class.java)?.toggleSoftInput(
                InputMethodManager.SHOW_IMPLICIT,
                0,
            )
        }
        svSearch.setOnQueryTextListener(phoneCodeAdapter)
    }

    companion object {
        /**
         * Navigation target for this screen; it carries an empty argument bundle.
         */
        fun destination() = MetamapDestination(R.id.toSelectPhoneCode, Bundle())
    }
}
