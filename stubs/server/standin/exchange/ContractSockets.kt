/*
 * Exchange stand-in (see ExchangeServer): the contract websockets, /prod1/market and /prod1/trade,
 * speaking the "_csclass" JSON events of the app's ContractApi and ContractTradeApi.
 */
package standin.exchange

import okhttp3.WebSocket
import okhttp3.WebSocketListener

class ContractSockets(private val store: Store) {
    fun listener(trade: Boolean) = object : WebSocketListener() {
        override fun onMessage(webSocket: WebSocket, text: String) {
        }
    }
}
