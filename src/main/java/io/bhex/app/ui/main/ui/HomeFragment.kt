/*
 * Builds the home screen: a banner carousel, a scrolling notice ticker, a paged grid of index
 * modules, a paged strip of recommended symbols, a buy/sell card and a three-tab ranking pager,
 * all fed by LiveData on HomeViewModel. initView binds the nested medium and ranking layouts from
 * the root binding before any helper touches them, then wires the top bar, pull-to-refresh,
 * listeners, banner and tabs. createObserver pushes each view-model stream into its widget and
 * creates the grid adapters the first time data arrives. The shared homeFragmentIsIdle flag tracks
 * whether the scroll view is at rest and is cleared while click handlers run. Banner and notice
 * animation follow both scroll state and onStart, onResume and onStop.
 */
package io.bhex.app.ui.main.ui

import android.graphics.Typeface
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ViewFlipper

import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ScreenUtils
import com.flyco.tablayout.listener.OnTabSelectListener
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.RectangleIndicator

import io.bhex.app.R
import io.bhex.app.base.BaseActivity2
import io.bhex.app.base.BaseFragment2
import io.bhex.app.databinding.FragmentHomeLayoutBinding
import io.bhex.app.databinding.FragmentHomeMediumLayoutBinding
import io.bhex.app.databinding.FragmentHomeRankingLayoutBinding
import io.bhex.app.ui.main.adapter.AdsAdapter
import io.bhex.app.ui.main.adapter.RecommendSymbolsAdapter
import io.bhex.app.ui.main.bean.ShortcutEntry
import io.bhex.app.ui.main.bean.VipCoinPairBean
import io.bhex.app.ui.main.viewmodel.HomeViewModel
import io.bhex.app.ui.main.viewmodel.homeFragmentIsIdle
import io.bhex.app.ui.trade.ui.HomePopAdsDialog
import io.bhex.app.utils.Collections
import io.bhex.app.utils.IntentUtils
import io.bhex.app.utils.SkinColorUtil
import io.bhex.app.view.pagerlayoutmanager.PagerGridLayoutManager
import io.bhex.app.view.pagerlayoutmanager.PagerGridSnapHelper
import io.bhex.app.view.scrollview.ObservableNestedScrollView
import io.bhex.app.web.ui.WebActivity
import io.bhex.baselib.analytics.AppsFlyerEventName
import io.bhex.baselib.analytics.AppsFlyerLibEvent
import io.bhex.baselib.utils.PixelUtils
import io.bhex.sdk.Urls
import io.bhex.sdk.UserManager
import io.bhex.sdk.config.bean.IndexModuleItem
import io.bhex.sdk.data_manager.AppConfigManager
import io.bhex.sdk.data_manager.LanguageManager
import io.bhex.sdk.login.LoginResultCallback
import io.bhex.sdk.login.UserInfo
import io.bhex.sdk.svgloader.ImageLoader
import io.bhex.sdk.utils.bean.BannerBean
import io.bhex.utils.CacheUtils
import io.bhex.utils.ThreadUtilsEx
import io.bhex.utils.timer.TimerLifecycle

/**
 * Implements View.OnClickListener so that one onClick serves every debounced view registered in
 * addEvent.
 */
class HomeFragment : BaseFragment2<HomeViewModel, FragmentHomeLayoutBinding>(), View.OnClickListener {

    /**
     * Created on the first non-empty index module list and reused after that; while it is null,
     * the p2p count observer has nothing to notify.
     */
    private var adsPagerAdapter: AdsAdapter? = null
    /**
     * Pixel height computed once in initBanner and applied to the banner's layout params on every
     * onResume.
     */
    private var bannerHeight = 0

    /**
     * Public lateinit assigned in initBanner, so reading it before initView has run throws
     * UninitializedPropertyAccessException.
     */
    public lateinit var bannerImageAdapter: BannerImageAdapter<BannerBean>

    /**
     * Built the first time recommendSymbolsUpdateObserver emits true; later emissions only replace
     * its list, and only while the page is idle.
     */
    private var recommendSymbolsAdapter: RecommendSymbolsAdapter? = null

