/*
 * Shows one still frame of a recorded video while a view model uploads it, then moves the flow on
 * when the upload finishes. destination() packs the file path, lens flag, frame time and biometry
 * type into arguments, which are read lazily; the view model gets the type and path. When the
 * TextureView's surface appears, a MediaPlayer is built that prepares the file, crops it and seeks
 * to the chosen frame. onStop releases the player and onStart rebuilds it if a surface is still
 * held. A state collector tracks each outcome, navigates, and deletes the video file in some
 * cases.
 */
package com.bravirex.sdk_components.featue_common.ui.liveness

import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Surface
import android.view.TextureView
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentVideoUploadBinding
import com.bravirex.sdk_components.analytics.events.track
import com.bravirex.sdk_components.analytics.events.biometric.BiometryUploadEvent
import com.bravirex.sdk_components.analytics.events.uploadState.Failed
import com.bravirex.sdk_components.analytics.events.uploadState.Processed
import com.bravirex.sdk_components.common.logger.LoggerFactory
import com.bravirex.sdk_components.common.mappers.toErrorScreenData
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.BiometryType
import com.bravirex.sdk_components.core.utils.AppFileManager
import com.bravirex.sdk_components.core.utils.centerCropMirrored
import com.bravirex.sdk_components.core.utils.view_binding.FragmentViewBindingProperty
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.common.ExitFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar

internal class VideoUploadFragment() : BaseVerificationFragment(R.layout.metamap_fragment_video_upload) {

    override val screenName: String
        get() = "VideoUpload"

    private val binding: MetamapFragmentVideoUploadBinding by FragmentViewBindingProperty { fragment: Fragment ->
        MetamapFragmentVideoUploadBinding.bind(fragment.requireView())
    }

    /**
     * The parameters are passed as biometryType, then path. Both are lazy reads of the arguments,
     * so the view model can only be created once arguments are set.
     */
    private val videoUploadVm: VideoUploadVm by viewModel { parametersOf(biometryType, path) }

    /**
     * The !! throws if the path argument is absent; destination() always writes it.
     */
    private val path: String by lazy { requireArguments().getString(ARG_VIDEO_PATH)!! }
    private val isFrontLens: Boolean by lazy { requireArguments().getBoolean(ARG_FRONT_LENS) }
    /**
     * getInt returns 0 when the key is missing, so the seek then targets time 0.
     */
    private val frameTime: Int by lazy { requireArguments().getInt(ARG_VIDEO_FRAME_TIME) }
    /**
     * valueOf throws if the stored name matches no constant. destination() stores type.name, so a
     * value written there reads back to the same constant.
     */
    private val biometryType: BiometryType by lazy {
        BiometryType.valueOf(
            requireArguments().getString(ARG_BIOMETRY_TYPE)!!
        )
    }

    private var mediaPlayer: MediaPlayer? = null
    private var surfaceInstance: Surface? = null

    override fun configureToolbar(toolbar: MetamapToolbar) {
        toolbar.changeTheme(MetamapToolbar.Theme.NONE)
    }

    override fun initPoweredByView(poweredBy: View, isDarkMode: Boolean) {
        // The isDarkMode flag is ignored and false is always passed on.
        super.initPoweredByView(poweredBy, false)
    }

    override fun onStart() {
        super.onStart()
        // On the first start the surface is still null, and the texture callback sets up the
        // player instead. After a stop, the player is rebuilt here only if an earlier surface is
        // still held.
        if (surfaceInstance != null && mediaPlayer == null) {
            setUpMediaPlayer()
        }
    }

    override fun onStop() {
        super.onStop()
        // Setting the field to null is what lets onStart tell that the player must be recreated.
        mediaPlayer?.release()
        mediaPlayer = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpObservers()
        setUpListeners()
    }

