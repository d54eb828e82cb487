/*
 * Shows combined spot and contract search results and lets the user toggle a favorite or open an
 * item. Results are rebuilt on a cached background thread from the activity-shared search view
 * model when the search input changes, the page resumes, or a favorites list load succeeds. The
 * adapter receives them on completion. Live updates from notifyDataSetChanged repaint rows only
 * while the user is not touching the scroll view and the list is idle. onResume subscribes to
 * trade statistics and both favorite observers, and onPause undoes each.
 */
package io.bhex.app.ui.market.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MotionEvent
import io.bhex.app.R
import io.bhex.app.base.BaseEmptyViewModel
import io.bhex.app.base.BaseFragment2
import io.bhex.app.base.ext.init
import io.bhex.app.databinding.FragmentSearchNewAllLayoutBinding
import io.bhex.app.ui.contract.utils.ContractUtil
import io.bhex.app.ui.contract.viewmodel.LastPriceViewModel
import io.bhex.app.ui.market.TabMapInstance
import io.bhex.app.ui.market.adapter.SearchSectionQuickAdapter
import io.bhex.app.ui.market.viewmodel.SearchViewModel
import io.bhex.baselib.constant.AppData
import io.bhex.sdk.data_manager.AppConfigManager
import io.bhex.sdk.favorite.BaseFavorite
import io.bhex.sdk.favorite.ContractFavorite
import io.bhex.sdk.favorite.FavoriteDataStatusChangeListener
import io.bhex.sdk.favorite.SpotFavorite
import io.bhex.sdk.login.UserInfo
import io.bhex.sdk.quote.bean.SearchBaseBean
import io.bhex.sdk.quote.bean.SearchBeanResponse
import io.bhex.utils.ThreadUtilsEx
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ThreadUtils

