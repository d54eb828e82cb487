/*
 * Shows one AI grid market's symbol list and keeps it sortable. newInstance puts the title and
 * symbols into the arguments, and initData reads them back into two view model lists.
 * symbolsListCopy keeps the original order, and symbolsList is a separate cloned list that the
 * adapter shows and that sorting reorders. onResume asks the view model for real-time data, and
 * onPause unsubscribes the tickers. isNotTouch records whether a finger is down on the sort header
 * or the list, and isPageIdle combines it with the scroll state.
 */
package io.bhex.app.ui.market.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_IDLE
import io.bhex.app.base.BaseFragment2
import io.bhex.app.base.ext.init
import io.bhex.app.databinding.FragmentMarketListLayoutBinding
import io.bhex.app.ui.grid.adapter.AIGridListAdapter
import io.bhex.app.ui.main.ui.MainActivity
import io.bhex.app.ui.market.viewmodel.AIGridNewViewModel
import io.bhex.app.ui.trade.sort.GridCoinPairComparator
import io.bhex.sdk.grid.bean.GridMarketResponse
import io.bhex.sdk.quote.QuoteApi
import io.bhex.utils.QuickCloneUtils
import java.util.ArrayList
import java.util.Collections

/**
 * AI网格
 */
class AIGridItemFragment : BaseFragment2<AIGridNewViewModel, FragmentMarketListLayoutBinding>() {
    /**
     * Stays empty until initData reads the title from the arguments.
     */
    var title: String = ""
    /**
     * Starts with an empty list. initData fills it with viewModel.symbolsList.
     */
    var adapter: AIGridListAdapter = AIGridListAdapter(ArrayList())

    companion object {
        @JvmStatic
        fun newInstance(
            titleName: String,
            list: ArrayList<GridMarketResponse.DataBean.SymbolsBean>
        ): AIGridItemFragment {
            // The values are passed as arguments, not fields, so a fragment that is re-created
            // still gets the same title and symbols.
            val args = Bundle()
            args.putString("title", titleName)
            args.putParcelableArrayList("symbolsList", list)
            val fragment = AIGridItemFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun createObserver() {
        super.createObserver()

    }

    override fun initData() {
        title = arguments?.getString("title").toString()

        //symbolsList
        val symbolsList: ArrayList<GridMarketResponse.DataBean.SymbolsBean>? =
            arguments?.getParcelableArrayList("symbolsList")
        viewModel.symbolsList.clear()
        viewModel.symbolsListCopy.clear()
        if (symbolsList != null) {
            // The untouched copy is the source that sortData(-1) restores from. The displayed list
            // is built from QuickCloneUtils.deepClone, so in-place sorting does not reorder the
            // copy.
            viewModel.symbolsListCopy.addAll(symbolsList)
            viewModel.symbolsList.addAll(QuickCloneUtils.deepClone(symbolsList))
        }
        // The adapter is given the same list object that sortData clears, refills or sorts.
        adapter.setList(viewModel.symbolsList)
    }

    override fun initView() {
        binding.recyclerView.init(activity, adapter)
        // The host activity must be a MainActivity, or the cast throws. isNotTouch is false while
        // goGridTrade runs and is set back to true after it returns.
        adapter.setOnItemClickListener { _, _, position ->
            isNotTouch = false
            (activity as MainActivity).goGridTrade(
                (adapter.data[position]
                        as GridMarketResponse.DataBean.SymbolsBean).symbolId
            )
            isNotTouch = true
        }
        addEvent()
    }

    /**
     * This is true when no finger is down on the sort group or the list. isPageIdle reads it.
     */
    var isNotTouch: Boolean = true

    @SuppressLint("ClickableViewAccessibility")
    fun addEvent() {
        // 排序
        binding.headerAigridListLayout.sortRadioGroup.setOnCheckedChangeListener { _, vol, change ->
            isNotTouch = true
            // viewModel.sort turns the checked volume and change state into a comparator, and
            // sortByComparator applies it through the adapter.
            val comparator = viewModel.sort(vol, change)
            viewModel.sortByComparator(comparator, adapter)
            isNotTouch = true
        }
        // The listener returns false, so the touch still reaches the view's own handling. Only
        // ACTION_UP and ACTION_CANCEL set the flag to true. ACTION_DOWN and ACTION_MOVE set it to
        // false.
        binding.headerAigridListLayout.sortRadioGroup.setOnTouchListener { v, event ->
            isNotTouch = event?.action == MotionEvent.ACTION_UP || event?.action == MotionEvent.ACTION_CANCEL
            false
        }

        binding.recyclerView.setOnTouchListener { v, event ->
            isNotTouch = event?.action == MotionEvent.ACTION_UP || event?.action == MotionEvent.ACTION_CANCEL
            false
        }
    }

    fun isPageIdle(): Boolean {
        // For example, after a fling the finger is up, so isNotTouch is true, but the scroll state
        // is still settling, so this returns false.
        return isNotTouch && binding.recyclerView.scrollState == SCROLL_STATE_IDLE
    }

    override fun onPause() {
        super.onPause()
        // This pairs with getRealTimeData in onResume, so the ticker subscription only lasts while
        // the page is resumed.
        QuoteApi.UnSubTickers()
    }

    override fun onResume() {
        super.onResume()
        viewModel.getRealTimeData(this)

        with(binding.headerAigridListLayout) {
            // Each sort button in the header is refreshed on every resume.
            radioSortVol.refreshView()
            radioSortChange.refreshView()
            radioSortPair.refreshView()
            radioSortPrice.refreshView()
        }

    }

    override fun onVisibleFirst() {
        super.onVisibleFirst()
        // The whole sort group is refreshed once, when the page first becomes visible.
        binding.headerAigridListLayout.sortRadioGroup.refreshView()
    }

    fun sortData(type: Int): ArrayList<GridMarketResponse.DataBean.SymbolsBean> {
        // A type of -1 restores the original order by refilling from a fresh clone of
        // symbolsListCopy. Any other type sorts the shown list in place with
        // GridCoinPairComparator(type). Either way the same list object is returned.
        if (type == -1) {
            viewModel.symbolsList.clear()
            viewModel.symbolsList.addAll(QuickCloneUtils.deepClone(viewModel.symbolsListCopy))
        } else {
            Collections.sort(viewModel.symbolsList, GridCoinPairComparator(type))
        }
        return viewModel.symbolsList
    }
}
