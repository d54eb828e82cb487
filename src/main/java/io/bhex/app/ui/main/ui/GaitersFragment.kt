/*
 * Shows the view model's top-ten ticker list in a recycler view and opens spot trading when a row
 * is tapped. Ticker subscriptions start on each resume and again from subRecommendSymbolsUpdate
 * while the fragment is visible. setTickerList must run before onResume, because iTickerList is
 * lateinit and reading it unset throws.
 */
package io.bhex.app.ui.main.ui

import io.bhex.app.base.BaseFragment2
import io.bhex.app.base.ext.init
import io.bhex.app.databinding.FragmentHomeListLayoutBinding
import io.bhex.app.ui.main.presenter.ITickerList
import io.bhex.app.ui.main.viewmodel.GaitersFragmentViewModel
import io.bhex.app.ui.main.viewmodel.homeFragmentIsIdle
import io.bhex.app.ui.market.adapter.MarketVolAdapter
import io.bhex.app.utils.IntentUtils
import io.bhex.sdk.quote.bean.CoinPairBean

class GaitersFragment : BaseFragment2<GaitersFragmentViewModel, FragmentHomeListLayoutBinding>() {

    private val adapter: MarketVolAdapter = MarketVolAdapter(ArrayList())
    private lateinit var iTickerList: ITickerList

    override fun createObserver() {
        super.createObserver()
        viewModel.coinPairShowListObserver.observe(this) {
            // Updates that arrive while homeFragmentIsIdle is false or the fragment is hidden are
            // dropped, so the rows keep their last contents until the next post.
            if (homeFragmentIsIdle && isVisibleToUser()) {
                adapter.setNewInstance(it.toMutableList())
            }
        }
    }


    override fun initData() {

    }

    override fun initView() {
        binding.recyclerView.init(context, adapter)
        adapter.setOnItemClickListener { _, _, position ->
            homeFragmentIsIdle = false
            (adapter.data[position] as CoinPairBean).needSwitchTradeTab = true
            IntentUtils.goSpotTrade(requireContext(), adapter.data[position] as CoinPairBean)
            homeFragmentIsIdle = true
        }
    }

    override fun onResume() {
        super.onResume()
        // Every resume asks for real-time data again, so a returning user gets a fresh
        // subscription.
        viewModel.getRealTimeData(iTickerList)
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
