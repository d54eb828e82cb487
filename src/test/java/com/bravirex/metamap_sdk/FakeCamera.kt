/*
 * Replaces CameraX pieces with Robolectric shadows that all read this object's shared state.
 * Providers answers getInstance from present. Provider binds use cases onto one proxy camera,
 * failing while busy and otherwise raising previewing, which unbindAll lowers again. Pending.start
 * writes the clip into the requested file, posts a start event on the SDK's executor, and stores a
 * stop action under the Recording it returns; Recordings.stop runs and drops that action, which
 * posts finalize. Tests turn present and busy on before the SDK asks for the camera and reset the
 * flags afterwards.
 */
package com.bravirex.metamap_sdk

import android.content.Context
import android.net.Uri
import android.os.storage.StorageManager
import androidx.camera.core.Camera
import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraSelector
import androidx.camera.core.UseCase
import androidx.camera.core.impl.utils.futures.Futures
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.AudioStats
import androidx.camera.video.FileOutputOptions
import androidx.camera.video.OutputOptions
import androidx.camera.video.OutputResults
import androidx.camera.video.PendingRecording
import androidx.camera.video.Quality
import androidx.camera.video.QualitySelector
import androidx.camera.video.Recording
import androidx.camera.video.RecordingStats
import androidx.camera.video.VideoRecordEvent
import androidx.core.util.Consumer
import androidx.lifecycle.LifecycleOwner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowStorageManager
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter.from
import java.io.File
import java.lang.reflect.Proxy
import java.util.UUID
import java.util.concurrent.Executor

/**
 * The phone's camera under Robolectric (test shadows of CameraX). Without [present] the camera
 * service fails to start, as it does on a device whose camera is taken; with it the device has
 * a front and a back lens in SD, whose recordings are the SDK's own liveness clip (R.raw.ic_liveness).
 */
object FakeCamera {
    /**
     * Read on every getInstance call, so it must be set before the SDK first asks for the
     * provider.
     */
    var present = false
    /** The preview and the recorder are bound: the camera shows what it films. */
    @Volatile var previewing = false
    /** Another app holds the camera: binding the SDK's use cases fails. */
    @Volatile var busy = false
    /**
     * Keyed by the Recording that Pending.start returns. Recordings.stop removes the entry before
     * running it, so a second stop on the same recording finds nothing and posts no second
     * finalize.
     */
    private val stops = mutableMapOf<Recording, () -> Unit>()

    /**
     * Built on first use through reflection: a fresh LifecycleCameraProviderImpl goes into
     * ProcessCameraProvider's constructor, and the one resulting object is what every successful
     * getInstance hands out.
     */
    val provider: ProcessCameraProvider by lazy {
        val impl = Class.forName("androidx.camera.lifecycle.LifecycleCameraProviderImpl")
        ReflectionHelpers.callConstructor(ProcessCameraProvider::class.java, from(impl, ReflectionHelpers.callConstructor(impl)))
    }

