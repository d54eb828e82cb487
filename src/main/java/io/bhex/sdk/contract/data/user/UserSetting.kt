/*
 * Holds a settings record of three strings and an Int feeSchemaId, all non-null.
 */
package io.bhex.sdk.contract.data.user

data class UserSetting(
        val userId: String,
        val feeSchemaId: Int,
        val lastUpdateTime: String,
        val pnlType: String
)
