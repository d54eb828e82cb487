/*
 * Supports an e-sign step: it downloads each document's PDF into an "esign" folder under the app
 * data directory, stamps a UTC time when a document is finished, and submits the signer's name
 * with the per-document times for the E_SIGN verification. The network manager wraps the accept
 * call and maps it with ESignMapper. The verification id is read from the prefetch holder only
 * when accept runs. clearPdfDir removes whatever downloadDoc has written.
 */
package com.bravirex.sdk_components.feature_data.esign.data.repo

import android.app.Application

import com.bravirex.sdk_components.common.api.MediaDownloadApi
import com.bravirex.sdk_components.common.managers.network.NetManager
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.models.api.response.ApiResponse
import com.bravirex.sdk_components.common.models.clean.verification.DocToSign
import com.bravirex.sdk_components.common.models.clean.verification.StepVerificationResult
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import com.bravirex.sdk_components.core.utils.AppFileManager
import com.bravirex.sdk_components.feature_data.esign.data.mapper.ESignMapper
import com.bravirex.sdk_components.feature_data.esign.data.remote.ESignApi

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class ESignRepo(
    application: Application,
    private val eSignApi: ESignApi,
    private val netManager: NetManager,
    private val mediaDownloadApi: MediaDownloadApi,
    private val prefetchDataHolder: PrefetchDataHolder,
) {
    /**
     * Resolved lazily, so the data directory is looked up on first use; the path is
     * <dataDir>/esign.
     */
    private val pdfDirectory: File by lazy {
        val dataDir = AppFileManager.getDataDir(application)
        File("$dataDir/esign")
    }

    suspend fun accept(
        name: String,
        signedDocs: Map<String, String>,
        signedAt: String,
    ): StepVerificationResult<String> =
        netManager.processVerification(VerificationType.E_SIGN, ESignMapper()) {
            // signedDocs maps document id to the time string produced by next.
            eSignApi.accept(
                verificationId = prefetchDataHolder.verificationId,
                name = name,
                documentIdToReadTime = signedDocs,
                signedAt = signedAt,
            )
        }

    fun clearPdfDir() {
        pdfDirectory.apply {
            mkdirs()
            // deleteRecursively removes the directory itself as well, so it no longer exists
            // afterwards; downloadDoc recreates it with mkdirs.
            deleteRecursively()
        }
    }

    suspend fun downloadDoc(docToSign: DocToSign): String? {
        // For "...?location=abc" this yields "abc"; if "location=" is absent, substringAfter
        // returns the whole url unchanged.
        val idAtLocation = docToSign.url.substringAfter("location=")

        val response = mediaDownloadApi.downloadMedia(idAtLocation)

        // Any non-Success response yields null, and nothing is written.
        return if (response is ApiResponse.Success) {
            val data = response.data
            pdfDirectory.run {
                mkdirs()
                // createTempFile appends a random part to the id, so repeated downloads of one
                // document never overwrite each other; Java rejects prefixes shorter than three
                // characters.
                File.createTempFile(docToSign.id, ".pdf", this).apply {
                    writeBytes(data)
                }
            }.path
        } else null
    }

    fun next(docToSign: DocToSign): Pair<String, String> {
        // The 'Z' is a literal, so the GMT zone set below is what makes the time UTC, with
        // milliseconds.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        dateFormat.timeZone = TimeZone.getTimeZone("GMT")
        val signedAt = dateFormat.format(Date())

        return docToSign.id to signedAt
    }
}