class SearchMarketAllFragment : BaseFragment2<BaseEmptyViewModel, FragmentSearchNewAllLayoutBinding>(),
    FavoriteDataStatusChangeListener {
    /**
     * Stores the title under the "title" key, which initView reads back.
     */
    companion object {
        @JvmStatic
        fun newInstance(titleName: String): SearchMarketAllFragment {
            val args = Bundle()
            args.putString("title", titleName)
            val fragment = SearchMarketAllFragment()
            fragment.arguments = args
            return fragment
        }
    }

    var title = ""
    /**
     * False while a finger is down on nvScorll. Set back to true on up or cancel and around item
     * child clicks. It feeds isPageIdle.
     */
    var isNotTouch = true


    /**
     * Both view models are scoped to the host activity, so this fragment reuses whatever instance
     * the activity already holds.
     */
    private val lastPriceViewModel by lazy {
        ViewModelProvider(requireActivity()).get(LastPriceViewModel::class.java)
    }
    private val searchViewModel by lazy {
        ViewModelProvider(requireActivity()).get(SearchViewModel::class.java)
    }

    var adapter = SearchSectionQuickAdapter(ArrayList())

    /**
     * Picks the spot or contract favorite store. When logged out, cancelFavorite or saveFavorite
     * are keyed by symbolId alone. When logged in, removeSFavorite or createSFavorite also take
     * exchangeId. The progress dialog shown here is dismissed by onFavoriteDataStatusChange or
     * initListData.
     */
    private fun closeOrCreateFavorite(isSpot: Boolean, symbolId: String, exchangeId: String, isRemove: Boolean) {
        showProgressDialog("", "")
        val favorite: BaseFavorite = if (isSpot) {
            SpotFavorite.getInstance()
        } else {
            ContractFavorite.getInstance()
        }
        if (!UserInfo.isLogin()) {
            if (isRemove) {
                favorite.cancelFavorite(symbolId)
            } else {
                favorite.saveFavorite(symbolId)
            }
        } else {
            if (isRemove) {
                favorite.removeSFavorite(exchangeId, symbolId)
            } else {
                favorite.createSFavorite(exchangeId, symbolId)
            }
        }
    }


    /**
     * The lock covers only submitting the task; doInBackground runs afterwards on a pooled thread.
     */
    @Synchronized
    private fun getSearchALLBeanDataOnIoThread() {
        ThreadUtilsEx.executeByCached(object : ThreadUtils.SimpleTask<ArrayList<SearchBaseBean>>() {
            override fun doInBackground(): ArrayList<SearchBaseBean> {
                return initListData()
            }

            // ThreadUtils delivers onSuccess on the main thread, and the whole list is replaced at
            // once.
            override fun onSuccess(result: ArrayList<SearchBaseBean>) {
                adapter.setList(result)
            }

        })
    }

    /**
     * Runs on the background thread. The input is trimmed, so "  btc " searches "btc". The
     * contract-open flag tells getSearchALLData whether contract results apply.
     */
    private fun initListData(): ArrayList<SearchBaseBean> {
        dismissProgressDialog()
        val key = searchViewModel.searchInput.value.toString().trim()
        TabMapInstance.getInstance().handleSocketSearchNewALLListContract(lastPriceViewModel)
        return searchViewModel.getSearchALLData(key, ContractUtil.isContractOpen())
    }

    override fun createObserver() {
        super.createObserver()
        val tradeStatisticsDataObservable = lastPriceViewModel.tradeStatisticsDataObservable
        // Every statistics emission is forwarded with the configured contract list.
        tradeStatisticsDataObservable.observe(this) {
            TabMapInstance.getInstance()
                .handleSocketSearchNewListContract1(
                    lastPriceViewModel.tradeStatisticsDataObservable.value,
                    AppConfigManager.getInstance().allBean.data.contract
                )
        }
        val notifyDataSetChanged = searchViewModel.notifyDataSetChanged
        notifyDataSetChanged.observe(this) {
            // Updates arriving while the user touches or scrolls, or while the page is hidden, are
            // dropped, not queued. For example, a one-name set such as ["BTC/USDT"] repaints only
            // rows whose getShowName is in it, while any other size redraws every row.
            if (isPageIdle() && isVisibleToUser()) {
                if (it.size == 1) {
                    // The cast throws if an adapter row is not a SearchBaseBean.
                    adapter.data.forEachIndexed { index, any ->
                        any as SearchBaseBean
                        if (it.contains(any.getShowName())) {
                            adapter.notifyItemChanged(index)
                        }
                    }
                } else {
                    adapter.notifyDataSetChanged()
                }
            }
        }

    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initData() {
        val searchInput = searchViewModel.searchInput
        searchInput.observe(this) {
            // Input changes while hidden are skipped; onResume reloads the list anyway.
            if (isVisibleToUser()) {
                getSearchALLBeanDataOnIoThread()
            }
        }
        // Track whether the user is touching the scroll view; only idle pages refresh rows
        binding.nvScorll.setOnTouchListener { v, event ->
            isNotTouch = event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL
            // Returning false leaves the event for the scroll view, so scrolling still works.
            false
        }
    }

    override fun initView() {
        title = arguments?.getString("title").toString()
        binding.rvView.init(activity, adapter)
        // The two card ids cast the row to a spot or contract bean. Any other child view opens the
        // item, which requires the host to be SearchMarketActivity.
        adapter.setOnItemChildClickListener { _, view, position ->
            isNotTouch = true
            when (view.id) {
                R.id.cv_spot -> {
                    val item = adapter.data[position] as SearchBeanResponse.DataBean.SpotBean?
                    if (item != null) {
                        val symbolId = item.symbolId
                        val exchangeId = item.exchangeId
                        val favorite = item.favorite
                        // The row's current favorite flag becomes isRemove, so tapping a favorited
                        // row removes it.
                        closeOrCreateFavorite(true, symbolId, exchangeId, favorite)
                    }
                }
                R.id.cv_contract -> {
                    val item = adapter.data[position] as SearchBeanResponse.DataBean.ContractBean?
                    if (item != null) {
                        val symbolId = item.symbolId
                        val exchangeId = item.exchangeId
                        val favorite = item.favorite
                        closeOrCreateFavorite(false, symbolId, exchangeId, favorite)
                    }
                }
                else -> {
                    searchViewModel.jumpItem(adapter.data[position] as SearchBaseBean, (activity as SearchMarketActivity))
                }
            }
            isNotTouch = true
        }
    }

    /**
     * True only when no finger is down and the RecyclerView reports SCROLL_STATE_IDLE.
     */
    fun isPageIdle(): Boolean = isNotTouch && binding.rvView.scrollState == RecyclerView.SCROLL_STATE_IDLE

    override fun onFavoriteDataStatusChange(isSpot: Boolean, code: Int, type: Int) {
        // The list reloads only after a successful favorites list load while visible. The dialog
        // closes for any code.
        if (isVisibleToUser() && code == AppData.FAVORITES_LIST_SUCCESS) {
            getSearchALLBeanDataOnIoThread()
        }
        dismissProgressDialog()
    }

    /**
     * Mirrors onResume so no statistics or favorite callbacks reach a paused page.
     */
    override fun onPause() {
        super.onPause()
        lastPriceViewModel.unSubTradeStatisticsUpdate()
        SpotFavorite.getInstance().closeFavoriteDataStatusChangeObserver(this)
        ContractFavorite.getInstance().closeFavoriteDataStatusChangeObserver(this)
    }

    override fun onResume() {
        super.onResume()
        // Real-time data is requested 1000 ms after resume, while the list load starts at once.
        ThreadUtils.runOnUiThreadDelayed({ searchViewModel.getRealTimeData() }, 1000)
        getSearchALLBeanDataOnIoThread()
        lastPriceViewModel.tradeStatisticsUpdate()
        SpotFavorite.getInstance().setFavoriteDataStatusChangeObserver(this)
        ContractFavorite.getInstance().setFavoriteDataStatusChangeObserver(this)

    }


}
