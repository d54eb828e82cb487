/*
 * Hosts a spot-market chart screen: a two-page pager with a depth view at page 0 and a kline chart
 * at page 1, a portrait tab strip, and landscape period and indicator rows. The coin pair from the
 * activity-scoped KlineViewModel builds the pager. Each ticker update is formatted once and
 * written to both the landscape and portrait header rows. Portrait tabs, the pop-up window and
 * landscape tab views all act on the kline child fragment, found by its pager tag, so they do
 * nothing to the chart until that page exists. The chosen period is shared through
 * KlineKind.KIND_T and CacheUtils so both orientations can show the same selection.
 */
package io.bhex.app.ui.kline.ui

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ralvevio.kline.KlineKind
import com.ralvevio.kline.widget.TabButtonItem
import com.ralvevio.kline.widget.tab.KLineTabLayout
import com.ralvevio.kline.widget.tab.TabTextView
import com.blankj.utilcode.util.ScreenUtils
import io.bhex.app.R
import io.bhex.app.base.BaseEmptyViewModel
import io.bhex.app.base.BaseFragment2
import io.bhex.app.base.ext.init
import io.bhex.app.databinding.SpotKlineLayoutBinding
import io.bhex.app.ui.kline.ui.viewmodel.KlineViewModel
import io.bhex.app.utils.BigValueFormatUtil
import io.bhex.app.utils.KlineUtils
import io.bhex.app.utils.NumberUtils
import io.bhex.app.utils.SkinColorUtil
import io.bhex.baselib.utils.PhoneUtil
import io.bhex.baselib.utils.PixelUtils
import io.bhex.sdk.data_manager.AppConfigManager
import io.bhex.sdk.data_manager.LanguageManager
import io.bhex.sdk.data_manager.RateDataManager
import io.bhex.sdk.quote.bean.CoinPairBean
import io.bhex.utils.CacheUtils
import io.bhex.utils.ThreadUtilsEx

