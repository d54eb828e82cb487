/*
 * Shows the market screen for one trading pair. It has a top pager with a depth page and a kline
 * page, and a lower pager with the order book, the latest deals and, for some coin types, a token
 * introduction. It also shows a ticker summary, a favorite toggle, a share card and buy/sell
 * buttons. initView reads the CoinPairBean from the intent extra "symbols" and finishes early if
 * it is absent; the rest of the class reads that bean and assumes initView got past that point.
 * showTicker writes each ticker back into the bean, so an orientation change can redraw the
 * summary from the latest ticker while it swaps between the landscape and portrait layouts and
 * toggles the status bar.
 */
package io.bhex.app.ui.kline.ui;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.ralvevio.kline.widget.TabButtonItem;
import com.blankj.utilcode.util.BarUtils;
import com.google.android.material.tabs.TabLayout;

import io.bhex.app.R;
import io.bhex.app.ui.kline.BaseKlineShareActivity;
import io.bhex.app.ui.kline.adapter.KlineFragmentAdapter;
import io.bhex.app.ui.kline.presenter.KlinePresenter;
import io.bhex.app.utils.CommonUtil;
import io.bhex.app.utils.IntentUtils;
import io.bhex.app.utils.KlineUtils;
import io.bhex.app.utils.NumberUtils;
import io.bhex.app.utils.ShareConfigUtils;
import io.bhex.app.utils.SkinColorUtil;
import io.bhex.app.view.TopBar;
import io.bhex.app.view.viewpage.WrapContentHeightViewPager;
import io.bhex.baselib.analytics.AppsFlyerLibEvent;
import io.bhex.baselib.utils.PixelUtils;
import io.bhex.baselib.utils.ToastUtils;
import io.bhex.sdk.config.bean.ShareConfigBean;
import io.bhex.sdk.data_manager.AppConfigManager;
import io.bhex.sdk.data_manager.RateDataManager;
import io.bhex.sdk.enums.COIN_TYPE;
import io.bhex.sdk.favorite.SpotFavorite;
import io.bhex.sdk.quote.bean.CoinPairBean;
import io.bhex.sdk.quote.bean.TickerBean;

import java.util.ArrayList;
import java.util.List;

