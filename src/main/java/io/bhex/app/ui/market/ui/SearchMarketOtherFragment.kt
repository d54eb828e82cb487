/*
 * Shows non-contract search results, choosing the list by the "Type" argument, and has no
 * favorites or socket updates. The list is rebuilt on a cached pool thread on every resume, and on
 * search-text changes while the page is visible; the result is set on the adapter in onSuccess.
 * Tapping an item child hands that item to SearchViewModel.jumpItem.
 */
package io.bhex.app.ui.market.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MotionEvent
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ThreadUtils
import io.bhex.app.base.BaseEmptyViewModel
import io.bhex.app.base.BaseFragment2
import io.bhex.app.base.ext.init
import io.bhex.app.databinding.FragmentSearchNewAllLayoutBinding
import io.bhex.app.ui.market.adapter.SearchSectionQuickAdapter
import io.bhex.app.ui.market.viewmodel.SearchViewModel
import io.bhex.sdk.quote.bean.FavoriteBean
import io.bhex.sdk.quote.bean.SearchBaseBean
import io.bhex.utils.ThreadUtilsEx

class SearchMarketOtherFragment : BaseFragment2<BaseEmptyViewModel, FragmentSearchNewAllLayoutBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(titleName: String,type:Int): SearchMarketOtherFragment {
            val arguments = Bundle()
            arguments.putString("title", titleName)
            // The key is "Type", case-sensitive, and is read back in initView.
            arguments.putInt("Type",type)
            val fragment = SearchMarketOtherFragment()
            fragment.arguments = arguments
            return fragment
        }
    }

    private var title: String? = null
    /**
     * Replaced in initView by the "Type" argument and passed unchanged to getOtherList.
     */
    private var type:Int =1
    var adapter = SearchSectionQuickAdapter(arrayListOf())
    // 自选相关数据存储
    var map: LinkedHashMap<String, FavoriteBean> = LinkedHashMap()
    private val searchViewModel: SearchViewModel by lazy {
        ViewModelProvider(requireActivity()).get(SearchViewModel::class.java)
    }

    private var isNotTouch = true


    /**
     * Only the task submission is locked; the list itself is built off the main thread.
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

    @SuppressLint("ClickableViewAccessibility")
    override fun initData() {

        searchViewModel.searchInput.observe(this, Observer {
            if (isVisibleToUser()){
                getSearchALLBeanDataOnIoThread()
            }
        })
        // Returns false so the RecyclerView still scrolls and clicks; it only tracks whether a
        // touch is ongoing.
        binding.rvView.setOnTouchListener { _, motionEvent ->
            isNotTouch =  motionEvent.action == MotionEvent.ACTION_UP || motionEvent.action == MotionEvent.ACTION_CANCEL
            false
        }

    }

    /**
     * Runs on the pool thread. The trimmed search text and this page's type select the list.
     */
    fun initListData(): List<SearchBaseBean>{
        val s = searchViewModel.searchInput.value.toString().trim()
        return searchViewModel.getOtherList(s,type)
    }
    override fun initView() {
        // The !! throws if the fragment has no arguments bundle; a bundle without "Type" gives 0.
        type = arguments?.getInt("Type")!!
        title= arguments?.getString("title").toString()
        binding.rvView.init(activity, adapter)
        // Unlike the contract page, isNotTouch stays true through the click.
        adapter.setOnItemChildClickListener{ _, _view, position ->
            //点击item
            isNotTouch =true
                val itemOper = adapter.data[position] as SearchBaseBean
                searchViewModel.jumpItem(itemOper, activity as SearchMarketActivity)
            isNotTouch =true
        }

    }

    fun isPageIdle() : Boolean{
        return isNotTouch && binding.rvView.scrollState == RecyclerView.SCROLL_STATE_IDLE
    }
    fun notifyDataSetChanged(){
        adapter?.notifyDataSetChanged()
    }
    /**
     * Each resume reloads the list, so results reflect any search text typed while the page was
     * hidden.
     */
    override fun onResume() {
        super.onResume()
        getSearchALLBeanDataOnIoThread()
    }

}
