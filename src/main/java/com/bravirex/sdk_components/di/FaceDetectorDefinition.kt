/*
 * Koin definition that builds a FaceDetector from the Android Application held by Koin.
 */
package com.bravirex.sdk_components.di

import com.bravirex.sdk_components.featue_common.ui.camera.face_detection.FaceDetector
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FaceDetectorDefinition : Function2<Scope, ParametersHolder, FaceDetector> {
    /**
     * Fails with Koin's missing-context error if Koin was started without an Android context.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): FaceDetector =
        FaceDetector(scope.androidApplication())
}
