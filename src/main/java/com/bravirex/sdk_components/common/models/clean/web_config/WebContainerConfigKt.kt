/*
 * Works out which runtime permission a web container config needs, and only the
 * IDEMIA_WEB_CONFIG_ID input maps to CAMERA.
 */
@file:JvmName("WebContainerConfigKt")

package com.bravirex.sdk_components.common.models.clean.web_config

import android.Manifest
import com.bravirex.sdk_components.common.models.clean.verification.InputIdType

internal fun WebContainerConfig.getRequiredPermission(): Permission? {
    return if (inputID == InputIdType.IDEMIA_WEB_CONFIG_ID.inputId) {
        Permission(InputIdType.IDEMIA_WEB_CONFIG_ID.inputId, Manifest.permission.CAMERA)
    } else {
        // Every other input ID needs no permission, so callers get null.
        null
    }
}
