/*
 * Shows a ranked list of coin pairs on the home screen and opens spot trading for a tapped pair.
 * onResume requests real-time data and subscribes with subReqTopN, and onPause unsubscribes with
 * the same marketType, so each subscription is paired with its removal. The view model pushes
 * ranking lists into coinPairRankingListObserver, which replaces the adapter's data only while
 * homeFragmentIsIdle is set and the fragment is visible.
 */
package io.bhex.app.ui.main.ui

import io.bhex.app.base.BaseFragment2
import io.bhex.app.base.ext.init
import io.bhex.app.databinding.FragmentHomeListLayoutBinding
import io.bhex.app.ui.main.presenter.ITickerList
import io.bhex.app.ui.main.viewmodel.BBGaitersViewModel
import io.bhex.app.ui.main.viewmodel.homeFragmentIsIdle
import io.bhex.app.ui.market.adapter.provider.FiatMarketSwitchAdapter2
import io.bhex.app.utils.IntentUtils
import io.bhex.sdk.quote.bean.CoinPairBean

class BBGaitersFragment : BaseFragment2<BBGaitersViewModel, FragmentHomeListLayoutBinding>() {

    /**
     * Nullable and passed on unchanged, so getRealTimeData receives null if setTickerList was
     * never called.
     */
    private var iTickerList: ITickerList? = null

    private val marketType = 1
    private val adapter = FiatMarketSwitchAdapter2(arrayListOf())

    override fun initData() {
    }

    override fun initView() {
        binding.recyclerView.init(context, adapter)

        // The bean is flagged with needSwitchTradeTab before the same object is handed to
        // goSpotTrade.
        adapter.setOnItemClickListener { _, _, position ->
            homeFragmentIsIdle = false
            (adapter.data[position] as CoinPairBean).needSwitchTradeTab = true
            IntentUtils.goSpotTrade(requireContext(), adapter.data[position] as CoinPairBean)
            homeFragmentIsIdle = true
        }
    }

    override fun createObserver() {
        super.createObserver()

        viewModel.coinPairRankingListObserver.observe(this, {
            if (homeFragmentIsIdle && isVisibleToUser()) {
                // setNewInstance gets a fresh mutable copy, replacing the previous list rather
                // than merging into it.
                adapter.setNewInstance(it.toMutableList())
            }
        })
    }

    override fun onPause() {
        super.onPause()

        viewModel.unSubReqTopN(marketType)
    }

    override fun onResume() {
        super.onResume()

        viewModel.getRealTimeData(iTickerList)
        viewModel.subReqTopN(marketType)
    }

    fun setTickerList(iTickerList: ITickerList?) {
        this.iTickerList = iTickerList
    }

    fun subRecommendSymbolsUpdate() {
        // Unlike the observer, this checks only visibility and not homeFragmentIsIdle.
        if (isVisibleToUser()) {
            viewModel.getRealTimeData(iTickerList)
        }
    }

}
