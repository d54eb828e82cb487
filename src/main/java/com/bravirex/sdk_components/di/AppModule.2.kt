package com.bravirex.sdk_components.di

import com.bravirex.sdk_components.koin.dsl.module

/**
 * Singles are created on first request, so the order of declarations here does not matter.
 */
val applicationModule = module {
    single(definition = SocketManagerDefinition)
    single(definition = NetManagerDefinition)
    single(definition = AnalyticsDefinition)
    single(definition = JsonDefinition)
    single(definition = AnalyticsRegistryDefinition)
    single(definition = PrefetchDataSaveStateHandlerDefinition)
    single(definition = NavigationDestinationFactoryDefinition)
    factory(definition = VerificationActivityScopeDefinition)
    // There is one MetamapNavigation per VerificationActivityScope instance, not one per app.
    scope<VerificationActivityScope> {
        scoped(definition = MetamapNavigationDefinition)
    }
    single(definition = FaceDetectorDefinition)
    single(definition = DocumentSmartProcessorDefinition)
    single(definition = SmartCaptureManagerDefinition)
    single(definition = CoroutineDispatcherProviderDefinition)
    factory(definition = LocationServiceProviderDefinition)
}
