/*
 * Records video with CameraX for subclasses that supply the lens, the duration limit, the audio
 * flag and the preview view. onResume and switchCamera call checkPermissionAndOpenCamera, which
 * binds at once or first asks for the missing permissions and binds in the result callback.
 * bindCaptureUsecase fetches the camera provider off the main thread, probes which quality the
 * camera supports, binds preview plus video capture, then publishes Preview. recordVideo writes an
 * mp4 into the app data directory and starts a timer; captureListener and the timer then publish
 * Recorded or MaxDurationReached. Subclasses follow progress only through the state flow, and
 * onPause unbinds everything, so every resume binds again.
 */
package com.bravirex.sdk_components.featue_common.ui.camera

import android.Manifest
import android.annotation.SuppressLint
import android.os.Build
import android.os.StatFs
import android.os.storage.StorageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.LayoutRes
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.FileOutputOptions
import androidx.camera.video.Quality
import androidx.camera.video.QualitySelector
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.video.VideoCapture
import androidx.camera.video.VideoRecordEvent
import androidx.camera.view.PreviewView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.getSystemService
import androidx.core.util.Consumer
import androidx.lifecycle.lifecycleScope
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.common.logger.LoggerFactory
import com.bravirex.sdk_components.core.utils.AppFileManager
import com.bravirex.sdk_components.core.utils.hasAudioPermission
import com.bravirex.sdk_components.core.utils.hasCameraPermission
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.featue_common.ui.error.prepareMediaErrorScreenData
import java.io.File
import java.io.IOException
import java.util.concurrent.Executor
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * This fragment is responsible for performing video record using the Camera APIs.
 *
 * Child fragments define its behavior:
 * * [lensFacing]: Defines if the camera is front or rear facing, either
 * [CameraSelector.LENS_FACING_FRONT] or [CameraSelector.LENS_FACING_BACK].
 * * [maxDuration]: Defines max duration of video.
 * * [isAudioEnabled]: Defines if audio shall be recorded.
 * * [previewView]: The view showing the camera preview.
 */
