/*
 * Carries a quantity and symbol as raw strings; callers must parse qty themselves.
 */
package io.bhex.sdk.contract.data.user

data class PositionTotalData(
    val qty: String,
    val symbol: String
)
