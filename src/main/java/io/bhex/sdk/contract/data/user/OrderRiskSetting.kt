/*
 * Holds one order's risk settings as a data record, with generated equality, hashing and copy.
 */
package io.bhex.sdk.contract.data.user

/**
 * Only chaseUp is nullable and read-only; every other field is a mutable, non-null String.
 */
data class OrderRiskSetting(
    var orderId: String,
    var created: String,
    var triggerType: String,
    var triggerPrice: String,
    var stopLossPrice: String,
    var stopWinType: String,
    var stopWinPrice: String,
    var trailingStop: String,
    val chaseUp: Boolean?,
    var trailingStopPrice: String
)