    /**
     * One dynamic proxy implements both Camera and CameraInfo. getCameraInfo returns the proxy
     * itself, so the camera serves as its own info; every other method answers null.
     */
    private val camera = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Camera::class.java, CameraInfo::class.java)) { self, m, _ ->
        if (m.name == "getCameraInfo") self else null
    } as Camera

    @Implements(ProcessCameraProvider.Companion::class)
    class Providers {
        /**
         * A ready future holding the shared provider when present is true, otherwise a future
         * already failed with IllegalStateException, which the SDK sees as the camera service not
         * starting.
         */
        @Implementation
        fun getInstance(context: Context) =
            if (present) Futures.immediateFuture(provider) else Futures.immediateFailedFuture(IllegalStateException("camera service unavailable"))
    }

    @Implements(ProcessCameraProvider::class)
    class Provider {
        @Implementation fun hasCamera(selector: CameraSelector) = true
        /**
         * With no use cases the call only returns the camera. With some, check throws
         * IllegalStateException while busy before previewing is touched, so a failed bind leaves
         * previewing as it was.
         */
        @Implementation fun bindToLifecycle(owner: LifecycleOwner, selector: CameraSelector, vararg useCases: UseCase) = camera.also { if (useCases.isNotEmpty()) { check(!busy) { "camera in use" }; previewing = true } }
        /**
         * Clearing previewing here means a later successful bind is needed before a test waiting
         * on previewing goes on.
         */
        @Implementation fun unbindAll() { previewing = false }
    }

    @Implements(QualitySelector::class)
    class Qualities {
        companion object {
            /**
             * SD is the only quality for any camera info, so a quality selector has a single
             * option to pick.
             */
            @JvmStatic @Implementation fun getSupportedQualities(info: CameraInfo) = listOf(Quality.SD)
        }
    }

    /** Records the clip into the requested file; the recording ends when the SDK stops it. */
    @Implements(PendingRecording::class)
    class Pending {
        @RealObject lateinit var real: PendingRecording

        /**
         * Runs on the caller's thread: the whole clip is copied into the file before any event is
         * posted, so the file is complete when the SDK hears of the start.
         */
        @Implementation
        fun start(executor: Executor, listener: Consumer<VideoRecordEvent>): Recording {
            // The output options are read through reflection and taken as FileOutputOptions, so
            // only recordings aimed at a file are handled.
            val options = ReflectionHelpers.callInstanceMethod<FileOutputOptions>(real, "getOutputOptions")
            RuntimeEnvironment.getApplication().resources.openRawResource(R.raw.ic_liveness).use { clip ->
                options.file.outputStream().use { clip.copyTo(it) }
            }
            // Audio stats report the microphone as disabled, with no error and zero values for the
            // rest.
            val audio = ReflectionHelpers.callStaticMethod<AudioStats>(AudioStats::class.java, "of", from(Int::class.java, AudioStats.AUDIO_STATE_DISABLED),
                from(Throwable::class.java, null), from(Double::class.java, 0.0), from(Long::class.java, 0L))
            // One stats object, built after the copy, goes into both events: a recorded duration
            // of one second in nanoseconds and the copied file's length as the byte count.
            val stats = ReflectionHelpers.callStaticMethod<RecordingStats>(RecordingStats::class.java, "of",
                from(Long::class.java, 1_000_000_000L), from(Long::class.java, options.file.length()), from(AudioStats::class.java, audio))
            // Builds an event through VideoRecordEvent's static factory of the given name, always
            // passing the options and stats first and any extra parameters after them.
            fun event(name: String, vararg more: ReflectionHelpers.ClassParameter<*>) = ReflectionHelpers.callStaticMethod<VideoRecordEvent>(
                VideoRecordEvent::class.java, name, from(OutputOptions::class.java, options), from(RecordingStats::class.java, stats), *more)
            // The Recording comes from its internal static factory; this exact object is the key
            // Recordings.stop later looks up.
            val recording = ReflectionHelpers.callStaticMethod<Recording>(Recording::class.java, "from", from(PendingRecording::class.java, real), from(Long::class.java, 1L))
            // The finalize event carries the file's Uri as output results and is delivered on the
            // SDK's executor, the same one that receives the start event.
            stops[recording] = {
                val results = ReflectionHelpers.callStaticMethod<OutputResults>(OutputResults::class.java, "of", from(Uri::class.java, Uri.fromFile(options.file)))
                executor.execute { listener.accept(event("finalize", from(OutputResults::class.java, results))) }
            }
            // Posted after the stop action is stored, so a stop issued in answer to start still
            // finds its entry.
            executor.execute { listener.accept(event("start")) }
            return recording
        }
    }

    /** The phone's storage, with room for the videos. */
    @Implements(StorageManager::class)
    class Storage : ShadowStorageManager() {
        @Implementation fun getUuidForPath(path: File): UUID = StorageManager.UUID_DEFAULT
        /**
         * 1 shl 32 is 4,294,967,296 bytes, well above a short clip, so the SDK's free-space check
         * passes.
         */
        @Implementation fun getAllocatableBytes(uuid: UUID) = 1L shl 32
    }

    @Implements(Recording::class)
    class Recordings {
        @RealObject lateinit var real: Recording
        /**
         * Only a recording started through Pending has an entry, so stopping any other recording
         * does nothing.
         */
        @Implementation fun stop() { stops.remove(real)?.invoke() }
    }
}
