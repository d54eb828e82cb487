/*
 * Shows a confirmation dialog that summarises a contract take-profit/stop-loss setting. The
 * symbol's fxCurrency is looked up once at construction. initView then fills in the symbol, the
 * side badge, the margin mode with leverage, the take-profit line and the stop-loss or
 * trailing-stop line from the constructor values and account data. The confirm and close buttons
 * report to the supplied OnButtonEventListener and then dismiss the dialog, and the checkbox
 * records whether this dialog should be shown again.
 */
package io.bhex.app.ui.contract.ui

import android.annotation.SuppressLint
import android.view.View

import androidx.fragment.app.FragmentManager

import io.bhex.app.R
import io.bhex.app.base.BaseDialogFragment
import io.bhex.app.databinding.FragmentConfirmTpLsBinding
import io.bhex.app.ui.contract.utils.ContractUtil
import io.bhex.app.utils.DialogUtils
import io.bhex.app.utils.NumberUtils
import io.bhex.app.utils.SkinColorUtil
import io.bhex.mvvm.base.BaseViewModel
import io.bhex.sdk.data_manager.ContractConfigManager
import io.bhex.sdk.data_manager.ContractUserDataManager
import io.bhex.utils.Strings

class TPSLConfirmDialog(
    var para: TPSLPara,
    var stopLossPrice: String,
    var stopWinPrice: String,
    var stopWinType: String,
    var trailingStop: String,
    var buttonEventListener: DialogUtils.OnButtonEventListener
) : BaseDialogFragment<BaseViewModel, FragmentConfirmTpLsBinding>() {
    /**
     * Stays empty when the symbol has no entry in symbolMap.
     */
    private var fxCurrency: String? = ""

    /**
     * Runs when the object is built, before any view exists, so the currency suffix is ready for
     * every price line in initView.
     */
    init {
        val refData =
            ContractConfigManager.getInstance().symbolMap[para.symbol]
        if (refData != null) {
            fxCurrency = refData.fxCurrency
        }
    }
    companion object {

        /**
         * Creates the dialog from the given values and shows it under the tag "dialog"; the
         * caller's listener receives the confirm or cancel result.
         */
        fun showDialog(manager: FragmentManager, para: TPSLPara, stopLossPrice: String, stopWinPrice: String, stopWinType: String, trailingStop: String, buttonEventListener: DialogUtils.OnButtonEventListener) {
            val dialog = TPSLConfirmDialog(para, stopLossPrice, stopWinPrice, stopWinType, trailingStop, buttonEventListener)
            dialog.show(manager, "dialog")
        }
    }
    @SuppressLint("SetTextI18n")
    override fun initView() {
        val accountSetting = ContractUserDataManager.getInstance().getContractAccountSettingByAccountId(para.accountId)
        val leverage = ContractUserDataManager.getInstance().getPositionLeverageByAccount(para.accountId, para.symbol)
        val priceDecimal: Int = ContractConfigManager.getInstance().getSymbolPriceDecimal(para.symbol)

        binding.textSymbol.text = para.symbol
        // Side matching ignores case, so "SELL" or "Short" give the short badge; any other value,
        // including an empty string, falls to long.
        if (Strings.equalsIgnoreCase(para.side, "short") || Strings.equalsIgnoreCase(para.side, "sell")) {
            binding.textSide.text = getString(R.string.string_short)
            binding.textSide.setTextColor(SkinColorUtil.getColor(context, R.color.chart_sell))
            binding.textSide.setBackgroundResource(R.drawable.bg_corner_red10)
        } else {
            binding.textSide.text = getString(R.string.string_long)
            binding.textSide.setTextColor(SkinColorUtil.getColor(context, R.color.chart_buy))
            binding.textSide.setBackgroundResource(R.drawable.bg_corner_green10)
        }

        // The margin label is written only when both the account setting and the position leverage
        // are found. For example, an isolated account with leverage 20 shows the isolated text
        // followed by " / 20X"; otherwise the view keeps its layout text.
        accountSetting?.let {
            var margin: String = if (it.individualPosition) getString(R.string.string_isolated) else getString(R.string.string_cross)
            margin += " / "
            leverage?.let {
                margin += it.positionLeverage.toString() + "X"
                binding.textCross.text = margin
            }
        }

        // The take-profit row is filled only for a non-zero price; a Market type is shown as a
        // trigger condition on the last price, any other type as a plain price.
        if (Strings.doubleIsNotZero(stopWinPrice)) {
            if (Strings.equalsIgnoreCase(stopWinType, "Market")) {
                //市价
                binding.textEntryPrice.text = getString(R.string.string_take_profit_trigger)
                // A short position profits when price falls, so its trigger reads last price ≤
                // target, while a long reads ≥.
                if (Strings.equalsIgnoreCase(para.side, "short") || Strings.equalsIgnoreCase(para.side, "sell")) {
                    binding.textTPValue.text = getString(R.string.string_last_price) + " ≤ " + (NumberUtils.roundDownString(stopWinPrice, priceDecimal) + " " + fxCurrency)
                } else {
                    binding.textTPValue.text = getString(R.string.string_last_price) + " ≥ " + (NumberUtils.roundDownString(stopWinPrice, priceDecimal) + " " + fxCurrency)
                }
            } else {
                binding.textEntryPrice.text = getString(R.string.string_take_profit_price)
                binding.textTPValue.text = NumberUtils.roundDownString(stopWinPrice, priceDecimal) + " " + fxCurrency
            }
        }

        // A non-zero trailing stop wins over the stop-loss price, so when both are set only the
        // trailing value is shown.
        if (Strings.doubleIsNotZero(trailingStop)) {
            binding.textSLPrice.text = getString(R.string.string_trailing_stop)
            binding.textSLValue.text = NumberUtils.roundDownString(trailingStop, priceDecimal) + " " + fxCurrency
        } else if (Strings.doubleIsNotZero(stopLossPrice)) {
            binding.textSLPrice.text = getString(R.string.string_stop_loss_trigger)
            // The stop-loss comparison mirrors take-profit: a short triggers at last price ≥ the
            // stop, a long at ≤.
            if (Strings.equalsIgnoreCase(para.side, "short") || Strings.equalsIgnoreCase(para.side, "sell")) {
                binding.textSLValue.text = getString(R.string.string_last_price) + " ≥ " + (NumberUtils.roundDownString(stopLossPrice, priceDecimal) + " " + fxCurrency)
            } else {
                binding.textSLValue.text = getString(R.string.string_last_price) + " ≤ " + (NumberUtils.roundDownString(stopLossPrice, priceDecimal) + " " + fxCurrency)
            }
        }

        // The listener is called before dismissing; dismissAllowingStateLoss lets the close go
        // through even after the host has saved its state.
        binding.btnSure.setOnClickListener { _: View? ->
            buttonEventListener.onConfirm()
            dismissAllowingStateLoss()
        }
        binding.ivClose.setOnClickListener { _: View? ->
            buttonEventListener.onCancel()
            dismissAllowingStateLoss()
        }
        // Checking the box passes false, so a ticked box means the dialog should not appear next
        // time; unticking passes true again.
        binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            ContractUtil.setShowTPSLDialogAgain(!isChecked)
        }
    }

    override fun initData() {
    }
}
