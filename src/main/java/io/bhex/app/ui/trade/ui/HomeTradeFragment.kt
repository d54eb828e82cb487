/*
 * Hosts a two-tab ViewPager2 for spot trading and grid trading, with tab titles from items and
 * pages built by a FragmentStateAdapter. goSpotTrade and toGridTrad jump to a tab without
 * animation, then look up the live child fragment to hand it a coin pair or a grid copy event.
 * initView must run before these calls because the adapter and binding are set up there.
 */
package io.bhex.app.ui.trade.ui

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.blankj.utilcode.util.ThreadUtils
import com.google.android.material.tabs.TabLayoutMediator
import io.bhex.app.R
import io.bhex.app.base.BaseEmptyViewModel
import io.bhex.app.base.BaseFragment2
import io.bhex.app.base.ext.init
import io.bhex.app.databinding.FragmentNewHomeTradeLayoutBinding
import io.bhex.app.ui.grid.ui.GridTradeFragment
import io.bhex.app.utils.CoinUtils
import io.bhex.sdk.data_manager.AppConfigManager
import io.bhex.sdk.grid.bean.EventGridCopy

class HomeTradeFragment : BaseFragment2<BaseEmptyViewModel, FragmentNewHomeTradeLayoutBinding>() {
    var TAB_SPOT = 0
        private set
    val TAB_GRID = 1
    private var items: MutableList<String> = ArrayList()
    private lateinit var botDetailsAdapter: FragmentStateAdapter

    override fun initData() {
    }

    override fun initView() {
        items.add(getString(R.string.app_channel_spot))
        items.add(getString(R.string.string_grid_trading))

        botDetailsAdapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                // Any position other than TAB_SPOT yields the grid page, so a third entry in items
                // would show another grid page.
                return if (position == TAB_SPOT) TradeFragment() else GridTradeFragment()
            }

            override fun getItemCount(): Int {
                return items.size
            }
        }
        with(binding) {
            viewPager.init(botDetailsAdapter, pageLimit = items.size)
            TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                tab.text = items[position]
            }.attach()
        }

    }

    private fun getTradeFragment(index: Int): Fragment? {
        // FragmentStateAdapter tags each page fragment "f" plus its item id; with the default
        // getItemId the id equals the position, so the grid tab is "f1". The result is null if
        // that page has not been created yet.
        return childFragmentManager.findFragmentByTag("f" + botDetailsAdapter.getItemId(index))
    }

    fun requestFullScreen(isLandscape: Boolean) {
        binding.tabLayout.visibility = if (isLandscape) View.GONE else View.VISIBLE
    }

    fun goSpotTrade() {
        binding.viewPager.setCurrentItem(TAB_SPOT, false)
        getTradeFragment(TAB_SPOT).let {
            if (it is TradeFragment) {
                // The coin switch runs 500 ms later on the UI thread, and the saved BB coin is
                // read at that moment, falling back to the app's default pair when none is stored.
                ThreadUtils.runOnUiThreadDelayed({
                    val bbTradeCoin = CoinUtils.getBBTradeCoin()
                            ?: AppConfigManager.getInstance().getDefaultTradeCoinPair()
                    it.switchCoin(bbTradeCoin)
                }, 500L)
            }
        }
    }

    fun toGridTrad(coin: String, coinPairBean: EventGridCopy?) {
        binding.viewPager.setCurrentItem(TAB_GRID, false)
        getTradeFragment(TAB_GRID).let {
            if (it is GridTradeFragment) {
                it.eventGridCopy(coin, coinPairBean)
            }
        }
    }
}
