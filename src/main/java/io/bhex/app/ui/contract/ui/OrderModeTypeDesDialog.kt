/*
 * Shows a read-only help dialog with one scrollable tab per order type. Tapping a tab shows that
 * type's description below it. Labels and descriptions come from string resources kept in one
 * ordered map. Selecting a tab looks its label up in that map. Both the close icon and the confirm
 * button only dismiss.
 */
package io.bhex.app.ui.contract.ui

import androidx.fragment.app.FragmentManager

import com.google.android.material.tabs.TabLayout

import io.bhex.app.R
import io.bhex.app.base.BaseDialogFragment
import io.bhex.app.databinding.DialogContractOrderTypeLayoutBinding
import io.bhex.app.utils.CommonUtil
import io.bhex.app.utils.SkinColorUtil
import io.bhex.mvvm.base.BaseViewModel

class OrderModeTypeDesDialog : BaseDialogFragment<BaseViewModel, DialogContractOrderTypeLayoutBinding>() {


    companion object {


        fun showDialog(manager: FragmentManager) {
            OrderModeTypeDesDialog().show(manager, "dialog")
        }
    }


    override fun initData() {

    }

    override fun initView() {

        // The map keeps insertion order, so tabs appear as limit, market, post-only, stop-limit,
        // stop-market. If two labels resolve to the same text, the later entry overwrites the
        // earlier one and only one tab is made.
        val tips = LinkedHashMap<String, String>()
        tips[getString(R.string.string_contract_limit)] = getString(R.string.string_limit_tips)
        tips[getString(R.string.string_contract_market)] = getString(R.string.string_market_tips)
        tips[getString(R.string.string_post_only)] = getString(R.string.string_post_only_tips)
        tips[getString(R.string.string_stop_limit)] =
            getString(R.string.string_a_stop_limit_order)
        tips[getString(R.string.string_stop_market)] = getString(R.string.string_a_stop_order)


        tips.keys.forEach {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(it))
        }

        binding.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
        binding.tabLayout.tabGravity = TabLayout.GRAVITY_CENTER
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabReselected(tab: TabLayout.Tab) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                // The tab label is the lookup key, so a label with no entry sets the text to null
                // and clears the view.
                binding.textContent.text = tips[tab.text]
            }
        })

        // The first tab became selected while tabs were added, before this listener existed, so
        // its description is filled in by hand.
        binding.textContent.text = tips[binding.tabLayout.getTabAt(0)?.text]

        binding.ivClose.setOnClickListener { dismiss() }

        binding.btnSure.setOnClickListener { dismiss() }

        // Only the unselected colour follows dark mode; the selected colour is always
        // green_grid_text.
        binding.tabLayout.setTabTextColors(
            SkinColorUtil.getColor(
                context, if (CommonUtil.isBlackMode()) {
                    R.color.dark_night
                } else {
                    R.color.dark666666
                }
            ),
            SkinColorUtil.getColor(
                context,
                R.color.green_grid_text
            )
        )

    }


}
