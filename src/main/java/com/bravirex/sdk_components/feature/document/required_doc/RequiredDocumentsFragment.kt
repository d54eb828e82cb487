/*
 * Lists the document steps the user should prepare before verification, then sends them on to the
 * document verification step when they confirm. The view model is resolved lazily through Koin and
 * scoped to this fragment's view model store. `onViewCreated` calls `setListeners`, which wires
 * the confirm button and starts collecting the view model's state on the view lifecycle. Each
 * `SetupWithSteps` state becomes a new list adapter, and all other states are ignored.
 */
package com.bravirex.sdk_components.feature.document.required_doc

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentRequiredDocumentBinding
import com.bravirex.sdk_components.analytics.events.track
import com.bravirex.sdk_components.analytics.events.userAction.Clicked
import com.bravirex.sdk_components.analytics.events.userAction.UserActionEvent
import com.bravirex.sdk_components.core.utils.setSingleClickListener
import com.bravirex.sdk_components.core.utils.view_binding.FragmentViewBindingProperty
import com.bravirex.sdk_components.feature.document.adapter.RequiredDocumentsAdapter
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel

/**
 * This fragment provide information about documents that are required and should be prepared before proceed
 * further with verification steps
 */
internal class RequiredDocumentsFragment : BaseVerificationFragment(R.layout.metamap_fragment_required_document) {

    /**
     * Sent as the screen name with the confirm-click analytics event.
     */
    override val screenName: String = "requiredDocuments"

    private val binding: MetamapFragmentRequiredDocumentBinding by FragmentViewBindingProperty { fragment: Fragment ->
        MetamapFragmentRequiredDocumentBinding.bind(fragment.requireView())
    }

    // Resolved through Koin with this fragment as the view model store owner
    private val requiredDocumentsVm: RequiredDocumentsVm by lazy(LazyThreadSafetyMode.NONE) {
        // The fragment's default creation extras go to Koin's factory together with this
        // fragment's store, so the view model survives configuration changes along with the
        // fragment.
        val extras = defaultViewModelCreationExtras
        // No Koin qualifier or parameters are passed, so the default definition of
        // `RequiredDocumentsVm` is resolved in the fragment's Koin scope.
        resolveViewModel(
            RequiredDocumentsVm::class,
            viewModelStore,
            extras = extras,
            qualifier = null,
            scope = getKoinScope(),
            parameters = null
        )
    }


    private fun setListeners() {
        binding.btnActionPrimary.setSingleClickListener {
            // The click is tracked before navigation starts.
            track(UserActionEvent(Clicked(), screenName, "confirmButton"))
            navigation.openDocumentVerificationStep()
        }

        // Bound to the view lifecycle: collection is suspended while the view is below resumed and
        // cancelled when the view is destroyed, so `binding` is only touched while the view
        // exists.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            requiredDocumentsVm.state.collect { state ->
                when (state) {
                    is RequiredDocumentsVm.State.SetupWithSteps -> {
                        // Every emission replaces the adapter rather than updating the existing
                        // one.
                        val adapter = RequiredDocumentsAdapter(state.documentSteps)
                        binding.rvRecycler.adapter = adapter
                    }
                    else -> Unit
                }
            }
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after `super` so the view that `binding` binds to already exists.
        setListeners()
    }

    companion object {

        @JvmStatic
        fun destination(): MetamapDestination {
            // The bundle is empty because this fragment reads no arguments.
            return MetamapDestination(
                R.id.toRequiredDocuments,
               bundleOf()
            )
        }
    }
}
