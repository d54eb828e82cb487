/*
 * Lets the user edit the take-profit and stop-loss of one contract position and hands the entered
 * values back through a callback. initView fills the header from the given EditContractOrderRisk,
 * wires the two price inputs to tip texts and the two source pickers, then pre-fills the inputs.
 * After that, any text change or source change re-renders the matching tip. While the page is
 * resumed it listens for mark and index price pushes for the symbol, and a mark price push
 * refreshes the market price row.
 */
package io.bhex.app.ui.contract.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup

import com.blankj.utilcode.util.SpanUtils
import com.cpiz.android.bubbleview.BubbleLinearLayout

import io.bhex.app.R
import io.bhex.app.base.BaseFragment2
import io.bhex.app.databinding.FragmentContractPositionOrderTpSlBinding
import io.bhex.app.ui.contract.utils.ContractUtil
import io.bhex.app.ui.contract.viewmodel.LastPriceSymbolViewModel
import io.bhex.app.utils.NumberUtils
import io.bhex.app.utils.SkinColorUtil
import io.bhex.app.view.PointLengthFilter
import io.bhex.app.view.RateSelectPopWindow
import io.bhex.baselib.utils.PixelUtils
import io.bhex.sdk.contract.data.TradeInfo
import io.bhex.sdk.contract.data.user.EditContractOrderRisk
import io.bhex.sdk.data_manager.ContractConfigManager
import io.bhex.sdk.data_manager.ContractIndexPriceChangeListener
import io.bhex.sdk.data_manager.ContractMarketPriceChangeListener
import io.bhex.sdk.data_manager.ContractUserDataManager
import io.bhex.utils.Strings

/**
 * listTP and listLs are lateinit and are first set at the top of initView. Every watcher, picker
 * and tip method reads them, so nothing that touches them may run before initView.
 */
