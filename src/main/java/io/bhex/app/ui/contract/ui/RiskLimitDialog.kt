/*
 * Shows the risk-limit figures for one symbol at a given leverage. Radio buttons list the
 * settlement tokens taken from the configured currency map. Each choice calls setData, which
 * resets four labels to placeholders. It then fills in the contract's and the account's current
 * risk values next to their limits. Confirm and close only dismiss, and both info labels open the
 * same tips dialog.
 */
package io.bhex.app.ui.contract.ui

import android.view.View

import androidx.fragment.app.FragmentManager

import io.bhex.app.R
import io.bhex.app.base.BaseDialogFragment
import io.bhex.app.databinding.FragmentContractRiskLimitBinding
import io.bhex.app.ui.contract.utils.ContractUtil
import io.bhex.app.utils.DialogUtils
import io.bhex.mvvm.base.BaseViewModel
import io.bhex.sdk.contract.data.Currency
import io.bhex.sdk.contract.data.user.ContractAccountBean
import io.bhex.sdk.contract.data.user.Sl
import io.bhex.sdk.data_manager.ContractConfigManager
import io.bhex.sdk.data_manager.ContractUserDataManager

class RiskLimitDialog(var symbol: String, var leverage: Int) :
    BaseDialogFragment<BaseViewModel, FragmentContractRiskLimitBinding>() {

    /**
     * Token keys in currency-map order; radio button N maps to index N-1.
     */
    private val listMargin: MutableList<String> = mutableListOf()

    /**
     * Used only when the system re-creates the dialog; it has no symbol and closes itself.
     */
    constructor() : this("", 0)

    companion object {

        fun showDialog(symbol: String, leverage: Int, manager: FragmentManager) {
            RiskLimitDialog(symbol, leverage).show(manager, "dialog")
        }

    }

    override fun initData() {
        if (symbol.isEmpty()) {
            dismissAllowingStateLoss()
            return
        }

        // Indices 0 to 2 are read unconditionally below, so fewer than three tokens throws
        // IndexOutOfBoundsException. Exactly four shows radio4, and any other count only hides it,
        // keeping its space, so a fifth token is never offered.
        ContractConfigManager.getInstance().currencyMap.forEach {
            listMargin.add(it.key)
        }

        binding.radio1.text = listMargin[0]
        binding.radio2.text = listMargin[1]
        binding.radio3.text = listMargin[2]
        if (listMargin.size == 4) {
            binding.radio4.text = listMargin[3]
            binding.radio4.visibility = View.VISIBLE
        } else {
            binding.radio4.visibility = View.INVISIBLE
        }
        setData(listMargin[0])
    }

    override fun initView() {

        binding.rgSettlement.setOnCheckedChangeListener { _, checkedId ->

            val s = when (checkedId) {
                R.id.radio1 -> listMargin[0]
                R.id.radio2 -> listMargin[1]
                R.id.radio3 -> listMargin[2]
                else -> listMargin[3]
            }

            setData(s)

        }
        binding.ivClose.setOnClickListener { dismissAllowingStateLoss() }
        binding.btnSure.setOnClickListener { dismissAllowingStateLoss() }
        binding.textContract.setOnClickListener {
            DialogUtils.showDialogTips(
                context,
                getString(R.string.string_reminder),
                getString(R.string.string_nornelor_pro_enforces),
                ContractUtil.contractUrl().fiskLimit
            )
        }

        binding.textAccountRisk.setOnClickListener {
            DialogUtils.showDialogTips(
                context,
                getString(R.string.string_reminder),
                getString(R.string.string_nornelor_pro_enforces),
                ContractUtil.contractUrl().fiskLimit
            )
        }

    }

    private fun setData(token: String) {

        // Reset first so figures from the previously chosen token don't linger when a lookup below
        // finds nothing.
        binding.textContractRiskValue1.text = "--"
        binding.textContractRiskValue2.text = "/--"
        binding.textAccountRiskValue1.text = "--"
        binding.textAccountRiskValue2.text = "/--"

        val accountBean: ContractAccountBean? =
            ContractUserDataManager.getInstance().findContractAccountByToken(token)
        val contract: Sl? =
            ContractUserDataManager.getInstance().findContract(token, symbol)
        val currency: Currency? = ContractConfigManager.getInstance().currencyMap[token]
        // This limit depends only on symbol and leverage, not on the token. It is written
        // unconditionally, unlike the other three values.
        val riskValue = ContractConfigManager.getInstance().getRiskValue(symbol, leverage)

        // Each current value or limit replaces its placeholder only when its lookup succeeded;
        // otherwise "--" stays.
        if (contract != null) {
            binding.textContractRiskValue1.text = (contract.riskValue)
        }
        binding.textContractRiskValue2.text = ("/${riskValue}")

        if (accountBean != null) {
            binding.textAccountRiskValue1.text =
                (accountBean.riskValue)
        }

        if (currency != null) {
            binding.textAccountRiskValue2.text =
                ("/${currency.maxRiskValue}")
        }

    }

}