class SpotKlineFragment : BaseFragment2<BaseEmptyViewModel, SpotKlineLayoutBinding>(),
    KLineTabLayout.CheckTabListener, KlineTabPopWindow.SelectKTabListener {

    private var chartAdapter: FragmentStateAdapter? = null
    /**
     * Scoped to the activity, so this fragment and its activity read the same coin pair and ticker
     * LiveData.
     */
    private val kLineViewModel: KlineViewModel by lazy {
        ViewModelProvider(requireActivity()).get(KlineViewModel::class.java)
    }
    /**
     * Created on the first tap of the pop-up tab and reused on later taps.
     */
    private var klineLindPW: KlineTabPopWindow? = null

    /**
     * The digit lookup key is the symbol id joined directly to the quote token id; the !! throws
     * if the coin pair LiveData has no value yet.
     */
    private fun getQuoteDigit(): Int {
        return AppConfigManager.getInstance().getTokenDigitBySymbolIdAndTokenId(
            kLineViewModel.coinPairBeanObserver.value!!.symbolId + kLineViewModel.coinPairBeanObserver.value!!.quoteTokenId
        )
    }

    /**
     * Runs on every coin pair emission and replaces the adapter, so newly created pages receive
     * the new pair's arguments.
     */
    private fun initKlineFragmentTab(coinPairBean: CoinPairBean) {
        chartAdapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return 2
            }

            // Both pages get the same symbol, exchange, merge digits and serialized pair; only the
            // kline page (position 1) also gets isShowOrder = true.
            override fun createFragment(position: Int): Fragment {
                val bundle = Bundle()
                lateinit var fragment: Fragment
                if (position == 0) {
                    bundle.putString("symbols", coinPairBean.symbolId)
                    bundle.putString("exchangeId", coinPairBean.exchangeId)
                    bundle.putString("mergedigits", coinPairBean.digitMerge)
                    bundle.putSerializable("coinPair", coinPairBean)
                    fragment = DepthViewFragment()
                    fragment.setArguments(bundle)
                } else {
                    bundle.putString("symbols", coinPairBean.symbolId)
                    bundle.putString("exchangeId", coinPairBean.exchangeId)
                    bundle.putString("mergedigits", coinPairBean.digitMerge)
                    bundle.putBoolean("isShowOrder", true)
                    bundle.putSerializable("coinPair", coinPairBean)
                    fragment = KlineFragment()
                    fragment.setArguments(bundle)
                }
                return fragment
            }
        }
        binding.apply {
            viewPagerKline.init(chartAdapter!!, false, false, 2)
            // Opens on the kline page rather than the depth page.
            viewPagerKline.currentItem = 1
        }
    }

    /**
     * The view model's kinds are initialized with the context before the portrait tab list is read
     * from it.
     */
    private fun initKlineTab() {
        kLineViewModel.initKind(requireContext())
        binding.layoutPortKind.tabKline.setTabList(kLineViewModel.getKLineTab())
        binding.layoutPortKind.tabKline.setCheckTabListener(this)
    }

    /**
     * Runs on each switch to landscape and sets fresh click listeners on the tagged period and
     * indicator views, marking as selected those that match KIND_T and the chart's current main
     * and sub draw tags.
     */
    private fun initLandListener() {
        //K线
        var mviewGroup: ViewGroup =
            binding.layoutLandTabKind.root.getChildAt(0) as LinearLayout
        var childIndex = mviewGroup.childCount
        for (i in 0 until childIndex) {
            var childIndex = i
            // Each child of the period row is cast to TabTextView, so any other view type here
            // throws ClassCastException.
            var mChild = mviewGroup.getChildAt(childIndex) as TabTextView
            if (mChild.getTag() != null) {
                var tag = mChild.getTag().toString()
                mChild.setOnClickListener {
                    // The captured index lets switchKlineType select exactly this child and clear
                    // all the others.
                    switchKlineType(tag, childIndex)
                }
                mChild.isSelected = tag == KlineKind.KIND_T
            }
        }

        //指标
        childIndex = binding.layoutLandIndex.root.childCount
        for (i in 0 until childIndex) {
            var mChild = binding.layoutLandIndex.root.getChildAt(i)
            if (mChild.getTag() != null) {
                var tag = mChild.getTag().toString()
                // Tags starting with "kind_m_" belong to the main indicator group (draw type 2),
                // and "kind_s_" tags to the sub indicator group (draw type 3).
                if (tag.startsWith("kind_m_")) {
                    mChild.setOnClickListener {
                        switchDraw(2, mChild.getTag().toString())
                    }

                    // Before the kline page exists, getKlineFragment() is null, so the comparison
                    // is false and the view starts unselected.
                    mChild.isSelected = tag == getKlineFragment()?.MAIN_DRAW
                } else if (mChild.getTag().toString().startsWith("kind_s_")) {
                    mChild.setOnClickListener {
                        switchDraw(3, mChild.getTag().toString())
                    }

                    mChild.isSelected = tag == getKlineFragment()?.SUB_DRAW
                }
            }
        }

    }

    /**
     * Keeps single selection inside one group: for type 2 with a "kind_m_" tag, every "kind_m_"
     * view is cleared and the matching one is selected, while "kind_s_" views keep their state.
     */
    private fun switchDraw(type: Int, tag: String) {
        var childIndex = binding.layoutLandIndex.root.childCount
        for (i in 0 until childIndex) {
            var mChild = binding.layoutLandIndex.root.getChildAt(i)
            if (mChild.getTag() != null) {
                if (type == 2) {
                    if (mChild.getTag().toString().startsWith("kind_m_")) {
                        mChild.isSelected = false
                    }
                } else if (type == 3) {
                    if (mChild.getTag().toString().startsWith("kind_s_")) {
                        mChild.isSelected = false
                    }
                }

                if (tag == mChild.getTag().toString()) {
                    mChild.isSelected = true
                }
            }
        }

        CacheUtils.saveKind_T_Tag(tag)
        getKlineFragment()?.switchKlineDraw(type, tag)
    }

    private fun switchKlineType(tag: String, index: Int) {
        // The global is set first so synchronizedKindTab can map it back to a portrait tab after
        // rotating.
        KlineKind.KIND_T = tag
        var mviewGroup: ViewGroup =
                binding.layoutLandTabKind.root.getChildAt(0) as LinearLayout
        var childIndex = mviewGroup.childCount
        for (i in 0 until childIndex) {
            var mChild = mviewGroup.getChildAt(i) as TabTextView
            mChild.isSelected = i == index
        }
        // The timeshare tag is sent as the fixed "1m" time through switchTime. Any other period
        // sends its suffix, for example "kind_t_15m" gives "15m".
        if (tag == "kind_t_1fenshi") {
            getKlineFragment()?.chartView?.justShowLoading()
            // Moves the pager to the chart page so the new period is visible.
            binding.viewPagerKline.currentItem = 1
            getKlineFragment()?.switchTime("1m")
        } else if (tag.startsWith("kind_t_")) {
            getKlineFragment()?.chartView?.justShowLoading()
            binding.viewPagerKline.currentItem = 1

            val tabStr = tag.substring(tag.lastIndexOf("_") + 1)
            getKlineFragment()?.switchKlineTypeByString(tabStr)
        }
    }

    //横竖屏切换的时候要同步下K线类型
    private fun synchronizedKindTab() {
        if (binding.layoutPortKind.tabKline.tabList.isNotEmpty()) {
            //同步AB两个TAB
            if (KlineKind.KIND_T == "kind_t_15m") {
                binding.layoutPortKind.tabKline.changeIndexSelect(0, true)
            } else if (KlineKind.KIND_T == "kind_t_1h") {
                binding.layoutPortKind.tabKline.changeIndexSelect(1, true)
            } else if (KlineKind.KIND_T == "kind_t_4h") {
                binding.layoutPortKind.tabKline.changeIndexSelect(2, true)
            } else if (KlineKind.KIND_T == "kind_t_1d") {
                binding.layoutPortKind.tabKline.changeIndexSelect(3, true)
            } else if (KlineKind.KIND_T.startsWith("kind_t_")) {
                binding.layoutPortKind.tabKline.changeIndexSelect(4, true)
                binding.layoutPortKind.tabKline.changeTextByIndex(
                    4,
                    KlineKind.kind_t_map[KlineKind.KIND_T]
                )
            }
        }
    }

    /**
     * Item type 1 is a fixed period tab, type 2 opens the pop-up window, and type 3 shows the
     * depth page.
     */
    override fun changeCheckItem(postion: Int, item: TabButtonItem) {
        when (item.itemType) {
            1 -> {
                CacheUtils.saveKind_T_Tag(item.ktag)
                getKlineFragment()?.chartView?.justShowLoading()
                binding.viewPagerKline.currentItem = 1

                // Takes the text after the last underscore, so "kind_t_4h" gives "4h"; a tag with
                // no underscore yields the whole string because lastIndexOf returns -1.
                val tabStr = item.ktag.substring(item.ktag.lastIndexOf("_") + 1)
                getKlineFragment()?.switchKlineTypeByString(tabStr)
                // A fixed tab was chosen, so slot 4 goes back to its generic "more" label.
                binding.layoutPortKind.tabKline.changeTextByIndex(
                    4,
                    getString(R.string.string_more)
                )

            }
            2 -> {
                if (klineLindPW == null) {
                    klineLindPW =
                        KlineTabPopWindow(requireActivity(), getKlineFragment(), this)
                }
                klineLindPW?.show(binding.layoutPortKind.tabKline)
            }
            3 -> {
                binding.viewPagerKline.currentItem = 0
                binding.layoutPortKind.tabKline.changeTextByIndex(
                    4,
                    getString(R.string.string_more)
                )
                binding.layoutPortKind.tabKline.setMoreDefaultStyle(
                    getString(R.string.string_more)
                )
            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        // Each non-null pair rebuilds the pager and sets the landscape title to "base/quote".
        kLineViewModel.coinPairBeanObserver.observe(this) {
            it?.let {
                initKlineFragmentTab(it)
                binding.layoutLandTop.coinPairName.text =
                    "${it.baseTokenName}/${it.quoteTokenName}"
            }
        }

        // Stores the ticker on the current pair so later readers of the pair see it. Each field is
        // then formatted once for the landscape row and copied as text to the portrait row.
        kLineViewModel.tickerBeanObserver.observe(this) {
            kLineViewModel.coinPairBeanObserver.value?.ticker = it
            // This close-versus-open ratio only picks the rise or fall color; the displayed
            // percentage comes from it.m.
            val klineRatio = KlineUtils.calRiseFallAmountFloat(it.c, it.o)
            //当前价
            binding.layoutLandTop.latestPrice.text =
                NumberUtils.roundFormatDown(it.c, getQuoteDigit())
            binding.topMarketData.latestPrice.text = binding.layoutLandTop.latestPrice.text
            //折合货币
            val moneyPriceStr = RateDataManager.getInstance().getShowLegalMoneyByToken(
                kLineViewModel.coinPairBeanObserver.value!!.quoteTokenId,
                it.c, 4
            )
            binding.layoutLandTop.latestPrice2.text = "≈$moneyPriceStr"
            binding.topMarketData.latestPrice2.text = binding.layoutLandTop.latestPrice2.text
            //最高价
            binding.layoutLandTop.highPrice.text =
                NumberUtils.roundFormatDown(it.h, getQuoteDigit())
            binding.topMarketData.highPrice.text = binding.layoutLandTop.highPrice.text
            //最低价
            binding.layoutLandTop.lowPrice.text =
                NumberUtils.roundFormatDown(it.l, getQuoteDigit())
            binding.topMarketData.lowPrice.text = binding.layoutLandTop.lowPrice.text

            //24H涨幅
            binding.layoutLandTop.riseFallRatio.text = KlineUtils.calRiseFallRatio(it.m)
            binding.topMarketData.riseFallRatio.text = binding.layoutLandTop.riseFallRatio.text
            KlineUtils.setMarketViewColor(klineRatio, binding.layoutLandTop.riseFallRatio)
            KlineUtils.setMarketViewColor(klineRatio, binding.topMarketData.riseFallRatio)
            //成交量
            binding.topMarketData.volume.text = BigValueFormatUtil.format(it.qv, 2)
            binding.layoutLandTop.volume.text = binding.topMarketData.volume.text

            KlineUtils.setMarketViewColor(klineRatio, binding.topMarketData.latestPrice)
            KlineUtils.setMarketViewColor(klineRatio, binding.layoutLandTop.latestPrice)

        }
    }

    /**
     * FragmentStateAdapter tags its fragments "f" plus the item id, and the default item id equals
     * the position, so page 1 is "f1". This returns null before that page is created or while the
     * adapter is null.
     */
    fun getKlineFragment(): KlineFragment? {
        return if (childFragmentManager.findFragmentByTag("f" + chartAdapter?.getItemId(1)) is KlineFragment) {
            (childFragmentManager.findFragmentByTag(
                "f" + chartAdapter?.getItemId(
                    1
                )
            )) as KlineFragment
        } else {
            null
        }
    }

    override fun initData() {

    }

    override fun initView() {
        // These only request an orientation change; the layout switch itself happens in
        // onConfigurationChanged.
        binding.layoutPortKind.ivFull.setOnClickListener {
            ScreenUtils.setLandscape(requireActivity())
        }
        binding.layoutLandTop.imageClose.setOnClickListener {
            ScreenUtils.setPortrait(requireActivity())
        }

        initKlineTab()

        // The day-change block is 125dp wide for Chinese and 100dp for other languages.
        var llLp = binding.topMarketData.llDayChange.layoutParams
        llLp.width =
            PixelUtils.dp2px(if (LanguageManager.GetInstance().isZh()) 125f else 100f)
        binding.topMarketData.llDayChange.layoutParams = llLp

        var lp = binding.viewPagerKline.layoutParams
        // The chart is 300dp in the home-grid mode and 400dp otherwise; the portrait branch of
        // onConfigurationChanged restores the same rule.
        lp.height = PixelUtils.dp2px(if (kLineViewModel.isHomeGrid) 300f else 400f)
        binding.viewPagerKline.layoutParams = lp


    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        var lp = binding.viewPagerKline.layoutParams
        //当前是否是横屏
        val mOrientation = resources.configuration.orientation
        val isLanscape = mOrientation == Configuration.ORIENTATION_LANDSCAPE
        if (isLanscape) {
            // The landscape rows offer only period and indicator choices, so when the last
            // portrait tab is selected the pager is moved back to the chart page.
            if (binding.layoutPortKind.tabKline.selectIsLastIndex()) {
                binding.viewPagerKline.currentItem = 1
            }
            // In landscape the chart height is the screen width in dp minus 90, converted to
            // pixels.
            lp.height = PixelUtils.dp2px(PhoneUtil.getInstance().widthDip - 90)

            initLandListener()

        } else if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            synchronizedKindTab()
            lp.height = PixelUtils.dp2px(if (kLineViewModel.isHomeGrid) 300f else 400f)
        }
        binding.viewPagerKline.layoutParams = lp
        // Landscape shows the top, indicator and period rows and hides the portrait market data
        // and tab strip; portrait does the opposite.
        binding.topMarketData.root.visibility =
            if (isLanscape) View.GONE else View.VISIBLE
        binding.layoutLandTop.root.visibility =
            if (isLanscape) View.VISIBLE else View.GONE
        binding.layoutPortKind.root.visibility =
            if (isLanscape) View.GONE else View.VISIBLE
        binding.layoutLandIndex.root.visibility =
            if (isLanscape) View.VISIBLE else View.GONE
        binding.layoutLandTabKind.root.visibility =
            if (isLanscape) View.VISIBLE else View.GONE


    }

    override fun onPause() {
        super.onPause()
        // Forwards the pause to the shared view model.
        kLineViewModel.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Re-fetches the 24h ticker 500ms after resume, and skips the request if no coin pair has
        // been set yet.
        ThreadUtilsEx.runOnUiThreadDelayed({
            val coinPairBean = kLineViewModel.coinPairBeanObserver.value
            if (coinPairBean != null) {
                //刷新24H行情
                kLineViewModel.getTicker(coinPairBean.exchangeId, coinPairBean.symbolId)
            }
        }, 500)
    }

    /**
     * Callback from the pop-up window: type 0 is timeshare, 1 is another period, 2 and 3 are
     * indicator groups, and 4 opens the settings screen. The tag is cached first, whatever the
     * type.
     */
    override fun selectItemTab(type: Int, tag: String?, title: String?) {
        CacheUtils.saveKind_T_Tag(tag)
        when (type) {
            0 -> {
                getKlineFragment()?.chartView?.justShowLoading()
                binding.viewPagerKline.currentItem = 1
                getKlineFragment()?.switchTime("1m")
                binding.layoutPortKind.tabKline.changeIndexSelect(4, true)
            }
            1 -> {
                binding.layoutPortKind.tabKline.changeIndexSelect(4, true)
                getKlineFragment()?.chartView?.justShowLoading()
                binding.viewPagerKline.currentItem = 1
                // The !! throws if the window passes a null tag for a period choice.
                val tabStr = tag!!.substring(tag.lastIndexOf("_") + 1)
                getKlineFragment()?.switchKlineTypeByString(tabStr)

            }
            2, 3 -> {
                // An indicator is applied only while the last portrait tab is not selected;
                // otherwise the tab keeps its default "more" styling.
                if (!binding.layoutPortKind.tabKline.selectIsLastIndex()) {
                    binding.viewPagerKline.currentItem = 1
                    getKlineFragment()?.switchKlineDraw(type, tag)
                } else {
                    binding.layoutPortKind.tabKline.setMoreDefaultStyle(
                        getString(R.string.string_more)
                    )
                }
            }
            4 -> {
                startActivityForResult(
                    Intent(requireActivity(), KlineSettingActivity::class.java),
                    SpotKlineActivity.REQEUST_KLINE_SETTING
                )
            }
        }
        // Period choices relabel slot 4 with the chosen title. Indicator choices are stored on the
        // chart fragment so initLandListener later marks the same views as selected.
        if (type == 0 || type == 1) {
            binding.layoutPortKind.tabKline.changeTextByIndex(4, title)
        } else if (type == 2) {
            getKlineFragment()?.MAIN_DRAW = tag
        } else if (type == 3) {
            getKlineFragment()?.SUB_DRAW = tag
        }
    }

    //设置K线涨跌颜色
    fun setKlineColor() {
        // Reapplies colors to the chart first, then to the portrait tab text.
        getKlineFragment()?.setKlineColor()
        binding.layoutPortKind.tabKline.setTabTextColors(
            SkinColorUtil.getDark80(context)
        )

    }
}
