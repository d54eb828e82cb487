/*
 * Shows a short list of grid-trading symbols on the home screen and opens the grid trade screen
 * for a tapped row. The host must call setTickerList before the first onResume, because onResume
 * and subRecommendSymbolsUpdate pass iTickerList to getSymbols. Results come back through the view
 * model's gridSymbolsObserver into the adapter, and the shared homeFragmentIsIdle flag gates both
 * the refetch and the list update.
 */
package io.bhex.app.ui.main.ui

import io.bhex.app.base.BaseFragment2
import io.bhex.app.base.ext.init
import io.bhex.app.databinding.FragmentHomeListLayoutBinding
import io.bhex.app.ui.grid.adapter.AIGridListHomeAdapter
import io.bhex.app.ui.main.presenter.ITickerList
import io.bhex.app.ui.main.viewmodel.AiGridListViewModel
import io.bhex.app.ui.main.viewmodel.homeFragmentIsIdle
import io.bhex.app.utils.IntentUtils
import io.bhex.sdk.grid.bean.GridSymbols

class AIGridListHomeFragment : BaseFragment2<AiGridListViewModel, FragmentHomeListLayoutBinding>() {

    /**
     * Reading this before setTickerList has run throws UninitializedPropertyAccessException.
     */
    private lateinit var iTickerList: ITickerList

    private val adapter = AIGridListHomeAdapter(arrayListOf())

    override fun initData() {
    }

    override fun initView() {
        binding.recyclerView.init(context, adapter)

        // The shared idle flag is cleared for the duration of the navigation call, so observers
        // and refetches that check it do nothing while it is false.
        adapter.setOnItemClickListener { adapter, view, position ->
            homeFragmentIsIdle = false

            val bean = (adapter.data[position] as GridSymbols.DataBean)
            IntentUtils.goGridTrade(requireContext(), bean.symbolId)

            homeFragmentIsIdle = true
        }

        viewModel.getCacheData()
    }

    override fun createObserver() {
        super.createObserver()

        viewModel.gridSymbolsObserver.observe(this, {
            if (homeFragmentIsIdle) {
                // Only the first ten symbols are shown: a 25-item result shows items 0 to 9, and a
                // shorter result is shown whole.
                adapter.setList(it.take(10))
            }
        })
    }

    override fun onResume() {
        super.onResume()

        viewModel.getSymbols(iTickerList)
    }

    fun setTickerList(iTickerList: ITickerList) {
        this.iTickerList = iTickerList
    }

    fun subRecommendSymbolsUpdate() {
        if (homeFragmentIsIdle && isVisibleToUser()) {
            viewModel.getSymbols(iTickerList)
        }
    }
}
