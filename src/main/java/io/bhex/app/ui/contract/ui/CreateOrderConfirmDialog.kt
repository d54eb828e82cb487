/*
 * Shows a confirmation dialog for a contract order, filling its fields from an OrderRequest and a
 * RiskSetting when the view is set up. The title, price, trigger condition, margin cost and
 * take-profit and stop-loss rows are derived once in initView from config and user-data
 * singletons. Confirming calls the listener and then dismisses. While resumed, the dialog
 * registers price listeners and a trade-statistics subscription for the symbol, and removes them
 * in onPause.
 */
package io.bhex.app.ui.contract.ui

import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import io.bhex.app.R
import io.bhex.app.base.BaseDialogFragment
import io.bhex.app.databinding.FragmentContractCreateOrderConfirmBinding
import io.bhex.app.ui.contract.utils.ContractUtil
import io.bhex.app.ui.contract.viewmodel.ContractHomeViewModel
import io.bhex.app.ui.contract.viewmodel.LastPriceSymbolViewModel
import io.bhex.app.utils.NumberUtils
import io.bhex.sdk.contract.data.RefData
import io.bhex.sdk.contract.data.TradeInfo
import io.bhex.sdk.contract.data.para.OrderRequest
import io.bhex.sdk.contract.data.para.RiskSetting
import io.bhex.sdk.data_manager.ContractConfigManager
import io.bhex.sdk.data_manager.ContractIndexPriceChangeListener
import io.bhex.sdk.data_manager.ContractMarketPriceChangeListener
import io.bhex.sdk.data_manager.ContractUserDataManager
import io.bhex.utils.Strings
import java.util.HashMap

/**
 * The listener is called only from the confirm button; closing the dialog with the close icon does
 * not call it.
 */
