/*
 * Shows one tab of the spot market list: a horizontal row of filter chips above a list of trading
 * pairs, both filled from SpotItemViewModel. The tab title arrives through the argument bundle,
 * and the lists load once on first visibility. Tickers are subscribed on resume and dropped on
 * pause. Tapping a chip toggles it and refills both adapters, and tapping a row opens the chart
 * for that pair, while touch listeners keep isNotTouch current for isPageIdle.
 */
package io.bhex.app.ui.market.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.bhex.app.base.BaseFragment2
import io.bhex.app.base.ext.init
import io.bhex.app.databinding.FragmentSpotitemLayoutBinding
import io.bhex.app.ui.market.adapter.MarketListMultiAdapter
import io.bhex.app.ui.market.adapter.SpotTopAdapter
import io.bhex.app.ui.market.viewmodel.SpotItemViewModel
import io.bhex.app.utils.IntentUtils
import io.bhex.sdk.quote.QuoteApi
import io.bhex.sdk.quote.bean.CoinPairBean
import io.bhex.sdk.quote.bean.NewCoinPairListBean
import io.bhex.utils.Strings
import java.util.ArrayList

class SpotItemFragment : BaseFragment2<SpotItemViewModel, FragmentSpotitemLayoutBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(titleName: String): SpotItemFragment {
            val bundle = Bundle()
            bundle.putString("title", titleName)
            val fragment = SpotItemFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * True when no finger is down on the list or the sort header; read by isPageIdle.
     */
    var isNotTouch = true
    var adapter = MarketListMultiAdapter(ArrayList())
    var topAdapter = SpotTopAdapter()

    override fun initData() {
        // If arguments or the key is missing, toString on null yields the text "null", not an
        // empty title.
        viewModel.title = arguments?.getString("title").toString()
    }


    @SuppressLint("NotifyDataSetChanged")
    private fun onClickTop(itemModel: NewCoinPairListBean.CustomQuoteTokenQuoteTokenSymbolsBean) {
        viewModel.clearList()


        // The tapped chip's isCheck is flipped in place before clickTopChangeList runs, then both
        // adapters take the view model's new lists.
        itemModel.run { isCheck = !isCheck }

        viewModel.clickTopChangeList()
        topAdapter.setList(viewModel.topTextList)
        adapter.setList(viewModel.mData)
    }


    override fun initView() {

        binding.rvTop.adapter = topAdapter
        binding.rvTop.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)

        binding.recyclerView.init(context, adapter)



        adapter.setOnItemClickListener { _, _, position ->
            isNotTouch = false
            // The row is cast to CoinPairBean, and the flag is cleared around the navigation call
            // and set back once it returns.
            IntentUtils.goKline(requireActivity(), adapter.data[position] as CoinPairBean)
            isNotTouch = true
        }

        topAdapter.setOnItemClickListener { _, _, position ->
            onClickTop(topAdapter.data[position] as NewCoinPairListBean.CustomQuoteTokenQuoteTokenSymbolsBean)
        }


        addEvent()
    }

    fun isPageIdle(): Boolean {
        // Idle needs both no touch in progress and SCROLL_STATE_IDLE, so a fling after the finger
        // lifts still counts as busy.
        return isNotTouch && binding.recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE
    }

    @SuppressLint("ClickableViewAccessibility")
    fun addEvent() {
        binding.headerMarketListLayout.sortRadioGroup.setOnCheckedChangeListener { group, checkedId, orientation ->
            viewModel.sortByComparator(viewModel.sort(checkedId, orientation), this)
        }

        binding.headerMarketListLayout.sortRadioGroup.setOnTouchListener { _, event ->
            isNotTouch = event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL
            false
        }

        binding.recyclerView.setOnTouchListener { _, event ->
            isNotTouch = event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL
            false
        }
    }

    override fun onPause() {
        super.onPause()
        QuoteApi.UnSubTickers()
    }

    override fun onResume() {
        super.onResume()
        viewModel.getRealTimeData(this)

        binding.headerMarketListLayout.radioSortVol.refreshView()
        binding.headerMarketListLayout.radioSortPrice.refreshView()
        binding.headerMarketListLayout.radioSortChange.refreshView()
    }

    override fun onVisibleFirst() {
        super.onVisibleFirst()
        viewModel.loadListView()


        // A single chip named "default" in any letter case means there is nothing to choose, so
        // the row is hidden; e.g. [Default] hides it and [USDT, BTC] shows it.
        if (viewModel.topTextList.size == 1 && Strings.equalsIgnoreCase(viewModel.topTextList[0].name, "default")) {
            binding.rvTop.visibility = View.GONE
        } else {
            binding.rvTop.visibility = View.VISIBLE
        }

        topAdapter.setList(viewModel.topTextList)

        adapter.setList(viewModel.mData)
    }
}
