/*
 * Hosts the take-profit/stop-loss editors for a contract position or order in a tabbed ViewPager2
 * dialog. The companion overloads copy a Position, with its existing stop settings from findPSL,
 * or a ContractOrder into one EditContractOrderRisk that every page shares. Positions get two
 * pages and orders get one. The dialog passes itself to each page as the TPLSListener, so a page's
 * result first dismisses the dialog and is then forwarded to the caller's listener.
 */
package io.bhex.app.ui.contract.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.google.android.material.tabs.TabLayoutMediator

import io.bhex.app.R
import io.bhex.app.base.BaseDialogFragment
import io.bhex.app.databinding.DialogContractTpSlLayoutBinding
import io.bhex.app.utils.CommonUtil
import io.bhex.app.utils.SkinColorUtil
import io.bhex.mvvm.base.BaseViewModel
import io.bhex.sdk.contract.data.user.ContractOrder
import io.bhex.sdk.contract.data.user.EditContractOrderRisk
import io.bhex.sdk.contract.data.user.Position
import io.bhex.sdk.data_manager.ContractUserDataManager

class TPSLDialogDialog(var item: EditContractOrderRisk,
                       var tpslListener: TPLSListener?):
    BaseDialogFragment<BaseViewModel, DialogContractTpSlLayoutBinding>(), TPLSListener {

    /**
     * Used only when the system re-creates the dialog; it has no order or callback and closes
     * itself.
     */
    constructor() : this(EditContractOrderRisk(false, "", "", "", "", ""), null)

    companion object {
        // When findPSL returns null, the ?. calls leave those five stop fields null.
        fun showDialog(item: Position, tpslListener: TPLSListener, manager: FragmentManager) {
            val sl =
                ContractUserDataManager.getInstance().findPSL(item)
            val qty = EditContractOrderRisk(
                true,
                item.side,
                item.symbol,
                item.price,
                item.accountId,
                item.qty,
                item.individualPosition,
                item.closableQty,
                item.positionLeverage,
                sl?.stopLossPrice,
                sl?.stopWinType,
                sl?.stopWinPrice,
                sl?.trailingStop,
                sl?.trailingStopPrice)
            TPSLDialogDialog(qty, tpslListener).show(manager, "dialog")
        }

        // An order supplies no isolation flag, closable quantity or leverage here, so false, an
        // empty string and 0 fill those places; the stop values come straight from the order.
        fun showDialog(item: ContractOrder, tpslListener: TPLSListener, manager: FragmentManager) {
            val qty = EditContractOrderRisk(
                false,
                item.side,
                item.symbol,
                item.price,
                item.accountId,
                item.qty,
                false,
                "",
                0,
                item.stopLossPrice,
                item.stopWinType,
                item.stopWinPrice,
                item.trailingStop,
                item.trailingStopPrice)
            TPSLDialogDialog(qty, tpslListener).show(manager, "dialog")
        }
    }
    /**
     * Dismisses first, then forwards; with a null listener the result is dropped after the dialog
     * closes.
     */
    override fun TPLSListener(isBuy: Boolean, orderType: String, price: String, qty: Int, triggerPrice: String, triggerType: String) {
        dismissAllowingStateLoss()
        tpslListener?.TPLSListener(isBuy, orderType, price, qty, triggerPrice, triggerType)
    }

    override fun TPLSPositionListener(stopLossPrice: String, stopWinPrice: String, stopWinType: String, trailingStop: String) {
        dismissAllowingStateLoss()
        tpslListener?.TPLSPositionListener(stopLossPrice, stopWinPrice, stopWinType, trailingStop)
    }

    override fun initData() {
    }

    override fun initView() {
        if (tpslListener == null) {
            dismissAllowingStateLoss()
            return
        }
        // The number of titles decides the page layout in createFragment, so the tab list and the
        // fragments always agree.
        val titles = if (item.isPosition) arrayListOf(getString(R.string.string_tp_sl), getString(R.string.string_position_tp_sl)) else arrayListOf(getString(R.string.string_position_tp_sl))
        binding.viewPage2.adapter = object : FragmentStateAdapter(this@TPSLDialogDialog) {
            override fun createFragment(position: Int): Fragment {
                // With two titles, page 0 is TPLSDialog and page 1 is TPSLPositionEditFragment; a
                // single title gives only TPSLPositionOrderEditFragment.
                return if (titles.size == 2) {
                    if (position == 0) {
                        TPLSDialog(
                            item,
                            this@TPSLDialogDialog
                        )
                    } else {
                        TPSLPositionEditFragment(
                            item,
                            this@TPSLDialogDialog
                        )
                    }
                } else {
                    TPSLPositionOrderEditFragment(
                        item,
                        this@TPSLDialogDialog
                    )
                }
            }

            override fun getItemCount(): Int {
                return titles.size
            }
        }

        // Page state is not saved, so on re-creation the pages are built anew by createFragment
        // rather than restored.
        binding.viewPage2.isSaveEnabled = false
        // Swiping is disabled; pages change only through the tabs.
        binding.viewPage2.isUserInputEnabled = false
        // A limit of 2 keeps both pages of the position layout created while the other one is
        // visible.
        binding.viewPage2.offscreenPageLimit = 2
        // 关联tabLayout与viewpager
        TabLayoutMediator(binding.tabLayout, binding.viewPage2, { tab, position ->
            tab.text = titles[position]
        }).attach()
        // Closing here calls plain dismiss and notifies no listener.
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        // Unselected tabs use a colour chosen by black mode; the selected tab always uses
        // green_grid_text.
        binding.tabLayout.setTabTextColors(
            SkinColorUtil.getColor(context,if (CommonUtil.isBlackMode()) R.color.dark_night else R.color.dark666666),
            SkinColorUtil.getColor(context,R.color.green_grid_text))
    }
}
