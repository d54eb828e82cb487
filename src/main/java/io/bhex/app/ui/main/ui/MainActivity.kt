/*
 * Hosts the app's bottom-tab shell: a tab bar paired with a ViewPager2 whose pages are home,
 * market, trade, an optional contract page and assets. The contract page exists only when
 * ContractUtil.isContractOpen() is true. Public navigation methods, reachable from elsewhere
 * through getInstance, move both the pager and the tab bar with changeTable. They then find the
 * page's fragment by the "f"+itemId tag that FragmentStateAdapter gives it and call into that
 * fragment. initView creates the adapter that every lookup uses, initData starts background work
 * and dialogs, and onResume registers push tokens and realigns tabs, pager and login state.
 */
package io.bhex.app.ui.main.ui

import android.content.Intent
import android.content.res.Configuration
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ralvevio.pushlib.PushManager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.hyphenate.chat.EMClient
import io.bhex.app.R
import io.bhex.app.base.BaseActivity2
import io.bhex.app.base.ext.init
import io.bhex.app.databinding.ActivityMainBinding
import io.bhex.app.ui.asset.ui.BalanceFragment
import io.bhex.app.ui.contract.ui.ContractTradeFragment
import io.bhex.app.ui.contract.utils.ContractUtil
import io.bhex.app.ui.main.presenter.SplashPresenter
import io.bhex.app.ui.main.viewmodel.MainViewModel
import io.bhex.app.ui.market.ui.MarketNewFragment
import io.bhex.app.ui.trade.ui.HomeTradeFragment
import io.bhex.app.utils.CoinUtils
import io.bhex.app.utils.CustomerServiceUtils
import io.bhex.app.utils.FingerTipUtil
import io.bhex.app.utils.IntentUtils
import io.bhex.app.utils.UrlUtils
import io.bhex.app.view.TabEntity
import io.bhex.app.web.ui.WebActivity
import io.bhex.baselib.core.CApplication
import io.bhex.baselib.network.listener.SimpleResponseListener
import io.bhex.baselib.utils.DevicesUtil
import io.bhex.baselib.utils.PhoneUtil
import io.bhex.baselib.utils.PixelUtils
import io.bhex.baselib.utils.ToastUtils
import io.bhex.sdk.UserManager
import io.bhex.sdk.data_manager.AppConfigManager
import io.bhex.sdk.data_manager.RateDataManager
import io.bhex.sdk.data_manager.LanguageManager
import io.bhex.sdk.grid.bean.EventGridCopy
import io.bhex.sdk.grid.bean.StringResponse
import io.bhex.sdk.login.LoginResultCallback
import io.bhex.sdk.login.LoginResultCarrier
import io.bhex.sdk.login.UserInfo
import io.bhex.sdk.quote.bean.CoinPairBean
import io.bhex.sdk.svgloader.ImageLoader
import io.bhex.sdk.utils.UtilsApi
import io.bhex.utils.CacheUtils
import io.bhex.utils.Strings
import io.bhex.utils.ThreadUtilsEx
import io.bhex.utils.timer.TimerLifecycle
import java.lang.ref.WeakReference

class MainActivity : BaseActivity2<MainViewModel, ActivityMainBinding>() {

    private lateinit var adapter: FragmentStateAdapter
    /**
     * Trade page position, fixed because home, market and trade are always the first three tabs
     * built in initView.
     */
    private val tradeFragmentIndex = 2

    // 合约的重定向停靠
    private val contractTradeIndex = 3
    /**
     * The asset page sits at 4 when the contract tab is inserted at 3, otherwise at 3; this is
     * evaluated once, when the activity object is constructed.
     */
    private val assetFragmentIndex = if (ContractUtil.isContractOpen()) {
        4
    } else {
        3
    }

    /**
     * Lazy because the intent is not readable at construction time; when the extra is absent it
     * defaults to true.
     */
    private val fingerTipExtra: Boolean by lazy {
        intent.getBooleanExtra("isFingerTip", true)
    }
    private val mFingerTip = FingerTipUtil(this)
    var mTabEntities = ArrayList<CustomTabEntity>()
    private val REQUEST_CODE_LOGIN = 19


    companion object {
        /**
         * Held weakly so this static field does not keep a finished activity alive; getInstance
         * returns null before initView runs or after the activity is collected.
         */
        private var weakActivity: WeakReference<MainActivity>? = null
        fun getInstance(): MainActivity? {
            return weakActivity?.get()
        }
    }

    fun goHomePage() {
        changeTable(0)
    }

    fun goMarket() {
        changeTable(1)
    }

    fun goMarketChild(index: Int) {
        // Does nothing if the market page's fragment has not been created yet.
        getMarketNewFragment()?.checkChildView(index)
    }

