/*
 * Shows a contract's price chart, switching between a candlestick/line view and a depth view, fed
 * by LiveData from this fragment's own view model and from an activity-scoped view model it shares
 * with the host activity. Changes to symbol, price type, interval tab or main indicator all go
 * through loadData, which either reveals the depth view or requests kline data for the current
 * interval. Between onResume and onPause the fragment is registered with ContractUserDataManager,
 * and it turns open-order and position updates into ContractOrderBean lists that the chart draws
 * over the candles. currentTime carries the interval label used for loading, paging and
 * unsubscribing.
 */
package io.bhex.app.ui.contract.ui

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.ralvevio.depth.DepthData
import com.ralvevio.kline.KLineChartAdapter
import com.ralvevio.kline.KLineChartView
import com.ralvevio.kline.draw.Status
import com.ralvevio.kline.entity.ContractOrderBean
import com.ralvevio.kline.formatter.DateFormatter
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.StringUtils
import com.cpiz.android.bubbleview.BubbleLinearLayout
import io.bhex.app.base.BaseFragment2
import io.bhex.app.base.ext.initGrid
import io.bhex.app.databinding.FragmentContractKlineBinding
import io.bhex.app.ui.contract.adapter.KlineTimeSelectAdapter
import io.bhex.app.ui.contract.utils.ContractUtil
import io.bhex.app.ui.contract.viewmodel.KLineActivityViewModel
import io.bhex.app.ui.contract.viewmodel.KLineViewModel
import io.bhex.app.utils.CommonUtil
import io.bhex.app.utils.NumberUtils
import io.bhex.app.utils.SkinColorUtil
import io.bhex.app.view.RateSelectPopWindow
import io.bhex.baselib.utils.PixelUtils
import io.bhex.sdk.contract.data.RefData
import io.bhex.sdk.contract.data.user.ContractAccountBean
import io.bhex.sdk.contract.data.user.ContractOrder
import io.bhex.sdk.contract.data.user.Position
import io.bhex.sdk.data_manager.ContractConfigManager
import io.bhex.sdk.data_manager.ContractOpenOrderChangeListener
import io.bhex.sdk.data_manager.ContractUserDataChangeListener
import io.bhex.sdk.data_manager.ContractUserDataManager
import io.bhex.utils.CacheUtils
import io.bhex.utils.Strings
import io.bhex.app.R
import java.util.ArrayList

