/*
 * Lists contract search results in a RecyclerView and keeps them current from three sources:
 * changes to the shared search text, socket trade statistics, and favorite status callbacks. Each
 * full reload builds the list on a cached pool thread through initListData, then hands it to the
 * adapter in onSuccess. onResume subscribes to statistics and favorite callbacks and triggers a
 * reload; onPause drops both subscriptions, so updates only arrive while the page is resumed.
 * Socket updates repaint one row, and only while the list is idle and untouched, so rows don't
 * redraw mid-scroll or mid-click.
 */
package io.bhex.app.ui.market.ui

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.Observer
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
import io.bhex.sdk.favorite.ContractFavorite
import io.bhex.sdk.favorite.FavoriteDataStatusChangeListener
import io.bhex.sdk.login.UserInfo
import io.bhex.sdk.quote.bean.FavoriteBean
import io.bhex.sdk.quote.bean.SearchBaseBean
import io.bhex.sdk.quote.bean.SearchBeanResponse
import io.bhex.utils.ThreadUtilsEx

class SearchMarketContractFragment : BaseFragment2<BaseEmptyViewModel, FragmentSearchNewAllLayoutBinding>(),
    FavoriteDataStatusChangeListener,View.OnClickListener {

    companion object {
        @JvmStatic
        fun newInstance(titleName: String): SearchMarketContractFragment {
            val arguments = Bundle()
            // Read back under the same "title" key in initView.
            arguments.putString("title", titleName)
            val fragment = SearchMarketContractFragment()
            fragment.arguments = arguments
            return fragment
        }
    }

    private var title: String? =null
    var adapter = SearchSectionQuickAdapter(arrayListOf())
    // 自选相关数据存储
    var map: LinkedHashMap<String, FavoriteBean> = LinkedHashMap()
    /**
     * Scoped to the activity, so sibling fragments of the same activity share this instance and
     * its socket subscription.
     */
    private val lastPriceViewModel: LastPriceViewModel by lazy {
        ViewModelProvider(requireActivity()).get(LastPriceViewModel::class.java)
    }
    private val searchViewModel: SearchViewModel by lazy {
        ViewModelProvider(requireActivity()).get(SearchViewModel::class.java)
    }

    /**
     * True when the last touch on the list ended (UP or CANCEL) and no item click is being
     * handled; isPageIdle reads it.
     */
    private var isNotTouch = true
    /**
     * isFavorite is the current state, so true removes and false adds. Logged out, only the symbol
     * id is stored locally; logged in, both exchange and symbol ids are sent. The progress dialog
     * shown here is dismissed in onFavoriteDataStatusChange or in initListData.
     */
    private fun closeOrCreateFavorite(spotId: String, exchangeId: String, isFavorite: Boolean) {
        showProgressDialog("", "")
        val mFavoriteBiz = ContractFavorite.getInstance()
        if (!UserInfo.isLogin()) {
            if (isFavorite) {
                mFavoriteBiz.cancelFavorite(spotId)
            } else {
                mFavoriteBiz.saveFavorite(spotId)
            }
            return
        }
        if (isFavorite) {
            mFavoriteBiz.removeSFavorite(exchangeId, spotId)
        } else {
            mFavoriteBiz.createSFavorite(exchangeId, spotId)
        }
    }



    /**
     * The lock only covers submitting the task; initListData runs on a pool thread, and the result
     * reaches the adapter in onSuccess.
     */
    @Synchronized
    private fun getSearchALLBeanDataOnIoThread() {
        ThreadUtilsEx.executeByCached(object : ThreadUtils.SimpleTask<List<SearchBaseBean>>() {
            override fun doInBackground(): List<SearchBaseBean> {
                return initListData()
            }

            override fun onSuccess(result: List<SearchBaseBean>) {
                adapter.setList(result)
            }
        })
    }

    /**
     * Old observers are removed first, so repeated onResume calls don't stack duplicate observers
     * on the same LiveData.
     */
    private fun observeWebSocket() {
        lastPriceViewModel.tradeStatisticsUpdate()
        lastPriceViewModel.tradeStatisticsDataObservable.removeObservers(this)
        lastPriceViewModel.tradeStatisticsDataObservable.observe(this, Observer {
            if (isPageIdle()){
                // The returned index is used only if it falls in 0 until data.size, so a negative
                // result or a row count that has since shrunk triggers no notify.
                val index = TabMapInstance.getInstance().handleSocketSearchNewListContract(lastPriceViewModel.tradeStatisticsDataObservable.value,adapter?.data)
                if (index >= 0&&index<adapter.data.size) {
                    adapter.notifyItemChanged(index)
                }
            }
        })
    }

    /**
     * The search-text observer reloads only when this page is visible; a hidden page catches up in
     * onResume.
     */
    override fun initData() {
        searchViewModel.searchInput.observe(this, Observer {
            if (isVisibleToUser()){
                getSearchALLBeanDataOnIoThread()
            }
        })
        // Returning false leaves scrolling and clicks to the RecyclerView; the listener only
        // records whether a touch is in progress.
        binding.rvView.setOnTouchListener { view, motionEvent ->
            isNotTouch =  motionEvent.action == MotionEvent.ACTION_UP || motionEvent.action == MotionEvent.ACTION_CANCEL
            false
        }
    }

    /**
     * Called on the background thread. The search text is trimmed before it is passed with list
     * type 2 to getOtherList.
     */
    fun initListData(): List<SearchBaseBean>{
        dismissProgressDialog()
        searchViewModel.processingSearchData(false)
        val s = searchViewModel.searchInput.value.toString().trim()
        TabMapInstance.getInstance().handleSocketSearchNewALLListContract(lastPriceViewModel)
        return searchViewModel.getOtherList(s,2)
    }

    override fun initView() {
        title= arguments?.getString("title").toString()
        binding.rvView.init(activity, adapter)
        // isNotTouch is held false while the click runs, so socket updates skip repainting until
        // it is reset at the end.
        adapter.setOnItemChildClickListener{ _, view, position ->  //点击item
            isNotTouch =false
            when (view.id) {
                R.id.cv_contract -> {
                    val itemOper = adapter.data[position] as SearchBeanResponse.DataBean.ContractBean?
                    if (itemOper != null){
                        val spotId = itemOper.symbolId
                        val exchangeId = itemOper.exchangeId
                        closeOrCreateFavorite(spotId,exchangeId,itemOper.favorite)
                    }
                }
                else -> {
                    val itemOper = adapter.data[position] as SearchBaseBean
                    // The host activity must be a SearchMarketActivity or this cast throws.
                    searchViewModel.jumpItem(itemOper, activity as SearchMarketActivity)
                }
            }
            isNotTouch = true
        }
    }

    /**
     * Both conditions must hold: no finger on the list and no fling or drag in progress.
     */
    fun isPageIdle() : Boolean{
        return isNotTouch && binding.rvView.scrollState == RecyclerView.SCROLL_STATE_IDLE
    }
    fun notifyDataSetChanged(){
        adapter?.notifyDataSetChanged()
    }

    override fun onClick(p0: View?) {

    }
    /**
     * The dialog is dismissed on every callback; a reload happens only for FAVORITES_LIST_SUCCESS
     * while the page is visible.
     */
    override fun onFavoriteDataStatusChange(isSpot: Boolean, code: Int, type: Int) {
        if (isVisibleToUser()){
            if (code == AppData.FAVORITES_LIST_SUCCESS) {
                getSearchALLBeanDataOnIoThread()
            }
        }
        dismissProgressDialog()
    }


    /**
     * Undoes what onResume sets up, so paused pages receive no statistics or favorite callbacks.
     */
    override fun onPause() {
        super.onPause()
        lastPriceViewModel!!.unSubTradeStatisticsUpdate()
        ContractFavorite.getInstance().closeFavoriteDataStatusChangeObserver(this)
    }

    override fun onResume() {
        super.onResume()
        observeWebSocket()
        getSearchALLBeanDataOnIoThread()
        ContractFavorite.getInstance().setFavoriteDataStatusChangeObserver(this)
    }

}
