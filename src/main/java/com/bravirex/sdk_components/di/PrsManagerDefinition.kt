/*
 * Koin definition that builds a PrsManager around the ApiRequestManager resolved from the scope,
 * so that manager must be registered in the graph; the parameters are ignored.
 */
package com.bravirex.sdk_components.di

import com.bravirex.sdk_components.common.managers.prs.PrsManager
import com.bravirex.sdk_components.common.managers.request_manager.ApiRequestManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PrsManagerDefinition : Function2<Scope, ParametersHolder, PrsManager> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PrsManager {
        return PrsManager(
            scope.get<ApiRequestManager>()
        )
    }
}