    fun goSpotBalance() {
        // The tab is switched first, then the sub-page is chosen; if BalanceFragment does not
        // exist yet, the sub-page call is skipped.
        changeTable(assetFragmentIndex)
        getBalanceFragment()?.goSpotBalance()
    }


    /**
     * Runs only when a user id is stored and fingerprint or face login is enabled; both callbacks
     * are empty, so the outcome is not acted on here.
     */
    private fun fingerVer() {

        // 打开提示人脸或指纹登录
        val fingerSetOpenStatus = UserManager.getInstance().isFingerSetOpenStatus
        if (!TextUtils.isEmpty(UserManager.getInstance().userId) && fingerSetOpenStatus) {
            IntentUtils.openFinger(this@MainActivity, LoginResultCarrier(object : LoginResultCallback() {
                override fun onLoginSucceed() {

                }

                override fun onFailed() {

                }
            }))
        }
    }

    override fun createObserver() {
        super.createObserver()
        // Each scan-confirm response from the view model opens the auth confirmation screen with
        // that response.
        viewModel.scanQRCodeResponseObserver.observe(this) {
            IntentUtils.goScanAuthConfirm(this@MainActivity, it)
        }

    }

    /**
     * Sets the pager and the tab bar together so they stay in step; unlike a tab tap, this path
     * skips the login check applied to the asset tab.
     */
    private fun changeTable(current: Int) {
        binding.viewPager2.setCurrentItem(current, false)
        binding.tabBarLayout.currentTab = current
    }

    fun goProEarnAsset() {
        changeTable(assetFragmentIndex)
        getBalanceFragment()?.goProEarnBalance()
    }

    fun goSubAccountAsset() {
        changeTable(assetFragmentIndex)
        getBalanceFragment()?.goSubAccountBalance()
    }

    fun goAsset() {
        changeTable(assetFragmentIndex)
        getBalanceFragment()?.goBalance()
    }

    fun goContractAsset() {
        changeTable(assetFragmentIndex)
        getBalanceFragment()?.goContractBalance()
    }

    fun goGridAsset() {
        changeTable(assetFragmentIndex)
        getBalanceFragment()?.goGridBalance()
    }

    /**
     * Finds the fragment by the tag FragmentStateAdapter assigns, "f" plus getItemId(position);
     * with the default item id equal to position, the asset page at 4 is "f4". Returns null when
     * the page has not been created or holds another fragment type.
     */
    private fun getBalanceFragment(): BalanceFragment? {
        return if (supportFragmentManager.findFragmentByTag("f" + adapter.getItemId(assetFragmentIndex)) is BalanceFragment) {
            supportFragmentManager.findFragmentByTag("f" + adapter.getItemId(assetFragmentIndex)) as BalanceFragment
        } else {
            null
        }
    }

    private fun getMarketNewFragment(): MarketNewFragment? {
        return if (supportFragmentManager.findFragmentByTag("f" + adapter.getItemId(1)) is MarketNewFragment) {
            supportFragmentManager.findFragmentByTag("f" + adapter.getItemId(1)) as MarketNewFragment
        } else {
            null
        }
    }

    /**
     * If the trade fragment is not created right after switching, the call is retried once after
     * 500 ms; if it is still missing then, the request is dropped.
     */
    fun goGridTrade(symbolId: String, coinPairBean: EventGridCopy? = null) {
        changeTable(tradeFragmentIndex)
        if (getHomeTradeFragment() == null) {
            ThreadUtilsEx.runOnUiThreadDelayed({
                getHomeTradeFragment()?.toGridTrad(symbolId, coinPairBean)
            }, 500)
        } else {
            getHomeTradeFragment()?.toGridTrad(symbolId, coinPairBean)
        }
    }

    fun goBBTrade(coinPairBean: CoinPairBean?) {
        // A null pair is ignored; otherwise it is saved through CoinUtils before switching to the
        // spot trade page.
        if (coinPairBean == null)
            return
        CoinUtils.saveBBTradeCoin(coinPairBean)
        goBBTrade()

    }

    fun goBBTrade() {
        changeTable(tradeFragmentIndex)
        if (getHomeTradeFragment() == null) {
            ThreadUtilsEx.runOnUiThreadDelayed({
                getHomeTradeFragment()?.goSpotTrade()
            }, 500)
        } else {
            getHomeTradeFragment()?.goSpotTrade()
        }
    }

    fun goFuturesTrade() {
        // When contracts are off, index 3 is the asset page, so a toast is shown instead of
        // switching.
        if (ContractUtil.isContractOpen()) {
            changeTable(contractTradeIndex)
        } else {
            ToastUtils.showShort(getString(R.string.string_contract_available))
        }
    }

