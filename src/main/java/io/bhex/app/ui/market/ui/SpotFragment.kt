/*
 * Holds one ViewPager2 page per custom quote token name from AppConfigManager, each page being a
 * SpotItemFragment, with tabs bound to the pager and a search button. initData returns early when
 * the config or its token list is missing. onResume therefore retries initData while the title
 * list is still empty, and the adapter is created only once titles exist.
 */
package io.bhex.app.ui.market.ui

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import io.bhex.app.base.BaseEmptyViewModel
import io.bhex.app.base.BaseFragment2
import io.bhex.app.base.ext.changeBlackMode
import io.bhex.app.base.ext.init
import io.bhex.app.databinding.FragmentSpotLayoutBinding
import io.bhex.app.utils.IntentUtils
import io.bhex.sdk.data_manager.AppConfigManager

class SpotFragment : BaseFragment2<BaseEmptyViewModel, FragmentSpotLayoutBinding>() {
    var title: ArrayList<String> = ArrayList()
    lateinit var adapter: FragmentStateAdapter

    override fun initData() {
        val customQuoteToken =
            AppConfigManager.getInstance()?.mNewCoinPairListBean?.customQuoteToken ?: return
        title.clear()
        title.addAll(
            customQuoteToken.map { it.tokenName }
        )
        // Returning here leaves the lateinit adapter unset, so nothing may read it until titles
        // are loaded.
        if (title.isNullOrEmpty())return;
        adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return title.size
            }
            override fun createFragment(position: Int): Fragment {
                return SpotItemFragment.newInstance(title[position])
            }
        }
        binding.tab.init(title, adapter, binding.viewPager)
        binding.search.setOnClickListener(View.OnClickListener
        {
            IntentUtils.goSearch(requireActivity());
        });
    }

    override fun initView() {
        
    }

    override fun onResume() {
        super.onResume()
        binding.tab.changeBlackMode(requireActivity())
        // An empty title list marks an earlier failed load, so the pager is built at most once
        // after the config arrives.
        if (title.isEmpty())initData()
    }
}
