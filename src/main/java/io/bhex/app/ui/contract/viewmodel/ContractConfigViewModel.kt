/*
 * Builds the margin-currency choices and the maximum leverage for a contract symbol from
 * ContractConfigManager data.
 */
package io.bhex.app.ui.contract.viewmodel

import io.bhex.app.utils.dialog.BaseDialogBean
import io.bhex.mvvm.base.BaseViewModel
import io.bhex.sdk.data_manager.ContractConfigManager
import io.bhex.utils.Strings

import java.util.ArrayList

class ContractConfigViewModel : BaseViewModel() {

    /**
     * Includes each currency whose enabled field is the string "true" and whose sim matches the
     * symbol's; an unknown symbol gives an empty list.
     */
    fun getMarginList(symbolId: String, selectKey: String): List<BaseDialogBean> {
        val list: MutableList<BaseDialogBean> = ArrayList()
        val currentSymbol = ContractConfigManager.getInstance().getCurrentSymbol(symbolId)
        if (currentSymbol != null) {
            for (entry in ContractConfigManager.getInstance().currencyMap.entries) {
                if (entry.value.enabled == "true" && entry.value.sim == currentSymbol.sim) {
                    list.add(BaseDialogBean(entry.key, selectKey))
                }
            }
        }
        return list
    }

    fun getMaxLeverage(symbolId: String): Int {
        // Uses the last risk-limit setting; a missing symbol or setting passes null to
        // Strings.str2Int, while an empty settings list makes last() throw.
        return Strings.str2Int(ContractConfigManager.getInstance().symbolMap[symbolId]?.riskLimitSettings?.last()?.maxLeverage, 10)
    }

}
