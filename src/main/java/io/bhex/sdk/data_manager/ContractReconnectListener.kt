/*
 * Callback contract that signals a successful reconnect and carries no data.
 */
package io.bhex.sdk.data_manager

interface ContractReconnectListener {
    fun reconnectSuccess()
}
