/*
 * Per-account position settings; only the two position-mode flags are mutable.
 */
package io.bhex.sdk.contract.data.user

data class AccountSettingBean(
    val accountId: String,
    val id: String,
    var individualPosition: Boolean,
    var twoWayPosition: Boolean,
    val userId: String
)
