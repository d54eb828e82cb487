/*
 * Runs the front-camera liveness recording screen on top of VideoCameraFragment. It collects the
 * base class's state flow and turns each state into one of three layouts: idle with the start
 * action disabled or enabled, recording with a timed record button, or stopped. A tap on the start
 * action passes through handleFullDiskSpaceOrElse before recordVideo runs. A stop comes from the
 * record button's stop tap or from the MaxDurationReached state. When the base class reports a
 * finalized recording, a usable file goes to the preview screen as a path, and other failures lead
 * to an error screen.
 */
package com.bravirex.sdk_components.feature.liveness

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.camera.core.CameraSelector
import androidx.camera.video.VideoRecordEvent
import androidx.camera.view.PreviewView
import androidx.core.net.toFile
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentLivenessBinding
import com.bravirex.sdk_components.analytics.events.track
import com.bravirex.sdk_components.analytics.events.biometric.BiometryUploadEvent
import com.bravirex.sdk_components.analytics.events.uploadState.MediaObtained
import com.bravirex.sdk_components.analytics.events.uploadState.Started
import com.bravirex.sdk_components.analytics.events.userAction.Clicked
import com.bravirex.sdk_components.analytics.events.userAction.UserActionEvent
import com.bravirex.sdk_components.common.models.clean.MediaSource
import com.bravirex.sdk_components.common.models.clean.verification.BiometryType
import com.bravirex.sdk_components.common.models.clean.verification.ESignVerificationStep
import com.bravirex.sdk_components.core.utils.setSingleClickListener
import com.bravirex.sdk_components.core.utils.view_binding.FragmentViewBindingProperty
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.camera.VideoCameraFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.featue_common.ui.error.prepareMediaErrorScreenData
import com.bravirex.sdk_components.featue_common.ui.permission_denial.PermissionDenialInfoFragment
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class VideoLivenessFragment : VideoCameraFragment(R.layout.metamap_fragment_liveness) {

    /**
     * Bound from requireView, so the binding works only while the fragment's view exists, which
     * means from onViewCreated until the view is destroyed.
     */
    private val binding by FragmentViewBindingProperty { fragment: Fragment ->
        MetamapFragmentLivenessBinding.bind(fragment.requireView())
    }

    override val screenName: String = "livenessCamera"

    /**
     * Starts on the front lens. onVideoTaken compares it with LENS_FACING_FRONT to tell the
     * preview screen whether the clip came from the front camera.
     */
    override var lensFacing: Int = CameraSelector.LENS_FACING_FRONT

    /**
     * The same 20000 ms constant sets the record button's countdown in startLiveness, so the base
     * class limit and the on-screen timer agree.
     */
    override val maxDuration: Long
        get() =  VIDEO_MAX_DURATION

    override val previewView: PreviewView
        get() = binding.pvPreviewView

    override val isAudioEnabled: Boolean
        get() = false

    /**
     * Handles the CameraIsAbsent state with a hardware error screen that offers a retry label.
     */
    private fun onCamerasNotFound() {
        navigation.navigateTo(
            BaseErrorFragment.destination(
                prepareMediaErrorScreenData(
                    title = getString(R.string.metamap_hardware_error_heading),
                    subHeading = getString(R.string.metamap_hardware_error_desc),
                    primaryCTALabel = getString(R.string.metamap_label_retry)
                )
            )
        )
    }

    private fun onVideoTaken(event: VideoRecordEvent.Finalize) {
        // A recording stopped by the file size limit still finalizes an output file, so it is
        // tracked and previewed like one with no error.
        when (event.error) {
            VideoRecordEvent.Finalize.ERROR_NONE,
            VideoRecordEvent.Finalize.ERROR_FILE_SIZE_LIMIT_REACHED -> {
                track(
                    BiometryUploadEvent(
                        MediaObtained(MediaSource.NATIVE_CAMERA.id),
                        BiometryType.SELFIE_VIDEO.id
                    )
                )
                // toFile accepts only file-scheme URIs and throws for any other scheme.
                val videoPath = event.outputResults.outputUri.toFile().absolutePath
                navigation.navigateTo(
                    VideoLivenessPreviewFragment.destination(
                        videoPath,
                        lensFacing == CameraSelector.LENS_FACING_FRONT
                    )
                )
            }
            // An inactive camera source shows no error screen
            VideoRecordEvent.Finalize.ERROR_SOURCE_INACTIVE -> Unit
            else -> {
                // Launched in the view lifecycle scope on Main, so the navigation is dropped if
                // the view is destroyed first.
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                    navigation.navigateTo(
                        BaseErrorFragment.destination(
                            prepareMediaErrorScreenData(
                                title = getString(R.string.metamap_hardware_error_heading),
                                primaryCTALabel = getString(R.string.metamap_label_retry)
                            )
                        )
                    )
                }
            }
        }
        // Runs after every branch, including the ignored ERROR_SOURCE_INACTIVE case and the ones
        // that navigate away.
        showPreview()
    }

    /**
     * Puts back the idle layout. With false, the start action is both disabled and stripped of its
     * listener, so taps in the Initial state do nothing. With true, a fresh single-click listener
     * is set.
     */
    private fun resetActionIv(isEnabled: Boolean) {
        binding.ivActionPrimary.isVisible = true
        binding.rvvLivenessHint.isVisible = true
        binding.recordButton.isGone = true
        binding.recordButton.stop()
        binding.tvMakeTwoCirclesWithNoseTxt.setText(R.string.metamap_position_your_face_video)
        binding.ivActionPrimary.isEnabled = isEnabled
        if (isEnabled) {
            binding.ivActionPrimary.setSingleClickListener {
                track(UserActionEvent(Clicked(), screenName, "startRecordingButton"))
                // recordVideo and the Started event sit inside the block handed to
                // handleFullDiskSpaceOrElse, so neither happens unless that call runs the block.
                handleFullDiskSpaceOrElse {
                    recordVideo(VIDEO_FILE_NAME)
                    track(
                        BiometryUploadEvent(Started(), BiometryType.SELFIE_VIDEO.id)
                    )
                }
            }
        } else {
            binding.ivActionPrimary.setOnClickListener(null)
        }
    }

    private fun resetViews(isEnabled: Boolean) {
        resetActionIv(isEnabled = isEnabled)
    }

    private fun startLiveness() {
        // isInvisible keeps the start action's layout space, so the record button can take its
        // place without the layout shifting.
        binding.ivActionPrimary.isInvisible = true
        binding.recordButton.isVisible = true
        binding.rvvLivenessHint.isGone = true
        binding.tvMakeTwoCirclesWithNoseTxt.setText(R.string.metamap_slowly_make_two_circles_with_your_nose)
        // Counts from the 1000 ms minimum up to the 20000 ms maximum.
        binding.recordButton.start(VIDEO_MIN_DURATION, VIDEO_MAX_DURATION)
        binding.recordButton.onStopClick {
            track(UserActionEvent(Clicked(), screenName, "stopRecordingButton"))
            stopLiveness()
        }
    }

    /**
     * Leaves the start action visible but disabled until a later Preview state re-enables it
     * through resetViews.
     */
    private fun stopLiveness() {
        binding.ivActionPrimary.isVisible = true
        binding.ivActionPrimary.isEnabled = false
        binding.recordButton.isGone = true
        binding.rvvLivenessHint.isVisible = true
        binding.tvMakeTwoCirclesWithNoseTxt.setText(R.string.metamap_position_your_face_video)

        binding.recordButton.stop()
        stopRecording2()
    }

    override fun configureToolbar(toolbar: MetamapToolbar) {
        toolbar.changeTheme(MetamapToolbar.Theme.NONE)
    }

    override fun initPoweredByView(poweredBy: View, isDarkMode: Boolean) {
        // Ignores the incoming flag and always passes false for dark mode.
        super.initPoweredByView(poweredBy, false)
    }

    /**
     * A plain denial shows the rationale. onPermissionPermanentlyDenied instead sends the user to
     * the permission info screen.
     */
    override fun onPermissionDenied(vararg permission: String) {
        onPermissionRationaleShown()
    }

    override fun onPermissionPermanentlyDenied(permission: String) {
        navigation.navigateTo(PermissionDenialInfoFragment.destination(permission))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Builds an android.resource URI from the package name and the raw resource id to loop the
        // hint animation.
        binding.rvvLivenessHint.playLooping(
            Uri.parse("android.resource://${requireContext().packageName}/${R.raw.ic_liveness}")
        )

        viewLifecycleOwner.lifecycleScope.launch {
            // This is the only place the state flow is read. Each State subtype maps to exactly
            // one UI handler.
            state.collect {
                when (it) {
                    is State.Initial -> resetViews(isEnabled = false)
                    is State.Preview -> resetViews(isEnabled = true)
                    is State.Recording -> startLiveness()
                    is State.Recorded -> onVideoTaken(it.event)
                    is State.CameraIsAbsent -> onCamerasNotFound()
                    is State.MaxDurationReached -> stopLiveness()
                }
            }
        }

        // When any step is an e-sign step, the e-sign notice shows and the instruction text is
        // hidden. Later setText calls still change that text while it stays hidden.
        val hasESignStep = verificationFlow.verificationSteps.any { step ->
            step is ESignVerificationStep
        }

        binding.tvEsign.isVisible = hasESignStep
        binding.tvMakeTwoCirclesWithNoseTxt.isGone = hasESignStep

        // Resets the record UI before the switch, but does not call stopRecording2 itself.
        binding.ivRotateCameraCTA.setOnClickListener {
            binding.recordButton.isGone = true
            binding.rvvLivenessHint.isVisible = true
            binding.recordButton.stop()
            binding.tvMakeTwoCirclesWithNoseTxt.setText(R.string.metamap_position_your_face_video)
            switchCamera()
        }
    }

    companion object {
        /**
         * Durations are in milliseconds: 20 s at most and 1 s at least.
         */
        private const val VIDEO_MAX_DURATION = 20000L
        private const val VIDEO_MIN_DURATION = 1000L
        private const val VIDEO_FILE_NAME = "video_liveness"

        /**
         * Carries an empty Bundle, because this screen takes no arguments.
         */
        fun destination() = MetamapDestination(R.id.toLiveness, Bundle())
    }


}
