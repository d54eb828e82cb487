/*
 * Registers the SDK's dependency graph with Koin. Most entries are singletons built lazily from
 * definition objects, and a few are factories that produce a fresh instance on every lookup. The
 * navigation object is scoped to a VerificationActivity. The shared Json instance is built inline,
 * layering decoding and encoding settings plus contextual serializers on top of the Json that
 * JsonDefinition returns.
 */
package com.bravirex.sdk_components.di

import com.bravirex.sdk_components.featue_common.ui.verification.VerificationActivity
import org.koin.dsl.module

import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule

/**
 * Application module: singletons, factories and the verification activity scope.
 * Singles are created on first request, so the order of declarations here does not matter.
 */
internal val applicationModule = module {
    /** Singletons which exists within application
     */
    single(definition = SocketManagerDefinition)
    single(definition = NetManagerDefinition)
    single(definition = MerlinManagerFactory)
    single(definition = ReUsageManagerFactory)
    single(definition = PrsManagerDefinition)
    single(definition = DrawablePrefetchUtilDefinition)
    single(definition = PrefetchDataHolderDefinition)
    single(definition = SharedPreferenceManagerDefinition)
    single(definition = CrashReporterDefinition)
    single(definition = AnalyticsDefinition)

    single {
        //Explicitly we allow only these registered Serializers for
        // classes annotated with @Serializable annotation
        Json(JsonDefinition(this, it)) {
            // Input carrying fields not declared in the target class decodes without throwing.
            ignoreUnknownKeys = true
            // Assigning the module replaces, rather than merges with, any serializers module
            // carried over from the base instance.
            serializersModule = SerializersModule {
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
            // Properties still holding their default values are written out instead of being
            // omitted.
            encodeDefaults = true
        }
    }

    single(definition = AnalyticsRegistryDefinition)
    single(definition = PrefetchDataSaveStateHandlerDefinition)

    single(definition = NavigationDestinationFactoryDefinition)

    // As a factory, each injection receives a new instance rather than a shared one.
    factory(definition = VerificationActivityScopeDefinition)

    // Definitions in this block resolve only within a VerificationActivity's scope, one instance
    // per scope, released when that scope closes.
    scope<VerificationActivity> {
        scoped(definition = MetamapNavigationDefinition)
    }

    single(definition = FaceDetectorDefinition)
    single(definition = DocumentSmartProcessorDefinition)
    single(definition = SmartCaptureManagerDefinition)
    single(definition = CoroutineDispatcherProviderDefinition)

    //We need new instance each time
    factory(definition = LocationServiceProviderDefinition)
    single(definition = UrlManagerFactory)

    // device info
    single(definition = BlueToothInfoFactory)
    single(definition = CommonInfoFactory)
    single(definition = NetworkInfoFactory)
    single(definition = LocaleInfoFactory)
    single(definition = CarrierInfoFactory)
    single(definition = SystemInfoFactory)
    single(definition = SensorInfoFactory)
    single(definition = DiscInfoFactory)
    single(definition = BatteryInfoFactory)
    single(definition = CpuInfoFactory)
    single(definition = RootInfoFactory)
    // Declared as a single like the device info entries above, so it is created on first request
    // and shared for the application's lifetime.
    single(definition = SignalsManagerFactory)
}
