/*
 * Shows a landscape candlestick chart for the activity's current contract symbol, with a header of
 * last price, change ratio and a ticking clock. Symbol, price type and ticker statistics come from
 * an activity-scoped view model, while candle data and refresh state come from this fragment's own
 * view model and feed the chart adapter. The interval tabs, the "more" interval popup and chart
 * paging all call the view model's loadKlineData with the same three arguments: price type, symbol
 * and currentTime. onResume reloads and onPause unsubscribes with those same values, so
 * currentTime should only change together with a reload.
 */
package io.bhex.app.ui.contract.ui

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.ralvevio.kline.KLineChartAdapter
import com.ralvevio.kline.KLineChartView
import com.ralvevio.kline.draw.Status
import com.ralvevio.kline.formatter.DateFormatter
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.TimeUtils
import com.cpiz.android.bubbleview.BubbleLinearLayout
import io.bhex.app.R
import io.bhex.app.base.BaseFragment2
import io.bhex.app.base.ext.initGrid
import io.bhex.app.databinding.FragmentContractKlineLandBinding
import io.bhex.app.ui.contract.adapter.KlineTimeSelectAdapter
import io.bhex.app.ui.contract.viewmodel.KLineActivityViewModel
import io.bhex.app.ui.contract.viewmodel.KLineViewModel
import io.bhex.app.utils.CommonUtil
import io.bhex.app.utils.NumberUtils
import io.bhex.app.utils.SkinColorUtil
import io.bhex.app.view.RateSelectPopWindow
import io.bhex.baselib.utils.PixelUtils
import io.bhex.sdk.data_manager.ContractConfigManager
import io.bhex.utils.Strings
import io.bhex.utils.timer.TimerLifecycle

/**
 * 永续K线
 */

