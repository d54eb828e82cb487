/*
 * Hosts the asset screen's tab pager: six localized titles are stored in one list, which both
 * names the tabs and decides which child fragment each page gets. Each go method finds a title's
 * index in that list and moves the ViewPager2 to it. initView fills the list and wires the
 * adapter, so tab switching only works after it has run. A TimerLifecycle observer re-requests all
 * asset data, and each resume restyles the tab bar and shows a toast when the network is down.
 */
package io.bhex.app.ui.asset.ui

import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import io.bhex.app.R
import io.bhex.app.base.BaseFragment2
import io.bhex.app.base.ext.changeBlackMode
import io.bhex.app.base.ext.init
import io.bhex.app.databinding.FragmentBalanceLayoutBinding
import io.bhex.app.flutter.OpenFlutterPage
import io.bhex.app.ui.asset.viewmodel.BalanceViewModel
import io.bhex.app.utils.IntentUtils
import io.bhex.app.utils.NetWorkStatus
import io.bhex.baselib.utils.ToastUtils
import io.bhex.utils.timer.TimerLifecycle

import java.util.ArrayList

/**
 * The title list is public and is filled only in initView, so it is empty until the view is set
 * up.
 */
class BalanceFragment : BaseFragment2<BalanceViewModel, FragmentBalanceLayoutBinding>() {
    private val overview by lazy { getString(R.string.string_overview) }
    private val spot by lazy { getString(R.string.app_channel_spot) }
    private val contract by lazy { getString(R.string.app_channel_contract) }
    private val earn by lazy { getString(R.string.string_pro_earn) }
    private val grid by lazy { getString(R.string.string_grid) }
    private val subAccount by lazy { getString(R.string.string_sub_account) }
    val title = ArrayList<String>()

    /**
     * The index comes from a string match against the title list; a tab that is not found (-1),
     * for example before initView, leaves the current page unchanged.
     */
    private fun goTab(tab: String) {
        val index = title.indexOf(tab)
        if (index >= 0) {
            binding.viewPager.currentItem = index
        }
    }

    fun goBalance() {
        goTab(overview)
    }

    fun goSpotBalance() {
        goTab(spot)
    }

    fun goContractBalance() {
        goTab(contract)
    }

    fun goProEarnBalance() {
        goTab(earn)
    }

    fun goGridBalance() {
        goTab(grid)
    }

    fun goSubAccountBalance() {
        goTab(subAccount)
    }

    override fun initData() {
        // TimerLifecycle is registered as a lifecycle observer with 5000 as its argument, and its
        // callback makes the view model request all assets again.
        lifecycle.addObserver(TimerLifecycle(5000) {
            viewModel.requestAllAsset()
        })
    }

    override fun initView() {
        binding.imageScan.setOnClickListener {
            IntentUtils.goScan(requireActivity(), 19)
        }

        binding.imageHistory.setOnClickListener {
            OpenFlutterPage.transferHistoryPage(requireActivity())
        }

        // The order of these adds sets the tab order, so overview is page 0 and the sub-account
        // tab is page 5.
        title.add(overview)
        title.add(spot)
        title.add(contract)
        title.add(earn)
        title.add(grid)
        title.add(subAccount)

        val adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                // The page type is chosen by matching the title text; any title not matched above,
                // which here is only subAccount, falls through to the sub-account page.
                return when (title[position]) {
                    overview -> BalanceOverviewFragment()
                    spot -> BalanceSpotFragment()
                    contract -> BalanceContractFragment()
                    earn -> BalanceEarnFragment()
                    grid -> BalanceGridFragment()
                    else -> BalanceSubAccountFragment()
                }
            }

            override fun getItemCount(): Int {
                return title.size
            }
        }
        binding.tab.init(title, adapter, binding.viewPager)
        // The font is set per index after init has created the tab views; getTitleView may return
        // null, and that index is then skipped.
        title.forEachIndexed { index, _ ->
            binding.tab.getTitleView(index)?.typeface =
                ResourcesCompat.getFont(requireContext(), R.font.din_medium)
        }
    }

    override fun onResume() {
        super.onResume()
        binding.tab.changeBlackMode(requireActivity())

        if (!NetWorkStatus.isConnected(activity)) {
            ToastUtils.showShort(
                activity,
                resources.getString(R.string.hint_network_not_connect)
            )
        }
    }
}