internal abstract class VideoCameraFragment(@LayoutRes layoutId: Int) :
    BaseVerificationFragment(layoutId), CameraPermissionFragment {

    /**
     * Assigned only after a successful bind in bindCaptureUsecase; startRecording reads it, so
     * recording before binding completes throws UninitializedPropertyAccessException.
     */
    private lateinit var videoCapture: VideoCapture<Recorder>

    /**
     * Handle of the running recording; startRecording stops any previous one and stopRecording2
     * clears it.
     */
    private var currentRecording: Recording? = null

    /**
     * Last non-Status event from captureListener; null or a Finalize means nothing is recording,
     * which is what recordVideo and stopRecording2 test.
     */
    private var recordingState: VideoRecordEvent? = null

    /**
     * Publishes MaxDurationReached after maxDuration; cancelled when a Finalize event arrives.
     */
    private var timerJob: Job? = null

    /**
     * Lazy because requireContext() throws before the fragment is attached; first used when a
     * recording starts.
     */
    private val mainThreadExecutor: Executor by lazy {
        ContextCompat.getMainExecutor(requireContext())
    }

    var cameraProvider: ProcessCameraProvider? = null

    enum class VideoQualityPreference {
        LOW_TO_HIGH,
        HIGH_TO_LOW,
    }

    /**
     * Must stay sorted lowest to highest, since HIGH_TO_LOW simply walks the reversed list.
     */
    private val qualitiesAscending = listOf(
        Quality.SD,
        Quality.HD,
        Quality.FHD,
        Quality.UHD
    )

    protected open val videoQualityPreference = VideoQualityPreference.LOW_TO_HIGH

    private val _state = MutableStateFlow<State>(State.Initial)
    protected val state: StateFlow<State> = _state

    private var enumerationDeferred: Deferred<Unit>? = null

    private fun bindCaptureUsecase() {
        viewLifecycleOwner.lifecycleScope.launch {

            // Search for available cameras and select the one that matches the current requested lensFacing
            cameraProvider = withContext(Dispatchers.IO) {
                // get() blocks until the provider future completes, which is why this runs on
                // Dispatchers.IO.
                ProcessCameraProvider.getInstance(requireContext()).get()
            }

            val currentLensFacing = cameraProvider?.let { defineLens(it, lensFacing) }
            // A null result also covers a missing provider; either case, or -1, is treated as no
            // usable camera.
            if (currentLensFacing == null || currentLensFacing == -1) {
                // No proper camera found or bad lens facing provided, UI shall show an error
                _state.value = State.CameraIsAbsent
                cameraProvider?.unbindAll()
                _state.value = State.Initial
                return@launch
            }

            val lensFacing = CameraSelector.Builder()
                .requireLensFacing(currentLensFacing)
                .build()

            // Binds with no use cases only to read cameraInfo and pick a quality. Example:
            // LOW_TO_HIGH with a camera supporting HD and FHD scans SD, HD, FHD, UHD and picks HD;
            // HIGH_TO_LOW scans UHD first and picks FHD; if none match, LOWEST or HIGHEST from
            // getDefaultCameraQuality stays.
            val cameraResolution = run {
                var cameraResolution = getDefaultCameraQuality()
                try {
                    cameraProvider?.unbindAll()
                    // This probe binding is owned by the activity lifecycle; the final binding
                    // below uses the parent fragment instead.
                    val cameraInfo = cameraProvider
                        ?.bindToLifecycle(requireActivity(), lensFacing)
                        ?.cameraInfo
                        ?: throw IllegalStateException("Camera provider must not be null")

                    val qualities =
                        QualitySelector.getSupportedQualities(cameraInfo)
                    getSupportedCameraResolutionList().firstOrNull { qualities.contains(it) }
                        ?.let {
                            cameraResolution = it
                        }
                } catch (exc: Exception) {
                    val message = "Use case binding failed: ${exc.message}"
                    LoggerFactory.logError(message)
                    _state.value = State.CameraIsAbsent
                    _state.value = State.Initial
                    // A null result ends the launch through the elvis below.
                    return@run null
                }
                return@run cameraResolution
            } ?: return@launch

            val qualitySelector =
                QualitySelector.from(cameraResolution)

            // Preview use case
            val preview = Preview.Builder()
                .setTargetAspectRatio(getAspectRatio(cameraResolution))
                .build()
            // The preview frames go to the subclass's previewView.
            preview.setSurfaceProvider(previewView.surfaceProvider)

            // Video capture use case
            val recorder = Recorder.Builder()
                .setQualitySelector(qualitySelector)
                .build()

            videoCapture = VideoCapture.withOutput(recorder)

            // Must unbind the use-cases before rebinding them
            try {
                cameraProvider?.unbindAll()
                // requireParentFragment() throws IllegalStateException when this fragment is not
                // nested; the catch turns that into CameraIsAbsent like any other binding failure.
                cameraProvider?.bindToLifecycle(
                    requireParentFragment(), lensFacing,
                    videoCapture, preview
                )
                    ?: throw IllegalStateException("Camera provider must not be null")
                // Preview is published only once binding has succeeded.
                _state.value = State.Preview
            } catch (exc: Exception) {
                val message = "Use case binding failed: ${exc.message}"
                LoggerFactory.logError(message)
                _state.value = State.CameraIsAbsent
                _state.value = State.Initial
            }
        }
    }

    /**
     * Fallback used when none of the listed qualities is supported by the camera.
     */
    private fun getDefaultCameraQuality() = if (videoQualityPreference == VideoQualityPreference.LOW_TO_HIGH) {
        Quality.LOWEST
    } else Quality.HIGHEST

    private fun getSupportedCameraResolutionList() =
        if (videoQualityPreference == VideoQualityPreference.LOW_TO_HIGH) {
            qualitiesAscending
        } else {
            qualitiesAscending.reversed()
        }


    /**
     * The RECORD_AUDIO lint check is suppressed here; checkPermissionAndOpenCamera asks for that
     * permission whenever isAudioEnabled is true.
     */
    @SuppressLint("MissingPermission")
    private fun startRecording(videoFileName: String) {
        val appFileManager = AppFileManager.getDataDir(context = requireContext())
        // Example: videoFileName "selfie" gives the path of the app data directory followed by
        // "/selfie.mp4".
        val videoFile = appFileManager.path + "/" + videoFileName + ".mp4"
        val fileOutputOptions = FileOutputOptions.Builder(File(videoFile)).build()

        // Stopping the old recording makes it deliver its own Finalize to captureListener.
        currentRecording?.stop()
        val pendingRecording = videoCapture.output.prepareRecording(
            requireActivity(),
            fileOutputOptions
        )

        if (isAudioEnabled) {
            pendingRecording.withAudioEnabled()
        }

        // Events arrive on the main executor, so captureListener updates state and the timer on
        // the main thread.
        currentRecording = pendingRecording.start(
            mainThreadExecutor,
            captureListener
        )

        // The timer only publishes a state; actually stopping the recording is left to whoever
        // observes MaxDurationReached.
        setUpTimer()

        _state.value = State.Recording

        LoggerFactory.logInfo("Recording started")
    }


    /**
     * Status events repeat during recording and are skipped so recordingState keeps the last
     * lifecycle event. A Finalize with ERROR_NO_VALID_DATA publishes no Recorded state; any other
     * Finalize does, error or not, so observers must check event.error. Every Finalize cancels the
     * timer.
     */
    private val captureListener = Consumer<VideoRecordEvent> { event ->
        if (event !is VideoRecordEvent.Status) {
            recordingState = event
        }

        // when the given video state is being finalized.
        if (event is VideoRecordEvent.Finalize) {
            if (event.error != VideoRecordEvent.Finalize.ERROR_NO_VALID_DATA) {
                _state.value = State.Recorded(event)
            }
            cancelTimer()
        }
    }

    /**
     * Registered as a field initializer, so the launcher exists before the fragment is created, as
     * the Activity Result API requires. The callback gets a map from permission to granted flag.
     */
    private val cameraPermissionResult =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permission ->
            val deniedPermissions: MutableList<String> = mutableListOf()
            permission.entries.forEach {
                when (it.value) {
                    false -> deniedPermissions.add(it.key)
                    else -> Unit
                }
            }
            if (deniedPermissions.isEmpty()) {
                // With nothing denied this binds when the camera is granted and audio is off, or
                // whenever audio is granted.
                if ((hasCameraPermission(requireContext()) && !isAudioEnabled) ||
                    hasAudioPermission(requireContext())
                ) {
                    // Permission is already granted
                    bindCaptureUsecase()
                }
            } else {
                deniedPermissions.forEach {
                    val shouldShowRationale =
                        ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), it)
                    // No rationale after a denial means the user chose not to be asked again; the
                    // first such permission is reported alone and the rest are ignored.
                    if (!shouldShowRationale) {
                        onPermissionPermanentlyDenied(it)
                        // At least one is permanently denied, early return as we simply notify the callback that it was permanently denied
                        return@registerForActivityResult
                    }
                }
                // All permission are denied, only soft denied at this point
                onPermissionDenied(*deniedPermissions.toTypedArray())
            }
        }

    /**
     * Checks the current permission. If access is already granted, the camera is open.
     * Otherwise, we request the necessary permissions to open the camera.
     */
    override fun checkPermissionAndOpenCamera() {
        // Only missing permissions are requested. Example: camera granted, audio enabled but not
        // granted requests just RECORD_AUDIO.
        val context = requireContext()
        val deniedPermissions: MutableList<String> = mutableListOf()
        if (!hasCameraPermission(context)) {
            deniedPermissions.add(Manifest.permission.CAMERA)
        }

        if (isAudioEnabled && !hasAudioPermission(context)) {
            deniedPermissions.add(
                Manifest.permission.RECORD_AUDIO
            )
        }

        if (deniedPermissions.isEmpty()) {
            bindCaptureUsecase()
        } else {
            cameraPermissionResult.launch(
                deniedPermissions.toTypedArray()
            )
        }
    }

    private fun cancelTimer() {
        timerJob?.cancel()
        // Clearing the field lets the next recording start a fresh timer.
        timerJob = null
    }

    private fun setUpTimer() {
        // launchWhenStarted holds the coroutine while the lifecycle is below STARTED, so the state
        // is published no sooner than maxDuration milliseconds and only once started again.
        timerJob = viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            delay(maxDuration)
            _state.value = State.MaxDurationReached
        }
    }

    /**
     * Returns to Preview without rebinding, for example after the subclass is done with a recorded
     * result.
     */
    protected fun showPreview() {
        _state.value = State.Preview
    }

    /**
     * Usual path is Initial, Preview, Recording, then Recorded or MaxDurationReached;
     * CameraIsAbsent is set when no camera can be bound and is followed straight away by Initial.
     */
    sealed class State {
        object Initial : State()
        object Preview : State()
        object Recording : State()
        data class Recorded(val event: VideoRecordEvent.Finalize) : State()
        object CameraIsAbsent : State()

        // max duration reached before the video is complete.
        object MaxDurationReached : State()
    }

    protected fun switchCamera() {
        // Any value other than LENS_FACING_FRONT becomes front-facing, so the toggle never
        // produces a third value.
        lensFacing = if (lensFacing == CameraSelector.LENS_FACING_FRONT) CameraSelector.LENS_FACING_BACK else CameraSelector.LENS_FACING_FRONT
        _state.value = State.Initial
        checkPermissionAndOpenCamera()
    }

    /**
     * Milliseconds, since it is passed to delay.
     */
    protected abstract val maxDuration: Long
    protected abstract val previewView: PreviewView
    /**
     * Mutable because switchCamera writes it before binding again.
     */
    protected abstract var lensFacing: Int
    protected abstract val isAudioEnabled: Boolean

    override fun onPause() {
        super.onPause()
        // Unbind use cases before leaving
        cameraProvider?.unbindAll()
        cameraProvider = null
    }

    override fun onResume() {
        super.onResume()

        // Runs on the main thread; enumerationDeferred is awaited only if set, then cleared so
        // later resumes skip it.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            // Wait for all cameras to be resolved before showing preview
            enumerationDeferred?.await()
            enumerationDeferred = null
            // Check if  permission was granted while app was on background
            _state.value = State.Initial
            // Permissions may have changed in system settings while paused, so they are checked
            // again here.
            checkPermissionAndOpenCamera()
        }
    }

    protected fun stopRecording2() {
        // Does nothing unless a recording has started and not yet finalized; the later Finalize
        // event produces the Recorded state.
        if (currentRecording == null || recordingState == null || recordingState is VideoRecordEvent.Finalize) {
            return
        }

        if (currentRecording != null) {
            currentRecording?.stop()
            currentRecording = null
        }
    }

    fun recordVideo(videoFileName: String) {
        // Ignored while a recording is in progress, so a second call cannot restart it.
        if (recordingState == null || recordingState is VideoRecordEvent.Finalize) {
            startRecording(videoFileName)
        }
    }

    /**
     * Checks available disk space; runs [action] if there is enough,
     * otherwise navigates to the out-of-space error screen.
     */
    protected fun handleFullDiskSpaceOrElse(
        requiredBytes: Long = MIN_REQUIRED_BYTES_FOR_VIDEO,
        action: () -> Unit
    ) {
        viewLifecycleOwner.lifecycleScope.launch {
            // The check runs on Dispatchers.Default and the result comes back to the lifecycle
            // scope before action runs.
            val status = withContext(Dispatchers.Default) {
                val context = requireContext()
                val cacheDir = context.cacheDir
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val storageManager = requireNotNull(
                        context.applicationContext.getSystemService<StorageManager>()
                    )
                    val storageId = storageManager.getUuidForPath(cacheDir)
                    // On API 26 and up the allocatable amount includes cache space the system
                    // could free; when it falls short, allocateBytes asks the system to free that
                    // much and an IOException means it could not. Example: 100 MiB allocatable
                    // against the 150 MiB default triggers allocateBytes.
                    val availableBytes =
                        storageManager.getAllocatableBytes(storageId)

                    if (availableBytes < requiredBytes) {
                        try {
                            storageManager.allocateBytes(storageId, requiredBytes)
                        } catch (e: IOException) {
                            return@withContext false
                        }
                    }
                } else {
                    // Before API 26 only the free bytes reported by StatFs are compared.
                    val stats = StatFs(cacheDir.path)
                    if (stats.availableBytes < requiredBytes) {
                        return@withContext false
                    }
                }
                return@withContext true
            }

            if (status) {
                action()
            } else {
                // On failure the user is sent to an error screen with a retry label instead of
                // running action.
                val data = prepareMediaErrorScreenData(
                    icon = R.drawable.metamap_ic_disk_space,
                    title = getString(R.string.metamap_label_out_of_space_error_title),
                    subHeading = getString(R.string.metamap_label_out_of_space_error_description),
                    primaryCTALabel = getString(R.string.metamap_label_retry)
                )
                navigation.navigateTo(
                    BaseErrorFragment.destination(
                        fragmentArgument = data
                    )
                )
            }
        }
    }

    companion object {
        /**
         * 150 × 1024 × 1024 = 157,286,400 bytes, the default requiredBytes.
         */
        private const val MIN_REQUIRED_BYTES_FOR_VIDEO = 150L * 1024L * 1024L // 150mb
    }
}
