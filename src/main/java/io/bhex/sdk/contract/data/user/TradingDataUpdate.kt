/*
 * Holds a record of seven non-null strings around one non-null TradingDataUpdateX payload.
 */
package io.bhex.sdk.contract.data.user

data class TradingDataUpdate(
    val _csclass: String,
    val errCode: String,
    val priority: String,
    val receiver: String,
    val sender: String,
    val tradingDataUpdate: TradingDataUpdateX,
    val txId: String,
    val user: String
)
