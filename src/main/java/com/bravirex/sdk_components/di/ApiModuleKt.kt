package com.bravirex.sdk_components.di

import com.bravirex.sdk_components.common.api.MediaDownloadApi
import com.bravirex.sdk_components.common.api.SkipApi
import com.bravirex.sdk_components.common.api.TranslationsApi
import com.bravirex.sdk_components.common.managers.request_manager.ApiRequestManager
import com.bravirex.sdk_components.feature_data.document.data.remote.CustomDocUploadApi
import com.bravirex.sdk_components.feature_data.document.data.remote.DocumentUploadApi
import com.bravirex.sdk_components.feature_data.document.data.remote.UploadDocumentConsentApi
import com.bravirex.sdk_components.feature_data.email.data.remote.EmailProcessApi
import com.bravirex.sdk_components.feature_data.esign.data.remote.ESignApi
import com.bravirex.sdk_components.feature_data.esign.data.remote.ESignatureTouchSignImageUploadApi
import com.bravirex.sdk_components.feature_data.iprestrictions.data.remote.ConnectionApi
import com.bravirex.sdk_components.feature_data.location.remote.LocationUploadApi
import com.bravirex.sdk_components.feature_data.phonevalidation.data.remote.PhoneInputApi
import com.bravirex.sdk_components.feature_data.prefetch.data.remote.InitializationApi
import com.bravirex.sdk_components.feature_data.selfie.data.remote.SelfieUploadApi
import com.bravirex.sdk_components.feature_data.video_liveness.data.remote.VideoLivenessUploadApi
import com.bravirex.sdk_components.feature_data.videokyc.remote.VideoKYCUploadApi
import com.bravirex.sdk_components.feature_data.voice_liveness.data.remote.VoiceLivenessUploadApi
import org.koin.dsl.module

import io.ktor.client.HttpClient

/**
 * Koin module used to register all Ktor APIs as singletons.
 *
 * Each API instance depends on a shared [HttpClient] provided by
 * [ApiRequestManager].
 */
val apiModule = module {

    /** Central manager that provides the Ktor [HttpClient]. */
    single {
        // Kept as a single so every API below shares one HttpClient, taken from this manager's
        // client. Koin builds a single lazily on its first request and then caches it. So the
        // HttpClient single reads client only once, and APIs resolved later keep that first value
        // even if the property would return something else afterwards. prefetchDataHolder,
        // urlManager and commonInfo are resolved by type from other loaded modules. If any of them
        // is not registered, resolution fails at runtime when the first API or the client is
        // requested, not when this module is declared.
        ApiRequestManager(
            prefetchDataHolder = get(),
            urlManager = get(),
            appCommonInfo = get()
        )
    }

    /**
     * Shared HttpClient instance reused across multiple API modules.
     */
    single { get<ApiRequestManager>().client }

    // -----------------------------------------------------------------------------------------
    // Below: Feature-specific API services
    // -----------------------------------------------------------------------------------------

    // Core SDK initialization
    single { InitializationApi(get(), get()) }

    // Translation service (multi-language strings)
    single { TranslationsApi(get(), get()) }

    // Phone number validation/input
    single { PhoneInputApi(get()) }

    // Skip APIs
    single { SkipApi(get()) }

    // Email processing APIs
    single { EmailProcessApi(get()) }

    // E-signature APIs
    single { ESignApi(get()) }

    // "IP Restrictions" or network connection checks
    single { ConnectionApi(get()) }

    // Document upload APIs
    single { DocumentUploadApi(get(), get()) }

    // Selfie upload APIs
    single { SelfieUploadApi(get(), get()) }

    // Video liveness upload APIs
    single { VideoLivenessUploadApi(get(), get()) }

    // Voice liveness upload APIs
    single { VoiceLivenessUploadApi(get(), get()) }

    // Custom document upload APIs
    single { CustomDocUploadApi(get(), get()) }

    // Media download APIs
    single { MediaDownloadApi(get(), get()) }

    // Document consent upload APIs
    single { UploadDocumentConsentApi(get()) }

    // Location upload APIs
    single { LocationUploadApi(get()) }

    // VideoKYC upload APIs
    single { VideoKYCUploadApi(get(), get()) }

    // E-Signature image upload for touch sign
    single { ESignatureTouchSignImageUploadApi(get(), get()) }
}
