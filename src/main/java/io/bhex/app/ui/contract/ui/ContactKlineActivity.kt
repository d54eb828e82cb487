/*
 * Shows one contract's price header, a favorite toggle, three tabbed pages and a screenshot share
 * flow. The view model's symbol LiveData drives everything else: when the symbol changes, the
 * listeners for the old symbol are removed before the new ones are added. Trade statistics fill
 * the header through a LiveData observer. Mark and index prices arrive through the
 * ContractConfigManager callbacks markPrice and indexPriceList, and the selected price type
 * decides which text view each value lands in. The fxCurrency field is written by the statistics
 * observer and read by both callbacks, so fiat text stays empty until the first statistics update
 * arrives. onResume subscribes and onPause unsubscribes, so no price listener stays registered
 * while the screen is paused.
 */
package io.bhex.app.ui.contract.ui

import android.app.AlertDialog
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import io.bhex.app.R
import io.bhex.app.base.BaseActivity2
import io.bhex.app.base.ext.init
import io.bhex.app.databinding.ActivityContractKlineLayoutBinding
import io.bhex.app.ui.contract.utils.ContractUtil
import io.bhex.app.ui.contract.utils.FavoriteContractUtils
import io.bhex.app.ui.contract.viewmodel.KLineActivityViewModel
import io.bhex.app.ui.contract.viewmodel.indexPriceType
import io.bhex.app.ui.contract.viewmodel.lastPriceType
import io.bhex.app.ui.contract.viewmodel.markPriceType
import io.bhex.app.ui.market.ui.SearchContractDialog
import io.bhex.app.ui.market.ui.SearchContractFragment
import io.bhex.app.ui.qrcode.zxing.QRCodeEncoder
import io.bhex.app.ui.share.SystemShareUtils
import io.bhex.app.utils.BigValueFormatUtil
import io.bhex.app.utils.BitmapUtils
import io.bhex.app.utils.CommonUtil
import io.bhex.app.utils.DialogUtils
import io.bhex.app.utils.IntentUtils
import io.bhex.app.utils.PermissionUtilsEx
import io.bhex.app.utils.ShareConfigUtils
import io.bhex.app.utils.SkinColorUtil
import io.bhex.app.utils.UrlUtils
import io.bhex.app.utils.dialog.BaseDialogBean
import io.bhex.app.utils.dialog.BaseDialogListAdapter
import io.bhex.app.view.scrollview.ObservableNestedScrollView
import io.bhex.baselib.analytics.AppsFlyerLibEvent
import io.bhex.baselib.utils.ImageUtils
import io.bhex.baselib.utils.PixelUtils
import io.bhex.baselib.utils.ToastUtils
import io.bhex.sdk.config.bean.ShareConfigBean
import io.bhex.sdk.contract.data.TradeInfo
import io.bhex.sdk.data_manager.ContractConfigManager
import io.bhex.sdk.data_manager.ContractIndexPriceChangeListener
import io.bhex.sdk.data_manager.ContractMarketPriceChangeListener
import io.bhex.sdk.data_manager.ContractReconnectListener
import io.bhex.sdk.data_manager.ContractWebSocketManager
import io.bhex.sdk.data_manager.LanguageManager
import io.bhex.sdk.invite.bean.InviteResponse
import io.bhex.sdk.login.UserInfo
import io.bhex.sdk.quote.bean.CoinPairBean
import io.bhex.utils.Strings
import io.bhex.utils.ThreadUtilsEx

/**
 * K线页面
 */
