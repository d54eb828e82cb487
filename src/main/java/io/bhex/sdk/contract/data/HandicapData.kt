/*
 * Holds one order-book price row with its amount, side, progress and decimals.
 */
package io.bhex.sdk.contract.data

data class HandicapData(
    var hasOrder: Boolean,
    val price: String,
    var amount: String = "",
    var side: Int = 0,
    var progress: Int = 0,
    var priceDecimal: Int,
    val prePrice: String = "",
    val markPrice: String? = ""
)
