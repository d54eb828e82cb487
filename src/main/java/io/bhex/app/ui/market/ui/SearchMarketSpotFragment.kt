/*
 * Shows spot search results in a list and lets the user toggle a spot favorite or open a result.
 * The list is rebuilt whenever the shared search text changes, the page resumes or a favorite
 * change succeeds. Each rebuild runs on a cached background thread, asks the activity-scoped
 * SearchViewModel for matches of the trimmed input, and hands the result to the adapter in
 * onSuccess. Quote refresh notices from the same view model repaint rows only while the list is
 * idle, meaning no finger is down and no scroll is running. The favorite listener is registered in
 * onResume and removed in onPause, so favorite results reach this page only while it is resumed.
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
import io.bhex.app.ui.market.adapter.SearchSectionQuickAdapter
import io.bhex.app.ui.market.viewmodel.SearchViewModel
import io.bhex.baselib.constant.AppData
import io.bhex.sdk.favorite.FavoriteDataStatusChangeListener
import io.bhex.sdk.favorite.SpotFavorite
import io.bhex.sdk.login.UserInfo
import io.bhex.sdk.quote.bean.FavoriteBean
import io.bhex.sdk.quote.bean.SearchBaseBean
import io.bhex.sdk.quote.bean.SearchBeanResponse
import io.bhex.utils.ThreadUtilsEx

class SearchMarketSpotFragment : BaseFragment2<BaseEmptyViewModel, FragmentSearchNewAllLayoutBinding>(),
    FavoriteDataStatusChangeListener, View.OnClickListener {

    private var title: String? = null

    var adapter = SearchSectionQuickAdapter(mutableListOf())

    //处理收藏的数据
    var map: LinkedHashMap<String, FavoriteBean> = LinkedHashMap()

    /**
     * Scoped to the activity, so every fragment of that activity using SearchViewModel shares the
     * same input, refresh notices and data.
     */
    private val searchViewModel: SearchViewModel by lazy {
        ViewModelProvider(requireActivity()).get(
            SearchViewModel::class.java
        )
    }

    /**
     * False while a touch on the list is in progress; it is set by the touch listener and around
     * item clicks, and read by isPageIdle.
     */
    private var isNotTouch = true


    /**
     * Logged-out users change favorites through cancelFavorite or saveFavorite, and logged-in
     * users through removeSFavorite or createSFavorite with the exchange id. isFavorite is the
     * current state, so true removes the favorite and false adds it. The progress dialog shown
     * here is closed in onFavoriteDataStatusChange or when initListData runs.
     */
    private fun closeOrCreateFavorite(symbolid: String, exchgId: String, isFavorite: Boolean) {
        showProgressDialog("", "")
        val instance = SpotFavorite.instance
        if (!UserInfo.isLogin()) {
            if (isFavorite) {
                instance.cancelFavorite(symbolid)
            } else {
                instance.saveFavorite(symbolid)
            }
            return
        }
        if (isFavorite) {
            instance.removeSFavorite(exchgId, symbolid)
        } else {
            instance.createSFavorite(exchgId, symbolid)
        }
    }

    /**
     * Synchronization covers only submitting the task; building the list runs later on the cached
     * pool.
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

    override fun createObserver() {
        super.createObserver()
        searchViewModel.notifyDataSetChanged.observe(this@SearchMarketSpotFragment) {
            // Notices that arrive while the list is being touched or is scrolling are ignored.
            if (!isPageIdle()) {
                return@observe
            }
            //只有当前fragment才刷新
            if (isVisibleToUser()) {
                // A notice holding exactly one name redraws only the rows whose show name it
                // contains; a notice of any other size, including zero, redraws the whole list.
                if (it.size == 1) {
                    adapter.data.forEachIndexed { index, searchBaseBean ->
                        if (it.contains(searchBaseBean.getShowName())) {
                            adapter.notifyItemChanged(index)
                        }
                    }

                } else {
                    adapter.notifyDataSetChanged()
                }
            }
        }

    }

    companion object {

        @JvmStatic
        fun newInstance(titleName: String): SearchMarketSpotFragment {
            val bundle = Bundle()
            bundle.putString("title", titleName)
            val fragment = SearchMarketSpotFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initData() {

        //如果搜索框搜索改变 list更新
        searchViewModel.searchInput.observe(this) {
            if (isVisibleToUser()) {
                getSearchALLBeanDataOnIoThread()
            }
        }

        // Returning false leaves the event to the RecyclerView, so scrolling and clicks still
        // work; isNotTouch becomes true again only on ACTION_UP or ACTION_CANCEL.
        binding.rvView.setOnTouchListener { v, event ->
            isNotTouch = event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL
            false
        }

    }

    /**
     * Runs on the background thread started by getSearchALLBeanDataOnIoThread. The input is
     * trimmed of characters up to a space at both ends and then queried with type 1.
     */
    fun initListData(): List<SearchBaseBean> {
        dismissProgressDialog()
        searchViewModel.processingSearchData(true)
        val s = searchViewModel.searchInput.value.toString().trim { it <= ' ' }
        return searchViewModel.getOtherList(s, 1)
    }

    override fun initView() {
        title = arguments?.getString("title").toString()
        binding.rvView.init(activity, adapter)
        adapter.setOnItemChildClickListener { _, view, position ->
            isNotTouch = false
            when (view.id) {
                R.id.cv_spot -> {
                    // A tap on cv_spot casts the row to SpotBean and passes the row's current
                    // favorite flag on. Any other child id opens the item through jumpItem, which
                    // needs the host activity to be SearchMarketActivity.
                    val bean = adapter.data[position] as SearchBeanResponse.DataBean.SpotBean?
                    bean?.let {
                        closeOrCreateFavorite(it.symbolId, it.exchangeId, it.favorite)
                    }
                }

                else -> {
                    searchViewModel.jumpItem(adapter.data[position] as SearchBaseBean, activity as SearchMarketActivity)
                }
            }
            isNotTouch = true
        }
    }


    override fun onClick(v: View?) {

    }

    /**
     * The list reloads only for FAVORITES_LIST_SUCCESS on a visible page, while the dialog is
     * dismissed for every code.
     */
    override fun onFavoriteDataStatusChange(isSpot: Boolean, code: Int, type: Int) {
        if (isVisibleToUser()) {
            if (code == AppData.FAVORITES_LIST_SUCCESS) {
                getSearchALLBeanDataOnIoThread()
            }
        }
        dismissProgressDialog()
    }

    fun isPageIdle(): Boolean {
        return isNotTouch && binding.rvView.scrollState == RecyclerView.SCROLL_STATE_IDLE
    }

    override fun onPause() {
        super.onPause()
        SpotFavorite.instance.closeFavoriteDataStatusChangeObserver(this)

    }


    override fun onResume() {
        super.onResume()
        //重置订阅
        ThreadUtils.runOnUiThreadDelayed({
            searchViewModel.getRealTimeData()
        }, 1000)
        getSearchALLBeanDataOnIoThread()
        SpotFavorite.instance.setFavoriteDataStatusChangeObserver(this)
    }
}