class ContactKlineActivity :
    BaseActivity2<KLineActivityViewModel, ActivityContractKlineLayoutBinding>(),
    ContractMarketPriceChangeListener, ContractIndexPriceChangeListener {

    private var shareConfig: ShareConfigBean? = null
    /**
     * The last price from the previous statistics update. Each new last price is compared against
     * it to colour textPrice1, and it starts as an empty string.
     */
    private var prePrice = ""
    private var inviteResponse: InviteResponse? = null
    /**
     * Kept so that a second tap on share does nothing while this dialog is still showing.
     */
    private var mShareAlertDialog: AlertDialog? = null
    /**
     * Tab titles. Their order must match the positions in createFragment, and their size sets both
     * the pager item count and the offscreen page limit.
     */
    val title2: ArrayList<String> by lazy {
        arrayListOf(
            getString(R.string.title_order),
            getString(R.string.string_latest_deal),
            getString(R.string.info))
    }
    lateinit var adapter: FragmentStateAdapter
    /**
     * The symbol whose listeners are registered right now. unSubscribe reads it, so it may be
     * overwritten only after unSubscribe has run for the old symbol.
     */
    private var currentSymbol = ""
    /**
     * Returns an empty string while the view model holds no symbol yet.
     */
    private fun getCurrentSymbolId(): String {
        return viewModel.currentSymbolObservable.value ?: ""
    }

    /**
     * textPriceSource names the price shown in textPrice1, and textMarket names the one in
     * textPrice2. In last mode textPrice1 is the last price and textPrice2 the mark price. In mark
     * mode and index mode, textPrice2 carries the last price.
     */
    private fun setPriceSource(type: String) {
        when (type) {
            lastPriceType -> {
                binding.textMarket.text = getString(R.string.string_mark_price)
                binding.textPriceSource.text = getString(R.string.string_last_price)
            }
            markPriceType -> {
                binding.textMarket.text = getString(R.string.string_last_price)
                binding.textPriceSource.text = getString(R.string.string_mark_price)
            }
            else -> {
                binding.textMarket.text = getString(R.string.string_last_price)
                binding.textPriceSource.text = getString(R.string.string_index_price)
            }
        }

        // Change, high and low are 24h statistics of the last price, so they are shown only in
        // last-price mode.
        val visible = if (Strings.equals(type, lastPriceType)) View.VISIBLE else View.GONE
        binding.textRise.visibility = visible
        binding.textHigh.visibility = visible
        binding.textHighPrice.visibility = visible
        binding.textLow.visibility = visible
        binding.textLowPrice.visibility = visible
    }


    /**
     * Only the sign matters. For example, 0F gives the dark skin colour, -1F the sell colour and
     * 3F the buy colour.
     */
    private fun setTextColor(value: Float, textView: TextView) {
        when {
            value == 0F -> {
                textView.setTextColor(SkinColorUtil.getDark(this))
            }
            value < 0 -> {
                textView.setTextColor(SkinColorUtil.getColor(this, R.color.chart_sell))
            }
            else -> {
                textView.setTextColor(SkinColorUtil.getColor(this, R.color.chart_buy))
            }
        }
    }

    private var fxCurrency: String? = null

    override fun createObserver() {
        viewModel.tradeStatisticsDataObservable.observe(this) { tradeStatisticsDTO ->
            if (viewModel.isPageIdle()) {
                binding.textRise.text =
                    ContractUtil.getValueWithSignAndPercent(tradeStatisticsDTO.priceChangeRatio)
                // For example, "+2.10%" gives 1F and the buy colour, and "-0.50%" gives -1F and
                // the sell colour. Neither value is 0F, so setTextColor's zero branch is never
                // reached from this line.
                val trend =
                    if (binding.textRise.text.contains("+")) 1F else -1F
                setTextColor(trend, binding.textRise)

                // The sign of the new last price against prePrice colours the main price. prePrice
                // is then replaced, so the next update compares against this one.
                val sign = Strings.mathCompares(tradeStatisticsDTO.lastPrice, prePrice)
                prePrice = tradeStatisticsDTO.lastPrice
                setTextColor(sign.toFloat(), binding.textPrice1)
                val baseCurrency =
                    ContractConfigManager.getInstance()
                        .symbolMap[tradeStatisticsDTO.symbol]?.currency
                // This local shadows the fxCurrency property and is copied to it below for
                // indexPriceList and markPrice. If the symbol is missing from symbolMap, toString()
                // on null gives the text "null" rather than null.
                var fxCurrency = ContractConfigManager.getInstance()
                    .symbolMap[tradeStatisticsDTO.symbol]?.fxCurrency.toString()
                // When both risk checks pass for the symbol, the quote currency from
                // getRiskFxCurrency replaces the one from symbolMap.
                if (ContractConfigManager.getInstance()
                        .getRiskSim(tradeStatisticsDTO.symbol) && ContractConfigManager.getInstance()
                        .isRiskT(tradeStatisticsDTO.symbol)
                ) {
                    fxCurrency =
                        ContractConfigManager.getInstance().getRiskFxCurrency(tradeStatisticsDTO.symbol)
                }
                this.fxCurrency = fxCurrency
                binding.textVolUSDT.text = getString(R.string.string_24h_vol_s, fxCurrency)
                binding.textVol.text = getString(R.string.string_24h_vol_s, baseCurrency)
                binding.textVolValue.text = BigValueFormatUtil.format(tradeStatisticsDTO.turnover, 4)
                val pricePrecision =
                    ContractConfigManager.getInstance().getSymbolPriceDecimal(tradeStatisticsDTO.symbol)
                // In last mode the last price is the headline with its fiat estimate. In the other
                // modes the last price goes to the secondary line, while markPrice or
                // indexPriceList fill the headline.
                if (viewModel.priceType == lastPriceType) {
                    binding.textPrice1.text = Strings.fmtMicrometer(tradeStatisticsDTO.lastPrice, pricePrecision)
                    binding.textPriceFiat.text =
                        ContractUtil.getFiatPriceValueApproximateEqual(fxCurrency, tradeStatisticsDTO.lastPrice)
                } else {
                    binding.textPrice2.text = Strings.fmtMicrometer(tradeStatisticsDTO.lastPrice, pricePrecision)
                }
                // High and low are shown as received, without the precision formatting used for
                // the prices.
                binding.textHighPrice.text = tradeStatisticsDTO.maxPrice
                binding.textLowPrice.text = tradeStatisticsDTO.minPrice
                binding.textVolUSDTValue.text = BigValueFormatUtil.format(tradeStatisticsDTO.volume, 4)
            }

        }
        // ViewStub.inflate works only once and throws on later calls. The catch then sets the
        // stub's visibility, which ViewStub applies to the layout it already inflated.
        viewModel.fullScreen.observe(this) {
            if (it) {
                ScreenUtils.setLandscape(this)
                BarUtils.setStatusBarVisibility(this, false)
                binding.llPortrait.visibility = View.GONE
                try {
                    try {
                        binding.viewStub.inflate()
                    } catch (e: Exception) {
                        binding.viewStub.visibility = View.VISIBLE
                    }
                } finally {
                }
            } else {
                // Leaving full screen restores portrait, the status bar and the portrait layout,
                // and hides the inflated landscape view.
                ScreenUtils.setPortrait(this)
                BarUtils.setStatusBarVisibility(this, true)
                binding.llPortrait.visibility = View.VISIBLE
                binding.viewStub.visibility = View.GONE

            }
        }
        // The order matters here: unSubscribe still sees the old currentSymbol, the field is then
        // updated, and subscribe registers listeners for the new symbol. Empty values are ignored
        // entirely.
        viewModel.currentSymbolObservable.observe(this) {
            if (Strings.isNotEmpty(it)) {
                binding.textTitle.text = it
                unSubscribe()
                currentSymbol = it
                subscribe()
            }
        }
        viewModel.priceTypeObservable.observe(this) {
            setPriceSource(it)
        }
    }

    /**
     * Receives index prices for many symbols and acts only in index mode, reading the current
     * symbol's entry. A missing entry leaves the headline formatted from null and the fiat text
     * empty.
     */
    override fun indexPriceList(map: HashMap<String, String>) {
        if (viewModel.priceType == indexPriceType) {
            val pricePrecision =
                ContractConfigManager.getInstance().getSymbolPriceDecimal(getCurrentSymbolId())
            binding.textPrice1.text =
                Strings.fmtMicrometer(map[getCurrentSymbolId()], pricePrecision)
            // The shared map may not hold the current symbol yet; the fiat text is then left empty.
            binding.textPriceFiat.text =
                fxCurrency?.let { c -> map[getCurrentSymbolId()]?.let { ContractUtil.getFiatPriceValueApproximateEqual(c, it) } }
        }
    }

    /**
     * If the intent has no "token" extra, toString on null stores the text "null" as the symbol.
     * The !! on the next line cannot fail because a non-null string was just assigned.
     */
    override fun initData() {
        viewModel.currentSymbolObservable.value = intent.getStringExtra("token").toString()
        currentSymbol = viewModel.currentSymbolObservable.value!!
        showFavorite()
    }

    override fun initView() {
        if (!CommonUtil.isBlackMode()) {
            val color = SkinColorUtil.getColor(this, R.color.black)
            val drawable = resources.getDrawable(R.mipmap.icon_favorite_tab)
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        }
        // Pull to refresh reconnects the contract socket, closes the refresh indicator after 2000
        // ms, and marks the page as scrolling for those same 2000 ms.
        binding.smartRefresh.setOnRefreshListener {
            ContractWebSocketManager.reConnect(object : ContractReconnectListener {
                override fun reconnectSuccess() {
                }
            })
            it.finishRefresh(2000)
            viewModel.isScrolling = true
            ThreadUtilsEx.runOnUiThreadDelayed({
                viewModel.isScrolling = false
            }, 2000)
        }
        binding.imageBack.setOnClickListener {
            finish()
        }
        // The list is built around the current type. The chosen key is posted back to
        // priceTypeObservable, whose observer relabels the header through setPriceSource.
        binding.textPriceSource.setOnClickListener {
            DialogUtils.showCommonDialog(
                this,
                null,
                true,
                viewModel.getPriceTypeList(viewModel.priceTypeObservable.value!!),
                object : BaseDialogListAdapter.OnItemListener {
                    override fun onItemListener(
                        bean: BaseDialogBean,
                        dialog: AlertDialog
                    ) {
                        dialog.dismiss()
                        viewModel.priceTypeObservable.postValue(bean.key)
                    }
                })
        }
        // isShow is false while the search dialog is open and true again on dismiss. A picked
        // symbol is posted to the symbol LiveData, which triggers the unsubscribe and resubscribe
        // in createObserver.
        binding.imageSwitch.setOnClickListener {
            viewModel.isShow = false
            SearchContractDialog(object : SearchContractFragment.OnItemClickListener {
                override fun onItemClick(coinPairBean: CoinPairBean, position: Int) {
                    viewModel.currentSymbolObservable.postValue(coinPairBean.symbolId)
                }

                override fun dismiss() {
                    viewModel.isShow = true
                }

            }).show(supportFragmentManager, "dialog")
        }
        binding.imageShare.setOnClickListener {
            shareDialogAction()
        }
        // Positions 0 and 1 are orders and trades, and every other position is the info page. This
        // matches the order of title2.
        adapter = object : FragmentStateAdapter(this@ContactKlineActivity) {
            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    0 -> ContractKlineOrdersFragment()
                    1 -> ContractKlineTradesFragment()
                    else -> ContractInfoFragment()
                }
            }

            override fun getItemCount() = title2.size
        }
        // Using title2.size as the page limit keeps all three pages alive while switching tabs.
        binding.viewPager.init(adapter, pageLimit = title2.size)
        TabLayoutMediator(
            binding.tab, binding.viewPager,
            object : TabLayoutMediator.TabConfigurationStrategy {
                override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                    tab.text = title2[position]
                }
            }).attach()
        binding.tab.tabGravity = TabLayout.MODE_AUTO
        // Toggles the stored favorite state. The toast re-reads the state after the change, and
        // the analytics event is sent only when a favorite is added.
        binding.imageFavorite.setOnClickListener {
            val symbol = getCurrentSymbolId()
            val isFavorite = FavoriteContractUtils.isFavorite(symbol)
            if (isFavorite) {
                FavoriteContractUtils.cancelFavorite(symbol)
            } else {
                FavoriteContractUtils.saveFavorite(symbol)
                AppsFlyerLibEvent.onFavoriteEvent(
                    this,
                    symbol
                )
            }
            ToastUtils.showShort(if (FavoriteContractUtils.isFavorite(symbol)) getString(R.string.string_favorite_add_success) else getString(R.string.string_favorite_cancel_success))
            showFavorite()
        }

        binding.btnSell.background = ContextCompat.getDrawable(this, R.drawable.bg_corner_red)
        // Opens the trade screen for the current symbol with false for sell, then closes this
        // screen.
        binding.btnSell.setOnClickListener {
            IntentUtils.goPerpetualContractTrade(
                this@ContactKlineActivity,
                getCurrentSymbolId(),
                false
            )
            finish()
        }

        // Same as sell but with true for buy.
        binding.btnBuy.setOnClickListener {
            IntentUtils.goPerpetualContractTrade(
                this@ContactKlineActivity,
                getCurrentSymbolId(),
                true
            )
            finish()
        }
        // Scroll state and touch state are both recorded in the view model for use by isPageIdle.
        binding.nestedScrollView.addScrollChangeListener(object :
            ObservableNestedScrollView.AddScrollChangeListener {
            override fun onScrollChange(scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {}
            override fun onScrollState(state: ObservableNestedScrollView.ScrollState) {
                viewModel.isScrolling = state != ObservableNestedScrollView.ScrollState.IDLE
            }

        })
        @Suppress("ClickableViewAccessibility")
        binding.nestedScrollView.setOnTouchListener { _, event ->
            viewModel.isTouching =
                event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_MOVE
            // Returning false lets the scroll view still handle the touch itself.
            false
        }

        // Starts in last-price mode. postValue delivers the value on a later main-thread pass, not
        // inside initView.
        viewModel.priceTypeObservable.postValue(lastPriceType)
    }

    /**
     * Returns early if the share dialog is already showing. Otherwise it asks for storage
     * permission, captures the whole screen, and picks a link: the logged-in user's invite
     * shareUrl together with the invite code, else the configured openUrl. With a link, a 70 dp QR
     * code is encoded and shown. An encoding failure shows nothing. Without a link, the dialog is
     * shown without a QR code.
     */
    private fun shareDialogAction() {
        if (mShareAlertDialog != null) {
            if (mShareAlertDialog!!.isShowing) {
                return
            }
        }

        PermissionUtilsEx.permissionStorage(this,
            object : PermissionUtilsEx.OnPermissionCallback {
                override fun onGranted() {
                    val rootBitmap = BitmapUtils.createBitmap(binding.root)
                    if (rootBitmap != null) {
                        var url: String? = ""
                        var inviteCode = ""
                        inviteResponse = ShareConfigUtils.getInviteResponse()
                        shareConfig = ShareConfigUtils.getShareConfig()
                        if (UserInfo.isLogin() && inviteResponse != null && !TextUtils.isEmpty(
                                inviteResponse!!.shareUrl
                            )
                        ) {
                            url = inviteResponse!!.shareUrl
                            inviteCode = inviteResponse!!.inviteCode
                        } else if (shareConfig != null && !TextUtils.isEmpty(shareConfig!!.openUrl)) {
                            url = shareConfig!!.openUrl
                        }

                        if (Strings.isNotEmpty(url)) {
                            // The link gets the language appended and its domain replaced before
                            // encoding. showShare runs from the encoder's success callback.
                            QRCodeEncoder.syncEncodeQRCodeByIo(UrlUtils.replaceDomain(UrlUtils.appendLang(url)), PixelUtils.dp2px(70f),
                                SkinColorUtil.getDefaultDark(this@ContactKlineActivity), SkinColorUtil.getDefaultWhite(this@ContactKlineActivity), null,
                                object : QRCodeEncoder.EncodeQRCode {
                                    override fun onFail(t: Throwable) {
                                    }

                                    override fun onSuccess(bitmapQR: Bitmap) {
                                        showShare(inviteCode, rootBitmap, bitmapQR)
                                    }

                                })

                        } else {
                            val finalInviteCode = inviteCode
                            // Posted to the UI thread because the dialog must be shown there.
                            runOnUiThread {
                                showShare(
                                    finalInviteCode,
                                    rootBitmap,
                                    null
                                )
                            }
                        }
                    }
                }
            })
    }

    /**
     * Picks the checked or unchecked icon from the stored favorite state of the current symbol.
     */
    private fun showFavorite() {
        val symbol = getCurrentSymbolId()
        if (FavoriteContractUtils.isFavorite(symbol)) {
            binding.imageFavorite.setImageResource(R.mipmap.icon_favorite_checked)
        } else {
            binding.imageFavorite.setImageResource(R.mipmap.icon_favorite_tab)
        }
    }

    /**
     * The rounded QR bitmap is derived from qrImage, which is null when no share link was found.
     * Save writes a capture of the dialog view to the gallery, and More saves it to a file and
     * hands that file to the system share sheet.
     */
    fun showShare(inviteCode: String?, shareImage: Bitmap?, qrImage: Bitmap?) {
        mShareAlertDialog = DialogUtils.showShareDialogOneBtn(
            this@ContactKlineActivity, inviteCode, shareImage, QRCodeEncoder.getRoundedCornerBitmap(qrImage), true,
            object : DialogUtils.OnNewShareListener {
                // 保存图片
                override fun onSavePic(view: View) {
                    val createBitmap = BitmapUtils.createBitmap2(view)
                    ImageUtils.saveImageToGallery(this@ContactKlineActivity, createBitmap)
                    ToastUtils.showShort(getString(R.string.string_save_success))
                }

                // 分享到其他APP
                override fun onMore(view: View) {
                    val createBitmap = BitmapUtils.createBitmap2(view)
                    val saveBitmap = BitmapUtils.saveBitmap(this@ContactKlineActivity, createBitmap)
                    SystemShareUtils.shareImage(this@ContactKlineActivity, saveBitmap)
                }

                // 不分享
                override fun onCancel() {}
            })
    }

    /**
     * Requests statistics and trade data, then registers this activity for mark and index price
     * callbacks keyed by viewModel.currentSymbol.
     */
    private fun subscribe() {
        viewModel.tradeStatisticsUpdate()
        viewModel.getTradesData()
        ContractConfigManager.getInstance()
            .addContractMarkPriceChangeListener(viewModel.currentSymbol, this)
        ContractConfigManager.getInstance()
            .addContractIndexPriceChangeListener(viewModel.currentSymbol, this)
    }

    /**
     * Uses the currentSymbol field rather than the LiveData value, so it releases the symbol that
     * was actually subscribed. The mark listener is removed by instance only, with no symbol
     * passed.
     */
    private fun unSubscribe() {
        viewModel.unSubTradeStatisticsUpdate(currentSymbol)
        viewModel.unSubDepthData(currentSymbol)
        ContractConfigManager.getInstance().removeContractMarkPriceChangeListener(this)
        ContractConfigManager.getInstance()
            .removeContractIndexPriceChangeListener(currentSymbol, this)
    }

    /**
     * Callbacks for other symbols are ignored, compared without case. Mark mode fills the headline
     * and its fiat estimate, last mode fills the secondary line, and index mode ignores mark
     * prices.
     */
    override fun markPrice(info: TradeInfo) {
        if (Strings.equalsIgnoreCase(getCurrentSymbolId(), info.symbol)) {
            val pricePrecision =
                ContractConfigManager.getInstance().getSymbolPriceDecimal(info.symbol)
            when (viewModel.priceType) {
                markPriceType -> {
                    binding.textPrice1.text =
                        Strings.fmtMicrometer(info.value, pricePrecision)
                    binding.textPriceFiat.text =
                        fxCurrency?.let { ContractUtil.getFiatPriceValueApproximateEqual(it, info.value) }
                }
                lastPriceType -> {
                    binding.textPrice2.text =
                        Strings.fmtMicrometer(info.value, pricePrecision)
                }
            }
        }
    }

    /**
     * Resets the LanguageManager instance on every configuration change, including the rotations
     * caused by full-screen mode.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        LanguageManager.GetInstance().resetInstance()
    }


    /**
     * Pairs with onResume, so the listeners are removed while the page is paused and isShow is
     * false.
     */
    override fun onPause() {
        super.onPause()
        unSubscribe()
        viewModel.isShow = false
    }

    /**
     * Fetches share info, marks the page shown and registers the listeners for the current symbol
     * again.
     */
    override fun onResume() {
        super.onResume()
        viewModel.getShareInfo()
        viewModel.isShow = true
        subscribe()
    }
}