class KLineFragmentLand : BaseFragment2<KLineViewModel, FragmentContractKlineLandBinding>(),
    KLineChartView.KChartRefreshListener {

    /**
     * Attached to the chart in initView and refilled wholesale whenever a candle list arrives.
     */
    private var mAdapter = KLineChartAdapter()

    /**
     * Holds the interval sent to loadKlineData, taken from the tab or popup label text; initView
     * overwrites this initial value with the 15m string resource.
     */
    private var currentTime = "15m"

    /**
     * Scoped to the activity, so symbol, price type and full-screen state are shared with anything
     * else using the same activity.
     */
    private val kLineActivityViewModel: KLineActivityViewModel by lazy {
        ViewModelProvider(requireActivity()).get(KLineActivityViewModel::class.java)
    }

    private fun loadData(){
        viewModel.loadKlineData(viewModel.getPriceType(kLineActivityViewModel.priceType),kLineActivityViewModel.currentSymbol,currentTime)
    }

    override fun createObserver() {
        super.createObserver()

        // Each emission replaces all candles, and the chart's current-price marker is set from the
        // close price of the final entry.
        viewModel.kLineEntityObservable.observe(this) {
            mAdapter.resetData(it)
            binding.klineView.setCurrentPrice(it.last().closePrice)
            mAdapter.notifyDataSetChanged()

        }

        kLineActivityViewModel.currentSymbolObservable.observe(this, Observer {
            binding.textTitle.text = it
            loadData()
            // The formatter captures the new symbol, so chart values use that symbol's price
            // decimals; with 2 decimals, 1234.5 is shown as "1234.50".
            binding.klineView.setValueFormatter { value ->
                String.format("%.${ContractConfigManager.getInstance().getSymbolPriceDecimal(it)}f", value)
            }
        })

        kLineActivityViewModel.tradeStatisticsDataObservable.observe(this, Observer {
            // A "-" anywhere in the ratio string marks a fall, e.g. "-0.0123" colours price and
            // change with chart_sell; anything else uses chart_buy.
            if (Strings.containsIgnoreCase(it.priceChangeRatio, "-")) {
                binding.apply {
                    textPrice.setTextColor(
                        SkinColorUtil.getColor(requireActivity(), R.color.chart_sell)
                    )
                    textRise.setTextColor(
                        SkinColorUtil.getColor(requireActivity(), R.color.chart_sell)
                    )
                }
            } else {
                binding.apply {
                    textPrice.setTextColor(
                        SkinColorUtil.getColor(requireActivity(), R.color.chart_buy)
                    )
                    textRise.setTextColor(
                        SkinColorUtil.getColor(requireActivity(), R.color.chart_buy)
                    )
                }
            }
            binding.apply {
                textPriceFiat.text = it.lastPrice
                textPrice.text = it.lastPrice
                // The ratio is scaled by 100 before formatting to 2 places, so "0.0123" becomes
                // 1.23 and is shown with a trailing "%".
                textRise.text = NumberUtils.roundFormatDown(NumberUtils.mul(it.priceChangeRatio, "100").toDouble(), 2) + "%"
            }
        })


        // true clears the adapter and shows the chart's loading state; false ends that refresh.
        viewModel.refreshObservable.observe(this) {
            if (it) {
                binding.klineView.justShowLoading()
                mAdapter.clearData()
            } else {
                binding.klineView.refreshComplete()

            }
        }


    }

    override fun initData() {
        // The clock label is rewritten on each timer tick as HH:mm:ss, and the timer is bound to
        // this fragment's lifecycle.
        lifecycle.addObserver(TimerLifecycle(1000) {
            binding.textTime.text = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("HH:mm:ss"))
        })

    }

    override fun initView() {

        binding.klineView.apply {
            setCandleUpColor(SkinColorUtil.getOrderGreen(this@KLineFragmentLand.context))
            setCandleDownColor(SkinColorUtil.getOrderRed(this@KLineFragmentLand.context))
            setDateTimeFormatter(DateFormatter())
            setAdapter(mAdapter)
            setGridRows(3)
            setRefreshListener(this@KLineFragmentLand)
            setMTextColor(SkinColorUtil.getDark6(this@KLineFragmentLand.context))
            setMa5Color(this@KLineFragmentLand.resources.getColor(R.color.green))
            setSelectorBackgroundColor(SkinColorUtil.getWhite(this@KLineFragmentLand.context))
            setSelectTextColor(SkinColorUtil.getDark(this@KLineFragmentLand.context))
            setSelectorFrameColor(SkinColorUtil.getDark(this@KLineFragmentLand.context))
            setGridLineColor(SkinColorUtil.getDarkKline(this@KLineFragmentLand.context))
            setWaterBmp(ImageUtils.getBitmap(if (CommonUtil.isBlackMode()) R.mipmap.icon_kline_nornelor_pro_night else R.mipmap.icon_kline_nornelor_pro))
            // Starts the main chart with the MA overlay, matching the default radioMA handling
            // below.
            changeMainDrawType(Status.MA)
        }

        binding.apply {
            rbKlineTab0.text = getString(R.string.string_contract_kline_time)
            rbKlineTab1.text = getString(R.string.string_contract_kline_15m)
            rbKlineTab2.text = getString(R.string.string_contract_kline_1h)
            rbKlineTab3.text = getString(R.string.string_contract_kline_4h)
            rbKlineTab4.text = getString(R.string.string_contract_kline_1d)
            klineView.setMainDrawLine(false)
            // Tab1 is checked before the listener below is attached, so this does not trigger a
            // load; the first load comes from onResume.
            rbKlineTab1.isChecked = true
            currentTime = getString(R.string.string_contract_kline_15m)
            // Tab0 switches the chart to line mode and the other tabs switch it to candles.
            // RadioGroup.check(-1) in the popup also calls this listener with -1, which matches no
            // branch and only clears textMore.
            rbKlineTime.setOnCheckedChangeListener { _, i ->
                when (i) {
                    R.id.rbKlineTab0 -> {
                        currentTime = rbKlineTab0.text.toString()
                        klineView.setMainDrawLine(true)
                        textMore.isChecked = false
                        loadData()
                    }
                    R.id.rbKlineTab1 -> {
                        currentTime = rbKlineTab1.text.toString()
                        klineView.setMainDrawLine(false)
                        textMore.isChecked = false
                        loadData()
                    }
                    R.id.rbKlineTab2 -> {
                        currentTime = rbKlineTab2.text.toString()
                        klineView.setMainDrawLine(false)
                        textMore.isChecked = false
                        loadData()
                    }
                    R.id.rbKlineTab3 -> {
                        currentTime = rbKlineTab3.text.toString()
                        klineView.setMainDrawLine(false)
                        textMore.isChecked = false
                        loadData()
                    }
                    R.id.rbKlineTab4 -> {
                        currentTime = rbKlineTab4.text.toString()
                        klineView.setMainDrawLine(false)
                        textMore.isChecked = false
                        loadData()
                    }
                }
                // This also runs for the -1 callback caused by the popup's check(-1). The popup
                // therefore sets textMore checked only after that call.
                textMore.isChecked = false
            }

            rgMainLine.setOnCheckedChangeListener { _, i ->
                when (i) {
                    // Each choice here maps to either BOLL or MA, and the data is then reloaded.
                    R.id.radioBOLL -> binding.klineView.changeMainDrawType(Status.BOLL)
                    R.id.radioEMA -> binding.klineView.changeMainDrawType(Status.MA)
                    R.id.radioMA -> binding.klineView.changeMainDrawType(Status.MA)
                    R.id.radioVPVR -> binding.klineView.changeMainDrawType(Status.BOLL)
                }
                textMore.isChecked = false
                loadData()
            }

            textMore.setOnClickListener {
                // Stays selected while the popup is open; the popup's dismiss listener clears it.
                textMore.isSelected = true
                showMoreWindow()
            }

            // During multi-touch or a long press, the parent is kept from intercepting the gesture
            // until ACTION_UP. Returning false lets the chart still handle the event.
            klineView.setOnTouchListener { v, event ->
                if (event.pointerCount > 1 || klineView.isLongPress) {
                    v.parent.requestDisallowInterceptTouchEvent(event.action != MotionEvent.ACTION_UP)
                }
                false
            }

            imageFullScreen.setOnClickListener {
                // Writes false to the shared fullScreen value; this fragment does not observe that
                // value itself.
                kLineActivityViewModel.fullScreen.value = false
            }
        }
    }

    override fun onLoadMoreBegin(chart: KLineChartView?) {
        // Same request as loadData, plus the view model's getFromIndex() offset for paging in more
        // candles.
        viewModel.loadKlineData(viewModel.getPriceType(kLineActivityViewModel.priceType),kLineActivityViewModel.currentSymbol,currentTime,viewModel.getFromIndex())
    }

    override fun onPause() {
        super.onPause()
        // Uses the symbol, price type and interval current at pause, which match the last load
        // because every change to currentTime is followed by loadData.
        viewModel.unSubUpdateKlineData(viewModel.getPriceType(kLineActivityViewModel.priceType),kLineActivityViewModel.currentSymbol,currentTime)

    }

    override fun onResume() {
        super.onResume()
        loadData()
    }

    /**
     * 显示更多
     */
    private fun showMoreWindow() {

        val view: View = LayoutInflater.from(activity).inflate(R.layout.pop_contract_time_layout, null, false)
        val bubbleView: BubbleLinearLayout = view.findViewById(R.id.bubbleLinerLayout)
        val recyclerView: RecyclerView = view.findViewById(R.id.recyclerView)
        val mPopWindow = RateSelectPopWindow(activity, view, bubbleView)
        mPopWindow.setOnDismissListener {
            binding.textMore.isSelected = false
        }
        bubbleView.setFillColor(resources.getColor(R.color.transparent))

        val layoutParams = recyclerView.layoutParams
        layoutParams.width = PixelUtils.getScreenHeight()
        recyclerView.layoutParams = layoutParams
        recyclerView.setBackgroundResource(
            if (CommonUtil.isBlackMode()) R.drawable.bg_dialog_round_bottom_night else R.drawable.bg_dialog_round_bottom
        )

        // A copy of the view model's interval list is handed to the adapter together with the
        // currently selected interval.
        val assetCodeDtoList = viewModel.klineTimeList.toMutableMap()
        val adapter = KlineTimeSelectAdapter(
            assetCodeDtoList, currentTime
        )
        recyclerView.initGrid(context, adapter, 8)
        adapter.setOnItemClickListener{_,_,position ->
            mPopWindow.dismiss()
            // The fixed tabs are unchecked first because the chosen interval now lives on
            // textMore; this must come before the next line (see the tab listener).
            binding.rbKlineTime.check(-1)
            binding.textMore.isChecked = true
            // As with tab0, the first entry switches the chart to line mode.
            if (position == 0){
                binding.klineView.setMainDrawLine(true)
            }else{
                binding.klineView.setMainDrawLine(false)
            }
            binding.textMore.text = adapter.data[position]
            // The picked label becomes both the button text and the interval used for the reload.
            currentTime = adapter.data[position]
            loadData()
        }

        mPopWindow.showAsDropDown(binding.viewLine)
    }

}
