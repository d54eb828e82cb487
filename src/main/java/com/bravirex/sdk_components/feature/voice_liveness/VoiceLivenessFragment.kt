/*
 * Runs a voice liveness capture screen on top of VideoCameraFragment. It collects the inherited
 * camera state flow and turns each state into UI work. Initial and Preview reset the action button
 * and fill in the digits and title. Recording swaps that button for a timed record control. A
 * finished recording, a missing camera or the maximum duration ends capture. A finalized file goes
 * to the upload screen by path, and failures go to an error screen; in both cases the preview is
 * restored.
 */
package com.bravirex.sdk_components.feature.voice_liveness

import android.os.Bundle
import android.view.View
import androidx.camera.video.VideoRecordEvent
import androidx.core.net.toFile
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentVoiceLivenessBinding
import com.bravirex.sdk_components.analytics.events.track
import com.bravirex.sdk_components.analytics.events.biometric.BiometryUploadEvent
import com.bravirex.sdk_components.analytics.events.uploadState.MediaObtained
import com.bravirex.sdk_components.analytics.events.userAction.Clicked
import com.bravirex.sdk_components.analytics.events.userAction.UserActionEvent
import com.bravirex.sdk_components.analytics.events.uploadState.Started
import com.bravirex.sdk_components.common.models.clean.MediaSource
import com.bravirex.sdk_components.common.models.clean.verification.BiometryType
import com.bravirex.sdk_components.common.repo.BiometricRuntimeRepo
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.core.utils.setSingleClickListener
import com.bravirex.sdk_components.core.utils.toFlagEmoji
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.camera.VideoCameraFragment
import com.bravirex.sdk_components.featue_common.ui.camera.VideoCameraFragment.State
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.featue_common.ui.error.prepareMediaErrorScreenData
import com.bravirex.sdk_components.featue_common.ui.liveness.VideoUploadFragment
import com.bravirex.sdk_components.featue_common.ui.permission_denial.PermissionDenialInfoFragment
import org.koin.android.ext.android.inject
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar

internal class VoiceLivenessFragment : VideoCameraFragment(R.layout.metamap_fragment_voice_liveness) {

    private val binding by viewBinding(MetamapFragmentVoiceLivenessBinding::bind)
    private val biometricRuntimeRepo by inject<BiometricRuntimeRepo>()
    override var lensFacing = 0

    override val screenName: String get() = "voicelivenessCamera"

    override val previewView get() = binding.pvPreviewView

    /**
     * Uses the same constant that recordButton.start receives, so the base camera and the
     * on-screen control get one shared limit.
     */
    override val maxDuration get() = VIDEO_MAX_DURATION

    override val isAudioEnabled: Boolean get() = true

    override fun initPoweredByView(poweredBy: View, isDarkMode: Boolean) {
        // The isDarkMode argument is dropped, so the powered-by view is always set up in light
        // mode.
        super.initPoweredByView(poweredBy, isDarkMode = false)
    }

    /**
     * A plain denial goes to the rationale handler, while a permanent denial leaves for the
     * permission info screen.
     */
    override fun onPermissionDenied(vararg permission: String) = onPermissionRationaleShown()

    override fun onPermissionPermanentlyDenied(permission: String) {
        navigation.navigateTo(PermissionDenialInfoFragment.destination(permission))
    }

