/*
 * Shows a list of contract pairs chosen by type: favourites, every contract but TBTCTUSDT, or
 * TBTCTUSDT alone. It also reports item taps to a listener. Each onResume loads the list on a
 * background thread, attaches the latest statistics from an activity-scoped LastPriceViewModel and
 * keeps an unsorted snapshot in mDataCopy; the result goes into the adapter on the main thread.
 * Live statistics from the same view model then refresh matching rows of mData. A sort-header
 * change picks a comparator type and sorts a copy of mData in the background, or restores the
 * snapshot when sorting is switched off.
 */
package io.bhex.app.ui.market.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MotionEvent
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ThreadUtils
import io.bhex.app.R
import io.bhex.app.base.BaseEmptyViewModel
import io.bhex.app.base.BaseFragment2
import io.bhex.app.base.ext.init
import io.bhex.app.databinding.FragmentSearchContractLayoutBinding
import io.bhex.app.ui.contract.viewmodel.LastPriceViewModel
import io.bhex.app.ui.market.adapter.ContractDialogAdapter
import io.bhex.app.ui.trade.sort.ContractPairComparator
import io.bhex.sdk.data_manager.AppConfigManager
import io.bhex.sdk.favorite.ContractFavorite
import io.bhex.sdk.quote.bean.CoinPairBean
import io.bhex.utils.QuickCloneUtils
import io.bhex.utils.Strings
import io.bhex.utils.ThreadUtilsEx
import java.util.Collections

/**
 * The tap listener comes through the constructor, not the arguments bundle, so only title and type
 * survive re-creation.
 */
