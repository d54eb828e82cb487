/*
 * Shows a dialog for closing an open contract position at a typed limit price or at market. It
 * does not place the order itself: the chosen side, order type, price and quantity go to the
 * listener. Mark prices arrive through the listener registration made in onResume and dropped in
 * onPause, and are stored in marketPrice. Edits to either input, toggling the market checkbox and
 * moving the step view all call updateValue, which recomputes the estimated profit or loss shown
 * in the dialog.
 */
package io.bhex.app.ui.contract.ui

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import androidx.fragment.app.FragmentManager
import io.bhex.app.R
import io.bhex.app.base.BaseDialogFragment
import io.bhex.app.databinding.FragmentClosePositionBinding
import io.bhex.app.ui.contract.utils.ContractUtil
import io.bhex.app.utils.NewToastUtils
import io.bhex.app.utils.NumberUtils
import io.bhex.app.utils.SkinColorUtil
import io.bhex.mvvm.base.BaseViewModel
import io.bhex.sdk.contract.data.TradeInfo
import io.bhex.sdk.contract.data.user.Position
import io.bhex.sdk.contract.getErrorTextByCode
import io.bhex.sdk.data_manager.ContractConfigManager
import io.bhex.sdk.data_manager.ContractMarketPriceChangeListener
import io.bhex.utils.Strings

