package io.bhex.sdk.contract.data.user

/*
 * 资金费率数据
 */
data class FundingRate(
        val _csclass: String,
        val errCode: String,
        val list: List<FundingRateData>,
        val fundingRate: FundingRateData,
        val priority: String,
        val receiver: String,
        val sender: String,
        val txId: String //交易id
)
