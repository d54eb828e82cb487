/*
 * Subclasses the Socket.IO client Manager so namespace sockets come back wrapped in SocketWrapper
 * rather than as raw Socket objects.
 */
package com.bravirex.sdk_components.socket

import io.socket.client.Manager
import java.net.URI

internal class ManagerWrapper constructor(uri: URI, opts: Manager.Options) : Manager(uri, opts) {

    fun toSocket(nsp: String?): SocketWrapper {
        return SocketWrapper(super.socket(nsp))
    }

    class OptionsWrapper : Manager.Options()

}
