/*
 * Drives the grid-bot trading screen: a title bar with the chosen pair and price, a collapsible
 * kline panel, and a ViewPager2 with create, running and history tabs. The selected coin pair
 * lives in an activity-scoped KlineViewModel, so the kline panel and this fragment share it. Each
 * new pair updates the symbol label and is pushed into the create and running child fragments, and
 * each ticker updates the price text and the create fragment's current value. Picking a pair in
 * the search dialog, a pull-to-refresh and a copied grid event all flow through that same pair
 * LiveData.
 */
package io.bhex.app.ui.grid.ui

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import io.bhex.app.R
import io.bhex.app.base.BaseFragment2
import io.bhex.app.base.ext.init
import io.bhex.app.databinding.FragmentGridTradeLayoutBinding
import io.bhex.app.ui.grid.viewmodel.GridTradeViewModel
import io.bhex.app.ui.kline.ui.SpotKlineFragment
import io.bhex.app.ui.kline.ui.viewmodel.KlineViewModel
import io.bhex.app.ui.main.ui.MainActivity
import io.bhex.app.ui.market.ui.SearchGridDialog
import io.bhex.app.ui.market.ui.SearchGridFragment
import io.bhex.app.utils.IntentUtils
import io.bhex.app.utils.KlineUtils
import io.bhex.app.utils.NumberUtils
import io.bhex.sdk.data_manager.AppConfigManager
import io.bhex.sdk.grid.bean.EventGridCopy
import io.bhex.sdk.grid.bean.GridMarketResponse
import io.bhex.sdk.login.LoginResultCallback
import io.bhex.sdk.login.UserInfo
import io.bhex.sdk.quote.bean.CoinPairBean
import io.bhex.sdk.quote.bean.TickerBean
import io.bhex.utils.Strings