    /**
     * With SEEK_CLOSEST (API 26 and up), a frameTime of 1500 seeks to 1500L ms even when that is
     * not a sync frame. The older overload takes only the int time and no seek mode.
     */
    private fun seekToFrame(mediaPlayer: MediaPlayer, timeMs: Int) {
        // Seeking with a seek mode is only available from Build.VERSION_CODES.O
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O){
            mediaPlayer.seekTo(timeMs)
        }
        else {
            mediaPlayer.seekTo(timeMs.toLong(), MediaPlayer.SEEK_CLOSEST)
        }
    }

    private fun setUpListeners() {
        binding.tvTextureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(
                surfaceTexture: SurfaceTexture,
                w: Int,
                h: Int
            ) {
                // Any previous Surface is released before the new texture is wrapped, so a
                // recreated texture does not leave the old wrapper behind.
                surfaceInstance?.release()
                surfaceInstance = Surface(surfaceTexture)
                setUpMediaPlayer()
            }

            override fun onSurfaceTextureSizeChanged(
                surfaceTexture: SurfaceTexture,
                w: Int,
                h: Int
            ) = Unit

            // Returning true lets the TextureView release the SurfaceTexture itself. The Surface
            // held in surfaceInstance is left as is.
            override fun onSurfaceTextureDestroyed(surfaceTexture: SurfaceTexture) = true

            override fun onSurfaceTextureUpdated(surfaceTexture: SurfaceTexture) = Unit
        }

        // The callback is tied to the view lifecycle, and back goes to the exit screen rather than
        // popping this one.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navigation.navigateTo(ExitFragment.destination())
                }
            })
    }

    /**
     * prepare() is synchronous, so the crop and seek run on a prepared player. An exception at any
     * step is logged and not rethrown, and the player stays assigned.
     */
    private fun setUpMediaPlayer() {
        mediaPlayer?.release()
        mediaPlayer = MediaPlayer().apply {
            try {
                setSurface(surfaceInstance)
                setDataSource(requireContext(), Uri.parse(path))
                prepare()
                binding.tvTextureView.centerCropMirrored(this, isFrontLens)
                seekToFrame(this,frameTime)
            } catch (e: Exception) {
                LoggerFactory.logError(e.stackTraceToString())
            }
        }
    }

    private fun setUpObservers() {
        // Collection is suspended whenever the view is below RESUMED, so navigation only runs
        // while the screen is resumed.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            videoUploadVm.state.collect {
                if (it is VideoUploadVm.State.Error) {
                    track(BiometryUploadEvent(Failed(it.error.type.id, null, 0), biometryType.id))
                    // Every error pops this screen before the error screen is pushed. For
                    // SELFIE_VIDEO_NO_FACE, say, a second back pops one more screen and the file
                    // is deleted. Other errors pop only one screen and keep the file.
                    navigation.back()

                    if (UNRECOVERABLE_ERRORS.contains(it.error.type)) {
                        navigation.back()
                        AppFileManager.removeFile(path)
                    }

                    navigation.navigateTo(BaseErrorFragment.destination(it.error.type.toErrorScreenData(requireContext())))
                } else if (it is VideoUploadVm.State.Success) {
                    track(BiometryUploadEvent(Processed(), biometryType.id))
                    // On success the next step opens and the uploaded file is deleted.
                    navigation.openNextStep()
                    AppFileManager.removeFile(path)
                }
            }
        }
    }

    companion object {
        private const val ARG_VIDEO_PATH = "ARG_VIDEO_PATH"
        private const val ARG_FRONT_LENS = "ARG_FRONT_LENS"
        private const val ARG_VIDEO_FRAME_TIME = "ARG_VIDEO_FRAME_TIME"
        private const val ARG_BIOMETRY_TYPE = "ARG_BIOMETRY_TYPE"

        /**
         * An error in this list causes the extra back navigation and the file deletion in
         * setUpObservers.
         */
        val UNRECOVERABLE_ERRORS = listOf(
            MediaVerificationError.SELFIE_VIDEO_MULTIPLE_FACES,
            MediaVerificationError.SELFIE_VIDEO_NO_FACE,
            MediaVerificationError.SELFIE_VIDEO_MASK_DETECTED
        )

        /**
         * The bundle keys here must match the ones the fragment's lazy properties read.
         */
        fun destination(
            path: String,
            frameTime: Int,
            isFrontLens: Boolean,
            type: BiometryType
        ): MetamapDestination =
            MetamapDestination(
                R.id.toVideoUpload,
                Bundle().apply {
                    putString(ARG_VIDEO_PATH, path)
                    putBoolean(ARG_FRONT_LENS, isFrontLens)
                    putInt(ARG_VIDEO_FRAME_TIME, frameTime)
                    putString(ARG_BIOMETRY_TYPE, type.name)
                }
            )
    }
}
