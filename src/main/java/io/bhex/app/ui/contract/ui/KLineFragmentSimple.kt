/*
 * Shows a compact candlestick chart for the current contract symbol and lets the user pick the
 * interval from a row of tabs or from a pop-up grid. The chosen interval label is kept in
 * currentTime and passed to KLineViewModel for loading, unsubscribing and paging. Results come
 * back through kLineEntityObservable into the shared chart adapter. The view model is subscribed
 * in onResume and unsubscribed in onPause. A hide toggle stops both loading and chart updates
 * until the chart is shown again.
 */
package io.bhex.app.ui.contract.ui

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvevio.kline.KLineChartAdapter
import com.ralvevio.kline.KLineChartView
import com.ralvevio.kline.draw.Status
import com.ralvevio.kline.formatter.DateFormatter
import com.blankj.utilcode.util.ImageUtils
import com.cpiz.android.bubbleview.BubbleLinearLayout
import io.bhex.app.R
import io.bhex.app.base.BaseFragment2
import io.bhex.app.databinding.FragmentContractKlineSimpleBinding
import io.bhex.app.ui.contract.adapter.KlineTimeSelectAdapter
import io.bhex.app.ui.contract.utils.ContractUtil
import io.bhex.app.ui.contract.viewmodel.KLineViewModel
import io.bhex.app.ui.contract.viewmodel.contractTradePageIsIdle
import io.bhex.app.utils.CommonUtil
import io.bhex.app.utils.SkinColorUtil
import io.bhex.app.view.RateSelectPopWindow
import io.bhex.baselib.utils.PixelUtils
import io.bhex.sdk.data_manager.ContractConfigManager
import io.bhex.utils.Strings

/**
 * @desc  k线简版
 */
class KLineFragmentSimple : BaseFragment2<KLineViewModel, FragmentContractKlineSimpleBinding>(), KLineChartView.KChartRefreshListener {

    /**
     * Single data source for klineView; the kLineEntityObservable observer replaces its whole
     * contents with resetData rather than appending.
     */
    private val mAdapter = KLineChartAdapter()
    /**
     * Holds the interval label exactly as shown on the selected tab or grid item, and is sent
     * unchanged to loadKlineData and unSubUpdateKlineData. initView overwrites this starting value
     * with the 15m tab text.
     */
    private var currentTime = "15M"

    /**
     * Does nothing while the chart is hidden. Otherwise it needs a non-null current symbol,
     * because the !! throws on null.
     */
    private fun loadData() {
        if (binding.checkBoxSow.isChecked) {
            return
        }
        viewModel.loadKlineData(ContractUtil.MEXO, viewModel.currentSymbolObservable.value!!, currentTime)
    }

    /**
     * Shared by the candle-interval tabs: switches the main chart from line to candle mode and
     * clears the checked state of the "more" button before loading.
     */
    private fun loadDataTab() {
        binding.klineView.setMainDrawLine(false)
        binding.textMore.isChecked = false
        loadData()
    }


    /**
     * Called from initView and again in onResume, so colours and the watermark bitmap follow a
     * day/night mode change made while the fragment was paused.
     */
    private fun setKlineColor() {
        binding.klineView.setMTextColor(SkinColorUtil.getDark6(context))
        binding.klineView.setMa5Color(SkinColorUtil.getGreen(context))
        binding.klineView.setSelectorBackgroundColor(SkinColorUtil.getWhite(context))
        binding.klineView.setSelectTextColor(SkinColorUtil.getDark(context))
        binding.klineView.setSelectorFrameColor(SkinColorUtil.getDark(context))
        binding.klineView.setGridLineColor(SkinColorUtil.getDarkKline(context))
        binding.klineView.setWaterBmp(ImageUtils.getBitmap(if (CommonUtil.isBlackMode()) R.mipmap.icon_kline_nornelor_pro_night else R.mipmap.icon_kline_nornelor_pro))
    }


    /**
     * Created on first use and reused afterwards. Its dismiss listener clears the selected look of
     * textMore.
     */
    var popRateMenu: RateSelectPopWindow? = null

