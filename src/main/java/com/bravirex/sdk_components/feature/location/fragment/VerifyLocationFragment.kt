/*
 * Runs a location-verification step that asks for fine-location permission, gets a fix that is
 * accurate enough, uploads it and then moves the flow on. The three permission results (granted,
 * denied, never ask again) are turned into LocationViewModel PermissionState values. While the
 * view is resumed, the fragment collects permissionState to choose which screen to draw and
 * locationAPIState to show loading or navigate. Tapping Continue starts location updates and a
 * timer, and an accurate enough fix is uploaded. Success, Error and FetchLocationTimeOut each hide
 * the loading dialog and cancel the timer before navigating.
 */
package com.bravirex.sdk_components.feature.location.fragment

import android.Manifest
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentVerifyLocationBinding
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.LocationIntelligenceFlowData
import com.bravirex.sdk_components.core.utils.LocationExtensions
import com.bravirex.sdk_components.core.utils.LocationExtensions.askForLocation
import com.bravirex.sdk_components.core.utils.LocationExtensions.handleDialogState
import com.bravirex.sdk_components.core.utils.LocationExtensions.hasLocationPermission
import com.bravirex.sdk_components.core.utils.LocationExtensions.isGPSOn
import com.bravirex.sdk_components.core.utils.LocationExtensions.openDeviceSettingForThisApplication
import com.bravirex.sdk_components.core.utils.metamaptimer.MetaMapTimerMetadata
import com.bravirex.sdk_components.core.utils.view_binding.FragmentViewBindingProperty
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.featue_common.ui.error.prepareBaseErrorScreenData
import com.bravirex.sdk_components.feature.location.MetaMapLocationData
import com.bravirex.sdk_components.feature.location.getEmptyMetaMapLocation
import com.bravirex.sdk_components.feature.location.locationservice.LocationServiceCallback
import com.bravirex.sdk_components.feature.location.viewmodel.LocationViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar

/**
 * Passes itself to startLocationUpdate as the LocationServiceCallback, so location fixes and fetch
 * failures come back through onLocationChange and onLocationFetchException.
 */
internal class VerifyLocationFragment : BaseVerificationFragment(R.layout.metamap_fragment_verify_location), LocationServiceCallback {

    companion object {
        const val locationPermission = Manifest.permission.ACCESS_FINE_LOCATION
        /**
         * The same key is used to write the bundle in destination and to read it in
         * locationIntelligenceFlowMetadata, so both must stay in sync.
         */
        private const val ARG_LOC_INT_KEY = "argLocationIntelligenceKey"

        fun destination(FDLocationIntelligenceIntelligence: LocationIntelligenceFlowData): MetamapDestination =
            MetamapDestination(
                R.id.toVerifyLocation,
                bundleOf(ARG_LOC_INT_KEY to FDLocationIntelligenceIntelligence)
            )
    }

    /**
     * Bound through requireView, so it may only be read while the fragment's view exists, that is
     * from onViewCreated until the view is destroyed.
     */
    private val binding: MetamapFragmentVerifyLocationBinding by FragmentViewBindingProperty { fragment: Fragment ->
        MetamapFragmentVerifyLocationBinding.bind(fragment.requireView())
    }

    /**
     * Holds the current loading dialog; handleDialogState gets the previous instance and returns
     * the one to keep, so repeated show and hide calls act on a single reference.
     */
    private var locationFetchingDialog: Dialog? = null

    override val screenName: String = "LocationFragment"

    override fun configureToolbar(toolbar: MetamapToolbar) {
        super.configureToolbar(toolbar)
        toolbar.setBackImageVisible(false)
    }

    internal val locationUploadViewModel by viewModel<LocationViewModel>()

    /**
     * Read lazily because arguments are only reachable after the fragment is attached; when the
     * bundle has no entry for the key, the view model's default data is used instead.
     */
    private val locationIntelligenceFlowMetadata: LocationIntelligenceFlowData by lazy {
        requireArguments().getParcelable<LocationIntelligenceFlowData>(ARG_LOC_INT_KEY)
            ?: locationUploadViewModel.defaultLocationIntelligenceData()
    }

    /**
     * Each of the three outcome callbacks only stores a PermissionState in the view model; the
     * screen then changes when updatePreviousPermissionState collects that state.
     */
    private val permissionManager = askForLocation(locationPermission, {
        updatePermissionGranted(it)
    }, {
        updatePermissionDeny(it)
    }, {
        updateNeverAskAgain(it)
    })

