/*
 * Shows the user's contract favorites as a list, or, when viewModel.isShowRecommend() is true, a
 * two-column grid of recommended symbols the user can select and add to favorites. onResume loads
 * the data, picks which view to show, starts trade statistics updates and registers for favorite
 * status callbacks, and onPause undoes both subscriptions. Each trade statistics update is copied
 * onto the matching item of the list being shown, and the adapter is redrawn only while the page
 * is idle. Submitting selections opens a progress dialog that the favorites list success callback
 * closes; that callback also reloads the data and picks the view again.
 */
package io.bhex.app.ui.market.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import io.bhex.app.R
import io.bhex.app.base.BaseFragment2
import io.bhex.app.base.ext.init
import io.bhex.app.base.ext.initGrid
import io.bhex.app.databinding.FragmentFavoritescontractitemLayoutBinding
import io.bhex.app.ui.contract.viewmodel.LastPriceViewModel
import io.bhex.app.ui.main.ui.MainActivity
import io.bhex.app.ui.market.adapter.FavoritesMultiAdapter
import io.bhex.app.ui.market.adapter.MarketListMultiAdapter
import io.bhex.app.ui.market.viewmodel.FavoritesContractViewModel
import io.bhex.app.utils.IntentUtils
import io.bhex.app.view.groupview.GridSpacingItemDecoration
import io.bhex.app.view.sort.SortRadioGroup
import io.bhex.baselib.constant.AppData
import io.bhex.sdk.favorite.ContractFavorite
import io.bhex.sdk.favorite.FavoriteDataStatusChangeListener
import io.bhex.sdk.quote.bean.CoinPairBean
import io.bhex.utils.Strings

