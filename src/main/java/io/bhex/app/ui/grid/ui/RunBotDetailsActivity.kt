/*
 * Builds a two-tab details screen for one robot from the "robotId" and "symbols" intent extras.
 * Page 0 lists the robot's orders and uses both extras. Every other position shows its
 * transactions and uses only the id, with false as the second argument. Tab labels come from a
 * title list, while the page count is a fixed 2.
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

class RunBotDetailsActivity : BaseActivity2<BaseEmptyViewModel, ActivityCommonOrdersLayoutBinding>() {
    override fun initView() {
        binding.topBar.setLeftImg(R.mipmap.btn_head_back)
        binding.topBar.setLeftOnClickListener { onBackPressed() }
        binding.topBar.setTitleGravity()
        binding.topBar.setTitle(getString(R.string.string_details))
        binding.topBar.rootView.setBackgroundColor(getStatusBarColor())
        binding.rvRoot.setBackgroundColor(getStatusBarColor())
        val robotId = intent.getStringExtra("robotId")
        // This extra is forwarded only to the orders page.
        val symbols = intent.getStringExtra("symbols")
        val items = ArrayList<String>()
        items.add(getString(R.string.string_bots_orders))
        items.add(getString(R.string.string_bots_transactions))
        val itemAdapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                // Position 0 gets the orders page with the robot id and symbols. Any other
                // position gets the transactions page flagged false.
                return if (position == 0) BotOrdersFragment.getInstance(robotId, symbols) else BotTransactionsFragment.getInstance(robotId, false)
            }

            // The count is fixed rather than taken from items, so it must stay equal to the number
            // of titles, because the mediator looks up items by page position.
            override fun getItemCount() = 2
        }
        binding.viewPager.init(itemAdapter,false,false,items.size)
        // Each tab is labelled from items by position once the adapter is in place.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position -> tab.text = items[position] }.attach()
        // Fixed mode with fill gravity splits the width evenly between the two tabs.
        binding.tabLayout.tabMode = TabLayout.MODE_FIXED
        binding.tabLayout.tabGravity = TabLayout.GRAVITY_FILL
    }

    override fun initData() {

    }
}
