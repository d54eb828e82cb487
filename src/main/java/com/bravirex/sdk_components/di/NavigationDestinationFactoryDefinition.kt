/*
 * Koin definition that binds NavigationDestinationFactory to DefaultNavigationDestinationFactory,
 * supplying it with the scope's CountriesRepo and PrefetchDataHolder.
 */
package com.bravirex.sdk_components.di

import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.repo.CountriesRepo
import com.bravirex.sdk_components.featue_common.navigation.NavigationDestinationFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NavigationDestinationFactoryDefinition : Function2<Scope, ParametersHolder, NavigationDestinationFactory> {
    /**
     * Dependencies are resolved in the order listed, so a missing CountriesRepo throws before
     * PrefetchDataHolder is looked up; the parameters are ignored.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): NavigationDestinationFactory =
        DefaultNavigationDestinationFactory(
        countriesRepo = scope.get<CountriesRepo>(),
        prefetchDataHolder = scope.get<PrefetchDataHolder>())
}