    /**
     * Kotlin lazy caches its first result, including null, so if this is first read while no
     * context is attached it stays null and every GPS check below then fails.
     */
    private val locationManager: LocationManager? by lazy {
        context?.let { ContextCompat.getSystemService(it, LocationManager::class.java) }
    }

    /**
     * Activity result launchers have to be registered before the fragment is created, which is why
     * this is a field. The result code is ignored: only the GPS state after returning from
     * settings decides whether to retry.
     */
    private val resolutionForGPSSettingResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { _ ->
            if (locationManager?.isGPSOn() == true) {
                handleContinueClick()
            }
        }

    /**
     * Only asks when permission is missing; if it is already granted, tapping the button does
     * nothing.
     */
    private fun checkLocationPermissionStatus() {
        if (!requireContext().hasLocationPermission()) {
            permissionManager.launch(locationPermission)
        }
    }

    /**
     * The accuracy from the flow data is passed to the view model here and is also the threshold
     * checked in onLocationChange.
     */
    private fun startLocationUpdate(callback: LocationServiceCallback) =
        locationUploadViewModel.startLocationUpdate(callback, locationIntelligenceFlowMetadata.accuracy)


    /**
     * The view model's timer is created from the flow's locationTimeOut.
     */
    private fun startTimerWith1SecTick() = locationUploadViewModel.createAndStartTimer(
        MetaMapTimerMetadata(
            locationIntelligenceFlowMetadata.locationTimeOut
        )
    )

    private fun stopLocationUpdate() = locationUploadViewModel.stopLocationUpdate()

    /**
     * Location updates start even with GPS off; in that case no loading dialog or timer is shown,
     * and showGPSSettingAlert together with resolutionForGPSSettingResult call this method again
     * once GPS is on.
     */
    private fun handleContinueClick() {
        startLocationUpdate(this)
        if (locationManager?.isGPSOn() == true) {
            binding.btnPrimaryAction.isEnabled = false
            showLoadingState(true)
            startTimerWith1SecTick()
        }
    }

    /**
     * Hides loading and cancels the timer before leaving for the timeout error screen, then
     * re-enables the button so the user can try again after coming back.
     */
    internal fun handleFetchLocationTimeout() {
        showLoadingState(false)
        locationUploadViewModel.cancelAndReleaseTimer()
        navigation.navigateTo(
            LocationFetchTimeOutErrorFragment.destination(locationIntelligenceFlowMetadata)
        )
        // Puts the API state back to its initial value, which the collector in onApiStateChanged
        // ignores, so the timeout is not handled a second time.
        locationUploadViewModel.clearLocationApiStatetoInitial()
        binding.btnPrimaryAction.isEnabled = true
    }

    override fun onLocationChange(locationData: MetaMapLocationData) {
        // A null accuracy makes the check false, so that fix is ignored. With a threshold of 50, a
        // 30 m fix or an exactly 50 m fix is uploaded, while an 80 m fix keeps the updates
        // running.
        if (locationData.accuracyInMeter?.let { it <= locationIntelligenceFlowMetadata.accuracy } == true) {
            // Updates are stopped before uploading so that later fixes cannot start a second
            // upload.
            stopLocationUpdate()
            // Passes false, while the skip path in setSkipBtnClickListener passes true.
            locationUploadViewModel.uploadLocation(locationData, false)
        }
    }

    /**
     * Acts only when GPS is switched off; other fetch failures, or a null location manager,
     * produce no reaction here.
     */
    override fun onLocationFetchException(exception: Exception) {
        locationManager?.takeIf { !it.isGPSOn() }?.run {
            showGPSSettingAlert()
        }
    }

    /**
     * Stops any running updates before showing the denied screen.
     */
    internal fun handleLocationPermissionDenied() {
        stopLocationUpdate()
        updateLocationUnavailableView()
    }

    internal fun handleLocationPermissionGranted() {
        updateLocationAvailableView()
    }

    /**
     * Stops any running updates before showing the screen that leads to app settings.
     */
    internal fun handleLocationPermissionNeverAskAgainSelected() {
        stopLocationUpdate()
        updateLocationPermissionNeverAskAgainSelectedView()
    }

