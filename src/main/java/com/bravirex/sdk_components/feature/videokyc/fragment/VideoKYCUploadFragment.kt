/*
 * Shows one still frame of a recorded video while VideoKYCViewModel uploads it, and moves the user
 * on according to the upload state. The arguments written by destination() are read lazily. The
 * path feeds both the view model and a MediaPlayer drawn onto the TextureView's surface. The
 * player and its Surface exist only between the surface-available and surface-destroyed callbacks.
 * A coroutine tied to the view lifecycle collects the view model state: Success opens the next
 * step, Uploading shows videoKYCConsentParent, and Error pops back to an error screen.
 */
package com.bravirex.sdk_components.feature.videokyc.fragment

import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Surface
import android.view.TextureView
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentVideoKycUploadBinding
import com.bravirex.sdk_components.common.mappers.toErrorScreenData
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.BiometryType
import com.bravirex.sdk_components.core.utils.centerCropMirrored
import com.bravirex.sdk_components.core.utils.setSingleClickListener
import com.bravirex.sdk_components.core.utils.view_binding.FragmentViewBindingProperty
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.common.ExitFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.feature.videokyc.viewmodel.VideoKYCViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import kotlinx.coroutines.launch

/**
 * Fragment for uploading the recorded video. The actual upload occurs in the VideoKYCViewModel.
 */
internal class VideoKYCUploadFragment : BaseVerificationFragment(R.layout.metamap_fragment_video_kyc_upload) {

    /**
     * Binds from requireView(), so it can only be read once the view exists, from onViewCreated
     * on.
     */
    private val binding by FragmentViewBindingProperty { fragment: Fragment ->
        MetamapFragmentVideoKycUploadBinding.bind(fragment.requireView())
    }
    private val path by lazy {
        // The !! throws if the path argument is missing. destination() always writes it.
        requireArguments().getString(ARG_VIDEO_PATH)!!
    }
    /**
     * Missing arguments fall back to the Bundle defaults: false here and 0 for the frame time,
     * which previews the first frame.
     */
    private val isFrontLens by lazy { requireArguments().getBoolean(ARG_FRONT_LENS) }
    private val frameTime by lazy { requireArguments().getInt(ARG_VIDEO_FRAME_TIME) }

    /**
     * The path is handed to the view model through Koin. Reading it resolves the lazy argument, so
     * the view model must not be created before the arguments are attached.
     */
    private val videoUploadVm: VideoKYCViewModel by viewModel { parametersOf(path) }

    override val screenName: String = "videoUpload"

    override fun initPoweredByView(poweredBy: View, isDarkMode: Boolean) {
        // Drops the caller's isDarkMode and always passes false.
        super.initPoweredByView(poweredBy, false)
    }

    override fun configureToolbar(toolbar: MetamapToolbar) {
        toolbar.changeTheme(MetamapToolbar.Theme.NONE)
    }

    private fun registerBackPressedListener() {
        // Tied to viewLifecycleOwner, so the callback goes away with the view. Because it is
        // enabled, every back press opens the exit screen instead of popping.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigation.navigateTo(ExitFragment.destination())
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.textureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            private var activePlayer: MediaPlayer? = null
            private var activeSurface: Surface? = null

            // The player is prepared synchronously and never started, so the surface shows only
            // the frame reached by the seek.
            override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
                val mediaPlayer = MediaPlayer()
                activePlayer = mediaPlayer
                val previewSurface = Surface(surface)
                activeSurface = previewSurface
                mediaPlayer.setSurface(previewSurface)
                mediaPlayer.setDataSource(requireContext(), Uri.parse(path))

                // Show the chosen frame of the recorded video as a preview
                mediaPlayer.setOnPreparedListener { player ->
                    binding.textureView.centerCropMirrored(player, isFrontLens)
                    // From API 26 on, SEEK_CLOSEST lands on the exact frame. The older seekTo(int)
                    // may stop at a nearby sync frame.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        player.seekTo(frameTime.toLong(), MediaPlayer.SEEK_CLOSEST)
                    } else {
                        player.seekTo(frameTime)
                    }
                }
                // The prepared listener is registered before this call, so it is in place when
                // preparation completes.
                mediaPlayer.prepare()
            }

            override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
            }

            // Releases the player before the Surface it draws to. Nulling both keeps a second
            // destroy from releasing them twice. Returning true lets the TextureView release the
            // SurfaceTexture itself.
            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                activePlayer?.release()
                activePlayer = null
                activeSurface?.release()
                activeSurface = null
                return true
            }

            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            videoUploadVm.state
                .collect { state ->
                    when (state) {
                        is VideoKYCViewModel.State.Success -> {
                            navigation.openNextStep()
                            binding.videoKYCConsentParent.isVisible = false
                        }
                        is VideoKYCViewModel.State.Uploading -> {
                            binding.videoKYCConsentParent.isVisible = true
                        }
                        is VideoKYCViewModel.State.Error -> {
                            // Every error pops one screen. The three face-related errors pop a
                            // second one. For example, SELFIE_VIDEO_NO_FACE goes back twice before
                            // the error screen opens, while any other error goes back once.
                            val errorType = state.error.type
                            navigation.back()
                            if (errorType in listOf(
                                    MediaVerificationError.SELFIE_VIDEO_MULTIPLE_FACES,
                                    MediaVerificationError.SELFIE_VIDEO_NO_FACE,
                                    MediaVerificationError.SELFIE_VIDEO_MASK_DETECTED
                                )
                            ) {
                                navigation.back()
                            }
                            navigation.navigateTo(BaseErrorFragment.destination(errorType.toErrorScreenData(requireContext())))
                            binding.videoKYCConsentParent.isVisible = false
                        }
                        else -> {
                        }
                    }
                }
        }

        registerBackPressedListener()
        binding.ivCancel.setSingleClickListener {
            navigation.navigateTo(ExitFragment.destination())
        }
    }

    companion object {

        private const val ARG_VIDEO_PATH = "ARG_VIDEO_PATH"
        private const val ARG_BIOMETRY_TYPE = "ARG_BIOMETRY_TYPE"
        private const val ARG_FRONT_LENS = "ARG_FRONT_LENS"
        private const val ARG_VIDEO_FRAME_TIME = "ARG_VIDEO_FRAME_TIME"

        /**
         * Packs the arguments this fragment reads into a Bundle under the navigation action
         * toVideoKYCUpload.
         */
        fun destination(
            path: String,
            frameTime: Int,
            isFrontLens: Boolean,
            type: BiometryType
        ): MetamapDestination {
            return MetamapDestination(
                R.id.toVideoKYCUpload,
                Bundle().apply {
                    putString(ARG_VIDEO_PATH, path)
                    putBoolean(ARG_FRONT_LENS, isFrontLens)
                    putInt(ARG_VIDEO_FRAME_TIME, frameTime)
                    // The biometry type is stored by its enum name, not as the enum itself.
                    putString(ARG_BIOMETRY_TYPE, type.name)
                }
            )
        }
    }
}
