/*
 * Builds a RootInfo for Koin on top of the CommonInfo resolved from the calling scope, not on the
 * Application itself; parameters are ignored.
 */
package com.bravirex.sdk_components.di

import com.bravirex.sdk_components.core.utils.device_info.CommonInfo
import com.bravirex.sdk_components.core.utils.device_info.RootInfo
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RootInfoFactory : (Scope, ParametersHolder) -> RootInfo {
    override fun invoke(scope: Scope, parameter: ParametersHolder): RootInfo =
        RootInfo(scope.get(CommonInfo::class, null, null))
}
