/*
 * Holds a contract login record; txId is fixed, other fields reassignable.
 */
package io.bhex.sdk.contract.data.user

data class ContractLoginData(
    val txId: String,
    var errCode: String,
    var user: String,
    var agent: String,
    var sender: String,
    var priority: String,
    var _csclass: String
)