class TPSLPositionOrderEditFragment(
    var item: EditContractOrderRisk,
    var tpslListener: TPLSListener?
) : BaseFragment2<LastPriceSymbolViewModel, FragmentContractPositionOrderTpSlBinding>(), ContractMarketPriceChangeListener, ContractIndexPriceChangeListener {
    /**
     * Used only when the system re-creates the page with its dialog; it has no order or callback,
     * and that dialog closes itself.
     */
    constructor() : this(EditContractOrderRisk(false, "", "", "", "", ""), null)

    override fun initView() {
        listTP = arrayListOf<String>(getString(R.string.string_tp_limit), getString(R.string.string_tp_market))
        listLs = arrayListOf<String>(getString(R.string.string_sl_tips3), getString(R.string.string_trailing_stop))

        binding.textSymbol.text = item.symbol
        binding.textSide.text = item.side

        // The side is matched without regard to case; only "short" or "sell" shows the short
        // style. Any other value, including the empty side given by the no-argument constructor,
        // falls through to the long style.
        if (Strings.equalsIgnoreCase(item.side, "short") || Strings.equalsIgnoreCase(item.side, "sell")) {
            binding.textSide.setTextColor(SkinColorUtil.getColor(context, R.color.chart_sell))
            binding.textSide.setBackgroundColor(SkinColorUtil.getColor(context, R.color.red10))
            binding.textSide.text = getString(R.string.string_short)
        } else {
            binding.textSide.setTextColor(SkinColorUtil.getColor(context, R.color.chart_buy))
            binding.textSide.setBackgroundColor(SkinColorUtil.getColor(context, R.color.green10))
            binding.textSide.text = getString(R.string.string_long)
        }

        var accountSetting = ContractUserDataManager.getInstance().getContractAccountSettingByAccountId(item.accountId)
        var levers = ContractUserDataManager.getInstance().getPositionLeverageByAccount(item.accountId, item.symbol)

        // The margin mode and leverage row is filled only when both the account setting and the
        // leverage lookup are non-null. For example, an isolated account with positionLeverage 20
        // shows the isolated label followed by " / 20X"; otherwise the row keeps its layout text.
        accountSetting?.let {
            var s = ""
            s = if (it.individualPosition) {
                resources.getString(R.string.string_isolated)
            } else {
                resources.getString(R.string.string_cross)
            }
            s += " / "
            levers?.let {
                binding.textCross.text = s + it.positionLeverage + "X"
            }
        }

        // The watchers are added before the inputs are pre-filled, so the setText calls further
        // down also render the tips.
        binding.editTPPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                setTPText(s.toString())
            }

        })

        binding.editSLPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                setSLTextAll(s.toString())
            }

        })

        // Replaces the default of 2 and is also used by markPrice. The input filter only receives
        // this value further down.
        decimalLength = ContractConfigManager.getInstance().getSymbolPriceDecimal(item.symbol)
        binding.textTakeProfitUnit.text = fxCurrency
        binding.textStopLossUnit.text = fxCurrency

        binding.textPositionAmountValue.text = "${item.qty} $fxCurrency"

        binding.textTakeProfitSource.setOnClickListener {
            // The current label decides which option starts checked: the label equal to listTP[0]
            // gives index 0, and any other text gives 1.
            popSelectSource(binding.textTakeProfitSource, listTP, if (!Strings.equalsIgnoreCase(
                    binding.textTakeProfitSource.text.toString(),
                    listTP[0]
                )
            ) 1 else 0, object : SelectIndex {
                override fun select(index: Int) {
                    if (index == 0) {
                        binding.editTPPrice.hint = getString(R.string.string_limit_price)
                    } else {
                        binding.editTPPrice.hint = getString(R.string.string_trigger_price)
                    }
                    binding.textTakeProfitSource.text = listTP[index]

                    // The tip wording depends on the chosen source, so it is re-rendered with the
                    // text already in the input.
                    setTPText(binding.editTPPrice.text.toString())

                }

            })
        }

        binding.textStopLossSource.setOnClickListener {
            popSelectSource(binding.textStopLossSource, listLs, if (!Strings.equalsIgnoreCase(
                    binding.textStopLossSource.text.toString(),
                    listLs[0]
                )
            ) 1 else 0, object : SelectIndex {
                override fun select(index: Int) {
                    if (index == 0) {
                        binding.editSLPrice.hint = getString(R.string.string_trigger_price)
                    } else {
                        binding.editSLPrice.hint = getString(R.string.string_trailing_value)
                    }
                    binding.textStopLossSource.text = listLs[index]

                    setSLTextAll(binding.editSLPrice.text.toString())

                }

            })
        }


        binding.btnSure.setOnClickListener {
            // The indexes are recovered from the visible labels. A label found in neither list
            // gives -1, which is treated like the second option in both branches below.
            var selectTPIndex = listTP.indexOf(binding.textTakeProfitSource.text.toString())
            var selectTSIndex = listLs.indexOf(binding.textStopLossSource.text.toString())

            var tpType = if (selectTPIndex == 0) "Limit" else "Market"

            var tpPrice = binding.editTPPrice.text.toString()
            var slPrice = ""
            var tsPrice = ""

            // The stop-loss input carries either a trigger price or a trailing value. With the
            // trigger option and input "95", the callback gets slPrice "95" and tsPrice "0". With
            // trailing and input "5", it gets slPrice "" and tsPrice "5".
            if (selectTSIndex == 0) {
                slPrice = binding.editSLPrice.text.toString()
                tsPrice = "0"
            } else {
                slPrice = ""
                tsPrice = binding.editSLPrice.text.toString()
            }
            tpslListener?.TPLSPositionListener(slPrice, tpPrice, tpType, tsPrice)
        }

        // First pass: the take-profit source follows stopWinType. In the Market case the price is
        // set even when it is zero.
        if (Strings.equalsIgnoreCase(item.stopWinType, "Market")) {
            binding.textTakeProfitSource.text = listTP[1]
            binding.editTPPrice.hint = getString(R.string.string_trigger_price)
            binding.editTPPrice.setText(item.stopWinPrice)
        } else {
            binding.textTakeProfitSource.text = listTP[0]
            binding.editTPPrice.hint = getString(R.string.string_limit_price)
            if (Strings.doubleIsNotZero(item.stopWinPrice)) {
                binding.editTPPrice.setText(item.stopWinPrice)
            }
        }

        // In this first pass a non-zero trailing stop wins over the stop-loss price. The second
        // pass below gives the stop-loss price precedence instead.
        if (Strings.doubleIsNotZero(item.trailingStop)) {
            binding.textStopLossSource.text = listLs[1]
            binding.editSLPrice.setText(item.trailingStop)
            binding.editSLPrice.hint = getString(R.string.string_trailing_value)
        } else {
            binding.textStopLossSource.text = listLs[0]
            binding.editSLPrice.hint = getString(R.string.string_trigger_price)
            if (Strings.doubleIsNotZero(item.stopLossPrice)) {
                binding.editSLPrice.setText(item.stopLossPrice)
            }
        }

        // One PointLengthFilter instance is shared by both inputs and is limited to the symbol's
        // price decimals.
        filter.setDecimalLength(decimalLength)

        binding.editTPPrice.filters = arrayOf(filter)
        binding.editSLPrice.filters = arrayOf(filter)


        // Second pass: it overrides the first with values passed through
        // NumberUtils.roundDownString at the symbol's price decimals. It clears an input when its
        // value is zero.
        var priceDecimal = ContractConfigManager.getInstance().getSymbolPriceDecimal(item.symbol)

        if (!Strings.doubleIsZero(item.stopWinPrice)) {
            if (Strings.equalsIgnoreCase(item.stopWinType, "Limit")) {
                binding.textTakeProfitSource.text = listTP[0]
            } else {
                binding.textTakeProfitSource.text = listTP[1]
            }
            // Setting the text here fires the take-profit watcher, so the take-profit tip is
            // rendered without an explicit call.
            binding.editTPPrice.setText(NumberUtils.roundDownString(item.stopWinPrice, priceDecimal))
        } else {
            binding.editTPPrice.setText("")
        }

        if (!Strings.doubleIsZero(item.stopLossPrice)) {
            binding.editSLPrice.setText(NumberUtils.roundDownString(item.stopLossPrice, priceDecimal))
            binding.textStopLossSource.text = listLs[0]

            // The source label is changed after setText, so the tip is rendered again here with
            // the label that is now current.
            setSLTextAll(binding.editSLPrice.text.toString())
        } else if (!Strings.doubleIsZero(item.trailingStop)) {
            binding.editSLPrice.setText(NumberUtils.roundDownString(item.trailingStop, priceDecimal))
            binding.textStopLossSource.text = listLs[1]

            setSLTextAll(binding.editSLPrice.text.toString())
        } else {
            binding.editSLPrice.setText("")
        }
    }

    override fun initData() {
    }

    /**
     * The subscriptions are paired with onPause, so updates arrive only while the page is in the
     * foreground.
     */
    override fun onResume() {
        super.onResume()
        viewModel.tradeStatisticsUpdate(item.symbol)
        ContractConfigManager.getInstance().addContractMarkPriceChangeListener(item.symbol, this)
        ContractConfigManager.getInstance().addContractIndexPriceChangeListener(item.symbol, this)
    }

    override fun onPause() {
        super.onPause()
        viewModel.unSubTradeStatisticsUpdate(item.symbol)
        // The mark-price listener is removed by instance alone, while the index-price listener is
        // removed by symbol and instance, mirroring how each was added.
        ContractConfigManager.getInstance().removeContractMarkPriceChangeListener(this)
        ContractConfigManager.getInstance().removeContractIndexPriceChangeListener(item.symbol, this)
    }

    /**
     * The fourth segment depends on the take-profit source: the first option, found by matching
     * the label against listTP, uses string_tp_tips5, and anything else uses string_tp_tips4. An
     * empty price is shown as "--".
     */
    private fun setTPText(price: String) {
        var limitOrMarket = if (listTP.indexOf(binding.textTakeProfitSource.text.toString()) == 0) {
            getString(R.string.string_tp_tips5)
        } else {
            getString(R.string.string_tp_tips4)
        }
        SpanUtils.with(binding.textTPTips)
            .append(getString(R.string.string_tp_tips1))
            .appendSpace(8)
            .append(if (Strings.isNotEmpty(price)) price else "--")
            .setForegroundColor(SkinColorUtil.getDark(context))
            .append(getString(R.string.string_tp_tips2))
            .appendSpace(8)
            .append(limitOrMarket)
            .setBold()
            .setForegroundColor(SkinColorUtil.getDark(context))
            .appendSpace(8)
            .append(getString(R.string.string_tp_tips3_1))
            .create()
    }

    /**
     * Builds the stop-loss tip for the trigger option. An empty price is shown as "--".
     */
    private fun setSLText(price: String) {
        SpanUtils.with(binding.textStopLossTips)
            .append(getString(R.string.string_sl_tips1))
            .appendSpace(8)
            .append(if (Strings.isNotEmpty(price)) price else "--")
            .setForegroundColor(SkinColorUtil.getDark(context))
            .append(getString(R.string.string_sl_tips2))
            .appendSpace(8)
            .append(getString(R.string.string_sl_tips3))
            .setBold()
            .setForegroundColor(SkinColorUtil.getDark(context))
            .appendSpace(8)
            .append(getString(R.string.string_sl_tips4_1))
            .create()
    }

    /**
     * Picks the tip layout from the stop-loss label. Only the first entry of listLs gets the
     * trigger layout; every other label gets the trailing layout.
     */
    private fun setSLTextAll(price: String) {
        if (listLs.indexOf(binding.textStopLossSource.text.toString()) == 0) {
            setSLText(price)
        } else {
            setSLTrailingText(price)
        }
    }

    /**
     * Unlike the other tips, the price is appended as given, with no "--" fallback for empty
     * input.
     */
    private fun setSLTrailingText(price: String) {
        SpanUtils.with(binding.textStopLossTips)
            .append(getString(R.string.string_sl_tips3))
            .setBold()
            .setForegroundColor(SkinColorUtil.getDark(context))
            .appendSpace(8)
            .append(getString(R.string.string_sl_tips5))
            .appendSpace(8)
            .append(price)
            .setForegroundColor(SkinColorUtil.getDark(context))
            .append(".")
            .create()
    }

    /**
     * Shows a two-option bubble popup anchored to popView. The list needs at least two entries,
     * since both radio buttons read list[0] and list[1]. The chosen index, 0 or 1, goes to
     * selectIndex, and the popup is dismissed on any checked change.
     */
    private fun popSelectSource(
        popView: View, list: List<String>, index: Int, selectIndex: SelectIndex) {
        val contentView = LayoutInflater.from(activity).inflate(R.layout.pop_contract_tpls_layout, null,false)
        val bubbleLinerLayout : BubbleLinearLayout = contentView.findViewById(R.id.bubbleLinerLayout)
        val rb1 : RadioButton = contentView.findViewById(R.id.rb1)
        val rb2 : RadioButton = contentView.findViewById(R.id.rb2)

        var rateSelectPopWindow = RateSelectPopWindow(activity, contentView, bubbleLinerLayout)

        contentView.findViewById<RadioGroup>(R.id.rgTPLS).setOnCheckedChangeListener { group, checkedId: Int ->
            when(checkedId){
                R.id.rb1 -> {
                    selectIndex.select(0)
                }
                R.id.rb2 -> {
                    selectIndex.select(1)
                }
            }

            rateSelectPopWindow.dismiss()
        }

        rb1.text = list[0]
        rb1.isChecked = (index == 0)

        rb2.text = list[1]
        rb2.isChecked = (index == 1)

        // The bubble fill is set to the transparent color before the popup is shown.
        bubbleLinerLayout.setFillColor(resources.getColor(R.color.transparent))
        rateSelectPopWindow.showAsDropDownRight(popView, PixelUtils.dp2px(13f))
    }

    override fun indexPriceList(map: HashMap<String, String>) {
    }

    /**
     * Updates are filtered by symbol, ignoring case. The pushed value is kept in marketPrice and
     * shown at decimalLength places with the currency unit.
     */
    override fun markPrice(info: TradeInfo) {
        if (Strings.equalsIgnoreCase(item.symbol, info.symbol)) {
            marketPrice = info.value
            binding.textMarketPriceValue.text = NumberUtils.roundDownString(marketPrice, decimalLength) + " " + fxCurrency
        }
    }

    private val filter = PointLengthFilter()
    var decimalLength = 2
    /**
     * Read from the config symbol map when the fragment is constructed. It is null when the symbol
     * has no entry, and it is used as the unit label throughout the page.
     */
    private var fxCurrency: String? =
        ContractConfigManager.getInstance().symbolMap.get(item.symbol)?.fxCurrency
    /**
     * Holds the last mark price received for this symbol. It stays empty until the first push
     * arrives.
     */
    var marketPrice = ""


    lateinit var listTP: List<String>
    lateinit var listLs: List<String>

    /**
     * Callback for popSelectSource, which passes 0 for the first option and 1 for the second.
     */
    interface SelectIndex {
        fun select(index: Int)
    }

    /**
     * Resolved once, at construction, from the position's account id.
     */
    val marginToken = ContractUtil.getMarginToken(item.accountId)

}
