/*
 * Serializable holder for a list of trade statistics that starts empty.
 */
package io.bhex.sdk.contract.data

import java.io.Serializable

class AllTradeStatisticsData : Serializable {
    var tradeStatistics = mutableListOf<TradeStatisticsDTO>()
}
