/*
 * Shows the order-book depth list and a buy/sell ratio bar for the contract selected in the
 * activity-shared K-line view model. It observes three streams from that model. Symbol changes set
 * the adapter's price decimals and the amount labels, order totals drive the ratio bar, and depth
 * lists replace the adapter contents. Ratio and depth updates apply only while the page is idle
 * and the fragment is visible. Touches on the list set the shared isTouching flag.
 */
package io.bhex.app.ui.contract.ui

import android.view.MotionEvent

import androidx.lifecycle.ViewModelProvider

import io.bhex.app.R
import io.bhex.app.base.BaseFragment2
import io.bhex.app.base.ext.init
import io.bhex.app.databinding.FragmentContractKlineOrdersBinding
import io.bhex.app.ui.contract.adapter.ContractDepthAdapter
import io.bhex.app.ui.contract.viewmodel.KLineActivityViewModel
import io.bhex.mvvm.base.BaseViewModel
import io.bhex.sdk.data_manager.ContractConfigManager

class ContractKlineOrdersFragment: BaseFragment2<BaseViewModel, FragmentContractKlineOrdersBinding>() {

    private val viewModelKline by lazy {
        ViewModelProvider(requireActivity()).get(KLineActivityViewModel::class.java)
    }

    private val adapter by lazy {
        ContractDepthAdapter(mutableListOf())
    }

    override fun createObserver() {
        viewModelKline.currentSymbolObservable.observe(this) {
            adapter.priceDecimal = ContractConfigManager.instance.getSymbolPriceDecimal(it)
            // Both amount headers use the fixed unit "USDT" whatever the symbol is.
            binding.textAmountBuy.text = getString(R.string.string_amount_value, "USDT")
            binding.textAmountSell.text = getString(R.string.string_amount_value, "USDT")
        }
        viewModelKline.orderTotal.observe(this) {
            if (viewModelKline.isPageIdle() && isVisibleToUser()) {
                // A missing side counts as zero.
                val buy = it.first ?: 0
                val sell = it.second ?: 0
                val total = buy + sell
                // Integer percentage; for example, buy 3 and sell 7 gives 3*100/10 = 30. A zero
                // total yields 0 instead of dividing by zero. Sell shows 100 minus this value, so
                // the truncation remainder goes to sell: buy 1 and sell 2 show 33% and 67%.
                val buyPercent = if (total == 0) 0 else buy * 100 / total
                binding.textBuyProgress.text = getString(R.string.string_buy) + " " + buyPercent + "%"
                binding.textSellProgress.text = "${ 100 - buyPercent}% ${getString(R.string.string_sell)}"
                binding.progress.setProgress(buyPercent)
            }
        }
        viewModelKline.contractDepthObservable.observe(this) {
            if (viewModelKline.isPageIdle() && isVisibleToUser()) {
                // Replaces the whole depth list on each emission.
                adapter.setNewInstance(it)
            }
        }
    }

    override fun initData() {

    }

    override fun initView() {
        binding.recyclerView.init(context, adapter)
        binding.recyclerView.setOnTouchListener { view, motionEvent ->
            viewModelKline.isTouching = motionEvent.action == MotionEvent.ACTION_DOWN || motionEvent.action == MotionEvent.ACTION_MOVE
            return@setOnTouchListener false
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-reads decimals for the current symbol on each resume, separately from the symbol
        // observer above.
        adapter.priceDecimal = ContractConfigManager.instance.getSymbolPriceDecimal(viewModelKline.currentSymbol)
    }
}
