/*
 * Koin definition that supplies the CoroutineDispatcherProvider binding as DefaultDispatchers.
 */
package com.bravirex.sdk_components.di

import com.bravirex.sdk_components.common.CoroutineDispatcherProvider
import com.bravirex.sdk_components.common.DefaultDispatchers
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CoroutineDispatcherProviderDefinition : Function2<Scope, ParametersHolder, CoroutineDispatcherProvider> {
    /**
     * Each invocation constructs a new DefaultDispatchers, taking no dependencies or parameters.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): CoroutineDispatcherProvider =
        DefaultDispatchers()
}
