/*
 * Shows one contract position's details and collects a trigger price, an optional limit price (or
 * market via a checkbox), a whole-number quantity and a trigger price source, then hands them to
 * the listener after checks. Every edit to quantity, trigger price, limit price or the market
 * checkbox reruns updateValue, which redraws the estimated profit and loss. The quantity field and
 * the step view drive each other. The symbol's config is read at construction, and the views are
 * wired in initView. Mark price updates arrive through markPrice only between onResume and
 * onPause.
 */
package io.bhex.app.ui.contract.ui

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.widget.RadioGroup

import com.cpiz.android.bubbleview.BubbleLinearLayout

import io.bhex.app.R
import io.bhex.app.base.BaseFragment2
import io.bhex.app.databinding.FragmentContractTpSlBinding
import io.bhex.app.ui.contract.utils.ContractUtil
import io.bhex.app.utils.NumberUtils
import io.bhex.app.utils.SkinColorUtil
import io.bhex.app.view.PointLengthFilter
import io.bhex.app.view.RateSelectPopWindow
import io.bhex.baselib.utils.PixelUtils
import io.bhex.baselib.utils.ToastUtils
import io.bhex.mvvm.base.BaseViewModel
import io.bhex.sdk.contract.data.RefData
import io.bhex.sdk.contract.data.TradeInfo
import io.bhex.sdk.contract.data.user.EditContractOrderRisk
import io.bhex.sdk.data_manager.ContractConfigManager
import io.bhex.sdk.data_manager.ContractMarketPriceChangeListener
import io.bhex.utils.Strings

