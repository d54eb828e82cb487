/*
 * Gives a fragment the launcher that pickImage starts with an image filter.
 */
package com.bravirex.sdk_components.core.utils

import androidx.activity.result.ActivityResultLauncher

interface ImagePicker {
    val itemPickResultLauncher: ActivityResultLauncher<String>
}
