/*
 * Hosts a touch-signature screen where the user draws on a notepad view, gets a usable sign button
 * after lifting the finger, and on pressing it has the drawing saved to a file whose path goes to
 * the view model for upload. onViewCreated wires the clear, sign, touch and back handlers, then
 * collects the view model's state to drive the progress indicator and navigation. An Error state
 * opens the error screen and resets the model to Initial, whose branch clears the canvas again.
 * Success moves on to the next step, while back presses go to the exit screen.
 */
package com.bravirex.sdk_components.feature.esign

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentSignNotepadBinding
import com.bravirex.sdk_components.common.mappers.toErrorScreenData
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.core.utils.AppFileManager
import com.bravirex.sdk_components.core.utils.view_binding.FragmentViewBindingProperty
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.common.ExitFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class ESignatureTouchSignFragment :
    BaseVerificationFragment(R.layout.metamap_fragment_sign_notepad) {

    override val screenName: String = "eSignatureTouchSignFragment"
    /**
     * Binds against requireView, so it is only usable while the fragment's view exists.
     */
    private val binding: MetamapFragmentSignNotepadBinding by FragmentViewBindingProperty { fragment: Fragment ->
        MetamapFragmentSignNotepadBinding.bind(fragment.requireView())
    }

    private val eSignatureTouchSignViewModel by viewModel<ESignatureTouchSignViewModel>()

    private fun clearViewHandling() {
        binding.clearSignatureBTN.setOnClickListener {
            handleOnClearClick()
        }
    }

    private fun handleBackPressed() {
        // Registered with viewLifecycleOwner so it is removed with the view; built enabled, it
        // intercepts each back press while this view is shown.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navigation.navigateTo(ExitFragment.destination())
                }
            }
        )
    }

    private fun handleError(errortype: MediaVerificationError) {
        navigation.navigateTo(BaseErrorFragment.destination(errortype.toErrorScreenData(requireContext())))
    }

    /**
     * Returns the screen to its pre-drawing state and is reused by the Initial state branch, so an
     * error round trip also wipes the canvas.
     */
    private fun handleOnClearClick() {
        binding.signatureViewNV.clearCanvas()
        binding.btnSign.isEnabled = false
        binding.signRationaleIV.visibility = View.VISIBLE
        binding.clearSignatureBTN.visibility = View.GONE
    }

    private fun handleSignatureNotepadTouch() {
        // Returning false for down and move events passes them on to the view's own onTouchEvent;
        // returning true on ACTION_UP consumes the lift, so the view's handler does not receive
        // it.
        binding.signatureViewNV.setOnTouchListener { item, event ->
            when (event.action) {
                MotionEvent.ACTION_UP -> {
                    // Any lift, even a bare tap, enables signing and shows the clear button.
                    binding.btnSign.isEnabled = true
                    binding.clearSignatureBTN.visibility = View.VISIBLE
                    binding.signRationaleIV.visibility = View.GONE
                    return@setOnTouchListener true
                }
                else -> return@setOnTouchListener false
            }
        }
    }

    override fun configureToolbar(toolbar: MetamapToolbar) {
        super.configureToolbar(toolbar)
        // Hides the toolbar's back image; backing out is left to the dispatcher callback.
        toolbar.setBackImageVisible(false)
    }

    private fun touchSignUploadButtonHandling() {
        with(binding) {
            btnSign.setOnClickListener {
                // Disabled before the coroutine starts so further taps cannot begin a second save
                // and upload.
                binding.btnSign.isEnabled = false
                // Bitmap capture and file write run on the IO dispatcher, so view changes inside
                // it must switch back to Main.
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                    val signatureBitmap = signatureViewNV.getSignatureBitmap()
                    val signatureFile = AppFileManager.bitmapToFile(
                        signatureBitmap,
                        FILENAME_SIGNATURE,
                        requireContext()
                    )
                    // When no file is produced the button stays disabled; a new finger lift on the
                    // notepad enables it again.
                    when (signatureFile) {
                        null -> {
                            withContext(Dispatchers.Main) {
                                binding.btnSign.isEnabled = false
                            }
                        }
                        else -> {
                            // Called from the IO coroutine; the resulting state changes reach the
                            // UI through the collector in onViewCreated.
                            eSignatureTouchSignViewModel.upload(signatureFile.path)
                        }
                    }
                }
            }
        }
    }

    companion object {
        const val FILENAME_SIGNATURE = "picture.jpg"
        fun destination() = MetamapDestination(R.id.toeTouchSign, Bundle())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        clearViewHandling()
        touchSignUploadButtonHandling()
        handleSignatureNotepadTouch()
        handleBackPressed()
        // Collection pauses while the view is below the resumed state and continues when it
        // resumes.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            eSignatureTouchSignViewModel.state.collect { state ->
                when (state) {
                    is ESignatureTouchSignViewModel.State.Initial -> {
                        binding.progress.visibility = View.GONE
                        handleOnClearClick()
                    }
                    is ESignatureTouchSignViewModel.State.Error -> {
                        binding.progress.visibility = View.GONE
                        handleError(state.error.type)
                        // Resetting to Initial stops the error from being handled again and makes
                        // the Initial branch clear the drawing.
                        eSignatureTouchSignViewModel.updateState(ESignatureTouchSignViewModel.State.Initial)
                    }
                    is ESignatureTouchSignViewModel.State.Uploading -> {
                        binding.progress.visibility = View.VISIBLE
                        // Keeps the button disabled for the whole upload, whatever the touch
                        // listener did meanwhile.
                        binding.btnSign.isEnabled = false
                    }
                    is ESignatureTouchSignViewModel.State.Success -> {
                        binding.progress.visibility = View.GONE
                        navigation.openNextStep()
                    }
                }
            }
        }
    }
}
