/*
 * Records a video-KYC clip while showing the user's consent text, then hands the resulting file to
 * a preview screen. UI changes are driven by collecting the base camera fragment's state flow.
 * Initial and Preview show the start button, Recording swaps in the consent text and circular
 * progress, Recorded routes on the finalize error code, CameraIsAbsent opens an error screen and
 * MaxDurationReached stops the capture. The start button records only after a free-disk-space
 * check, and the stop button stays disabled until the minimum duration has passed. The cancel icon
 * and the back button both open the exit screen.
 */
package com.bravirex.sdk_components.feature.videokyc.fragment

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.camera.video.VideoRecordEvent
import androidx.camera.view.PreviewView
import androidx.core.net.toFile
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.analytics.events.track
import com.bravirex.sdk_components.analytics.events.biometric.BiometryUploadEvent
import com.bravirex.sdk_components.analytics.events.uploadState.MediaObtained
import com.bravirex.sdk_components.analytics.events.uploadState.Started
import com.bravirex.sdk_components.analytics.events.userAction.Clicked
import com.bravirex.sdk_components.analytics.events.userAction.UserActionEvent
import com.bravirex.sdk_components.common.models.clean.MediaSource
import com.bravirex.sdk_components.common.models.clean.verification.BiometryType
import com.bravirex.sdk_components.common.models.clean.videokyc.VideoKycFlowData
import com.bravirex.sdk_components.core.utils.setSingleClickListener
import com.bravirex.sdk_components.core.utils.view_binding.FragmentViewBindingProperty
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.camera.VideoCameraFragment
import com.bravirex.sdk_components.featue_common.ui.common.ExitFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.featue_common.ui.error.prepareMediaErrorScreenData
import com.bravirex.sdk_components.featue_common.ui.permission_denial.PermissionDenialInfoFragment
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import com.bravirex.metamap_sdk.databinding.MetamapFragmentVideokycCameraBinding
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class VideoKYCCameraFragment : VideoCameraFragment(R.layout.metamap_fragment_videokyc_camera) {

    override val screenName: String = "videoKYCCamera"

    /**
     * Bound through requireView, so it may only be read while the fragment has a view, between
     * onViewCreated and view destruction.
     */
    private val binding: MetamapFragmentVideokycCameraBinding by FragmentViewBindingProperty { fragment: Fragment ->
        MetamapFragmentVideokycCameraBinding.bind(fragment.requireView())
    }

    override val videoQualityPreference = VideoQualityPreference.HIGH_TO_LOW

    /**
     * Backed by currentLensFacing, which starts at 0. onVideoTaken treats 0 as the front lens when
     * building the preview destination.
     */
    override var lensFacing: Int
        get() = currentLensFacing
        set(value) {
            currentLensFacing = value
        }

    private var currentLensFacing: Int = 0
    override val isAudioEnabled = true
    /**
     * 45 seconds converts to 45,000 ms.
     */
    override val maxDuration: Long =
        TimeUnit.SECONDS.toMillis(VIDEO_MAX_DURATION_IN_SEC.toLong())

    override val previewView: PreviewView
        get() = binding.previewView

    /**
     * Read once, on first access. If the bundle lacks the parcelable, a VideoKycFlowData built
     * from an empty string is used instead, but requireArguments still throws when the fragment
     * has no arguments at all.
     */
    private val consentString by lazy {
        requireArguments().getParcelable<VideoKycFlowData>(KEY_ARG_VKYC_CAMERA_FRAGMENT)
            ?: VideoKycFlowData("")
    }

    private var toolbar: MetamapToolbar? = null

    /**
     * Reached from the CameraIsAbsent state and shows the hardware error screen with a try-again
     * label.
     */
    fun onCamerasNotFound() {
        navigation.navigateTo(
            destination = BaseErrorFragment.destination(
                prepareMediaErrorScreenData(
                    title = getString(R.string.metamap_hardware_error_heading),
                    subHeading = getString(R.string.metamap_hardware_error_desc),
                    primaryCTALabel = getString(R.string.metamap_label_try_again),
                ),
            ),
        )
    }

    /**
     * Branches on the finalize error code. A recording that stopped on the file-size limit is
     * still treated as usable and goes to preview like a clean one.
     */
    fun onVideoTaken(event: VideoRecordEvent.Finalize) {
        when (event.error) {
            VideoRecordEvent.Finalize.ERROR_NONE,
            VideoRecordEvent.Finalize.ERROR_FILE_SIZE_LIMIT_REACHED,
            -> {
                track(
                    BiometryUploadEvent(
                        uploadState = MediaObtained(MediaSource.NATIVE_CAMERA.id),
                        biometryType = BiometryType.SELFIE_VIDEO.id,
                    ),
                )

                // toFile requires a file-scheme URI, so the recorder output must be file-backed
                // for this path to resolve.
                navigation.navigateTo(
                    destination = VideoKYCPreviewFragment.destination(
                        path = event.outputResults.outputUri.toFile().absolutePath,
                        isFrontLens = lensFacing == 0,
                    ),
                )
            }

            // an inactive source shows no error screen
            VideoRecordEvent.Finalize.ERROR_SOURCE_INACTIVE -> Unit

            else -> {
                // Launched in the view lifecycle scope, so the navigation is cancelled if the view
                // is destroyed before the coroutine runs.
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                    navigation.navigateTo(
                        destination = BaseErrorFragment.destination(
                            prepareMediaErrorScreenData(
                                title = getString(R.string.metamap_hardware_error_heading),
                                subHeading = "",
                                primaryCTALabel = getString(R.string.metamap_label_try_again),
                            ),
                        ),
                    )
                }
            }
        }

        // Runs after every branch, including the error and inactive-source ones.
        showPreview()
    }

    /**
     * A denial that is not permanent is routed to the base class's rationale handling.
     */
    override fun onPermissionDenied(vararg permission: String) = onPermissionRationaleShown()

    override fun onPermissionPermanentlyDenied(permission: String) {
        // A permanent denial opens the info screen for the specific permission that was refused.
        navigation.navigateTo(PermissionDenialInfoFragment.destination(permission))
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Collection is tied to the view lifecycle, so it stops when the view is destroyed and
        // starts again on recreation.
        viewLifecycleOwner.lifecycleScope.launch {
            state.collect {
                when (it) {
                    is State.Initial -> resetViews()
                    is State.Preview -> resetViews()
                    is State.Recording -> startRecording()
                    is State.Recorded -> onVideoTaken(it.event)
                    is State.CameraIsAbsent -> onCamerasNotFound()
                    is State.MaxDurationReached -> stopRecording()
                }
            }
        }

        // Set here but hidden by resetActionIv until recording starts.
        binding.tvConsentText.text = consentString.consentText

        // The start-recording label is formatted with the start button's own label as its
        // argument.
        binding.tvTitle.text =
            resources.getString(
                R.string.metamap_label_tap_start_recording,
                getString(R.string.metamap_selfieVideoSteps_mobileStart_button),
            )

        binding.ivCancel.setSingleClickListener {
            navigation.navigateTo(destination = ExitFragment.destination())
        }
        // Registered after the collector and click handlers, with the view lifecycle as owner.
        registerBackPressedListener()
    }

    override fun initPoweredByView(
        poweredBy: View,
        isDarkMode: Boolean,
    ) {
        // Always passes false for dark mode, whatever the caller supplied.
        super.initPoweredByView(poweredBy, false)
    }

    override fun configureToolbar(toolbar: MetamapToolbar) {
        toolbar.changeTheme(MetamapToolbar.Theme.NONE)
        // Kept after the theme is set to NONE.
        this.toolbar = toolbar
    }

    private fun registerBackPressedListener() {
        // The callback is created enabled and bound to viewLifecycleOwner. It therefore intercepts
        // every back press while the view exists and is removed with it.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navigation.navigateTo(destination = ExitFragment.destination())
                }
            },
        )
    }

    /**
     * Restores the idle layout and stops the progress bar. It also re-binds the start listener on
     * every call, which happens on each Initial or Preview state.
     */
    private fun resetActionIv() =
        with(binding) {
            progressWithTime.videoKYCConsentParent.isVisible = false
            tvConsentText.isVisible = false
            tvTitle.isVisible = true
            overlay.isVisible = true
            progressWithTime.circularProgressbar.stop()
            ivActionPrimary.isVisible = true
            ivActionPrimary.setSingleClickListener {
                track(
                    UserActionEvent(
                        Clicked(),
                        screenName,
                        "startRecordingButton",
                    ),
                )
                // The lambda runs only when at least 250 MiB is free. The Started event is tracked
                // after recordVideo is invoked, never when the space check fails.
                handleFullDiskSpaceOrElse(MIN_REQUIRED_BYTES_FOR_UHD_VIDEO) {
                    recordVideo(VIDEO_FILE_NAME)
                    track(
                        BiometryUploadEvent(
                            uploadState = Started(),
                            biometryType = BiometryType.SELFIE_VIDEO.id,
                        ),
                    )
                }
            }
        }

    private fun resetViews() {
        resetActionIv()
    }

    /**
     * Switches to the recording layout and starts the progress with the 45-second maximum. The
     * stop button begins disabled so the clip cannot be ended too early.
     */
    private fun startRecording() {
        with(binding) {
            progressWithTime.videoKYCConsentParent.isVisible = true
            tvConsentText.isVisible = true
            tvTitle.isVisible = false
            overlay.isVisible = false
            ivActionPrimary.isVisible = false

            progressWithTime.circularProgressbar.start(VIDEO_MAX_DURATION_IN_SEC)
            with(progressWithTime.iBStop) {
                isEnabled = false
                setSingleClickListener {
                    track(
                        UserActionEvent(
                            Clicked(),
                            screenName,
                            "stopRecordingButton",
                        ),
                    )
                    stopRecording()
                }
                // Re-enables stop after 15,000 ms. Because it runs in the view scope, it is
                // cancelled only when the view is destroyed.
                viewLifecycleOwner.lifecycleScope.launch {
                    delay(secondToMillis(VIDEO_MIN_DURATION_IN_SEC))
                    isEnabled = true
                }
            }
        }
    }

    /**
     * Shared by the stop button and the MaxDurationReached state. It halts the progress animation
     * before asking the base class to end the capture.
     */
    private fun stopRecording() {
        binding.progressWithTime.circularProgressbar.stop()
        stopRecording2()
    }

    companion object {

        private const val VIDEO_FILE_NAME = "video_kyc"
        internal const val KEY_ARG_VKYC_CAMERA_FRAGMENT =
            "videoKYCCameraFragmentArgKeyForConsent"
        internal const val VIDEO_MIN_DURATION_IN_SEC = 15
        internal const val VIDEO_MAX_DURATION_IN_SEC = 45
        /**
         * 250 × 1024 × 1024 = 262,144,000 bytes. The L on the last factor makes the final product
         * a Long.
         */
        private const val MIN_REQUIRED_BYTES_FOR_UHD_VIDEO = 250 * 1024 * 1024L

        /**
         * Bundles the flow data under the same key that consentString reads back.
         */
        fun destination(videoKYCFlowData: VideoKycFlowData) =
            MetamapDestination(
                actionId = R.id.toVideoKYCCamera,
                args =
                bundleOf(
                    KEY_ARG_VKYC_CAMERA_FRAGMENT to videoKYCFlowData,
                ),
            )

        /**
         * For example, 15 becomes 15,000 ms, the delay used before stop is enabled.
         */
        fun secondToMillis(second: Int): Long = TimeUnit.SECONDS.toMillis(second.toLong())
    }
}
