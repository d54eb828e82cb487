/*
 * Callback contract for receiving the current list of open contract orders.
 */
package io.bhex.sdk.data_manager

import io.bhex.sdk.contract.data.user.ContractOrder

interface ContractOpenOrderChangeListener {
    fun openOrderList(openOrderList: List<ContractOrder>)
}