    /**
     * Stretches the grid to full screen width and marks currentTime as the selected item before
     * showing the pop-up under viewLine.
     */
    private fun showMoreWindow(rateSelectView: View, bubbleLinerLayout: BubbleLinearLayout, recyclerView: RecyclerView, adapter: KlineTimeSelectAdapter) {

        if (popRateMenu == null) {
            popRateMenu = RateSelectPopWindow(activity, rateSelectView, bubbleLinerLayout)
            popRateMenu!!.setOnDismissListener { binding.textMore.isSelected = false }
        }
        bubbleLinerLayout.setFillColor(resources.getColor(R.color.transparent))
        val layoutParam = recyclerView.layoutParams
        layoutParam.width = PixelUtils.getScreenWidth()
        recyclerView.layoutParams = layoutParam
        recyclerView.setBackgroundResource(if (CommonUtil.isBlackMode()) R.drawable.bg_dialog_round_bottom_night else R.drawable.bg_dialog_round_bottom)
        adapter.selectTime = currentTime
        popRateMenu?.showAsDropDown(binding.viewLine)
        adapter.notifyDataSetChanged()
    }

    /**
     * Unsubscribes with the symbol and interval current at call time.
     */
    private fun stopLoadData() {
        viewModel.unSubUpdateKlineData(ContractUtil.MEXO, viewModel.currentSymbolObservable.value!!, currentTime)
    }

    override fun createObserver() {
        super.createObserver()
        // Ignores updates while hidden. Because last() is taken, the list is expected to be
        // non-empty. The current price and redraw are applied only when contractTradePageIsIdle is
        // true; otherwise the adapter holds new data without being notified.
        viewModel.kLineEntityObservable.observe(this, Observer {
            if (binding.checkBoxSow.isChecked) {
                return@Observer
            }
            mAdapter.resetData(it)
            if (contractTradePageIsIdle) {
                binding.klineView.setCurrentPrice(it.last().closePrice)
                mAdapter.notifyDataSetChanged()
            }
        })

        // Each non-empty symbol reloads data and installs a price formatter. For example, 2 price
        // decimals give "%.2f", so 12.3456 is shown as "12.35".
        viewModel.currentSymbolObservable.observe(viewLifecycleOwner, Observer {
            if (Strings.isNotEmpty(it)) {
                loadData()
                binding.klineView.setValueFormatter { value ->
                    String.format("%." + ContractConfigManager.getInstance().getSymbolPriceDecimal(it) + "f", value)
                }
            }
        })

        // True shows the loading state and empties the adapter; false ends the chart's refresh or
        // load-more state.
        viewModel.refreshObservable.observe(this, Observer {
            if (it) {
                binding.klineView.justShowLoading()
                mAdapter.clearData()
            } else {
                binding.klineView.refreshComplete()
            }
        })

    }

    override fun initData() {}

