/*
 * Koin definition that builds a SocketManager from five scope dependencies: PrefetchDataHolder,
 * MerlinManager, PrsManager, ReUsageManager and the Json instance.
 */
package com.bravirex.sdk_components.di

import com.bravirex.sdk_components.common.managers.merlin.MerlinManager
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.managers.prs.PrsManager
import com.bravirex.sdk_components.common.managers.reusage.ReUsageManager
import com.bravirex.sdk_components.common.managers.socket.SocketManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import kotlinx.serialization.json.Json

internal object SocketManagerDefinition : Function2<Scope, ParametersHolder, SocketManager> {
    /**
     * Dependencies are fetched in the order listed, and the first one that is not registered
     * throws, which aborts the build; jsonBuilder receives whichever Json binding the scope holds.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): SocketManager = SocketManager(
        prefetchDataHolder = scope.get<PrefetchDataHolder>(),
        merlinManager = scope.get<MerlinManager>(),
        prsManager = scope.get<PrsManager>(),
        reUsageManager = scope.get<ReUsageManager>(),
        jsonBuilder = scope.get<Json>())
}
