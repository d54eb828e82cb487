/*
 * Lists recent trades for the pair in the "symbols" argument. initViews reads the pair, works out
 * the price precision and the column titles, and attaches the adapter. The presenter then pushes
 * trades through showLatestDeal, which replaces the adapter's whole list. Each row is coloured red
 * or green by the trade's m flag, and its price is formatted to priceDigit decimals. getExchangeId
 * and getSymbols give the presenter the pair's identifiers, or empty strings while no pair is
 * known.
 */
package io.bhex.app.ui.kline.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import io.bhex.app.R;
import io.bhex.app.base.BaseFragment;
import io.bhex.app.ui.kline.presenter.DealPriceFragmentPresenter;
import io.bhex.app.utils.DateUtils;
import io.bhex.app.utils.NumberUtils;
import io.bhex.app.utils.SkinColorUtil;
import io.bhex.app.view.viewpage.WrapContentHeightViewPager;
import io.bhex.sdk.data_manager.AppConfigManager;
import io.bhex.sdk.quote.bean.CoinPairBean;
import io.bhex.sdk.quote.bean.DealPriceBean;
import io.bhex.sdk.quote.bean.DealPriceItem;

/**
 * The latest trades of a pair (argument "symbols"), newest first: time, side, price and amount.
 */
public class DealPriceFragment extends BaseFragment<DealPriceFragmentPresenter, DealPriceFragmentPresenter.DealPriceUI>
        implements DealPriceFragmentPresenter.DealPriceUI {

    private CoinPairBean coinPairBean;
    /**
     * Price decimals used until initViews finds a pair. The value stays 8 when the argument is
     * missing.
     */
    private int priceDigit = 8;
    private final BaseQuickAdapter<DealPriceItem, BaseViewHolder> adapter =
            new BaseQuickAdapter<DealPriceItem, BaseViewHolder>(R.layout.item_latest_deal_list_layout) {
                @Override
                protected void convert(@NonNull BaseViewHolder helper, DealPriceItem item) {
                    // "m": the buyer made the book, so the taker sold.
                    boolean sell = item.isM();
                    int color = sell ? SkinColorUtil.getRed(getContext()) : SkinColorUtil.getGreen(getContext());
                    helper.setText(R.id.item_deal_time, DateUtils.getSimpleTimeFormat(item.getT(), "HH:mm:ss"));
                    helper.setText(R.id.item_deal_type, getString(sell ? R.string.string_sell : R.string.string_buy));
                    helper.setTextColor(R.id.item_deal_type, color);
                    // The price is formatted to priceDigit decimals, while the amount is shown
                    // exactly as received.
                    helper.setText(R.id.item_deal_price, NumberUtils.roundFormatDown(item.getP(), priceDigit));
                    helper.setTextColor(R.id.item_deal_price, color);
                    helper.setText(R.id.item_deal_amount, item.getQ());
                }
            };

    public DealPriceFragment() {
    }

    @SuppressLint("ValidFragment")
    public DealPriceFragment(WrapContentHeightViewPager pager) {
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_latest_deal_layout, null, false);
    }

    @Override
    protected void initViews() {
        super.initViews();
        Bundle bundle = getArguments();
        if (bundle != null) {
            coinPairBean = (CoinPairBean) bundle.getSerializable("symbols");
        }
        if (coinPairBean != null) {
            // The lookup key is the symbol id followed directly by the quote token id, with no
            // separator. For example, symbol "BTCUSDT" with quote "USDT" gives the key
            // "BTCUSDTUSDT".
            priceDigit = AppConfigManager.getInstance().getTokenDigitBySymbolIdAndTokenId(coinPairBean.getSymbolId() + coinPairBean.getQuoteTokenId());
            // The price title is filled with the quote token name and the amount title with the
            // base token name, each through its string's placeholder.
            viewFinder.textView(R.id.title_deal_price).setText(String.format(getString(R.string.string_price_ph), coinPairBean.getQuoteTokenName()));
            viewFinder.textView(R.id.title_deal_amount).setText(getString(R.string.string_amount_buy_ph, coinPairBean.getBaseTokenName()));
        }
        // These two titles are set whether or not a pair was found.
        viewFinder.textView(R.id.title_market).setText(R.string.string_contract_kline_time);
        viewFinder.textView(R.id.title_type).setText(R.string.string_deal_direction);
        RecyclerView recyclerView = viewFinder.find(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showLatestDeal(DealPriceBean trade) {
    }

    @Override
    public void showLatestDeal(List<DealPriceItem> deals) {
        // The trades are copied into a new list before setList. Later changes to the caller's list
        // therefore do not reach the adapter, and each call replaces the rows instead of adding to
        // them.
        adapter.setList(new ArrayList<>(deals));
    }

    @Override
    public String getExchangeId() {
        // Returns an empty string before initViews or without a pair, so the presenter gets an
        // empty id instead of a null-pointer failure.
        return coinPairBean == null ? "" : coinPairBean.getExchangeId();
    }

    @Override
    public String getSymbols() {
        return coinPairBean == null ? "" : coinPairBean.getSymbolId();
    }

    @Override
    protected DealPriceFragmentPresenter createPresenter() {
        return new DealPriceFragmentPresenter();
    }

    @Override
    protected DealPriceFragmentPresenter.DealPriceUI getUI() {
        return this;
    }
}
