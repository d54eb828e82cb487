/*
 * Shows the hot and favorite entries for a spot page (type 1) or a contract page. onResume starts
 * live updates, rebuilds the list on a cached background thread through searchViewModel, and
 * registers for favorite changes. onPause undoes those steps. Rebuilt data lands in list on the
 * main thread. notifyDataSetChanged hands the adapter a copy only while the page is visible and
 * not being touched or scrolled. Tapping a row's card toggles its favorite, and a successful
 * favorites callback triggers another rebuild.
 */
package io.bhex.app.ui.market.ui

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ThreadUtils
import io.bhex.app.R
import io.bhex.app.base.BaseEmptyViewModel
import io.bhex.app.base.BaseFragment2
import io.bhex.app.base.ext.init
import io.bhex.app.databinding.FragmentSearchNewAllLayoutBinding
import io.bhex.app.ui.contract.viewmodel.LastPriceViewModel
import io.bhex.app.ui.market.TabMapInstance
import io.bhex.app.ui.market.adapter.SearchSectionQuickAdapter
import io.bhex.app.ui.market.viewmodel.SearchViewModel
import io.bhex.baselib.constant.AppData
import io.bhex.sdk.login.UserInfo
import io.bhex.sdk.favorite.BaseFavorite
import io.bhex.sdk.favorite.ContractFavorite
import io.bhex.sdk.favorite.FavoriteDataStatusChangeListener
import io.bhex.sdk.favorite.SpotFavorite
import io.bhex.sdk.quote.QuoteApi
import io.bhex.sdk.quote.bean.FavoriteBean
import io.bhex.sdk.quote.bean.SearchBaseBean
import io.bhex.sdk.quote.bean.SearchBeanResponse
import io.bhex.utils.ThreadUtilsEx

/**
 * 热门以及收藏的展示页面
 */
