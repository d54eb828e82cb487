/*
 * Builds the perpetual-contract part of the asset screen: a total-value header, a tab strip that
 * swaps one list between contract accounts and open positions, and the available-balance and
 * unrealized-PNL figures. Data comes from two sources. The shared `allAssetResponseObservable`
 * supplies the estimated value and reveals content in place of the skeleton.
 * `ContractUserDataManager` listener callbacks, active only between `onResume` and `onPause`, call
 * `setData` on every change. `setData` needs `initView` to have run first, because it touches
 * `itemBalanceTotal` and the tabs, and the `assetShow` flag decides whether figures are shown or
 * masked.
 */
package io.bhex.app.ui.asset.ui

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.tabs.TabLayout

import io.bhex.app.R
import io.bhex.app.base.BaseEmptyViewModel
import io.bhex.app.base.BaseFragment2
import io.bhex.app.base.ext.init
import io.bhex.app.base.ext.setSkinColor
import io.bhex.app.databinding.FragmentBalanceContractLayoutBinding
import io.bhex.app.databinding.ItemBalanceTotalBinding
import io.bhex.app.ui.asset.AssetShowChange
import io.bhex.app.ui.asset.initItemBalanceTotal
import io.bhex.app.ui.asset.onResume
import io.bhex.app.ui.asset.setEstimatedValue
import io.bhex.app.ui.asset.viewmodel.allAssetResponseObservable
import io.bhex.app.ui.asset.viewmodel.assetShow
import io.bhex.app.ui.contract.adapter.ContractAssetAdapter
import io.bhex.app.ui.contract.adapter.ContractPositionSimpleAdapter
import io.bhex.app.ui.contract.utils.ContractUtil
import io.bhex.app.utils.DialogUtils
import io.bhex.app.utils.IntentUtils
import io.bhex.app.utils.SkinColorUtil
import io.bhex.sdk.contract.data.user.ContractAccountBean
import io.bhex.sdk.contract.data.user.Position
import io.bhex.sdk.data_manager.ContractUserDataChangeListener
import io.bhex.sdk.data_manager.ContractUserDataManager
import io.bhex.sdk.data_manager.RateDataManager

/**
 * 资产-永续合约
 */
