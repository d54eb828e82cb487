/*
 * Holds one contract order, with its trigger, take-profit/stop-loss and trailing settings beside
 * its fill, status and identity fields.
 */
package io.bhex.sdk.contract.data.user

/**
 * Defaulted fields come before required ones, so callers must use named arguments to skip them;
 * the nullable chaseUp and trailingStopPrice have no default and must still be passed.
 */
data class ContractOrder(
    // 条件单
    var triggerType: String = "",
    var triggerPrice: String = "",

    // 止盈止损
    var stopLossPrice: String = "",
    var stopWinType: String = "",
    var stopWinPrice: String = "",

    // 追踪委托
    var trailingStop: String = "",
    val chaseUp: Boolean?,
    var trailingStopPrice: String?,

    val index: String,
    val mark: String,
    val createdTimestamp: String,
    val accountId: String,
    val avgPx: String,
    val cumQty: String,
    val exchangeTxId: String,
    val id: String,
    val openPosition: Boolean,
    val ordStatus: String,
    val pnl: String,
    val price: String,
    val qty: String,
    val side: String,
    val source: String,
    val symbol: String,
    val tif: String,
    val type: String
)