class TPLSDialog(var item: EditContractOrderRisk, var tpslListener: TPLSListener?) : BaseFragment2<BaseViewModel, FragmentContractTpSlBinding>(),
    ContractMarketPriceChangeListener {

    /**
     * Limits the trigger price's decimal places; initView sets its length and attaches it.
     */
    private val filter = PointLengthFilter()

    /**
     * Last value received for this symbol in markPrice; only shown, never used in the estimate.
     */
    private var marketPrice = ""
    /**
     * Starts at 2; initView replaces it with the symbol's price decimals before any field uses it.
     */
    var decimalLength = 2
    /**
     * Created on the first tap of the price source and reused after that.
     */
    var popRateMenu: RateSelectPopWindow? = null
    /**
     * Sent to the listener as the trigger type; the popup's radio group sets it to "Last", "Mark"
     * or "Index".
     */
    var triggerType = "Last"
    private var fxCurrency: String? = null
    val marginToken: String

    /**
     * Runs at construction, before any view exists, so it reads only config keyed by the item's
     * symbol and account.
     */
    init {
        val refData: RefData? = ContractConfigManager.getInstance().symbolMap[item.symbol]
        if (refData != null) {
            fxCurrency = refData.fxCurrency
        }
        marginToken = ContractUtil.getMarginToken(item.accountId)
    }

    /**
     * Used only when the system re-creates the page with its dialog; it has no order or callback,
     * and that dialog closes itself.
     */
    constructor() : this(EditContractOrderRisk(false, "", "", "", "", ""), null)

    /**
     * Shows a grey placeholder when the amount is empty or 0, when an enabled limit price is
     * empty, or when the entry price or chosen order price parses to 0. Otherwise the price gap is
     * signed by side: long with entry 100 and order 110 gives 10, short gives -10. The gap,
     * quantity, entry price and the margin token's index price go to ContractUtil for the
     * estimate.
     */
    private fun updateValue() {
        //预估盈光 = （委托−开仓价）× 数量 × 价值系数
        val list = Strings.str2Int(binding.inputAmount.editText, 0)
        if (Strings.isEmpty(binding.inputAmount.editText)) {
            binding.textEstimatedPNLValue.text = getString(R.string.string_placeholder)
            binding.textEstimatedPNLValue.setTextColor(SkinColorUtil.getGreyTextNew(context))
            return
        }
        if (binding.inputPrice.editEnable && Strings.isEmpty(binding.inputPrice.editText)) {
            binding.textEstimatedPNLValue.text = getString(R.string.string_placeholder)
            binding.textEstimatedPNLValue.setTextColor(SkinColorUtil.getGreyTextNew(context))
            return
        }
        if (list == 0) {
            binding.textEstimatedPNLValue.text = getString(R.string.string_placeholder)
            binding.textEstimatedPNLValue.setTextColor(SkinColorUtil.getGreyTextNew(context))
            return
        }
        val price = Strings.str2Double(item.price, 0.0)
        if (price == 0.0) {
            binding.textEstimatedPNLValue.text = getString(R.string.string_placeholder)
            binding.textEstimatedPNLValue.setTextColor(SkinColorUtil.getGreyTextNew(context))
            return
        }
        // With the market checkbox on, the limit field is disabled, so the trigger price serves as
        // the exit price.
        val orderPrice: Double = if (binding.inputPrice.editEnable) {
            Strings.str2Double(binding.inputPrice.editText, 0.0)
        } else {
            Strings.str2Double(binding.editTriggerPrice.text.toString(), 0.0)
        }
        if (orderPrice == 0.0) {
            binding.textEstimatedPNLValue.text = getString(R.string.string_placeholder)
            binding.textEstimatedPNLValue.setTextColor(SkinColorUtil.getGreyTextNew(context))
            return
        }
        val value = if (ContractUtil.isLong(item.side)) {
            orderPrice - price
        } else {
            price - orderPrice
        }

        val indexPrice =
            ContractConfigManager.getInstance().getIndexPriceByTokenUSDT(marginToken)
        val estimatedRevenue = ContractUtil.calculateEstimatedRevenue(
            "" + list,
            "" + price,
            value,
            indexPrice,
            ContractUtil.coinDecimalLength(marginToken)
        )

        // The sign is read from the formatted string: a leading "-" means a loss and gets the sell
        // color.
        if (estimatedRevenue.contains("-")) {
            binding.textEstimatedPNLValue.setTextColor(
                SkinColorUtil.getColor(
                    context,
                    R.color.chart_sell
                )
            )
        } else {
            binding.textEstimatedPNLValue.setTextColor(
                SkinColorUtil.getColor(
                    context,
                    R.color.chart_buy
                )
            )
        }

        binding.textEstimatedPNLValue.text = "$estimatedRevenue $marginToken"
    }


    /**
     * Every watcher and listener here calls updateValue or changes its inputs, so all fields must
     * be bound before the user edits anything.
     */
    override fun initView() {
        decimalLength = ContractConfigManager.getInstance().getSymbolPriceDecimal(item.symbol)
        binding.textSymbol.text = item.symbol
        binding.textUnit.text = fxCurrency
        binding.textSide.text = item.side
        if (Strings.equalsIgnoreCase(item.side, "short")
            || Strings.equalsIgnoreCase(item.side, "sell")
        ) {
            binding.textSide.setTextColor(SkinColorUtil.getColor(context, R.color.chart_sell))
            binding.textSide.setBackgroundColor(SkinColorUtil.getColor(context, R.color.red10))
            binding.textSide.text = getString(R.string.string_short)
        } else {
            binding.textSide.setTextColor(SkinColorUtil.getColor(context, R.color.chart_buy))
            binding.textSide.setBackgroundColor(SkinColorUtil.getColor(context, R.color.green10))
            binding.textSide.text = getString(R.string.string_long)
        }
        binding.textCross.text =
            if (item.individualPosition) {
                getString(R.string.string_isolated) + " / " + item.positionLeverage + "X"
            } else {
                getString(R.string.string_cross) + " / " + item.positionLeverage + "X"
            }
        binding.textEntryPriceValue.text =
            NumberUtils.roundDownString(item.price, decimalLength) + " " + fxCurrency
        // Shown as an integer; text that doesn't parse shows 0.
        binding.textAmountValue1.text = Strings.str2Int(item.closableQty, 0).toString() + " " + fxCurrency

        // Checking market disables the limit price, which changes both the estimate's price and
        // the order type sent on confirm.
        binding.checkBoxMarket.setOnCheckedChangeListener { _, isChecked ->
            binding.inputPrice.editEnable = !isChecked
            updateValue()
        }
        binding.editTriggerPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                updateValue()
            }
        })
        binding.inputPrice.addTextWatcher(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                updateValue()
            }
        })
        binding.btnSure.setOnClickListener {
            // True for "short" and "sell" (case-insensitive), so the closing order runs opposite
            // to the held side; "long" and "buy" send false.
            val longSide = Strings.equalsIgnoreCase(item.side, "short")
                    || Strings.equalsIgnoreCase(item.side, "sell")
            // Holds the order type, not a price: "Limit" while the limit field is enabled,
            // otherwise "Market".
            val orderPrice = if (binding.inputPrice.editEnable) {
                "Limit"
            } else {
                "Market"
            }
            val amount: Int = Strings.str2Int(binding.inputAmount.editText, 0)
            val price: String = binding.inputPrice.editText
            val triggerPrice: String = binding.editTriggerPrice.text.toString()
            // Checks run in order and stop at the first failure, so only one toast shows per tap.
            if (Strings.doubleIsZero(triggerPrice)) {
                ToastUtils.showShort(this.getString(R.string.string_please_enter_valid_price))
                return@setOnClickListener
            }
            if (binding.inputPrice.editEnable && Strings.doubleIsZero(price)) {
                ToastUtils.showShort(this.getString(R.string.string_please_enter_valid_price))
                return@setOnClickListener
            }
            if (amount == 0) {
                ToastUtils.showShort(this.getString(R.string.string_please_enter_valid_amount))
                return@setOnClickListener
            }

            tpslListener?.TPLSListener(longSide, orderPrice, price, amount, triggerPrice, triggerType)
        }

        // One popup view is built per initView; it is shared by the popup window and the radio
        // group listener below.
        val view = LayoutInflater.from(activity).inflate(R.layout.pop_contract_price_layout, null, false)
        val bubbleLinerLayout = view.findViewById<BubbleLinearLayout>(R.id.bubbleLinerLayout)
        binding.textPriceSource.setOnClickListener {
            if (popRateMenu == null) {
                popRateMenu = RateSelectPopWindow(activity, view, bubbleLinerLayout)
            }
            // Reset on every show before the popup is placed 13 dp to the right of the label.
            bubbleLinerLayout.setFillColor(resources.getColor(R.color.transparent))

            popRateMenu?.showAsDropDownRight(
                binding.textPriceSource,
                PixelUtils.dp2px(13f)
            )
        }

        // Turns a step fraction into a quantity, truncated: closable 25 at 0.5 gives 12.5, then
        // 12.
        binding.stepView.setOnProgressListener {
            val value = NumberUtils.mul(item.closableQty, "" + it).toInt()
            binding.inputAmount.setEditTextByProgress(value.toString())
        }

        binding.inputAmount.addTextWatcher(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // The new amount's text arrives here, whether typed or set from the step view.
            override fun afterTextChanged(s: Editable?) {
                // An amount above the closable quantity is replaced by it, with the cursor at the
                // end; this branch doesn't call updateValue itself.
                if (Strings.str2Double(s.toString(), 0.0) > Strings.str2Double(
                        item.closableQty,
                        0.0
                    )
                ) {
                    binding.inputAmount.setEditText(item.closableQty)
                    binding.inputAmount.setSelection(Strings.length(item.closableQty))
                } else {
                    // When the text came from the step view, only the flag is cleared, so the step
                    // view isn't set again from its own value.
                    if (binding.inputAmount.isProgressInput) {
                        binding.inputAmount.cancelProgressInput()
                    } else {
                        // Fraction of the closable quantity: 5 of 20 gives 0.25.
                        binding.stepView.setStepProgress(
                            Strings.str2Float(s.toString()) / 1.0f /
                                    Strings.str2Float(item.closableQty)
                        )
                    }
                    updateValue()
                }
            }

        })
        // Choosing a source updates both the label and triggerType, then closes the popup.
        view.findViewById<RadioGroup>(R.id.rgPrice).setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rbLastPrice -> {
                    binding.textPriceSource.text = getString(R.string.string_contract_last)
                    triggerType = "Last"
                }
                R.id.rbMarkPrice -> {
                    binding.textPriceSource.text = getString(R.string.string_contract_mark)
                    triggerType = "Mark"
                }
                R.id.rbIndexPrice -> {
                    binding.textPriceSource.text = getString(R.string.string_contract_index)
                    triggerType = "Index"
                }
            }
            popRateMenu?.dismiss()
        }

        // Limit price keeps the symbol's decimals, the amount takes whole numbers only, and the
        // trigger price goes through the decimal filter.
        binding.inputPrice.setDigits(decimalLength)
        binding.inputAmount.setDigits(0)
        filter.setDecimalLength(decimalLength)
        binding.editTriggerPrice.filters = arrayOf<InputFilter>(filter)
    }

    override fun initData() {
    }

    /**
     * Updates for other symbols are ignored; the match ignores case. The price is rounded down to
     * the symbol's decimals.
     */
    override fun markPrice(info: TradeInfo) {
        if (Strings.equalsIgnoreCase(item.symbol, info.symbol)) {
            marketPrice = info.value
            binding.textMarketPriceValue.text =
                NumberUtils.roundDownString(marketPrice, decimalLength) + " " + fxCurrency
        }
    }

    /**
     * Paired with onResume, so updates arrive only while the page is in front.
     */
    override fun onPause() {
        super.onPause()
        ContractConfigManager.getInstance().removeContractMarkPriceChangeListener(this)
    }

    override fun onResume() {
        super.onResume()
        ContractConfigManager.getInstance().addContractMarkPriceChangeListener(item.symbol, this)
    }
}
