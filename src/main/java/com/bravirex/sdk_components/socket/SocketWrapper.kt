/*
 * Thin delegate over a Socket.IO Socket in which each method forwards to one client call: connect
 * maps to open, and disconnect maps to close.
 */
package com.bravirex.sdk_components.socket

import io.socket.client.Socket
import io.socket.emitter.Emitter

internal class SocketWrapper constructor(val socket: Socket) {

    fun connect() {
        socket.open()
    }

    fun connected(): Boolean {
        return socket.connected()
    }

    fun disconnect() {
        socket.close()
    }

    fun emit(event: String, vararg args: Any?) {
        socket.emit(event, *args)
    }

    fun off() {
        // With no arguments, off removes the listeners for every event on this socket.
        socket.off()
    }

    fun on(event: String, fn: Emitter.Listener) {
        socket.on(event, fn)
    }

}
