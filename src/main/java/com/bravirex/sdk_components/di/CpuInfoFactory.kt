/*
 * Creates a new CpuInfo on every invoke; it needs no dependencies, so neither the scope nor the
 * parameters are read.
 */
package com.bravirex.sdk_components.di

import com.bravirex.sdk_components.core.utils.device_info.CpuInfo
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CpuInfoFactory : (Scope, ParametersHolder) -> CpuInfo {
    override fun invoke(scope: Scope, parameter: ParametersHolder): CpuInfo = CpuInfo()
}