class SearchMarketInitFragment : BaseFragment2<BaseEmptyViewModel,
        FragmentSearchNewAllLayoutBinding>() ,
    View.OnClickListener, FavoriteDataStatusChangeListener {
    lateinit var adapter: SearchSectionQuickAdapter
    lateinit var title: String
    /**
     * A value of 1 selects spot favorites and spot beans, and any other value selects contract
     * ones. Live updates only handle 1 and 2.
     */
    var type: Int = 1
    /**
     * Refilled on the main thread from the result of initListData. The adapter only ever receives copies.
     */
    val list: ArrayList<SearchBaseBean> by lazy {
        ArrayList()
    }
    private val lastPriceViewModel by lazy {
        ViewModelProvider(requireActivity()).get(LastPriceViewModel::class.java)
    }
    private val searchViewModel by lazy {
        ViewModelProvider(requireActivity()).get(SearchViewModel::class.java)
    }
    var map: LinkedHashMap<String, FavoriteBean> = LinkedHashMap()

    /**
     * This is false while a finger is down on the list. The touch listener in initData sets it,
     * and isPageIdle reads it.
     */
    var isNotTouch = true

    /**
     * Holds the adapter index of the last row whose favorite card was tapped.
     */
    var postion = -1


    companion object {
        @JvmStatic
        fun newInstance(titleName: String,type:Int):
                SearchMarketInitFragment {
            // These keys must match the ones initView reads back: "title" and "Type".
            val args = Bundle().apply {
                putString("title", titleName)
                putInt("Type", type)
            }
            return SearchMarketInitFragment().apply {
                arguments = args
            }
        }
    }

    /**
     * true 表示收藏的数据被删除掉了
     */
    private fun closeOrCreateFavorite(
        symbolId: String,
        exchangeId: String,
        isFavorite: Boolean
    ) {
        // The dialog is closed later by onFavoriteDataStatusChange or by initListData.
        showProgressDialog("", "")
        //现货
        val favorite: BaseFavorite = if (type == 1) {
            SpotFavorite.getInstance()
        } else {
            //合约
            ContractFavorite.getInstance()
        }


        // When logged out, the favorite is changed by symbol only. When logged in, the remove or
        // create call also carries the exchange id.
        if (UserInfo.isLogin() === false) {
            if (isFavorite) {
                favorite.cancelFavorite(symbolId)
            } else {
                favorite.saveFavorite(symbolId)
            }
            return
        }
        if (isFavorite) {
            //如果是收藏,应该调用删除收藏接口
            favorite.removeSFavorite(exchangeId, symbolId)
        } else {
            //调用添加收藏接口
            favorite.createSFavorite(exchangeId, symbolId)
        }
    }

    //Todo 优化点:在子线程中把数据直接处理颗
    @Synchronized
    private fun getSearchALLBeanDataOnIoThread() {
        // initListData runs on a cached pool thread. onSuccess then runs on the main thread and
        // copies its argument into list.
        ThreadUtilsEx.executeByCached(object : ThreadUtils.SimpleTask<ArrayList<SearchBaseBean>>() {
            override fun doInBackground(): ArrayList<SearchBaseBean> {
                return initListData()
            }

            override fun onSuccess(mDataList: ArrayList<SearchBaseBean>?) {
                list.clear()
                mDataList?.let { list.addAll(it) }
                // If the page is busy or hidden, the adapter is not updated. list still holds the
                // new data for the next notifyDataSetChanged call.
                notifyDataSetChanged()
            }
        })
    }


    private fun observeWebSocket() {
        // For spot, the real-time request runs on the UI thread after 1000 ms. For contract, the
        // statistics subscription starts at once.
        if(type == 1){ //现货的收藏数据的实时接口
            ThreadUtils.runOnUiThreadDelayed({
                searchViewModel.getRealTimeData()
            }, 1000)
        }else if(type == 2){//合约的收藏数据的实时接口
            lastPriceViewModel.tradeStatisticsUpdate()
            // Removing this fragment's earlier observers first stops repeated onResume calls from
            // stacking several observers on the same LiveData.
            lastPriceViewModel.tradeStatisticsDataObservable.removeObservers(this)
            lastPriceViewModel.tradeStatisticsDataObservable.observe(this, {
                // Each emission passes the latest statistics and list to TabMapInstance. It then
                // redraws the adapter directly, without the idle and visibility check.
                TabMapInstance.getInstance().handleSocketSearchNewListContract(lastPriceViewModel.tradeStatisticsDataObservable.value, list)
                adapter.notifyDataSetChanged()
            })

        }
    }

    fun initListData(): ArrayList<SearchBaseBean> {
        // Building a new list means the result holds only the freshly built entries.
        val newList = ArrayList<SearchBaseBean>()
        dismissProgressDialog()
        // Tells processingSearchData whether the page is spot, then reads getOtherList with an
        // empty key and the same type.
        searchViewModel.processingSearchData(type == 1)
        newList.addAll(searchViewModel.getOtherList("", type))
        TabMapInstance.getInstance().handleSocketSearchNewALLListContract(lastPriceViewModel)
        return newList
    }

    override fun initData() {
        // Any event other than UP or CANCEL marks the list as touched, so refreshes wait until the
        // finger lifts. Returning false lets RecyclerView still handle the event.
        binding.rvView.setOnTouchListener { v, event ->
            isNotTouch = event.action == MotionEvent.ACTION_UP ||
                    event.action == MotionEvent.ACTION_CANCEL
            false
        }
    }

    override fun initView() {
        // The !! throws if arguments is null. If only the "Type" key is missing, getInt yields 0,
        // which takes the contract branches.
        type = arguments?.getInt("Type")!!
        title = arguments?.getString("title").toString()
        adapter = SearchSectionQuickAdapter(ArrayList())
        binding.rvView.init(activity,adapter)
        // A tap on cv_spot or cv_contract toggles that row's favorite. Any other child tap opens
        // the item through jumpItem, and the cast there throws unless the host is
        // SearchMarketActivity.
        adapter.setOnItemChildClickListener { baseQuickAdapter, view, i ->
            when (view.id) {
                R.id.cv_spot,
                R.id.cv_contract
                -> {
                    var symbolId: String
                    var exchangeId: String
                    var isFavorite: Boolean
                    // Rows are cast to the bean class of the page type. A row of any other class
                    // throws ClassCastException.
                    if (type == 1) {
                        val bean = adapter.data[i] as SearchBeanResponse.DataBean.SpotBean
                        symbolId = bean.symbolId
                        exchangeId = bean.exchangeId
                        isFavorite = bean.favorite
                    } else {
                        val bean = adapter.data[i] as SearchBeanResponse.DataBean.ContractBean
                        symbolId = bean.symbolId
                        exchangeId = bean.exchangeId
                        isFavorite = bean.favorite
                    }
                    postion = i
                    closeOrCreateFavorite(symbolId, exchangeId, isFavorite)
                }
                else -> {
                    searchViewModel.jumpItem(adapter.data[i], requireActivity() as SearchMarketActivity)
                }
            }
        }
    }

    fun isPageIdle(): Boolean {
        // Idle means no finger is down and RecyclerView is neither dragging nor settling.
        return isNotTouch && binding.rvView.scrollState == RecyclerView.SCROLL_STATE_IDLE
    }

    fun notifyDataSetChanged() {
        if (isPageIdle() && isVisibleToUser()) {
            // Passes a copy so the adapter never holds the list that later refreshes refill.
            adapter.setList(list.toMutableList())
        }
    }

    override
    fun onFavoriteDataStatusChange(isSuccess: Boolean, statusCode: Int, reserved: Int) {
        dismissProgressDialog()
        // Only a successful favorites-list status on a visible page rebuilds the data. Any other
        // status only closes the progress dialog.
        if (isVisibleToUser() && statusCode == AppData.FAVORITES_LIST_SUCCESS) {
            getSearchALLBeanDataOnIoThread()
        }
    }

    override fun onPause() {
        super.onPause()
        // These calls pair with onResume: they drop the ticker and trade-statistics subscriptions
        // and detach this fragment from both favorite stores.
        QuoteApi.UnSubTickers()
        lastPriceViewModel.unSubTradeStatisticsUpdate()
        ContractFavorite.getInstance().closeFavoriteDataStatusChangeObserver(this)
        SpotFavorite.getInstance().closeFavoriteDataStatusChangeObserver(this)
    }

    override fun onResume() {
        super.onResume()
        observeWebSocket()//请求数据
        // Every resume rebuilds list in the background. It also re-registers this fragment with
        // both the spot and contract favorite stores.
        getSearchALLBeanDataOnIoThread()
        ContractFavorite.getInstance().setFavoriteDataStatusChangeObserver(this)
        SpotFavorite.getInstance().setFavoriteDataStatusChangeObserver(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            else -> {
            }
        }
    }
}
