/*
 * Groups five nullable lists, and any of them may be absent, so readers must null-check each one.
 */
package io.bhex.sdk.contract.data.user

data class TradingDataUpdateX(
    val al: List<ContractAccountBean>?,
    val asl: List<Any>?,
    val pl: List<Position>?,
    val psl: List<Psl>?,
    val sl: List<Sl>?
)
