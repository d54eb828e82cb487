package com.bravirex.sdk_components.featue_common.ui.camera

import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.permission_denial.PermissionDenialInfoFragment

/**
 * A screen that asks for a runtime permission before an action and handles a refusal.
 */
internal interface PermissionManager {
    fun checkPermissionAndPerformAction(permissionString: String)
    fun onPermissionDenied(vararg permissions: String)
    fun onPermissionPermanentlyDenied(permission: String)

    /**
     * After a refusal, explains on the permission screen why the permission is needed.
     */
    fun onPermissionRationaleShown(permission: String) {
        (this as BaseVerificationFragment).navigation
            .navigateTo(PermissionDenialInfoFragment.destination(permission))
    }
}
