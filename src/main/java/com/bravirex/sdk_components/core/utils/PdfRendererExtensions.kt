/*
 * Renders a PDF page into a white-filled ARGB_8888 bitmap of the given width, keeping the page's
 * aspect ratio. The page is closed in every case.
 */
package com.bravirex.sdk_components.core.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.pdf.PdfRenderer

private fun PdfRenderer.Page.createBitmap(bitmapWidth: Int): Bitmap {
    // The height follows the page ratio, e.g. a 600x800 page at width 300 gives 300x400.
    val bitmap = Bitmap.createBitmap(
        bitmapWidth,
        (bitmapWidth.toFloat() / this.width * this.height).toInt(),
        Bitmap.Config.ARGB_8888
    )
    val canvas = Canvas(bitmap)
    canvas.drawColor(Color.WHITE)
    canvas.drawBitmap(bitmap, 0f, 0f, null)
    return bitmap
}

/**
 * A non-positive width or page height closes the page and returns null.
 */
fun PdfRenderer.Page.renderAndClose(
    width: Int
) = if (width <= 0 || height <= 0) {
    close()
    null
} else {
    use { page ->
        val renderBitmap = page.createBitmap(width)
        page.render(renderBitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
        renderBitmap
    }
}