    override fun initView() {
        binding.klineView.setCandleUpColor(SkinColorUtil.getOrderGreen(context));
        binding.klineView.setCandleDownColor(SkinColorUtil.getOrderRed(context));
        binding.klineView.setDateTimeFormatter(DateFormatter())
        binding.klineView.adapter = mAdapter
        // Only three grid rows are drawn, and the secondary indicator area is hidden.
        binding.klineView.setGridRows(3)
        binding.klineView.setRefreshListener(this)
        binding.klineView.hideChildDraw()
        setKlineColor()
        binding.klineView.changeMainDrawType(Status.MA)
        binding.klineView.setMainDrawLine(false)

        // The chart and tab row start gone. Only the checkBoxSow listener below makes them
        // visible, when the box becomes unchecked.
        binding.klineView.visibility = View.GONE
        binding.llKlineTab.visibility = View.GONE

        /**
         * 隐藏K线
         */
        binding.checkBoxSow.setOnCheckedChangeListener { buttonView, isChecked ->
            binding.klineView.visibility = if (isChecked) View.GONE else View.VISIBLE
            binding.llKlineTab.visibility = if (isChecked) View.GONE else View.VISIBLE
            binding.textViewCharts.visibility = if (isChecked) View.VISIBLE else View.GONE
            binding.checkBoxSow.text = getString(if (isChecked) R.string.string_show else R.string.string_hide)
            // Showing the chart again reloads data; hiding it unsubscribes the live updates.
            if (!isChecked) {
                loadData()
                mAdapter.notifyDataSetChanged()
            } else {
                stopLoadData()
            }
        }
        binding.rbKlineTab0.text = getString(R.string.string_contract_kline_time)
        binding.rbKlineTab1.text = getString(R.string.string_contract_kline_15m)
        binding.rbKlineTab2.text = getString(R.string.string_contract_kline_1h)
        binding.rbKlineTab3.text = getString(R.string.string_contract_kline_4h)
        binding.rbKlineTab4.text = getString(R.string.string_contract_kline_1d)
        // Checked before the group listener is attached, so no load starts here. The first load
        // comes from the symbol observer or onResume.
        binding.rbKlineTab1.isChecked = true
        currentTime = binding.rbKlineTab1.text.toString()
        // Tab 0 switches the main chart to a line; the other tabs draw candles. The clearCheck in
        // the grid handler also calls this listener with an id that matches no branch, so it loads
        // nothing.
        binding.rbKlineTime.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rbKlineTab0 -> {
                    currentTime = binding.rbKlineTab0.text.toString()
                    binding.klineView.setMainDrawLine(true)
                    binding.textMore.isChecked = false
                    loadData()
                }
                R.id.rbKlineTab1 -> {
                    currentTime = binding.rbKlineTab1.text.toString()
                    loadDataTab()
                }
                R.id.rbKlineTab2 -> {
                    currentTime = binding.rbKlineTab2.text.toString()
                    loadDataTab()
                }
                R.id.rbKlineTab3 -> {
                    currentTime = binding.rbKlineTab3.text.toString()
                    loadDataTab()
                }
                R.id.rbKlineTab4 -> {
                    currentTime = binding.rbKlineTab4.text.toString()
                    loadDataTab()
                }
            }
        }

        val inflater = LayoutInflater.from(activity)
        rateSelectView = inflater.inflate(R.layout.pop_contract_time_layout, null, false)
        bubbleLinerLayout = rateSelectView.findViewById(R.id.bubbleLinerLayout)
        recyclerView = rateSelectView.findViewById(R.id.recyclerView)
        // Interval choices are laid out four per row.
        recyclerView.layoutManager = GridLayoutManager(activity, 4)
        // The adapter gets a mutable copy of klineTimeList, so changes made through the adapter do
        // not reach the view model's map.
        val adapter = KlineTimeSelectAdapter(viewModel.klineTimeList.toMutableMap(), currentTime)
        recyclerView.adapter = adapter
        // Clears the tab selection so that only textMore shows as active. Grid position 0 selects
        // line mode. The item's label becomes both the button text and the interval that is
        // loaded.
        adapter.setOnItemClickListener { _, _, position ->
            popRateMenu?.dismiss()
            binding.rbKlineTime.clearCheck()
            binding.textMore.isChecked = true
            if (position == 0) {
                binding.klineView.setMainDrawLine(true)
            } else {
                binding.klineView.setMainDrawLine(false)
            }
            binding.textMore.text = adapter.data[position]
            currentTime = adapter.data[position]
            loadData()
        }
        binding.textMore.setOnClickListener {
            binding.textMore.isSelected = true
            showMoreWindow(rateSelectView, bubbleLinerLayout, recyclerView, adapter)
        }
        // During multi-touch or long press, the parent is asked not to intercept until ACTION_UP,
        // so pinch and crosshair gestures stay on the chart. Returning false leaves the chart's
        // own touch handling in place.
        binding.klineView.setOnTouchListener { v, event ->
            if (event.pointerCount > 1 || binding.klineView.isLongPress) {
                v.parent.requestDisallowInterceptTouchEvent(event.action != MotionEvent.ACTION_UP)
            }
            return@setOnTouchListener false
        }
    }

    /**
     * Assigned in initView; the textMore click handler reads them, so initView must have run
     * first.
     */
    private lateinit var rateSelectView: View
    private lateinit var bubbleLinerLayout: BubbleLinearLayout
    private lateinit var recyclerView: RecyclerView

    /**
     * Requests an earlier page, starting from the view model's getFromIndex(), for the same symbol
     * and interval.
     */
    override fun onLoadMoreBegin(chart: KLineChartView?) {
        viewModel.loadKlineData("MEXO", viewModel.currentSymbolObservable.value!!, currentTime, viewModel.getFromIndex())
    }

    /**
     * Stops live updates while the fragment is not in the foreground.
     */
    override fun onPause() {
        super.onPause()
        stopLoadData()
    }
    override fun onResume() {
        super.onResume()
        setKlineColor()
        // Resubscribes on return; this does nothing if the chart is currently hidden.
        loadData()
    }
}
