/*
 * Holds a contract order reply whose orders list and single order may each be null.
 */
package io.bhex.sdk.contract.data.user

data class ContractOrderList(
    val _csclass: String,
    val agent: String,
    val errCode: String,
    val key: String,
    val orders: List<ContractOrder>?,
    val order: ContractOrder?,
    val priority: String,
    val sender: String,
    val user: String
)
