/*
 * Shows the user's fixed and flexible earn holdings on the asset balance screen, with an estimated
 * total, yesterday's PnL and a two-tab list backed by one adapter per tab. Data comes from two
 * observables, the view model's earn balance and the shared all-asset response, and both lead into
 * setData, which fills the texts, the tab counts and the adapter lists. The content stays hidden
 * behind a skeleton until both values exist. onResume asks for the earn list again, rebinds the
 * adapter for the selected tab and renders whatever is already cached.
 */
package io.bhex.app.ui.asset.ui

import android.view.View

import com.google.android.material.tabs.TabLayout

import io.bhex.app.R
import io.bhex.app.base.BaseFragment2
import io.bhex.app.base.ext.init
import io.bhex.app.base.ext.setSkinColor
import io.bhex.app.databinding.FragmentBalanceEarnLayoutBinding
import io.bhex.app.databinding.ItemBalanceTotalBinding
import io.bhex.app.flutter.OpenFlutterPage
import io.bhex.app.ui.asset.AssetShowChange
import io.bhex.app.ui.asset.adapter.EarnFixAdapter
import io.bhex.app.ui.asset.adapter.EarnFlexAdapter
import io.bhex.app.ui.asset.initItemBalanceTotal
import io.bhex.app.ui.asset.onResume
import io.bhex.app.ui.asset.setEstimatedValue
import io.bhex.app.ui.asset.viewmodel.EarnViewModel
import io.bhex.app.ui.asset.viewmodel.allAssetResponseObservable
import io.bhex.app.ui.asset.viewmodel.assetShow
import io.bhex.app.utils.DialogUtils
import io.bhex.app.utils.IntentUtils
import io.bhex.app.utils.NumberUtils
import io.bhex.app.utils.SkinColorUtil
import io.bhex.sdk.data_manager.RateDataManager
import io.bhex.sdk.earn.bean.response.AssetBalanceResponse
import io.bhex.sdk.trade.bean.AllAssetResponse
import io.bhex.utils.Strings

class BalanceEarnFragment : BaseFragment2<EarnViewModel, FragmentBalanceEarnLayoutBinding>() {

    private lateinit var itemBalanceTotal: ItemBalanceTotalBinding

    /**
     * Both adapters start with empty lists and the current assetShow; setData later replaces their
     * lists and eye state, while initView attaches their click listeners once.
     */
    private var earnFixAdapter = EarnFixAdapter(assetShow, ArrayList())
    private var earnFlexAdapter = EarnFlexAdapter(assetShow, ArrayList())

    override fun initData() {
    }

    override fun createObserver() {
        super.createObserver()
        // The emitted value is ignored because setData reads earnAssetBalanceObservable.value
        // itself, so each emission re-renders the whole page.
        viewModel.earnAssetBalanceObservable.observe(this, {
            setData()

        })
        allAssetResponseObservable.observe(this, {
            // Updates that arrive while the fragment is not visible are skipped here; setData
            // picks up the latest value on the next onResume.
            if (isVisibleToUser) {
                setEstimatedValue(it)
            }
        })
    }

    private fun setEstimatedValue(it: AllAssetResponse) {
        // The total is the finance asset plus the staking asset; if the sum comes back empty, "0"
        // is shown instead.
        var total = NumberUtils.add2(it.financeAsset, it.stakingAsset)
        if (Strings.isEmpty(total)) {
            total = "0"
        }
        itemBalanceTotal.setEstimatedValue(total)
    }


    override fun initView() {
        // The AssetShowChange callback re-runs setData, so the PnL and the list amounts are masked
        // or revealed whenever the header's eye state changes.
        itemBalanceTotal = requireActivity().initItemBalanceTotal(binding, object : AssetShowChange {
            override fun change() {
                setData()
            }
        })

        binding.smartRefresh.setOnRefreshListener { refresh ->
            refresh.finishRefresh(1000)
        }
        // The tabs are rebuilt so that index 0 is always fixed and index 1 is flexible, which
        // onTabSelected, onResume and setData all rely on.
        binding.include.tabEarn.removeAllTabs()
        binding.include.tabEarn.addTab(binding.include.tabEarn.newTab().setText(getString(R.string.string_fixed)))
        binding.include.tabEarn.addTab(binding.include.tabEarn.newTab().setText(getString(R.string.string_flexible_term_1)))
        binding.include.tabEarn.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {

            }
            override fun onTabSelected(tab: TabLayout.Tab) {
                // This reads selectedTabPosition instead of the tab argument and rebinds the
                // RecyclerView to the matching adapter.
                if (binding.include.tabEarn.selectedTabPosition == 0) {
                    binding.include.recyclerView.init(activity, earnFixAdapter)
                } else {
                    binding.include.recyclerView.init(activity, earnFlexAdapter)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }
        })
        // In fixed rows, only a tap on the amount title reacts, and it opens an explanatory tips
        // dialog.
        earnFixAdapter.setOnItemChildClickListener { _, view, _ ->
            when (view.id) {
                R.id.textAmountTitle -> {
                    DialogUtils.showDialogTips(activity, getString(R.string.string_estimated_settled_earnings_info),
                            getString(R.string.string_confirm), true, null)
                }
            }

        }

