/*
 * Shows the user's spot asset list and estimated total, filled from two sources: the view model's
 * adapter list and the shared all-asset response. A skeleton placeholder stays up until both
 * sources hold data, and then the content layout is shown. The search text and the
 * hide-small-balance toggle are written into the view model, which is then asked to rebuild its
 * list. On resume it requests assets and redraws from the cached values, and on logout it clears
 * the user's assets.
 */
package io.bhex.app.ui.asset.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Observer
import io.bhex.app.base.BaseFragment2
import io.bhex.app.base.ext.init
import io.bhex.app.base.ext.setSkinColor
import io.bhex.app.databinding.FragmentBalanceSpotLayoutBinding
import io.bhex.app.databinding.ItemBalanceTotalBinding
import io.bhex.app.ui.account.ui.TransferDialogFragment
import io.bhex.app.ui.asset.AssetShowChange
import io.bhex.app.ui.asset.adapter.AssetListAdapter
import io.bhex.app.ui.asset.initItemBalanceTotal
import io.bhex.app.ui.asset.onResume
import io.bhex.app.ui.asset.setEstimatedValue
import io.bhex.app.ui.asset.viewmodel.SpotViewModel
import io.bhex.app.ui.asset.viewmodel.allAssetResponseObservable
import io.bhex.app.ui.asset.viewmodel.assetShow
import io.bhex.app.utils.IntentUtils
import io.bhex.app.utils.KeyBoardUtil
import io.bhex.sdk.UserManager
import io.bhex.sdk.login.bean.UserInfoBean
import io.bhex.utils.Strings

/**
 * Registered as a login-state listener in initData and removed in onDestroy, so each registration
 * has a matching removal.
 */
class BalanceSpotFragment : BaseFragment2<SpotViewModel, FragmentBalanceSpotLayoutBinding>(), UserManager.UserLoginStateListener {

    private var assetListAdapter = AssetListAdapter(arrayListOf())
    private lateinit var itemBalanceTotal: ItemBalanceTotalBinding

    override fun createObserver() {
        viewModel.adapterListObservable.observe(this, Observer {
            // Updates that arrive while the fragment is hidden are dropped here. setData in
            // onResume then applies the latest cached values.
            if (isVisibleToUser()) {
                assetListAdapter.setNewInstance(it.toMutableList())
                hideSkeleton()
            }
        })
        allAssetResponseObservable.observe(this, Observer {
            if (isVisibleToUser()) {
                itemBalanceTotal.setEstimatedValue(it.coinAsset)
                hideSkeleton()
            }
        })
    }

    private fun hideSkeleton(){
        // Both values are required. If the list arrives first while coinAsset is still null or
        // empty, the skeleton stays until the total observer fires and calls this again.
        if (viewModel.adapterListObservable.value != null && Strings.isNotEmpty(allAssetResponseObservable.value?.coinAsset)){
            binding.includeSkeleton.root.visibility = View.GONE
            binding.include.root.visibility = View.VISIBLE
        }
    }

    override fun initData() {
        UserManager.getInstance().addUserLoginStateListeners(this)
    }

    private fun setSkinColor() {
        binding.includeSkeleton.shimmerViewContainer.setSkinColor()
    }

    override fun initView() {
        binding.smartRefresh.setOnRefreshListener {
            viewModel.getSpotAssetList()
            // The refresh indicator is closed after a fixed 1000 ms delay. This call does not wait
            // for getSpotAssetList to return its result.
            it.finishRefresh(1000)
        }
        // itemBalanceTotal is lateinit and set only here, so onResume and the observers depend on
        // initView having run first.
        itemBalanceTotal = requireActivity().initItemBalanceTotal(binding, object : AssetShowChange{
            override fun change() {
                setData()
            }
        })
        binding.include.wrap.setOnClickListener {
            binding.include.imageSearch.visibility = View.VISIBLE
            binding.include.llSearch.visibility = View.INVISIBLE
            // Clearing the text fires the TextWatcher, which resets searchText and refreshes the
            // list.
            binding.include.editSearch.setText("")
            KeyBoardUtil.closeKeybord(binding.include.editSearch)
        }
        binding.include.imageSearch.setOnClickListener {
            binding.include.imageSearch.visibility = View.GONE
            binding.include.llSearch.visibility = View.VISIBLE
            KeyBoardUtil.openKeybord(binding.include.editSearch)
        }
        binding.include.textHidSmallBalance.setOnClickListener {
            // The checked state is flipped by hand on each click, and the view model is then
            // updated from the new state.
            binding.include.textHidSmallBalance.isChecked = !binding.include.textHidSmallBalance.isChecked
            viewModel.isHideSmallBalance = binding.include.textHidSmallBalance.isChecked
            viewModel.notifyDataUpdate()
        }
        binding.include.editSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.searchText = s.toString()
                // INVISIBLE rather than GONE keeps the clear icon's space in the layout when the
                // text is empty.
                binding.include.imageClear.setVisibility(if (Strings.isEmpty(viewModel.searchText)) View.INVISIBLE else View.VISIBLE)
                viewModel.notifyDataUpdate()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
        })
        binding.include.imageClear.setOnClickListener {
            binding.include.editSearch.setText("")
        }
        binding.include.textDeposit.setOnClickListener {
            IntentUtils.goDepositCoin(activity)
        }
        binding.include.textTransfer.setOnClickListener {
            TransferDialogFragment().show(childFragmentManager, "dialog")
        }
        binding.include.textWithdraw.setOnClickListener {
            IntentUtils.goWithdraw(requireActivity())
        }
        binding.include.recyclerView.init(activity, assetListAdapter)
        assetListAdapter.setOnItemClickListener { _, _, position ->
            IntentUtils.goAssetDetail(requireContext(), assetListAdapter.data[position].tokenName)
        }
        // View state is restored from the view model so the toggle and the search filter line up
        // with it when the view is rebuilt.
        binding.include.textHidSmallBalance.isChecked = viewModel.isHideSmallBalance
        viewModel.searchText = binding.include.editSearch.text.toString()

        // The content starts hidden and is revealed only by hideSkeleton.
        binding.include.root.visibility = View.GONE
    }

    override fun loginState(login: Boolean, data: UserInfoBean?) {
        if (!login){
            viewModel.clearUserAsset()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        UserManager.getInstance().removeUserLoginStateListeners(this)
    }

    override fun onResume() {
        super.onResume()
        viewModel.getUserAssetList()
        setSkinColor()
        itemBalanceTotal.onResume()
        setData()
    }

    override fun onVisibleFirst() {
        super.onVisibleFirst()
        viewModel.getQuoteTokens()
    }

    /**
     * Called from onResume and from the eye-toggle callback. It reapplies the cached list, the
     * visibility flag and the total without a new request.
     */
    fun setData(){
        viewModel.adapterListObservable.value?.let {
            assetListAdapter.setNewInstance(it.toMutableList())
        }
        assetListAdapter.setOpenEye(assetShow)
        allAssetResponseObservable.value?.let {
            itemBalanceTotal.setEstimatedValue(it.coinAsset)
        }
        hideSkeleton()
    }
}