    /**
     * Initial screen; its button launches the system permission request directly, without checking
     * first.
     */
    internal fun initView() {
        binding.ivMain.setImageResource(R.drawable.metamap_ic_location_verification_step)
        binding.tvTitle.text = getString(R.string.metamap_please_allow_location_access)
        binding.tvSubtitle.text = getString(R.string.metamap_enable_location_desc)
        binding.btnPrimaryAction.text = getString(R.string.metamap_allow_locaiton_access)
        binding.btnPrimaryAction.setOnClickListener {
            permissionManager.launch(locationPermission)
        }
    }

    private fun onApiStateChanged() {
        // launchWhenResumed suspends collection while the view is not resumed, and the view
        // lifecycle scope cancels it when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            locationUploadViewModel.locationAPIState.collect { state ->
                when (state) {
                    is LocationViewModel.State.Progress -> {
                        showLoadingState(true)
                    }
                    is LocationViewModel.State.Error -> {
                        handleApiError(state.error.type)
                        // Resets after navigating to the error screen so the same error is not
                        // handled again on a later collection.
                        locationUploadViewModel.clearLocationApiStatetoInitial()
                    }
                    is LocationViewModel.State.Success -> {
                        handleApiSuccess()
                    }
                    is LocationViewModel.State.FetchLocationTimeOut -> {
                        handleFetchLocationTimeout()
                    }
                    else -> Unit
                }
            }
        }
    }

    private fun setSkipBtnClickListener(binding: MetamapFragmentVerifyLocationBinding) {
        // Skipping uploads an empty location carrying only the device name, OS version and current
        // time; the result comes back through locationAPIState like a normal upload.
        binding.utvSkip.setOnClickListener {
            val timeInMillis = LocationExtensions.getTimeInMillis()
            val deviceNameWithModel = LocationExtensions.getDeviceNameWithModel()
            val deviceOSVersion = LocationExtensions.getDeviceOSVersion()
            locationUploadViewModel.skipUploadLocation(
                getEmptyMetaMapLocation(
                    deviceNameWithModel,
                    deviceOSVersion,
                    timeInMillis
                ), true
            )
        }
    }

    /**
     * The dialog cannot be dismissed by back or an outside tap; its only button opens the system
     * location-source settings, and the result is handled in resolutionForGPSSettingResult.
     */
    private fun showGPSSettingAlert(): AlertDialog {
        val builder = AlertDialog.Builder(requireContext())
        builder.setCancelable(false)
        builder.setMessage(getString(R.string.metamap_location_intelligence_gps_dialog_message))
            .setCancelable(false)
            .setPositiveButton(
                getString(R.string.metamap_lable_ok)
            ) { _: DialogInterface?, _: Int ->
                val intent = Intent(
                    Settings.ACTION_LOCATION_SOURCE_SETTINGS
                )
                resolutionForGPSSettingResult.launch(intent)
            }

        val alertDialog = builder.create()
        alertDialog.show()
        return alertDialog
    }

    /**
     * The returned dialog replaces the stored one, keeping the field current for the next call.
     */
    internal fun showLoadingState(shouldShowProgress: Boolean) {
        locationFetchingDialog =
            handleDialogState(locationFetchingDialog, shouldShowProgress)
    }

    private fun updateLocationAvailableView() {
        binding.ivMain.setImageResource(R.drawable.metamap_ic_location_verification_step)
        // Skip is offered only when the step is not mandatory; the other two denial screens apply
        // the same rule.
        binding.utvSkip.isVisible = !locationIntelligenceFlowMetadata.isMandatory
        binding.tvTitle.text = getString(R.string.metamap_thankyou_providing_location)
        binding.tvSubtitle.text = getString(R.string.metamap_can_proceed_verification)
        binding.btnPrimaryAction.text = getString(R.string.metamap_label_continue)
        binding.btnPrimaryAction.setOnClickListener {
            handleContinueClick()
        }
        setSkipBtnClickListener(binding)
    }

    /**
     * After "never ask again" the system prompt is no longer shown, so this screen's button opens
     * the app's settings page instead.
     */
    private fun updateLocationPermissionNeverAskAgainSelectedView() {
        binding.ivMain.setImageResource(R.drawable.metamap_ic_location_disabled)
        binding.utvSkip.isVisible = !locationIntelligenceFlowMetadata.isMandatory
        binding.tvTitle.text = getString(R.string.metamap_could_not_access_location)
        binding.tvSubtitle.text =
            getString(R.string.metamap_location_disabled_desc_never_ask_again)
        binding.btnPrimaryAction.text = getString(R.string.metamap_open_location_settings)
        binding.btnPrimaryAction.setOnClickListener {
            openDeviceSettingForThisApplication()
        }
        setSkipBtnClickListener(binding)
    }

    /**
     * Re-requests permission from the button; the title text is left as it was set before.
     */
    private fun updateLocationUnavailableView() {
        binding.ivMain.setImageResource(R.drawable.metamap_ic_location_disabled)
        binding.utvSkip.isVisible = !locationIntelligenceFlowMetadata.isMandatory
        binding.btnPrimaryAction.text = getString(R.string.metamap_grant_location_access)
        binding.tvSubtitle.text = getString(R.string.metamap_location_disabled_desc)
        binding.btnPrimaryAction.setOnClickListener {
            checkLocationPermissionStatus()
        }
        setSkipBtnClickListener(binding)
    }

    /**
     * The permission string is stored in the state together with the result; the three update
     * methods differ only in the state type they create.
     */
    internal fun updateNeverAskAgain(permission: String) {
        locationUploadViewModel.updatePermissionState(
            LocationViewModel.PermissionState.NeverAskAgain(
                permission
            )
        )
    }

    internal fun updatePermissionDeny(permission: String) {
        locationUploadViewModel.updatePermissionState(
            LocationViewModel.PermissionState.Deny(
                permission
            )
        )
    }

    internal fun updatePermissionGranted(permission: String) {
        locationUploadViewModel.updatePermissionState(
            LocationViewModel.PermissionState.Granted(
                permission
            )
        )
    }

    /**
     * Redraws the screen from the stored permission state every time the view is resumed, so
     * recreating the view restores the last screen rather than the initial one.
     */
    private fun updatePreviousPermissionState() {
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            locationUploadViewModel.permissionState.collect {
                when (it) {
                    is LocationViewModel.PermissionState.Initial -> {
                        initView()
                    }
                    is LocationViewModel.PermissionState.Granted -> handleLocationPermissionGranted()
                    is LocationViewModel.PermissionState.Deny -> handleLocationPermissionDenied()
                    is LocationViewModel.PermissionState.NeverAskAgain -> handleLocationPermissionNeverAskAgainSelected()
                }
            }
        }
    }

    /**
     * Builds the error screen from the error's own icon, title, subtitle and button label, then
     * re-enables the primary button for when the user returns.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun handleApiError(error: MediaVerificationError) {
        showLoadingState(false)
        locationUploadViewModel.cancelAndReleaseTimer()
        navigation.navigateTo(
            BaseErrorFragment.destination(
                prepareBaseErrorScreenData(
                    iconId = error.iconId,
                    verificationError = error,
                    error = getString(error.title),
                    errorDescription = getString(error.subtitle),
                    primaryCTALabel = getString(error.primaryButtonLabel)
                )
            )
        )
        binding.btnPrimaryAction.isEnabled = true
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun handleApiSuccess() {
        showLoadingState(false)
        locationUploadViewModel.cancelAndReleaseTimer()
        navigation.openNextStep()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the view model's permissionUploadStatus is true, this screen is passed over and the
        // next step opens straight away.
        if (locationUploadViewModel.permissionUploadStatus) {
            navigation.openNextStep()
        }
    }

    override fun onStart() {
        super.onStart()
        // Without permission, ask again unless still in the initial state; with permission, mark it granted
        if (!requireContext().hasLocationPermission()) {
            // In the initial state the screen waits for a tap in initView. Otherwise, for example
            // after returning from settings without granting, the request is launched again.
            if (!locationUploadViewModel.isInitial()) {
                permissionManager.launch(locationPermission)
            }
        } else {
            // This also picks up a permission that was granted outside the app, such as in system
            // settings.
            locationUploadViewModel.updatePermissionState(
                LocationViewModel.PermissionState.Granted(locationPermission)
            )
        }
    }

    /**
     * Both collectors are started here because they use viewLifecycleOwner and redraw through the
     * binding, and both of these need the view to exist.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updatePreviousPermissionState()
        onApiStateChanged()
    }
}
