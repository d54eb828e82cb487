/*
 * Hosts the market screen as tabs over a ViewPager2 with the pages Favorites, Spot, Contract (only
 * while contracts are enabled) and AI Grid. initData builds the title list, and the adapter maps
 * each title string to its page fragment. checkChildView lets other code switch pages.
 */
package io.bhex.app.ui.market.ui

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import io.bhex.app.R
import io.bhex.app.base.BaseEmptyViewModel
import io.bhex.app.base.BaseFragment2
import io.bhex.app.base.ext.init
import io.bhex.app.base.ext.initColor
import io.bhex.app.databinding.FragmentMarketNewLayoutBinding
import io.bhex.app.ui.contract.utils.ContractUtil
import io.bhex.utils.ThreadUtilsEx

class MarketNewFragment: BaseFragment2<BaseEmptyViewModel, FragmentMarketNewLayoutBinding>() {

    lateinit var title: ArrayList<String>
    lateinit var adapter: FragmentStateAdapter

    /**
     * Switches pages after a 100 ms delay on the UI thread. The index is a page position, so with
     * contracts disabled, 2 selects AI Grid.
     */
    fun checkChildView(index: Int) {
        if (index in 0..3) {
            ThreadUtilsEx.runOnUiThreadDelayed({
                binding.viewPager.currentItem = index
            }, 100)
        }
    }

    override fun initView() {


    }

    override fun initData() {
        title = ArrayList()
        title.add(getString(R.string.string_favorite))
        title.add(getString(R.string.app_channel_spot))

        if (ContractUtil.isContractOpen()) {
            title.add(getString(R.string.string_contract))
        }
        title.add(getString(R.string.string_ai_grid))

        adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                // The fragment is chosen by comparing title text, and any title other than the
                // first three produces AIGridFragment.
                return when (title[position]) {
                    getString(R.string.string_favorite) -> FavoritesFragment();
                    getString(R.string.app_channel_spot) -> SpotFragment()
                    getString(R.string.string_contract) -> ContractFragment();
                    else -> AIGridFragment()
                }
            }

            override fun getItemCount(): Int {
                return title.size;
            }
        }
        binding.tab.init(title, adapter, binding.viewPager)
    }

    override fun onResume() {
        super.onResume()
        // Tab colors are applied again on every resume.
        binding.tab.initColor(requireActivity())
    }
}
