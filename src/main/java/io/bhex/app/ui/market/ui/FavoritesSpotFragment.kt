/*
 * Shows the user's spot favorites either as a two-column grid of recommended pairs to pick from or
 * as a sortable list of favorite pairs, depending on what the view model reports. On each resume
 * the view model reloads, setListViewShow picks the panel, fills the matching adapter and starts
 * real-time data, and the fragment registers itself with SpotFavorite. Submitting selected
 * recommendations goes to SpotFavorite, whose result returns through onFavoriteDataStatusChange to
 * close the progress dialog and, on success, rebuild the lists. onPause undoes the ticker
 * subscription and the observer registration. The isNotTouch flag, together with the list's scroll
 * state, lets callers ask whether the page is idle.
 */
package io.bhex.app.ui.market.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MotionEvent
import android.view.View

import com.blankj.utilcode.util.ToastUtils

import io.bhex.app.R
import io.bhex.app.base.BaseFragment2
import io.bhex.app.base.ext.init
import io.bhex.app.base.ext.initGrid
import io.bhex.app.databinding.FragmentFavoritesitemLayoutBinding
import io.bhex.app.ui.main.ui.MainActivity
import io.bhex.app.ui.market.adapter.FavoritesMultiAdapter
import io.bhex.app.ui.market.adapter.MarketListMultiAdapter
import io.bhex.app.ui.market.viewmodel.FavoritesSpotViewModel
import io.bhex.app.utils.IntentUtils
import io.bhex.app.view.groupview.GridSpacingItemDecoration
import io.bhex.baselib.constant.AppData
import io.bhex.sdk.favorite.FavoriteDataStatusChangeListener
import io.bhex.sdk.favorite.SpotFavorite
import io.bhex.sdk.quote.QuoteApi
import io.bhex.sdk.quote.bean.CoinPairBean

/**
 * SpotFavorite calls this back only while registered, between onResume and onPause.
 */
class FavoritesSpotFragment : BaseFragment2<FavoritesSpotViewModel, FragmentFavoritesitemLayoutBinding>(), FavoriteDataStatusChangeListener {

