/*
 * Gives access to a Koin scope whose id is the VerificationActivity class name, so objects
 * resolved through it are shared by every user of that scope until it closes. The scope is
 * obtained lazily on first access and reuses an existing scope with the same id. get resolves
 * instances from it by reified type, and close ends it.
 */
package com.bravirex.sdk_components.di

import com.bravirex.sdk_components.common.koin.SdkKoinComponent
import com.bravirex.sdk_components.common.koin.SdkKoinContext
import com.bravirex.sdk_components.featue_common.ui.verification.VerificationActivity
import org.koin.core.Koin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

class VerificationActivityScope : SdkKoinComponent {

    /**
     * Closing is skipped when the SDK Koin context is not registered or the scope is already
     * closed. Reading scope here first creates the scope if it was never accessed.
     */
    fun close() {
        if (SdkKoinContext.isRegistered() && !scope.closed) {
            scope.close()
        }
    }

    // reuses the VerificationActivity scope if it already exists, otherwise creates it
    val scope: Scope by lazy {
        val koin: Koin = getKoin()
        val type = VerificationActivity::class
        val name = type.java.name
        val qualifier = TypeQualifier(type)

        var scope: Scope? = null
        // getScopeOrNull returns null instead of throwing when no scope has this id, so
        // createScope runs only when no such scope exists yet.
        run { scope = koin.getScopeOrNull(name) }

        scope ?: koin.createScope(name, qualifier)
    }

    /**
     * Inline and reified so that T's class is available at runtime for the lookup in the shared
     * scope.
     */
    inline fun <reified T : Any> get(
        qualifier: Qualifier? = null,
        noinline parameters: (() -> ParametersHolder)? = null
    ): T {
        return scope.get(T::class, qualifier, parameters)
    }

}
