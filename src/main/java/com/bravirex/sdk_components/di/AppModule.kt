package com.bravirex.sdk_components.di

import com.bravirex.sdk_components.analytics.AnalyticsRegistry
import com.bravirex.sdk_components.analytics.events.Analytics
import com.bravirex.sdk_components.common.CoroutineDispatcherProvider
import com.bravirex.sdk_components.common.managers.SignalsManager
import com.bravirex.sdk_components.common.managers.merlin.MerlinManager
import com.bravirex.sdk_components.common.managers.network.NetManager
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataSaveStateHandler
import com.bravirex.sdk_components.common.managers.prs.PrsManager
import com.bravirex.sdk_components.common.managers.request_manager.UrlManager
import com.bravirex.sdk_components.common.managers.reusage.ReUsageManager
import com.bravirex.sdk_components.common.managers.shared_pref.SharedPreferenceManager
import com.bravirex.sdk_components.common.managers.smart_capture.SmartCaptureManager
import com.bravirex.sdk_components.common.managers.socket.SocketManager
import com.bravirex.sdk_components.core.utils.device_info.BatteryInfo
import com.bravirex.sdk_components.core.utils.device_info.BlueToothInfo
import com.bravirex.sdk_components.core.utils.device_info.CarrierInfo
import com.bravirex.sdk_components.core.utils.device_info.CommonInfo
import com.bravirex.sdk_components.core.utils.device_info.CpuInfo
import com.bravirex.sdk_components.core.utils.device_info.DiscInfo
import com.bravirex.sdk_components.core.utils.device_info.LocaleInfo
import com.bravirex.sdk_components.core.utils.device_info.NetworkInfo
import com.bravirex.sdk_components.core.utils.device_info.RootInfo
import com.bravirex.sdk_components.core.utils.device_info.SensorInfo
import com.bravirex.sdk_components.core.utils.device_info.SystemInfo
import com.bravirex.sdk_components.crash_reporter.reporter.CrashReporter
import com.bravirex.sdk_components.featue_common.navigation.MetamapNavigation
import com.bravirex.sdk_components.featue_common.navigation.NavigationDestinationFactory
import com.bravirex.sdk_components.featue_common.ui.camera.face_detection.FaceDetector
import com.bravirex.sdk_components.featue_common.ui.camera.smart_capture.DocumentSmartProcessor
import com.bravirex.sdk_components.featue_common.ui.verification.VerificationActivity
import com.bravirex.sdk_components.feature.location.locationservice.LocationServiceProvider
import com.bravirex.sdk_components.feature.prefetch.DrawablePrefetchUtil
import com.bravirex.sdk_components.koin.dsl.module

import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule

/**
 * Application module: singletons, factories and the verification activity scope
 */
internal val applicationModule = module {
    /** Singletons which exists within application
     */
    single { SocketManager() }
    single { NetManager() }
    single { MerlinManager() }
    single { ReUsageManager() }
    single { PrsManager() }
    single { DrawablePrefetchUtil() }
    single { PrefetchDataHolder() }
    single { SharedPreferenceManager() }
    single { CrashReporter(get()) }
    // Definitions are resolved when first requested, so this may be declared after the registry it
    // depends on.
    single { Analytics(analyticsRegistry = get(), crashReporter = get()) }

    single {
        //Explicitly we allow only these registered Serializers for
        // classes annotated with @Serializable annotation
        Json {
            // Unknown keys in incoming JSON are skipped rather than failing decoding, so extra
            // server fields do not break parsing.
            ignoreUnknownKeys = true
            serializersModule = SerializersModule {
                // Each contextual entry binds a class to its generated serializer; a class used
                // contextually but not listed here has no serializer in this Json instance.
                contextual(UserDetails::class, UserDetails.serializer())
                contextual(DocumentItem::class, DocumentItem.serializer())
                contextual(GovernmentDetailsData::class, GovernmentDetailsData.serializer())
                contextual(DocumentOptions::class, DocumentOptions.serializer())
                contextual(MetamapSdkTheme::class, MetamapSdkTheme.serializer())
                contextual(MetamapSdkLanguage::class, MetamapSdkLanguage.serializer())
                contextual(InputStep::class, InputStep.serializer())
                contextual(FlowStepMarkdown::class, FlowStepMarkdown.serializer())
                contextual(FlowStep::class, FlowStep.serializer())
                contextual(VerificationConfiguration::class, VerificationConfiguration.serializer())
                contextual(TextInput::class, TextInput.serializer())
                contextual(RadioSelectInput::class, RadioSelectInput.serializer())
                contextual(CountryLookupInput::class, CountryLookupInput.serializer())
                contextual(TextInputType::class, TextInputType.serializer())
            }
            // Properties still at their default values are written out too, so encoded output
            // always carries every field.
            encodeDefaults = true
        }
    }

    single { AnalyticsRegistry(get(), get()) }
    single { PrefetchDataSaveStateHandler() }

    single<NavigationDestinationFactory>()

    // A new instance is created on every request, so no state is shared between callers.
    factory<VerificationActivityScope>()

    scope<VerificationActivity> {
        // One instance per VerificationActivity scope; it is not reachable outside that scope.
        scoped<MetamapNavigation>()
    }

    single<FaceDetector>()
    single<DocumentSmartProcessor>()
    single<SmartCaptureManager>()
    single<CoroutineDispatcherProvider>()

    //We need new instance each time
    factory<LocationServiceProvider>()
    // Unlike the line above, this one is shared across the application.
    single<UrlManager>()

    // device info
    single<BlueToothInfo>()
    single<CommonInfo>()
    single<NetworkInfo>()
    single<LocaleInfo>()
    single<CarrierInfo>()
    single<SystemInfo>()
    single<SensorInfo>()
    single<DiscInfo>()
    single<BatteryInfo>()
    single<CpuInfo>()
    single<RootInfo>()
    // Each get() is resolved by the type of its constructor parameter; every one of the six needs
    // a definition in this module, or creating the manager fails.
    single() { SignalsManager(get(), get(), get(), get(),get(),get()) }
}