class CreateOrderConfirmDialog(
    private var orderRequest: OrderRequest,
    private var riskSetting: RiskSetting,
    private var createOrderConfirm: CreateOrderConfirmListener
) : BaseDialogFragment<ContractHomeViewModel, FragmentContractCreateOrderConfirmBinding>(),
    ContractIndexPriceChangeListener, ContractMarketPriceChangeListener {

    /**
     * Scoped to the activity, so other fragments in the same activity share this instance;
     * getTriggerSign reads its latest price.
     */
    val lastPriceViewModel by lazy {
        ViewModelProvider(requireActivity()).get(LastPriceSymbolViewModel::class.java)
    }

    companion object {

        fun showDialog(
            manager: FragmentManager,
            orderRequest: OrderRequest,
            riskSetting: RiskSetting,
            createOrderConfirm: CreateOrderConfirmListener
        ) {
            val dialog = CreateOrderConfirmDialog(
                orderRequest, riskSetting, createOrderConfirm
            )
            // Each call builds a new dialog and shows it under the tag "dialog".
            dialog.show(manager, "dialog")
        }
    }

    interface CreateOrderConfirmListener {
        fun createOrderConfirm()
    }

    override fun initView() {

        // The listener runs before the dismiss, so the order is placed even if the dismiss is
        // dropped after state is saved.
        binding.btnSure.setOnClickListener {
            createOrderConfirm.createOrderConfirm()
            this@CreateOrderConfirmDialog.dismissAllowingStateLoss()
        }
        val priceDecimal =
            ContractConfigManager.getInstance().getSymbolPriceDecimal(orderRequest.symbol)

        // A checked box sets the "show again" flag to false, so the value stored is the inverse of
        // the checkbox.
        binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            ContractUtil.setShowDialogAgain(!isChecked)
        }

        binding.ivClose.setOnClickListener {
            this@CreateOrderConfirmDialog.dismissAllowingStateLoss()
        }

        // For opening orders the title follows the side directly: a long side opens a long and a
        // short side opens a short.
        if (orderRequest.openPosition) {
            if (ContractUtil.isLong(orderRequest.side)) {
                binding.textTitle.text = getString(R.string.string_futures_open_long)
            } else {
                binding.textTitle.text = getString(R.string.string_futures_open_short)
            }

        } else {
            // When closing, the title is the opposite side: a long (buy) side closes a short
            // position, and a short side closes a long.
            if (ContractUtil.isLong(orderRequest.side)) {
                binding.textTitle.text = getString(R.string.string_futures_close_short)
            } else {
                binding.textTitle.text = getString(R.string.string_futures_close_long)
            }
            // No cost row is shown for closing orders, because cost is only computed below when a
            // position is opened.
            binding.textCostTitle.visibility = View.GONE
            binding.textCostValue.visibility = View.GONE
        }

        val symbolInfo: RefData? = ContractConfigManager.getInstance().symbolMap[orderRequest.symbol]
        var currency: String? = null
        if (symbolInfo != null) {
            currency = symbolInfo.fxCurrency
        }

        binding.textSymbol.text = orderRequest.symbol

        binding.textAmountValue.text = "${orderRequest.qty} USDT"

        // A zero trigger price marks an order with no trigger, so the trigger title and value are
        // hidden together.
        binding.textTriggerPriceValue.visibility =
            if (Strings.doubleIsZero(orderRequest.triggerPrice)) View.GONE else View.VISIBLE
        binding.textTriggerPriceTitle.visibility = binding.textTriggerPriceValue.visibility

        // The trigger price is rounded down to the symbol's price decimals and given a ≥ or ≤ sign
        // from getTriggerSign.
        binding.textTriggerPriceValue.text =
            getTriggerSign() + NumberUtils.roundDownString(
                orderRequest.triggerPrice,
                priceDecimal
            ) + " " + currency

        // An empty price marks a market order, so the market label is shown instead of a number.
        if (Strings.isEmpty(orderRequest.price)) {
            binding.textPriceValue.text = getString(R.string.string_market)
        } else
            binding.textPriceValue.text =
                NumberUtils.roundDownString(orderRequest.price, priceDecimal) + " " + currency

        // Cost is filled only when a leverage entry exists for this account and symbol; otherwise
        // the cost row keeps its layout text.
        if (orderRequest.openPosition) {
            val leverage = ContractUserDataManager.getInstance()
                .getPositionLeverageByAccount(orderRequest.accountId, orderRequest.symbol)
            if (leverage != null) {
                val money = ContractConfigManager.getInstance()
                    .getIndexPriceByTokenUSDT(
                        leverage.accountId.split("-")
                            .last()
                    )
                // Cost is (qty / leverage) / money, which equals qty / (leverage * money). For
                // example, money 2, leverage 10 and qty 100 give 10 / 2 = 5.
                val costValue = NumberUtils.div(
                    money,
                    NumberUtils.div(leverage.positionLeverage, orderRequest.qty).toString() + ""
                )
                // The cost is rounded up to the display unit of the view model's current currency,
                // so a fractional cost is never shown lower than computed.
                val coinUnit = ContractConfigManager.getInstance()
                    .coinUnitWeb(viewModel.currentCurrency)
                binding.textCostValue.text =
                    NumberUtils.roundFormatUp(costValue, coinUnit) + " " + viewModel.currentCurrency
            }
        }

        // The whole take-profit and stop-loss block is shown only when a take-profit type is set.
        binding.wrapTPSL.visibility =
            if (Strings.isEmpty(riskSetting.stopWinType)) View.GONE else View.VISIBLE

        // With no type and no price the take-profit rows are hidden; with type "Market" (any case)
        // a trigger condition is shown; any other type counts as a limit order.
        if (Strings.isEmpty(riskSetting.stopWinType) && Strings.isEmpty(riskSetting.stopWinPrice)) {
            binding.textTakeProfit.visibility = View.GONE
            binding.textTPTriggerTitle.visibility = View.GONE
            binding.textTakeProfitValue.visibility = View.GONE
            binding.textTPTriggerValue.visibility = View.GONE

        } else if (Strings.equalsIgnoreCase(riskSetting.stopWinType, "Market")) {
            binding.textTPTriggerTitle.text = getString(R.string.string_trigger)
            binding.textTakeProfitValue.text = getString(R.string.string_market)
            if (Strings.isNotEmpty(riskSetting.stopWinPrice)) {
                val winPrice = NumberUtils.roundDownString(riskSetting.stopWinPrice, priceDecimal)
                // A long position takes profit as the price rises, so the condition is last price
                // ≥ target; a short one uses ≤.
                if (ContractUtil.isLong(orderRequest.side)) {
                    binding.textTPTriggerValue.text =
                        getString(R.string.string_last_price) + " " + "\u2265 " + winPrice + " USDT"
                } else {
                    binding.textTPTriggerValue.text =
                        getString(R.string.string_last_price) + " " + "\u2264 " + winPrice + " USDT"
                }
            }

        } else {
            binding.textTPTriggerTitle.text = getString(R.string.string_price)
            binding.textTakeProfitValue.text = getString(R.string.string_contract_limit)
            // In the limit case the stop-win price is shown as entered, without rounding to the
            // price decimals.
            if (Strings.isNotEmpty(riskSetting.stopWinPrice)) {
                binding.textTPTriggerValue.text = riskSetting.stopWinPrice
            }
        }


        // A trailing stop takes priority: if it is set, the plain stop-loss price is not shown.
        if (Strings.isEmpty(riskSetting.trailingStop) && Strings.isEmpty(riskSetting.stopLossPrice)) {
            binding.textStopLossValue.visibility = View.GONE
            binding.textSLTrigger.visibility = View.GONE
            binding.textStopLoss.visibility = View.GONE
            binding.textSLTriggerValue.visibility = View.GONE
        } else if (Strings.isEmpty(riskSetting.trailingStop)) {
            binding.textStopLossValue.text = getString(R.string.string_market)
            binding.textSLTrigger.text = getString(R.string.string_trigger)
            if (Strings.isNotEmpty(riskSetting.stopLossPrice)) {
                val text = NumberUtils.roundDownString(riskSetting.stopLossPrice, priceDecimal)
                // For side "Buy" (any case) the stop fires on a fall, so the condition is last
                // price ≤ stop; every other side uses ≥.
                if (Strings.equalsIgnoreCase(orderRequest.side, "Buy")) {

                    binding.textSLTriggerValue.text =
                        getString(R.string.string_last_price) + " " + "\u2264 " + text + " USDT"
                } else {
                    binding.textSLTriggerValue.text =
                        getString(R.string.string_last_price) + " " + "\u2265 " + text + " USDT"
                }
            }
        } else {
            // The trailing value is shown as entered, with no rounding or unit.
            binding.textStopLossValue.text = getString(R.string.string_trailing_stop)
            binding.textSLTrigger.text = getString(R.string.string_trail)
            binding.textSLTriggerValue.text = riskSetting.trailingStop
        }
    }

    /**
     * Listeners and the subscription are added on every resume, and onPause removes them, so each
     * added listener is paired with one removal.
     */
    override fun onResume() {
        super.onResume()
        ContractConfigManager.getInstance()
            .addContractIndexPriceChangeListener(orderRequest.symbol, this)
        ContractConfigManager.getInstance()
            .addContractMarkPriceChangeListener(orderRequest.symbol, this)
        lastPriceViewModel.tradeStatisticsUpdate(orderRequest.symbol)
    }

    override fun onPause() {
        super.onPause()
        ContractConfigManager.getInstance()
            .removeContractIndexPriceChangeListener(orderRequest.symbol, this)
        ContractConfigManager.getInstance().removeContractMarkPriceChangeListener(this)
        lastPriceViewModel.unSubTradeStatisticsUpdate(orderRequest.symbol)
    }

    override fun initData() {
    }

    /**
     * Picks a reference price from the order type: index price for INDEX, mark price for MARK, and
     * the view model's latest price otherwise. Then it compares the trigger with it.
     */
    private fun getTriggerSign(): String {
        val trigger: String = when (orderRequest.orderType) {
            ContractUtil.INDEX -> {
                ContractConfigManager.getInstance().getIndexPrice(orderRequest.symbol)
            }
            ContractUtil.MARK -> {
                ContractConfigManager.getInstance().getMarkPrice(orderRequest.symbol)
            }
            else -> {
                lastPriceViewModel.latePrice
            }
        }
        // Values that cannot be parsed count as 0.0. For example, trigger 105 against reference
        // 100 gives "≥ ", and trigger 95 gives "≤ ". Equal values give "≥ ".
        return if (Strings.str2Double(orderRequest.triggerPrice, 0.0) >= Strings.str2Double(trigger, 0.0)) {
            "≥ "
        } else {
            "≤ "
        }
    }

    /**
     * Price updates arrive here and in markPrice while the dialog is resumed, but the fields
     * already drawn in initView are not changed.
     */
    override fun indexPriceList(map: HashMap<String, String>) {

    }

    override fun markPrice(info: TradeInfo) {

    }

}
