/*
 * Provides stateless Android helpers that convert dp to pixels, hand a local PDF to an external
 * viewer through a FileProvider URI, look up a MIME type from a path's extension, and format the
 * current instant as a GMT timestamp. openPdf relies on the authority extension, whose value must
 * match a FileProvider declared for the app.
 */
package com.bravirex.sdk_components.core.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.util.TypedValue
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.core.content.FileProvider
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

object Util {

    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int {
        // applyDimension multiplies by the display density and toInt truncates, so 1.5 dp at
        // density 2.75 gives 4.125, returned as 4.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            context.resources.displayMetrics
        ).toInt()
    }

    @JvmStatic
    fun openPdf(context: Context, filePath: String) {
        val file = File(filePath)
        // getUriForFile throws IllegalArgumentException when the file lies outside the provider's
        // configured paths, and that exception is not caught here.
        val uri =
            FileProvider.getUriForFile(context, context.authority, file)
        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(uri, "application/pdf")
            // Assigning flags replaces any earlier flags, so it has to come before the addFlags
            // calls; the read grant is what lets the viewer open the content URI.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        }
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // A device with no PDF viewer gets a message instead of a crash.
            Toast.makeText(context, "Download an App to open PDF", Toast.LENGTH_LONG).show()
        }

    }

    /**
     * Built from the application package name plus a fixed suffix.
     */
    val Context.authority: String
        get() = applicationContext.packageName + ".metamap.provider"

    /**
     * Returns null when no extension can be taken from the path or when MimeTypeMap does not know
     * the extension.
     */
    fun getMimeTime(path: String): String? {
        val type: String?
        val extension = MimeTypeMap.getFileExtensionFromUrl(path)
        if (extension != null) {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
            return type
        }
        return null
    }

    fun getTimeinGMT(): String {
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"))
        val date = calendar.time

        // The literal 'Z' is correct only because the next line sets the formatter's zone to GMT;
        // without it, local time would be labelled as UTC.
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        sdf.timeZone = TimeZone.getTimeZone("GMT")

        return sdf.format(date)
    }

}
