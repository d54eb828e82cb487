/*
 * Result of a PDF-to-image step: success, input that isn't a PDF, or an error with no details.
 */
package com.bravirex.sdk_components.core.utils

internal sealed class PdfToImageTransformation {
    data class Success(val pathToPdf: String) : PdfToImageTransformation()
    data class NotPdfFile(val pathToNonPdf: String) : PdfToImageTransformation()
    object PdfTransformationError : PdfToImageTransformation()
}
