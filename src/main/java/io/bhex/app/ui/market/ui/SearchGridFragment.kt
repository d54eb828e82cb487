/*
 * Shows the grid pairs of one market group as a list inside SearchGridDialog's pager, with sorting
 * by name or by the change column. newInstance stores the title and a copy of the pairs in the
 * arguments, and initView reads them back into symbolsList, so a re-created page can rebuild its
 * list. A header sort choice is mapped to a sortType code, and updateSymbols then shows either
 * symbolsList as given or a sorted deep copy of it. Item taps are forwarded through
 * OnItemClickListener, which the dialog implements.
 */
package io.bhex.app.ui.market.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import io.bhex.app.R
import io.bhex.app.base.BaseFragment2
import io.bhex.app.base.ext.init
import io.bhex.app.databinding.FragmentMarketListLayoutBinding
import io.bhex.app.ui.market.adapter.AIGridDialogAdapter
import io.bhex.app.ui.market.viewmodel.AIGridNewViewModel
import io.bhex.app.ui.trade.sort.GridCoinPairComparator
import io.bhex.sdk.grid.bean.GridMarketResponse
import io.bhex.utils.QuickCloneUtils
import java.util.Collections

class SearchGridFragment(private val onItemClickListener: OnItemClickListener?) :
        BaseFragment2<AIGridNewViewModel, FragmentMarketListLayoutBinding>() {
    lateinit var title: String
    lateinit var adapter: AIGridDialogAdapter
    /**
     * Keeps the group's pairs in their original order; sorting happens only on copies, so this
     * order is never changed.
     */
    private var symbolsList: ArrayList<GridMarketResponse.DataBean.SymbolsBean> = ArrayList()
    /**
     * -1 means unsorted (original order); the other values are passed to GridCoinPairComparator.
     */
    var sortType = -1
    var isNotTouch = true

    /**
     * Used only when the system re-creates the page with its dialog; it has no callback, and that
     * dialog closes itself.
     */
    constructor() : this(null)

    override fun onResume() {
        super.onResume()

        // Only the pair and change columns stay visible, matching the two header IDs that sort()
        // handles.
        binding.headerAigridListLayout.radioSortVol.refreshView()
        binding.headerAigridListLayout.radioSortChange.refreshView()
        binding.headerAigridListLayout.radioSortPair.refreshView()
        binding.headerAigridListLayout.radioSortPrice.refreshView()
        binding.headerAigridListLayout.radioSortPair.text = (getString(R.string.string_name))
        binding.headerAigridListLayout.radioSortChange.text = (getString(R.string.string_home_apy))
        binding.headerAigridListLayout.radioSortVol.visibility = (View.GONE)
        binding.headerAigridListLayout.radioSortPrice.visibility = (View.GONE)
    }

    @SuppressLint("ClickableViewAccessibility")
    fun addEvent() {
        binding.headerAigridListLayout.sortRadioGroup.setOnCheckedChangeListener { _, checkedId, value ->
            isNotTouch = true
            sort(checkedId, value)
            isNotTouch = false
        }
        binding.headerAigridListLayout.sortRadioGroup.setOnTouchListener { v, event ->
            isNotTouch = event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL
            // Both touch listeners return false so that the radio group and the list still receive
            // their own events.
            false
        }
        binding.recyclerView.setOnTouchListener { v, event ->
            isNotTouch = event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL
            false
        }
    }

    private fun sort(checkedId: Int, value: Int) {
        when (checkedId) {
            R.id.radioSortPair -> {
                // value 0 resets to original order, while -1 and 1 each choose one of two codes
                // for this column; other values leave sortType unchanged.
                when (value) {
                    -1 -> {
                        sortType = 5
                    }
                    0 -> {
                        sortType = -1
                    }
                    1 -> {
                        sortType = 4
                    }
                }
            }
            R.id.radioSortChange -> {
                when (value) {
                    -1 -> {
                        sortType = 3
                    }
                    0 -> {
                        sortType = -1
                    }
                    1 -> {
                        sortType = 2
                    }
                }
            }
        }
        // The list is always rebuilt from the original symbolsList, never from the order currently
        // shown.
        updateSymbols(symbolsList)
    }

    private fun sortByComparator(mData: List<GridMarketResponse.DataBean.SymbolsBean>, sortType: Int)
            : List<GridMarketResponse.DataBean.SymbolsBean> {
        // Collections.sort reorders mData in place and returns that same list.
        Collections.sort(mData, GridCoinPairComparator(sortType))
        return mData
    }

    private fun updateSymbols(symbols: List<GridMarketResponse.DataBean.SymbolsBean>) {
        if (sortType == -1) {
            adapter.setList(symbols)
        } else {
            // Sorting a deep clone keeps symbolsList in its original order, so choosing 0 later
            // restores it without reloading.
            val newList = QuickCloneUtils.deepClone(symbols)
            adapter.setList(sortByComparator(newList!!, sortType))
        }
    }

    override fun initData() {
    }

    override fun initView() {
        adapter = AIGridDialogAdapter(ArrayList())
        binding.recyclerView.init(activity, adapter)
        if (arguments != null) {
            title = "${requireArguments().getString(TITLE_NAME)}"
            // Requires the list that newInstance stores; if the arguments lack it, the call
            // throws.
            symbolsList =  arguments!!.getParcelableArrayList<GridMarketResponse.DataBean.SymbolsBean>(SYMBOLS_LIST)!!
            adapter.setList(symbolsList)
        }
        adapter.setOnItemClickListener { _, _, position ->
            onItemClickListener?.onItemClick(adapter.data[position], position)
        }
        addEvent()
    }

    override fun onVisibleFirst() {
        super.onVisibleFirst()
        // Refreshes the sort header once, when the page first becomes visible in the pager.
        binding.headerAigridListLayout.sortRadioGroup.refreshView()
    }


    /**
     * SearchGridDialog implements this; dismiss asks the receiver to close itself after a pick or
     * on back.
     */
    interface OnItemClickListener {
        fun onItemClick(symbolsBean: GridMarketResponse.DataBean.SymbolsBean, position: Int)

        fun dismiss()
    }

    companion object {
        private const val TITLE_NAME = "title"
        private const val SYMBOLS_LIST = "marketGridList"

        @JvmStatic
        fun newInstance(titleName: String, onItemClickListener: OnItemClickListener,
                        marketGridList: List<GridMarketResponse.DataBean.SymbolsBean>):
                SearchGridFragment {
            val args = Bundle()
            args.putString(TITLE_NAME, titleName)
            // putParcelableArrayList needs an ArrayList, so the given List is copied into one.
            val newList = ArrayList<GridMarketResponse.DataBean.SymbolsBean>()
            newList.addAll(marketGridList)
            args.putParcelableArrayList(SYMBOLS_LIST, newList)
            val mFragment = SearchGridFragment(onItemClickListener)
            mFragment.arguments = args
            return mFragment
        }
    }
}
