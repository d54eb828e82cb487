/*
 * Shows a two-sided order book for the coin pair passed in the fragment arguments. The presenter
 * hands depth data to showDepthView, which pairs sell levels and buy levels row by row with
 * running totals. loadData then trims or pads the rows to a fixed count and posts refreshOrderBook
 * to the UI thread, where OrderBookHelper draws them into the order layout. Tapping either amount
 * title opens an action sheet that switches between per-level and cumulative quantity; the choice
 * is saved per coin type and read back through a listener each time the book is drawn.
 */
package io.bhex.app.ui.kline.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import io.bhex.app.R;
import io.bhex.app.base.BaseFragment;
import io.bhex.app.ui.kline.bean.BuySellBean;
import io.bhex.app.ui.kline.helper.OrderBookHelper;
import io.bhex.app.ui.kline.presenter.BookListFragmentPresenter;
import io.bhex.app.utils.NumberUtils;
import io.bhex.app.view.alertview.AlertView;
import io.bhex.app.view.alertview.OnItemClickListener;
import io.bhex.app.view.viewpage.WrapContentHeightViewPager;
import io.bhex.baselib.utils.DebugLog;
import io.bhex.sdk.data_manager.AppConfigManager;
import io.bhex.sdk.enums.COIN_TYPE;
import io.bhex.sdk.quote.bean.CoinPairBean;
import io.bhex.sdk.quote.bean.DepthDataBean;
import io.bhex.utils.CacheUtils;

import java.util.ArrayList;
import java.util.List;

public class BookListFragment extends BaseFragment<BookListFragmentPresenter, BookListFragmentPresenter.EntrustOrderUI> implements BookListFragmentPresenter.EntrustOrderUI, OnLoadMoreListener, View.OnClickListener {

    private static final String TAG = "BookListFragment";

    /**
     * Row count the book is trimmed or padded to; showDepthView also caps each side at the same
     * number, written there as a literal 20.
     */
    private final static int DEFAULT_BOOKLIST_NUM = 20;
    /**
     * Decimal digits reported to the presenter through getDigitNum; stays 4 until initViews reads
     * the configured digit count for the pair.
     */
    private int digitNum = 4;

    int bookListNum = DEFAULT_BOOKLIST_NUM;
    private final OrderBookHelper orderBookHelper = new OrderBookHelper();

    private RecyclerView recyclerView;

    List<BuySellBean> buySellList;

    private LinearLayout mLinearLayout;
    /**
     * Scale for the depth bars: the larger of the two side totals from the most recent depth
     * update.
     */
    private float mAverage;
    private CoinPairBean coinPairBean;

    /**
     * True means amounts are shown as running totals rather than per-level amounts; initViews
     * loads it from cache for the coin type, and refreshOrderBook hands it to the helper through
     * ShowModeLisenter.
     */
    private boolean isShowCumulativeVolume = false;
    private String amountUnit = "";
    private int coinType = COIN_TYPE.COIN_TYPE_BB.getCoinType();

    public BookListFragment() {
    }

    @SuppressLint("ValidFragment")
    public BookListFragment(WrapContentHeightViewPager mViewPager) {
        super();
    }

    /**
     * Forces the list to exactly bookListNum rows: longer lists are cut, shorter ones padded with
     * blank beans (empty prices, zero amounts). For example, 13 rows get 7 blanks. The redraw goes
     * through ThreadUtils.runOnUiThread, so the views are touched on the main thread whichever
     * thread delivered the data.
     */
    private void loadData(List<BuySellBean> buySellBeans, float average) {
        this.buySellList = buySellBeans;
        mAverage = average;
        if (this.buySellList.size() > bookListNum) {
            this.buySellList = this.buySellList.subList(0, DEFAULT_BOOKLIST_NUM);
        } else {
            if (this.buySellList.size() < bookListNum) {
                int s = bookListNum - this.buySellList.size();
                for (int i = 0; i < s; i++) {
                    BuySellBean defaultbuySellBean = new BuySellBean("", 0f, "", 0f, 0f, 0f);
                    this.buySellList.add(defaultbuySellBean);
                }
            }
        }
        ThreadUtils.runOnUiThread(BookListFragment.this::refreshOrderBook);

    }