    /**
     * Same delayed retry as goGridTrade: one second attempt after 500 ms to pass the symbol and
     * side to the contract page.
     */
    fun goFuturesTrade(symbolId: String?, isBuy: Boolean) {
        if (ContractUtil.isContractOpen()) {
            changeTable(contractTradeIndex)
            if (getContractTradeFragment() == null) {
                ThreadUtilsEx.runOnUiThreadDelayed({
                    getContractTradeFragment()?.switchSymbolId(symbolId, isBuy)
                }, 500)
            } else {
                getContractTradeFragment()?.switchSymbolId(symbolId, isBuy)
            }
        } else {
            ToastUtils.showShort(getString(R.string.string_contract_available))
        }
    }

    private fun getHomeTradeFragment(): HomeTradeFragment? {
        return if (supportFragmentManager.findFragmentByTag("f" + adapter.getItemId(tradeFragmentIndex)) is HomeTradeFragment) {
            supportFragmentManager.findFragmentByTag("f" + adapter.getItemId(tradeFragmentIndex)) as HomeTradeFragment
        } else {
            null
        }
    }

    private fun getContractTradeFragment(): ContractTradeFragment? {
        return if (supportFragmentManager.findFragmentByTag("f" + adapter.getItemId(contractTradeIndex)) is ContractTradeFragment) {
            supportFragmentManager.findFragmentByTag("f" + adapter.getItemId(contractTradeIndex)) as ContractTradeFragment
        } else {
            null
        }
    }

    override fun initData() {
        PhoneUtil.getInstance().initDevice(this)

        // The TimerLifecycle observer, built with 3000, runs AppConfigManager background work in
        // step with this activity's lifecycle; RateDataManager is registered as a lifecycle
        // observer too.
        this.lifecycle.addObserver(TimerLifecycle(3000) {
            AppConfigManager.getInstance().doInBackground()
        })
        this.lifecycle.addObserver(RateDataManager.instance)

        viewModel.getGridMarketBackground()
        // Dialogs are shown with the fingerprint tip helper and the intent's fingerprint flag.
        val mainDialogManager = MainDialogManage(this)
        mainDialogManager.show(mFingerTip, isFingerTip())

    }

    private fun isFingerTip(): Boolean {
        return fingerTipExtra
    }

