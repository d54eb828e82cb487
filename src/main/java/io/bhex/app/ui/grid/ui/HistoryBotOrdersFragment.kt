/*
 * Shows the parameters of one grid robot. Control runs in this order: getInstance puts the id into
 * the arguments, initData reads it and asks the view model for the detail, and the callback
 * registered in createObserver fills every label and value once the detail arrives. The copy
 * button turns the shown robot into an EventGridCopy and opens the grid trade screen with it.
 */
package io.bhex.app.ui.grid.ui

import android.os.Bundle

import io.bhex.app.R
import io.bhex.app.base.BaseFragment2
import io.bhex.app.databinding.ItemBotHistoryDetailBinding
import io.bhex.app.ui.grid.viewmodel.HistoryBotOrdersViewModel
import io.bhex.app.utils.IntentUtils
import io.bhex.sdk.grid.bean.EventGridCopy
import io.bhex.utils.Strings.equalsIgnoreCase
import io.bhex.utils.Strings.isNotEmpty

class HistoryBotOrdersFragment : BaseFragment2<HistoryBotOrdersViewModel, ItemBotHistoryDetailBinding>() {
    /**
     * Starts empty and is replaced from the arguments in initData before the request is made.
     */
    var robotId : String = ""
    override fun initView() {
    }

    override fun initData() {
        arguments?.let {
            // This is read before the request below, so the request uses the id that getInstance
            // passed in.
            robotId = it.getString("robotId").toString()
        }
        // The result does not come back from this call. It arrives through robotDetailObserver and
        // is handled in createObserver.
        viewModel.robotDetail(robotId)
    }

    override fun createObserver() {
        super.createObserver()
        // Each emitted detail rewrites every field and replaces the copy click listener.
        viewModel.robotDetailObserver.observe(this,{
            // A gridType of "1" in any letter case shows arithmetic. Any other value, including an
            // empty one, shows geometric.
            if (equalsIgnoreCase(it.gridType, "1")){
                binding.textTypeValue.setText(R.string.string_arithmetic)
            }else{
                binding.textTypeValue.setText(R.string.string_geometric)
            }
            binding.textCoinPain.setText(it.symbol)
            // The price labels are formatted with the quote coin, so the unit shown follows the
            // trading pair.
            binding.textLowestPrice.setText(getString(R.string.string_lowest_price_usdt, it.quoteCoin))
            binding.textHighestPrice.setText(getString(R.string.string_highest_price_usdt, it.quoteCoin))
            binding.textTriggerPrice.setText(getString(R.string.string_trigger_price_usdt, it.quoteCoin))
            binding.textStopLossPrice.setText(getString(R.string.string_stop_loss_usdt, it.quoteCoin))
            binding.textClosePrice.setText(getString(R.string.string_close_at_usdt, it.quoteCoin))
            // Each value falls back to the placeholder string when isNotEmpty fails, so a blank
            // field never shows as empty text.
            binding.textLowestPriceValue.setText(if (isNotEmpty(it.lowestPrice)) it.lowestPrice else getString(R.string.string_placeholder))
            binding.textHighestPriceValue.setText(if (isNotEmpty(it.highestPrice)) it.highestPrice else getString(R.string.string_placeholder))
            binding.textGridsValue.setText(if (isNotEmpty(it.gridNum)) it.gridNum else getString(R.string.string_placeholder))
            binding.textTriggerPriceValue.setText(if (isNotEmpty(it.triggerPrice)) it.triggerPrice else getString(R.string.string_placeholder))
            binding.textDurationValue.setText(if (isNotEmpty(it.lastingTime)) it.lastingTime else getString(R.string.string_placeholder))
            binding.textProfitGridValue.setText(if (isNotEmpty(it.perProfitRate)) it.perProfitRate else getString(R.string.string_placeholder))
            binding.textStopLossPriceValue.setText(if (isNotEmpty(it.stopLossPrice)) it.stopLossPrice else getString(R.string.string_placeholder))
            binding.textClosePriceValue.setText(if (isNotEmpty(it.closeAt)) it.closeAt else getString(R.string.string_placeholder))
            // The listener's own view parameter is ignored. `it` is the detail captured from this
            // emission.
            binding.textCopy.setOnClickListener { _->
                val gridCopy = EventGridCopy()
                gridCopy.robotId = it.robotId
                // The slash is removed from the symbol for the symbolId, so "BTC/USDT" becomes
                // "BTCUSDT".
                gridCopy.symbolId =  it.symbol.replace("/","")
                IntentUtils.goGridTrade(requireActivity(),gridCopy)
            }
        })
    }
    companion object {
        /**
         * The id is stored under "robotId", the same key initData reads back. A null id is stored
         * as given.
         */
        fun getInstance(robotId: String?): HistoryBotOrdersFragment {
            val fragment = HistoryBotOrdersFragment()
            val bundle = Bundle()
            bundle.putString("robotId", robotId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
