/*
 * Resolves the email verification view model through Koin and acts as a producer that is invoked
 * to fetch or create the instance. The view model is kept in the store of the owner returned by
 * ownerProducer, so that owner sets how long it lives and who shares it.
 */
package com.bravirex.sdk_components.feature.email.email_validation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class EmailVerificationVmProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<EmailVerificationVm> {
    override fun invoke(): EmailVerificationVm {
        val owner = ownerProducer()
        val viewModelStore = owner.viewModelStore
        // Falls back to the fragment's default creation extras when no extras producer is given or
        // it returns null.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        // Koin resolves the instance within the fragment's scope, applying the optional qualifier
        // and parameter lambda.
        return resolveViewModel(
            vmClass = EmailVerificationVm::class,
            viewModelStore = viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parameters
        )
    }
}