class KLineFragment : BaseFragment2<KLineViewModel, FragmentContractKlineBinding>(),
    KLineChartView.KChartRefreshListener, ContractUserDataChangeListener, ContractOpenOrderChangeListener {
    /**
     * These three views belong to the interval popup; they are inflated once in initView and
     * reused by every showMoreWindow call.
     */
    private lateinit var recyclerView: RecyclerView
    private lateinit var rateSelectView: View
    private lateinit var bubbleLinerLayout: BubbleLinearLayout
    /**
     * The chart reads its candles from this adapter; each kline emission replaces its whole data
     * set, and the start of a refresh clears it.
     */
    private var mAdapter = KLineChartAdapter();

    var popRateMenu: RateSelectPopWindow? = null
    /**
     * Interval label passed to every load, load-more and unsubscribe call. initView overwrites the
     * initial value with rbKlineTab1's text. onPause must see the same value the last load used,
     * or the subscription it cancels will not match.
     */
    private var currentTime = "15m"

    /**
     * Scoped to the activity, so symbol, price type, depth, idle state and the full-screen flag
     * are shared with the host activity.
     */
    private val kLineActivityViewModel by lazy {
        ViewModelProvider(requireActivity()).get(KLineActivityViewModel::class.java)
    }

    override fun createObserver() {
        super.createObserver()

        // Candles are dropped while the depth view is shown or the page is not idle. The emitted
        // list must be non-empty, because last() supplies the close price for the current-price
        // line.
        viewModel.kLineEntityObservable.observe(this) { it ->
            if (binding.depthView.visibility.equals(View.VISIBLE) || !kLineActivityViewModel.isPageIdle()) {
                return@observe
            }
            mAdapter.resetData(it)
            binding.klineView.setCurrentPrice(it.last().closePrice)
            mAdapter.notifyDataSetChanged()
        }

        // Each row pairs a bid (first) with an ask (second). If the top bid is above the top ask,
        // the update is discarded. If it is strictly below, a zero-height point at the midpoint is
        // added to both sides so the two curves meet. For example, a bid of 99 and an ask of 101
        // give an anchor at 100. Equal top prices add no anchor. A non-null list must have at
        // least one row, because it[0] is read.
        kLineActivityViewModel.contractDepthObservable.observe(this) { it ->
            val asks = arrayListOf<DepthData.DepthItem>()
            val bids = arrayListOf<DepthData.DepthItem>()
            if (it != null) {
                if (Strings.str2Float(it[0].first?.price) > Strings.str2Float(it[0].second?.price)) {
                    return@observe
                }

                if (Strings.str2Float(it[0].first?.price) < Strings.str2Float(it[0].second?.price)) {
                    val value: Float = (Strings.str2Float(it[0].first?.price) + Strings.str2Float(it[0].second?.price)) / 2
                    val depthItemBids = DepthData.DepthItem()
                    depthItemBids.setxData(value)
                    depthItemBids.setyData(0f)
                    bids.add(depthItemBids)

                    val depthItemAsks = DepthData.DepthItem()
                    depthItemAsks.setxData(value)
                    depthItemAsks.setyData(0f)
                    asks.add(depthItemAsks)
                }
            }

            // Bids are inserted at index 0 and asks are appended, so both lists rise in price. For
            // example, bid rows 99 and 98 give bids [98, 99, 100] and ask rows 101 and 102 give
            // asks [100, 101, 102], with 100 being the anchor. Rows missing either side are
            // skipped entirely.
            for (e in it.orEmpty()) {
                if (e.first != null && e.second != null) {
                    val depthItemBids = DepthData.DepthItem()
                    depthItemBids.setxData(Strings.str2Float(e.first?.price))
                    depthItemBids.setyData((e.first?.total ?: 0).toFloat())
                    bids.add(0, depthItemBids)

                    val depthItemAsks = DepthData.DepthItem()
                    depthItemAsks.setxData(Strings.str2Float(e.second?.price))
                    depthItemAsks.setyData((e.second?.total ?: 0).toFloat())
                    asks.add(depthItemAsks)
                }
            }

            // The lists are always built, but they reach the depth view only when it is visible
            // and the page is idle.
            if (!binding.depthView.visibility.equals(View.VISIBLE) || !kLineActivityViewModel.isPageIdle()) {
                return@observe
            }

            binding.depthView.setData(bids, asks)
        }

        // A blank symbol is ignored. The formatter looks up the symbol's price decimals each time
        // it formats, so a scale of 2 builds "%.2f" and turns 1234.5 into "1234.50".
        kLineActivityViewModel.currentSymbolObservable.observe(this) { symbol ->
            if (Strings.isNotEmpty(symbol)) {
                loadData()

                binding.klineView.setValueFormatter { value ->
                    val priceScale = ContractConfigManager.getInstance().getSymbolPriceDecimal(symbol)
                    String.format("%." + priceScale + "f", value)
                }
            }
        }

        // true marks the start of a load: the chart shows its spinner and old candles are cleared.
        // false ends the loading state via refreshComplete.
        viewModel.refreshObservable.observe(this) {
            if (it) {
                binding.klineView.justShowLoading()
                mAdapter.clearData()
            } else {
                binding.klineView.refreshComplete()
            }
        }

        kLineActivityViewModel.priceTypeObservable.observe(this) {
            if (Strings.isNotEmpty(it)) {
                loadData()
            }
        }
    }

    /**
     * With the depth tab checked, only visibility changes and no request is made, because depth
     * rows arrive through contractDepthObservable. Otherwise the depth views are hidden and klines
     * are requested with the activity's price type mapped through getPriceType, plus the current
     * symbol and interval.
     */
    private fun loadData() {
        if (binding.rbKlineDepth.isChecked) {
            binding.depthView.visibility = View.VISIBLE
            binding.depthViewTips.visibility = View.VISIBLE

        } else {
            binding.depthView.visibility = View.GONE
            binding.depthViewTips.visibility = View.GONE

            viewModel.loadKlineData(viewModel.getPriceType(kLineActivityViewModel.priceType), kLineActivityViewModel.currentSymbol, currentTime)
        }
    }

    private fun showMoreWindow(rateSelectView: View, bubbleLinerLayout: BubbleLinearLayout,
                               recyclerView: RecyclerView, adapter: KlineTimeSelectAdapter) {
        // The popup is built lazily and only once. Its dismiss listener clears the selected state
        // that the textMore click handler sets.
        if (popRateMenu == null) {
            popRateMenu = RateSelectPopWindow(activity, rateSelectView, bubbleLinerLayout)
            popRateMenu?.setOnDismissListener {
                binding.textMore.isSelected = false
            }
        }
        bubbleLinerLayout.setFillColor(resources.getColor(R.color.transparent));
        val lp = recyclerView.layoutParams
        // The grid is stretched to the full screen width and given a night-mode-aware background
        // on every show.
        lp.width = PixelUtils.getScreenWidth()
        recyclerView.layoutParams = lp
        recyclerView.setBackgroundResource(if (CommonUtil.isBlackMode()) {
            R.drawable.bg_dialog_round_bottom_night
        } else {
            R.drawable.bg_dialog_round_bottom
        })

        // The adapter's highlight is synced to currentTime before showing, then notified so it
        // redraws with that selection.
        adapter.selectTime = currentTime
        popRateMenu?.showAsDropDown(binding.viewLine)
        adapter.notifyDataSetChanged()
    }

    /**
     * Account balance changes do not affect the chart.
     */
    override fun accountChange(list: List<ContractAccountBean>) {
    }

    override fun initData() {}

    override fun initView() {
        binding.klineView.candleUpColor = SkinColorUtil.getOrderGreen(context)
        binding.klineView.candleDownColor = SkinColorUtil.getOrderRed(context)

        binding.depthView.setDecimalDigits(2, 2)
        binding.depthView.setScale(0.9f)

        binding.klineView.setDateTimeFormatter(DateFormatter())
        //设置数据
        binding.klineView.adapter = mAdapter
        // Three grid rows. The fragment itself acts as refresh listener, so scrolling to the
        // chart's edge calls onLoadMoreBegin.
        binding.klineView.setGridRows(3);
        binding.klineView.refreshListener = this
        binding.klineView.setMTextColor(SkinColorUtil.getDark6(context))
        binding.klineView.setMa5Color(resources.getColor(R.color.green))
        binding.klineView.setSelectorBackgroundColor(SkinColorUtil.getWhite(context))
        binding.klineView.setSelectTextColor(SkinColorUtil.getDark(context))
        binding.klineView.setSelectorFrameColor(SkinColorUtil.getDark(context))
        binding.klineView.setGridLineColor(SkinColorUtil.getDarkKline(context))
        binding.klineView.setWaterBmp(ImageUtils.getBitmap(if (CommonUtil.isBlackMode()) {R.mipmap.icon_kline_nornelor_pro_night} else {R.mipmap.icon_kline_nornelor_pro}))
        binding.klineView.setKlineClose(ImageUtils.getBitmap(if (CommonUtil.isBlackMode()) {R.mipmap.icon_kline_close_night} else {R.mipmap.icon_kline_close}))

        binding.klineView.changeMainDrawType(Status.MA)
        binding.rbKlineTab0.text = getString(R.string.string_contract_kline_time)
        binding.rbKlineTab1.text = getString(R.string.string_contract_kline_15m)
        binding.rbKlineTab2.text = getString(R.string.string_contract_kline_1h)
        binding.rbKlineTab3.text = getString(R.string.string_contract_kline_4h)
        binding.rbKlineTab4.text = getString(R.string.string_contract_kline_1d)


        // The tab is checked before the group listener is attached below, so this triggers no
        // load. The first load comes from onResume.
        binding.rbKlineTab1.isChecked = true
        currentTime = binding.rbKlineTab1.text.toString()

        // Each tab stores its label as the interval. Tab 0 draws the main chart as a line and the
        // others draw candles. Unchecking textMore leaves a single interval selector looking
        // active. Every change then reloads.
        binding.rbKlineTime.setOnCheckedChangeListener { _, i ->
            when (i) {
                R.id.rbKlineTab0 -> {
                    currentTime = binding.rbKlineTab0.text.toString()
                    binding.klineView.setMainDrawLine(true)
                    binding.textMore.isChecked = false
                }
                R.id.rbKlineTab1 -> {
                    currentTime = binding.rbKlineTab1.text.toString()
                    binding.klineView.setMainDrawLine(false)
                    binding.textMore.isChecked = false
                }
                R.id.rbKlineTab2 -> {
                    currentTime = binding.rbKlineTab2.text.toString()
                    binding.klineView.setMainDrawLine(false)
                    binding.textMore.isChecked = false
                }

                R.id.rbKlineTab3 -> {
                    currentTime = binding.rbKlineTab3.text.toString()
                    binding.klineView.setMainDrawLine(false)
                    binding.textMore.isChecked = false
                }
                R.id.rbKlineTab4 -> {
                    currentTime = binding.rbKlineTab4.text.toString()
                    binding.klineView.setMainDrawLine(false)
                    binding.textMore.isChecked = false
                }
            }

            loadData()
        }

        // Changing the main indicator also unchecks textMore and reloads data through loadData.
        binding.rgMainLine.setOnCheckedChangeListener { _, i ->
            when (i) {
                R.id.radioMA -> {
                    binding.klineView.changeMainDrawType(Status.MA)
                }
                R.id.radioEMA -> {
                    binding.klineView.changeMainDrawType(Status.MA)
                }
                R.id.radioBOLL -> {
                    binding.klineView.changeMainDrawType(Status.BOLL)
                }
                R.id.radioVPVR -> {
                    binding.klineView.changeMainDrawType(Status.BOLL)
                }
            }

            binding.textMore.isChecked = false
            loadData()
        }

        rateSelectView = LayoutInflater.from(activity).inflate(R.layout.pop_contract_time_layout, null, false)
        bubbleLinerLayout = rateSelectView.findViewById(R.id.bubbleLinerLayout)
        recyclerView = rateSelectView.findViewById(R.id.recyclerView)
        // The adapter gets a mutable copy of the view model's interval map, so edits made by the
        // adapter do not touch the view model's map. The grid has 4 columns.
        val adapter = KlineTimeSelectAdapter(viewModel.klineTimeList.toMutableMap(), currentTime)
        recyclerView.initGrid(activity, adapter, 4)
        adapter.setOnItemClickListener { _, _, i ->
            popRateMenu?.dismiss()

            // check(-1) clears the tab group so that textMore alone shows the picked interval.
            // Index 0 draws a line chart, like tab 0.
            binding.rbKlineTime.check(-1)
            binding.textMore.isChecked = true
            binding.klineView.setMainDrawLine(i == 0)
            binding.textMore.text = adapter.data[i]
            currentTime = adapter.data[i]
            loadData()
        }
        binding.textMore.setOnClickListener {
            binding.textMore.isSelected = true
            showMoreWindow(rateSelectView, bubbleLinerLayout, recyclerView, adapter)
        }

        // During multi-touch or a long press, the parent is told not to intercept until ACTION_UP,
        // so pinch zoom and the long-press crosshair are not taken over by a scrolling parent.
        // Returning false lets the chart still handle the event itself.
        binding.klineView.setOnTouchListener { v, event ->
            if (event!!.pointerCount > 1 || binding.klineView.isLongPress) {
                v!!.parent.requestDisallowInterceptTouchEvent(event.action != MotionEvent.ACTION_UP);
            }
            false
        }

        binding.imageFullScreen.setOnClickListener {
            // The fragment does not go full screen itself; it sets the shared flag for the
            // activity to act on.
            kLineActivityViewModel.fullScreen.value = true
        }

        binding.imageKlineSetting.setOnClickListener {
            // When settings change, setShowOrder re-reads the cached visibility flags.
            KlineSettingDialogDialog.showDialog(childFragmentManager, object : SettingChangeListener {
                override fun changeListener() {
                    setShowOrder()
                }
            })
        }
    }

    /**
     * Same request as loadData, but with viewModel.getFromIndex() added as the paging offset for
     * older candles.
     */
    override fun onLoadMoreBegin(chart: KLineChartView?) {
        viewModel.loadKlineData(viewModel.getPriceType(kLineActivityViewModel.priceType), kLineActivityViewModel.currentSymbol, currentTime, viewModel.getFromIndex())
    }

    override fun onPause() {
        super.onPause()

        // Listener removal mirrors the registration in onResume. The unsubscribe uses the current
        // price type, symbol and interval.
        ContractUserDataManager.getInstance().removeContractUserDataChangeListener(this)
        ContractUserDataManager.getInstance().removeContractOpenOrderChangeListener(this);
        viewModel.unSubUpdateKlineData(viewModel.getPriceType(kLineActivityViewModel.priceType), kLineActivityViewModel.currentSymbol, currentTime)
    }

    override fun onResume() {
        super.onResume()

        // The chart is loaded and the order-visibility flags applied before the listeners are
        // registered, so user-data callbacks arrive with the chart already configured.
        loadData()
        setShowOrder()
        ContractUserDataManager.getInstance().addContractUserDataChangeListener(this)
        ContractUserDataManager.getInstance().addContractOpenOrderChangeListener(this)
    }

    override fun openOrderList(list: List<ContractOrder>) {
        val beansList = ArrayList<ContractOrderBean>(list.size)
        for (bean in list) {
            var orderType = ""
            // The leading flag is true here and false for the beans built in positionChange. The
            // quantity goes through Strings.str2Int with a fallback of 0.
            val contractOrderBean = ContractOrderBean(true, bean.price.toFloat(), Strings.str2Int(bean.qty, 0).toString(), bean.side, bean.symbol, bean.id)
            // A non-empty trigger price marks a conditional order. Its label prefix comes from
            // ContractUtil.priceType, and the trigger text uses ≥ for buys and ≤ for sells.
            if (Strings.isNotEmpty(bean.triggerPrice)) {
                orderType = ContractUtil.priceType(requireContext(), bean.triggerPrice, bean.type) + " "
                contractOrderBean.setTriggerText(if (Strings.equalsIgnoreCase(bean.side, "buy")) {
                    "${getString(R.string.string_trigger)} ≥ ${bean.triggerPrice}"
                } else {
                    "${getString(R.string.string_trigger)} ≤ ${bean.triggerPrice}"
                })
            }

            // Label precedence: trigger label plus limit price first, then post-only for a
            // "QUEUE_OR_CANCEL" time-in-force, and otherwise the raw order type.
            if (Strings.isNotEmpty(orderType)) {
                contractOrderBean.setOrderType(orderType + bean.price)
            } else if (Strings.equals("QUEUE_OR_CANCEL", bean.tif)) {
                contractOrderBean.setOrderType(StringUtils.getString(R.string.string_post_only))
            } else {
                contractOrderBean.setOrderType(bean.type)
            }

            // Only a case-insensitive "buy" side is green; any other side is red.
            if (Strings.equalsIgnoreCase(bean.side, "buy")) {
                contractOrderBean.color = ColorUtils.getColor(R.color.green)
            } else {
                contractOrderBean.color = ColorUtils.getColor(R.color.red)
            }
            beansList.add(contractOrderBean)
        }

        binding.klineView.setContractOpenOrderBeansList(beansList)
    }

    /**
     * The passed list is not used. Positions are re-read from ContractUserDataManager and kept
     * only when their symbol equals the current one.
     */
    override fun positionChange(list: List<Position>) {
        val positionList = ContractUserDataManager.getInstance().positionList
        val data = arrayListOf<Position>()
        for (position in positionList) {
            if (Strings.equals(kLineActivityViewModel.currentSymbol, position.symbol)) {
                data.add(position)
            }
        }

        if (CollectionUtils.isNotEmpty(data)) {
            val beansList = ArrayList<ContractOrderBean>(data.size)
            for (bean in data) {
                val contractOrderBean = ContractOrderBean(false,
                        bean.price.toFloat(), Strings.str2Int(bean.qty, 0).toString(), bean.side, bean.symbol, bean.accountId)

                // If the symbol is missing from symbolMap, or it has no currency, the bean gets no
                // PnL label. Otherwise the unrealised PnL is rounded to the currency's scale, so a
                // scale of 2 yields a label like "PNL 12.34".
                val refData: RefData? = ContractConfigManager.getInstance().symbolMap[bean.symbol]
                val currency = refData?.currency
                if (currency != null) {
                    val scale = ContractConfigManager.getInstance().coinUnitWeb(currency)
                    contractOrderBean.setOrderType("PNL ${NumberUtils.roundFormat(bean.urPnl.toDouble(), scale)}")
                }

                // Zero PnL counts as green.
                if (bean.urPnl.toDouble() >= 0) {
                    contractOrderBean.color = ColorUtils.getColor(R.color.green)
                } else {
                    contractOrderBean.color = ColorUtils.getColor(R.color.red)
                }
                beansList.add(contractOrderBean)
            }

            binding.klineView.setContractPositionBeansList(beansList)
        } else {
            // With no matching positions an empty list is set, which removes any position lines
            // drawn earlier.
            binding.klineView.setContractPositionBeansList(ArrayList())
        }
    }

    fun setShowOrder() {
        // Both flags default to true when nothing is cached. invalidate() redraws the chart
        // immediately, so a settings change shows without waiting for new data.
        binding.klineView.showOpenOrder = CacheUtils.get("ShowOpenOrders", true)
        binding.klineView.showPositionOrder = CacheUtils.get("ShowPositions", true)
        binding.klineView.invalidate()
    }
}
