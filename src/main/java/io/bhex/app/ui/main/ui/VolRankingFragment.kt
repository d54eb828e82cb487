/*
 * Shows a list of coin pairs from VolRankingViewModel and opens spot trading when an item is
 * tapped. The owner must call setTickerList before onResume, because onResume and
 * subRecommendSymbolsUpdate pass the lateinit iTickerList to getRealTimeData. List emissions are
 * applied only while homeFragmentIsIdle is true and the fragment is visible.
 */
package io.bhex.app.ui.main.ui

import io.bhex.app.base.BaseFragment2
import io.bhex.app.base.ext.init
import io.bhex.app.databinding.FragmentHomeListLayoutBinding
import io.bhex.app.ui.main.presenter.ITickerList
import io.bhex.app.ui.main.viewmodel.VolRankingViewModel
import io.bhex.app.ui.main.viewmodel.homeFragmentIsIdle
import io.bhex.app.ui.market.adapter.MarketVolAdapter
import io.bhex.app.utils.IntentUtils
import io.bhex.sdk.quote.bean.CoinPairBean

class VolRankingFragment : BaseFragment2<VolRankingViewModel, FragmentHomeListLayoutBinding>() {

    private val adapter = MarketVolAdapter(ArrayList())
    private lateinit var iTickerList: ITickerList
    override fun initView() {
        binding.recyclerView.init(context, adapter)
        adapter.setOnItemClickListener { _, _, position ->
            homeFragmentIsIdle = false
            (adapter.data[position] as CoinPairBean).needSwitchTradeTab = true
            IntentUtils.goSpotTrade(requireContext(), adapter.data[position] as CoinPairBean)
            homeFragmentIsIdle = true
        }
    }

    override fun createObserver() {
        super.createObserver()
        viewModel.coinPairShowListObserver.observe(this, {
            // Emissions that arrive while hidden or during a click are dropped, not queued, so the
            // list changes again only on a later emission.
            if (homeFragmentIsIdle && isVisibleToUser()) {
                adapter.setNewInstance(it.toMutableList())
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // This throws if setTickerList was not called first, because iTickerList is lateinit.
        viewModel.getRealTimeData(iTickerList)
    }

    override fun initData() {

    }

    fun setTickerList(iTickerList: ITickerList) {
        this.iTickerList = iTickerList
    }

    fun subRecommendSymbolsUpdate() {
        if (isVisibleToUser()) {
            viewModel.getRealTimeData(iTickerList)
        }
    }
}
