/*
 * Shows the screen that follows a timed-out location fetch. From here the user can retry getting a
 * GPS fix or, when the flow is not mandatory, skip with an empty location. While the view is
 * resumed, the fragment collects the view model's location API state and maps each state to UI: a
 * progress dialog, error navigation, the next step, a reset after timeout, or the initial button
 * setup. A retry requests location updates with this fragment as the callback and starts a timer
 * built from the flow's timeout. When a fix is accurate enough, updates stop and the fix is
 * uploaded. A fetch exception opens a settings alert, and on return GPS is checked again to either
 * retry or show the alert again.
 */
package com.bravirex.sdk_components.feature.location.fragment

import android.app.Dialog
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.getSystemService
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentLocationFetchTimeoutErrorBinding
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.LocationIntelligenceFlowData
import com.bravirex.sdk_components.core.utils.LocationExtensions
import com.bravirex.sdk_components.core.utils.LocationExtensions.handleDialogState
import com.bravirex.sdk_components.core.utils.LocationExtensions.isGPSOn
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

internal class LocationFetchTimeOutErrorFragment :
    BaseVerificationFragment(R.layout.metamap_fragment_location_fetch_timeout_error),
    LocationServiceCallback {

    /**
     * Bound from requireView(), so it is only usable while the fragment's view exists.
     */
    private val binding: MetamapFragmentLocationFetchTimeoutErrorBinding by FragmentViewBindingProperty { fragment: Fragment ->
        MetamapFragmentLocationFetchTimeoutErrorBinding.bind(fragment.requireView())
    }
    private val locationUploadViewModel: LocationViewModel by viewModel()

    override val screenName: String
        get() = "locationFetchTimeOutErrorFragment"

    /**
     * Null when the fragment has no context. Lazy caches whatever the first access returns,
     * including null.
     */
    private val locationManager: LocationManager? by lazy {
        context?.getSystemService<LocationManager>()
    }

    /*
    * External resolution callback handler to check GPS ON or OFF on settings screen
    */
    private val resolutionForResult = handleGPSSettingOnActivityResultHandler(
        { handleRetryClick() },
        { showGPSSettingAlert() }
    )
    /**
     * Kept between calls so handleDialogState can reuse or dismiss the same dialog.
     */
    private var locationFetchingDialog: Dialog? = null
    /**
     * Set in onCreate; reading it earlier throws.
     */
    private lateinit var lIFlowData: LocationIntelligenceFlowData
    /**
     * Last accepted fix. Its accuracy is passed back when updates restart, and 0.0F is used before
     * any fix exists.
     */
    private var locationData: MetaMapLocationData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the argument is absent. The key matches the bundle built in destination().
        lIFlowData = requireArguments().getParcelable(ARG_LOC_INT_KEY)!!
    }

    override fun configureToolbar(toolbar: MetamapToolbar) {
        super.configureToolbar(toolbar)
        // With the back arrow hidden, the screen is left through retry, skip or navigation.
        toolbar.setBackImageVisible(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onApiStateChanged()
    }

    private fun onApiStateChanged() {
        // Collection is tied to the view lifecycle and suspends below RESUMED.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            locationUploadViewModel.locationAPIState.collect {
                when (it) {
                    is LocationViewModel.State.Progress -> showLoadingState(true)
                    is LocationViewModel.State.Error -> handleApiError(it.error.type)
                    is LocationViewModel.State.Success -> handleApiSuccess()
                    is LocationViewModel.State.FetchLocationTimeOut -> handleLocationFetchTimeout()
                    is LocationViewModel.State.Initial -> updateLocationAvailableView()
                    else -> Unit
                }
            }
        }
    }

    /**
     * Both the retry button and the settings result path route through here.
     */
    internal fun handleRetryClick() = startLocationAndShowProgress()

    private fun setSkipBtnClickListener() {
        binding.utvSkip.setOnClickListener {
            val timestamp = LocationExtensions.getTimeInMillis()
            val deviceInfo = LocationExtensions.getDeviceNameWithModel()
            val osInfo = LocationExtensions.getDeviceOSVersion()
            // Uploads an empty location built from the device, OS and current time. The flag is
            // true here, while a real fix in onLocationChange passes false.
            locationUploadViewModel.skipUploadLocation(
                getEmptyMetaMapLocation(deviceInfo, osInfo, timestamp),
                true
            )
        }
    }

    override fun onLocationChange(locationData: MetaMapLocationData) {
        // Fixes with no accuracy, or with accuracy above the flow limit, are ignored and updates
        // continue. For example, with a limit of 50, a 30 m fix is accepted and an 80 m fix is
        // not.
        if (locationData.accuracyInMeter != null && locationData.accuracyInMeter!! <= lIFlowData.accuracy) {
            // Updates stop before the upload, so later callbacks do not start a second upload.
            stopLocationUpdate()
            this.locationData = locationData
            locationUploadViewModel.uploadLocation(locationData, false)
        }
    }

    override fun onLocationFetchException(exception: Exception) {
        // Any fetch exception is answered with the settings alert.
        showGPSSettingAlert()
    }

    internal fun handleApiError(error: MediaVerificationError) {
        showLoadingState(false)
        // The timer is cancelled before navigating away.
        locationUploadViewModel.cancelAndReleaseTimer()
        binding.btnPrimaryAction.isEnabled = true
        navigation.navigateTo(
            BaseErrorFragment.destination(
                prepareBaseErrorScreenData(
                    iconId = error.iconId,
                    error = getString(error.title),
                    errorDescription = getString(error.subtitle),
                    primaryCTALabel = getString(error.primaryButtonLabel),
                    verificationError = error,
                )
            )
        )
        // Resets the state to Initial after navigating, which the collector maps to
        // updateLocationAvailableView.
        locationUploadViewModel.clearLocationApiStatetoInitial()
    }

    internal fun handleApiSuccess() {
        showLoadingState(false)
        locationUploadViewModel.cancelAndReleaseTimer()
        binding.btnPrimaryAction.isEnabled = true
        // Unlike the error path, the state is not reset to Initial here.
        navigation.openNextStep()
    }

    internal fun showGPSSettingAlert(): AlertDialog {
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext())
        builder.setCancelable(false)
        builder.setMessage(getString(R.string.metamap_location_intelligence_gps_dialog_message))
        builder.setCancelable(false)
        // There is no other button, so OK is the only way out. It opens system location settings
        // through the launcher, whose result re-checks GPS.
        builder.setPositiveButton(getString(R.string.metamap_lable_ok)) { _, _ ->
            val intent = Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            resolutionForResult.launch(intent)
        }
        // The dialog is shown right away and also returned to the caller.
        return builder.create().also {
            it?.show()
        }
    }

    /**
     * Called from a property initializer, so the registration happens during construction, as
     * registerForActivityResult requires. The result code is ignored, and the GPS state is read
     * again instead.
     */
    private fun handleGPSSettingOnActivityResultHandler(
        onGPSSettingOnHandler: () -> Unit,
        onGPSSettingOFFHandler: () -> Unit
    ): ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // A null manager is treated the same as GPS off, which shows the alert again.
            if (locationManager != null && locationManager!!.isGPSOn()) {
                onGPSSettingOnHandler.invoke()
            } else {
                onGPSSettingOFFHandler.invoke()
            }
        }

    internal fun showLoadingState(shouldShowProgress: Boolean) {
        // handleDialogState returns the dialog to keep for the next call.
        this.locationFetchingDialog = handleDialogState(this.locationFetchingDialog, shouldShowProgress)
    }

    private fun startLocationAndShowProgress() {
        // Updates are requested whether or not GPS is on.
        locationUploadViewModel.startLocationUpdate(this, locationData?.accuracyInMeter ?: 0.0F)
        // The progress dialog, the disabled button and the timer only start when GPS reports on.
        if (locationManager != null && locationManager!!.isGPSOn()) {
            showLoadingState(true)
            binding.btnPrimaryAction.isEnabled = false
            // The timer length comes from the flow data's locationTimeOut.
            locationUploadViewModel.createAndStartTimer(MetaMapTimerMetadata(lIFlowData.locationTimeOut))
        }
    }

    private fun stopLocationUpdate() {
        showLoadingState(false)
        locationUploadViewModel.stopLocationUpdate()
    }

    internal fun handleLocationFetchTimeout() {
        // Re-enables the button so the user can try again.
        locationUploadViewModel.cancelAndReleaseTimer()
        showLoadingState(false)
        binding.btnPrimaryAction.isEnabled = true

    }

    internal fun updateLocationAvailableView() {
        binding.ivMain.setImageResource(R.drawable.metamap_ic_location_disabled)

        // Skip is visible only for non-mandatory flows. For example, isMandatory = true hides it
        // with GONE.
        binding.utvSkip.visibility = View.VISIBLE.takeIf { !this.lIFlowData.isMandatory } ?: View.GONE
        // Click listeners are attached when the Initial state is handled, not in onViewCreated.
        binding.btnPrimaryAction.setOnClickListener {
            handleRetryClick()
        }
        setSkipBtnClickListener()
    }

    companion object {
        private const val ARG_LOC_INT_KEY = "argLocationIntelligenceKey"

        /**
         * Builds the navigation target, passing the flow data under the key that onCreate reads.
         */
        fun destination(data: LocationIntelligenceFlowData): MetamapDestination =
            MetamapDestination(
                R.id.toLocationFetchTimeOutError,
                bundleOf(ARG_LOC_INT_KEY to data)
            )
    }
}
