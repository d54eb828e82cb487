/*
 * Koin definition that supplies a kotlinx.serialization Json which accepts lenient syntax and
 * unknown keys.
 */
package com.bravirex.sdk_components.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import kotlinx.serialization.json.Json

internal object JsonDefinition : Function2<Scope, ParametersHolder, Json> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Json = Json {
        isLenient = true
        // Unknown keys in input are skipped rather than failing decoding.
        ignoreUnknownKeys = true
    }
}
