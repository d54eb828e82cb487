/*
 * Builds a ReUsageManager for Koin around the PrefetchDataHolder resolved without a qualifier from
 * the calling scope, so that type must be registered there first.
 */
package com.bravirex.sdk_components.di

import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.managers.reusage.ReUsageManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ReUsageManagerFactory : (Scope, ParametersHolder) -> ReUsageManager {
    override fun invoke(scope: Scope, parameter: ParametersHolder): ReUsageManager =
        ReUsageManager(scope.get(PrefetchDataHolder::class, null, null))
}
