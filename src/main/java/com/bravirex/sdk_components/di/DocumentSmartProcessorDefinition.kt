/*
 * Koin definition that builds a DocumentSmartProcessor from the Android Application and the
 * scope's SmartCaptureManager.
 */
package com.bravirex.sdk_components.di

import com.bravirex.sdk_components.common.managers.smart_capture.SmartCaptureManager
import com.bravirex.sdk_components.featue_common.ui.camera.smart_capture.DocumentSmartProcessor
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DocumentSmartProcessorDefinition : Function2<Scope, ParametersHolder, DocumentSmartProcessor> {
    /**
     * scope.androidApplication() needs Koin to have been started with an Android context,
     * otherwise it throws before SmartCaptureManager is even requested; the parameters are unused.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): DocumentSmartProcessor = DocumentSmartProcessor(
        application = scope.androidApplication(),
        smartCaptureManager = scope.get<SmartCaptureManager>())
}
