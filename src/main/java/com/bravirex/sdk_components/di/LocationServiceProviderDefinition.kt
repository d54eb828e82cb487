package com.bravirex.sdk_components.di

import com.bravirex.sdk_components.feature.location.locationservice.LocationServiceProvider
import com.bravirex.sdk_components.feature.location.locationservice.MetaMapLocationProvider
import com.bravirex.sdk_components.koin.android.ext.koin.androidApplication
import com.bravirex.sdk_components.koin.core.parameter.ParametersHolder
import com.bravirex.sdk_components.koin.core.scope.Scope

internal object LocationServiceProviderDefinition : Function2<Scope, ParametersHolder, LocationServiceProvider> {
    /**
     * Factory binding: each request builds a new MetaMapLocationProvider, always on the
     * application context rather than an activity.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): LocationServiceProvider =
        MetaMapLocationProvider(scope.androidApplication())
}
