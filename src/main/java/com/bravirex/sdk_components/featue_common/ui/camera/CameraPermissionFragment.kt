package com.bravirex.sdk_components.featue_common.ui.camera

import android.Manifest
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.permission_denial.PermissionDenialInfoFragment

/**
 * A screen that needs the camera: it asks for the permission before opening it and handles a
 * refusal.
 */
internal interface CameraPermissionFragment {
    fun checkPermissionAndOpenCamera()
    fun onPermissionDenied(vararg permission: String)
    fun onPermissionPermanentlyDenied(permission: String)

    /**
     * After a refusal, explains on the permission screen why the camera is needed.
     */
    fun onPermissionRationaleShown() {
        (this as BaseVerificationFragment).navigation
            .navigateTo(PermissionDenialInfoFragment.destination(Manifest.permission.CAMERA))
    }
}