    override fun configureToolbar(toolbar: MetamapToolbar) {
        toolbar.changeTheme(MetamapToolbar.Theme.NONE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // launchWhenResumed suspends collection below RESUMED, so state changes are applied to the
        // binding only while the screen is resumed.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            state.collect { state ->
                when (state) {
                    is State.Initial -> setValues(enableAction = false)
                    is State.Preview -> setValues(enableAction = true)
                    is State.Recording -> changeActionBehaviour()
                    is State.Recorded -> onVideoTaken(state.event)
                    is State.CameraIsAbsent -> onCamerasNotFound()
                    is State.MaxDurationReached -> stopVoiceLiveness()
                    else -> Unit
                }
            }
        }
    }

    /**
     * Runs on entering Recording. A tracked stop click takes the same stopVoiceLiveness path as
     * MaxDurationReached.
     */
    private fun changeActionBehaviour() {
        with(binding) {
            ivActionPrimary.isInvisible = true
            recordButton.isVisible = true
            recordButton.start(minDuration = VIDEO_MIN_DURATION, maxDuration = VIDEO_MAX_DURATION)
            recordButton.onStopClick {
                track(UserActionEvent(Clicked(), screenName, "finishRecordingButton"))
                stopVoiceLiveness()
            }
        }
    }

    private fun onCamerasNotFound() {
        val screenData = prepareMediaErrorScreenData(
            title = getString(R.string.metamap_hardware_error_heading),
            subHeading = getString(R.string.metamap_hardware_error_desc),
            primaryCTALabel = getString(R.string.metamap_label_retry)
        )
        navigation.navigateTo(BaseErrorFragment.destination(screenData))
        showPreview()
    }

    /**
     * The Finalize error code picks the outcome: upload, silently ignore, or show the hardware
     * error screen.
     */
    private fun onVideoTaken(event: VideoRecordEvent.Finalize) {
        when (event.error) {
            // A size-limit stop is handled like a normal finish, so the recorded file is still
            // uploaded.
            VideoRecordEvent.Finalize.ERROR_NONE, VideoRecordEvent.Finalize.ERROR_FILE_SIZE_LIMIT_REACHED -> {
                val type = BiometryType.VOICE_LIVENESS
                track(BiometryUploadEvent(MediaObtained(MediaSource.NATIVE_CAMERA.id), type.id))
                // toFile needs a file-scheme Uri. frameTime is fixed at 0 and isFrontLens at true
                // here, whatever lensFacing holds.
                navigation.navigateTo(VideoUploadFragment.destination(event.outputResults.outputUri.toFile().absolutePath, frameTime = 0, isFrontLens = true, type = type))
                binding.ivActionPrimary.isVisible = true
                binding.recordButton.isVisible = false
            }
            // No navigation happens here; only the showPreview call below runs.
            VideoRecordEvent.Finalize.ERROR_SOURCE_INACTIVE -> Unit
            else -> {
                navigation.navigateTo(BaseErrorFragment.destination(prepareMediaErrorScreenData(
                    title = getString(R.string.metamap_hardware_error_heading),
                    subHeading = "",
                    primaryCTALabel = getString(R.string.metamap_label_retry)
                )))
            }
        }
        // Reached after every branch above, including a successful upload hand-off.
        showPreview()
    }

    /**
     * When enabled, each click is tracked first. recordVideo and the Started event run only inside
     * the block handed to handleFullDiskSpaceOrElse.
     */
    private fun resetActionButton(enable: Boolean) {
        binding.ivActionPrimary.isVisible = true
        binding.recordButton.isVisible = false
        if (enable) {
            binding.ivActionPrimary.setSingleClickListener {
                track(UserActionEvent(Clicked(), screenName, "startRecordingButton"))

                handleFullDiskSpaceOrElse {
                    recordVideo(VOICE_FILE_NAME)
                    track(BiometryUploadEvent(Started(), BiometryType.VOICE_LIVENESS.id))
                }
            }
        } else {
            // Clearing the listener makes presses during Initial do nothing until Preview enables
            // the button again.
            binding.ivActionPrimary.setOnClickListener(null)
        }
    }

    private fun setValues(enableAction: Boolean) {
        resetActionButton(enableAction)
        // The digits are read from the repo again each time Initial or Preview arrives.
        binding.tvDigits.text = biometricRuntimeRepo.getVoiceDataText()

        var message = requireContext().getString(R.string.metamap_LivenessVoiceCapture_sayDigits)
        // Replaces each {placeholder} in the title with its flag emoji
        while (message.contains("{", true)) {
            // For "Say {US} now" this takes "US" and passes it to toFlagEmoji.
            val text = message.substringAfter("{").substringBefore('}')
            val textId = text.toFlagEmoji()
            // The lazy pattern replaces only the first braced token, which is the same token taken
            // from the first "{" above. The loop then handles the next one.
            message = message.replaceFirst("\\{(.*?)\\}".toRegex(), textId)
        }
        binding.tvTitle.text = message
    }

    /**
     * Hides the record control and shows the primary button before stopRecording2, so the button
     * layout is restored even if no Recorded state follows.
     */
    private fun stopVoiceLiveness() {
        binding.ivActionPrimary.isVisible = true
        binding.recordButton.stop()
        binding.recordButton.isVisible = false
        stopRecording2()
    }

    companion object {
        /**
         * The same value feeds maxDuration and recordButton.start, while the minimum applies only
         * to the record button.
         */
        private const val VIDEO_MAX_DURATION = 20_000L
        private const val VIDEO_MIN_DURATION = 1_000L
        private const val VOICE_FILE_NAME = "voice_liveness"
        /**
         * Navigation to this screen carries an empty Bundle, so the fragment reads no arguments.
         */
        fun destination() =
            MetamapDestination(R.id.toVoiceLiveness, Bundle())
    }
}
