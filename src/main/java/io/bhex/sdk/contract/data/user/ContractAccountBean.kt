/*
 * Immutable contract account balance snapshot; amounts are strings except cash, a Double, so
 * arithmetic needs parsing first.
 */
package io.bhex.sdk.contract.data.user

data class ContractAccountBean(
    val accountId: String,
    val availableCash: String, //可用
    val blockedCash: String, //冻结
    val cash: Double,
    val currency: String,
    val feeVoucher: String,
    val giftCredit: String,
    val riskValue: String,
    val totalCash: String, //总保证金
    val urPnl: String, //未实现盈亏
    val userId: String,
    val withdrawalCash: String
)
