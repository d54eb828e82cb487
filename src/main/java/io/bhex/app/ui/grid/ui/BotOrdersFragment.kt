/*
 * Shows a grid bot's current state: investment, grid, total and unrealized profit, current price,
 * per-grid trade quantity, a table of paired buy and sell prices, and a bar placing the live price
 * between the first buy and the first sell. Data comes from two view-model LiveData streams. The
 * entrust snapshot is requested in initData and again by a lifecycle timer. The ticker is
 * requested shortly after each onResume and unsubscribed in onPause. The entrust observer fills
 * the labels and list and records the bar width, and the ticker observer reads the latest snapshot
 * and that width to size the buy bar.
 */
package io.bhex.app.ui.grid.ui

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ThreadUtils
import io.bhex.app.R
import io.bhex.app.base.BaseFragment2
import io.bhex.app.base.ext.init
import io.bhex.app.databinding.FragmentBotOrdersBinding
import io.bhex.app.ui.grid.adapter.GridCurrentEntrustAdapter
import io.bhex.app.ui.grid.viewmodel.BotOrdersViewModel
import io.bhex.app.utils.KlineUtils
import io.bhex.app.utils.NumberUtils
import io.bhex.app.utils.SkinColorUtil
import io.bhex.sdk.data_manager.AppConfigManager
import io.bhex.sdk.grid.bean.CurrentEntrustBean
import io.bhex.sdk.quote.bean.CoinPairBean
import io.bhex.utils.Strings
import io.bhex.utils.timer.TimerLifecycle

