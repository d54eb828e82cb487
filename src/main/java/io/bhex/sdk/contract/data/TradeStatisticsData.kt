/*
 * Wraps one statistics object, which starts empty so it is never null at first.
 */
package io.bhex.sdk.contract.data

import java.io.Serializable

class TradeStatisticsData : Serializable {
    var tradeStatistics: TradeStatisticsDTO = TradeStatisticsDTO()

}
