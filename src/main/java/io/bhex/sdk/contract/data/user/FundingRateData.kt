/*
 * Holds one funding-rate entry, used by FundingRate's list and field.
 */
package io.bhex.sdk.contract.data.user

/**
 * Only rate is nullable; date and timestamp stay strings.
 */
data class FundingRateData(
        val date: String, //资金费率的周期
        val rate: Double?,
        val symbol: String,
        val timestamp: String
)