class ClosePositionDialogDialog(var item: Position, var onClosePositionListener: OnClosePositionListener?) :
    BaseDialogFragment<BaseViewModel, FragmentClosePositionBinding>(),
    TextWatcher,
    ContractMarketPriceChangeListener {
    /**
     * Receives the close order that the confirm button builds. orderType is "Limit" or "Market",
     * and price is the parsed price as text.
     */
    interface OnClosePositionListener {
        fun onConfirm(
            position: Position,
            isBuy: Boolean,
            orderType: String,
            price: String,
            qty: Int
        )
    }

    /**
     * Looked up once at construction from the symbol's config. It is null when the symbol has no
     * entry in symbolMap.
     */
    private var fxCurrency: String?
    private var marketPrice: String

    /**
     * Used only when the system re-creates the dialog; it has no position or callback and closes
     * itself.
     */
    constructor() : this(Position("", "", 0.0, 0.0, "", "", 0.0, "", "", "", "", "", "", "", "", null, "", 0.0, 0, false), null)

    companion object {
        fun showDialog(
            manager: FragmentManager,
            item: Position,
            onClosePositionListener: OnClosePositionListener
        ) {
            ClosePositionDialogDialog(item, onClosePositionListener).show(manager, "dialog")
        }
    }

    init {
        fxCurrency =
            ContractConfigManager.getInstance().symbolMap[item.symbol]?.fxCurrency
        marketPrice = ""
    }

    override fun initView() {
        // With no listener there is nowhere to send the order, so the dialog closes before any
        // view is filled.
        if (onClosePositionListener == null) {
            dismissAllowingStateLoss()
            return
        }
        val symbolPriceDecimal = ContractConfigManager.getInstance().getSymbolPriceDecimal(item.symbol)
        binding.apply {
            textSymbol.text = item.symbol
            if (Strings.equalsIgnoreCase(item.side, "short")) {
                textSide.setTextColor(SkinColorUtil.getColor(context, R.color.chart_sell))
                textSide.setBackgroundColor(SkinColorUtil.getColor(context, R.color.red10))
                textSide.text = getString(R.string.string_short)
            } else {
                textSide.setTextColor(SkinColorUtil.getColor(context, R.color.chart_buy))
                textSide.setBackgroundColor(SkinColorUtil.getColor(context, R.color.green10))
                textSide.text = getString(R.string.string_long)
            }
            textCross.text =
                (if (item.individualPosition) getString(R.string.string_isolated) else getString(R.string.string_cross)) + " / " + item.positionLeverage + "X"
            textEntryPriceValue.text = NumberUtils.roundDownString(item.price, symbolPriceDecimal) + " " + fxCurrency

            btnSure.setOnClickListener {
                // Closing a long is a sell. Any side other than "long" or "buy", in any case, is
                // treated as a buy.
                var isBuy = !ContractUtil.isLong(item.side)
                // The price field is editable only while the market checkbox is unchecked, so its
                // state decides the order type.
                val type = if (binding.inputPrice.editEnable) "Limit" else "Market"
                // An empty or unparsable amount falls back to 0.
                val qty = Strings.str2Int(inputAmount.editText, 0)
                val price = Strings.str2Double(inputPrice.editText, 0.0)
                // Only a limit order needs a price. A market order goes on with price 0.0, sent as
                // the text "0.0".
                if (binding.inputPrice.editEnable && Strings.isEmpty(binding.inputPrice.editText)) {
                    NewToastUtils.showShort(getErrorTextByCode(25012))
                    return@setOnClickListener
                }
                onClosePositionListener?.onConfirm(item, isBuy, type, "" + price, qty)
                dismissAllowingStateLoss()
            }

            // Shows closableQty as plain text with no rounding.
            textAmountValue1.text =
                "${item.closableQty}" + " " + fxCurrency

            inputAmount.setInputType(InputType.TYPE_CLASS_NUMBER)
            inputAmount.setTextCurrency(fxCurrency)
            inputPrice.setTextCurrency(fxCurrency)
            binding.inputPrice.addTextWatcher(this@ClosePositionDialogDialog)
            binding.inputAmount.addTextWatcher(this@ClosePositionDialogDialog)
            binding.checkBoxMarket.setTextColor(SkinColorUtil.getDark(context))
            binding.checkBoxMarket.setOnCheckedChangeListener { _, isChecked ->
                binding.inputPrice.setEditEnable(!isChecked)
                updateValue()
            }

            stepView.setOnProgressListener { process ->
                val qty = NumberUtils.mul(item.closableQty, "" + process).toInt()
                inputAmount.setEditText(qty.toString())
                updateValue()
            }

            ivClose.setOnClickListener { dismissAllowingStateLoss() }

            // Quantity is a whole number of contracts and is read with str2Int. The price allows
            // as many decimals as the symbol's price precision.
            inputAmount.setDigits(0)
            inputPrice.setDigits(symbolPriceDecimal)
        }
    }

    override fun initData() {
    }

    /**
     * Shows the placeholder in the dark color whenever an input it needs is empty. Otherwise it
     * takes the mark price (in market mode) or the typed price as the close price, and passes the
     * price difference, amount, entry price, the margin token's USDT index price and that token's
     * decimals to calculateEstimatedRevenue.
     */
    private fun updateValue() {
        if (Strings.isEmpty(binding.inputAmount.editText)) {
            binding.textEstimatedPNLValue.setText(R.string.string_placeholder)
            binding.textEstimatedPNLValue.setTextColor(SkinColorUtil.getDark(context))
            return
        }
        val entryPrice = Strings.str2Double(item.price, 0.0)
        val closePrice = if (binding.checkBoxMarket.isChecked) {
            Strings.str2Double(marketPrice, 0.0)
        } else {
            if (Strings.isEmpty(binding.inputPrice.editText)) {
                binding.textEstimatedPNLValue.setText(R.string.string_placeholder)
                binding.textEstimatedPNLValue.setTextColor(SkinColorUtil.getDark(context))
                return
            }
            Strings.str2Double(binding.inputPrice.editText, 0.0)
        }
        val token = ContractUtil.getMarginToken(item.accountId)
        val usdt = ContractConfigManager.getInstance().getIndexPriceByTokenUSDT(token)
        // Only the side "long" (case ignored) profits from a rise. For entry 100 and close 110, a
        // long gets +10 and any other side gets -10.
        val diffPrice = if (Strings.equalsIgnoreCase(item.side, "long"))
            closePrice - entryPrice
        else
            entryPrice - closePrice

        val estimatedPNL = ContractUtil.calculateEstimatedRevenue(
            binding.inputAmount.editText,
            item.price,
            diffPrice,
            usdt,
            ContractUtil.coinDecimalLength(token)
        )

        // The sign is read from the formatted text: any "-" selects the sell color, and anything
        // else, including zero, selects the buy color.
        binding.textEstimatedPNLValue.setTextColor(
            SkinColorUtil.getColor(
                context,
                if (estimatedPNL.contains("-")) R.color.chart_sell else R.color.chart_buy
            )
        )
        binding.textEstimatedPNLValue.text = "$estimatedPNL $token"
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        updateValue()
    }

    override fun markPrice(info: TradeInfo) {
        // Updates for other symbols are ignored.
        if (Strings.equalsIgnoreCase(item.symbol, info.symbol)) {
            marketPrice = info.value
            // Both labels show the same mark price, rounded down to 2 decimals rather than to the
            // symbol's price precision.
            binding.textMarketPriceValue.text = NumberUtils.roundDownString(marketPrice, 2) + " " + fxCurrency
            binding.textLastPriceValue.text = NumberUtils.roundDownString(marketPrice, 2) + " " + fxCurrency
        }
    }

    override fun onPause() {
        super.onPause()
        // Paired with the registration in onResume, so no updates reach the dialog while it is
        // paused.
        ContractConfigManager.getInstance().removeContractMarkPriceChangeListener(this)
    }

    override fun onResume() {
        super.onResume()
        ContractConfigManager.getInstance().addContractMarkPriceChangeListener(item.symbol, this)
    }
}
