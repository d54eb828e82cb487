/*
 * Koin definition that creates a DrawablePrefetchUtil bound to the Android Application taken from
 * the scope; the parameters argument is not used.
 */
package com.bravirex.sdk_components.di

import com.bravirex.sdk_components.feature.prefetch.DrawablePrefetchUtil
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DrawablePrefetchUtilDefinition : Function2<Scope, ParametersHolder, DrawablePrefetchUtil> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DrawablePrefetchUtil =
            DrawablePrefetchUtil(scope.androidApplication())
}
