/*
 * Shows the spot coin pairs for one market title, either the user's favorites or the quote-token
 * groups that AppConfigManager holds for that title, with a row of group chips and a sortable
 * header. Each onResume runs loadListView: it empties viewModel.mData and dataSourceHashMap,
 * refills the map, appends getDataSourceList() to mData (the list the adapter was built on) and
 * asks the view model for real-time quotes. Chip taps rebuild the map from the checked groups, and
 * header taps sort a copy of mData off the main thread before writing it back. Row taps flag the
 * bean and pass it to the listener.
 */
package io.bhex.app.ui.market.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ThreadUtils
import io.bhex.app.R
import io.bhex.app.base.BaseFragment2
import io.bhex.app.base.ext.init
import io.bhex.app.databinding.FragmentSearchSpotitemLayoutBinding
import io.bhex.app.ui.market.adapter.SpotDialogAdapter
import io.bhex.app.ui.market.adapter.SpotTopAdapter
import io.bhex.app.ui.market.viewmodel.SearchSpotItemViewModel
import io.bhex.app.ui.trade.sort.CoinPairComparator
import io.bhex.sdk.data_manager.AppConfigManager
import io.bhex.sdk.favorite.SpotFavorite
import io.bhex.sdk.quote.bean.CoinPairBean
import io.bhex.sdk.quote.bean.NewCoinPairListBean
import io.bhex.utils.Strings
import io.bhex.utils.ThreadUtilsEx

