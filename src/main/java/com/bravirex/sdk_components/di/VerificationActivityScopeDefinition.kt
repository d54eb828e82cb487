/*
 * Koin definition that supplies a VerificationActivityScope instance.
 */
package com.bravirex.sdk_components.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object VerificationActivityScopeDefinition : Function2<Scope, ParametersHolder, VerificationActivityScope> {
    /**
     * Built with no arguments; scope and parameters are unused.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): VerificationActivityScope = VerificationActivityScope()
}
