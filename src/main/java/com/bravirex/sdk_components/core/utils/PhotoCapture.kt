/*
 * Lets a fragment hold a camera launcher and the temp URI that takePhotoWithOtherApp stores.
 */
package com.bravirex.sdk_components.core.utils

import android.net.Uri

import androidx.activity.result.ActivityResultLauncher

interface PhotoCapture {
    var latestTmpUri: Uri?
    val takePhotoResultLauncher: ActivityResultLauncher<Uri>
}
