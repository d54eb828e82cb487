/*
 * Koin definition that builds the AnalyticsRegistry binding as a DefaultAnalyticsRegistry, wired
 * from the scope's SharedPreferenceManager and PrefetchDataHolder.
 */
package com.bravirex.sdk_components.di

import com.bravirex.sdk_components.analytics.AnalyticsRegistry
import com.bravirex.sdk_components.analytics.DefaultAnalyticsRegistry
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.managers.shared_pref.SharedPreferenceManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AnalyticsRegistryDefinition : Function2<Scope, ParametersHolder, AnalyticsRegistry> {
    /**
     * Both dependencies are looked up in the calling scope on each invocation, and the parameters
     * are ignored; if either is not registered, scope.get throws and no registry is built.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): AnalyticsRegistry = DefaultAnalyticsRegistry(
        sharedPreferenceManager = scope.get<SharedPreferenceManager>(),
        prefetchDataHolder = scope.get<PrefetchDataHolder>())
}
