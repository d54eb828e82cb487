/*
 * Immutable record of stop-loss, stop-win and trailing-stop values for a symbol; all ten fields,
 * prices included, are non-null Strings.
 */
package io.bhex.sdk.contract.data.user

data class Psl(
    val account: String,
    val peakPrice: String,
    val side: String,
    val stopLossPrice: String,
    val stopWinPrice: String,
    val stopWinType: String,
    val symbol: String,
    val trailingStop: String,
    val trailingStopPrice: String,
    val user: String
)