class SearchContractFragment constructor(private val onItemClickListener: OnItemClickListener?) :
    BaseFragment2<BaseEmptyViewModel, FragmentSearchContractLayoutBinding>() {

    /**
     * Used only when the system re-creates the page with its dialog; it has no callback, and that
     * dialog closes itself.
     */
    constructor() : this(null)

    interface OnItemClickListener {
        // The item is read from mData at the tapped position.
        fun onItemClick(coinPairBean: CoinPairBean, position: Int)
        fun dismiss()
    }

    // 自选
    private var FAVORITESYMBOL = 1

    // 除 TBTCTUSDT 外的全部合约
    private var CONTRACTSYMBOL = 2

    // 仅 TBTCTUSDT
    private var CONTRACTTBTCSYMBOL = 3

    lateinit var title: String
    /**
     * Selects the list in loadListView; initView overwrites it from the arguments, and any value
     * other than 1, 2 or 3 leaves the list empty.
     */
    var type = 1

    /**
     * Scoped to the host activity, so price data is shared with other users of that activity;
     * being lazy, its first read must come after the fragment is attached, since requireActivity
     * throws otherwise.
     */
    private val lastPriceViewModel: LastPriceViewModel by lazy {
        ViewModelProvider(requireActivity())[LastPriceViewModel::class.java]
    }

    var mData: ArrayList<CoinPairBean> = ArrayList()
    /**
     * Unsorted snapshot from the last load, used to undo sorting.
     */
    private var mDataCopy: ArrayList<CoinPairBean> = ArrayList()
    var adapter = ContractDialogAdapter(mData)
    /**
     * False while a finger is down on the sort header or the list, or while a sort change is being
     * handled; read by isPageIdle.
     */
    var isNotTouch = true

    /**
     * Last sort type chosen in sort, passed on to the background sort.
     */
    var sortType = ContractPairComparator.SORT_TYPE_NOT_SORT

    companion object {
        @JvmStatic
        fun newInstance(
            titleName: String, type: Int, onItemClickListener: OnItemClickListener
        ) = SearchContractFragment(onItemClickListener).apply {
            // Title and type go into the arguments so initView can read them back, also after
            // re-creation.
            arguments = Bundle().apply {
                putString("title", titleName)
                putInt("type", type)
            }
        }
    }

    private fun getOutDataState(outData: CoinPairBean): Boolean {
        // True only for the symbol id TBTCTUSDT, which decides what lists 2 and 3 hold.
        return outData.symbolId == "TBTCTUSDT"
    }

    private fun loadListView(): ArrayList<CoinPairBean> {
        val list = ArrayList<CoinPairBean>()
        when (type) {
            FAVORITESYMBOL -> {
                list.addAll(ContractFavorite.getInstance().getFavoriteSymbols())
            }
            CONTRACTSYMBOL -> {
                list.addAll(AppConfigManager.getInstance().contractSymbolMap.values.filterNot { getOutDataState(it) })
            }
            CONTRACTTBTCSYMBOL -> {

                // A missing TBTCTUSDT entry leaves the list empty instead of failing.
                val contract = AppConfigManager.getInstance().contractSymbolMap["TBTCTUSDT"]
                if (contract != null) {
                    list.add(contract)
                }
            }
        }
        // Attaches the last statistics the view model holds for each symbol, so rows can show
        // prices before the next live update arrives.
        list.forEach {
            it.tradeStatisticsData =
                lastPriceViewModel.tradeStatisticsDataObservableHashMap[it.symbolId]
        }
        // The snapshot is taken after statistics are attached and holds the same items as the
        // list, so restoring the unsorted order keeps the latest known prices.
        mDataCopy = ArrayList(list)
        return list
    }

    private fun sort(checkedId: Int, orientation: Int) {
        // Example: radioSortPrice with orientation 1 gives SORT_TYPE_PRICE_ASC, and -1 gives
        // SORT_TYPE_PRICE_DESC; orientation 0, any other orientation or an unknown button gives
        // SORT_TYPE_NOT_SORT.
        sortType = when (checkedId) {
            R.id.radioSortChange -> {
                when (orientation) {
                    -1 -> ContractPairComparator.SORT_TYPE_CHANGE_DESC
                    0 -> ContractPairComparator.SORT_TYPE_NOT_SORT
                    1 -> ContractPairComparator.SORT_TYPE_CHANGE_ASC
                    else -> ContractPairComparator.SORT_TYPE_NOT_SORT
                }
            }
            R.id.radioSortName -> {
                when (orientation) {
                    -1 -> ContractPairComparator.SORT_TYPE_Name_DESC
                    0 -> ContractPairComparator.SORT_TYPE_NOT_SORT
                    1 -> ContractPairComparator.SORT_TYPE_Name_ASC
                    else -> ContractPairComparator.SORT_TYPE_NOT_SORT
                }
            }
            R.id.radioSortPrice -> {
                when (orientation) {
                    -1 -> ContractPairComparator.SORT_TYPE_PRICE_DESC
                    0 -> ContractPairComparator.SORT_TYPE_NOT_SORT
                    1 -> ContractPairComparator.SORT_TYPE_PRICE_ASC
                    else -> ContractPairComparator.SORT_TYPE_NOT_SORT
                }
            }
            R.id.radioSortVol -> {
                when (orientation) {
                    -1 -> ContractPairComparator.SORT_TYPE_VOL_DESC
                    0 -> ContractPairComparator.SORT_TYPE_NOT_SORT
                    1 -> ContractPairComparator.SORT_TYPE_VOL_ASC
                    else -> ContractPairComparator.SORT_TYPE_NOT_SORT
                }
            }
            else -> {
                ContractPairComparator.SORT_TYPE_NOT_SORT
            }
        }
        // Sorting works on a copy, so mData itself is not reordered off the main thread.
        sortByComparator(ArrayList(mData), sortType)
    }

    private fun sortByComparator(list: ArrayList<CoinPairBean>, sortType: Int) {
        // The sort runs on a cached-pool thread, and onSuccess hands the result to the adapter on
        // the main thread.
        ThreadUtilsEx.executeByCached(object : ThreadUtils.SimpleTask<ArrayList<CoinPairBean>>() {
            override fun doInBackground(): ArrayList<CoinPairBean> {
                return sortData(list, sortType)
            }

            override fun onSuccess(result: ArrayList<CoinPairBean>) {
                adapter.setList(result.toMutableList())
            }
        })
    }

    @SuppressLint("ClickableViewAccessibility")
    fun addEvent() {
        // With no listener, as after re-creation, a tap does nothing.
        adapter.setOnItemClickListener { _, _, i ->
            onItemClickListener?.onItemClick(mData[i], i)
        }
        binding.headerMarketListContractLayout.sortRadioGroup.setOnCheckedChangeListener { _, checkedId, orientation ->
            isNotTouch = false
            sort(checkedId, orientation)
            isNotTouch = true
        }
        binding.headerMarketListContractLayout.sortRadioGroup.setOnTouchListener { _, ev ->
            isNotTouch = ev.action == MotionEvent.ACTION_UP || ev.action == MotionEvent.ACTION_CANCEL
            false
        }
        binding.recyclerView.setOnTouchListener { _, ev ->
            isNotTouch = ev.action == MotionEvent.ACTION_UP || ev.action == MotionEvent.ACTION_CANCEL
            false
        }
    }

    /**
     * The lock covers only submitting the task; the loading itself runs later on a pool thread.
     */
    @Synchronized
    fun getDataOnIoThread() {
        ThreadUtilsEx.executeByCached(object : ThreadUtils.SimpleTask<ArrayList<CoinPairBean>>() {
            override fun doInBackground(): ArrayList<CoinPairBean> {
                return loadListView()
            }

            override fun onSuccess(result: ArrayList<CoinPairBean>?) {
                adapter.setList(result)
            }
        })
    }

    override fun initData() {
        // Each live update scans all of mData and redraws only the rows whose symbol id matches
        // the update.
        lastPriceViewModel.tradeStatisticsDataObservable.observe(this) { tradeStatisticsDTO ->
            mData.forEachIndexed { i, coinPairBean ->
                if (Strings.equals(coinPairBean.symbolId, tradeStatisticsDTO.symbol)) {
                    coinPairBean.tradeStatisticsData = tradeStatisticsDTO
                    adapter.notifyItemChanged(i)
                }
            }
        }
    }

    override fun initView() {
        // A missing title becomes the text "null" through toString.
        title = arguments?.getString("title").toString()
        // Throws if the fragment has no arguments; a bundle without a type key yields 0, which
        // matches no list.
        type = arguments?.getInt("type")!!

        binding.recyclerView.init(activity, adapter)
        binding.recyclerView.setHasFixedSize(true)
        addEvent()
    }

    fun isPageIdle(): Boolean {
        // Idle means no finger is down and the list is neither dragging nor settling.
        return isNotTouch && binding.recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE
    }

    override fun onResume() {
        super.onResume()

        // Reloads on every resume, replacing both the shown list and the unsorted snapshot.
        getDataOnIoThread()
    }

    /**
     * 排序
     * @param mDataCopy ArrayList<CoinPairBean>
     * @param sortType Int
     * @return ArrayList<CoinPairBean>
     */
    fun sortData(mDataCopy: ArrayList<CoinPairBean>, sortType: Int): ArrayList<CoinPairBean> {
        when (sortType) {
            ContractPairComparator.SORT_TYPE_NOT_SORT -> {
                // Restores load order from the snapshot in the mDataCopy field; the
                // parameter of the same name shadows it, so "this" is needed here.
                return ArrayList(this.mDataCopy)
            }
            else -> {
                // Sorts the passed list in place. sort() passes a copy of mData, and the result is
                // put back into the adapter's list on the main thread, so item clicks by position
                // still match the adapter.
                Collections.sort(mDataCopy, ContractPairComparator(sortType))
            }
        }
        // Returns the list that was passed in, now sorted.
        return mDataCopy

    }
}
