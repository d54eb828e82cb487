/*
 * Koin definition that returns a newly constructed PrefetchDataHolder on each invocation and needs
 * nothing from the scope or the parameters.
 */
package com.bravirex.sdk_components.di

import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PrefetchDataHolderDefinition : Function2<Scope, ParametersHolder, PrefetchDataHolder> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PrefetchDataHolder = PrefetchDataHolder()
}
