/*
 * Koin definition that builds MetamapNavigation from a VerificationActivity passed in as a
 * parameter and the NavigationDestinationFactory taken from the scope.
 */
package com.bravirex.sdk_components.di

import com.bravirex.sdk_components.featue_common.navigation.MetamapNavigation
import com.bravirex.sdk_components.featue_common.navigation.NavigationDestinationFactory
import com.bravirex.sdk_components.featue_common.ui.verification.VerificationActivity
import org.koin.core.error.DefinitionParameterException
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.ext.getFullName

internal object MetamapNavigationDefinition : Function2<Scope, ParametersHolder, MetamapNavigation> {
    /**
     * The activity is looked up in the parameters by its class, so the caller must pass a
     * VerificationActivity; if none is present, a DefinitionParameterException naming the type is
     * thrown before the factory is ever resolved.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): MetamapNavigation = MetamapNavigation(
        activity = parameters.getOrNull<VerificationActivity>(VerificationActivity::class) ?: throw DefinitionParameterException("No value found for type '${VerificationActivity::class.getFullName()}'"),
        navigationDestinationFactory = scope.get<NavigationDestinationFactory>())
}
