/*
 * Shows the contract markets as tabs. The perpetual tab is always present, and a paper-trading tab
 * is added only when contractSymbolMap contains the key checked below. Each tab title is passed to
 * ContractItemFragment.newInstance as its page, and the number of titles gives the page count. The
 * search button opens search, and onResume re-runs changeBlackMode on the tab bar.
 */
package io.bhex.app.ui.market.ui

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import io.bhex.app.R
import io.bhex.app.base.BaseEmptyViewModel
import io.bhex.app.base.BaseFragment2
import io.bhex.app.base.ext.changeBlackMode
import io.bhex.app.base.ext.init
import io.bhex.app.databinding.FragmentContractLayoutBinding
import io.bhex.app.utils.IntentUtils
import io.bhex.sdk.data_manager.AppConfigManager
import java.util.ArrayList

/*
 * 合约
 */
class ContractFragment : BaseFragment2<BaseEmptyViewModel, FragmentContractLayoutBinding>() {

    /**
     * This list holds the page titles and also defines the pages. Its size is the item count, and
     * each entry is passed to the page fragment.
     */
    lateinit var title: ArrayList<String>
    lateinit var adapter: FragmentStateAdapter


    override fun initData() {
        title = ArrayList()
        title.add(getString(R.string.string_perpetual))
        //demo 如果存在T币交易对参与模拟合约交易
        if (AppConfigManager.getInstance().contractSymbolMap.containsKey("TBTCTUSDT"))
            title.add(getString(R.string.string_paper_trading))

        adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return ContractItemFragment.newInstance(title[position])
            }

            override fun getItemCount(): Int {
                return title.size
            }
        }

        // The tabs are bound without a check because title always holds at least the perpetual
        // entry.
        binding.tabContract.init(
            title,
            adapter,
            binding.viewPager
        )

        //搜索
        binding.search.setOnClickListener {
            IntentUtils.goSearch(requireActivity())
        }

    }

    override fun initView() {

    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the contract tab bar is restyled each time the fragment
        // comes back.
        binding.tabContract.changeBlackMode(requireActivity())
    }
}
