/*
 * Callback that receives the mark price entry for the requested symbol on each update.
 */
package io.bhex.sdk.data_manager

import io.bhex.sdk.contract.data.TradeInfo

interface ContractMarketPriceChangeListener {
    fun markPrice(tradeInfo: TradeInfo)
}