    /**
     * The three tab fragments are created along with this fragment and receive the view model in
     * initFragmentTab. The symbols observer also calls them directly, so these fields must stay
     * the instances the pager shows.
     */
    private var volRankingFragment: VolRankingFragment = VolRankingFragment()

    private var aiGridListFragment: AIGridListHomeFragment = AIGridListHomeFragment()

    /**
     * Bound against binding.root in initView; addEvent, initFragmentTab, initTitleBar and onResume
     * all depend on that having happened.
     */
    private lateinit var homeRankLayoutBinding: FragmentHomeRankingLayoutBinding

    private lateinit var homeMediumLayoutBinding: FragmentHomeMediumLayoutBinding

    private var bbGaitersFragment: BBGaitersFragment = BBGaitersFragment()

    /**
     * Last scroll state seen. The scroll listener acts only when the new state differs, so
     * repeated callbacks with the same state don't restart or stop the animations again.
     */
    private var state: ObservableNestedScrollView.ScrollState = ObservableNestedScrollView.ScrollState.IDLE

    companion object {
        /**
         * Passed as the request code when opening the scan screen; 0X13 is 19 in decimal.
         */
        const val REQUEST_CODE_LOGIN = 0X13
    }

    /**
     * Waits 1000 ms on the UI thread, then re-checks that the activity exists, isn't finishing and
     * the fragment is still resumed, since the user may have left during the delay. The dialog
     * shows only for a non-empty list when CacheUtils.isShowHomePopAds allows it.
     */
    private fun checkHomePopAds() {
        ThreadUtilsEx.runOnUiThreadDelayed({
            val list: List<BannerBean>? = AppConfigManager.getInstance().homePopAds
            val act = activity
            if (act != null && !act.isFinishing && isResumed && CollectionUtils.isNotEmpty(list)) {
                if (CacheUtils.isShowHomePopAds()) {
                    HomePopAdsDialog(act, list).showDialog()
                }
            }
        }, 1000)
    }

    private fun initBanner() {
        // Screen width minus an 8dp margin, scaled by 0.43478 and truncated. For example, a 1080
        // px screen at density 3 gives (1080 − 24) × 0.43478 ≈ 459.1, so the height is 459 px.
        bannerHeight = ((ScreenUtils.getScreenWidth() - PixelUtils.dp2px(8f)) * 0.43478).toInt()
        // Registers the banner as an observer of this fragment's lifecycle, in addition to the
        // explicit start and stop calls in onStart, onStop and the scroll listener.
        binding.banner.addBannerLifecycleObserver(this)
        // Starts empty; the real items arrive through setDatas in the banner list observer.
        val mDataList = mutableListOf<BannerBean>()
        bannerImageAdapter = object : BannerImageAdapter<BannerBean>(mDataList) {
            override fun onBindView(
                holder: BannerImageHolder,
                data: BannerBean,
                position: Int,
                size: Int
            ) {
                ImageLoader.load(
                    this@HomeFragment.context,
                    data.imgUrl,
                    holder.imageView
                )
            }
        }
        // The idle flag is cleared while the click is routed and set back afterward, so the page
        // counts as busy during navigation.
        bannerImageAdapter.setOnBannerListener { data: BannerBean, position: Int ->
            homeFragmentIsIdle = false
            AppsFlyerLibEvent.onEvent(context, AppsFlyerEventName.mainPageBannerClick)
            ShortcutEntry.handleBannerGoWhere(requireActivity(), data)
            homeFragmentIsIdle = true
        }
        binding.banner.adapter = bannerImageAdapter
        binding.banner.setIndicator(RectangleIndicator(activity))
    }

