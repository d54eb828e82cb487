/*
 * Shows grid-trading assets: a skeleton placeholder stays up until both the grid asset list and
 * the shared all-asset response have data. The grid list is reloaded on pull-to-refresh, on
 * resume, and whenever the shared all-asset data changes while this page is visible. setData
 * pushes the show or hide amounts flag into the list adapter and writes the grid total into the
 * balance header.
 */
package io.bhex.app.ui.asset.ui

import android.view.View

import io.bhex.app.base.BaseFragment2
import io.bhex.app.base.ext.init
import io.bhex.app.base.ext.setSkinColor
import io.bhex.app.databinding.FragmentBalanceGridLayoutBinding
import io.bhex.app.databinding.ItemBalanceTotalBinding
import io.bhex.app.ui.asset.AssetShowChange
import io.bhex.app.ui.asset.initItemBalanceTotal
import io.bhex.app.ui.asset.onResume
import io.bhex.app.ui.asset.setEstimatedValue
import io.bhex.app.ui.asset.adapter.GridAssetListAdapter
import io.bhex.app.ui.asset.viewmodel.GridViewModel
import io.bhex.app.ui.asset.viewmodel.allAssetResponseObservable
import io.bhex.app.ui.asset.viewmodel.assetShow
import io.bhex.app.ui.main.ui.MainActivity
import io.bhex.sdk.trade.bean.AllAssetResponse
import io.bhex.utils.Strings

class BalanceGridFragment : BaseFragment2<GridViewModel, FragmentBalanceGridLayoutBinding>() {

    override fun createObserver() {
        super.createObserver()

        // The list is only replaced while the page is visible, but the skeleton check runs on
        // every emission.
        viewModel.gridAssetListResponseObservable.observe(this) {
            if (isVisibleToUser()) {
                aiGridListAdapter.setNewInstance(it.toMutableList())
            }

            hideSkeleton()
        }

        // A change to the shared all-asset data triggers a grid list reload only when this page is
        // visible, so hidden tabs skip the extra request.
        allAssetResponseObservable.observe(this) {
            if (isVisibleToUser()) {
                viewModel.requestAllAsset()
            }
            hideSkeleton()
        }
    }

    private fun hideSkeleton() {
        // Both sources must be ready: if the grid list has loaded but coinAsset is empty, the
        // skeleton stays shown and the content stays hidden.
        if (viewModel.gridAssetListResponseObservable.value != null) {
            val allResp =
                allAssetResponseObservable.value as AllAssetResponse?

            val coinAsset = allResp?.coinAsset
            if (Strings.isNotEmpty(coinAsset)) {
                binding.includeSkeleton.root.visibility = View.GONE
                binding.include.root.visibility = View.VISIBLE
            }
        }
    }

    private fun setSkinColor() {
        binding.includeSkeleton.shimmerViewContainer.setSkinColor()
    }

    private val aiGridListAdapter = GridAssetListAdapter(arrayListOf())
    private lateinit var itemBalanceTotal: ItemBalanceTotalBinding

    override fun initData() {
    }

    override fun initView() {
        setSkinColor()
        binding.smartRefresh.setOnRefreshListener {
            viewModel.requestAllAsset()
            // The refresh spinner is closed after a 1000 ms delay whether or not the request has
            // returned.
            it.finishRefresh(1000)
        }

        // Toggling amount visibility in the header calls setData, so the list and the total are
        // redrawn with the new setting.
        itemBalanceTotal = requireActivity().initItemBalanceTotal(binding, object : AssetShowChange {
            override fun change() {
                setData()
            }
        })

        binding.include.textCreateBot.setOnClickListener {
            val instance = MainActivity.getInstance()
            instance?.goGridTrade("",null)
        }

        binding.include.recyclerView.init(activity, aiGridListAdapter, false)
        // The content starts hidden, and only hideSkeleton makes it visible.
        binding.include.root.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        setSkinColor()
        viewModel.requestAllAsset()

        // itemBalanceTotal is lateinit and set in initView, so this relies on initView having run
        // before the first resume.
        itemBalanceTotal.onResume()
        setData()
    }

    fun setData() {
        aiGridListAdapter.apply {
            setOpenEye(assetShow)
        }

        // When there is no response yet or gridTotalAsset is null, the header shows "0".
        val data = allAssetResponseObservable.value as AllAssetResponse?
        itemBalanceTotal.setEstimatedValue(data?.gridTotalAsset ?: "0")
    }
}
