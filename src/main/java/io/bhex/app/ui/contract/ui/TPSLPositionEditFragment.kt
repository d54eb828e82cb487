/*
 * Shows and edits the take-profit and stop-loss settings of one contract position. Starting values
 * come from the EditContractOrderRisk passed in, and the user's choices go back through
 * TPLSListener when confirm is pressed. initView fills the header from the user and config
 * managers and adds text watchers to the two price fields, so every edit re-renders an estimated
 * profit or loss line. Each field can switch between two modes through a small radio pop-up. The
 * current mode exists only as the text of a source label, matched by indexOf against listTP or
 * listLs, so those lists must be built before any watcher or label code runs.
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
import io.bhex.app.databinding.FragmentContractPositionTpSlBinding
import io.bhex.app.ui.contract.utils.ContractUtil
import io.bhex.app.ui.contract.viewmodel.LastPriceSymbolViewModel
import io.bhex.app.utils.NumberUtils
import io.bhex.app.utils.SkinColorUtil
import io.bhex.app.view.PointLengthFilter
import io.bhex.app.view.RateSelectPopWindow
import io.bhex.baselib.utils.PixelUtils
import io.bhex.sdk.contract.data.RefData
import io.bhex.sdk.contract.data.TradeInfo
import io.bhex.sdk.contract.data.user.AccountSettingBean
import io.bhex.sdk.contract.data.user.EditContractOrderRisk
import io.bhex.sdk.data_manager.ContractConfigManager
import io.bhex.sdk.data_manager.ContractIndexPriceChangeListener
import io.bhex.sdk.data_manager.ContractMarketPriceChangeListener
import io.bhex.sdk.data_manager.ContractUserDataManager
import io.bhex.sdk.data_manager.LanguageManager
import io.bhex.utils.Strings

import java.util.HashMap

/**
 * Holds the position being edited and the callback as constructor properties; when the callback is
 * null, confirm reads the fields but reports nothing.
 */
