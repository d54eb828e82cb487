/*
 * Immutable holder of a symbol, a currency and a risk value, all kept as non-null Strings.
 */
package io.bhex.sdk.contract.data.user

data class Sl(
    val currency: String,
    val riskValue: String,
    val symbol: String
)
