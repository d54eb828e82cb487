/*
 * Has the same reply shape as IndexPriceData but carries TradeInfo entries instead of IndexPrice.
 */
package io.bhex.sdk.contract.data

class TradeInfoData(
    val _csclass: String,
    val errCode: Int,
    val priority: String,
    val receiver: String,
    val sender: String,
    val Indices: List<TradeInfo>?,//返回所有对应合约当前的指数
    val index: TradeInfo?,//返回合约当前的指数
    val txId: String
)
