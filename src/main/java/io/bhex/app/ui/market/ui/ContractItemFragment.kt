/*
 * Shows a sortable list of contract trading pairs, loads it on a background task the first time
 * the page becomes visible, and writes live trade statistics into the matching rows. The
 * statistics stream is started in onResume and stopped in onPause, and the observer registered in
 * createObserver stores each update on the matching entries of viewModel.mData. A row is repainted
 * only when isPageIdle holds, which combines the isNotTouch flag (kept by touch listeners on the
 * sort header and the list) with the RecyclerView scroll state.
 */
package io.bhex.app.ui.market.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MotionEvent
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ThreadUtils
import io.bhex.app.base.BaseFragment2
import io.bhex.app.base.ext.init
import io.bhex.app.databinding.FragmentContarctitemLayoutBinding
import io.bhex.app.ui.contract.viewmodel.LastPriceViewModel
import io.bhex.app.ui.market.adapter.MarketListMultiAdapter
import io.bhex.app.ui.market.viewmodel.ContractItemViewModel
import io.bhex.app.utils.IntentUtils
import io.bhex.sdk.contract.data.TradeStatisticsDTO
import io.bhex.sdk.quote.bean.CoinPairBean
import io.bhex.utils.Strings
import io.bhex.utils.ThreadUtilsEx
import kotlin.jvm.JvmStatic

class ContractItemFragment : BaseFragment2<ContractItemViewModel, FragmentContarctitemLayoutBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(titleName: String): ContractItemFragment {
            val fragment = ContractItemFragment()
            val bundle = Bundle()
            bundle.putString("title", titleName)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Starts empty and is filled only by setList in getDataOnIoThread, so the list shows nothing
     * until the first load finishes.
     */
    var adapter = MarketListMultiAdapter(java.util.ArrayList())
    private var mDataSource: ArrayList<CoinPairBean> = ArrayList()
    /**
     * True when no finger is down on the sort header or the list; isPageIdle reads it to decide
     * whether live updates may repaint rows.
     */
    var isNotTouch = true
    private val lastPriceViewModel by lazy {
        ViewModelProvider(requireActivity()).get(LastPriceViewModel::class.java)
    }

    override fun initData() {
    }

    @SuppressLint("ClickableViewAccessibility")
    fun addEvent() {

        // viewModel.sort builds a comparator from the newly checked and previously checked ids,
        // and sortByComparator reorders the adapter with it; the flag is forced back to true so a
        // sort selection never leaves live updates blocked.
        binding.headerMarketListContractLayout.sortRadioGroup.setOnCheckedChangeListener { checkGroup, checkId, preCheckId ->
            isNotTouch = true
            val currComparator = viewModel.sort(checkId, preCheckId)

            viewModel.sortByComparator(currComparator, adapter)
            isNotTouch = true
        }

        // Sets the flag to false while a gesture is in progress and back to true on ACTION_UP or
        // ACTION_CANCEL; returning false leaves the event unconsumed, so the radio group still
        // handles the tap and checks a button.
        binding.headerMarketListContractLayout.sortRadioGroup.setOnTouchListener { v, event ->
            if (v === binding.headerMarketListContractLayout.sortRadioGroup) {
                isNotTouch = event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL
            }
            return@setOnTouchListener false
        }

        //滚动停止以后
        binding.recyclerView.setOnTouchListener { v, event ->
            if (v == binding.recyclerView) {
                // Same gesture tracking for the list: any event other than up or cancel, such as a
                // drag, marks the page as busy.
                isNotTouch = event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL
            }
            return@setOnTouchListener false
        }
    }

    override fun initView() {
        // If the argument is missing, toString on the null result gives the text "null" rather
        // than an empty title.
        viewModel.title = arguments?.getString("title").toString()
        binding.recyclerView.init(context, adapter)
        addEvent()
        // Opens the kline screen for the clicked row's symbolId; the flag ends as true, so
        // returning to this page does not leave updates blocked.
        adapter.setOnItemClickListener { _, _, position ->
            isNotTouch = false

            IntentUtils.goContactKline(requireActivity(), (adapter.data[position] as CoinPairBean).symbolId)
            isNotTouch = true
        }

    }


    //滚动===
    fun isPageIdle() = isNotTouch && binding.recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE

    override fun onPause() {
        super.onPause()
        // Stops the statistics subscription while paused; onResume starts it again, so updates
        // arrive only while this page is resumed.
        lastPriceViewModel.unSubTradeStatisticsUpdate()
    }

    override fun onResume() {
        super.onResume()
        lastPriceViewModel.tradeStatisticsUpdate()

        binding.headerMarketListContractLayout.radioSortName.refreshView()
        binding.headerMarketListContractLayout.radioSortVol.refreshView()
        binding.headerMarketListContractLayout.radioSortPrice.refreshView()
        binding.headerMarketListContractLayout.radioSortChange.refreshView()
    }

    /**
     * The lock covers only submitting the task; viewModel.loadData runs later on a pooled thread,
     * and its result replaces the adapter's list in onSuccess.
     */
    @Synchronized
    fun getDataOnIoThread() {
        ThreadUtilsEx.executeByCached(object : ThreadUtils.SimpleTask<ArrayList<CoinPairBean>>() {
            override fun doInBackground(): ArrayList<CoinPairBean> {
                return viewModel.loadData(lastPriceViewModel)
            }

            override fun onSuccess(data: ArrayList<CoinPairBean>?) {
                adapter.setList(data)
            }
        })
    }

    override fun createObserver() {
        super.createObserver()

        // Scans the whole of viewModel.mData and attaches the response to every entry whose
        // symbolId matches. If the page is busy, for example a finger is on the list, the row is
        // not redrawn, but the bean already holds the new statistics and shows them the next time
        // it is bound.
        lastPriceViewModel.tradeStatisticsDataObservable.observe(this, Observer { response: TradeStatisticsDTO ->
            viewModel.mData.forEachIndexed { index, coinPairBean ->
                if (Strings.equals(coinPairBean.symbolId, response.symbol)) {
                    coinPairBean.tradeStatisticsData = response
                    //是否在允许刷新的时间段里面      是否应该刷新
                    if (isPageIdle() && isVisibleToUser()) {
                        adapter.notifyItemChanged(index)
                    }
                }
            }
        })

    }

    override fun onVisibleFirst() {
        super.onVisibleFirst()
        // The first load happens only here, so a page that is never shown never loads its list.
        getDataOnIoThread()
    }

}
