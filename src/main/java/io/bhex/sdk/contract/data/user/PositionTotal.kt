/*
 * Pairs a PositionTotalData payload with string envelope fields, including errCode and txId,
 * without validating any.
 */
package io.bhex.sdk.contract.data.user

data class PositionTotal(
    val _csclass: String,
    val errCode: String,
    val positionTotal: PositionTotalData,
    val priority: String,
    val receiver: String,
    val sender: String,
    val txId: String
)
