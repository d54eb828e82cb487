/*
 * Koin definition that resolves SmartCaptureManager to the SmartCaptureManager object.
 */
package com.bravirex.sdk_components.di

import com.bravirex.sdk_components.common.managers.smart_capture.SmartCaptureManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SmartCaptureManagerDefinition : Function2<Scope, ParametersHolder, SmartCaptureManager> {
    /**
     * Returns that object itself rather than constructing an instance.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): SmartCaptureManager = SmartCaptureManager
}
