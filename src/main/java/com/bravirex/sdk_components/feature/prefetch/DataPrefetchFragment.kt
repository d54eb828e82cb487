/*
 * Shows a shimmering placeholder screen while the view model loads verification flow data, then
 * switches to an error panel or moves on when loading ends. The fragment collects the view model's
 * state while its view is resumed. Loading starts the shimmer and a repeating timer that swaps two
 * info labels, ErrorState stops both and fills the error panel, and Success hands control to the
 * activity's navigation. The toolbar reference arrives through initToolbar and is used to toggle
 * the logo shimmer, and onCreate applies a fixed language from the view model config.
 */
package com.bravirex.sdk_components.feature.prefetch

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.lifecycleScope
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentDataPrefetchBinding
import com.bravirex.sdk_components.common.koin.SdkKoinComponent
import com.bravirex.sdk_components.common.managers.LocaleManager
import com.bravirex.sdk_components.common.models.clean.VerificationErrorAction
import com.bravirex.sdk_components.core.utils.view_binding.FragmentViewBindingProperty
import com.bravirex.sdk_components.featue_common.ui.verification.ActivityViewReceiver
import com.bravirex.sdk_components.featue_common.ui.verification.VerificationActivity
import com.bravirex.sdk_components.feature_data.prefetch.domain.model.DataPrefetchState
import org.koin.androidx.viewmodel.ext.android.stateViewModel
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar

