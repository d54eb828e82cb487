/*
 * Runs a location step: it starts location updates alongside a countdown timer, uploads the first
 * fix whose reported accuracy is within a desired bound, and publishes permission and upload
 * progress as state flows. startLocationUpdateAndTimer starts the timer and registers this view
 * model as the location callback. Each onLocationChange compares the fix with desiredAccuracy, and
 * a match stops updates and the timer before uploadLocation runs on the io dispatcher. If the
 * timer finishes first, the state becomes FetchLocationTimeOut. The upload result is written to
 * the runtime repo through permissionUploadStatus and published as Success or Error.
 */
package com.bravirex.sdk_components.feature.location.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravirex.sdk_components.common.CoroutineDispatcherProvider
import com.bravirex.sdk_components.common.models.clean.verification.LocationIntelligenceFlowData
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.core.utils.LocationExtensions
import com.bravirex.sdk_components.core.utils.LocationExtensions.toMilliSecond
import com.bravirex.sdk_components.core.utils.LocationExtensions.updateIfDifferent
import com.bravirex.sdk_components.core.utils.metamaptimer.MetaMapCountDownTimer
import com.bravirex.sdk_components.core.utils.metamaptimer.MetaMapTicker
import com.bravirex.sdk_components.core.utils.metamaptimer.MetaMapTimerMetadata
import com.bravirex.sdk_components.core.utils.metamaptimer.TimerCallback
import com.bravirex.sdk_components.feature.location.MetaMapLocationData
import com.bravirex.sdk_components.feature.location.locationservice.LocationServiceCallback
import com.bravirex.sdk_components.feature.location.locationservice.LocationServiceProvider
import com.bravirex.sdk_components.feature_data.location.domain.model.toLocationIntelligenceRequestBody
import com.bravirex.sdk_components.feature_data.location.domain.repo.LocationUpdateRuntimeRepo
import com.bravirex.sdk_components.feature_data.location.domain.repo.LocationUploadRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