class TPSLPositionEditFragment(var item: EditContractOrderRisk, var tpslListener: TPLSListener?) :
    BaseFragment2<LastPriceSymbolViewModel, FragmentContractPositionTpSlBinding>(),
    ContractMarketPriceChangeListener, ContractIndexPriceChangeListener {
    /**
     * One filter instance is shared by both price inputs, so a single decimal limit governs
     * take-profit and stop-loss text alike.
     */
    private val filter = PointLengthFilter()
    /**
     * Starts at 2 and is replaced in initView with the symbol's price precision; markPrice formats
     * with this value.
     */
    var decimalLength = 2
    /**
     * Latest mark price string for this symbol, written only by markPrice.
     */
    var marketPrice = ""
    /**
     * Quote unit appended after displayed prices; stays null when the symbol is not in symbolMap.
     */
    private var fxCurrency: String? = null
    val marginToken: String
    /**
     * Take-profit mode labels: index 0 is limit, index 1 is market; the current mode is found by
     * matching label text against this list.
     */
    lateinit var listTP: List<String>
    /**
     * Stop-loss mode labels: index 0 is a plain trigger price, index 1 is a trailing stop; same
     * text-matching scheme as listTP.
     */
    lateinit var listLs: List<String>

    /**
     * Runs at construction, before any view exists, so only item and the managers are usable here,
     * not resources or binding.
     */
    init {
        val refData: RefData? = ContractConfigManager.getInstance().symbolMap[item.symbol]
        fxCurrency = refData?.fxCurrency
        marginToken = ContractUtil.getMarginToken(item.accountId)
    }

    /**
     * Used only when the system re-creates the page with its dialog; it has no order or callback,
     * and that dialog closes itself.
     */
    constructor() : this(EditContractOrderRisk(false, "", "", "", "", ""), null)

    override fun initData() {
    }

    override fun initView() {
        listTP = arrayListOf(getString(R.string.string_tp_limit), getString(R.string.string_tp_market))
        listLs = arrayListOf(getString(R.string.string_sl_tips3), getString(R.string.string_trailing_stop))
        binding.textSymbol.text = item.symbol
        // Both "short" and "sell" count as the short side, ignoring case; any other value,
        // including empty, is shown as long.
        if (Strings.equalsIgnoreCase(item.side,"short") || Strings.equalsIgnoreCase(item.side,"sell")) {
            binding.textSide.setTextColor(SkinColorUtil.getColor(context, R.color.chart_sell))
            binding.textSide.setBackgroundColor(SkinColorUtil.getColor(context, R.color.red10))
            binding.textSide.text = getString(R.string.string_short)
        } else {
            binding.textSide.setTextColor(SkinColorUtil.getColor(context, R.color.chart_buy))
            binding.textSide.setBackgroundColor(SkinColorUtil.getColor(context, R.color.green10))
            binding.textSide.text = getString(R.string.string_long)
        }
        val accountSetting: AccountSettingBean? = ContractUserDataManager.getInstance()
            .getContractAccountSettingByAccountId(item.accountId)
        val symbolSetting = ContractUserDataManager.getInstance()
            .getPositionLeverageByAccount(item.accountId, item.symbol)
        // The margin mode and leverage line is written only when both the account setting and the
        // per-symbol leverage exist; e.g. isolated with leverage 20 reads "isolated label / 20X".
        if (accountSetting != null) {
            var position =
                if (accountSetting.individualPosition) getString(R.string.string_isolated) else getString(R.string.string_cross)
            position += " / "
            if (symbolSetting != null) {
                binding.textCross.text = position + symbolSetting.positionLeverage + "X"
            }
        }
        // Every change to the take-profit field, including the setText calls later in initView,
        // re-renders the profit tip.
        binding.editTPPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {


            }

            override fun afterTextChanged(s: Editable?) {
                setTPText(s.toString())
            }

        })
        // Routed through setSLTextAll so the tip follows whichever stop-loss mode the label shows
        // at that moment.
        binding.editSLPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {


            }

            override fun afterTextChanged(s: Editable?) {
                setSLTextAll(s.toString())
            }

        })
        // Read before the entry price line and the input filter below, both of which depend on it.
        decimalLength = ContractConfigManager.getInstance().getSymbolPriceDecimal(item.symbol)
        binding.textTakeProfitUnit.text = fxCurrency
        binding.textStopLossUnit.text = fxCurrency
        binding.textEntryPriceValue.text = NumberUtils.roundDownString(item.price, decimalLength) + " " + fxCurrency
        binding.textPositionAmountValue.text = item.qty + " " + fxCurrency
        // The pop-up opens with index 0 preselected only when the label equals listTP[0] ignoring
        // case; any other text preselects 1.
        binding.textTakeProfitSource.setOnClickListener {
            popSelectSource(binding.textTakeProfitSource,
                listTP,
                if (Strings.equalsIgnoreCase(
                        binding.textTakeProfitSource.text.toString(),
                        listTP[0]
                    )
                ) 0 else 1,
                object : SelectIndex {
                    // Hint and label change first, then the tip is re-rendered so it reads the new
                    // label rather than the old one.
                    override fun select(index: Int) {
                        if (index == 0) {
                            binding.editTPPrice.hint = getString(R.string.string_limit_price)
                        } else {
                            binding.editTPPrice.hint = getString(R.string.string_trigger_price)
                        }
                        binding.textTakeProfitSource.text = listTP[index]
                        setTPText(binding.editTPPrice.text.toString())
                    }
                })
        }
        binding.textStopLossSource.setOnClickListener {
            popSelectSource(binding.textStopLossSource,
                listLs,
                if (Strings.equalsIgnoreCase(binding.textStopLossSource.text.toString(),
                        listLs[0])
                ) 0 else 1,
                object : SelectIndex {
                    // Same order as the take-profit selector: update hint and label, then
                    // re-render through setSLTextAll.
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

        // Maps the UI back to request values. Take-profit type is "Limit" only for index 0, so any
        // other index, including -1 when the label matches nothing, sends "Market". For stop-loss
        // index 0 the field text is the stop-loss price and trailing is "0"; otherwise the text is
        // the trailing value and the stop-loss price is empty. Field text is passed as typed, so
        // an empty field yields an empty string.
        binding.btnSure.setOnClickListener {
            val index = this.listTP.indexOf(binding.textTakeProfitSource.text.toString())
            val indexLs = this.listLs.indexOf(binding.textStopLossSource.text.toString())
            val takeProfitType = if (index == 0) "Limit" else "Market"
            val TPPrice = binding.editTPPrice.text.toString()
            val stopLossPrice: String
            val trailingStopPrice: String
            if (indexLs == 0) {
                stopLossPrice = binding.editSLPrice.text.toString()
                trailingStopPrice = "0"
            } else {
                trailingStopPrice = binding.editSLPrice.text.toString()
                stopLossPrice = ""
            }

            tpslListener?.TPLSPositionListener(stopLossPrice, TPPrice, takeProfitType, trailingStopPrice)
        }
        // First pass of initial values: modes are chosen from stopWinType and trailingStop and raw
        // values are copied unrounded; a zero limit price leaves the field empty so the hint
        // shows.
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
        // In this pass a nonzero trailingStop decides the stop-loss mode ahead of stopLossPrice.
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


        // The filter is installed only now, so just the setText calls of the second pass below run
        // through the decimal limit.
        filter.setDecimalLength(decimalLength)
        binding.editTPPrice.filters = arrayOf(filter)
        binding.editSLPrice.filters = arrayOf(filter)
        val decimal = ContractConfigManager.getInstance().getSymbolPriceDecimal(item.symbol)

        // Second pass runs last and sets what the user finally sees: values are rounded with the
        // symbol's price decimals and a zero price clears the field. Any stopWinType other than
        // "Limit" selects the market label when the price is nonzero.
        if (!Strings.doubleIsZero(item.stopWinPrice)) {
            if (Strings.equalsIgnoreCase(item.stopWinType, "Limit")) {
                binding.textTakeProfitSource.text = listTP[0]
            } else {
                binding.textTakeProfitSource.text = listTP[1]
            }
            binding.editTPPrice.setText(NumberUtils.roundDownString(item.stopWinPrice, decimal))
        } else {
            binding.editTPPrice.setText("")
        }
        // Here a nonzero stopLossPrice takes precedence over trailingStop. The label is set after
        // setText, so the watcher fired by setText read the earlier label, and the tip is
        // therefore rendered again explicitly.
        if (!Strings.doubleIsZero(item.stopLossPrice)) {
            binding.editSLPrice.setText(NumberUtils.roundDownString(item.stopLossPrice, decimal))
            binding.textStopLossSource.text = listLs[0]
            setSLTextAll(binding.editSLPrice.text.toString())
        } else {
            if (!Strings.doubleIsZero(item.trailingStop)) {
                binding.editSLPrice.setText(NumberUtils.roundDownString(item.trailingStop, decimal))
                binding.textStopLossSource.text = listLs[1]
                setSLTextAll(binding.editSLPrice.text.toString())
            } else {
                binding.editSLPrice.setText("")
            }
        }
    }

    /**
     * Shows a two-option radio pop-up beside view; list needs at least two entries and index picks
     * the button that starts checked. Choosing a button calls select with 0 or 1 and then
     * dismisses the pop-up.
     */
    private fun popSelectSource(
        view: View,
        list: List<String>,
        index: Int,
        select: SelectIndex
    ) {
        val popView = LayoutInflater.from(activity).inflate(R.layout.pop_contract_tpls_layout, null, false)
        val bubbleLinearLayout = popView.findViewById<BubbleLinearLayout>(R.id.bubbleLinerLayout)
        val items1 = popView.findViewById<RadioButton>(R.id.rb1)
        val items2 = popView.findViewById<RadioButton>(R.id.rb2)
        val showPop = RateSelectPopWindow(activity, popView, bubbleLinearLayout)
        val items = popView.findViewById<RadioGroup>(R.id.rgTPLS)
        // Fires on a change of the checked button; ids other than rb1 and rb2 only dismiss the
        // pop-up.
        items.setOnCheckedChangeListener { group: RadioGroup, checkedId: Int ->
            when (checkedId) {
                R.id.rb1 -> select.select(0)
                R.id.rb2 -> select.select(1)
                else -> {
                }
            }
            showPop.dismiss()
        }
        items1.text = list[0]
        if (index == 0) {
            items1.isChecked = true
        } else {
            items1.isChecked = false
        }
        items2.text = list[1]
        if (index == 1) {
            items2.isChecked = true
        } else {
            items2.isChecked = false
        }
        bubbleLinearLayout.setFillColor(resources.getColor(R.color.transparent))
        // Anchored as a drop-down to the right of the tapped label, offset by 13dp converted to
        // pixels.
        showPop.showAsDropDownRight(view, PixelUtils.dp2px(13f))
    }

    //止盈触发后收益 = （止盈委托价格-开仓均价）*持仓数量*做多
    // 止盈触发后收益 = （开仓均价-止盈委托价格）* 持仓数量*做空
    private fun setTPText(price: String) {
        // The mode word comes from the take-profit label: index 0 gives the limit wording, any
        // other match gives the market wording.
        val string =
            if (listTP.indexOf(binding.textTakeProfitSource.text.toString()) == 0) getString(R.string.string_tp_tips5)
            else getString(R.string.string_tp_tips4)
        //开仓均价
        val openPrice = item.price
        // The difference is oriented so a gain is positive on either side: long passes entered
        // then entry, short passes entry then entered. E.g. entry 100 and entered 110 give 10 for
        // long and -10 for short.
        val subPrice = if (ContractUtil.isLong(item.side)) {
            NumberUtils.sub(price, openPrice)
        } else {
            NumberUtils.sub(openPrice, price)
        }
        val depositToken: String = marginToken
        // Local value, not the marketPrice field: the margin token's index price in USDT, fed to
        // the estimate together with quantity, entry price and the difference.
        val marketPrice: String =
            ContractConfigManager.getInstance().getIndexPriceByTokenUSDT(depositToken)
        //止盈后收益
        val subPnL = ContractUtil.calculateEstimatedRevenue(
            item.qty,
            item.price,
            subPrice,
            marketPrice,
            ContractUtil.coinDecimalLength(depositToken)
        )
        // A plus sign is prepended unless the result already contains a minus, so a zero result
        // also gets "+".
        val signedPnL = if (subPnL.contains("-")) "$subPnL" else "+$subPnL"
        // An empty price shows "--" in both the price slot and the result slot; the result's color
        // comes from ContractUtil.getColor using the price and result.
        val spanUtils =
            SpanUtils.with(binding.textTPTips).append(getString(R.string.string_tp_tips1))
                .appendSpace(8).append(if (Strings.isNotEmpty(price)) price else "--")
                .setForegroundColor(SkinColorUtil.getDark(context))
                .append(getString(R.string.string_tp_tips2)).appendSpace(8)
                .append(string).setBold().setForegroundColor(SkinColorUtil.getDark(context))
                .appendSpace(8).append(getString(R.string.string_tp_tips3_2)).appendSpace(8)
                .append(if (Strings.isNotEmpty(price)) signedPnL else "--")
                .setForegroundColor(ContractUtil.getColor(requireContext(), price, subPnL))
                .append(" $marginToken.")
        // create() applies the built text to textTPTips, the view bound by SpanUtils.with at the
        // start of the chain.
        spanUtils.create()
    }

    //触发后损益计算 =（亏损平仓委托价格-开仓均价）*持仓数量*做多
    // 触发后损益计算 =（开仓均价-亏损平仓委托价格）*持仓数量*做空
    private fun setSLText(price: String) {
        //开仓均价
        val openPrice = item.price
        // Same orientation as setTPText, so a stop below entry on a long gives a negative
        // difference; e.g. entry 100 and stop 95 give -5 before the estimate scales it.
        val subPrice = if (ContractUtil.isLong(item.side)) {
            NumberUtils.sub(price, openPrice)
        } else {
            NumberUtils.sub(openPrice, price)
        }
        val depositToken: String = marginToken
        val marketPrice: String =
            ContractConfigManager.getInstance().getIndexPriceByTokenUSDT(depositToken)
        //止损后收益
        val subPnL = ContractUtil.calculateEstimatedRevenue(
            item.qty,
            item.price,
            subPrice,
            marketPrice,
            ContractUtil.coinDecimalLength(depositToken)
        )
        val signedPnL = if (subPnL.contains("-")) "$subPnL" else "+$subPnL"
        // The mode word is fixed to string_sl_tips3 because this method serves only the
        // trigger-price mode.
        val spanUtils =
            SpanUtils.with(binding.textStopLossTips).append(getString(R.string.string_sl_tips1))
                .appendSpace(8)
                .append(if (Strings.isNotEmpty(price)) price else "--")
                .setForegroundColor(SkinColorUtil.getDark(context))
                .append(getString(R.string.string_sl_tips2)).appendSpace(8)
                .append(getString(R.string.string_sl_tips3)).setBold()
                .setForegroundColor(SkinColorUtil.getDark(context)).appendSpace(8)
                .append(getString(R.string.string_sl_tips4_2)).appendSpace(8)
                .append(
                    if (Strings.isNotEmpty(price)) "$signedPnL" else "--"
                )
                .setForegroundColor(ContractUtil.getColor(requireContext(), price, subPnL))
                .append(" $marginToken.")

        spanUtils.create()
    }


    /**
     * Label index 0 selects the trigger-price tip; any other result, including -1, selects the
     * trailing tip.
     */
    private fun setSLTextAll(price: String) {
        if (listLs.indexOf(binding.textStopLossSource.text.toString()) == 0) {
            setSLText(price)
        } else {
            setSLTrailingText(price)
        }
    }

    /**
     * Treats price as a distance from the symbol's current index price rather than as an absolute
     * price. Every string goes through str2Double with 0.0 as fallback, so empty input counts as
     * zero.
     */
    private fun setSLTrailingText(price: String) {
        val indexPrice: String = ContractConfigManager.getInstance().getIndexPrice(item.symbol)
        val depositToken: String = marginToken
        val marketPrice: String =
            ContractConfigManager.getInstance().getIndexPriceByTokenUSDT(depositToken)
        // Long: index minus distance minus entry; short: entry minus index minus distance. E.g.
        // long with index 120, distance 5 and entry 100 gives 15; short with entry 100, index 90
        // and distance 5 gives 5.
        val subPrice = if (ContractUtil.isLong(item.side)) {
            Strings.str2Double(indexPrice, 0.0) - Strings.str2Double(price, 0.0) - Strings.str2Double(item.price, 0.0)
        } else {
            Strings.str2Double(item.price, 0.0) - Strings.str2Double(indexPrice, 0.0) - Strings.str2Double(price, 0.0)
        }

        //追踪止损后收益
        val subPnL = ContractUtil.calculateEstimatedRevenue(
            item.qty,
            item.price,
            subPrice,
            marketPrice,
            ContractUtil.coinDecimalLength(depositToken)
        )
        val signedPnL = if (subPnL.contains("-")) "$subPnL" else "+$subPnL"

        // In Chinese the mode word follows the trailing phrase; other languages put it first in
        // the sentence.
        if (LanguageManager.GetInstance().isZh()) {
            // Unlike the other tips, the price slot appends price as is in both branches, so an
            // empty field shows nothing there rather than "--".
            val spanUtils =
                SpanUtils.with(binding.textStopLossTips).append(getString(R.string.string_sl_tips5))
                    .appendSpace(8)
                    .append(price)
                    .setForegroundColor(SkinColorUtil.getDark(context))
                    .append(getString(R.string.string_sl_tips7)).appendSpace(8)
                    .append(getString(R.string.string_sl_tips3)).setBold()
                    .setForegroundColor(SkinColorUtil.getDark(context)).appendSpace(8)
                    .append(getString(R.string.string_sl_tips6)).appendSpace(8)
                    .append(if (Strings.isNotEmpty(price)) "$signedPnL" else "--")
                    .setForegroundColor(ContractUtil.getColor(requireContext(), price, subPnL))
                    .append(" $marginToken.")
            spanUtils.create()
        } else {
            val spanUtils =
                SpanUtils.with(binding.textStopLossTips).append(getString(R.string.string_sl_tips3)).setBold()
                    .setForegroundColor(SkinColorUtil.getDark(context)).appendSpace(8)
                    .append(getString(R.string.string_sl_tips5)).appendSpace(8)
                    .append(price)
                    .setForegroundColor(SkinColorUtil.getDark(context))
                    .append(getString(R.string.string_sl_tips6)).appendSpace(8)
                    .append(if (Strings.isNotEmpty(price)) "$signedPnL" else "--")
                    .setForegroundColor(ContractUtil.getColor(requireContext(), price, subPnL))
                    .append(" $marginToken.")
            spanUtils.create()
        }
    }

    /**
     * Receives 0 or 1 from popSelectSource, the position of the chosen entry in the list that was
     * shown.
     */
    fun interface SelectIndex {
        fun select(index: Int)
    }

    /**
     * Updates for other symbols are ignored, ignoring case; a match is stored and displayed with
     * the symbol's price decimals and quote unit.
     */
    override fun markPrice(info: TradeInfo) {
        if (Strings.equalsIgnoreCase(item.symbol, info.symbol)) {
            marketPrice = info.value
            binding.textMarketPriceValue.text =
                NumberUtils.roundDownString(marketPrice, decimalLength) + " " + fxCurrency
        }
    }

    /**
     * Body is empty; the trailing-stop tip reads the index price directly from
     * ContractConfigManager each time it renders.
     */
    override fun indexPriceList(map: HashMap<String, String>) {
    }

    /**
     * Mirrors onResume, dropping the statistics subscription and both price listeners whenever the
     * page leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        viewModel.unSubTradeStatisticsUpdate(item.symbol)
        ContractConfigManager.getInstance().removeContractMarkPriceChangeListener(this)
        ContractConfigManager.getInstance().removeContractIndexPriceChangeListener(item.symbol, this)
    }

    /**
     * Subscriptions are added on every resume and removed on every pause, keeping add and remove
     * calls paired.
     */
    override fun onResume() {
        super.onResume()
        viewModel.tradeStatisticsUpdate(item.symbol)
        ContractConfigManager.getInstance().addContractMarkPriceChangeListener(item.symbol, this)
        ContractConfigManager.getInstance().addContractIndexPriceChangeListener(item.symbol, this)

    }
}
