/*
 * Per-symbol leverage record in which only positionLeverage is a var, so it can be changed in
 * place after construction.
 */
package io.bhex.sdk.contract.data.user

data class SymbolSetting(
    val accountId: String,
    var positionLeverage: Int,
    val symbol: String
)
