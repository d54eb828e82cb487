/*
 * Builds a two-tab details screen for one robot, identified by the "robotId" intent extra. The
 * same list of titles drives both the tab labels and the page count, and the adapter creates a
 * parameters page at position 0 and a transactions page at every other position. Both pages get
 * the same robot id.
 */
package io.bhex.app.ui.grid.ui

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import io.bhex.app.R
import io.bhex.app.base.BaseActivity2
import io.bhex.app.base.BaseEmptyViewModel
import io.bhex.app.base.ext.init
import io.bhex.app.databinding.ActivityCommonOrdersLayoutBinding

class HistoryBotDetailsActivity : BaseActivity2<BaseEmptyViewModel, ActivityCommonOrdersLayoutBinding>() {
    override fun initView() {
        binding.topBar.setLeftImg(R.mipmap.btn_head_back)
        binding.topBar.setLeftOnClickListener { onBackPressed() }
        binding.topBar.setTitleGravity()
        binding.topBar.setTitle(getString(R.string.string_details))
        binding.topBar.rootView.setBackgroundColor(getStatusBarColor())
        binding.rvRoot.setBackgroundColor(getStatusBarColor())
        // The id may be null if the extra is absent. It is passed on unchanged to both pages.
        val robotId = intent.getStringExtra("robotId")
        // The order of titles must match the position check in createFragment: index 0 is the
        // parameters page and index 1 is the transactions page.
        val items = ArrayList<String>()
        items.add(getString(R.string.string_parameters))
        items.add(getString(R.string.string_bots_transactions))
        val itemAdapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                // The transactions page gets true as its second argument here, while
                // RunBotDetailsActivity passes false.
                return if (position == 0) HistoryBotOrdersFragment.getInstance(robotId) else BotTransactionsFragment.getInstance(robotId, true)
            }

            // The page count is taken from the title list, so tabs and pages stay the same in
            // number.
            override fun getItemCount() = items.size
        }
        binding.viewPager.init(itemAdapter,false,false,items.size)
        // attach comes after the view pager is set up because TabLayoutMediator needs the
        // ViewPager2 to have an adapter when attaching.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position -> tab.text = items[position] }.attach()
        binding.tabLayout.tabMode = TabLayout.MODE_FIXED
        binding.tabLayout.tabGravity = TabLayout.GRAVITY_FILL
    }

    override fun initData() {
    }
}