internal class LocationViewModel(
    private val locationUploadRepository: LocationUploadRepository,
    private val dispatcher: CoroutineDispatcherProvider,
    private val locationRuntimeRepo: LocationUpdateRuntimeRepo,
    private val locationService: LocationServiceProvider,
) : ViewModel(), TimerCallback, LocationServiceCallback {
    /**
     * Permission outcomes set from outside through updatePermissionState; Initial stays until the
     * first update, which is what isInitial checks.
     */
    sealed class PermissionState {
        data class Granted(val permission: String? = null) : PermissionState()
        data class Deny(val permission: String? = null) : PermissionState()
        data class NeverAskAgain(val permission: String? = null) : PermissionState()
        object Initial : PermissionState()
    }

    /**
     * uploadLocation moves Initial to Progress, then to Success or Error; the timer sets
     * FetchLocationTimeOut, and startLocationUpdate resets to Initial.
     */
    sealed class State {
        object Progress : State()
        object Success : State()
        data class Error(val error: VerificationError) : State()
        object Initial : State()
        object FetchLocationTimeOut : State()
    }

    /**
     * Holds the running timer between createAndStartTimer and cancelAndReleaseTimer, and is null
     * otherwise.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    private var countDownTimer: MetaMapTicker? = null

    /**
     * Written by startLocationUpdate and read on each location change; before any start, the
     * default 0f lets only an accuracy of 0 or less pass.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    var desiredAccuracy = 0f

    private val _permissionState = MutableStateFlow<PermissionState>(PermissionState.Initial)
    val permissionState: StateFlow<PermissionState> = _permissionState

    private val _locationAPIState = MutableStateFlow<State>(State.Initial)
    val locationAPIState: StateFlow<State> = _locationAPIState

    fun updateLocationAPIState(state: State) {
        _locationAPIState.updateIfDifferent(state)
    }

    fun updatePermissionState(newState: PermissionState) {
        _permissionState.updateIfDifferent(newState)
    }
    fun isInitial() = permissionState.value == PermissionState.Initial

    fun uploadLocation(
        locationData: MetaMapLocationData,
        isSkipStep: Boolean = false,
    ) {
        // Progress is set synchronously, before the coroutine is launched.
        updateLocationAPIState(State.Progress)
        viewModelScope.launch(dispatcher.io) {
            val response = locationUploadRepository.uploadLocation(locationData.toLocationIntelligenceRequestBody(), isSkipStep)
            // A non-null error gives Error and clears the uploaded flag; only a null error reaches
            // run, giving Success and setting the flag.
            val newState =
                response.error?.let {
                    permissionUploadStatus = false
                    State.Error(it)
                } ?: run {
                    permissionUploadStatus = true
                    State.Success
                }
            updateLocationAPIState(newState)
        }
    }

    /**
     * Has no backing field; reads and writes go straight to locationRuntimeRepo.
     */
    var permissionUploadStatus: Boolean
        set(value) = locationRuntimeRepo.setLocationUploaded(value)
        get() = locationRuntimeRepo.isLocationUploaded()

    fun clearLocationApiStatetoInitial() = updateLocationAPIState(State.Initial)
    /**
     * Fallback values: not mandatory, accuracy Float.MIN_VALUE (the smallest positive float) and
     * timeout Int.MIN_VALUE.
     */
    fun defaultLocationIntelligenceData() = LocationIntelligenceFlowData(isMandatory = false, accuracy = Float.MIN_VALUE, locationTimeOut = Int.MIN_VALUE)
    /**
     * Same path as uploadLocation, but isSkipStep defaults to true.
     */
    fun skipUploadLocation(
        locationData: MetaMapLocationData,
        isSkipStep: Boolean = true,
    ) {
        uploadLocation(locationData, isSkipStep)
    }

    /**
     * Coroutine Timer Code Starts from here*/

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE) fun getNewCounterObject(
        totalTime: Long,
        tickTime: Long,
        callback: TimerCallback,
    ): MetaMapTicker {
        return MetaMapCountDownTimer(totalTime, tickTime, callback)
    }

    fun createAndStartTimer(timerMetadata: MetaMapTimerMetadata) {
        // Both seconds values go through toMilliSecond and then to Long before building the timer.
        val totalTime = timerMetadata.timeoutInSec.toMilliSecond().toLong()
        val tickInterval = timerMetadata.tickInSecond.toMilliSecond().toLong()

        // This view model is the timer's callback, so finishing lands in onCountDownFinished.
        countDownTimer = getNewCounterObject(totalTime, tickInterval, this)
        countDownTimer?.start()
    }

    fun cancelAndReleaseTimer() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    fun isReceivedAccuracyMeetsCriteria(
        locationDataFromGPS: MetaMapLocationData,
        desiredAccuracy: Float,
    ): Boolean {
        // A null accuracy never passes, and equality passes: with desiredAccuracy 20f, fixes of
        // 15f and 20f pass and 25f fails.
        return locationDataFromGPS.accuracyInMeter != null && locationDataFromGPS.accuracyInMeter <= desiredAccuracy
    }

    /**
     * TimerCallback Override Methods*/

    override fun onCountDownFinished() {
        // Only the timer is released here; the location service is left as it is.
        updateLocationAPIState(State.FetchLocationTimeOut)
        cancelAndReleaseTimer()
    }

    /**
     * TimerCallback Override Methods*/
    override fun onTick(secondsRemaining: Long) {}

    @VisibleForTesting fun uploadLocationIfDesiredAccuracy(
        locationDataFromGPS: MetaMapLocationData,
        desiredAccuracy: Float,
    ) {
        // Updates and the timer are stopped before uploading, so a later fix or a timeout does not
        // follow a successful match; the upload uses isSkipStep false.
        if (isReceivedAccuracyMeetsCriteria(locationDataFromGPS, desiredAccuracy)) {
            stopLocationUpdateAndTimer()
            uploadLocation(locationDataFromGPS)
        }
    }

    /**
     * Exposes the provider's main dispatcher to callers.
     */
    val mainDispatcher: CoroutineDispatcher
        get() {
            return dispatcher.main
        }

    /**Location Service Code Starts from Here*/

    /**
     * Location Service Start and Stop Section*/

    fun startLocationUpdate(
        callback: LocationServiceCallback,
        desiredAccuracy: Float,
    ) {
        // Clears any Success, Error or timeout from an earlier run; desiredAccuracy is stored
        // before updates start so the first callback sees it.
        updateLocationAPIState(State.Initial)
        this.desiredAccuracy = desiredAccuracy
        locationService.startLocationUpdates(callback)
    }

    fun stopLocationUpdate() {
        locationService.stopLocationUpdates()
    }

    fun startLocationUpdateAndTimer(
        timerMetadata: MetaMapTimerMetadata,
        desiredAccuracy: Float,
    ) {
        // The timer starts before updates, and this view model is passed as the location callback.
        createAndStartTimer(timerMetadata)
        startLocationUpdate(this, desiredAccuracy)
    }

    /**
     * Stops both sources together; called when an accurate fix arrives.
     */
    @VisibleForTesting fun stopLocationUpdateAndTimer() {
        stopLocationUpdate()
        cancelAndReleaseTimer()
    }

    /**
     * LocationServiceCallback overridden methods*/
    override fun onLocationChange(locationData: MetaMapLocationData) {
        // Uses the desiredAccuracy stored by startLocationUpdate, not a per-call value.
        uploadLocationIfDesiredAccuracy(locationData, desiredAccuracy)
    }

    /**
     * State stays unchanged; if a timer is running, its finish still reports FetchLocationTimeOut.
     */
    override fun onLocationFetchException(exception: Exception) {
        // only Provide callback and not update any state
    }
}
