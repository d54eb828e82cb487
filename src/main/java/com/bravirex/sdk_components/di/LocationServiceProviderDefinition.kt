/*
 * Koin definition that binds LocationServiceProvider to a MetaMapLocationProvider built on the
 * Android Application.
 */
package com.bravirex.sdk_components.di

import com.bravirex.sdk_components.feature.location.locationservice.LocationServiceProvider
import com.bravirex.sdk_components.feature.location.locationservice.MetaMapLocationProvider
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LocationServiceProviderDefinition : Function2<Scope, ParametersHolder, LocationServiceProvider> {
    /**
     * Only the Application is passed; scope dependencies and parameters are unused, and Koin must
     * hold an Android context.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): LocationServiceProvider =
        MetaMapLocationProvider(scope.androidApplication())
}
