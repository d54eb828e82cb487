/*
 * Resolves the shared email view model through Koin as an invokable producer. Its store comes from
 * the owner lambda, so an owner wider than this fragment lets the same instance be shared.
 * Creation extras are built from the supplied Bundle instead of an extras producer.
 */
package com.bravirex.sdk_components.feature.email.email_validation

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import com.bravirex.sdk_components.feature.email.EmailSharedVm
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.toExtras
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class SharedEmailVmProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val state: () -> Bundle,
    private val owner: () -> ViewModelStoreOwner,
    private val parameters: (() -> ParametersHolder)?
) : Function0<EmailSharedVm> {
    override fun invoke(): EmailSharedVm {
        // This local shadows the owner lambda property, so the lambda runs once per invocation.
        val owner = owner()
        val viewModelStore = owner.viewModelStore
        // toExtras turns the Bundle into creation extras for this fragment; when that yields null,
        // the fragment's default extras are used.
        val extras = state().toExtras(fragment) ?: fragment.defaultViewModelCreationExtras
        return resolveViewModel(
            vmClass = EmailSharedVm::class,
            viewModelStore = viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parameters
        )
    }
}
