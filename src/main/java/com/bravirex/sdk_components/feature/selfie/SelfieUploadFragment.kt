/*
 * Shows a captured selfie from a local file path while a Koin-provided view model, built with that
 * same path, uploads it, then reacts to the view model's state flow. On success it opens the next
 * step, tracks a processed event and deletes the file. On error it maps the error type to an icon
 * and texts, tracks a failure with the retry count, rewinds navigation and opens an error screen.
 * Back presses go to the exit screen instead of popping, and arguments are expected from
 * destination().
 */
package com.bravirex.sdk_components.feature.selfie

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentSelfieUploadBinding
import com.bravirex.sdk_components.analytics.events.biometric.BiometryUploadEvent
import com.bravirex.sdk_components.analytics.events.track
import com.bravirex.sdk_components.analytics.events.uploadState.Failed
import com.bravirex.sdk_components.analytics.events.uploadState.Processed
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.BiometryType
import com.bravirex.sdk_components.core.utils.AppFileManager
import com.bravirex.sdk_components.core.utils.view_binding.FragmentViewBindingProperty
import com.bravirex.sdk_components.feature.selfie.SelfieUploadVm.State
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.common.ExitFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.featue_common.ui.error.prepareMediaProcessingErrorScreenData
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import java.io.File

internal class SelfieUploadFragment :
    BaseVerificationFragment(R.layout.metamap_fragment_selfie_upload) {

    override val screenName: String = "selfieUpload"

    private val path: String by lazy {
        // The non-null assertion throws if the fragment was created without ARG_PATH, so it must
        // be built with a bundle from destination().
        requireArguments().getString(ARG_PATH)!!
    }

    private val binding by FragmentViewBindingProperty { fragment: Fragment ->
        MetamapFragmentSelfieUploadBinding.bind(fragment.requireView())
    }

    /**
     * The path is passed as a constructor parameter, so the first access of the view model also
     * reads the fragment arguments and needs them to be set.
     */
    private val selfieUploadVm: SelfieUploadVm by viewModel { parametersOf(path) }

    /**
     * Read from the arguments on every access; a missing value gives 0, which is what the failure
     * event then reports.
     */
    private val retryCount: Int
        get() = requireArguments().getInt(ARG_RETRY_COUNT, 0)

    private fun handleError(
        destination: MetamapDestination,
        code: MediaVerificationError,
        message: String? = null
    ) {
        track(
            BiometryUploadEvent(
                Failed(code.id, message, retryCount),
                BiometryType.SELFIE.id
            )
        )
        // The first back always pops this upload screen. For codes in selfieRetakeServerError one
        // more entry is popped and the photo file deleted, so the error screen is pushed on top of
        // an earlier step.
        navigation.back()
        if (selfieRetakeServerError.contains(code)) {
            navigation.back()
            AppFileManager.removeFile(path)
        }
        navigation.navigateTo(destination)
    }

    override fun configureToolbar(toolbar: MetamapToolbar) {
        toolbar.changeTheme(MetamapToolbar.Theme.NONE)
    }

    override fun initPoweredByView(poweredBy: View, isDarkMode: Boolean) {
        super.initPoweredByView(poweredBy, false)
    }

    private fun setUpListeners() {
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navigation.navigateTo(ExitFragment.destination())
                }
            })
    }

    /**
     * launchWhenResumed on the view lifecycle scope suspends collection while the view is not
     * resumed, so navigation is not started from a paused or destroyed view.
     */
    private fun setUpObserver() = with(viewLifecycleOwner) {
        lifecycleScope.launchWhenResumed {
            selfieUploadVm.state.collect {
                when (it) {
                    is State.Loading -> {
                    }
                    is State.Error -> {
                        // Inside this block `this` is the error type; its id is looked up again
                        // through byId to get the icon, title and subtitle, and the same value is
                        // passed as both verificationError and code.
                        with(it.error.type) {
                            val errorData = MediaVerificationError.byId(id).let {
                                Triple(
                                    it.iconId,
                                    requireContext().getString(it.title),
                                    requireContext().getString(it.subtitle)
                                )
                            }
                            handleError(
                                destination = BaseErrorFragment.destination(
                                    prepareMediaProcessingErrorScreenData(
                                        iconId = errorData.first,
                                        errorString = errorData.second,
                                        errorDescription = errorData.third,
                                        primaryCTALabel = getString(R.string.metamap_label_retry),
                                        verificationError = this
                                    )
                                ),
                                code = this,
                                message = null
                            )
                        }
                    }
                    is State.Success -> {
                        // On success the file is removed only after opening the next step and
                        // tracking; the image view has already loaded it by then.
                        navigation.openNextStep()
                        track(BiometryUploadEvent(Processed(), BiometryType.SELFIE.id))
                        AppFileManager.removeFile(path)
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // Loads the preview straight from the file before the observer starts, so the picture
            // is visible during upload.
            ivMain.setImageURI(Uri.fromFile(File(path)))
        }

        setUpObserver()
        setUpListeners()
    }

    companion object {
        private const val ARG_PATH = "ARG_PATH"
        private const val ARG_RETRY_COUNT = "ARG_RETRY_COUNT"

        /**
         * Codes where the photo itself is rejected; handleError pops an extra screen and deletes
         * the file for these, while other codes keep the file.
         */
        val selfieRetakeServerError = listOf(
            MediaVerificationError.SELFIE_PHOTO_MASK_DETECTED,
            MediaVerificationError.SELFIE_PHOTO_VALIDATION_ERROR,
            MediaVerificationError.SELFIE_PHOTO_NO_FACE,
            MediaVerificationError.SELFIE_PHOTO_MULTIPLE_FACES
        )

        /**
         * Bundles the photo path and retry count that path and retryCount read back.
         */
        fun destination(pPhotoPath: String, retryCount: Int) =
            MetamapDestination(R.id.toSelfieUpload, Bundle().apply {
                putString(ARG_PATH, pPhotoPath)
                putInt(ARG_RETRY_COUNT, retryCount)
            })
    }
}
