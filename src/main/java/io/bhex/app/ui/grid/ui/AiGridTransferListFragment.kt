/*
 * Shows a paged list of AI grid transfer records for one token, filtered by a date range and a
 * trading pair. initViews reads the token from the arguments, builds the list and writes coin,
 * beginTime and endTime into the presenter. The presenter holds the filter state (coin, pair,
 * beginTime, endTime) and answers through the OrderListUI callbacks, which fill the list, open the
 * pair picker or close a load-more page. Each filter dialog writes its choice back into the
 * presenter, then calls freshList to reload.
 */
package io.bhex.app.ui.grid.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.listener.OnLoadMoreListener

import io.bhex.app.R
import io.bhex.app.base.BaseFragment
import io.bhex.app.ui.account.ui.AssetFlowFragment
import io.bhex.app.ui.grid.adapter.AiGridTransferListAdapter
import io.bhex.app.ui.grid.presenter.AiGridTransferListPresenter
import io.bhex.app.utils.DateUtils
import io.bhex.app.utils.IntentUtils
import io.bhex.sdk.grid.bean.AiGridTransferListResponse

import java.util.Date

class AiGridTransferListFragment : BaseFragment<AiGridTransferListPresenter, AiGridTransferListPresenter.OrderListUI>(), AiGridTransferListPresenter.OrderListUI, OnLoadMoreListener {


    private lateinit var adapter: AiGridTransferListAdapter
    private lateinit var recyclerView: RecyclerView


    private lateinit var textSymbolFilter: TextView
    private lateinit var textTimeFilter: TextView

    /**
     * Used only when the fragment has no arguments; otherwise initViews overwrites it.
     */
    private  var tokenId: String = "usdt"

    /**
     * Date pattern for both ends of the range label, for example "2024/01/01-2024/01/15".
     */
    private val format = "yyyy/MM/dd"

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        return inflater.inflate(R.layout.fragment_ai_grid_transfer_list_layout, null, false)
    }


    override fun initViews() {

        arguments?.let {

            // If arguments exist but lack this key, the !! throws a NullPointerException.
            tokenId = it.getString(AssetFlowFragment.KEY_ASSET_TOKENID)!!

        }

        val layoutManager = LinearLayoutManager(activity)
        recyclerView = viewFinder!!.find(R.id.recyclerView)
        recyclerView.layoutManager = layoutManager
        recyclerView.itemAnimator = DefaultItemAnimator()
        adapter = AiGridTransferListAdapter()
        // The empty layout appears whenever the list set through showTransferList is empty.
        adapter.setEmptyView(R.layout.empty_layout)
        recyclerView.adapter = adapter
        adapter.isAnimationFirstOnly = false

        // Scrolling near the end calls onLoadMore, which asks the presenter for the next page.
        adapter.loadMoreModule.setOnLoadMoreListener(this)
        adapter.loadMoreModule.isEnableLoadMore = true
        // A record with status 1 opens the running-bot screen with its robotId and pair. Any other
        // status, or a null item, opens the history screen; a null item passes a null robotId.
        adapter.setOnItemClickListener { baseQuickAdapterFragment, _, position ->
            val item = baseQuickAdapterFragment.getItem(position) as AiGridTransferListResponse.DataBean?


            if (item != null && item.status == 1) {

                IntentUtils.goRunBotDetails(requireContext(), item.robotId, item.pair)

            } else {
                IntentUtils.goHistoryBotDetailsActivity(requireActivity(), item?.robotId)

            }
        }


        textTimeFilter = viewFinder.find(R.id.textTimeFilter)
        textSymbolFilter = viewFinder.find(R.id.textSymbolFilter)
        // default range: the last 14 days up to the end of today
        val beginTime = Date(DateUtils.getStartTime(Date()).time.time - 1000L * 3600 * 24 * 14).time
        // The offset above is 1000 * 3600 * 24 * 14 = 1,209,600,000 ms, so beginTime is midnight
        // fourteen days before today.
        val endTime = DateUtils.getEndTime(Date()).time.time

        presenter?.coin = tokenId

        presenter?.beginTime = beginTime
        presenter?.endTime = endTime


        val text = DateUtils.getSimpleTimeFormat(beginTime, format) + "-" + DateUtils.getSimpleTimeFormat(endTime, format)
        viewFinder!!.find<TextView>(R.id.textTimeFilter).text = text
        viewFinder!!.find<TextView>(R.id.textSymbolFilter).text = presenter?.pair
        // The dialog opens on the presenter's current range, so it shows the last confirmed choice
        // rather than the default.
        textTimeFilter.setOnClickListener {
            val beginTime = presenter!!.beginTime
            val endTime = presenter!!.endTime


            val confirmItem = object : DialogAiGridTimeFilterFragment.ConfirmOnClick {
                override fun confirmItem(beginTime: Long, endTime: Long) {
                    val text = DateUtils.getSimpleTimeFormat(beginTime, format) + "-" + DateUtils.getSimpleTimeFormat(endTime, format)
                    viewFinder!!.find<TextView>(R.id.textTimeFilter).text = text
                    presenter?.beginTime = beginTime
                    presenter?.endTime = endTime

                    // freshList runs only after both bounds are stored, so the reload uses the new
                    // range.
                    presenter?.freshList()
                }

                override fun cancel() {

                }
            }
            var dialog = DialogAiGridTimeFilterFragment(beginTime, endTime, confirmItem)
            dialog.show(childFragmentManager, "dialog")

        }



        textSymbolFilter.setOnClickListener {

            // The coin list comes back through showCoinList, which opens the pair picker.
            presenter!!.aiGridTransferCoinList(tokenId)

        }

    }

    override fun getUI(): AiGridTransferListPresenter.OrderListUI {
        return this
    }


    override fun createPresenter(): AiGridTransferListPresenter {

        return AiGridTransferListPresenter()
    }



    /**
     * loadComplete, loadEnd and loadFailed are presenter callbacks that finish the current
     * load-more request. loadEnd(false) still shows the end-of-list footer.
     */
    override fun loadComplete() {
        adapter.loadMoreModule.loadMoreComplete()
    }

    override fun loadEnd() {
        adapter.loadMoreModule.loadMoreEnd(false)
    }

    override fun loadFailed() {
        adapter.loadMoreModule.loadMoreFail()
    }


    override fun onLoadMore() {
        presenter!!.loadMoreList()
    }

    /**
     * Called with the presenter's coin list. The dialog marks the current pair as selected, and a
     * new choice updates the label and the presenter, then reloads.
     */
    override fun showCoinList(list: List<String>) {


        val symbol = presenter!!.pair
        val confirmItem = object : DialogSelectSymbolFragment.ItemOnClick {
            override fun selectItem(pair: String) {
                viewFinder!!.find<TextView>(R.id.textSymbolFilter).text = pair
                presenter?.pair = pair

                presenter?.freshList()
            }

        }
        val  dialog = DialogSelectSymbolFragment(symbol, list.toMutableList(), confirmItem)
        dialog.show(childFragmentManager, "dialog")

    }

    override fun showTransferList(list: List<AiGridTransferListResponse.DataBean>) {
        // setList replaces the adapter's data rather than appending to it.
        adapter.setList(list)
    }
}
