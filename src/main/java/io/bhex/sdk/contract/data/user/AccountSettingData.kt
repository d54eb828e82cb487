/*
 * Response envelope carrying an error code and a list of per-account position settings.
 */
package io.bhex.sdk.contract.data.user

data class AccountSettingData(
    val _csclass: String,
    val errCode: Int,
    val list: List<AccountSettingBean>,
    val priority: String,
    val receiver: String,
    val sender: String,
    val txId: String,
    val user: String
)
