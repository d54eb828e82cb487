/*
 * Builds the favorites screen as tabs over a pager. The spot favorites page is always present, and
 * a contract favorites page is added only when ContractUtil.isContractOpen() is true. The title
 * list sets both the tab labels and the adapter's item count. All setup, including the edit and
 * search buttons, happens in initData.
 */
package io.bhex.app.ui.market.ui

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import io.bhex.app.R
import io.bhex.app.base.BaseEmptyViewModel
import io.bhex.app.base.BaseFragment2
import io.bhex.app.base.ext.changeBlackMode
import io.bhex.app.base.ext.init
import io.bhex.app.databinding.FragmentFavoritesLayoutBinding
import io.bhex.app.ui.contract.utils.ContractUtil
import io.bhex.app.utils.IntentUtils

class FavoritesFragment : BaseFragment2<BaseEmptyViewModel, FragmentFavoritesLayoutBinding>() {
    lateinit var adapter: FragmentStateAdapter
    /**
     * Has one or two entries. Its size is the number of pages.
     */
    lateinit var title: ArrayList<String>

    override fun initData() {
        title = arrayListOf()
        title.add(getString(R.string.app_channel_spot))
        if (ContractUtil.isContractOpen())
            title.add(getString(R.string.string_contract))
        // Position 0 is the spot page and any other position is the contract page. Position 1
        // exists only when contracts are open.
        adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = title.size
            override fun createFragment(position: Int): Fragment {
                return if (position == 0) FavoritesSpotFragment.newInstance(getString(R.string.app_channel_spot))
                else FavoritesContractFragment.newInstance(getString(R.string.string_contract))
            }
        }

        // Binds the titles and adapter to the tab strip and view pager.
        binding.tab.init(title, adapter, binding.viewPager)

        binding.edit.setOnClickListener {
            IntentUtils.goEditOptional(requireActivity())
        }

        binding.search.setOnClickListener {
            IntentUtils.goSearch(requireActivity())
        }
    }

    override fun initView() {

    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume, not only at setup.
        binding.tab.changeBlackMode(requireActivity())
    }

}