        // position indexes earnFlexAdapter.data; redeem passes the whole item, and re-order passes
        // its productType, productId and stakeOrderId.
        earnFlexAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.btnRedeem -> {
                    IntentUtils.goEarnRedeem1(requireActivity(), earnFlexAdapter.data[position])
                }
                R.id.btnReOrder -> {
                    IntentUtils.goEarnStep1(requireActivity(), earnFlexAdapter.data[position].productType,
                            earnFlexAdapter.data[position].productId,
                            earnFlexAdapter.data[position].stakeOrderId)
                }
            }
        }
        earnFixAdapter.setOnItemClickListener { _, _, position ->
            goEarnDetailPage(earnFixAdapter.data[position])
        }

        earnFlexAdapter.setOnItemClickListener { _, _, position ->
            goEarnDetailPage(earnFlexAdapter.data[position])
        }

        binding.include.textGetEarn.setOnClickListener {
            IntentUtils.goEarnHome(requireActivity())
        }
        // The fixed tab is bound first, and the content root stays hidden until setData has both
        // data sets.
        binding.include.recyclerView.init(activity, earnFixAdapter)
        binding.include.root.visibility = View.GONE
    }

    private fun goEarnDetailPage(item: AssetBalanceResponse.Data.ItemListBean) {
        OpenFlutterPage.balanceEarnDetailPage(requireActivity(), item)
    }

    override fun onResume() {
        super.onResume()
        setSkinColor()
        // The request result arrives later through the observer, and the setData call below
        // renders cached values straight away.
        viewModel.getCoinPlusAssetList()
        itemBalanceTotal.onResume()
        if (binding.include.tabEarn.selectedTabPosition == 0) {
            binding.include.recyclerView.init(activity, earnFixAdapter)
        } else {
            binding.include.recyclerView.init(activity, earnFlexAdapter)
        }
        setData()
    }

    private fun setSkinColor() {
        binding.include.tabEarn.setTabTextColors(SkinColorUtil.getGreyTextNew(context), SkinColorUtil.getTextNew(context))
        binding.includeSkeleton.shimmerViewContainer.setSkinColor()
    }

    /**
     * This must run after initView, because setEstimatedValue uses the lateinit itemBalanceTotal.
     */
    fun setData() {
        viewModel.apply {
            val res = earnAssetBalanceObservable.value
            if (res != null) {
                val cryptoName = RateDataManager.instance.currentCryptoName

                // The label ends with the current crypto name in parentheses.
                binding.include.textYesterdayPnl.text = getString(R.string.string_yesterday_s_pnl) + " (" + cryptoName + ")"


                // When assetShow is false, stars replace the PnL; a null yesterdayPnl is passed to
                // the conversion as "--".
                if (assetShow) {
                    binding.include.textYesterdayPnlValue.text = RateDataManager.instance.usdtToTokenPrice(res.data?.yesterdayPnl ?: "--")
                } else {
                    binding.include.textYesterdayPnlValue.text = getString(R.string.string_star_star)
                }
                // Tab titles carry item counts, so three fixed items give the fixed label followed
                // by "(3)"; a null or empty list keeps the plain label.
                if (res.data?.fixedList.isNullOrEmpty()) {
                    binding.include.tabEarn.getTabAt(0)?.text = getString(R.string.string_fixed)
                } else {
                    binding.include.tabEarn.getTabAt(0)?.text = getString(R.string.string_fixed) + "(" + res.data?.fixedList?.size + ")"
                }
                if (res.data?.flexibleList.isNullOrEmpty()) {
                    binding.include.tabEarn.getTabAt(1)?.text = getString(R.string.string_flexible_term_1)
                } else {
                    binding.include.tabEarn.getTabAt(1)?.text = getString(R.string.string_flexible_term_1) + "(" + res.data?.flexibleList?.size + ")"
                }


                // Each adapter gets the current eye state together with its new list, which may be
                // null when the response has no data.
                earnFixAdapter.setOpenEye(assetShow)
                earnFixAdapter.setList(res.data?.fixedList)
                earnFlexAdapter.setOpenEye(assetShow)
                earnFlexAdapter.setList(res.data?.flexibleList)
            }
            val allAssetResponse = allAssetResponseObservable.value
            if (allAssetResponse != null) {
                setEstimatedValue(allAssetResponse)
            }
            // Show the content only once both balance and total asset data have arrived
            if(earnAssetBalanceObservable.value!=null&&allAssetResponseObservable.value!=null){
                binding.include.root.visibility = View.VISIBLE
                binding.includeSkeleton.root.visibility = View.GONE
            }
        }
    }


}