class FavoritesContractFragment :
    BaseFragment2<FavoritesContractViewModel, FragmentFavoritescontractitemLayoutBinding>(),
    FavoriteDataStatusChangeListener {
    companion object {
        @JvmStatic
        fun newInstance(titleName: String): FavoritesContractFragment {
            val bundle = Bundle()
            bundle.putString("title", titleName)
            val fragment = FavoritesContractFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Set in initData; it holds the text "null" if the "title" argument is missing.
     */
    lateinit var title: String

    var adapter: MarketListMultiAdapter = MarketListMultiAdapter(arrayListOf())

    var recommendAdapter = FavoritesMultiAdapter(arrayListOf())
    /**
     * The view model is scoped to the host activity, so other fragments of the same activity share
     * this instance and its subscriptions.
     */
    private val lastPriceViewModel: LastPriceViewModel by lazy {
        ViewModelProvider(requireActivity()).get(
            LastPriceViewModel::class.java
        )
    }

    override fun createObserver() {
        super.createObserver()
        // The update is stored on every item whose symbolId equals its symbol, even when the page
        // is busy. Only the redraw is skipped, so a later redraw still shows the newest figures.
        // For example, an update for symbol X sets tradeStatisticsData on item X, but
        // notifyDataSetChanged runs only if isPageIdle() is true.
        lastPriceViewModel.tradeStatisticsDataObservable.observe(this) {
            if (viewModel.isShowRecommend()) {
                //推荐项数据更新
                viewModel.recommendList.forEach {
                    if (Strings.equals(
                            it.symbolId,
                            lastPriceViewModel.tradeStatisticsDataObservable.value?.symbol
                        )
                    ) {
                        it.tradeStatisticsData =
                            lastPriceViewModel.tradeStatisticsDataObservable.value
                        if (isPageIdle()) {
                            recommendAdapter.notifyDataSetChanged()
                        }
                    }
                }
            } else {
                //自选项更新
                viewModel.mData.forEach {
                    if (Strings.equals(
                            it.symbolId,
                            lastPriceViewModel.tradeStatisticsDataObservable.value?.symbol
                        )
                    ) {
                        it.tradeStatisticsData =
                            lastPriceViewModel.tradeStatisticsDataObservable.value
                        if (isPageIdle()) {
                            adapter.notifyDataSetChanged()
                        }
                    }
                }
            }

        }
    }

    override fun initData() {
        // Calling toString on a null result gives "null" rather than throwing.
        title = arguments?.getString("title").toString()
    }

    override fun initView() {
        // The decoration below uses a span count of 2 to match the grid's two columns.
        binding.recyclerViewRecommend.initGrid(
            activity,
            recommendAdapter,
            2,
            false
        )

        binding.recyclerViewRecommend.addItemDecoration(
            GridSpacingItemDecoration(
                2,
                30,
                false
            )
        )

        binding.recyclerView.init(activity, adapter)
        binding.btnMore.setOnClickListener {
            IntentUtils.goMarketChildPlus(requireActivity(), 2)
        }
        binding.btnAddFavorites.setOnClickListener {
            submitFavorites()
        }
        // Items in this adapter are cast to CoinPairBean, so the list must only hold that type.
        adapter.setOnItemClickListener { _, _, position ->
            val bean = adapter.data[position] as CoinPairBean
            IntentUtils.goContactKline(requireActivity(), bean.symbolId)
        }
        recommendAdapter.setOnItemClickListener { _, _, position ->
            changeItem(position)
        }
        addEvent()
    }

    /**
     * Toggles the tapped recommendation and redraws just that cell. The add button stays enabled
     * only while at least one recommendation is selected.
     */
    private fun changeItem(position: Int) {
        val bean = viewModel.recommendList[position]
        bean.isSelect = !viewModel.recommendList[position].isSelect
        recommendAdapter.notifyItemChanged(position)
        binding.btnAddFavorites.isEnabled = viewModel.recommendList.any { it.isSelect }
    }

    /**
     * Shows either the recommendation block or the favorites list with its sort header, and fills
     * the matching adapter from the view model. viewModel.loadData must run first so the lists are
     * current. When recommendList is empty, the add and more buttons are hidden.
     */
    private fun setListViewShow() {
        if (viewModel.isShowRecommend()) {
            binding.llRecommend.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
            binding.btnAddFavorites.visibility =
                if (viewModel.recommendList.isEmpty()) View.GONE else View.VISIBLE
            binding.btnMore.visibility =
                if (viewModel.recommendList.isEmpty()) View.GONE else View.VISIBLE
            binding.headerMarketListContractLayout.sortRadioGroup.visibility = View.GONE
            binding.btnAddFavorites.isEnabled = viewModel.recommendList.any { it.isSelect }
            recommendAdapter.setList(viewModel.recommendList)
        } else {
            binding.llRecommend.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
            binding.headerMarketListContractLayout.sortRadioGroup.visibility = View.VISIBLE
            adapter.setList(viewModel.mData)
        }
    }


    /**
     * viewModel.sort builds a comparator from the checked radio id and the direction, and
     * sortByComparator applies it to the favorites adapter.
     */
    private fun sort(checkedId: Int, ascending: Int) {
        viewModel.sortByComparator(viewModel.sort(checkedId, ascending), adapter)
    }

    /**
     * Saves only the selected recommendations. With none selected, it shows a toast and returns
     * before the progress dialog opens. The host activity must be MainActivity, or the cast
     * throws.
     */
    private fun submitFavorites() {
        val tempList = ArrayList<CoinPairBean>()
        viewModel.recommendList.forEach {
            if (it.isSelect)
                tempList.add(it)
        }

        if (tempList.size == 0) {
            ToastUtils.showShort(R.string.string_please_select)
            return
        }
        (activity as MainActivity).showProgressDialog("", "")
        ContractFavorite.getInstance().saveFavorite(tempList)
    }

    /**
     * False while a finger is down on the sort header or the favorites list. It becomes true again
     * on ACTION_UP or ACTION_CANCEL, and after a sort selection.
     */
    var isNotTouch = true

    @SuppressLint("ClickableViewAccessibility")
    fun addEvent() {
        binding.headerMarketListContractLayout.sortRadioGroup.setOnCheckedChangeListener { radioGroup: SortRadioGroup?, checkedId: Int, orientation: Int ->
            isNotTouch = true
            sort(checkedId, orientation)
            isNotTouch = true
        }

        // Returning false lets the radio group still handle the touch itself.
        binding.headerMarketListContractLayout.sortRadioGroup.setOnTouchListener { view: View, motionEvent: MotionEvent ->
            if (view === binding.headerMarketListContractLayout.sortRadioGroup) {
                isNotTouch =
                    motionEvent.action == MotionEvent.ACTION_UP || motionEvent.action == MotionEvent.ACTION_CANCEL
            }
            false
        }
        // Any action other than ACTION_UP or ACTION_CANCEL, such as ACTION_DOWN or ACTION_MOVE,
        // marks the page as touched. Returning false keeps normal list handling.
        binding.recyclerView.setOnTouchListener { view: View?, motionEvent: MotionEvent ->
            isNotTouch =
                motionEvent.action == MotionEvent.ACTION_UP || motionEvent.action == MotionEvent.ACTION_CANCEL
            false
        }

    }

    /**
     * Only the favorites list's scroll state is checked. For example, during a fling the state is
     * SCROLL_STATE_SETTLING, so this returns false even if isNotTouch is true.
     */
    fun isPageIdle(): Boolean {
        return isNotTouch && binding.recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE
    }

    override fun onFavoriteDataStatusChange(isSpot: Boolean, code: Int, type: Int) {
        // Only a favorites list success closes the dialog and refreshes. The host must be
        // MainActivity for the dismiss cast.
        if (type == FavoriteDataStatusChangeListener.FAVORITES_LIST_TYPE && code == AppData.FAVORITES_LIST_SUCCESS) {
            (activity as MainActivity).dismissProgressDialog()
            viewModel.loadData(lastPriceViewModel)
            setListViewShow()
        }
    }

    override fun onPause() {
        super.onPause()
        // This stops the updates that the observer in createObserver relies on, while the page is
        // not visible.
        lastPriceViewModel.unSubTradeStatisticsUpdate()
        ContractFavorite.getInstance()
            .closeFavoriteDataStatusChangeObserver(this)
    }

    override fun onResume() {
        super.onResume()
        // Data is loaded before setListViewShow so the adapters receive fresh lists. Updates and
        // the favorites observer are started again because onPause removed them.
        viewModel.loadData(lastPriceViewModel)
        setListViewShow()
        lastPriceViewModel.tradeStatisticsUpdate()
        // Any earlier sort selection is cleared, and the four sort buttons are then redrawn.
        binding.headerMarketListContractLayout.sortRadioGroup.clearCheck()
        ContractFavorite.getInstance()
            .setFavoriteDataStatusChangeObserver(this)
        binding.headerMarketListContractLayout.radioSortName.refreshView()
        binding.headerMarketListContractLayout.radioSortVol.refreshView()
        binding.headerMarketListContractLayout.radioSortPrice.refreshView()
        binding.headerMarketListContractLayout.radioSortChange.refreshView()
    }
}
