/*
 * Fragment, Context and device helpers around location capture. They register a permission request
 * that sends its result to a granted, denied or never-ask-again callback, and check fine-location
 * permission and GPS state. They also show or dismiss a progress dialog that can't be cancelled,
 * open the app's settings page and read the device model and OS codename. The caller keeps the
 * Dialog returned by handleDialogState and passes it back on the next call.
 */
package com.bravirex.sdk_components.core.utils

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.provider.Settings

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.bravirex.metamap_sdk.R

import java.lang.reflect.Field

import kotlinx.coroutines.flow.MutableStateFlow

object LocationExtensions {

    /**
     * Used - Calling to this send the request for location permission & get the callback in one of the handler function
     * according to permission grant status.
     *
     * @param permission the permission which you want.
     * @param handleGranted method executed when requested permission is granted.
     * @param handleDeny method executed when requested permission is Denied.
     * @param handleNeverAskAgain method executed when requested permission is denied with never ask again.
     *
     * @return returns an instance of ActivityResultLauncher<String>.
     */
    fun Fragment.askForLocation(
        permission: String,
        handleGranted: ((permission: String) -> Unit),
        handleDeny: ((permission: String) -> Unit),
        handleNeverAskAgain: ((permission: String) -> Unit)
    ): ActivityResultLauncher<String> {
        // The AndroidX rule requires registration before the fragment is created, so call this
        // early and launch the returned launcher later.
        return registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { success ->
            if (success) {
                handleGranted(permission)
                return@registerForActivityResult
            }

            // The user has denied the permission before, but it can still be requested again
            if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), permission)) {
                handleDeny(permission)
                return@registerForActivityResult
            }
            // A denial with no rationale to show is treated as never ask again.
            handleNeverAskAgain(permission)
            return@registerForActivityResult
        }
    }

    /**
     *
     * @return The name with the device's manufacturer and model
     */
    fun getDeviceNameWithModel(): String {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        return "$manufacturer $model"
    }

    /**
     *
     * @return The android OS version
     */
    fun getDeviceOSVersion(): String {
        val UNKNOWN = "UNKNOWN"
        try {
            // The method returns the name of the first VERSION_CODES field whose value equals
            // SDK_INT. When several fields share a value, the result depends on getFields order,
            // which is not guaranteed.
            val fields: Array<Field> = Build.VERSION_CODES::class.java.getFields()
            var codeName: String?
            for (field in fields) {
                codeName = field.getName()
                // For a static field, getInt ignores its argument; any exception makes the whole
                // method return UNKNOWN.
                val fieldValue: Int = field.getInt(Build.VERSION_CODES::class.java)
                if (fieldValue == Build.VERSION.SDK_INT) {
                    return codeName
                }
            }


        } catch (ex: Exception) {
            return UNKNOWN
        }
        return UNKNOWN
    }

    fun getTimeInMillis() = System.currentTimeMillis()

    /**
     * With shouldShowProgress true, a dialog that is already showing is reused; otherwise a new
     * one is shown. With false, the dialog is dismissed but still returned, so a later show sees
     * it isn't showing and creates a new one.
     */
    fun Fragment.handleDialogState(
        locationFetchingDialog: Dialog?,
        shouldShowProgress: Boolean
    ): Dialog? {
        var dialogInstance: Dialog? = locationFetchingDialog
        if (shouldShowProgress) {
            dialogInstance = if (dialogInstance?.isShowing == true) {
                dialogInstance
            } else {
                showLocationFetchingDialog()
            }
        } else {
            dialogInstance?.dismiss()
        }
        return dialogInstance
    }

    private fun Fragment.showLocationFetchingDialog(): Dialog {
        val builder = AlertDialog.Builder(requireContext())
        // A null root means the layout params of the inflated root view are not applied.
        builder.setView(layoutInflater.inflate(R.layout.metamap_location_fetching_dialog, null))
        val dialog = builder.create()

        // Back presses and outside touches can't close it; only handleDialogState with false does.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        val window = dialog.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialog.show()
        return dialog
    }

    fun Context.hasLocationPermission(): Boolean {
        // Below API 23, permissions are granted at install, so the result is true. Only fine
        // location is checked, so coarse location alone gives false.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val fineLocationPermission = ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED

            fineLocationPermission
        } else {
            true
        }
    }

    fun LocationManager.isGPSOn(): Boolean {
        // A failure from isProviderEnabled is reported as GPS off.
        return try {
            isProviderEnabled(LocationManager.GPS_PROVIDER)
        } catch (e: Exception) {
            false
        }
    }

    /**
     * The multiplication is done in Int, so inputs above 2147483 overflow.
     */
    fun Int.toMilliSecond() = this * 1000

    /**
     * Opens the system details screen for this package, where its permissions can be changed.
     */
    fun Fragment.openDeviceSettingForThisApplication() {
        startActivity(
            Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts(
                    "package",
                    requireContext().packageName,
                    null
                )
            )
        )
    }

    fun <T> MutableStateFlow<T>.updateIfDifferent(newState: T) {
        // The else branch returns before assigning, so a value equal by equals is not written.
        value = if (value != newState) newState else return
    }
}
