/*
 * Fragment helpers for getting an image. pickImage starts the ImagePicker launcher with an image
 * filter. takePhotoWithOtherApp stores a new temp URI before starting the PhotoCapture launcher.
 * copyContentToCache copies a returned URI into a timestamped file on the IO dispatcher.
 */
@file:JvmName("ImagePickerKt")

package com.bravirex.sdk_components.core.utils

import android.net.Uri
import android.webkit.MimeTypeMap

import androidx.fragment.app.Fragment

import java.io.File
import java.io.InputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun <T> T.copyContentToCache(selectedUri: Uri): File? where T : Fragment, T : ImagePicker {
    return withContext(Dispatchers.IO) {
        try {
            val ctx = requireContext()
            // A null stream ends with null rather than an empty file; use closes the stream on
            // every exit.
            ctx.contentResolver.openInputStream(selectedUri).use { stream: InputStream? ->
                        if (stream == null) return@withContext null

                        val extension = MimeTypeMap
                            .getSingleton()
                            .getExtensionFromMimeType(
                                ctx.contentResolver.getType(selectedUri)
                            )

                        // The name is the current millis, then _temp_image, then the extension for
                        // the URI's MIME type, e.g. 123_temp_image.jpg; an unknown type gives the
                        // literal extension null.
                        val destinationFile =
                            File(
                                AppFileManager.getDataDir(ctx).path + "/" +
                                    "${System.currentTimeMillis()}" + "_" + "temp_image" + "." + extension
                            )
                        destinationFile.writeBytes(stream.readBytes())
                        return@withContext destinationFile
                    }

        } catch (exception: Exception) {
            // Any failure, such as requireContext on a detached fragment or an I/O error, is
            // returned as null.
            return@withContext null
        }
    }
}

fun <T> T.pickImage() where T : Fragment, T : ImagePicker {
    itemPickResultLauncher.launch("image/*")
}

fun <T> T.takePhotoWithOtherApp() where T : Fragment, T : PhotoCapture {
    context ?: return
    // The URI is stored before launching so that the result handler can read the same URI the
    // other app writes to.
    latestTmpUri = context!!.createTempFileUri()
    takePhotoResultLauncher.launch(latestTmpUri!!)
}
