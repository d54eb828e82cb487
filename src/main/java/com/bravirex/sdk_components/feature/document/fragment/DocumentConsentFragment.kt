/*
 * Shows a credit-check consent screen and uploads the user's consent through
 * DocumentConsentViewModel. If the view model reports that no consent is needed, onCreate moves
 * straight to the next step. Otherwise onViewCreated collects the view model's state while the
 * view is resumed. The Initial state builds either the Brazilian text or the Colombian text with
 * two privacy links, and ties the primary button's enabled state to the checkbox. Clicking the
 * button uploads consent, Progress shows the spinner, Success opens the next step, and Error
 * leaves this screen for an error screen.
 */
package com.bravirex.sdk_components.feature.document.fragment

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentDocumentConsentBinding
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.core.utils.Util
import com.bravirex.sdk_components.core.utils.view_binding.FragmentViewBindingProperty
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.featue_common.ui.error.prepareBaseErrorScreenData
import com.bravirex.sdk_components.feature.document.viewmodel.DocumentConsentViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar

internal class DocumentConsentFragment :
    BaseVerificationFragment(R.layout.metamap_fragment_document_consent) {

    override val screenName = "DocumentConsentFragment"

    /**
     * Read lazily from the arguments set by destination(); Bundle.getBoolean returns false when
     * the key is missing, which selects the Colombian text.
     */
    private val isBrazilianCreditCheck: Boolean by lazy {
        requireArguments().getBoolean(ARG_BRAZILIAN_CREDIT_CHECK)
    }

    private val viewModel: DocumentConsentViewModel by viewModel(ownerProducer = { this })
    /**
     * Binds to requireView(), so it may only be read between onViewCreated and the view's
     * destruction.
     */
    private val binding: MetamapFragmentDocumentConsentBinding by FragmentViewBindingProperty { fragment: Fragment ->
        MetamapFragmentDocumentConsentBinding.bind(
            fragment.requireView()
        )
    }

    private val prefetchDataHolder: PrefetchDataHolder by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    /**
     * Returns a fresh span on each call, so each linked range gets its own instance; a tap opens
     * the SDK config's privacy policy URI, or the fixed fallback when the config or its URI is
     * null.
     */
    private fun createClickableSpan() = object : ClickableSpan() {
        override fun onClick(widget: View) {
            val privacyPolicyUrl = prefetchDataHolder.sdkConfig?.privacyPolicyUri
                ?: "https://company.example/privacypolicy"

            startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(privacyPolicyUrl))
            )
        }
    }

    private val businessName: String
        get() = verificationVm.prefetchedData.tokenData.businessName

    /**
     * The same business name fills all three format arguments of the resource string.
     */
    private fun getFormattedBrazilianConsentMessage(businessName: String): String =
        getString(
            R.string.metamap_credit_check_text_label,
            businessName, businessName, businessName
        )

    private fun getFormattedColombianConsentMessage(): SpannedString {
        val privacyPolicy = getString(R.string.metamap_credit_check_Privacy_Policy)
        val privacyNotice = getString(R.string.metamap_credit_check_Privacy_Notice)
        val columbiaText = getString(R.string.metamap_columbia_credit_check_text)
        val columbiaLabel = getString(R.string.metamap_credit_check_text_label_2)

        // For example, with a 20-character country text, the policy label starts at index 21,
        // after the text and one newline.
        val message = "$columbiaText\n$privacyPolicy\n\n$columbiaLabel\n$privacyNotice"

        val builder = SpannableStringBuilder()
        builder.append(message)

        // Both the privacy policy and the privacy notice open the privacy policy link
        val policyStart = message.indexOf(privacyPolicy)
        // Continuing the example, a 14-character policy label gives policyEnd 35; the end index is
        // exclusive, as setSpan expects.
        val policyEnd = privacyPolicy.length + policyStart
        // lastIndexOf takes the final occurrence, which is the notice line at the end of the
        // message, even if the same words also appear earlier.
        val noticeStart = message.lastIndexOf(privacyNotice)
        val noticeEnd = privacyNotice.length + noticeStart
        builder.setSpan(createClickableSpan(), policyStart, policyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(createClickableSpan(), noticeStart, noticeEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return SpannedString(builder)
    }

    /**
     * Hides the spinner and pops this screen before pushing the error screen. The icon, title,
     * subtitle and button label all come from the error's type.
     */
    private fun handleError(verificationError: VerificationError) {
        showLoadingState(shouldShowProgress = false)
        navigation.back()
        val mediaError = verificationError.type
        with(mediaError) {
            navigation.navigateTo(
                BaseErrorFragment.destination(
                    prepareBaseErrorScreenData(
                        iconId = iconId,
                        error = getString(title),
                        errorDescription = getString(subtitle),
                        primaryCTALabel = getString(primaryButtonLabel),
                        verificationError = verificationError.type
                    )
                )
            )
        }
    }

    private fun handleSuccess() {
        showLoadingState(shouldShowProgress = false)
        navigation.openNextStep()
    }

    private fun observeConsentUploadState() {
        // Scoped to the view lifecycle, so collection stops when the view is destroyed and pauses
        // whenever the fragment is not resumed.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.state.collect { state ->
                when (state) {
                    is DocumentConsentViewModel.State.Initial -> setUpView()
                    is DocumentConsentViewModel.State.Error -> handleError(state.error)
                    is DocumentConsentViewModel.State.Progress -> showLoadingState(shouldShowProgress = true)
                    is DocumentConsentViewModel.State.Success -> handleSuccess()
                }
            }
        }
    }

    private fun setActionButtonEnable(shouldEnable: Boolean) {
        binding.btnActionPrimary.isEnabled = shouldEnable
    }

    /**
     * Runs on each Initial state, so the text and listeners are set again whenever that state is
     * emitted.
     */
    private fun setUpView() {
        val consent = if (isBrazilianCreditCheck) {
            getFormattedBrazilianConsentMessage(businessName = businessName)
        } else {
            getFormattedColombianConsentMessage()
        }

        // A transparent highlight stops a coloured box from showing on the links when they are
        // tapped.
        binding.tvConsentMessage.highlightColor = Color.TRANSPARENT
        // LinkMovementMethod is what routes taps to the ClickableSpans; without it the links
        // cannot be clicked.
        binding.tvConsentMessage.movementMethod = LinkMovementMethod.getInstance()
        binding.tvConsentMessage.text = consent

        // Matches the button to the checkbox's current state, including a checked state restored
        // by the view, before any change events arrive.
        setActionButtonEnable(shouldEnable = binding.cbUserConsent.isChecked)

        binding.btnActionPrimary.setOnClickListener {
            // The signing time is taken when the button is clicked, not when the screen was shown.
            viewModel.uploadConsent(signedAt = Util.getTimeinGMT())
        }

        binding.cbUserConsent.setOnCheckedChangeListener { _, isChecked ->
            setActionButtonEnable(shouldEnable = isChecked)
        }
    }

    private fun showLoadingState(shouldShowProgress: Boolean) {
        binding.pbProgress.isVisible = shouldShowProgress
    }

    override fun configureToolbar(toolbar: MetamapToolbar) {
        super.configureToolbar(toolbar)
        toolbar.setCloseImageVisible(true)
        toolbar.setBackImageVisible(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before any view exists, so when consent is not needed the screen is skipped without
        // ever being drawn.
        if (!viewModel.shouldShowConsent()) {
            navigation.openNextStep()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeConsentUploadState()
    }

    companion object {

        /**
         * Shared by destination() and the lazy argument read, so both sides use the same key.
         */
        private const val ARG_BRAZILIAN_CREDIT_CHECK = "ARG_BRAZILIAN_CREDIT_CHECK"

        fun destination(isBrazilianCreditCheck: Boolean) =
            MetamapDestination(
                actionId = R.id.toDocumentConsent,
                args = bundleOf(ARG_BRAZILIAN_CREDIT_CHECK to isBrazilianCreditCheck)
            )
    }
}