class DataPrefetchFragment : Fragment(R.layout.metamap_fragment_data_prefetch), SdkKoinComponent,
    ActivityViewReceiver {

    /**
     * Null when the host is not a VerificationActivity, in which case the Success branch does
     * nothing.
     */
    private val verificationActivity by lazy { activity as? VerificationActivity }
    private val binding by FragmentViewBindingProperty { fragment: Fragment ->
        MetamapFragmentDataPrefetchBinding.bind(fragment.requireView())
    }
    /**
     * Set only by initToolbar; until then every toolbar call here is skipped by the safe call.
     */
    private var metamapToolbar: MetamapToolbar? = null

    // State is seeded from the hosting activity's intent extras
    private val dataPrefetchVm: DataPrefetchVm by stateViewModel(
        state = { requireActivity().intent.extras ?: bundleOf() }
    )
    /**
     * Shared by startShimmering and stopShimmering; it restarts itself from onFinish, so it keeps
     * firing until one of them cancels it.
     */
    private var countDownTimer: CountDownTimer? = null

    private fun observeVerificationDataState() {
        // Collection is bound to the view lifecycle, so it stops when the view is destroyed and
        // pauses while the fragment is not resumed.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            dataPrefetchVm.getState().collect {
                when (it) {
                    is DataPrefetchState.Loading -> {
                        startShimmering()
                        // Hides a panel left over from an earlier error, for example after the
                        // user pressed retry.
                        binding.errorComponent.root.visibility = View.INVISIBLE
                    }
                    is DataPrefetchState.ErrorState -> {
                        stopShimmering()
                        // Show error message for user
                        showError(it)
                    }
                    is DataPrefetchState.Success -> {
                        // Navigate to the pending error destination or the start screen
                        verificationActivity?.navigation?.run {
                            metamapToolbar?.setLogoShimmeringVisible(false)
                            back()
                            // A pending error destination takes priority; only when it is null
                            // does the flow open the start verification screen.
                            val errorDestination = getErrorDestination()
                            if (errorDestination != null) {
                                navigateTo(errorDestination)
                            } else {
                                openStartVerificationFragment()
                            }
                            stopShimmering()
                        }
                    }
                    else -> Unit
                }
            }
        }
    }

    private fun showError(error: DataPrefetchState.ErrorState) {
        val mediaVerificationError = error.mediaVerificationError

        binding.errorComponent.apply {

            // buttons
            btnActionPrimary.text = getString(mediaVerificationError.primaryButtonLabel)

            // labels
            tvErrorTitle.text = buildString {
                append(getString(mediaVerificationError.title))
                // The code is appended in brackets when present, so a title "Error" with code 42
                // becomes "Error (42)"; a null code leaves the title unchanged.
                mediaVerificationError.responseCode?.let { append(" (${it})") }
            }
            tvErrorMessage.text = getString(mediaVerificationError.subtitle)

            // icon
            ivErrorImage.setImageResource(mediaVerificationError.iconId)

            root.visibility = View.VISIBLE
            btnActionPrimary.setOnClickListener {
                // CLOSE ends the hosting activity; any other action asks the view model to load
                // the flow data again.
                if (mediaVerificationError.verificationErrorAction == VerificationErrorAction.CLOSE) {
                    requireActivity().finish()
                } else {
                    dataPrefetchVm.loadFlowData()
                }
            }
        }
    }

    private fun startAnimatingLabels(inTextView: TextView, outTextView: TextView) {
        // Distance each label travels: the outgoing label moves up by this amount while fading out
        // over 700 ms, and the incoming one starts this far below and slides into place while
        // fading in.
        val diff = requireContext().resources.getDimension(R.dimen._45sdp)
        outTextView.apply {
            animate()
                .translationY(-diff)
                .alpha(0f)
                .setDuration(700)
                .setInterpolator(FastOutSlowInInterpolator())
                .withEndAction {
                    // Reset to default
                    outTextView.translationY = 0f
                    // GONE matters because the timer's onFinish checks loadingInfoTV visibility to
                    // choose which label comes in next.
                    outTextView.visibility = View.GONE
                }
                .start()
        }
        inTextView.apply {
            translationY = diff
            alpha = 0f
            visibility = View.VISIBLE
            animate()
                .translationY(0f)
                .setInterpolator(FastOutSlowInInterpolator())
                .alpha(1f)
                .setDuration(700)
                .start()
        }
    }

    private fun startShimmering() {
        // Cancels any earlier timer so that repeated Loading states do not leave two timers
        // swapping labels.
        countDownTimer?.cancel()
        // onTick is ignored, so the timer acts as a 2500 ms delay before each label swap.
        countDownTimer = object : CountDownTimer(2500, 1000) {
            override fun onTick(millisUntilFinished: Long) = Unit

            override fun onFinish() {
                // The timer can fire after the fragment is detached, when the binding's view is
                // gone, so it stops repeating instead of touching views.
                if (!isAdded) {
                    countDownTimer?.cancel()
                    return
                }
                // Animate display text
                if (binding.loadingInfoTV.isVisible) {
                    startAnimatingLabels(
                        inTextView = binding.connectionSlowInfoTV,
                        outTextView = binding.loadingInfoTV
                    )
                } else {
                    startAnimatingLabels(
                        inTextView = binding.loadingInfoTV,
                        outTextView = binding.connectionSlowInfoTV
                    )
                }
                // Restarting here gives one swap every 2.5 s for as long as loading lasts.
                countDownTimer?.start()
            }
        }
        countDownTimer?.start()

        metamapToolbar?.setLogoShimmeringVisible(true)
        binding.titleShimmer.startShimmerAnimation()
        binding.subTitleShimmer.startShimmerAnimation()
        binding.termsFirstLineShimmer.startShimmerAnimation()
        binding.termsSecondLineShimmer.startShimmerAnimation()
        binding.primaryButtonShimmer.startShimmerAnimation()
    }

    private fun stopShimmering() {
        // Hiding both labels means the next Loading state's first swap takes the else branch and
        // brings the loading text in first.
        binding.connectionSlowInfoTV.visibility = View.GONE
        binding.loadingInfoTV.visibility = View.GONE
        countDownTimer?.cancel()
        metamapToolbar?.setLogoShimmeringVisible(false)
        binding.titleShimmer.stopShimmerAnimation()
        binding.subTitleShimmer.stopShimmerAnimation()
        binding.termsFirstLineShimmer.stopShimmerAnimation()
        binding.termsSecondLineShimmer.stopShimmerAnimation()
        binding.primaryButtonShimmer.stopShimmerAnimation()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observation starts here because the state handlers use the binding, which needs the
        // created view.
        observeVerificationDataState()
    }

    override fun initToolbar(metamapToolbar: MetamapToolbar) {
        this.metamapToolbar = metamapToolbar
        metamapToolbar.setCloseImageVisible(true)
        // Keeps the logo from shimmering if the toolbar is attached while the error panel is
        // already shown.
        metamapToolbar.setLogoShimmeringVisible(!binding.errorComponent.root.isVisible)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the view is created; a null config or a null fixedLanguage leaves the locale
        // unchanged.
        dataPrefetchVm.config?.fixedLanguage?.let {
            LocaleManager.setNewLocale(
                requireContext(),
                it.id
            )
        }
    }
}
