/*
 * Koin definition that creates a SharedPreferenceManager from the Android Application in the
 * scope, which requires Koin to have been started with an Android context; the parameters are
 * ignored.
 */
package com.bravirex.sdk_components.di

import com.bravirex.sdk_components.common.managers.shared_pref.SharedPreferenceManager
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SharedPreferenceManagerDefinition : Function2<Scope, ParametersHolder, SharedPreferenceManager> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SharedPreferenceManager {
        return SharedPreferenceManager(scope.androidApplication())
    }
}
