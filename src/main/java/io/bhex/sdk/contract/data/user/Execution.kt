package io.bhex.sdk.contract.data.user

/*合约成交*/
data class Execution(
        val accountId: String,
        val active: Boolean,
        val clientId: String,
        val created: String,
        val fee: String,
        val feeRate: String,
        val groupId: String,
        val hostId: String,
        val id: String,
        val openPosition: Boolean,
        val orderId: String,
        val price: String,
        val qty: String, //成交数量
        val side: String,
        val symbol: String,
        val userId: String
)
