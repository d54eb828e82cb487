/*
 * Builds a UrlManager for Koin around the PrefetchDataHolder resolved without a qualifier from the
 * calling scope, so that type must be registered there first.
 */
package com.bravirex.sdk_components.di

import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.managers.request_manager.UrlManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UrlManagerFactory : (Scope, ParametersHolder) -> UrlManager {
    override fun invoke(scope: Scope, parameter: ParametersHolder): UrlManager =
        UrlManager(scope.get(PrefetchDataHolder::class, null, null))
}
