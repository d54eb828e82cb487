package com.bravirex.sdk_components.core.utils

import android.content.Context
import android.graphics.Bitmap
import java.io.File

/**
 * The SDK's working files (photos, videos, documents) live in one folder of the app's cache.
 */
object AppFileManager {

    private const val DATA_DIR = "metamap"

    fun getDataDir(context: Context): File = File(context.cacheDir, DATA_DIR).apply { mkdirs() }

    fun cleanDataDir(context: Context) {
        getDataDir(context).deleteRecursively()
    }

    fun removeFile(path: String?) {
        path?.let { File(it).delete() }
    }

    /**
     * Writes the bitmap as JPEG named fileName; null when it cannot be written.
     */
    fun bitmapToFile(bitmap: Bitmap, fileName: String, context: Context): File? = runCatching {
        File(getDataDir(context), fileName).apply {
            outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        }
    }.getOrNull()
}
