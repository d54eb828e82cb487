/*
 * Callback contract with separate notifications for changes to the position list and the account
 * list.
 */
package io.bhex.sdk.data_manager

import io.bhex.sdk.contract.data.user.ContractAccountBean
import io.bhex.sdk.contract.data.user.Position

interface ContractUserDataChangeListener {
    fun positionChange(positionList: List<Position>)

    fun accountChange(accountList: List<ContractAccountBean>)
}