    override fun initView() {

        // Set first so getInstance works for anything triggered during the rest of setup.
        weakActivity = WeakReference(this)

        // Tab order must match createFragment's positions: home, market, trade, optional contract,
        // then assets.
        mTabEntities.add(
            TabEntity(
                getString(R.string.app_channel_home), R.mipmap.tab_home_check, R.mipmap.tab_home
            )
        )
        mTabEntities.add(
            TabEntity(
                getString(R.string.app_channel_market), R.mipmap.tab_hangqing_check, R.mipmap.tab_hangqing
            )
        )
        mTabEntities.add(
            TabEntity(
                getString(R.string.app_channel_trade), R.mipmap.tab_trade_check, R.mipmap.tab_trade
            )
        )


        if (ContractUtil.isContractOpen()) {
            mTabEntities.add(
                TabEntity(
                    getString(R.string.app_channel_contract), R.mipmap.tab_contract_check, R.mipmap.tab_contract
                )
            )
        }

        mTabEntities.add(
            TabEntity(
                getString(R.string.string_my_asset), R.mipmap.tab_asset_check, R.mipmap.tab_asset
            )
        )

        binding.tabBarLayout.setTabData(mTabEntities)

        // Position 3 yields the contract page or the asset page depending on the contract flag;
        // item count equals the tab count, so positions stay between 0 and 4.
        adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    0 -> HomeFragment()
                    1 -> MarketNewFragment()
                    2 -> HomeTradeFragment()
                    3 -> if (ContractUtil.isContractOpen()) ContractTradeFragment() else BalanceFragment()
                    4 -> BalanceFragment()
                    else -> BalanceFragment()
                }
            }

            override fun getItemCount(): Int {
                return mTabEntities.size
            }
        }

        binding.viewPager2.init(adapter, false, false, mTabEntities.size)

        binding.tabBarLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // The asset tab requires login: the pager moves only after login succeeds, while
                // other tabs move immediately; onResume later realigns the tab bar with the pager.
                if (position == assetFragmentIndex) {
                    UserInfo.LoginAndGoin(this@MainActivity, object : LoginResultCallback() {
                        override fun onLoginSucceed() {
                            binding.viewPager2.setCurrentItem(position, false)
                            getEventName()
                        }
                    })
                } else {
                    binding.viewPager2.setCurrentItem(position, false)
                    getEventName()
                }
            }

            override fun onTabReselect(position: Int) {
            }
        })


        val layoutParams = binding.animationView.layoutParams
        layoutParams as RelativeLayout.LayoutParams
        // The right margin is 21% of the screen width, truncated; for example, a width of 1080 px
        // gives 1080 × 0.21 = 226.8, stored as 226.
        layoutParams.rightMargin = (PixelUtils.getScreenWidth() * 0.21).toInt()
        binding.animationView.layoutParams = layoutParams

        openWebViewUrl(this.intent)
        if (isFingerTip()) {
            fingerVer()
        }
    }

    /**
     * Reads the "path" query parameter from the launch data and opens it in WebActivity only when
     * it is non-empty and UrlUtils.isOwnUrl accepts it.
     */
    private fun openWebViewUrl(intent: Intent?) {
        intent?.let {
            val url = it.data?.getQueryParameter("path")
            if (Strings.isNotEmpty(url) && UrlUtils.isOwnUrl(url)) WebActivity.runActivity(this, "", url)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mFingerTip.onActivityResult(requestCode, resultCode, data)

        // Only REQUEST_CODE_LOGIN (19) with RESULT_OK is handled; an empty result returns
        // silently, results with the "lQc0-" prefix go to scanConfirm, and any other result shows
        // an invalid-QR toast.
        if (requestCode == REQUEST_CODE_LOGIN && resultCode == RESULT_OK) {
            val result = data?.getStringExtra("result")
            if (Strings.isEmpty(result))
                return
            if (result?.startsWith("lQc0-") == true) {
                viewModel.scanConfirm(result)
            } else {
                ToastUtils.showLong(getString(R.string.string_qrcode_invalid))
            }
        }

    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The language manager is reset after a configuration change; onResume resets it too.
        LanguageManager.GetInstance().resetInstance()
    }

    override fun onKeyUp(keyCode: Int, msg: KeyEvent?): Boolean {
        // The back key is consumed here and handed to the view model's exit handling, so it never
        // reaches the default back behaviour.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            viewModel.clickExit(this)
            return true
        }
        return super.onKeyUp(keyCode, msg)
    }


    override fun onResume() {
        super.onResume()
        // Empty type or token is ignored; "fcm", compared case-insensitively, sends the token to
        // EMClient's FCM path, and any other type goes to the HMS path. The token is then cached
        // under "PUSH_TOKEN" and sent to the server with the device id and type.
        PushManager.init(this) { type, token ->
            LogUtils.e("PushClient", "type = $type ,token = $token")
            if (Strings.isEmpty(type) || Strings.isEmpty(token))
                return@init
            if (Strings.equalsIgnoreCase(type, "fcm")) {
                EMClient.getInstance().sendFCMTokenToServer(token)
            } else {
                EMClient.getInstance().sendHMSPushTokenToServer(token)
            }
            CacheUtils.put("PUSH_TOKEN", token)
            UtilsApi.RequestSendPushToken(token, DevicesUtil.getDeviceID(CApplication.getInstance()), type)
            UtilsApi.userPushToken(object : SimpleResponseListener<StringResponse>() {})

        }
        // The animation view is shown only when contracts are enabled, and this is rechecked on
        // every resume.
        if (ContractUtil.isContractOpen()) {
            binding.animationView.visibility = View.VISIBLE
        } else {
            binding.animationView.visibility = View.GONE
        }
        LanguageManager.GetInstance().resetInstance()
        CustomerServiceUtils.setZendeskIdentifyFirst(this)
        ImageLoader.preload(this,SplashPresenter.getImageBackground())

        // Realigns the tab bar with the pager, for example after a login prompt from the asset tab
        // was dismissed without the pager moving.
        if(binding.tabBarLayout.currentTab != binding.viewPager2.currentItem){
            binding.tabBarLayout.currentTab = binding.viewPager2.currentItem
        }

        // A logged-out user left on the asset page is sent back to home; in every other case the
        // user info is refreshed.
        if((UserInfo.isLogin() == false) && getCurrentItem() == assetFragmentIndex){
            goHomePage()
        }else{
            viewModel.getUserInfo()
        }
    }

    private fun getCurrentItem(): Int {
        return binding.viewPager2.currentItem
    }


    override fun onStart() {
        super.onStart()
        AppConfigManager.getInstance().init()
    }


    /**
     * Landscape hides the tab bar and the status bar; the animation view is toggled only when
     * contracts are enabled, and the trade page is told about the change.
     */
    fun setFullScreen(isLandscape: Boolean) {
        binding.tabBarLayout.visibility =
            if (isLandscape) View.GONE else View.VISIBLE
        if (ContractUtil.isContractOpen()) {
            binding.animationView.visibility = if (!isLandscape) View.VISIBLE else View.GONE
        }
        BarUtils.setStatusBarVisibility(this, !isLandscape)
        getHomeTradeFragment()?.requestFullScreen(isLandscape)
    }

}