    /**
     * Both amount titles get the same text, the cumulative or per-level format filled with the
     * base token name; the price title gets the quote token. Before coinPairBean is set nothing
     * changes and amountUnit stays empty, which the selector labels also use.
     */
    private void setBookTitles() {
        if (coinPairBean != null) {
            amountUnit = coinPairBean.getBaseTokenName();
            viewFinder.textView(R.id.title_buy_amount).setText(getString(isShowCumulativeVolume ? R.string.string_cumulative_quantity_format :
                    R.string.string_amount_buy_ph, amountUnit));

            viewFinder.textView(R.id.title_sell_amount).setText(getString(isShowCumulativeVolume ? R.string.string_cumulative_quantity_format :
                    R.string.string_amount_buy_ph, amountUnit));

            viewFinder.textView(R.id.title_price).setText(String.format(getString(R.string.string_price_ph), coinPairBean.getQuoteTokenName()));
        }
    }

    /**
     * Position 0 selects cumulative quantity and position 1 per-level amount, matching the order
     * of oddButton; the label of the mode now in use is passed as a separate button list.
     */
    private void showSelectBookQuantityTypeAlert() {
        String[] oddButton = new String[]{
                getString(R.string.string_cumulative_quantity_format, amountUnit),
                getString(R.string.string_amount_format, amountUnit),

        };
        String cancelText = getString(R.string.string_cancel);


        AlertView alertView = new AlertView(
                null, null,
                cancelText,
                new String[]{isShowCumulativeVolume ? getString(R.string.string_cumulative_quantity_format, amountUnit) :
                        getString(R.string.string_amount_format, amountUnit)},
                oddButton,
                getActivity(), AlertView.Style.ActionSheet, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                if (position == 0) {
                    isShowCumulativeVolume = true;
                    setBookTitles();
                } else if (position == 1) {
                    isShowCumulativeVolume = false;
                    setBookTitles();
                }

                // Runs for any position, so a tap that matches neither option still re-saves the
                // unchanged mode; the key is the coin type, so each market type keeps its own
                // mode.
                CacheUtils.saveBookQuantityShowMode(isShowCumulativeVolume, coinType);

            }

        });

        alertView.show();

    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_book_list_layout, null, false);
    }

    @Override
    protected void addEvent() {
        super.addEvent();

        // Both amount titles open the same selector through onClick.
        viewFinder.find(R.id.title_buy_amount).setOnClickListener(this);
        viewFinder.find(R.id.title_sell_amount).setOnClickListener(this);
    }

    @Override
    public int getDigitNum() {
        return digitNum;
    }

    @Override
    public String getExchangeId() {
        return coinPairBean.getExchangeId();
    }

    @Override
    public String getSymbols() {
        return coinPairBean.getSymbolId();
    }

    @Override
    protected void initViews() {
        super.initViews();
        recyclerView = (RecyclerView) viewFinder.find(R.id.recyclerView);
        // Book rows are drawn by OrderBookHelper into mLinearLayout; the RecyclerView is only
        // configured here.
        recyclerView.setItemViewCacheSize(50);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);

        mLinearLayout = (LinearLayout) viewFinder.find(R.id.layout_order);

        // The pair comes from the "symbols" argument. The digit lookup key is the symbol id
        // concatenated with the quote token id. Without the argument, digitNum, coinType and the
        // display mode keep their defaults.
        Bundle bundle = getArguments();
        if (bundle != null) {
            coinPairBean = (CoinPairBean) bundle.getSerializable("symbols");
            if (coinPairBean != null) {
                digitNum = AppConfigManager.getInstance().getTokenDigitBySymbolIdAndTokenId(getSymbols() + coinPairBean.getQuoteTokenId());
                coinType = coinPairBean.getCoinType();
                isShowCumulativeVolume = CacheUtils.loadBookQuantityShowMode(coinType);
            } else {
                DebugLog.w(TAG, "币对参数异常");
            }
        }

        // Called even without a pair; setBookTitles does nothing in that case.
        setBookTitles();
    }

    @Override
    protected BookListFragmentPresenter createPresenter() {
        return new BookListFragmentPresenter();
    }

    /**
     * The listener is passed instead of the flag's value, so the helper reads the mode in effect
     * at draw time. A mode change only retitles the headers immediately; the rows change on the
     * next refresh.
     */
    void refreshOrderBook() {
        orderBookHelper.updateOrderBookItem(getActivity(), mLinearLayout, buySellList
                , coinPairBean.getBasePrecision(), mAverage, new ShowModeLisenter() {
                    @Override
                    public boolean isShowQuantityMode() {
                        return isShowCumulativeVolume;
                    }
                });

    }

    @Override
    protected BookListFragmentPresenter.EntrustOrderUI getUI() {
        return this;
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.title_buy_amount || id == R.id.title_sell_amount) {
            showSelectBookQuantityTypeAlert();
        }
    }

    /**
     * Lets OrderBookHelper ask for the current quantity mode at draw time.
     */
    public interface ShowModeLisenter {
        boolean isShowQuantityMode();
    }

    @Override
    public void showDepthView(DepthDataBean depthDataBean) {
        //委托
        List<BuySellBean> bookList = new ArrayList<>();
        float sellSum = 0;//卖量
        float buySum = 0;//买量
        List<List<String>> sellBooks = depthDataBean.getA();
        // Keeps only the first 20 sell levels.
        if (sellBooks.size() > 20) {
            sellBooks = sellBooks.subList(0, 20);
        }
        // Each level is read as [price, volume], and an empty volume counts as 0. dealSell is the
        // running total including the current level; volumes 1, 2, 3 give 1, 3, 6.
        for (List<String> sellBook : sellBooks) {
            String buyPrice = sellBook.get(0);
            String buyVolume = sellBook.get(1);

            if (TextUtils.isEmpty(buyVolume)) {
                buyVolume = "0";
            }
            float buyVolumeF = Float.parseFloat(buyVolume);
            sellSum += buyVolumeF;

            BuySellBean buySellBean = new BuySellBean();
            buySellBean.sellPrice = buyPrice;
            buySellBean.sellAmount = buyVolumeF;
            buySellBean.dealSell = sellSum;
            bookList.add(buySellBean);
        }


        List<List<String>> buyBooks = depthDataBean.getB();
        if (buyBooks.size() > 20) {
            // Keeps only the last 20 buy levels, because the loop below reads this list from its
            // end.
            buyBooks = buyBooks.subList(buyBooks.size() - 20, buyBooks.size());
        }
        // Rows that already hold sell data; buy levels beyond this count get new rows.
        int bookListSize = bookList.size();
        // Row j = size-1-i receives the j-th buy entry counted from the end. With 5 buy levels and
        // 3 sell rows, entries 4, 3 and 2 fill rows 0 to 2, and entries 1 and 0 become new rows 3
        // and 4 with default sell fields.
        for (int i = buyBooks.size() - 1; i >= 0; i--) {
            List<String> buyBook = buyBooks.get(i);
            String buyPrice = buyBook.get(0);
            String buyVolume = buyBook.get(1);
            if (TextUtils.isEmpty(buyVolume)) {
                buyVolume = "0";
            }
            float buyVolumeF = Float.parseFloat(buyVolume);
            buySum += buyVolumeF;
            if (buyBooks.size() - 1 - i < (bookListSize)) {
                BuySellBean buySellBean = bookList.get(buyBooks.size() - 1 - i);
                buySellBean.buyPrice = buyPrice;
                buySellBean.buyAmount = buyVolumeF;
                buySellBean.dealBuy = buySum;

            } else {
                BuySellBean buySellBean = new BuySellBean();
                buySellBean.buyPrice = buyPrice;
                buySellBean.buyAmount = buyVolumeF;
                buySellBean.dealBuy = buySum;
                bookList.add(buySellBean);
            }


        }
        // With sellSum 6 and buySum 9 the scale is 9; when the totals are equal, buySum is used.
        loadData(bookList, NumberUtils.sub(sellSum, buySum) > 0 ? sellSum : buySum);
    }

}