class BotOrdersFragment : BaseFragment2<BotOrdersViewModel, FragmentBotOrdersBinding>() {
    /**
     * Set from arguments in initData; the timer callback reads it on every refresh, so an empty
     * value is sent if arguments were absent.
     */
    private var robotId = ""
    /**
     * Stays null when the symbol is not in the app config's symbol map, which skips the labels,
     * the precision lookup and the ticker request.
     */
    private var coinPairBean: CoinPairBean? = null
    /**
     * Decimal places for the ticker price; stays 0 until initData finds the pair.
     */
    private var quoteDigit = 0
    /**
     * Captured from the sell bar after each entrust update; stays 0 until the first one, so any
     * earlier bar sizing yields width 0.
     */
    private var maxWidth = 0
    /**
     * Starts empty; each entrust update replaces its whole list.
     */
    private val adapter = GridCurrentEntrustAdapter(ArrayList())
    override fun createObserver() {
        super.createObserver()
        // Runs on every snapshot, including each timer refresh, so all labels and rows are
        // rewritten each time.
        viewModel.robotCurrentEntrustObserver.observe(this) { bean ->
            binding.textInvestmentValue.text = if (Strings.isNotEmpty(bean.investment)) bean.investment else getString(
                R.string.string_placeholder)

            // Profits are shown as value(rate). A value containing '-' is shown as is, a non-empty
            // value other than "0" gets a '+', and empty or "0" is shown unchanged. E.g. "1.2" and
            // "3%" give "+1.2(3%)".
            if (Strings.isNotEmpty(bean.gridProfit) && bean.gridProfit.contains("-")) {
                binding.textGridProfitValue.setTextColor(SkinColorUtil.getRed(requireContext()))
                binding.textGridProfitValue.text = java.lang.String.format("%s(%s)", bean.gridProfit, bean.gridProfitRate)
            } else if (!Strings.isEmpty(bean.gridProfit) && !Strings.equalsIgnoreCase(bean.gridProfit, "0")) {
                binding.textGridProfitValue.setTextColor(SkinColorUtil.getGreen(requireContext()))
                binding.textGridProfitValue.text = java.lang.String.format("%s(%s)", "+" + bean.gridProfit, bean.gridProfitRate)
            } else {
                binding.textGridProfitValue.setTextColor(SkinColorUtil.getGreen(requireContext()))
                binding.textGridProfitValue.text = java.lang.String.format("%s(%s)", bean.gridProfit, bean.gridProfitRate)
            }
            // Replaces the color picked above: only the parsed number decides, red below zero and
            // green otherwise, while the text from the branches stays.
            if (Strings.str2Float(bean.gridProfit) < 0) {
                binding.textGridProfitValue.setTextColor(SkinColorUtil.getRed(requireContext()))
            } else {
                binding.textGridProfitValue.setTextColor(SkinColorUtil.getGreen(requireContext()))
            }


            // Same sign and format rules as grid profit, without a numeric recolor afterwards.
            if (Strings.isNotEmpty(bean.totalProfit) && bean.totalProfit.contains("-")) {
                binding.textTotalProfitValue.setTextColor(SkinColorUtil.getRed(requireContext()))
                binding.textTotalProfitValue.text = java.lang.String.format("%s(%s)", bean.totalProfit, bean.totalProfitRate)
            } else if (!Strings.isEmpty(bean.totalProfit) && !Strings.equalsIgnoreCase(bean.totalProfit, "0")) {
                binding.textTotalProfitValue.setTextColor(SkinColorUtil.getGreen(requireContext()))
                binding.textTotalProfitValue.text = java.lang.String.format("%s(%s)", "+" + bean.totalProfit, bean.totalProfitRate)
            } else {
                binding.textTotalProfitValue.setTextColor(SkinColorUtil.getGreen(requireContext()))
                binding.textTotalProfitValue.text = java.lang.String.format("%s(%s)", bean.totalProfit, bean.totalProfitRate)
            }

            if (Strings.isNotEmpty(bean.unrealizedProfit) && bean.unrealizedProfit.contains("-")) {
                binding.textUnrealizedProfitValue.setTextColor(SkinColorUtil.getRed(requireContext()))
                binding.textUnrealizedProfitValue.text = java.lang.String.format("%s(%s)", bean.unrealizedProfit, bean.unrealizedProfitRate)
            } else if (!Strings.isEmpty(bean.unrealizedProfit) && !Strings.equalsIgnoreCase(bean.unrealizedProfit, "0")) {
                binding.textUnrealizedProfitValue.setTextColor(SkinColorUtil.getGreen(requireContext()))
                binding.textUnrealizedProfitValue.text = java.lang.String.format("%s(%s)", "+"+bean.unrealizedProfit, bean.unrealizedProfitRate)
            } else {
                binding.textUnrealizedProfitValue.setTextColor(SkinColorUtil.getGreen(requireContext()))
                binding.textUnrealizedProfitValue.text = java.lang.String.format("%s(%s)", bean.unrealizedProfit, bean.unrealizedProfitRate)
            }
            if (Strings.isNotEmpty(bean.currentPrice)) {
                // The ticker observer also writes this label; whichever update arrives last is
                // shown.
                binding.textCurrentPriceValue.text = bean.currentPrice
            }
            // The quantity label is only touched when gridNum is present, though it shows
            // gridTradeQty.
            if (Strings.isNotEmpty(bean.gridNum)) {
                binding.textQuantityGridValue.text = if (Strings.isNotEmpty(bean.gridTradeQty)) bean.gridTradeQty else
                    getString(R.string.string_placeholder)
            }


            val list = ArrayList<CurrentEntrustBean>()

            // Rows pair buys and sells by index. The longer side sets the count and the shorter
            // side is padded with the placeholder. E.g. 3 buys and 1 sell give rows 1–3, with a
            // sell only in row 1.
            val size = CollectionUtils.size(bean.buys).coerceAtLeast(CollectionUtils.size(bean.sells))
            for (index in 0 until size) {
                var buy = getString(R.string.string_placeholder)
                var sell = getString(R.string.string_placeholder)
                if (index < bean.buys.size) {
                    buy = bean.buys[index]
                }
                if (index < bean.sells.size) {
                    sell = bean.sells[index]
                }
                list.add(CurrentEntrustBean(index + 1, buy, sell))
            }
            adapter.setList(list)
            // Read here because the view has been laid out by the time data arrives; the ticker
            // observer sizes the buy bar against this width.
            maxWidth = binding.progressSell.measuredWidth
        }
        viewModel.tickerBeanObserver.observe(this){ tick ->
            val result = KlineUtils.calRiseFallRatio(tick.m)
            binding.textProfit.text = result
            if (result.contains("+")) {
                binding.textProfit.setTextColor(SkinColorUtil.getGreen(requireContext()))
            }else if (result.contains("-")) {
                binding.textProfit.setTextColor(SkinColorUtil.getRed(requireContext()))
            }else{
                binding.textProfit.setTextColor(SkinColorUtil.getDark50(context))
            }
            if (Strings.isNotEmpty(tick.c)) {
                // Rounded down through NumberUtils to quoteDigit places.
                binding.textCurrentPriceValue.text = NumberUtils.roundFormatDown(tick.c, quoteDigit)
            }
            // Without an entrust snapshot there is nothing to place the price against, so both
            // bars are hidden.
            if (viewModel.robotCurrentEntrustObserver.value == null) {
                binding.progressBuy.visibility = View.GONE
                binding.progressSell.visibility = View.GONE
            } else {
                val value = viewModel.robotCurrentEntrustObserver.value
                if (value != null) {
                    if (CollectionUtils.isEmpty(value.sells) && CollectionUtils.isEmpty(
                            value.buys)) {
                        binding.progressBuy.visibility = View.GONE
                        binding.progressSell.visibility = View.GONE
                        // Leaves only this observer lambda; the ratio and price already set
                        // remain.
                        return@observe
                    }
                    if (CollectionUtils.isEmpty(value.sells)) {
                        //只有买单
                        binding.progressBuy.visibility = View.VISIBLE
                        binding.progressSell.visibility = View.VISIBLE
                        // With no sells the buy bar spans the full maxWidth.
                        val layoutParams = binding.progressBuy.layoutParams
                        layoutParams.width = maxWidth
                        binding.progressBuy.layoutParams = layoutParams
                    } else if (CollectionUtils.isEmpty(value.buys)) {
                        binding.progressBuy.visibility = View.VISIBLE
                        binding.progressSell.visibility = View.VISIBLE
                        val layoutParams = binding.progressBuy.layoutParams
                        // With no buys the buy bar collapses to width 0.
                        layoutParams.width = 0
                        binding.progressBuy.layoutParams = layoutParams
                    } else {
                        val sell =
                            if (CollectionUtils.isNotEmpty(value.sells)) value.sells[0] else ""
                        val buy = if (CollectionUtils.isNotEmpty(value.buys)) value.buys[0] else ""
                        val finalWidth: Int
                        // A price at or above the first sell fills the bar, and one at or below
                        // the first buy empties it. E.g. with buy 10 and sell 12, price 12.5 gives
                        // maxWidth, 9 gives 0, and 11 falls through with x = 1 and y = 2.
                        if (Strings.mathCompares(tick.c, sell) >= 0) {
                            finalWidth = maxWidth
                        } else if (Strings.mathCompares(tick.c, buy) <= 0) {
                            finalWidth = 0
                        } else {
                            val x = Strings.str2Float(tick.c) - Strings.str2Float(buy)
                            val y = Strings.str2Float(sell) - Strings.str2Float(buy)
                            // A zero or negative buy–sell spread falls back to half the width.
                            // Otherwise the width is NumberUtils.div of y and x, times maxWidth,
                            // truncated to Int.
                            finalWidth = if (y > 0) {
                                (NumberUtils.div(y, x) * maxWidth).toInt()
                            } else maxWidth / 2
                        }
                        binding.progressBuy.visibility = View.VISIBLE
                        binding.progressSell.visibility = View.VISIBLE
                        val layoutParams = binding.progressBuy.layoutParams
                        layoutParams.width = finalWidth
                        binding.progressBuy.layoutParams = layoutParams
                    }
                }
            }
        }
    }

