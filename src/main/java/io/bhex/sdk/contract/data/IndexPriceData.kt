/*
 * Carries an index reply whose list and single index may each be null.
 */
package io.bhex.sdk.contract.data

class IndexPriceData(
    val _csclass: String,
    val errCode: Int,
    val priority: String,
    val receiver: String,
    val sender: String,
    val Indices: List<IndexPrice>?,//返回所有对应合约当前的指数
    val index: IndexPrice?,//返回合约当前的指数
    val txId: String
)
