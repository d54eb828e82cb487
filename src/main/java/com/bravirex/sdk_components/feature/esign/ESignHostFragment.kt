/*
 * Hosts an e-sign step by showing one child fragment per document to sign, swapping it into a
 * container whenever the view model emits a document index. onCreate adds document 0 and tracks a
 * start event only on a fresh create, then starts collecting two flows. The first flow carries
 * navigation indexes. The second carries verification states, which lead to the touch-signature
 * screen, the next step, or an error screen with a failure event. Back presses from the system or
 * the toolbar first pop child documents and only then hand off to the base blockBackToPreviousStep
 * callback.
 */
package com.bravirex.sdk_components.feature.esign

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.coroutineScope
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.analytics.events.eSign.ESignFailedState
import com.bravirex.sdk_components.analytics.events.eSign.ESignVerificationEvent
import com.bravirex.sdk_components.analytics.events.track
import com.bravirex.sdk_components.analytics.events.uploadState.Started
import com.bravirex.sdk_components.common.mappers.toErrorScreenData
import com.bravirex.sdk_components.common.models.clean.verification.ESignVerificationStep
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ESignHostFragment : BaseVerificationFragment(
    id = R.layout.metamap_fragment_e_sign_host
) {
    override val screenName: String = "pleaseReadCarefullyHost"

    // Koin view model kept in this fragment's own view model store
    private val eSignVM: ESignVM by lazy(LazyThreadSafetyMode.NONE) {
        resolveViewModel(
            ESignVM::class,
            viewModelStore,
            null,
            defaultViewModelCreationExtras,
            null,
            getKoinScope(),
            null
        )
    }

    /**
     * Registered in onViewCreated with the view lifecycle owner. While the child back stack has
     * entries, each press pops one document. Once it is empty, the press re-enables the base
     * callback and delegates to it.
     */
    private val signDocsBackPressCallback =
        object : OnBackPressedCallback(enabled = true) {
            override fun handleOnBackPressed() {
                when {
                    (childFragmentManager.backStackEntryCount > 0) -> {
                        childFragmentManager.popBackStack()
                    }

                    else -> {
                        blockBackToPreviousStep.isEnabled = true
                        blockBackToPreviousStep.handleOnBackPressed()
                    }
                }
            }
        }


    private fun collectStates() {
        // launchWhenResumed suspends collection whenever the fragment drops below RESUMED, so
        // child transactions are never started while it is paused.
        lifecycle.coroutineScope.launchWhenResumed {
            eSignVM.navigationFlow.collect { index ->
                withContext(Dispatchers.Main) {
                    childFragmentManager.beginTransaction().run {
                        commitSignDocFragment(index)
                        // Index 0 is never put on the back stack, so it acts as the root. For
                        // example, emissions 0, 1, 2 leave entries "1" and "2", and two pops
                        // return to document 0; a third press then falls through to the base
                        // callback.
                        if (index != 0) addToBackStack(index.toString())
                        commit()
                    }
                }
            }
        }

        lifecycle.coroutineScope.launchWhenResumed {
            eSignVM.verificationStateFlow.collect { screenState ->
                withContext(Dispatchers.Main) {
                    when (screenState) {
                        is ESignVM.State.SignSuccess -> {
                            // A successful signing continues either to a separate touch-signature
                            // screen or straight to the next verification step.
                            if(eSignVM.isTouchSignatureAlsoRequiered()) {
                                navigation.navigateTo(destination = ESignatureTouchSignFragment.destination())
                            } else {
                                navigation.openNextStep()
                            }
                        }

                        is ESignVM.State.Error -> {

                            val error = screenState.error
                            // The failure event reports eSignVM.stepCount and the error type's
                            // title resolved as a string, before the error screen is opened.
                            track(
                                ESignVerificationEvent(
                                    uploadState = ESignFailedState(),
                                    documentsToSIgnCount = eSignVM.stepCount,
                                    errorMessage = getString(error.type.title)
                                )
                            )

                            navigation.navigateTo(destination = BaseErrorFragment.destination(
                                fragmentArgument = error.type.toErrorScreenData(requireContext())
                            ))
                        }
                        else -> Unit
                    }
                }
            }
        }
    }

    private fun FragmentTransaction.commitSignDocFragment(docIndex: Int) {
        // Each document fragment is tagged with its index as a string, so it can be looked up by
        // that tag.
        replace(R.id.fragmentContainer, SignDocFragment.newInstance(docIndex), docIndex.toString())
    }

    override fun configureToolbar(toolbar: MetamapToolbar) {
        super.configureToolbar(toolbar)
        toolbar.setBackImageVisible(true)
        // The toolbar back arrow reuses the same callback, so both back paths pop documents
        // identically.
        toolbar.onBackClick { signDocsBackPressCallback.handleOnBackPressed() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // first() throws if the flow has no ESignVerificationStep, so this fragment requires one
        // to be present.
        val signStep = verificationFlow.verificationSteps.filterIsInstance<ESignVerificationStep>().first()

        // On recreation the child fragment manager restores its own fragments and back stack, so
        // re-adding document 0 would duplicate it; the start event is also tracked only once.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction().run {
                commitSignDocFragment(0)
                commit()
            }
            track(
                ESignVerificationEvent(
                    uploadState = Started(),
                    documentsToSIgnCount = signStep.docsToSign.size
                )
            )
        }
        // Runs on every create, including recreation, because the collecting coroutines are tied
        // to this lifecycle.
        collectStates()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Kept disabled so only this fragment's callback handles presses until it decides to fall
        // through.
        blockBackToPreviousStep.isEnabled = false
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            signDocsBackPressCallback
        )
    }

    companion object {
        @JvmStatic
        fun destination(): MetamapDestination = MetamapDestination(
            R.id.toESignHost,
            bundleOf()
        )
    }
}