    lateinit var title:String
    /**
     * Backs the recommendation grid; adapter below backs the favorites list.
     */
    var recommendAdapter = FavoritesMultiAdapter(mutableListOf())
    var adapter = MarketListMultiAdapter(mutableListOf())
    companion object {
        @JvmStatic
        fun newInstance(titleName: String): FavoritesSpotFragment {
            val args = Bundle()
            args.putString("title", titleName)
            val fragment =
                FavoritesSpotFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * False while a finger is down on the sort header or list, or while a click handler runs; read
     * only by isPageIdle.
     */
    var isNotTouch=true

    override fun initData() {
        title = arguments?.getString("title").toString()
    }

    override fun initView() {
        binding.recyclerViewRecommend.initGrid(activity,recommendAdapter,2,false)
        // Two columns with spacing 30, matching the span count passed to initGrid above.
        binding.recyclerViewRecommend.addItemDecoration(GridSpacingItemDecoration(2,30,false))
        binding.recyclerView.init(activity,adapter)
        binding.btnMore.setOnClickListener{
            isNotTouch=false
            IntentUtils.goMarketChildPlus(requireActivity(),1)
            // The flag is false only for the duration of the synchronous call, so it is true again
            // once the handler returns.
            isNotTouch=true
        }
        binding.btnAddFavorites.setOnClickListener{
            isNotTouch=false
            submitFavorites()
            isNotTouch=true
        }
        adapter.setOnItemClickListener { _, _, position ->
            isNotTouch=false
            // Items in the favorites list are assumed to be CoinPairBean; any other type fails the
            // cast.
            IntentUtils.goKline(requireActivity(), adapter.data[position] as CoinPairBean)
            isNotTouch=true
        }
        recommendAdapter.setOnItemClickListener { _, _, position ->
            changeItem(position)
        }

        addEvent()
    }

    @SuppressLint("ClickableViewAccessibility")
    fun addEvent(){

        binding.headerMarketListLayout.sortRadioGroup.setOnCheckedChangeListener{ group, checkedId, orientation ->
            isNotTouch=false
            sort(checkedId, orientation)
            isNotTouch=true
        }
        binding.headerMarketListLayout.sortRadioGroup.setOnTouchListener { v, event ->
            isNotTouch = event.action== MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL
            // Returning false leaves the touch unconsumed, so the radio group still handles its
            // own checks.
            false
        }
        binding.recyclerView.setOnTouchListener { v, event ->
            isNotTouch = event.action== MotionEvent.ACTION_UP|| event.action == MotionEvent.ACTION_CANCEL
            false
        }
    }
    // Idle when the user is not touching and the list is not scrolling
    fun isPageIdle():Boolean{
        // Scroll state 0 is RecyclerView's idle state, so a fling after the finger lifts still
        // counts as busy.
        return isNotTouch&&binding.recyclerView.scrollState==0
    }
    private fun submitFavorites(){
        var data = mutableListOf<CoinPairBean>()
        viewModel.recommendList.forEach {
            if(it.isSelect){
                data.add(it)
            }
        }
        // With nothing selected the method only shows a toast and opens no dialog, so no callback
        // is awaited.
        if(data.size==0){
            ToastUtils.showShort(R.string.string_please_select)
            return
        }
        (activity as MainActivity).showProgressDialog("","")
        SpotFavorite.getInstance().saveFavorite(data)
    }

    override fun onFavoriteDataStatusChange(isSpot:Boolean,code: Int,type:Int) {
        // A type 1000 change closes the dialog opened by submitFavorites; with code 200 it also
        // rebuilds the lists.
        if(type==FavoriteDataStatusChangeListener.FAVORITES_LIST_TYPE){
            (activity as MainActivity).dismissProgressDialog()
        }
        // Any other code for that type only closes the dialog and leaves the lists as they were.
        if(type==FavoriteDataStatusChangeListener.FAVORITES_LIST_TYPE && code==AppData.FAVORITES_LIST_SUCCESS){
            viewModel.loadData()
            setListViewShow()
        }
    }

    override fun onPause() {
        super.onPause()
        QuoteApi.UnSubTickers()
        // Unregistering here means later save results no longer reach this fragment or cast its
        // activity.
        SpotFavorite.getInstance().closeFavoriteDataStatusChangeObserver(this@FavoritesSpotFragment)
    }

    override fun onResume() {
        super.onResume()
        viewModel.loadData()
        setListViewShow()
        // Each resume starts unsorted, since the list is rebuilt from fresh view model data.
        binding.headerMarketListLayout.sortRadioGroup.clearCheck()
        SpotFavorite.getInstance().setFavoriteDataStatusChangeObserver(this@FavoritesSpotFragment)
        binding.headerMarketListLayout.radioSortVol.refreshView()
        binding.headerMarketListLayout.radioSortPrice.refreshView()
        binding.headerMarketListLayout.radioSortChange.refreshView()
    }

    private fun setListViewShow(){
        if (viewModel.isShowRecommend()){
            // Mirrors changeItem so the button state matches the selections carried in the
            // reloaded list.
            binding.btnAddFavorites.isEnabled=viewModel.recommendList.any {
                it.isSelect
            }
            binding.llRecommend.visibility=View.VISIBLE
            binding.recyclerView.visibility=View.GONE

            // An empty recommendation list hides both action buttons, leaving only the recommend
            // panel.
            binding.btnAddFavorites.visibility = if (viewModel.recommendList.isEmpty())  View.GONE else View.VISIBLE
            binding.btnMore.visibility = if (viewModel.recommendList.isEmpty()) View.GONE else View.VISIBLE
            binding.headerMarketListLayout.sortRadioGroup.visibility=View.GONE

            recommendAdapter.setList(viewModel.recommendList)
        }else{
            binding.llRecommend.visibility=View.GONE
            binding.recyclerView.visibility=View.VISIBLE

            binding.headerMarketListLayout.sortRadioGroup.visibility=View.VISIBLE
            adapter.setList(viewModel.mData)

        }
        // Runs for both panels, after the adapters have their new lists.
        viewModel.getRealTimeData(this)
    }

    private fun changeItem(position: Int){
        val item= viewModel.recommendList[position]
        // Flips the selection flag on the shared view model item, so submitFavorites sees the same
        // state.
        item.isSelect= !viewModel.recommendList[position].isSelect
        recommendAdapter.notifyItemChanged(position)

        binding.btnAddFavorites.isEnabled=viewModel.recommendList.any {
            it.isSelect
        }
    }
    fun sort(checkedId: Int, orientation: Int){
        // The view model turns the checked button and direction into a sort, which is then applied
        // to the favorites adapter.
        val sort = viewModel.sort(checkedId, orientation)
        viewModel.sortByComparator(sort,adapter)
    }

}
