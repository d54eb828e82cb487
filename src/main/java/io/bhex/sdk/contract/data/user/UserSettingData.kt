/*
 * Holds a record of seven non-null strings around one UserSetting payload, with the same string
 * fields as TradingDataUpdate.
 */
package io.bhex.sdk.contract.data.user

data class UserSettingData constructor(
        val _csclass: String,
        val errCode: String,
        val priority: String,
        val receiver: String,
        val sender: String,
        val userSetting: UserSetting,
        val txId: String,
        val user: String
)