public class KlineExtActivity extends
        BaseKlineShareActivity<KlinePresenter, KlinePresenter.KlineUI> implements KlinePresenter.KlineUI, View.OnClickListener {

    /**
     * The pair being displayed, taken from the intent; showTicker overwrites its ticker and the
     * buy/sell buttons set trade flags on it before handing it on.
     */
    private CoinPairBean coinPairBean;
    /**
     * Decimal places used for every price in showTicker, looked up once in initView.
     */
    private int quoteDigit;
    /**
     * Pages for the lower pager (items) and the top pager (itemsKline); each Pair holds a tab
     * title and its fragment, and list order is the page index.
     */
    private List<Pair<String, Fragment>> items, itemsKline;
    private BookListFragment bookListFragment;
    private LayoutInflater layoutInflater;

    /**
     * Fills the kline interval tab bar from the presenter and registers this activity both as that
     * bar's tab listener and as the click handler for fullscreen, portrait, buy and sell.
     */
    @Override
    protected void initTabsAndClickListeners() {
        super.initTabsAndClickListeners();
        tabKline = findViewById(R.id.tab_kline);
        ArrayList<TabButtonItem> kLineTab = getPresenter().getKLineTab();
        tabKline.setTabList(kLineTab);
        tabKline.setCheckTabListener(this);
        viewFinder.find(R.id.iv_full).setOnClickListener(this);
        rootView.findViewById(R.id.tab_verticalscreen).setOnClickListener(this);
        viewFinder.find(R.id.btn_buy).setOnClickListener(this);
        viewFinder.find(R.id.btn_sell).setOnClickListener(this);
    }

    /**
     * Builds the lower pager. All its fragments share one Bundle holding the pair under "symbols",
     * and each receives viewPager, so initView must assign viewPager before calling this.
     */
    private void initOrderFragmentTab() {

        items = new ArrayList<>();
        bookListFragment = new BookListFragment(viewPager);
        DealPriceFragment dealPriceFragment = new DealPriceFragment(viewPager);
        Bundle args = new Bundle();
        args.putSerializable("symbols", coinPairBean);
        bookListFragment.setArguments(args);
        dealPriceFragment.setArguments(args);

        items.add(new Pair<>(getString(R.string.string_entrust_order), bookListFragment));
        items.add(new Pair<>(getString(R.string.string_latest_deal), dealPriceFragment));
        // The introduction tab is added only when KlineUtils.isSymbolOfBB accepts the pair's coin
        // type, so this pager has either two or three pages.
        if (KlineUtils.isSymbolOfBB(coinPairBean.getCoinType())) {
            TokenBriefIntroductionFragment tokenBriefIntroductionFragment = new TokenBriefIntroductionFragment(viewPager);
            tokenBriefIntroductionFragment.setArguments(args);
            items.add(new Pair<>(getString(R.string.string_brief_introduction), tokenBriefIntroductionFragment));
        }
        // The adapter is set before setupWithViewPager, so the tab layout can build its tabs from
        // the populated pager; FIXED plus FILL spreads the tabs evenly across the width.
        viewPager.setAdapter(new KlineFragmentAdapter(getSupportFragmentManager(), items));
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

    }

    @Override
    protected void initView() {
        super.initView();

        if (!CommonUtil.isBlackMode()) {
            int color = SkinColorUtil.getColor(this, R.color.black);
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_favorite_tab);
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);

        }

        topBar = (TopBar) viewFinder.find(R.id.topBar);
        // The share icon variant follows the dark/light mode check.
        topBar.setRightImg(CommonUtil.isBlackMode() ? R.mipmap.icon_go_share_kline2_night : R.mipmap.icon_go_share_kline2);
        topBar.getRightImg().setOnClickListener((v) -> goShare());


        // With no intent or no "symbols" extra, the activity closes and returns before any
        // pair-dependent view is set up; code after this point dereferences coinPairBean without
        // checks.
        Intent intent = getIntent();
        if (intent == null) {
            this.finish();
            return;
        }
        coinPairBean = (CoinPairBean) intent.getSerializableExtra("symbols");
        if (coinPairBean == null) {
            this.finish();
            return;
        }
        topBar.setTitle(coinPairBean.getBaseTokenName() + "/" + coinPairBean.getQuoteTokenName());
        // The lookup key is the symbol id concatenated directly with the quote token id, with no
        // separator.
        quoteDigit = AppConfigManager.getInstance().getTokenDigitBySymbolIdAndTokenId(coinPairBean.getSymbolId() + coinPairBean.getQuoteTokenId());
        AppsFlyerLibEvent.onSpotViewEvent(this, coinPairBean.getSymbolId());

        ((TextView) findViewById(R.id.coinPairName)).setText(coinPairBean.getBaseTokenName() + "/" + coinPairBean.getQuoteTokenName());

        topBar.getRightImg2().setVisibility(View.VISIBLE);
        // The second right icon starts out showing the pair's current favorite state; the click
        // handler below toggles that state.
        topBar.setRightImg2(SpotFavorite.Companion.getInstance().isFavorite(coinPairBean.getSymbolId()) ? R.mipmap.icon_favorite_checked : R.mipmap.icon_favorite_tab);
        topBar.setRightOnClickListener(v -> {
            // Clicks are ignored while the symbol id or exchange id is empty, so no favorite is
            // stored under an incomplete key.
            if (TextUtils.isEmpty(coinPairBean.getSymbolId()) || TextUtils.isEmpty(coinPairBean.getExchangeId())) {
                return;
            }
            if (SpotFavorite.Companion.getInstance().isFavorite(coinPairBean.getSymbolId())) {
                SpotFavorite.Companion.getInstance().cancelFavorite(coinPairBean.getSymbolId());
            } else {
                SpotFavorite.Companion.getInstance().saveFavorite(coinPairBean.getSymbolId());
                AppsFlyerLibEvent.onFavoriteEvent(this, coinPairBean.getSymbolId());
            }
            // The toast and the icon both query the favorite state again after the toggle, so they
            // show whatever SpotFavorite reports rather than an assumed result.
            ToastUtils.showShort(getString(SpotFavorite.Companion.getInstance().isFavorite(coinPairBean.getSymbolId()) ?
                    R.string.string_favorite_add_success : R.string.string_favorite_cancel_success));
            topBar.setRightImg2(
                    SpotFavorite.Companion.getInstance().isFavorite(coinPairBean.getSymbolId()) ?
                            R.mipmap.icon_favorite_checked : R.mipmap.icon_favorite_tab
            );
        });

        viewFinder.find(R.id.top_market_data).setVisibility(View.VISIBLE);
        CoinPairBean.LabelBean label = coinPairBean.getLabel();
        TextView tvTitleTag = topBar.getTitleTag();
        // The label tag is shown only when the label has a non-empty value. Its text colour and
        // 1dp outline (with 2dp corners) come from Color.parseColor on the label's colour code,
        // which throws IllegalArgumentException for a string it cannot parse.
        if (label != null && !TextUtils.isEmpty(label.getLabelValue())) {
            final int color = Color.parseColor(label.getColorCode());
            tvTitleTag.setText(label.getLabelValue());
            tvTitleTag.setTextColor(color);
            GradientDrawable backgroundDrawable = new GradientDrawable();
            backgroundDrawable.setStroke(PixelUtils.dp2px(1), color);
            backgroundDrawable.setCornerRadius(PixelUtils.dp2px(2));
            tvTitleTag.setBackground(backgroundDrawable);
            tvTitleTag.setVisibility(View.VISIBLE);
        } else {
            tvTitleTag.setVisibility(View.GONE);
        }

        viewFinder.find(R.id.btn_buy).setBackground(ContextCompat.getDrawable(this, R.drawable.bg_corner_green));
        viewFinder.find(R.id.btn_sell).setBackground(ContextCompat.getDrawable(this, R.drawable.bg_corner_red));
        layoutInflater = LayoutInflater.from(this);
        topMarketDataView = viewFinder.find(R.id.top_market_data);

        // viewPager and tabLayout must be assigned here, before initOrderFragmentTab uses them.
        // klineViewPager and klineFragment are inherited fields that initKlineFragmentTab expects
        // to be ready.
        viewPager = (WrapContentHeightViewPager) viewFinder.find(R.id.viewPager);
        viewPager.setScrollble(false);
        tabLayout = (TabLayout) viewFinder.find(R.id.tab);
        buysellLinearView = viewFinder.find(R.id.buysell_linear);
        initKlineFragmentTab();
        initOrderFragmentTab();
        viewFinder.find(R.id.top_market_data).setVisibility(View.VISIBLE);

        // The share card is inflated without a parent; its title and description views must exist
        // before setShareConfig writes into them on the next lines.
        shareView = layoutInflater.inflate(R.layout.flater_share_qrcode_layout, null, false);
        shareTitleView = shareView.findViewById(R.id.name);
        shareDescView = shareView.findViewById(R.id.desp);
        qrCodeView = shareView.findViewById(R.id.qrcode);
        setShareConfig(ShareConfigUtils.getShareConfig());


        // The first render uses the ticker already stored in the bean; showTicker does nothing
        // when that ticker is null.
        showTicker(coinPairBean.getTicker());
    }


    /**
     * Depth page and kline page for the top pager; the kline page is shown first.
     */
    public void initKlineFragmentTab() {
        // The depth page and the kline page get separate bundles with the same symbol, exchange,
        // merge-digits and pair entries; only the kline page also gets "isShowOrder" set to true.
        itemsKline = new ArrayList<>();
        Bundle args = new Bundle();
        args.putString("symbols", coinPairBean.getSymbolId());
        args.putString("exchangeId", coinPairBean.getExchangeId());
        args.putString("mergedigits", coinPairBean.getDigitMerge());
        args.putSerializable("coinPair", coinPairBean);
        Fragment orderDepthFragment = new DepthViewFragment();
        orderDepthFragment.setArguments(args);


        Bundle args2 = new Bundle();
        args2.putString("symbols", coinPairBean.getSymbolId());
        args2.putString("exchangeId", coinPairBean.getExchangeId());
        args2.putString("mergedigits", coinPairBean.getDigitMerge());
        args2.putBoolean("isShowOrder", true);
        args2.putSerializable("coinPair", coinPairBean);
        klineFragment.setArguments(args2);

        // Adding order fixes the indexes: 0 is depth and 1 is kline. Both setCurrentItem(1) below
        // and onConfigurationChanged rely on this.
        itemsKline.add(new Pair<>(getString(R.string.string_depth), orderDepthFragment));
        itemsKline.add(new Pair<>(getString(R.string.string_kline), klineFragment));

        // FragmentStateAdapter creates each page on demand by looking up that index in itemsKline.
        klineViewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int pos) {
                return itemsKline.get(pos).second;
            }

            @Override
            public int getItemCount() {
                return itemsKline.size();
            }
        });
        klineViewPager.setCurrentItem(1);
    }


    /**
     * Buy and sell set buyMode to true or false and raise needSwitchTradeTab on the same bean,
     * open the spot trade screen with it, then finish this activity; the null check covers the
     * case where initView closed early. The two orientation buttons only request an orientation,
     * and the layout switch itself happens in onConfigurationChanged.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_buy:
                if (coinPairBean != null) {
                    coinPairBean.setBuyMode(true);
                    coinPairBean.setNeedSwitchTradeTab(true);
                    IntentUtils.goSpotTrade(KlineExtActivity.this, coinPairBean);
                    KlineExtActivity.this.finish();
                }
                break;
            case R.id.btn_sell:
                if (coinPairBean != null) {
                    coinPairBean.setBuyMode(false);
                    coinPairBean.setNeedSwitchTradeTab(true);
                    IntentUtils.goSpotTrade(KlineExtActivity.this, coinPairBean);
                    KlineExtActivity.this.finish();
                }
                break;
            case R.id.iv_full:
                //横屏
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                break;

            case R.id.tab_verticalscreen:
                //竖屏
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
                break;

        }
    }

    /**
     * Re-reads the orientation from resources and rebuilds the screen for it. Landscape hides the
     * status bar and the top market view and refreshes the coin name. Portrait syncs the kind
     * tabs, shows the status bar and shows the market view again. Both branches redraw the ticker
     * stored in the bean.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (this.getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE) {
            // When the kline tab bar reports its last tab selected, the top pager is moved to page
            // 1 (kline) before the landscape layout is applied.
            if (tabKline.selectIsLastIndex()) {
                klineViewPager.setCurrentItem(1);
            }
            showLandscapeLayout();
            requestFullScreen(true);
            showTicker(coinPairBean.getTicker());
            switchTopMarketView(false);
        } else if (this.getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_PORTRAIT) {
            synchronizedKindTab();
            showPortraitLayout();
            requestFullScreen(false);
            showTicker(coinPairBean.getTicker());
            switchTopMarketView(true);
        }
    }

    /**
     * In landscape, Back switches to portrait and returns false without calling super, so the
     * activity stays open; in portrait the key gets the default handling.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        boolean isLandscape = (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE);
        if (isLandscape && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
            return false;
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Full screen here only hides the status bar; true hides it and false shows it.
     */
    private void requestFullScreen(boolean isFullScreen) {
        BarUtils.setStatusBarVisibility(this, !isFullScreen);
    }


    /**
     * Hiding the market data view also refreshes the coin-name label.
     */
    private void switchTopMarketView(boolean show) {
        if (show) {
            topMarketDataView.setVisibility(View.VISIBLE);
        } else {
            topMarketDataView.setVisibility(View.GONE);
            updateCoinName();
        }
    }

    /**
     * isSymbolOfBB pairs show "base/quote", while other pairs show the symbol name.
     */
    private void updateCoinName() {
        if (null == coinPairBean) {
            return;
        }
        if (KlineUtils.isSymbolOfBB(coinPairBean.getCoinType())) {
            ((TextView) findViewById(R.id.coinPairName)).setText(coinPairBean.getBaseTokenName() + "/" + coinPairBean.getQuoteTokenName());
        } else {
            ((TextView) findViewById(R.id.coinPairName)).setText(coinPairBean.getSymbolName());
        }
    }

    /**
     * These accessors dereference coinPairBean directly, so they may only be called after initView
     * has loaded the pair.
     */
    public String getBaseTokenName() {
        return coinPairBean.getBaseTokenName();
    }

    @Override
    public String getExchangeId() {
        return coinPairBean.getExchangeId();
    }

    public String getQuoteTokenName() {
        return coinPairBean.getQuoteTokenName();
    }

    @Override
    public String getSymbols() {
        return coinPairBean.getSymbolId();
    }

    /**
     * A null config is ignored and the previous one is kept; otherwise the config is stored and
     * its title and description go onto the share card.
     */
    @Override
    public void setShareConfig(ShareConfigBean shareConfig) {
        if (null == shareConfig) {
            return;
        }
        this.shareConfig = shareConfig;
        this.shareTitleView.setText(shareConfig.getTitle());
        this.shareDescView.setText(shareConfig.getDescription());
    }

    /**
     * Stores the ticker in the bean, then fills the summary. Prices use quoteDigit, and the
     * approximate legal-currency price is converted from the close price through the quote token's
     * rate with 4 digits. The colour of the latest price and the ratio comes from the
     * close-minus-open amount, while the ratio text comes from the ticker's M field.
     */
    @Override
    public void showTicker(TickerBean ticker) {
        if (null == ticker) {
            return;
        }
        coinPairBean.setTicker(ticker);
        float riseFallAmount = KlineUtils.calRiseFallAmountFloat(ticker.getC(), ticker.getO());

        ((TextView) findViewById(R.id.latestPrice)).setText(NumberUtils.roundFormatDown(ticker.getC(), quoteDigit));
        String rate = RateDataManager.Companion.getInstance().CurRatePrice(coinPairBean.getQuoteTokenId(), ticker.getC());
        String cnyPrice = RateDataManager.Companion.getInstance().getShowLegalMoney(rate, 4);
        ((TextView) findViewById(R.id.latestPrice2)).setText("≈" + cnyPrice);
        ((TextView) findViewById(R.id.highPrice)).setText(NumberUtils.roundFormatDown(ticker.getH(), quoteDigit));
        ((TextView) findViewById(R.id.lowPrice)).setText(NumberUtils.roundFormatDown(ticker.getL(), quoteDigit));
        ((TextView) findViewById(R.id.riseFallRatio)).setText(KlineUtils.calRiseFallRatio(ticker.getM()));
        KlineUtils.setMarketViewColor(riseFallAmount, ((TextView) findViewById(R.id.riseFallRatio)));
        // Volume gets 0 decimal places for a perpetual contract and 2 for any other coin type.
        int digit = coinPairBean.getCoinType() == COIN_TYPE.COIN_TYPE_PERPETUAL_CONTRACT.getCoinType() ? 0 : 2;
        ((TextView) findViewById(R.id.volume)).setText(io.bhex.baselib.utils.NumberUtils.handVolumeLength(ticker.getV(), digit));
        KlineUtils.setMarketViewColor(riseFallAmount, ((TextView) findViewById(R.id.latestPrice)));
    }

    /**
     * The activity is its own UI, and the presenter is built with this activity.
     */
    @Override
    protected KlinePresenter.KlineUI getUI() {
        return this;
    }

    @Override
    protected KlinePresenter createPresenter() {
        return new KlinePresenter(this);
    }

}
