/*
 * Checks at runtime whether the app holds a permission. The camera and record-audio shortcuts come
 * in both extension and plain-function form.
 */
package com.bravirex.sdk_components.core.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/**
 * Returns true only for PERMISSION_GRANTED; every other result counts as not held.
 */
fun Context.hasPermission(permission: String): Boolean =
    ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

/**
 * The JvmName avoids a clash with the extension below, which also compiles to a static method
 * taking a Context.
 */
@JvmName("hasCameraPermissionOf")
fun hasCameraPermission(context: Context) = context.hasPermission(Manifest.permission.CAMERA)

fun Context.hasCameraPermission() = hasCameraPermission(this)

@JvmName("hasAudioPermissionOf")
fun hasAudioPermission(context: Context) = context.hasPermission(Manifest.permission.RECORD_AUDIO)

fun Context.hasAudioPermission() = hasAudioPermission(this)
