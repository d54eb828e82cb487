package io.bhex.sdk.contract.data

/**
 * One labelled value of a contract's information page.
 */
data class ContractInfoData(val name: String?, val value: String?)
