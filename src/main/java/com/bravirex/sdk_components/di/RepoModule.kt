package com.bravirex.sdk_components.di

import com.bravirex.sdk_components.common.repo.BiometricRuntimeRepo
import com.bravirex.sdk_components.common.repo.CountriesRepo
import com.bravirex.sdk_components.common.repo.DocumentConsentRuntimeRepo
import com.bravirex.sdk_components.common.repo.ESignSignatureTouchSignUploadRepo
import com.bravirex.sdk_components.common.repo.VideoRepo
import com.bravirex.sdk_components.featue_common.translations.TranslationsRepo
import com.bravirex.sdk_components.feature_data.document.data.repo.DocHintRepository
import com.bravirex.sdk_components.feature_data.document.data.repo.DocUploadRepository
import com.bravirex.sdk_components.feature_data.email.data.repo.DefaultEmailVerificationRepository
import com.bravirex.sdk_components.feature_data.email.domain.repo.EmailVerificationRepository
import com.bravirex.sdk_components.feature_data.esign.data.repo.ESignRepo
import com.bravirex.sdk_components.feature_data.esign.data.repo.ESignSignatureTouchSignUploadRepoImpl
import com.bravirex.sdk_components.feature_data.location.domain.repo.LocationUpdateRuntimeRepo
import com.bravirex.sdk_components.feature_data.location.domain.repo.LocationUploadRepository
import com.bravirex.sdk_components.feature_data.phonevalidation.data.repo.PhoneVerificationRepo
import com.bravirex.sdk_components.feature_data.prefetch.data.repo.DataPrefetchRepo
import com.bravirex.sdk_components.feature_data.selfie.data.repo.SelfieRepo
import com.bravirex.sdk_components.feature_data.video_liveness.data.repo.VideoLivenessRepo
import com.bravirex.sdk_components.feature_data.videokyc.repo.VideoKYCRepo
import com.bravirex.sdk_components.feature_data.voice_liveness.data.repo.VoiceLivenessRepo
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Repositories, one per flow; the runtime repos hold what one step leaves for a later one.
 */
internal val repoModule = module {
    single { DataPrefetchRepo(get(), get(), get()) }
    single { CountriesRepo(get()) }
    single { TranslationsRepo(get()) }
    single { DocHintRepository(get(), get()) }
    single { DocUploadRepository(get(), get(), get(), get()) }
    single<EmailVerificationRepository> { DefaultEmailVerificationRepository(get(), get(), get()) }
    single { PhoneVerificationRepo(get(), get(), get()) }
    single { SelfieRepo(get(), get()) }
    single<VideoRepo>(named<VideoLivenessRepo>()) { VideoLivenessRepo(get(), get()) }
    single<VideoRepo>(named<VoiceLivenessRepo>()) { VoiceLivenessRepo(get(), get()) }
    single<VideoRepo>(named<VideoKYCRepo>()) { VideoKYCRepo(get(), get()) }
    single { ESignRepo(get(), get(), get(), get(), get()) }
    single<ESignSignatureTouchSignUploadRepo> { ESignSignatureTouchSignUploadRepoImpl(get(), get()) }
    single { LocationUploadRepository(get(), get(), get()) }
    single { BiometricRuntimeRepo() }
    single { DocumentConsentRuntimeRepo() }
    single { LocationUpdateRuntimeRepo() }
}