class SearchSpotFragment(private val onItemClickListener: OnItemClickListener?) :
    BaseFragment2<SearchSpotItemViewModel, FragmentSearchSpotitemLayoutBinding>(){

    /**
     * Used only when the system re-creates the page with its dialog; it has no callback, and that
     * dialog closes itself.
     */
    constructor() : this(null)

    companion object {

        @JvmStatic
        fun newInstance(
           titleName : String,
            onItemClickListener: OnItemClickListener
        ) =
            SearchSpotFragment(onItemClickListener).apply {
                arguments = Bundle().apply {
                    putString("title",titleName)

                }
            }
    }
    /**
     * Built in initView over viewModel.mData, so every later update must change mData in place
     * rather than replace it.
     */
    lateinit var adapter: SpotDialogAdapter
    var title: String = ""
    /**
     * False while a finger is down on the sort header or the list, and true again on ACTION_UP or
     * ACTION_CANCEL; isPageIdle reads it.
     */
    var isNotTouch = true
    private var topAdapter: SpotTopAdapter = SpotTopAdapter()

    /**
     * The map and the list are cleared together because mData is rebuilt by appending the map's
     * contents; leaving either one filled would show stale or doubled rows.
     */
    private fun clearList() {
        viewModel.mData.clear()
        viewModel.dataSourceHashMap.clear()
    }

    /**
     * 加载列表数据源
     */
    private fun loadListView() {
        clearList()
        // In favorites mode a saved symbol is kept only if spotNewMap knows its id and
        // isShowStatus() is true. Entries are keyed by symbol id, so a repeated favorite appears
        // once, and the chip row is hidden.
        if (title == getString(R.string.string_favorite)) {
            for (bean in SpotFavorite.getInstance().getFavoriteSymbols()) {
                val bean1: CoinPairBean? =
                    AppConfigManager.getInstance().spotNewMap.get(bean.getSymbolId());
                if (bean1 != null) {
                    if (bean1.isShowStatus()) {
                        viewModel.dataSourceHashMap.put(
                            bean.getSymbolId(),
                            bean
                        );
                    }
                }
            }
            binding.rvTop.visibility = View.GONE;
        } else {
            // With no market map for the title, the method returns after clearList, so mData stays
            // empty and no quotes are requested.
            if (AppConfigManager.getInstance().getMarketMap(this.title) == null) {
                return
            }
            this.viewModel.bean = AppConfigManager.getInstance().getMarketMap(this.title)!!
            if (this.viewModel.bean.quoteTokenSymbols.isNullOrEmpty()) return;

            // The chips are hidden when the only group is named "default" in any letter case. For
            // example, a market with the groups "default" and "BTC" still shows them.
            if (this.viewModel.bean.quoteTokenSymbols!!.size == 1 && Strings.equalsIgnoreCase(this.viewModel.bean.quoteTokenSymbols!![0].name, "default")) {
                binding.rvTop.visibility = View.GONE
            } else {
                binding.rvTop.visibility = View.VISIBLE
            }


            topAdapter.setList(this.viewModel.bean.quoteTokenSymbols!!.toMutableList())

            // Unchecking every group on each load means a resume always starts in the "show all
            // groups" state that onClickTop treats as zero checked.
            for (bean in this.viewModel.bean.quoteTokenSymbols!!) {
                bean.isCheck = false
                viewModel.addDataSourceHashMap(bean);
            }
        }

        // notifyAdapterDataSetChanged appends rather than replaces, which is correct only because
        // clearList ran first.
        notifyAdapterDataSetChanged()
        viewModel.getRealTimeDataFavorites(viewModel.mData);
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun notifyAdapterDataSetChanged() {
        viewModel.mData.addAll(viewModel.getDataSourceList())
        adapter.notifyDataSetChanged()
    }

    /**
     * The tapped chip's check state is toggled, then the map is rebuilt from the checked groups,
     * and no checked group means all groups. With groups A and B, tapping A shows only A. Tapping
     * B then shows A and B. Tapping both again unchecks them and shows all.
     */
    private fun onClickTop(itemModel: NewCoinPairListBean.CustomQuoteTokenQuoteTokenSymbolsBean) {
        clearList()
        itemModel.isCheck = !itemModel.isCheck
        val count =this.viewModel.bean.quoteTokenSymbols!!.count { it.isCheck }
        if (count == 0) {
            //选中全部
            for (bean in this.viewModel.bean.quoteTokenSymbols!!) {
                viewModel.addDataSourceHashMap(bean)
            }
        } else {
            for (bean in viewModel.bean.quoteTokenSymbols!!) {
                if (bean.isCheck) {
                    viewModel.addDataSourceHashMap(bean)
                }
            }
        }
        notifyAdapterDataSetChanged()
        // The chip adapter is refreshed so that the toggled isCheck is redrawn.
        topAdapter.notifyDataSetChanged()
    }

    // Maps the checked column and its orientation to a CoinPairComparator sort type; -1 keeps the original order
    private fun sort(checkedId: Int, orientation: Int) {
        var sortType = CoinPairComparator.SORT_TYPE_NOT_SORT
        when (checkedId) {
            // Orientation -1 selects the descending type and 1 the ascending type; any other
            // orientation or an unknown button id leaves SORT_TYPE_NOT_SORT.
            R.id.radioSortVol -> {
                when (orientation) {
                    -1 -> {
                        sortType = CoinPairComparator.SORT_TYPE_VOL_DESC
                    }
                    1 -> {
                        sortType = CoinPairComparator.SORT_TYPE_VOL_ASC
                    }
                    else -> {
                    }
                }
            }
            R.id.radioSortPrice -> {
                when (orientation) {
                    -1 -> {
                        sortType = CoinPairComparator.SORT_TYPE_PRICE_DESC
                    }
                    1 -> {
                        sortType = CoinPairComparator.SORT_TYPE_PRICE_ASC
                    }
                    else -> {
                    }
                }
            }
            R.id.radioSortChange -> {
                when (orientation) {
                    -1 -> {
                        sortType = CoinPairComparator.SORT_TYPE_CHANGE_DESC
                    }
                    1 -> {
                        sortType = CoinPairComparator.SORT_TYPE_CHANGE_ASC
                    }
                    else -> {
                    }
                }
            }
            R.id.radioSortName -> {
                when (orientation) {
                    -1 -> {
                        sortType = CoinPairComparator.SORT_TYPE_Name_DESC
                    }
                    1 -> {
                        sortType = CoinPairComparator.SORT_TYPE_Name_ASC
                    }
                    else -> {
                    }
                }
            }
            else -> {
            }
        }
        sortByComparator(sortType);
    }
    private fun sortByComparator(sortType: Int) {
        // Sorting runs on a cached background thread over a copy of mData. onSuccess is delivered
        // on the main thread, where mData is refilled and the adapter is refreshed.
        val list = ArrayList(viewModel.mData)
        ThreadUtilsEx.executeByCached(object : ThreadUtils.SimpleTask<List<CoinPairBean>>() {
            override fun doInBackground(): List<CoinPairBean> {
                return sortData(list, sortType)
            }
            @SuppressLint("NotifyDataSetChanged")
            override fun onSuccess(result: List<CoinPairBean>) {
                // The list is cleared and refilled instead of reassigned because the adapter keeps
                // its reference to mData.
                viewModel.mData.clear()
                viewModel.mData.addAll(result)
                adapter.notifyDataSetChanged()
            }
        })
    }
    /**
     * True only when no finger is on the header or the list and the list is not scrolling or
     * flinging.
     */
    fun isPageIdle(): Boolean {
        return isNotTouch && binding.recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE
    }

    @SuppressLint("ClickableViewAccessibility")
    fun addEvent() {
        // The listener's third value is passed to sort as the orientation.
        binding.headerMarketListLayout.sortRadioGroup.setOnCheckedChangeListener { group, checkedId, sortType ->
            sort(checkedId, sortType)
        }
        // Returning false leaves the event to the view's own handling; the listener only records
        // the touch state.
        binding.headerMarketListLayout.sortRadioGroup.setOnTouchListener { souce, event ->
            isNotTouch = event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL;
            false
        }
        binding.recyclerView.setOnTouchListener { souce, event ->
            isNotTouch = event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL;
            false
        }
    }

    /**
     * The list is reloaded on every resume, so favorites changed on another screen show up when
     * the user returns.
     */
    override fun onResume() {
        super.onResume()
        loadListView()
        binding.headerMarketListLayout.radioSortVol.refreshView()
        binding.headerMarketListLayout.radioSortPrice.refreshView()
        binding.headerMarketListLayout.radioSortChange.refreshView()
    }


    fun sortData(list: List<CoinPairBean>, sortType: Int): List<CoinPairBean> {
        // -1 restores the dataSourceList order. Otherwise sortedWith returns a new list; mData,
        // the list the adapter was constructed with, is left to the main thread.
        return if (sortType == CoinPairComparator.SORT_TYPE_NOT_SORT) viewModel.getDataSourceList() else list.sortedWith(
            CoinPairComparator(sortType)
        )
    }

    override fun createObserver() {
        super.createObserver()
        // The view model emits single row positions, so only that row is redrawn instead of the
        // whole list.
        viewModel.notifyItemChangedIndex.observe(this) {
            adapter.notifyItemChanged(it)
        }
    }

    override fun initData() {

    }

    override fun initView() {
        adapter = SpotDialogAdapter(viewModel.mData)
        // Without arguments, toString() on the null value yields the text "null", which then takes
        // the non-favorite path.
        title = arguments?.getString("title").toString()
        // The volume column is hidden, and the price button gets the plain price label.
        binding.headerMarketListLayout.radioSortVol.visibility = View.GONE;
        binding.headerMarketListLayout.radioSortPrice.setText(getString(R.string.string_price));
        binding.rvTop.adapter = topAdapter
        binding.rvTop.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        binding.recyclerView.init(this.context, adapter)

        // isBuyMode and needSwitchTradeTab are set on the bean before it is forwarded. When the
        // fragment was built with the no-argument constructor, the listener is null and only the
        // flags change.
        adapter.setOnItemClickListener { adapter, view, position ->
            (adapter.data[position] as CoinPairBean).isBuyMode=true;
            (adapter.data[position] as CoinPairBean).needSwitchTradeTab=true;
            onItemClickListener?.onItemClick(adapter.data[position] as CoinPairBean, position);

        }
        topAdapter.setOnItemClickListener { adapter, view, position ->
            onClickTop(adapter.getItem(position) as NewCoinPairListBean.CustomQuoteTokenQuoteTokenSymbolsBean)
        }
        addEvent()

    }

    interface OnItemClickListener {
        fun onItemClick(coinPairBean: CoinPairBean, position: Int)
        fun dismiss()
    }
}
