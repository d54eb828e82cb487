/*
 * Holds an errCode, several text fields and SymbolSetting values as both a nullable list and a
 * nullable single entry, so callers must null-check each.
 */
package io.bhex.sdk.contract.data.user

data class SymbolSettingsData(
    val _csclass: String,
    val errCode: Int,
    val priority: String,
    val receiver: String,
    val sender: String,
    val symbolSettings: List<SymbolSetting>?,
    val symbolSetting: SymbolSetting?,
    val txId: String,
    val user: String
)
