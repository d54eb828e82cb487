package com.bravirex.sdk_components.core.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.YuvImage
import android.graphics.pdf.PdfRenderer
import android.media.Image
import android.os.ParcelFileDescriptor
import androidx.exifinterface.media.ExifInterface
import com.bravirex.sdk_components.common.models.clean.ProofOfResidency
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.UUID

/**
 * The result of decoding, rotating and scaling a picture.
 */
sealed class BitmapTransformation {
    class Success(val bitmap: Bitmap) : BitmapTransformation()
    object BitmapDecodingError : BitmapTransformation()
    object SmallImageError : BitmapTransformation()
}

/** Longer side of a picture after scaling down. */
private const val MAX_DIMENSION = 2048
/** Shorter side a document photo needs to be readable; a proof of residency is a whole page. */
private const val MIN_ID_DOCUMENT_DIMENSION = 480
private const val MIN_POR_DIMENSION = 720
/** Width a PDF page is rendered at. */
private const val PDF_RENDER_WIDTH = 1240
private const val JPEG_QUALITY = 90
private val EXIF_TAGS = listOf(
    ExifInterface.TAG_DATETIME, ExifInterface.TAG_DATETIME_ORIGINAL, ExifInterface.TAG_MAKE, ExifInterface.TAG_MODEL,
    ExifInterface.TAG_GPS_LATITUDE, ExifInterface.TAG_GPS_LATITUDE_REF, ExifInterface.TAG_GPS_LONGITUDE, ExifInterface.TAG_GPS_LONGITUDE_REF,
)

/**
 * The smallest shorter side a picture of this document may have; for a PDF, the width its page is
 * rendered at.
 */
fun String.getMinDimensionFor(isPdf: Boolean = false): Int = when {
    isPdf -> PDF_RENDER_WIDTH
    this == ProofOfResidency.DOC_ID_PROOF_OF_RESIDENCY -> MIN_POR_DIMENSION
    else -> MIN_ID_DOCUMENT_DIMENSION
}

@JvmName("getMinDimensionForOf")
fun getMinDimensionFor(documentId: String, isPdf: Boolean = false) = documentId.getMinDimensionFor(isPdf)

fun File.isPdf() = extension.equals("pdf", ignoreCase = true)

val File.isPdf: Boolean @JvmName("getIsPdf") get() = isPdf()

fun Context.getImagePath(name: String = UUID.randomUUID().toString()): String =
    File(AppFileManager.getDataDir(this), "$name.jpg").path

@JvmName("getImagePathOf")
fun getImagePath(context: Context, name: String = UUID.randomUUID().toString()) = context.getImagePath(name)

/**
 * Decodes the picture at this path, turns it upright by its EXIF orientation and scales it down
 * to MAX_DIMENSION; pictures whose shorter side is below minDimension are refused.
 */
fun String.rotateAndScaleDown(minDimension: Int = 0): BitmapTransformation {
    val decoded = BitmapFactory.decodeFile(this) ?: return BitmapTransformation.BitmapDecodingError
    if (minOf(decoded.width, decoded.height) < minDimension) return BitmapTransformation.SmallImageError
    val rotation = when (runCatching { ExifInterface(this).getAttributeInt(ExifInterface.TAG_ORIENTATION, 0) }.getOrDefault(0)) {
        ExifInterface.ORIENTATION_ROTATE_90 -> 90f
        ExifInterface.ORIENTATION_ROTATE_180 -> 180f
        ExifInterface.ORIENTATION_ROTATE_270 -> 270f
        else -> 0f
    }
    val scale = minOf(1f, MAX_DIMENSION.toFloat() / maxOf(decoded.width, decoded.height))
    val matrix = Matrix().apply {
        postRotate(rotation)
        postScale(scale, scale)
    }
    return BitmapTransformation.Success(Bitmap.createBitmap(decoded, 0, 0, decoded.width, decoded.height, matrix, true))
}

@JvmName("rotateAndScaleDownOf")
fun rotateAndScaleDown(path: String, minDimension: Int = 0) = path.rotateAndScaleDown(minDimension)

/**
 * Writes the bitmap as JPEG to destinationPath with the date, device and location tags of the
 * original picture (not its orientation, the bitmap is upright already).
 */
fun Bitmap.compressWithExifData(pathToReference: String, destinationPath: String) {
    File(destinationPath).outputStream().use { compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, it) }
    runCatching {
        val source = ExifInterface(pathToReference)
        val target = ExifInterface(destinationPath)
        EXIF_TAGS.forEach { tag -> source.getAttribute(tag)?.let { target.setAttribute(tag, it) } }
        target.saveAttributes()
    }
}

/**
 * Renders the first page of a PDF to an image; other files are passed on unchanged.
 */
internal fun Context.tryConvertPdfToImage(pathToPdf: File, minDimension: Int): PdfToImageTransformation {
    if (!pathToPdf.isPdf()) return PdfToImageTransformation.NotPdfFile(pathToPdf.path)
    return runCatching {
        ParcelFileDescriptor.open(pathToPdf, ParcelFileDescriptor.MODE_READ_ONLY).use { descriptor ->
            PdfRenderer(descriptor).use { renderer ->
                val bitmap = renderer.openPage(0).renderAndClose(minDimension)!!
                val path = getImagePath()
                File(path).outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, it) }
                PdfToImageTransformation.Success(path)
            }
        }
    }.getOrElse { PdfToImageTransformation.PdfTransformationError }
}

@JvmName("tryConvertPdfToImageOf")
internal fun tryConvertPdfToImage(context: Context, pathToPdf: File, minDimension: Int) =
    context.tryConvertPdfToImage(pathToPdf, minDimension)

/**
 * A camera frame (YUV_420_888) as an upright bitmap.
 */
fun Image.toBitmap(rotationDegrees: Int): BitmapTransformation = runCatching {
    val out = ByteArrayOutputStream()
    YuvImage(toNv21(), ImageFormat.NV21, width, height, null).compressToJpeg(Rect(0, 0, width, height), JPEG_QUALITY, out)
    val bytes = out.toByteArray()
    val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: return BitmapTransformation.BitmapDecodingError
    val matrix = Matrix().apply { postRotate(rotationDegrees.toFloat()) }
    BitmapTransformation.Success(Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true))
}.getOrElse { BitmapTransformation.BitmapDecodingError }

private fun Image.toNv21(): ByteArray {
    val (y, u, v) = planes
    val out = ByteArray(width * height * 3 / 2)
    var i = 0
    for (row in 0 until height) for (col in 0 until width) out[i++] = y.buffer.get(row * y.rowStride + col * y.pixelStride)
    for (row in 0 until height / 2) for (col in 0 until width / 2) {
        out[i++] = v.buffer.get(row * v.rowStride + col * v.pixelStride)
        out[i++] = u.buffer.get(row * u.rowStride + col * u.pixelStride)
    }
    return out
}
