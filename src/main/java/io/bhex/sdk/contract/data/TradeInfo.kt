/*
 * Pairs a symbol with a trade value that, unlike IndexPrice, stays mutable.
 */
package io.bhex.sdk.contract.data

data class TradeInfo(var value: String, val symbol: String)