    /**
     * Page order matters: index 0 is the top tokens fragment, 1 the grid list and 2 the volume
     * ranking. initTitleBar switches the header columns by the same indexes, so reordering here
     * means reordering there too.
     */
    private fun initFragmentTab() {
        val fragments = kotlin.collections.ArrayList<Fragment>()
        val titles = kotlin.collections.ArrayList<String>()
        bbGaitersFragment.setTickerList(viewModel)
        fragments.add(bbGaitersFragment)
        titles.add(getString(R.string.string_top_token))
        aiGridListFragment.setTickerList(viewModel)
        fragments.add(aiGridListFragment)
        titles.add(getString(R.string.string_grid_trading))
        volRankingFragment.setTickerList(viewModel)
        fragments.add(volRankingFragment)
        titles.add(getString(R.string.string_ranking))
        val adapter: FragmentStateAdapter =
            object : FragmentStateAdapter(this) {
                // Returns the instances held in the fields, so the fragments the symbols observer
                // notifies are the ones on screen.
                override fun createFragment(position: Int): Fragment {
                    return fragments[position]
                }

                override fun getItemCount(): Int {
                    // The count comes from titles, which gets one entry for each fragment added
                    // above.
                    return titles.size
                }
            }
        homeRankLayoutBinding.viewPager.adapter = adapter
        // With saving disabled, the pager doesn't save or restore its own view state, such as the
        // current page.
        homeRankLayoutBinding.viewPager.isSaveEnabled = false
        // A limit equal to the page count (3) keeps every tab page alive offscreen.
        homeRankLayoutBinding.viewPager.offscreenPageLimit = titles.size
        val tab = homeRankLayoutBinding.tab
        // Tab taps are handled by the OnTabSelectListener in addEvent and swipes by the callback
        // below; both refresh the header through initTitleBar.
        tab.setViewPager(homeRankLayoutBinding.viewPager, titles)
        homeRankLayoutBinding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                initTitleBar(position)
            }
        })

    }

    private fun initSetTopBar() {
        binding.homeHeaderAppBar.ivHead.setOnClickListener {
            IntentUtils.goAccount(requireActivity())
        }
        binding.homeHeaderAppBar.tvSearch.setOnClickListener {
            IntentUtils.goSearch(requireActivity())
        }
        // Opening the scanner requires login: LoginAndGoin gets a callback that opens the scan
        // screen only in onLoginSucceed.
        binding.homeHeaderAppBar.titleBarRightImage2.setOnClickListener {
            //扫描二维码一定得是登录用户
            UserInfo.LoginAndGoin(activity, object : LoginResultCallback() {
                override fun onLoginSucceed() {
                    super.onLoginSucceed()
                    IntentUtils.goScan(requireActivity(), REQUEST_CODE_LOGIN)
                }
            })
        }
        binding.homeHeaderAppBar.titleBarRightImage.setOnClickListener {
            IntentUtils.goAnnouncements(requireActivity())

        }
    }

    /**
     * Switches the column header above the ranking pager to suit the page. Page 0 shows textPairs1
     * with price and change. Pages 1 and 2 show textPairs, with high/low and APY on page 1 and
     * price and 24h volume on page 2. Any other position leaves the header unchanged.
     */
    private fun initTitleBar(position: Int) {
        when (position) {
            0 -> {
                //Top rank
                homeRankLayoutBinding.textPairs1.visibility = View.VISIBLE
                homeRankLayoutBinding.textPairs.visibility = View.GONE
                homeRankLayoutBinding.textPrice.setText(R.string.string_price)
                homeRankLayoutBinding.textPriceRange.setText(R.string.string_change)
            }
            1 -> {
                homeRankLayoutBinding.textPairs1.visibility = View.GONE
                homeRankLayoutBinding.textPairs.visibility = View.VISIBLE
                homeRankLayoutBinding.textPrice.setText(R.string.string_d_high_low)
                homeRankLayoutBinding.textPriceRange.setText(R.string.string_home_apy)
            }
            2 -> {
                homeRankLayoutBinding.textPairs1.visibility = View.GONE
                homeRankLayoutBinding.textPairs.visibility = View.VISIBLE
                homeRankLayoutBinding.textPrice.setText(R.string.string_price)
                homeRankLayoutBinding.textPriceRange.setText(R.string.string_24h_vol)
            }
        }
    }

    //新闻公告
    private fun reloadNoticeColor() {
        // Recolors and re-fonts every line of the notice ticker, assuming its first child is a
        // ViewFlipper whose children are all TextViews. Exceptions, such as a failed cast, are
        // caught and printed, leaving the styling as it was.
        try {
            val notice = binding.textBanner.notice
            val content = notice.getChildAt(0)
            if (content is ViewFlipper) {
                // The font is resolved once per call, outside the loop over the lines.
                val mTypeface = Typeface.create(
                    ResourcesCompat.getFont(requireContext(), R.font.din_regular), Typeface.NORMAL
                )
                for (i in 0 until content.childCount) {
                    val textView = content.getChildAt(i) as TextView
                    textView.setTextColor(SkinColorUtil.getAdColor(activity))
                    textView.typeface = mTypeface
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Picks the buy/sell card's icon, titles and end arrow from the user's fiat operation flags.
     * The two MX flags count as one region.
     */
    private fun showBuySell() {
        // fiatMxn与fiatMxnArcus合并为一个
        val modulesCount =
            (if (UserManager.getInstance().operationAuth.fiatMX.isState || UserManager.getInstance().operationAuth.fiatMXArcus.isState) 1 else 0) +
                    (if (UserManager.getInstance().operationAuth.fiatAR.isState) 1 else 0) +
                    (if (UserManager.getInstance().operationAuth.fiatBR.isState) 1 else 0)
        // If exactly one region is enabled, it gets its own card with the end arrow visible. Zero
        // or several regions fall to the generic card, whose arrow is INVISIBLE and so still takes
        // up its space. Example: fiatMXArcus and fiatAR on gives 1 + 1 + 0 = 2, so the generic
        // card shows.
        if (modulesCount == 1) {
            // Checked in order: MX, then BR. The else branch means AR, reached only because the
            // count is 1 and neither an MX flag nor BR is set.
            if (UserManager.getInstance().operationAuth.fiatMX.isState || UserManager.getInstance().operationAuth.fiatMXArcus.isState) {

                binding.homeBuySell.imageBuySell.setImageResource(R.mipmap.icon_buy_sell_mx)
                binding.homeBuySell.imageBuySellEnd.visibility = View.VISIBLE
                binding.homeBuySell.textBuySellTitle.text = getString(R.string.string_buy_sell)
                binding.homeBuySell.textBuySellTitle2.text = getString(R.string.string_buy_and_sell_crypto_with_mxn)
            } else if (UserManager.getInstance().operationAuth.fiatBR.isState) {
                binding.homeBuySell.imageBuySell.setImageResource(R.mipmap.icon_buy_sell_br)
                binding.homeBuySell.imageBuySellEnd.visibility = View.VISIBLE
                binding.homeBuySell.textBuySellTitle.text =
                    getString(R.string.string_deposit_withdraw)
                binding.homeBuySell.textBuySellTitle2.text =
                    getString(R.string.string_pix_instant_payment_with_brl)
            } else {
                binding.homeBuySell.imageBuySellEnd.visibility = View.VISIBLE
                binding.homeBuySell.imageBuySell.setImageResource(R.mipmap.icon_buy_sell_ar)
                binding.homeBuySell.imageBuySellEnd.visibility = View.VISIBLE
                binding.homeBuySell.textBuySellTitle.text =
                    getString(R.string.string_deposit_withdraw)
                binding.homeBuySell.textBuySellTitle2.text = getString(R.string.string_bank_transfer_with_ars)
            }
        } else {
            binding.homeBuySell.imageBuySellEnd.visibility = View.INVISIBLE
            binding.homeBuySell.imageBuySell.setImageResource(R.mipmap.icon_buy_sell_all)
            binding.homeBuySell.textBuySellTitle.text = getString(R.string.string_buy_sell)
            binding.homeBuySell.textBuySellTitle2.text = getString(R.string.string_with_mxn_ars_brl)
        }
    }


    /**
     * Must run after initView has bound both nested layouts, because it uses their views.
     */
    fun addEvent() {

        homeRankLayoutBinding.tab.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                homeRankLayoutBinding.viewPager.currentItem = position
                initTitleBar(position)
            }

            override fun onTabReselect(position: Int) {}
        })

        // Every listed view routes to this fragment's onClick. After a tap is handled, that view
        // ignores further taps for 2000 ms.
        ClickUtils.applySingleDebouncing(
            arrayOf<View>(
                binding.homeTradeElse.textThirdParty,
                binding.homeTradeElse.textGridTrading,
                binding.textBanner.moreNotice,
                binding.homeBuySell.rlBuySell,
                homeRankLayoutBinding.textRankingList,
                homeMediumLayoutBinding.imageTwitter,
                homeMediumLayoutBinding.imageYoutube,
                homeMediumLayoutBinding.imageFacebook,
                homeMediumLayoutBinding.imageTelegram,
                homeMediumLayoutBinding.imageInstagram
            ), 2000, this
        )

        // Starts the banner and notice animations when scrolling comes to rest and stops them
        // while it moves. It also publishes the state through the shared idle flag, which the
        // symbols observer reads.
        binding.nestedScrollView.addScrollChangeListener(object : ObservableNestedScrollView.AddScrollChangeListener {
            override fun onScrollChange(scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {}

            override fun onScrollState(state: ObservableNestedScrollView.ScrollState) {
                if (this@HomeFragment.state != state) {
                    this@HomeFragment.state = state
                    homeFragmentIsIdle = state == ObservableNestedScrollView.ScrollState.IDLE
                    if (homeFragmentIsIdle) {
                        binding.banner.start()
                        binding.textBanner.notice.startViewAnimator()
                    } else {
                        binding.banner.stop()
                        binding.textBanner.notice.stopViewAnimator()
                    }
                }
            }
        })
    }

    override fun createObserver() {
        super.createObserver()
        viewModel.bannerListObserver.observe(this, {
            // The start position is set to 1 before each setDatas, so the carousel begins at that
            // index whenever a new list arrives.
            binding.banner.setStartPosition(1)
            binding.banner.setDatas(it)
        })
        // On each new p2p count, the view model returns the position of the changed index module
        // or null. Only that item is redrawn, and nothing happens until the adapter exists.
        viewModel.p2pOrderNumberObserver.observe(this, {
            viewModel.setNumberDataForIndexModule()?.let { position ->
                adsPagerAdapter?.notifyItemChanged(position)
            }
        })

        // If the list is empty, the ticker keeps whatever it last showed.
        viewModel.announceListObserver.observe(this, {
            if (Collections.isNotEmpty(it)) {
                val newsTitleList: MutableList<String> = ArrayList(it.size)
                for (bean in it) {
                    newsTitleList.add(bean.title)
                }
                binding.textBanner.notice.setDatas(newsTitleList)
                reloadNoticeColor()
                // The click looks up the bean by position in the same list that produced the
                // titles, so the indexes line up. Items without a directUrl do nothing.
                binding.textBanner.notice.setItemOnClickListener { data, position ->
                    val item = it[position]
                    if (!TextUtils.isEmpty(item.directUrl)) WebActivity.runActivity(
                        activity,
                        item.title,
                        item.directUrl
                    )
                }
            }
        })

        // An empty list hides both the module grid and its indicator. Otherwise the grid is shown,
        // and the indicator's visibility is left to the page listener.
        viewModel.indexModuleItemListObserver.observe(this, Observer {
            if (Collections.isEmpty(it)) {
                binding.adsViewPager.visibility = View.GONE
                binding.pagerIndicator.visibility = View.GONE
                return@Observer
            }
            binding.adsViewPager.visibility = View.VISIBLE
            viewModel.setNumberDataForIndexModule()
            adsPagerAdapter?.let { adapter ->
                adapter.setList(it)
            } ?: run {
                adsPagerAdapter = AdsAdapter(it)
                val layoutManager = PagerGridLayoutManager(1, 4, 1)
                binding.adsViewPager.layoutManager = layoutManager
                val snapHelper = PagerGridSnapHelper()
                snapHelper.attachToRecyclerView(binding.adsViewPager)
                binding.adsViewPager.adapter = adsPagerAdapter
                layoutManager.setPageListener(object : PagerGridLayoutManager.PageListener {
                    override fun onPageSizeChanged(pageSize: Int) {
                        // The indicator is visible only with more than one page, but its count is
                        // updated either way so it is correct if pages are added later.
                        if (pageSize > 1) {
                            binding.pagerIndicator.visibility = View.VISIBLE
                        } else {
                            binding.pagerIndicator.visibility = View.GONE
                        }
                        binding.pagerIndicator.setCount(pageSize)
                    }

                    override fun onPageSelect(pageIndex: Int) {
                        binding.pagerIndicator.setSelectedIndex(pageIndex)
                    }
                })
                // Each item click clears the idle flag, routes through ShortcutEntry and then sets
                // the flag back.
                adsPagerAdapter?.setOnItemClickListener { adapter1, view, position ->
                    homeFragmentIsIdle = false
                    ShortcutEntry.handleGoWhere(
                        requireActivity(),
                        adsPagerAdapter!!.data[position] as IndexModuleItem
                    )
                    homeFragmentIsIdle = true
                }
            }
        })

        // true shows the symbols strip and forwards the update to all three tab fragments; false
        // only hides the strip.
        viewModel.recommendSymbolsUpdateObserver.observe(this, Observer {
            if (it) {
                binding.symbolsVp.visibility = View.VISIBLE
                bbGaitersFragment.subRecommendSymbolsUpdate()
                aiGridListFragment.subRecommendSymbolsUpdate()
                volRankingFragment.subRecommendSymbolsUpdate()
                recommendSymbolsAdapter?.let { adapter ->
                    if (!homeFragmentIsIdle) return@let
                    adapter.setList(ArrayList(viewModel.symbolListKlineData.values));

                } ?: run {
                    val layoutManager =
                        PagerGridLayoutManager(1, 3, 1)
                    binding.symbolsVp.layoutManager = layoutManager
                    val snapHelper = PagerGridSnapHelper()
                    snapHelper.attachToRecyclerView(binding.symbolsVp)
                    layoutManager.setPageListener(object : PagerGridLayoutManager.PageListener {
                        override fun onPageSizeChanged(pageSize: Int) {
                            if (pageSize > 1) {
                                binding.pagerIndicatorSymbolsVp.visibility = View.VISIBLE
                            } else {
                                binding.pagerIndicatorSymbolsVp.visibility = View.GONE
                            }
                            binding.pagerIndicatorSymbolsVp.setCount(pageSize)
                        }

                        override fun onPageSelect(pageIndex: Int) {
                            binding.pagerIndicatorSymbolsVp.setSelectedIndex(pageIndex)
                        }
                    })
                    // The adapter gets a copy of the kline map's values, so later changes to the
                    // map appear only through a later setList.
                    recommendSymbolsAdapter = RecommendSymbolsAdapter(ArrayList(viewModel.symbolListKlineData.values))
                    recommendSymbolsAdapter?.setOnItemClickListener { adapter1, view, position ->
                        homeFragmentIsIdle = false
                        IntentUtils.goKline(
                            requireContext(),
                            (adapter1.data[position] as VipCoinPairBean).coinPairBean
                        )
                        homeFragmentIsIdle = true
                    }
                    binding.symbolsVp.adapter = recommendSymbolsAdapter
                }
            } else {
                binding.symbolsVp.visibility = View.GONE
            }
        })
    }

    /**
     * Starts view-model loading, then registers a TimerLifecycle on the fragment lifecycle that
     * requests the unfinished p2p order count every 3000 ms.
     */
    override fun initData() {
        viewModel.initData()
        lifecycle.addObserver(TimerLifecycle(3000) {
            viewModel.requestP2PUnOrderNumber()
        })
    }

    override fun initView() {
        // Both included layouts are bound from the same root, and this must happen before addEvent
        // and initFragmentTab use them.
        homeMediumLayoutBinding = FragmentHomeMediumLayoutBinding.bind(binding.root)

        homeRankLayoutBinding = FragmentHomeRankingLayoutBinding.bind(binding.root)
        initSetTopBar()

        binding.smartRefresh.setOnRefreshListener {
            viewModel.requestHomeData()
            // The refresh spinner closes after 1000 ms whether or not requestHomeData has
            // finished.
            it.finishRefresh(1000)
        }

        // The order matters: addEvent needs both nested bindings, and initFragmentTab attaches the
        // pager that the tab listener drives.
        addEvent()
        initBanner()
        initFragmentTab()
    }

    /**
     * Compares the view against each registered view in turn, with the idle flag false only while
     * the chosen action starts. A view that matches none of them just toggles the flag.
     */
    override fun onClick(v: View) {
        homeFragmentIsIdle = false
        if (v == binding.homeTradeElse.textGridTrading) {
            (MainActivity.getInstance())?.goGridTrade("", null);
        } else if (v == binding.homeBuySell.rlBuySell) {
            IntentUtils.goBuySell(requireActivity())
        } else if (v == binding.textBanner.moreNotice) {
            IntentUtils.goAnnouncements(requireActivity())
        } else if (v == binding.homeTradeElse.textThirdParty) {
            // Casts the host activity to BaseActivity2, so a host of any other type throws
            // ClassCastException.
            IntentUtils.thirdPartyPayment(requireActivity() as BaseActivity2<*, *>)
        } else if (v == homeRankLayoutBinding.textRankingList) {
            (MainActivity.getInstance())?.goMarket()
        } else if (v == homeMediumLayoutBinding.imageTelegram) {
            WebActivity.openBrowser(activity, Urls.SHARE_TELEGRAM);
        } else if (v == homeMediumLayoutBinding.imageYoutube) {
            WebActivity.openBrowser(activity, Urls.SHARE_YOUTUBE);
        } else if (v == homeMediumLayoutBinding.imageFacebook) {
            WebActivity.openBrowser(activity, Urls.SHARE_FACEBOOK);
        } else if (v == homeMediumLayoutBinding.imageInstagram) {
            WebActivity.openBrowser(activity, Urls.SHARE_INSTAGRAM);
        } else if (v == homeMediumLayoutBinding.imageTwitter) {
            WebActivity.openBrowser(activity, Urls.SHARE_TWITTER);
        }
        homeFragmentIsIdle = true
    }

    override fun onDestroy() {
        super.onDestroy();
        binding.banner.destroy();
    }

    /**
     * Runs on every resume. It reapplies skin colors and a language-dependent text size (14 sp for
     * English, 13 sp otherwise), resizes the banner and restarts the notice. It then schedules the
     * pop-ad check, resumes the view model and rebuilds the buy/sell card from the current
     * permissions.
     */
    override fun onResume() {
        super.onResume()
        homeRankLayoutBinding.tab.setUnderlineColor(SkinColorUtil.getPageBgColor(activity))
        homeRankLayoutBinding.tab.setTextSelectColor(SkinColorUtil.getTextNew(activity))
        val textSize = if (LanguageManager.GetInstance().isEn) 14F else 13F
        binding.homeTradeElse.textThirdParty.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
        binding.homeTradeElse.textGridTrading.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
        // The cast assumes the banner's parent is a LinearLayout.
        val params = binding.banner.layoutParams as LinearLayout.LayoutParams
        params.height = bannerHeight
        binding.banner.layoutParams = params
        reloadNoticeColor()
        binding.textBanner.notice.startViewAnimator()
        checkHomePopAds()
        viewModel.resume()
        showBuySell()
    }

    /**
     * The banner runs from onStart until onStop; the scroll listener can also pause it in between.
     */
    override fun onStart() {
        super.onStart()
        binding.banner.start()
    }


    /**
     * Besides the banner, this halts the notice ticker and tells the view model to stop.
     */
    override fun onStop() {
        super.onStop()
        binding.banner.stop()
        binding.textBanner.notice.stopViewAnimator()
        viewModel.stop()
    }
}