class BalanceContractFragment : BaseFragment2<BaseEmptyViewModel, FragmentBalanceContractLayoutBinding>(),
    ContractUserDataChangeListener {
    /**
     * Assigned in `initView`, so anything that reaches `setData` or `onResume` before that would
     * fail on an uninitialized property.
     */
    private lateinit var itemBalanceTotal: ItemBalanceTotalBinding
    /**
     * Both adapters are built once, at construction, from the lists the manager singleton returns
     * at that moment.
     */
    private val contractPositionAdapter = ContractPositionSimpleAdapter(ContractUserDataManager.getInstance().positionRealityList)
    private val contractAssetAdapter = ContractAssetAdapter(ContractUserDataManager.getInstance().accountRealityList)

    override fun initData() {
    }

    override fun initView() {
        // The header's show/hide toggle re-runs `setData`, so the masked or visible figures below
        // follow the header state.
        itemBalanceTotal = requireActivity().initItemBalanceTotal(binding, object : AssetShowChange {
            override fun change() {
                setData()
            }
        })
        binding.smartRefresh.setOnRefreshListener {
            // Only closes the pull-to-refresh indicator after 1000 ms; nothing is reloaded here,
            // because fresh data arrives through the listener and observer.
            it.finishRefresh(1000)
        }
        // Clearing first keeps a repeated `initView` from stacking duplicate tabs; index 0 is
        // assets and index 1 is positions, and `setData` relies on that order.
        binding.include.tabContract.removeAllTabs()
        binding.include.tabContract.addTab(binding.include.tabContract.newTab().setText(getString(R.string.string_assets)))
        binding.include.tabContract.addTab(binding.include.tabContract.newTab().setText(getString(R.string.string_positions)))
        binding.include.tabContract.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Each switch re-binds the recycler to the chosen adapter and pushes the current
                // `assetShow` flag, since only the selected adapter is refreshed by `setData`.
                if (tab.position == 1) {
                    contractPositionAdapter.setOpenEye(assetShow)
                    binding.include.recyclerView.init(activity, contractPositionAdapter)
                } else {
                    contractAssetAdapter.setOpenEye(assetShow)
                    binding.include.recyclerView.init(activity, contractAssetAdapter)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // The clicked row is read back from the adapter's data and cast, so the detail screen gets
        // that account's currency and account id.
        contractAssetAdapter.setOnItemClickListener { _: BaseQuickAdapter<*, *>?, _: View?, position: Int ->
            IntentUtils.goContactAssetDetails(requireContext(),
                (contractAssetAdapter.data[position] as ContractAccountBean).currency,
                (contractAssetAdapter.data[position] as ContractAccountBean).accountId)
        }
        // Only child views with these two ids react; clicks on other child views fall through the
        // `when` and are ignored.
        contractPositionAdapter.setOnItemChildClickListener { _: BaseQuickAdapter<*, *>?, view: View, position: Int ->
            when (view.id) {
                R.id.imageShare -> IntentUtils.goContactShare(requireActivity(), contractPositionAdapter.data[position] as Position)
                R.id.textUnrealizedPNL -> DialogUtils.showDialogTips(context, getString(R.string.string_reminder), getString(R.string.string_unrealized_profit))
            }
        }
        binding.include.textTransfer.setOnClickListener { IntentUtils.goTransferSpot2Contract(requireContext(), "") }
        binding.include.textTrade.setOnClickListener { IntentUtils.goPerpetualContractTrade(requireActivity()) }
        binding.include.recyclerView.init(activity, contractAssetAdapter)
        // Real content stays hidden behind the skeleton until an asset response exists, which
        // either the observer or `setData` detects.
        binding.include.root.visibility = View.GONE
    }

    override fun createObserver() {
        super.createObserver()
        allAssetResponseObservable.observe(this) {
            val assetBean = it ?: return@observe
            // Updates made while the fragment is not visible are skipped here; `setData` on the
            // next resume reads the stored value and reveals the content.
            if (isVisibleToUser()) {
                itemBalanceTotal.setEstimatedValue(assetBean.futuresCoinAsset)
                binding.includeSkeleton.root.visibility = View.GONE
                binding.include.root.visibility = View.VISIBLE
            }
        }

    }

    override fun positionChange(list: List<Position>) {
        setData()
    }

    override fun accountChange(list: List<ContractAccountBean>) {
        setData()
    }

    override fun onResume() {
        super.onResume()
        setSkinColor()
        // Registering in `onResume` and removing in `onPause` limits callbacks to the resumed
        // state, and the `setData` that follows catches changes missed while paused.
        ContractUserDataManager.getInstance().addContractUserDataChangeListener(this)
        setData()
        itemBalanceTotal.onResume()
    }

    override fun onPause() {
        super.onPause()
        ContractUserDataManager.getInstance().removeContractUserDataChangeListener(this)
    }


    /**
     * Called from the header toggle, both manager callbacks and `onResume`.
     */
    fun setData() {
        val coinName = RateDataManager.getInstance().currentCryptoName
        val position = ContractUserDataManager.getInstance().positionRealityList
        val tabAt = binding.include.tabContract.getTabAt(1)
        if (tabAt != null) {
            // With 3 open positions the tab uses the counted label with 3; with none it falls back
            // to the plain label.
            tabAt.text = if (position.isEmpty()) getString(R.string.string_positions) else getString(R.string.string_positions_d, position.size)
        }

        // Only the adapter on screen gets the eye flag now; the other picks it up when its tab is
        // selected.
        if (binding.include.tabContract.selectedTabPosition == 0) {
            contractAssetAdapter.setOpenEye(assetShow)
        } else {
            contractPositionAdapter.setOpenEye(assetShow)
        }
        allAssetResponseObservable.value?.let {
            itemBalanceTotal.setEstimatedValue(it.futuresCoinAsset)
        }

        if (assetShow) {
            binding.include.textContractTotalBalance.text = getString(R.string.string_total_available, coinName)
            binding.include.textContractUnrealizedPNL.text = getString(R.string.string_unrealized_pnl) + " (" + coinName + ")"
            // Both raw figures are turned into strings and passed through `usdtToTokenPrice` to
            // show them in the currency named by `coinName`.
            val available = ContractUserDataManager.getInstance().available.toString() + ""
            val urPNL = ContractUserDataManager.getInstance().urPNL.toString() + ""
            binding.include.textContractTotalBalanceValue.text = RateDataManager.getInstance().usdtToTokenPrice(available)
            binding.include.textContractUnrealizedPNLValue.text = ContractUtil.getString(RateDataManager.getInstance().usdtToTokenPrice(urPNL))
            // The colour comes from the numeric `urPNL`, not from the converted text.
            binding.include.textContractUnrealizedPNLValue.setTextColor(ContractUtil.getColor0(requireContext(), ContractUserDataManager.getInstance().urPNL))
        } else {
            // Masked mode also resets the PNL colour to the neutral text colour, so an earlier
            // profit or loss colour does not remain on the stars.
            binding.include.textContractTotalBalanceValue.text = getString(R.string.string_star_star)
            binding.include.textContractUnrealizedPNLValue.text = getString(R.string.string_star_star)
            binding.include.textContractUnrealizedPNLValue.setTextColor(SkinColorUtil.getBlackTextColor(requireContext()))
        }
        // This covers the case where the response arrived while the observer skipped it because
        // the fragment was not visible.
        if (allAssetResponseObservable.value != null) {
            binding.includeSkeleton.root.visibility = View.GONE
            binding.include.root.visibility = View.VISIBLE
        }

    }


    /**
     * Runs on every resume, so a theme change made elsewhere reaches the tabs and the shimmer
     * skeleton.
     */
    private fun setSkinColor() {
        binding.include.tabContract.setTabTextColors(SkinColorUtil.getGreyTextNew(context),
            SkinColorUtil.getTextNew(context))
        binding.includeSkeleton.shimmerViewContainer.setSkinColor()
    }

}
