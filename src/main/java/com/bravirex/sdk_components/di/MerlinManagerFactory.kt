/*
 * Builds a MerlinManager for Koin around the ApiRequestManager resolved without a qualifier from
 * the calling scope, so that type must be registered there first.
 */
package com.bravirex.sdk_components.di

import com.bravirex.sdk_components.common.managers.merlin.MerlinManager
import com.bravirex.sdk_components.common.managers.request_manager.ApiRequestManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MerlinManagerFactory : (Scope, ParametersHolder) -> MerlinManager {
    override fun invoke(scope: Scope, parameter: ParametersHolder): MerlinManager =
        MerlinManager(scope.get(ApiRequestManager::class, null, null))
}
