/*
 * Koin definition that supplies a PrefetchDataSaveStateHandler with no dependencies.
 */
package com.bravirex.sdk_components.di

import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataSaveStateHandler
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PrefetchDataSaveStateHandlerDefinition : Function2<Scope, ParametersHolder, PrefetchDataSaveStateHandler> {
    /**
     * Takes nothing from scope or parameters; each invocation returns a new handler.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): PrefetchDataSaveStateHandler =
        PrefetchDataSaveStateHandler()
}
