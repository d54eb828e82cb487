/*
 * Registers the Koin factory definitions that build the SDK's view models, so every resolution
 * yields a fresh instance rather than a shared one. Most constructor arguments are pulled from the
 * Koin graph by type through get(). A few definitions also need runtime values from the caller's
 * parameters, and two pick a repository through a named qualifier instead of by type alone.
 * Arguments are positional, so the order of the get() calls must match each constructor.
 */
package com.bravirex.sdk_components.di

import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.models.clean.verification.BiometryType
import com.bravirex.sdk_components.common.repo.BiometricRuntimeRepo
import com.bravirex.sdk_components.common.repo.VideoRepo
import com.bravirex.sdk_components.feature.prefetch.DataPrefetchVm
import com.bravirex.sdk_components.featue_common.ui.country_picker.CountryPickViewModel
import com.bravirex.sdk_components.featue_common.ui.country_picker.StateProvincePickViewModel
import com.bravirex.sdk_components.featue_common.ui.liveness.VideoUploadVm
import com.bravirex.sdk_components.featue_common.ui.verification.VerificationVm
import com.bravirex.sdk_components.feature.document.doc_hint.DocSkipVm
import com.bravirex.sdk_components.feature.document.required_doc.RequiredDocumentsVm
import com.bravirex.sdk_components.feature.document.viewmodel.DocUploadVm
import com.bravirex.sdk_components.feature.document.viewmodel.DocumentConsentViewModel
import com.bravirex.sdk_components.feature.email.EmailSharedVm
import com.bravirex.sdk_components.feature.email.email_submission.EmailSubmissionVm
import com.bravirex.sdk_components.feature.email.email_validation.EmailVerificationVm
import com.bravirex.sdk_components.feature.esign.ESignVM
import com.bravirex.sdk_components.feature.esign.ESignatureTouchSignViewModel
import com.bravirex.sdk_components.feature.iprestrictions.VpnDetectedVM
import com.bravirex.sdk_components.feature.location.viewmodel.LocationViewModel
import com.bravirex.sdk_components.feature.phonevalidation.vm.PhoneInputVM
import com.bravirex.sdk_components.feature.phonevalidation.vm.SmsCodeInputVM
import com.bravirex.sdk_components.feature.selfie.SelfieUploadVm
import com.bravirex.sdk_components.feature.start_verification.StartVerificationViewModel
import com.bravirex.sdk_components.feature.videokyc.viewmodel.VideoKYCRationaleFragmentViewModel
import com.bravirex.sdk_components.feature.videokyc.viewmodel.VideoKYCViewModel
import com.bravirex.sdk_components.feature.webcontainer.WebVerificationVm
import com.bravirex.sdk_components.feature_data.video_liveness.data.repo.VideoLivenessRepo
import com.bravirex.sdk_components.feature_data.voice_liveness.data.repo.VoiceLivenessRepo
import com.bravirex.sdk_components.feature_data.videokyc.repo.VideoKYCRepo
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Internal, so only code inside this module can load it; it must be started together with modules
 * that provide every dependency requested here, or resolution fails on first request.
 */
internal val viewModelModule = module {

    factory {
        // All eight arguments are resolved by type from the graph, so each needs exactly one
        // matching definition.
        DataPrefetchVm(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    factory {
        VerificationVm(
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    factory { PhoneInputVM(get(), get(), get()) }

    factory { SmsCodeInputVM(get(), get()) }

    factory { VpnDetectedVM(get(), get(), get()) }

    factory { DocSkipVm(get(), get()) }

    factory { DocUploadVm(get(), get(), get(), get()) }

    factory { DocumentConsentViewModel(get(), get(), get()) }

    factory { EmailSubmissionVm(get(), get(), get()) }

    factory { EmailVerificationVm(get(), get()) }

    factory { ESignVM(get(), get()) }

    factory { StartVerificationViewModel(get()) }

    // The first argument comes from the caller's parameters, so resolving SelfieUploadVm without
    // passing parameters fails; the other two come from the graph.
    factory { parameters ->
        SelfieUploadVm(
            parameters.get(), get(), get()
        )
    }

    // Like SelfieUploadVm, this needs a caller-supplied first argument alongside one graph
    // dependency.
    factory { parameters ->
        WebVerificationVm(
            parameters.get(), get()
        )
    }

    // Callers must pass both a BiometryType and the String session id. Only SELFIE_VIDEO selects
    // the video-liveness qualifier; every other type falls to the voice-liveness one.
    factory { parameters ->
        val step = parameters.get<BiometryType>()
        // Video and voice liveness share VideoRepo; the implementation is picked by biometry type
        val videoRepo: VideoRepo = get(
            if (step == BiometryType.SELFIE_VIDEO)
                named<VideoLivenessRepo>()
            else
                named<VoiceLivenessRepo>()
        )
        // The session id is read from the same caller parameters and handed through unchanged.
        val verificationSessionId = parameters.get<String>()
        val biometricRuntimeRepo: BiometricRuntimeRepo = get()
        val prefetchDataHolder: PrefetchDataHolder = get()
        // The session id goes second and the runtime repo last, matching the constructor order
        // rather than the lookup order above.
        VideoUploadVm(
            videoRepo,
            verificationSessionId,
            prefetchDataHolder, biometricRuntimeRepo
        )
    }

    factory { EmailSharedVm(get()) }

    factory { RequiredDocumentsVm(get()) }

    factory { LocationViewModel(get(), get(), get(), get()) }

    factory { CountryPickViewModel(get(), get()) }

    // Has no dependencies, so the factory only gives a new instance per request.
    factory { StateProvincePickViewModel() }

    factory { VideoKYCRationaleFragmentViewModel() }

    // The repo is fetched under a qualifier named after VideoKYCRepo, so a definition registered
    // with that qualifier must exist; the second argument comes from the caller.
    factory { parameters ->
        VideoKYCViewModel(
            get(named<VideoKYCRepo>()),
            parameters.get(),
            get(), get()
        )
    }


    factory {
        // All three dependencies are resolved by type from the graph.
        ESignatureTouchSignViewModel(
            get(), get(), get()
        )
    }
}
