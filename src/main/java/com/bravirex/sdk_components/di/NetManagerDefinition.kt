/*
 * Koin definition that builds a NetManager around the SocketManager resolved from the scope.
 */
package com.bravirex.sdk_components.di

import com.bravirex.sdk_components.common.managers.network.NetManager
import com.bravirex.sdk_components.common.managers.socket.SocketManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NetManagerDefinition : Function2<Scope, ParametersHolder, NetManager> {
    /**
     * Resolving SocketManager here also resolves that manager's own dependencies if it is not yet
     * created.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): NetManager = NetManager(
        socketManager = scope.get<SocketManager>())
}