open class GridTradeFragment : BaseFragment2<GridTradeViewModel, FragmentGridTradeLayoutBinding>(),
    OnRefreshListener {

    /**
     * Scoped to the activity rather than this fragment, so the pair and ticker are the ones the
     * embedded kline fragment sees.
     */
    private val kLineViewModel by lazy {
        ViewModelProvider(requireActivity()).get(KlineViewModel::class.java)
    }
    private lateinit var gridAdapter: FragmentStateAdapter
    /**
     * Tab titles in pager order; their count (three) is also the adapter's item count.
     */
    val items = ArrayList<String>()

    /**
     * A blank symbolId falls back to "BTCUSDT"; an id missing from bbSymbolMap yields null.
     */
    private fun getCoinPairBean(symbolId: String = "BTCUSDT"): CoinPairBean? {
        return if (Strings.isNotEmpty(symbolId)) {
            AppConfigManager.getInstance().bbSymbolMap[symbolId]
        } else {
            AppConfigManager.getInstance().bbSymbolMap["BTCUSDT"]
        }
    }

    override fun createObserver() {
        super.createObserver()
        // Child fragments are reached through ?. because a pager page that has not been created
        // yet has no tagged fragment, so the call is skipped.
        kLineViewModel.coinPairBeanObserver.observe(this, Observer {
            it?.run {
                binding.textSymbol.text = String.format("%s/%s", baseTokenName, quoteTokenName)
                getCreateBotFragment()?.switchCoin(symbolId)
                getRunBotsFragment()?.switchCoin(symbolId)
            }
        })

        kLineViewModel.tickerBeanObserver.observe(this, Observer {
            // getQuoteDigit dereferences the pair with !!, so ticks that arrive before any pair is
            // set are dropped here.
            if (kLineViewModel.coinPairBeanObserver.value == null) return@Observer
            val switchValue = NumberUtils.roundFormatDown(it.c, getQuoteDigit())
            // The rise is measured from the ticker's open o to its close c and only picks the
            // price colour.
            val rise = KlineUtils.calRiseFallAmountFloat(it.c, it.o)
            binding.textPrice.text = switchValue
            KlineUtils.setMarketViewColor(rise, binding.textPrice)
            getCreateBotFragment()?.setCurrentValue(switchValue)
        })
    }

    /**
     * The lookup key is symbolId followed by quoteTokenId, e.g. "BTCUSDT" + "USDT" gives
     * "BTCUSDTUSDT".
     */
    private fun getQuoteDigit(): Int {
        return AppConfigManager.getInstance()
            .getTokenDigitBySymbolIdAndTokenId("${kLineViewModel.coinPairBeanObserver.value!!.symbolId}${kLineViewModel.coinPairBeanObserver.value!!.quoteTokenId}")
    }

    fun eventGridCopy(symbolId : String, coinPairBean: EventGridCopy?) {
        // setValue notifies active observers at once, so the child fragments have switched coin
        // before the copy data below reaches the create fragment.
        kLineViewModel.coinPairBeanObserver.value = getCoinPairBean(symbolId)
        binding.viewPager.setCurrentItem(0)
        coinPairBean?.run {
            getCreateBotFragment()?.eventGridCopy(this)
        }
    }

    private fun initOrderFragmentTab() {
        items.add(getString(R.string.string_create_bots))
        items.add(getString(R.string.string_runing_bots))
        items.add(getString(R.string.string_history_bots))

        gridAdapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                val args = Bundle()
                // The pair is read when the page is created, so a page built later gets the pair
                // current at that moment; with no pair the "symbols" key is absent.
                kLineViewModel.coinPairBeanObserver.value?.run {
                    args.putSerializable("symbols", this)
                }
                return when (position) {
                    0 -> {
                        CreateBotFragment().apply {
                            arguments = args
                        }
                    }
                    1 -> {
                        RunBotsFragment().apply {
                            arguments = args
                        }
                    }
                    else -> {
                        // The history tab gets an empty page because touching its tab opens a
                        // separate history screen instead.
                        Fragment()
                    }
                }
            }

            override fun getItemCount(): Int {
                return items.size
            }
        }
        binding.viewPager.init(gridAdapter,false,false, items.size)
        TabLayoutMediator(binding.tab, binding.viewPager) { tab, position ->
            tab.text = items[position]
        }.attach()
        binding.tab.tabGravity = TabLayout.GRAVITY_START
        binding.tab.tabMode = TabLayout.MODE_SCROLLABLE

        // Runs after attach(), which is what creates the tabs whose custom views are replaced
        // here.
        for (i in 0 until binding.tab.tabCount) {
            binding.tab.getTabAt(i)?.customView = getTabView(i)
        }
    }

    // FragmentStateAdapter tags its fragments as "f" + item id
    private fun getCreateBotFragment(): CreateBotFragment? {
        val fragment = childFragmentManager.findFragmentByTag("f" + gridAdapter.getItemId(0))
        return fragment as? CreateBotFragment
    }

    private fun getRunBotsFragment(): RunBotsFragment? {
        val fragment = childFragmentManager.findFragmentByTag("f" + gridAdapter.getItemId(1))
        return fragment as? RunBotsFragment
    }

    /**
     * The touch listeners return true and so consume every event, which keeps the TabLayout from
     * selecting those tabs by itself; selection is done by hand on ACTION_UP.
     */
    open fun getTabView(position: Int): View? {
        val view = LayoutInflater.from(context).inflate(R.layout.tab_grid_trade, null)
        val tabIcon = view.findViewById<ImageView>(R.id.tabicon)
        val tabText = view.findViewById<TextView>(R.id.tabtext)
        tabIcon.setOnClickListener {
            // Only the first tab shows this icon, so the tutorial dialog is reachable from there
            // alone.
            GridTutorialFragment().show(childFragmentManager, "dialog")
        }
        tabText.text = items[position]
        when (position) {
            0 -> {
                tabIcon.visibility = View.VISIBLE
            }
            2 -> {
                tabIcon.visibility = View.GONE
                view.setOnTouchListener { v, event ->
                    if (event.action == MotionEvent.ACTION_UP) {
                        UserInfo.LoginAndGoin(activity, object : LoginResultCallback() {
                            override fun onLoginSucceed() {
                                IntentUtils.goHistoryBots(activity)
                            }
                        })
                        // performClick keeps click semantics for accessibility services, since the
                        // touch listener consumes the gesture.
                        v.performClick()
                    }
                    true
                }
            }
            1 -> {
                tabIcon.visibility = View.GONE
                view.setOnTouchListener { v, event ->
                    if (event.action == MotionEvent.ACTION_UP) {
                        // A logged-in user switches right away; otherwise the switch happens only
                        // after the login callback succeeds.
                        if (UserInfo.isLogin()) {
                            binding.viewPager.setCurrentItem(1)
                        } else {
                            UserInfo.LoginAndGoin(activity, object : LoginResultCallback() {
                                override fun onLoginSucceed() {
                                    binding.viewPager.setCurrentItem(1)
                                }
                            })
                        }
                        v.performClick()
                    }
                    true
                }
            }
        }
        return view
    }

    override fun initData() {
        // Seeds the default BTCUSDT pair only if it exists in the config map; otherwise the pair
        // stays unset and the ticker observer ignores updates.
        getCoinPairBean()?.run {
            kLineViewModel.coinPairBeanObserver.value = this
        }
        viewModel.getGridMarket()
    }

    private fun openLeftBar() {
        SearchGridDialog(object : SearchGridFragment.OnItemClickListener {
            override fun onItemClick(
                symbolsBean: GridMarketResponse.DataBean.SymbolsBean,
                position: Int
            ) {
                if (!Strings.checkNull(symbolsBean) && !Strings.checkNull(symbolsBean.symbolId)) {
                    getCoinPairBean(symbolsBean.symbolId)?.run {
                        // postValue delivers the pair on the main thread later, while the ticker
                        // request is issued straight away.
                        kLineViewModel.coinPairBeanObserver.postValue(this)
                        kLineViewModel.getTicker(exchangeId, symbolId)
                    }
                }
            }

            // Intentionally empty: closing the dialog needs no follow-up.
            override fun dismiss() {

            }
        }).show(childFragmentManager, "dialog")
    }

    private fun toggle() {
        if (binding.fragmentKline.visibility == View.GONE) {
            binding.fragmentKline.visibility = View.VISIBLE
            binding.imageHideAndShow.setImageResource(R.mipmap.image_kline_up)
        } else {
            binding.fragmentKline.visibility = View.GONE
            binding.imageHideAndShow.setImageResource(R.mipmap.image_kline_down)
        }
    }

    override fun initView() {
        // The price in the title bar appears only once the content is scrolled past the dip_70
        // dimension, and hides again above it.
        binding.scrollView.setOnScrollChangeListener { _: NestedScrollView, _: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            binding.textPrice.visibility =
                if (scrollY > resources.getDimensionPixelSize(R.dimen.dip_70)) View.VISIBLE else View.GONE
        }

        binding.imageHideAndShow.setOnClickListener {
            toggle()
        }

        binding.imgSwitch.setOnClickListener { openLeftBar() }
        binding.textSymbol.setOnClickListener { openLeftBar() }

        binding.refreshLayout.setOnRefreshListener(this)

        initOrderFragmentTab()
    }

    override fun onResume() {
        super.onResume()
        // The kline container must hold a SpotKlineFragment; this cast throws otherwise. Colours
        // are reapplied on each resume.
        val spotKlineFragment = binding.fragmentKline.getFragment() as SpotKlineFragment
        spotKlineFragment.getKlineFragment()?.setKlineColor()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // In landscape everything but the kline panel is hidden and the main activity goes full
        // screen; portrait restores both.
        val orientation = resources.configuration.orientation
        val isLandscape = orientation == Configuration.ORIENTATION_LANDSCAPE
        binding.llTitle.visibility = if(isLandscape) View.GONE else View.VISIBLE
        binding.llHideAndShow.visibility = if(isLandscape) View.GONE else View.VISIBLE
        binding.tab.visibility = if(isLandscape) View.GONE else View.VISIBLE
        binding.viewPager.visibility = if(isLandscape) View.GONE else View.VISIBLE
        MainActivity.getInstance()!!.setFullScreen(isLandscape)
    }

    /**
     * Only the ticker is refetched, using the current pair; with no pair nothing is requested.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        kLineViewModel.coinPairBeanObserver.value?.run {
            kLineViewModel.getTicker(this.exchangeId, this.symbolId)
        }
        // The spinner is closed after a 1000 ms delay whether or not the ticker request has
        // answered.
        refreshLayout.finishRefresh(1000)
    }
}
