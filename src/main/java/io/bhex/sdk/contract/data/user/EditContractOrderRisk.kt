package io.bhex.sdk.contract.data.user

/**
 * Only the stop-loss, take-profit and trailing fields are mutable; they default to empty strings
 * but also accept null.
 */
data class EditContractOrderRisk(
    val isPosition: Boolean,//  是修改挂单（false）还是修改仓位（true）
    val side: String,// contract side
    val symbol: String,// contract id
    val price: String,// 委托价格 | 强平价格
    val accountId: String,// account id
    val qty: String,// 委托数量 | 持仓
    val individualPosition: Boolean = true,// 是否是全仓
    val closableQty: String = "",//可平数量
    val positionLeverage: Int = 1,// 仓位倍数
    var stopLossPrice: String? = "",// 止损
    var stopWinType: String? = "",// 止盈类型
    var stopWinPrice: String? = "",// 止盈
    var trailingStop: String? = "", // 回撤
    var trailingStopPrice: String? = ""// 激活TPSL
)
