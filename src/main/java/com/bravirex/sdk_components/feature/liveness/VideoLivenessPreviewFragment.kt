/*
 * Plays back a just-recorded liveness video on a TextureView, muted and looping, and lets the user
 * accept or retry it. The player can only be built once the texture's Surface exists. That happens
 * from the surface callback, or from onStart after onStop has released the player. mediaPlayer and
 * surfaceInstance are the shared state these lifecycle paths check and clear. Accepting passes the
 * playback position, path and lens to the upload screen. Retry and system back both delete the
 * video file and go back.
 */
package com.bravirex.sdk_components.feature.liveness

import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.Surface
import android.view.TextureView
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentLivenessPreviewBinding
import com.bravirex.sdk_components.analytics.events.track
import com.bravirex.sdk_components.analytics.events.userAction.Clicked
import com.bravirex.sdk_components.analytics.events.userAction.UserActionEvent
import com.bravirex.sdk_components.common.logger.LoggerFactory
import com.bravirex.sdk_components.common.models.clean.verification.BiometryType
import com.bravirex.sdk_components.core.utils.AppFileManager
import com.bravirex.sdk_components.core.utils.centerCropMirrored
import com.bravirex.sdk_components.core.utils.setSingleClickListener
import com.bravirex.sdk_components.core.utils.view_binding.FragmentViewBindingProperty
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.liveness.VideoUploadFragment
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar

internal class VideoLivenessPreviewFragment :
    BaseVerificationFragment(R.layout.metamap_fragment_liveness_preview) {

    private var mediaPlayer: MediaPlayer? = null
    private var surfaceInstance: Surface? = null
    /**
     * Read lazily from the arguments that destination() fills; if the key is missing, the !!
     * throws on first use.
     */
    private val path: String by lazy { requireArguments().getString(ARG_VIDEO_PATH)!! }
    /**
     * getBoolean returns false when the key is absent, so a missing flag is treated as a rear
     * lens.
     */
    private val isFrontLens: Boolean by lazy { requireArguments().getBoolean(ARG_FRONT_LENS) }

    private val binding by FragmentViewBindingProperty { fragment: Fragment ->
        MetamapFragmentLivenessPreviewBinding.bind(fragment.requireView())
    }

    override val screenName: String
        get() = "LivenessPreview"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViews()
    }

    /**
     * Each call builds a new MediaPlayer bound to surfaceInstance and stores it in mediaPlayer.
     * The source and surface are set before the blocking prepare(); volume, looping and cropping
     * are applied after it.
     */
    private fun setUpMediaPlayer() {
        // The player is kept even if preparing it fails
        mediaPlayer = MediaPlayer().apply {
            try {
                setSurface(surfaceInstance)
                setDataSource(requireContext(), Uri.parse(path))
                setOnCompletionListener { view }
                prepare()
                setVolume(0F, 0F)
                isLooping = true
                // Cropping receives the prepared player and mirrors the video only when
                // isFrontLens is true.
                binding.tvTextureView.centerCropMirrored(this, isFrontLens)
                start()
            } catch (e: Exception) {
                // A failure is only logged, so the screen stays up with no playback.
                LoggerFactory.logError(e.stackTraceToString())
            }
        }
    }

    private fun setUpViews() {
        binding.ivUpload.setSingleClickListener {
            track(UserActionEvent(Clicked(), screenName, "doneButton"))
            // The position is read before release, in milliseconds. If playback is at 2300 ms,
            // frameTime is 2300; with no player it is 0.
            val videoPosition = mediaPlayer?.currentPosition ?: 0
            // The player is released and nulled before navigating, so the later onStop finds null
            // and skips a second release.
            mediaPlayer?.release()
            mediaPlayer = null
            navigation.navigateTo(
                VideoUploadFragment.destination(
                    path = path,
                    frameTime = videoPosition,
                    isFrontLens = isFrontLens,
                    type = BiometryType.SELFIE_VIDEO
                )
            )
        }

        binding.ivRetryCTA.setSingleClickListener {
            // Retry deletes the recorded file before popping back, which is the same as the
            // back-press handler.
            AppFileManager.removeFile(path)
            navigation.back()
        }
        binding.tvTextureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(
                surface: SurfaceTexture,
                width: Int,
                height: Int
            ) {
                // The Surface is kept in a field so onStart can rebuild the player later without
                // waiting for this callback again.
                surfaceInstance = Surface(surface)
                setUpMediaPlayer()
            }

            override fun onSurfaceTextureSizeChanged(
                surface: SurfaceTexture,
                width: Int,
                height: Int
            ) = Unit

            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                mediaPlayer?.release()
                mediaPlayer = null
                surfaceInstance?.release()
                surfaceInstance = null
                // Returning true lets the TextureView release the SurfaceTexture itself once both
                // the player and the Surface are freed.
                return true
            }
            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) = Unit
        }
    }

    override fun configureToolbar(toolbar: MetamapToolbar) {
        toolbar.changeTheme(MetamapToolbar.Theme.NONE)
    }

    override fun initPoweredByView(poweredBy: View, isDarkMode: Boolean) {
        // The isDarkMode value passed in is ignored; the powered-by view is always set up in light
        // mode.
        super.initPoweredByView(poweredBy, isDarkMode = false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is bound to this fragment's lifecycle and enabled from the start, so back
        // presses here discard the video.
        requireActivity().onBackPressedDispatcher.addCallback(this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    AppFileManager.removeFile(path)
                    navigation.back()
                }
            })
    }

    override fun onStart() {
        super.onStart()
        // On the first start the surface is still null, so creation waits for the surface
        // callback. After a stop, the surface may still be alive, so the player is rebuilt here.
        if (surfaceInstance != null && mediaPlayer == null) {
            setUpMediaPlayer()
        }
    }

    override fun onStop() {
        super.onStop()
        // The player is freed while the screen is hidden, but surfaceInstance is kept for onStart.
        mediaPlayer?.release()
        mediaPlayer = null
    }

    companion object {
        private const val ARG_VIDEO_PATH = "ARG_VIDEO_PATH"
        private const val ARG_FRONT_LENS = "ARG_FRONT_LENS"

        /**
         * Builds the argument bundle that the lazy path and isFrontLens properties read back.
         */
        fun destination(
            path: String,
            isFrontLens: Boolean
        ) = MetamapDestination(
            actionId = R.id.toLivenessPreview,
            args = Bundle().apply {
                putString(ARG_VIDEO_PATH, path)
                putBoolean(ARG_FRONT_LENS, isFrontLens)
            }
        )
    }

}
