/*
 * Plays a recorded video in a loop on a TextureView so the user can upload it, go back to retake
 * it, or open the exit screen. The video path and the front-lens flag arrive as fragment arguments
 * built by the companion's destination function. A MediaPlayer is created once the texture's
 * surface becomes available, and it is released when that surface is destroyed or when the upload
 * button is tapped. The pause and resume callbacks act only on the player that exists at the
 * moment.
 */
package com.bravirex.sdk_components.feature.videokyc.fragment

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
import com.bravirex.metamap_sdk.databinding.MetamapFragmentVideokycPreviewBinding
import com.bravirex.sdk_components.analytics.events.track
import com.bravirex.sdk_components.analytics.events.userAction.Clicked
import com.bravirex.sdk_components.analytics.events.userAction.UserActionEvent
import com.bravirex.sdk_components.common.models.clean.verification.BiometryType
import com.bravirex.sdk_components.core.utils.centerCropMirrored
import com.bravirex.sdk_components.core.utils.setSingleClickListener
import com.bravirex.sdk_components.core.utils.view_binding.FragmentViewBindingProperty
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.common.ExitFragment
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar

internal class VideoKYCPreviewFragment : BaseVerificationFragment(R.layout.metamap_fragment_videokyc_preview) {
    /**
     * Null until the texture surface is available, and null again after release, so every use goes
     * through a safe call.
     */
    private var mediaPlayer: MediaPlayer? = null
    private var surfaceInstance: Surface? = null

    /**
     * Read lazily from the arguments; the non-null assertion throws if the path argument is
     * absent.
     */
    private val path by lazy { requireArguments().getString(ARG_VIDEO_PATH)!! }
    private val isFrontLens by lazy { requireArguments().getBoolean(ARG_FRONT_LENS) }

    private val binding by FragmentViewBindingProperty { fragment: Fragment ->
        MetamapFragmentVideokycPreviewBinding.bind(fragment.requireView())
    }

    override val screenName: String
        get() = "videoKYCPreview"

    /**
     * The callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed, and
     * it leaves the retry button as the only way back.
     */
    private fun registerBackPressedListener() {
        // Swallows the system back press on this screen
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = Unit
        })
    }

    private fun setUpViews() {
        with(binding) {
            ivUpload.setSingleClickListener {
                track(UserActionEvent(Clicked(), screenName, "doneButton"))
                // The position is read before release, because after release the player is null
                // and the value would fall back to 0; tapping at 3.2 s passes 3200 ms to the
                // upload screen.
                val position = mediaPlayer?.currentPosition ?: 0
                mediaPlayer?.release()
                mediaPlayer = null
                navigation.navigateTo(VideoKYCUploadFragment.destination(path, position, isFrontLens, BiometryType.SELFIE_VIDEO))
                mediaPlayer?.release()
                mediaPlayer = null
            }

            // Formats the agreement label with the upload button's own text as its argument.
            tvUploadBtnMessage.text = getString(R.string.metamap_label_you_are_aggreed, getString(R.string.metamap_button_upload))

            ivRetryCTA.setSingleClickListener {
                navigation.back()
            }

            /* Setup player */
            textureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
                override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
                    // Wraps the SurfaceTexture in a Surface and keeps it in surfaceInstance so it
                    // can be released along with the player.
                    val surface = Surface(surface)
                    surfaceInstance = surface
                    mediaPlayer = MediaPlayer().apply {
                        setVolume(1f, 1f)
                        setSurface(surface)
                        setDataSource(requireContext(), Uri.parse(path))
                        // Once prepared, the view is scaled to center-crop the video, mirrored
                        // according to isFrontLens, and playback starts and loops.
                        setOnPreparedListener {
                            binding.textureView.centerCropMirrored(it, isFrontLens)
                            it.isLooping = true
                            it.start()
                        }
                        setOnCompletionListener {
                            view
                        }
                        // prepare() is synchronous and blocks the main thread until the file can
                        // play.
                        prepare()
                    }
                }

                override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) = Unit
                // Releases the player first and then the surface. Returning true tells TextureView
                // that nothing more renders into the SurfaceTexture, so it may release it.
                override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                    mediaPlayer?.release()
                    mediaPlayer = null
                    surfaceInstance?.release()
                    surfaceInstance = null
                    return true
                }
                override fun onSurfaceTextureUpdated(surface: SurfaceTexture) = Unit
            }

            ivCancel.setSingleClickListener { navigation.navigateTo(ExitFragment.destination()) }
        }
    }

    override fun configureToolbar(toolbar: MetamapToolbar) {
        toolbar.changeTheme(MetamapToolbar.Theme.NONE)
    }

    /**
     * Ignores the incoming dark-mode flag and always passes false.
     */
    override fun initPoweredByView(poweredBy: View, isDarkMode: Boolean) = super.initPoweredByView(poweredBy, false)

    override fun onPause() {
        super.onPause()
        mediaPlayer?.pause()
    }

    /**
     * Before the surface exists the player is null, so this does nothing and playback instead
     * begins in the prepared listener.
     */
    override fun onResume() {
        super.onResume()
        mediaPlayer?.start()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViews()

        /* Setup navigation */
        registerBackPressedListener()
    }

    companion object {
        private const val ARG_VIDEO_PATH = "ARG_VIDEO_PATH"
        private const val ARG_FRONT_LENS = "ARG_FRONT_LENS"

        /**
         * The bundle keys match the ones read by path and isFrontLens, so this function is the
         * expected way to open the screen.
         */
        fun destination(path: String, isFrontLens: Boolean) = MetamapDestination(
            R.id.toVideoKYCPreview,
            Bundle().apply {
                putString(ARG_VIDEO_PATH, path)
                putBoolean(ARG_FRONT_LENS, isFrontLens)
            }
        )
    }
}
