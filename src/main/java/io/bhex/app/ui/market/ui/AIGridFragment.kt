/*
 * Shows the AI grid markets as swipeable tabs, one page per market from the app config. initData
 * refills the view model's market list from AppConfigManager and builds a title list from each
 * market's name. The pager adapter uses the same position to read both lists and creates an
 * AIGridItemFragment with that market's title and symbols. The search button opens search, and
 * each resume re-runs changeBlackMode on the tab bar.
 */
package io.bhex.app.ui.market.ui

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import io.bhex.app.base.BaseFragment2
import io.bhex.app.base.ext.changeBlackMode
import io.bhex.app.base.ext.init
import io.bhex.app.databinding.FragmentAlgrildviewLayoutBinding
import io.bhex.app.ui.market.viewmodel.AIGridNewViewModel
import io.bhex.app.utils.IntentUtils
import io.bhex.sdk.data_manager.AppConfigManager

/**
 * Describe: AI Grid
 */
class AIGridFragment : BaseFragment2<AIGridNewViewModel, FragmentAlgrildviewLayoutBinding>() {

    lateinit var adapter: FragmentStateAdapter

    override fun initData() {


        // Both lists are cleared first so that a repeated initData does not append the same
        // markets a second time.
        viewModel.gridMarketData.clear()
        viewModel.title.clear()
        AppConfigManager.getInstance().mNewCoinPairListBean?.gridMarketData?.let {
            viewModel.gridMarketData.addAll(it)
        }
        // The titles are built from gridMarketData in the same order, so title[i] is the name of
        // gridMarketData[i] and createFragment can index both with one position.
        viewModel.title.addAll(
            viewModel.gridMarketData.map { bean -> bean.name })


        adapter =
            object : FragmentStateAdapter(this) {
                override fun createFragment(position: Int): Fragment {

                    return AIGridItemFragment.newInstance(
                        viewModel.title[position],
                        viewModel.gridMarketData[position].symbols
                    )
                }

                override fun getItemCount(): Int {
                    return viewModel.title.size
                }
            }

        // If the config has no grid markets, the tabs and pager are never bound, and the page
        // shows only the search button.
        if (viewModel.title.isNotEmpty()) {
            binding.tab.init(
                viewModel.title,
                adapter,
                binding.viewPager
            )
        }

        //搜索
        binding.search.setOnClickListener {
            IntentUtils.goSearch(requireActivity())
        }
    }

    override fun initView() {

    }


    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only once, so the tab bar is restyled each time the
        // fragment comes back.
        binding.tab.changeBlackMode(requireActivity())
    }
}