    override fun initData() {
        var symbol = ""
        arguments?.let {
            // These !! assertions throw if either key is missing or null, so getInstance must be
            // given non-null values.
            robotId = it.getString("robotId")!!
            symbol = it.getString("symbol")!!
            // Fetches the first snapshot at once; without arguments nothing is requested here.
            viewModel.robotCurrentEntrust(robotId)
        }
        // Without arguments the lookup uses an empty symbol.
        coinPairBean = AppConfigManager.getInstance().bbSymbolMap[symbol]
        if (coinPairBean != null) {
            val coinPairBean = coinPairBean!!
            binding.textCoinPain.text = String.format("%s/%s", coinPairBean.baseTokenName, coinPairBean.quoteTokenName)
            // Each label string takes the quote token id as its format argument.
            binding.textInvestment.text = getString(R.string.string_investment_usdt, coinPairBean.quoteTokenId)
            binding.textGridProfit.text = getString(R.string.string_grid_profit_usdt, coinPairBean.quoteTokenId)
            binding.textUnrealizedProfit.text = getString(R.string.string_unrealized_profit_usdt, coinPairBean.quoteTokenId)
            binding.textTotalProfit.text = getString(R.string.string_total_profit_usdt, coinPairBean.quoteTokenId)
            // The precision key is symbolId and quoteTokenId joined with no separator.
            quoteDigit = AppConfigManager.getInstance().getTokenDigitBySymbolIdAndTokenId(coinPairBean.symbolId+coinPairBean.quoteTokenId)
        }
    }

    override fun initView() {
        // Registers a lifecycle-bound TimerLifecycle built with 3000 that re-requests the
        // snapshot. It reads robotId at each call rather than at registration.
        lifecycle.addObserver(TimerLifecycle(3000) { viewModel.robotCurrentEntrust(robotId) })
        binding.recyclerView.init(context, adapter)
    }

    override fun onPause() {
        super.onPause()
        // Drops the ticker subscription made by the delayed request in onResume.
        viewModel.unSubTickers()
    }

    override fun onResume() {
        super.onResume()
        if (coinPairBean!=null){
            // The local copy gives the delayed lambda a non-null pair.
            val coinPairBean = coinPairBean!!
            ThreadUtils.runOnUiThreadDelayed({
                // Checked again after the 1000 ms delay. A pause in between has already run
                // unSubTickers, and this check keeps a new subscription from opening after it.
                if (isResumed) {
                    viewModel.getTicker(coinPairBean.exchangeId, coinPairBean.symbolId)
                }
            }, 1000)
        }
    }
    companion object {
        /**
         * Stores both values in the argument bundle under the keys initData reads; nulls are
         * accepted here, but initData requires real values.
         */
        fun getInstance(robotId: String?, symbol: String?): BotOrdersFragment {
            val fragment = BotOrdersFragment()
            val bundle = Bundle()
            bundle.putString("robotId", robotId)
            bundle.putString("symbol", symbol)
            fragment.arguments = bundle
            return fragment
        }
    }
}
