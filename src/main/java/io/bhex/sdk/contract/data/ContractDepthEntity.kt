/*
 * Models an order-book depth message made of buy and sell price levels and recent trades, plus
 * envelope fields. The outer and trade properties have private setters, so other code can only
 * read them, while a reflective parser such as Gson can still fill them.
 */
package io.bhex.sdk.contract.data

import com.google.gson.annotations.SerializedName

class ContractDepthEntity {
    var buyDepth: List<DepthDTO>? = null
        private set
    /**
     * Binds the JSON key "_csclass" to this property.
     */
    @SerializedName("_csclass")
    var csclass: String? = null
        private set
    var errCode: Int? = null
        private set
    var key: String? = null
        private set
    var priority: String? = null
        private set
    var receiver: String? = null
        private set
    var sellDepth: List<DepthDTO>? = null
        private set
    var sender: String? = null
        private set
    var trades: List<TradesDTO>? = null
        private set
    var txId: String? = null
        private set

    /**
     * Unlike iceCount, the numeric fields here are publicly writable and start at 0. price starts
     * as an empty string rather than null.
     */
    class DepthDTO {
        var count = 0
        var iceCount: String? = null
            private set
        var price = ""
        var progress = 0
        var qty = 0
        var total = 0
    }

    class TradesDTO {
        var buyActive: Boolean? = null
            private set
        var id: String? = null
            private set
        var price: String? = null
            private set
        var qty: String? = null
            private set
        var symbol: String? = null
            private set
        var timestamp: String? = null
            private set
        var tms: String? = null
            private set
    }
}
