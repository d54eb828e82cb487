/*
 * Drives the spot-trading screen: an order form (buy/sell side, limit or market price, ordinary or
 * trigger order), a depth book of ten ask rows, one last-price row and ten bid rows, and a tabbed
 * list of open, trigger and history orders. TradeFragmentPresenter fetches tickers, depth,
 * balances and orders and pushes them back through the TradeFragmentUI callbacks implemented here.
 * The fragment keeps the selected CoinPairBean, the price mode, the order mode, the cached
 * balances and the decimal counts derived from the pair, and every input, label and validation
 * reads them. A submit passes through checkAndCreateOrder (input, minimum and balance checks),
 * then the book-spread check, then nextStepCreateOrder (price sanity dialogs), and only then
 * reaches the presenter. initViews binds the views before anything else runs; updateCoinPair and
 * the input filters depend on those bindings.
 */
package io.bhex.app.ui.trade.ui;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.bhex.app.R;
import io.bhex.app.base.BaseFragment;
import io.bhex.app.skin.view.SkinTabLayout;
import io.bhex.app.ui.account.adapter.HistoryEntrustAdapter;
import io.bhex.app.ui.market.ui.SearchSpotDialog;
import io.bhex.app.ui.market.ui.SearchSpotFragment;
import io.bhex.app.ui.trade.adapter.BookListAdapter;
import io.bhex.app.ui.trade.adapter.HistoryPlanOrdersAdapter;
import io.bhex.app.ui.trade.adapter.OpenOrdersAdapter;
import io.bhex.app.ui.trade.adapter.PlanOrdersAdapter;
import io.bhex.app.ui.trade.bean.BookListBean;
import io.bhex.app.ui.trade.listener.BookClickListener;
import io.bhex.app.ui.trade.presenter.TradeFragmentPresenter;
import io.bhex.app.ui.trade.utils.TradeUtil;
import io.bhex.app.utils.AnimalUtils;
import io.bhex.app.utils.CoinUtils;
import io.bhex.app.utils.Collections;
import io.bhex.app.utils.CommonUtil;
import io.bhex.app.utils.DialogUtils;
import io.bhex.app.utils.IntentUtils;
import io.bhex.app.utils.KeyBoardUtil;
import io.bhex.app.utils.KlineUtils;
import io.bhex.app.utils.NumberUtils;
import io.bhex.app.utils.SkinColorUtil;
import io.bhex.app.utils.dialog.BaseDialogBean;
import io.bhex.app.utils.dialog.BaseDialogListAdapter;
import io.bhex.app.view.BookListView;
import io.bhex.app.view.ClickProxy;
import io.bhex.app.view.InnerRecyclerView;
import io.bhex.app.view.PointLengthFilter;
import io.bhex.app.view.PriceEditView;
import io.bhex.app.view.StepView;
import io.bhex.app.view.alertview.AlertView;
import io.bhex.app.view.alertview.OnItemClickListener;
import io.bhex.app.view.anim.AnimUtils;
import io.bhex.app.view.bean.Book;
import io.bhex.baselib.utils.DebugLog;
import io.bhex.baselib.utils.DevicesUtil;
import io.bhex.baselib.utils.PixelUtils;
import io.bhex.baselib.utils.ToastUtils;
import io.bhex.sdk.data_manager.AppConfigManager;
import io.bhex.sdk.data_manager.RateDataManager;
import io.bhex.sdk.enums.ORDER_TYPE;
import io.bhex.sdk.login.LoginResultCallback;
import io.bhex.sdk.login.UserInfo;
import io.bhex.sdk.quote.QuoteApi;
import io.bhex.sdk.quote.bean.CoinPairBean;
import io.bhex.sdk.quote.bean.EtfNetValueResponse;
import io.bhex.sdk.quote.bean.NetValueBean;
import io.bhex.sdk.quote.bean.QuoteTokensBean;
import io.bhex.sdk.quote.bean.TickerBean;
import io.bhex.sdk.trade.bean.OrderBean;
import io.bhex.sdk.trade.bean.PlanOrderBean;
import io.bhex.utils.CacheUtils;
import io.bhex.utils.Strings;
import io.bhex.utils.ThreadUtilsEx;
import io.bhex.utils.timer.TimerLifecycle;

import java.util.ArrayList;
import java.util.List;

public class TradeFragment
        extends BaseFragment<TradeFragmentPresenter, TradeFragmentPresenter.TradeFragmentUI>
        implements TradeFragmentPresenter.TradeFragmentUI,
        StepView.StepViewProgressListener,
        View.OnClickListener,
        BookListView.OnBookListViewClikcLintener,
        OnRefreshListener {

    /**
     * Log tag used when the minimum price step is missing during price stepping.
     */
    private static final String TAG = "TradeFragment";
    /**
     * Values of mPlaceOrderMode; they also equal the row positions in the order-mode sheet, so
     * setPlaceOrderMode can take the tapped position directly.
     */
    private static final int PLACE_ORDER_MODE_ORDINARY = 0;
    private static final int PLACE_ORDER_MODE_PLANNING = 1;
    /**
     * Number of placeholder rows built for each side of the book; the middle last-price row
     * therefore sits at index 10 and the first bid row at index 11.
     */
    private static final int BOOK_LIST_DEFAULT_NUM = 10;
    /**
     * Row index (5) that the book scrolls back to after a switch or a fling, so that asks and bids
     * share the viewport.
     */
    private static final int BOOK_LIST_DEFAULT_VISIBLE_NUM = BOOK_LIST_DEFAULT_NUM / 2;
    /**
     * Label of the current price mode, static and shared by every instance; setPriceMode rewrites
     * it and showPriceModeSelect shows it as the highlighted sheet item.
     */
    public  static String PLACE_ORDER_MODE_TYPE = "";

    // 价格输入过滤  全局使用
    private PointLengthFilter pricePointFilter;
    // 数量输入过滤  全局使用
    private PointLengthFilter amountPointFilter;

    /**
     * Root of the order-form header; most widgets below are looked up inside it rather than
     * through viewFinder.
     */
    private View headerView;

    private RelativeLayout titleRela;
    /**
     * Labels of the order form and the book header; the unit labels are rewritten by
     * refreshPriceUnits each time the side, the mode or the pair changes.
     */
    private TextView balanceAvailableTx, balanceAvailableAboutTx, priceAbout,priceMode /*价格模式*/,
            priceMarketTx, editPriceUnit, editAmountUnit /*数量单位*/, stepViewMinTx, stepViewMaxTx,
            bookTitleAmount /*订单簿数量单位*/, bookTitlePrice /*订单簿价格单位*/, riskTokenTips, tradeTotalMoney, tradeTotalMoneyTitle,
            placeOrderMode,triggerPriceUnit;
    private Button btnCreateOrder;
    private EditText editPrice, editAmount,triggerPrice;

    private CoinPairBean coinPairBean;
    private List<BaseDialogBean> digitList = new ArrayList<>();
    private StepView stepView;
    private InnerRecyclerView bookListRv;
    private BookListAdapter bookListAdapter;
    private SkinTabLayout tabLayout;
    private CheckBox showAllSymbolsCB;
    private View buySellTabBg, orderOperateViews, riskTokenTipsRela, triggerPriceRela;
    private PriceEditView priceLimitedView;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private SegmentTabLayout secondTab;//二级tab


    /**
     * These lists hold the same Book objects that initBookListData places in bookListData, so a
     * Book changed through them changes the row the adapter shows.
     */
    List<Book> bookBids = new ArrayList<>();
    List<Book> bookAsks = new ArrayList<>();

    private TextView buyTabTx, sellTabTx;
    /**
     * Available balances of the base and quote tokens as strings; empty means unknown, which makes
     * the balance checks ask the user to refresh instead of comparing.
     */
    private String baseTokenAsset = "",
            quoteTokenAsset = "";
    /**
     * Upper bound of the percentage slider in amount units: quote balance for a market buy, quote
     * balance ÷ limit price for a limit buy, base balance for a sell.
     */
    private String stepViewMaxValue;
    /**
     * Decimal counts derived from the pair: digitPrice from the minimum price step, digitBase from
     * the base precision (quantities), digitAmount from the quote precision (money totals),
     * digitDepth for the merged-depth step of the book.
     */
    private int digitPrice, digitAmount, digitBase, digitDepth = NumberUtils.getNumberDecimalDigits("0.0001");
    private boolean bSetFirstPrice = false;  //是否设置第一次默认价格
    private boolean isLimitedPrice = true;  //是否限价模式  true 限价
    private AlertView priceAlertView;
    private TickerBean currentTicker;

    /**
     * Holds PLACE_ORDER_MODE_ORDINARY or PLACE_ORDER_MODE_PLANNING; only the planning value makes
     * the trigger price required and skips the balance checks.
     */
    private int mPlaceOrderMode ;  //下单模式 普通订单、计划订单
    /**
     * Rows of the depth book adapter: ask rows, then the last-price row (type 2), then bid rows;
     * the presenter reads it through getBookListData.
     */
    private final List<BookListBean> bookListData = new ArrayList<>();
    List<BaseDialogBean> viewOptionList = new ArrayList<>();//显示方式类型列表
    private String[] priceModeArray;//限价方式类型列表

    private OpenOrdersAdapter openOrdersAdapter;
    private HistoryEntrustAdapter historyEntrustAdapter;
    private PlanOrdersAdapter planOrdersAdapter;
    private HistoryPlanOrdersAdapter historyPlanOrderAdapter;

    /**
     * Which order list the bottom recycler currently shows; the load-more listener and
     * getCurrentTabType both read it.
     */
    private int  currentShowOrdersTab = ORDER_TYPE.ORDER_TYPE_GENERAL_ENTRUSTMENT.getOrderType();
    /**
     * Sub-tab last chosen under the history tab, remembered so re-selecting the history tab
     * reopens the same list.
     */
    private int  currentHistoryOrdersTab = ORDER_TYPE.ORDER_TYPE_HISTOREY_GENERAL_ENTRUSTMENT.getOrderType();

    /**
     * Semicolon-terminated lists of open-order prices, e.g. "1.5;2;", filled by
     * loadEntrustOrdersPriceIntoCache and searched by the isCurrent…OrderPrice methods.
     */
    private String bidPrice = "";
    private String askPrice = "";

    /**
     * Pending deferred scroll: set when the target row lies below the visible rows, consumed by
     * the book's scroll listener once scrolling goes idle.
     */
    private boolean mShouldScroll;
    private int mToPosition;

    /**
     * Repeating steppers for a held plus or minus button; each run re-posts itself every 50 ms
     * until the press-end callback removes it.
     */
    PriceAddRunnable priceAddRunnable = new PriceAddRunnable();
    PriceMinusRunnable priceMinusRunnable = new PriceMinusRunnable();

    protected String getBaseTokenAsset() {
        return baseTokenAsset;
    }

    protected String getQuoteTokenAsset() {
        return quoteTokenAsset;
    }

    @Override
    protected TradeFragmentPresenter createPresenter() {
        return new TradeFragmentPresenter();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_trade_layout, null, false);
    }

    /**
     * 添加事件
     */
    @Override
    protected void addEvent() {
        // Wires click targets of the form, the book and the order list; the click dispatch itself
        // lives in onClick(View).
        super.addEvent();
        headerView.findViewById(R.id.placeOrderModeRela).setOnClickListener(this);
        viewFinder.find(R.id.degree).setOnClickListener(this);
        stepView.setOnProgressListener(this);
        headerView.findViewById(R.id.tab_bid_rela).setOnClickListener(this);
        headerView.findViewById(R.id.tab_ask_rela).setOnClickListener(this);
        headerView.findViewById(R.id.priceModeRela).setOnClickListener(this);
        headerView.findViewById(R.id.revoke_all_orders).setOnClickListener(this);
        headerView.findViewById(R.id.look_all_order).setOnClickListener(this);
        headerView.findViewById(R.id.edit_amount).setOnClickListener(this);
        headerView.findViewById(R.id.closeTokenRiskTipsBtn).setOnClickListener(this);
        priceLimitedView.setPriceViewListener(new PriceEditViewListener());

        // Second half of smoothMoveToPosition: when the target row was below the viewport, the
        // first scroll only brings it on screen, and after it stops this listener issues the final
        // move that aligns the row to the top.
        bookListRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (mShouldScroll && RecyclerView.SCROLL_STATE_IDLE == newState) {
                    mShouldScroll = false;
                    smoothMoveToPosition(bookListRv, mToPosition);
                }
            }
        });

        // Keeps the approximate legal-money value, the trade total and the unit labels in step
        // with every edit of the plain price field.
        editPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String priceStr = s.toString();
                setPriceAbout(priceStr);
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateTradeTotal();
                refreshPriceUnits();
            }
        });
        // ClickProxy wraps the submit handler; a logged-in user gets a 100 ms vibration and the
        // validation chain for the current side, while a logged-out user is sent to log in first.
        btnCreateOrder.setOnClickListener(new ClickProxy(view -> {
            FragmentActivity activity = getActivity();
            if (activity == null) {
                return;
            }
            if (UserInfo.isLogin()) {
                DevicesUtil.vibrate(activity, 100);
                checkAndCreateOrder(isBuyMode());
            } else {
                UserInfo.LoginAndGoin(getActivity(), new LoginResultCallback() {
                    @Override
                    public void onLoginSucceed() {
                        // After a successful login the current pair is re-applied one second later
                        // through switchCoin.
                        ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                            @Override
                            public void run() {
                                switchCoin(coinPairBean);
                            }
                        }, 1000);
                    }
                });
            }
        }));
        // Toggling between all symbols and the current symbol only re-fetches the open orders; the
        // presenter reads the choice back via isSelectShowAllSymbols.
        showAllSymbolsCB.setOnCheckedChangeListener((buttonView, isChecked) -> getPresenter().reGetCurrentEntrustOrders());
        // Opens the sheet that chooses which side of the book is scrolled into view.
        viewFinder.find(R.id.order_actionsheet2).setOnClickListener(view -> showBookViewSeeting());
    }

    @Override
    protected TradeFragmentPresenter.TradeFragmentUI getUI() {
        return this;
    }

    /**
     * 检测订单簿价格差
     */
    public boolean checkBookIsException() {
        // Returns true when the gap between the best ask (row 9, just above the last-price row)
        // and the best bid (row 11, just below it) is large relative to the bid; a short list,
        // missing rows, placeholder "--" prices or a bid of zero or less all return false.
        List<BookListBean> bookListBeans = bookListAdapter.getData();
        // The book needs at least 13 rows so that rows 9 and 11 both exist.
        if (bookListBeans.size() <= 12) {
            return false;
        }
        BookListBean sellFirst = bookListBeans.get(9);//卖1
        if (sellFirst == null) {
            return false;
        }
        Book sellBook = sellFirst.getBook();
        if (sellBook == null) {
            return false;
        }
        String sellPrice = sellBook.getPrice();
        if (TextUtils.isEmpty(sellPrice)) {
            return false;
        }
        if (sellPrice.equals("--")) {
            return false;
        }
        BookListBean buyFirst = bookListBeans.get(11);//买1
        Book buyBook = buyFirst.getBook();
        if (buyBook == null) {
            return false;
        }
        String buyPrice = buyBook.getPrice();
        if (TextUtils.isEmpty(buyPrice)) {
            return false;
        }
        if (buyPrice.equals("--")) {
            return false;
        }
        // Guards the division below against a zero or negative bid.
        if (NumberUtils.sub(buyPrice, "0") <= 0) {
            return false;
        }

        // NumberUtils.div is used in this class with the divisor first (updateStepViewMax divides
        // the balance by the price this way), so the value is spread ÷ bid; with a bid of 100 and
        // an ask of 115 it is 15 ÷ 100 = 0.15, above 0.1, and the user is warned.
        if (NumberUtils.div(buyPrice, String.valueOf(NumberUtils.sub(sellPrice, buyPrice))) > 0.1) {
            return true;
        }
        return false;
    }

    /**
     * 订单校验发出
     * @param isBuy
     * @param isLimitedPrice
     * @param exchangeId
     * @param symbols
     * @param triggerPriceStr  触发价格
     * @param price
     * @param amount
     */
    private void nextStepCreateOrder(boolean isBuy,
                                     boolean isLimitedPrice,
                                     String exchangeId,
                                     String symbols,
                                     String triggerPriceStr,
                                     String price,
                                     String amount
    ) {
        // Trigger orders: for a limit trigger the limit price is compared with the trigger price
        // by TradeUtil and a failing pair needs confirmation; a market trigger goes straight to
        // the presenter.
        if (mPlaceOrderMode == PLACE_ORDER_MODE_PLANNING) {
            if (isLimitedPrice && !TradeUtil.checkCreatePlanOrderPrice(isBuy, price, triggerPriceStr)) {
                DialogUtils.showDialog(getActivity(), "",
                        getString(isBuy ? R.string.string_buy_price_too_higher_tips : R.string.string_sell_price_lower_tips),
                        getString(R.string.string_sure),
                        getString(R.string.string_cancel),
                        false,
                        new DialogUtils.OnButtonEventListener() {
                            @Override
                            public void onConfirm() {
                                getPresenter().createPlanOrder(isBuy, isLimitedPrice, exchangeId,
                                        symbols, price, amount, triggerPriceStr);
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
                return;
            }
            getPresenter().createPlanOrder(isBuy, isLimitedPrice, exchangeId, symbols,price,amount,triggerPriceStr);
            return;
        }

        // Ordinary limit orders: the price is compared with the current ticker, and a failing
        // price only goes through after the user confirms the dialog.
        if (isLimitedPrice) {
            if (!TradeUtil.checkCreateOrderPrice(isBuy, price, currentTicker)) {
                DialogUtils.showDialog(getActivity(), "",
                        getString(isBuy ? R.string.string_buy_price_too_higher_tips : R.string.string_sell_price_lower_tips),
                        getString(R.string.string_sure),
                        getString(R.string.string_cancel),
                        false,
                        new DialogUtils.OnButtonEventListener() {
                            @Override
                            public void onConfirm() {
                                getPresenter().createOrder(isBuy, isLimitedPrice, exchangeId, symbols, price, amount);
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
                return;
            }
            getPresenter().createOrder(isBuy, isLimitedPrice, exchangeId, symbols, price, amount);
            return;
        }
        // Ordinary market orders: the presenter decides whether the order should be held back, and
        // if so a check dialog must be confirmed before the order is sent.
        if (isBuy) {
            // For a market buy the amount field holds quote money, so amount ÷ last price
            // estimates the quantity passed to forbidBuy, e.g. 500 at a last price of 100 gives 5.
            if (getPresenter().forbidBuy(currentTicker.getC(), NumberUtils.div(currentTicker.getC(), amount))) {
                DialogUtils.showCheckDialog(getActivity(), getString(R.string.string_dialog_alert), getString(R.string.string_dialog_order_text),
                        getString(R.string.string_dialog_order_check),
                        false,
                        getString(R.string.string_place_order),
                        getString(R.string.string_cancel),
                        false,
                        new DialogUtils.OnButtonEventListener() {
                            @Override
                            public void onConfirm() {
                                getPresenter().createOrder(isBuy, isLimitedPrice, exchangeId, symbols, price, amount);

                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                return;
            }
        } else {
            // For a market sell the amount field already holds the base quantity, so it is passed
            // on unchanged.
            if (getPresenter().forbidSell(currentTicker.getC(), amount)) {
                DialogUtils.showCheckDialog(getActivity(), getString(R.string.string_dialog_alert), getString(R.string.string_dialog_order_text),
                        getString(R.string.string_dialog_order_check),
                        false,
                        getString(R.string.string_place_order),
                        getString(R.string.string_cancel),
                        false,
                        new DialogUtils.OnButtonEventListener() {
                            @Override
                            public void onConfirm() {
                                getPresenter().createOrder(isBuy, isLimitedPrice, exchangeId, symbols, price, amount);

                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                return;
            }
        }
        // Reached only when the market order needs no confirmation.
        getPresenter().createOrder(isBuy, isLimitedPrice, exchangeId, symbols, price, amount);
    }

    /**
     * 下单参数校验
     * @param isBuy
     */
    protected void checkAndCreateOrder(boolean isBuy) {
        // Validates the form in a fixed order and stops at the first failure with a toast: trigger
        // price, price, amount, the pair's minimums, the balance, then the book spread.
        String triggerPriceText = triggerPrice.getText().toString().trim();//触发价格
        // The trigger price is required only for trigger orders; in ordinary mode any leftover
        // text is dropped so it never reaches the presenter.
        if (mPlaceOrderMode == PLACE_ORDER_MODE_PLANNING) {
            if (TextUtils.isEmpty(triggerPriceText)) {
                ToastUtils.showShort(getActivity(), getString(R.string.string_input_trigger_price));
                return;
            }
        } else {
            triggerPriceText = "";
        }
        String triggerPriceStr = triggerPriceText;
        String price = priceLimitedView.getPrice();
        // A price is only needed in limit mode; a market order carries whatever the price view
        // holds, usually empty.
        if (isLimitedPrice) {
            if (TextUtils.isEmpty(price)) {
                ToastUtils.showShort(getActivity(), getString(R.string.string_prompt_input_price));
                return;
            }
            if (Strings.str2Double(price, 0) <= 0) {
                ToastUtils.showShort(getActivity(), getString(R.string.string_prompt_input_price));
                return;
            }
        }
        // An amount that is empty or not above zero fails; the message names money for a market
        // buy, where the field holds quote money, and quantity otherwise.
        String amount = editAmount.getText().toString().trim();
        if (TextUtils.isEmpty(amount)) {
            if (isBuy && !isLimitedPrice) {
                ToastUtils.showShort(getActivity(), getString(R.string.string_prompt_input_amount_of_money));
            } else {
                ToastUtils.showShort(getActivity(), getString(R.string.string_prompt_input_amount));
            }
            return;
        }
        if (Strings.str2Double(amount, 0) <= 0) {
            if (isBuy && !isLimitedPrice) {
                ToastUtils.showShort(getActivity(), getString(R.string.string_prompt_input_amount_of_money));
            } else {
                ToastUtils.showShort(getActivity(), getString(R.string.string_prompt_input_amount));
            }
            return;
        }
        // Without a pair there is nothing to check against, so the user is asked to reselect and
        // no order is sent.
        if (coinPairBean == null) {
            ToastUtils.showShort(getActivity(), getString(R.string.string_retry_select_trade_symbol));
        } else {
            String minTradeQuantity = coinPairBean.getMinTradeQuantity();
            String minTradeAmount = coinPairBean.getMinTradeAmount();
            // Limit orders are held to the minimum price step and the minimum quantity.
            if (isLimitedPrice) {
                String minPrecision = coinPairBean.getMinPricePrecision();
                if (!TextUtils.isEmpty(minPrecision) && NumberUtils.sub(price, minPrecision) < 0) {
                    ToastUtils.showShort(getActivity(), getString(R.string.string_min_trade_price, minPrecision) + getQuoteTokenName());
                    return;
                }
                if (!TextUtils.isEmpty(minTradeQuantity) && NumberUtils.sub(amount, minTradeQuantity) < 0) {
                    ToastUtils.showShort(getActivity(), getString(R.string.string_min_trade_quantity, minTradeQuantity) + getBaseTokenName());
                    return;
                }
            } else {
                // Market orders: a buy is held to the minimum money amount in quote token, a sell
                // to the minimum quantity in base token.
                if (isBuy) {
                    if (!TextUtils.isEmpty(minTradeAmount) && NumberUtils.sub(amount, minTradeAmount) < 0) {
                        ToastUtils.showShort(getActivity(), getString(R.string.string_min_trade_amount, minTradeAmount) + getQuoteTokenName());
                        return;
                    }
                } else {
                    if (!TextUtils.isEmpty(minTradeQuantity) && NumberUtils.sub(amount, minTradeQuantity) < 0) {
                        ToastUtils.showShort(getActivity(), getString(R.string.string_min_trade_quantity, minTradeQuantity) + getBaseTokenName());
                        return;
                    }
                }
            }
            // Balance checks apply to ordinary orders only; trigger orders are sent without them.
            if (mPlaceOrderMode != PLACE_ORDER_MODE_PLANNING) {
                if (isBuy) {
                    if (isLimitedPrice) {
                        if (TextUtils.isEmpty(getQuoteTokenAsset())) {
                            ToastUtils.showShort(getActivity(), getString(R.string.string_balance_not_enough_swipy_refresh));
                            return;
                        }
                        // A limit buy costs price × amount in quote token, e.g. 2 at 100 needs 200
                        // of the quote balance.
                        if (NumberUtils.sub(String.valueOf(NumberUtils.mul(price, amount)), getQuoteTokenAsset()) > 0) {
                            ToastUtils.showShort(getActivity(), getString(R.string.string_balance_not_enough));
                            return;
                        }
                    } else {
                        if (TextUtils.isEmpty(getQuoteTokenAsset())) {
                            ToastUtils.showShort(getActivity(), getString(R.string.string_balance_not_enough_swipy_refresh));
                            return;
                        }
                        // A market buy spends the amount itself, which is already in quote token.
                        if (NumberUtils.sub(amount, getQuoteTokenAsset()) > 0) {
                            ToastUtils.showShort(getActivity(), getString(R.string.string_balance_not_enough));
                            return;
                        }
                    }
                } else {
                    // Any sell, limit or market, spends base token equal to the amount.
                    if (TextUtils.isEmpty(getBaseTokenAsset())) {
                        ToastUtils.showShort(getActivity(), getString(R.string.string_balance_not_enough_swipy_refresh));
                        return;
                    }
                    if (NumberUtils.sub(amount, getBaseTokenAsset()) > 0) {
                        ToastUtils.showShort(getActivity(), getString(R.string.string_balance_not_enough));
                        return;
                    }
                }
            }

            // A wide spread between the best bid and ask needs one more confirmation before the
            // price checks in nextStepCreateOrder.
            boolean bookIsException = checkBookIsException();
            if (bookIsException) {
                DialogUtils.showDialog(getActivity(), getString(R.string.string_reminder),
                        getString(R.string.string_book_price_difference_too_large),
                        getString(R.string.string_sure),
                        getString(R.string.string_cancel), false, new DialogUtils.OnButtonEventListener() {
                            @Override
                            public void onConfirm() {
                                nextStepCreateOrder(isBuy, isLimitedPrice, getExchangeId(), getSymbols(), triggerPriceStr, price, amount);
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                return;
            }
            nextStepCreateOrder(isBuy, isLimitedPrice, getExchangeId(), getSymbols(), triggerPriceStr, price, amount);
        }
    }

    /**
     * Fills the price field once per pair with the last traded price, 500 ms later so a ticker can
     * arrive first.
     */
    private void setFirstPrice() {
        editPrice.postDelayed(() -> {
            if (currentTicker != null) {
                String symbol = currentTicker.getS();
                if (!TextUtils.isEmpty(symbol)) {
                    // The ticker must belong to the current symbol, so a late ticker from the
                    // previous pair cannot fill in its price.
                    if (symbol.equals(getSymbols())) {
                        if (!bSetFirstPrice) {
                            setPrice(currentTicker.getC());
                            bSetFirstPrice = true;
                        }
                    }
                }
            }
        }, 500);
    }

    /**
     * Shows the legal-money equivalent of a price with 4 decimals, or the placeholder when the
     * price is empty.
     */
    private void setPriceAbout(String price) {
        if (TextUtils.isEmpty(price)) {
            price = "";
        }
        // Any text with a minus sign, such as a "--" placeholder or a negative value, counts as no
        // price.
        if (price.contains("-")) {
            price = "";
        }
        if (!TextUtils.isEmpty(price)) {
            String usdPrice = RateDataManager.Companion.getInstance().getShowLegalMoneyByToken(getQuoteToken(), price, 4);
            priceAbout.setText("≈" + usdPrice);
        } else {
            priceAbout.setText(getString(R.string.string_placeholder));
        }
    }

    /**
     * Writes one price into both price inputs and the equivalent label, treating empty or
     * minus-containing text as blank.
     */
    private void setPrice(String price) {
        if (TextUtils.isEmpty(price)) {
            price = "";
        }
        if (price.contains("-")) {
            price = "";
        }
        // Both the plain field and the stepper view get the value; orders read the stepper view,
        // the text watcher on the plain field refreshes totals.
        editPrice.setText(price);
        priceLimitedView.setPrice(price);
        setPriceAbout(price);
    }

    /**
     * Builds the three book-display options with positions 0, 1 and 2, default checked;
     * showBookViewSeeting relies on these positions.
     */
    private void getList() {
        viewOptionList.add(new BaseDialogBean(getResources().getString(R.string.string_show_default), getResources().getString(R.string.string_show_default), 0, true));
        viewOptionList.add(new BaseDialogBean(getResources().getString(R.string.string_show_buy_order), getResources().getString(R.string.string_show_buy_order), 1, false));
        viewOptionList.add(new BaseDialogBean(getResources().getString(R.string.string_show_sell_order), getResources().getString(R.string.string_show_sell_order), 2, false));
    }

    /**
     * Position 0 scrolls to row 5 so asks and bids share the view, 1 scrolls to row 10 so the
     * last-price row and the bids lead, 2 scrolls to row 0 to show the asks.
     */
    private void showBookViewSeeting() {
        KeyBoardUtil.closeKeybord(editAmount);
        if (CollectionUtils.isEmpty(viewOptionList)) {
            return;
        }
        DialogUtils.showCommonDialog(getActivity(), null, true, viewOptionList, new BaseDialogListAdapter.OnItemListener() {
            @Override
            public void onItemListener(@NonNull BaseDialogBean baseDialogBean, AlertDialog mAlertDialog) {
                mAlertDialog.dismiss();
                if (baseDialogBean.getPostion() == 0) {
                    scrollToPosition(bookListRv, 5);
                } else if (baseDialogBean.getPostion() == 1) {
                    scrollToPosition(bookListRv, 10);
                } else if (baseDialogBean.getPostion() == 2) {
                    scrollToPosition(bookListRv, 0);
                }
                // Keeps exactly one option checked: the one just picked.
                for (BaseDialogBean item : viewOptionList) {
                    item.setCheck(item.getPostion() == baseDialogBean.getPostion());
                }
            }
        });
    }

    /**
     * Lets the user pick a depth-merge step; the chosen step sets digitDepth, which the presenter
     * reads through getDigitCount when changeMergeDigit regroups the book.
     */
    private void showBookSetting() {
        KeyBoardUtil.closeKeybord(editAmount);
        if (CollectionUtils.isEmpty(digitList)) {
            return;
        }
        DialogUtils.showCommonDialog(getActivity(), null, true, digitList, (BaseDialogBean baseDialogBean, AlertDialog mAlertDialog) -> {
            mAlertDialog.dismiss();
            // digitDepth is derived from the chosen step text by
            // NumberUtils.getNumberDecimalDigits.
            digitDepth = NumberUtils.getNumberDecimalDigits(baseDialogBean.getName());
            getPresenter().changeMergeDigit();
            viewFinder.textView(R.id.degree).setText(baseDialogBean.getName());
            for (BaseDialogBean item : digitList) {
                item.setCheck(Strings.equals(item.getName(), baseDialogBean.getName()));
            }
        });
    }

    /**
     * Sets every unit label and the amount hint for the current side and price mode, then
     * refreshes the available balance and the slider maximum.
     */
    protected void refreshPriceUnits() {
        bookTitleAmount.setText(getString(R.string.string_amount_format1, getBaseTokenName()));
        bookTitlePrice.setText(getString(R.string.string_price_ph1, getQuoteTokenName()));
        editPriceUnit.setText(getQuoteTokenName());
        triggerPriceUnit.setText(getQuoteTokenName());
        // Buying shows and spends the quote balance; a limit buy's slider is in base quantity, a
        // market buy's in quote money.
        if (isBuyMode()) {
            if (isLimitedPrice) {
                editAmount.setHint(getResources().getString(R.string.string_amount));
                editAmountUnit.setText(getBaseTokenName());
                updateBalanceAvailable(getQuoteToken(), getQuoteTokenName());
                updateStepViewMax(false, getBaseToken(), getBaseTokenName());
            } else {
                // The market-buy case is the one in which the amount field is money in quote
                // token, not a base quantity.
                editAmount.setHint(getResources().getString(R.string.string_amount_of_money));
                editAmountUnit.setText(getQuoteTokenName());
                updateBalanceAvailable(getQuoteToken(), getQuoteTokenName());
                updateStepViewMax(true, getQuoteToken(), getQuoteTokenName());
            }
        } else {
            if (isLimitedPrice) {
                editAmount.setHint(getResources().getString(R.string.string_amount));
                editAmountUnit.setText(getBaseTokenName());
                updateBalanceAvailable(getBaseToken(), getBaseTokenName());
                updateStepViewMax(false, getBaseToken(), getBaseTokenName());
            } else {
                editAmount.setHint(getResources().getString(R.string.string_amount));
                editAmountUnit.setText(getBaseTokenName());
                updateBalanceAvailable(getBaseToken(), getBaseTokenName());
                updateStepViewMax(false, getBaseToken(), getBaseTokenName());
            }
        }
    }

    /**
     * 更新价格显示
     *
     * @param isLimitedPrice  是限价
     */
    protected void updatePriceModeView(boolean isLimitedPrice) {
        // Limit mode shows the editable price view; market mode replaces it with a plain
        // market-price label.
        if (isLimitedPrice) {
            priceLimitedView.setVisibility(View.VISIBLE);
            priceMarketTx.setVisibility(View.GONE);
        } else {
            priceLimitedView.setVisibility(View.GONE);
            priceMarketTx.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 设置下单模式
     * @param mPlaceOrderMode 0普通订单 1计划订单
     */
    protected void setPlaceOrderMode(int mPlaceOrderMode) {
        // Stores the mode and shows the trigger-price row only for trigger orders; values other
        // than the two constants change the mode but leave the row as it was.
        this.mPlaceOrderMode = mPlaceOrderMode;
        if (mPlaceOrderMode == PLACE_ORDER_MODE_ORDINARY) {
            triggerPriceRela.setVisibility(View.GONE);
        } else if (mPlaceOrderMode == PLACE_ORDER_MODE_PLANNING) {
            triggerPriceRela.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initViews() {
        // Binds the views, builds the adapters and applies the starting pair; the filters must
        // exist before they are attached to the inputs and before updateCoinPair sets their
        // decimal lengths.
        super.initViews();
        pricePointFilter = new PointLengthFilter();
        amountPointFilter = new PointLengthFilter();
        // Index 0 is limit and index 1 is market, matching the position test in
        // showPriceModeSelect.
        priceModeArray = new String[]{getResources().getString(R.string.string_limited_price), getResources().getString(R.string.string_market_price)};
        getList();
        titleRela = (RelativeLayout) viewFinder.find(R.id.title_rela);
        // Opens the K-line only when the pair has both an exchange id and a symbol id.
        viewFinder.find(R.id.img_go_kline).setOnClickListener(v -> {
            if (TextUtils.isEmpty(getExchangeId()) || TextUtils.isEmpty(getSymbols())) {
                return;
            }
            IntentUtils.goKline(getActivity(), coinPairBean);
        });

        refreshLayout = (SmartRefreshLayout) viewFinder.find(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(this);
        headerView = viewFinder.find(R.id.header_trade_layout);
        stepView = headerView.findViewById(R.id.stepView);
        buySellTabBg = headerView.findViewById(R.id.tab_bg);
        buyTabTx = headerView.findViewById(R.id.tab_bid);
        sellTabTx = headerView.findViewById(R.id.tab_ask);
        btnCreateOrder = headerView.findViewById(R.id.btn_create_order);
        priceAbout = headerView.findViewById(R.id.priceAbout);
        priceMode = headerView.findViewById(R.id.priceMode);
        priceMarketTx = headerView.findViewById(R.id.priceMarket);

        priceLimitedView = headerView.findViewById(R.id.priceLimitedEditView);
        priceLimitedView.setHintText(getString(R.string.string_price_input_hint_format, getQuoteTokenName()));
        editPrice = headerView.findViewById(R.id.edit_price);
        editAmount = headerView.findViewById(R.id.edit_amount);
        // One shared filter limits the decimals of both price inputs, another limits the amount,
        // so changing their lengths later affects every input they are attached to.
        priceLimitedView.getPriceEt().setFilters(new InputFilter[]{pricePointFilter});
        editPrice.setFilters(new InputFilter[]{pricePointFilter});
        editAmount.setFilters(new InputFilter[]{amountPointFilter});
        editPriceUnit = headerView.findViewById(R.id.edit_price_unit);
        editAmountUnit = headerView.findViewById(R.id.edit_amount_unit);
        editAmount.addTextChangedListener(new AmountTextWatcher());
        bookTitleAmount = headerView.findViewById(R.id.title_amount);
        bookTitlePrice = headerView.findViewById(R.id.title_price);
        tabLayout = headerView.findViewById(R.id.tabLayout);
        orderOperateViews = headerView.findViewById(R.id.orderOperateViews);
        showAllSymbolsCB = headerView.findViewById(R.id.showAllSymbolsCB);
        riskTokenTipsRela = headerView.findViewById(R.id.riskTokenTipsRela);
        riskTokenTips = headerView.findViewById(R.id.riskTokenTips);
        balanceAvailableTx = headerView.findViewById(R.id.balance_available);
        balanceAvailableAboutTx = headerView.findViewById(R.id.balance_available_about);
        stepViewMinTx = headerView.findViewById(R.id.stepView_minTxt);
        stepViewMaxTx = headerView.findViewById(R.id.stepView_maxTxt);

        // The order list gets a second layout manager below that replaces this one, with smooth
        // scrollbars and a fixed size.
        recyclerView = (RecyclerView) viewFinder.find(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mLinearLayoutManager.setSmoothScrollbarEnabled(true);
        mLinearLayoutManager.setAutoMeasureEnabled(true);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(mLinearLayoutManager);

        // Creates the order adapters and tabs; it also binds the trigger-price widgets that
        // setPlaceOrderMode and refreshPriceUnits use.
        initOrderAdapters();

        // A "symbols" argument, when present, replaces the pair chosen in onCreate.
        Bundle bundle = getArguments();
        if (bundle != null) {
            CoinPairBean symbolItem = (CoinPairBean) bundle.getSerializable("symbols");
            if (symbolItem != null) {
                coinPairBean = symbolItem;
            }
        }
        // Runs before the book list is bound; srollBookDefault inside it sees a null book view and
        // does nothing.
        if (coinPairBean != null) {
            updateCoinPair(coinPairBean);
        }
        refreshBuySellTab();

        // Applies the current price mode, which clears the amount and sets the units again.
        setPriceMode(isLimitedPrice);

        // The book view and its adapter are created here, after the first pair update, and
        // srollBookDefault then brings the list to its default row.
        bookListRv = headerView.findViewById(R.id.bookList);
        LinearLayoutManager mLinearLayoutManager1 = new LinearLayoutManager(getActivity());
        mLinearLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        bookListRv.setLayoutManager(mLinearLayoutManager1);
        initBookListRvAdapter();
        // In sell mode the tab highlight starts on the buy side, so it is slid across 50 ms later,
        // once the view has a width.
        if (!isBuyMode()) {
            ThreadUtilsEx.runOnUiThreadDelayed(() -> AnimalUtils.transAnimRun(buySellTabBg, 0, buySellTabBg.getWidth()), 50);
        }
        // Clears labels, balances and the first-price flag so the next ticker fills the price
        // again.
        resetView();

    }

    /**
     * Rebuilds the placeholder book: ten red ask rows, the type-2 last-price row, ten green bid
     * rows, each with "--" values and zero depth progress.
     */
    private void initBookListData() {
        bookListData.clear();
        bookAsks.clear();
        bookBids.clear();
        Book book;
        for (int i=0; i<BOOK_LIST_DEFAULT_NUM; i++) {
            BookListBean bookListBean = new BookListBean(1);
            book = new Book();
            book.setBid(false);
            book.setPrice(getString(R.string.string_placeholder));
            book.setPriceColor(getResources().getColor(R.color.chart_spot_sell));
            book.setVolume(getString(R.string.string_placeholder));
            book.setCumulativeVolume(getString(R.string.string_placeholder));
            book.setOriginalVolume("");
            book.setOriginalCumulativeVolume("");
            book.setProgressColor(getResources().getColor(R.color.red10));
            book.setProgress(0);
            book.setProgressMode(1);
            bookListBean.setBook(book);
            bookListData.add(bookListBean);

            bookListBean.setLastPrice(getString(R.string.string_placeholder));
            bookListBean.setLegalPrice(getString(R.string.string_placeholder));
            bookListBean.setNetValue("");

            // The ask Book is shared with bookAsks so updates through that list reach this row.
            bookAsks.add(book);
        }
        // Middle row between asks and bids, carrying last price, legal price, change and ETF net
        // value.
        BookListBean bookListBean = new BookListBean(2);
        bookListBean.setLastPrice(getString(R.string.string_placeholder));
        bookListBean.setLegalPrice(getString(R.string.string_placeholder));
        bookListData.add(bookListBean);

        // Bid rows take indices 11 to 20.
        for (int i=0; i<BOOK_LIST_DEFAULT_NUM; i++) {
            BookListBean bookListBean1 = new BookListBean(1);
            book = new Book();
            book.setBid(true);
            book.setPrice(getString(R.string.string_placeholder));
            book.setPriceColor(getResources().getColor(R.color.chart_spot_buy));
            book.setVolume(getString(R.string.string_placeholder));
            book.setCumulativeVolume(getString(R.string.string_placeholder));
            book.setOriginalVolume("");
            book.setOriginalCumulativeVolume("");
            book.setProgressColor(getResources().getColor(R.color.green10));
            book.setProgress(0);
            book.setProgressMode(1);
            bookListBean1.setBook(book);
            bookListData.add(bookListBean1);

            bookBids.add(book);
        }
    }

    /**
     * Creates the book adapter; tapping a price row copies it into the price inputs with a scale
     * animation.
     */
    private void initBookListRvAdapter() {
        initBookListData();
        bookListAdapter = new BookListAdapter(bookListData, new BookClickListener() {
            @Override
            public void onItemClick(View view, String price) {
                setPrice(price);
                AnimUtils.onScaleAnimation(editPrice);
                AnimUtils.onScaleAnimation(priceLimitedView.getPriceEt());
            }
        });
        bookListRv.setAdapter(bookListAdapter);
        // Child clicks in the middle row open the depth-merge picker or the net-value explanation.
        bookListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.btn_setting) {
                    showBookSetting();
                } else if (view.getId() == R.id.netValueTitle) {
                    showNAVTips();
                }
            }
        });
        //快速滑动后回到默认位置
        bookListRv.setOnFlingListener(new RecyclerView.OnFlingListener() {
            @Override
            public boolean onFling(int velocityX, int velocityY) {
                // Position of the first visible row decides whether the fling left the default
                // window around row 5.
                int firstItem = bookListRv.getChildLayoutPosition(bookListRv.getChildAt(0));
                // After a fling past row 5 in either direction, the list is brought back to row 5
                // on the next frame.
                if (velocityY < 0 && firstItem >= BOOK_LIST_DEFAULT_VISIBLE_NUM) {
                    bookListRv.post(() -> scrollToPosition(bookListRv, BOOK_LIST_DEFAULT_VISIBLE_NUM));
                } else if (velocityY > 0 && firstItem <= BOOK_LIST_DEFAULT_VISIBLE_NUM) {
                    bookListRv.post(() -> scrollToPosition(bookListRv, BOOK_LIST_DEFAULT_VISIBLE_NUM));
                }
                // Returning false lets the normal fling run before the posted snap-back.
                return false;
            }
        });
        // Starts the book at its default row.
        srollBookDefault();
    }


    /**
     * On a theme change, a logged-out user's balance and order lists are cleared and the tab
     * colours are reapplied for the current skin.
     */
    @Override
    protected void onThemeChanged(boolean isDark) {
        super.onThemeChanged(isDark);
        if (isDark) {
            priceLimitedView.refreshNightStyle();
        }
        if (isVisible()) {
            if (!UserInfo.isLogin()) {
                balanceAvailableTx.setText(getString(R.string.string_placeholder));
                openOrdersAdapter.setList(new ArrayList<>());
                historyEntrustAdapter.setList(new ArrayList<>());
                planOrdersAdapter.setList(new ArrayList<>());
            }
            tabLayout.setTabTextColors(SkinColorUtil.getDark(getActivity()), getResources().getColor(R.color.green));
        }
    }

    /**
     * Scrolls the book to row 5 after 100 ms so layout is done; it does nothing until both the
     * view and the adapter exist.
     */
    private void srollBookDefault() {
        if (bookListRv == null || bookListAdapter == null) {
            return;
        }
        bookListRv.postDelayed(new Runnable() {
            @Override
            public void run() {
                scrollToPosition(bookListRv,BOOK_LIST_DEFAULT_VISIBLE_NUM);
            }
        }, 100);
    }

    /**
     * Builds the three order tabs (ordinary, trigger, history) and the two history sub-tabs;
     * secondTab must be bound before this runs.
     */
    private void initTabs(){
        secondTab.setTabData(new String[]{getString(R.string.string_ordinary_order), getString(R.string.string_trigger_order)});
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.string_ordinary_order)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.string_trigger_order)));

        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.string_history_entrust)));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Ordinary open orders: the adapter is swapped in without a fetch here and
                // load-more is disabled.
                if (tab.getPosition() == 0) {
                    //普通
                    currentShowOrdersTab = ORDER_TYPE.ORDER_TYPE_GENERAL_ENTRUSTMENT.getOrderType();
                    viewFinder.find(R.id.secondTabLinear).setVisibility(View.GONE);
                    refreshLayout.setEnableLoadMore(false);

                    recyclerView.setAdapter(openOrdersAdapter);
                    showOrderOperateViews(true);
                } else if (tab.getPosition() == 1) {
                    //计划
                    refreshLayout.setEnableLoadMore(false);
                    currentShowOrdersTab = ORDER_TYPE.ORDER_TYPE_PLANNING_ENTRUSTMENT.getOrderType();
                    viewFinder.find(R.id.secondTabLinear).setVisibility(View.GONE);
                    //刷新
                    recyclerView.setAdapter(planOrdersAdapter);
                    getPresenter().getPlanCurrentOrders();
                    showOrderOperateViews(true);
                } else if (tab.getPosition() == 2) {
                    //历史
                    refreshLayout.setEnableLoadMore(true);
                    viewFinder.find(R.id.secondTabLinear).setVisibility(View.VISIBLE);
                    showOrderOperateViews(false);
                    // The history tab reopens the sub-list last chosen in secondTab, loading its
                    // first page.
                    if (currentHistoryOrdersTab == ORDER_TYPE.ORDER_TYPE_HISTOREY_GENERAL_ENTRUSTMENT.getOrderType()) {
                        //历史普通
                        currentShowOrdersTab = ORDER_TYPE.ORDER_TYPE_HISTOREY_GENERAL_ENTRUSTMENT.getOrderType();
                        recyclerView.setAdapter(historyEntrustAdapter);
                        getPresenter().getHistoryEntrustOrders(false);
                    } else {
                        //历史计划
                        currentShowOrdersTab = ORDER_TYPE.ORDER_TYPE_HISTOREY_PLANNING_ENTRUSTMENT.getOrderType();
                        recyclerView.setAdapter(historyPlanOrderAdapter);
                        getPresenter().getHistoryPlanOrders(false);
                    }
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // History sub-tabs change both the remembered sub-tab and the shown list, then load the
        // first page.
        secondTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if (position == 0) {
                    //普通
                    currentHistoryOrdersTab = ORDER_TYPE.ORDER_TYPE_HISTOREY_GENERAL_ENTRUSTMENT.getOrderType();
                    currentShowOrdersTab = ORDER_TYPE.ORDER_TYPE_HISTOREY_GENERAL_ENTRUSTMENT.getOrderType();
                    recyclerView.setAdapter(historyEntrustAdapter);
                    getPresenter().getHistoryEntrustOrders(false);
                } else if (position == 1) {
                    //计划
                    currentHistoryOrdersTab = ORDER_TYPE.ORDER_TYPE_HISTOREY_PLANNING_ENTRUSTMENT.getOrderType();
                    currentShowOrdersTab = ORDER_TYPE.ORDER_TYPE_HISTOREY_PLANNING_ENTRUSTMENT.getOrderType();
                    //刷新
                    recyclerView.setAdapter(historyPlanOrderAdapter);
                    getPresenter().getHistoryPlanOrders(false);
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    /**
     * Starts a 5-second timer, bound to the fragment lifecycle, that asks for ETF net values; then
     * creates the four order adapters and their listeners.
     */
    protected void initOrderAdapters(){
        getLifecycle().addObserver(new TimerLifecycle(5000, () -> {
            getPresenter().requestEtfValue();
        }));

        // The shared price-mode label starts at limit, matching the default isLimitedPrice.
        PLACE_ORDER_MODE_TYPE = getResources().getString(R.string.string_limited_price);

        // The title opens a symbol search dialog, with repeated taps debounced; opening it also
        // unsubscribes tickers, and a pick goes through switchCoin.
        ClickUtils.applySingleDebouncing(titleRela, v -> {
            SearchSpotDialog searchSpotDialog = new SearchSpotDialog();
            searchSpotDialog.setOnItemClickListener(new SearchSpotFragment.OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull CoinPairBean coinPairBean, int position) {
                    switchCoin(coinPairBean);
                }

                @Override
                public void dismiss() {
                }
            });
            searchSpotDialog.show(getChildFragmentManager(), "dialog");
            QuoteApi.UnSubTickers();
        });

        placeOrderMode = headerView.findViewById(R.id.placeOrderMode);
        triggerPriceRela = headerView.findViewById(R.id.trigger_price_rela);
        triggerPrice = headerView.findViewById(R.id.trigger_price);
        triggerPriceUnit = headerView.findViewById(R.id.trigger_price_unit);
        headerView.findViewById(R.id.trade_money_ll).setVisibility(View.VISIBLE);
        tradeTotalMoneyTitle = headerView.findViewById(R.id.trade_total_money_title);
        tradeTotalMoney = headerView.findViewById(R.id.trade_total_money);

        openOrdersAdapter = new OpenOrdersAdapter(new ArrayList<>());
        openOrdersAdapter.setAnimationFirstOnly(false);
        openOrdersAdapter.setHeaderWithEmptyEnable(true);
        openOrdersAdapter.setEmptyView(R.layout.empty_layout);
        // Cancelling an open order checks the position against the list size first, since the list
        // may have changed after the row was drawn.
        openOrdersAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            //撤销
            if (view.getId() == R.id.revoke_order) {
                if (position < CollectionUtils.size(adapter.getData())) {
                    OrderBean orderBean = (OrderBean) adapter.getData().get(position);
                    getPresenter().cancelOrder(orderBean.getOrderId());
                }
            }

        });
        recyclerView.setAdapter(openOrdersAdapter);

        historyEntrustAdapter = new HistoryEntrustAdapter(new ArrayList<>());
        historyEntrustAdapter.setAnimationFirstOnly(false);
        historyEntrustAdapter.setHeaderWithEmptyEnable(true);
        historyEntrustAdapter.setEmptyView(R.layout.empty_layout);

        // Pull-up loads the next history page for whichever history list is shown; open and
        // trigger lists do not page.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            if (currentShowOrdersTab == ORDER_TYPE.ORDER_TYPE_HISTOREY_PLANNING_ENTRUSTMENT.getOrderType()) {
                getPresenter().getHistoryPlanOrders(true);
            } else if (currentShowOrdersTab == ORDER_TYPE.ORDER_TYPE_HISTOREY_GENERAL_ENTRUSTMENT.getOrderType()) {
                getPresenter().loadMore();
            }
        });

        planOrdersAdapter = new PlanOrdersAdapter(new ArrayList<>());
        planOrdersAdapter.setAnimationFirstOnly(false);

        // The trigger-order adapters get their own empty views, each given a fixed height of 200
        // dp.
        LayoutInflater mInflater = LayoutInflater.from(getActivity());
        View view = mInflater.inflate(R.layout.empty_layout, refreshLayout, false);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.height = PixelUtils.dp2px(200);
        view.setLayoutParams(lp);
        planOrdersAdapter.setFooterWithEmptyEnable(true);
        planOrdersAdapter.setEmptyView(view);
        planOrdersAdapter.getLoadMoreModule().setEnableLoadMore(false);
        //撤销
        planOrdersAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.revoke_order) {
                    if (adapter.getData() != null && position < adapter.getData().size()) {
                        PlanOrderBean planOrderBean = (PlanOrderBean) adapter.getData().get(position);
                        getPresenter().cancelPlanOrder(planOrderBean.getOrderId());
                    }
                }
            }
        });

        historyPlanOrderAdapter = new HistoryPlanOrdersAdapter(new ArrayList<>());
        historyPlanOrderAdapter.setAnimationFirstOnly(false);

        View view2 = mInflater.inflate(R.layout.empty_layout, refreshLayout, false);
        ViewGroup.LayoutParams lp2 = view2.getLayoutParams();
        lp2.height = PixelUtils.dp2px(200);
        view2.setLayoutParams(lp2);
        historyPlanOrderAdapter.setFooterWithEmptyEnable(true);
        historyPlanOrderAdapter.setEmptyView(view2);
        // Tapping a trigger order opens its details.
        planOrdersAdapter.setOnItemClickListener((adapter, itemView, position) -> {
            //跳转
            IntentUtils.goPlanOrderDetail(getContext(), planOrdersAdapter.getData().get(position));
        });


        triggerPrice.setFilters(new InputFilter[]{pricePointFilter});
        // Ordinary mode is the starting mode; the trigger-price row stays hidden.
        setPlaceOrderMode(PLACE_ORDER_MODE_ORDINARY);

        secondTab = (SegmentTabLayout) viewFinder.find(R.id.secondTab);
        //设置状态
        if (coinPairBean == null || !coinPairBean.isAllowPlan()) {
            // When the pair does not allow trigger orders, the mode label and mode are forced back
            // to ordinary.
            placeOrderMode.setText(getString(R.string.string_ordinary_order));
            setPlaceOrderMode(PLACE_ORDER_MODE_ORDINARY);
        }
        initTabs();
    }

    /**
     * Applies a pair to the form: title and label tag, depth-merge options, decimal counts, input
     * filters, cleared inputs, the book's default row and the first price. Pairs with a non-null
     * baseTokenFutures are ignored except for the risk tip.
     */
    protected void updateCoinPair(CoinPairBean coinPairBean) {
        if (coinPairBean != null && coinPairBean.baseTokenFutures == null) {
            this.coinPairBean = coinPairBean;
            if (!TextUtils.isEmpty(coinPairBean.getSymbolName())) {
                viewFinder.textView(R.id.title).setText(new StringBuilder()
                        .append(coinPairBean.getBaseTokenName())
                        .append("/")
                        .append(coinPairBean.getQuoteTokenName()));
                TextView titleTag = viewFinder.textView(R.id.titleTag);
                if (titleTag != null) {
                    CoinPairBean.LabelBean labelBean = this.coinPairBean.getLabel();
                    if (labelBean != null) {
                        if (!TextUtils.isEmpty(labelBean.getLabelValue())) {
                            // The tag colour comes from the pair's label as a colour string and is
                            // used for both the text and a 1 dp outline with 2 dp corners.
                            int color = Color.parseColor(labelBean.getColorCode());
                            titleTag.setText(labelBean.getLabelValue());
                            titleTag.setTextColor(color);
                            GradientDrawable tagGradientDrawable = new GradientDrawable();
                            tagGradientDrawable.setStroke(PixelUtils.dp2px(1),color);
                            tagGradientDrawable.setCornerRadius(PixelUtils.dp2px(2));
                            titleTag.setBackground(tagGradientDrawable);
                            titleTag.setVisibility(View.VISIBLE);
                        } else {
                            titleTag.setVisibility(View.GONE);
                        }
                    } else {
                        titleTag.setVisibility(View.GONE);
                    }

                }
            }
            priceLimitedView.setHintText(getString(R.string.string_price_input_hint_format, getQuoteTokenName()));
            // Rebuilds the depth-merge options before digitDepth is reset below.
            handleMergrreDigitData(coinPairBean.getDigitMerge());
            //使用basePrecision/quotePrecision/getMinPricePrecision() 来计算小数点的长度
            digitBase = NumberUtils.calNumerCount(getActivity(), coinPairBean.getBasePrecision());
            // Prices take the decimals of the minimum price step, quantities those of the base
            // precision, money totals those of the quote precision.
            digitPrice = NumberUtils.calNumerCount(getActivity(), getMinPricePrecision());
            digitAmount = NumberUtils.calNumerCount(getActivity(), coinPairBean.getQuotePrecision());
            // The amount filter starts with base decimals; updateInputPointLength switches it to
            // quote decimals for a market buy.
            pricePointFilter.setDecimalLength(digitPrice);
            amountPointFilter.setDecimalLength(digitBase);

            // Inputs and slider are cleared because their units and decimals may have changed with
            // the pair.
            editPrice.setText("");
            priceLimitedView.setPrice("");
            editAmount.setText("");
            stepView.setStepProgress(0);
            srollBookDefault();
            // Queues the first-price fill; it only takes effect if bSetFirstPrice is still false.
            setFirstPrice();
            // The book depth is reset to the pair's minimum price step, and the matching merge
            // option is checked and shown.
            digitDepth = NumberUtils.getNumberDecimalDigits(getMinPricePrecision());
            if (Collections.isNotEmpty(digitList)) {
                for (BaseDialogBean baseDialogBean : digitList) {
                    baseDialogBean.setCheck(Strings.equals(baseDialogBean.getName(), getMinPricePrecision()));
                }
                viewFinder.textView(R.id.degree).setText(getMinPricePrecision());
            }
        }
        // Runs for every call, even when the pair was ignored above.
        checkIsRiskToken();
    }

    /**
     * 合并深度数据  底部选择弹窗
     * @param digitMerge
     */
    private void handleMergrreDigitData(String digitMerge) {

        // Splits the comma-separated merge steps into dialog items; an empty string leaves the
        // previous list unchanged.
        if (Strings.isNotEmpty(digitMerge)) {
            String[] digitArray = digitMerge.split(",");
            if (digitArray.length > 0) {
                digitList.clear();
                for (String digit : digitArray) {
                    //初始化
                    digitList.add(new BaseDialogBean(digit, viewFinder.textView(R.id.degree).getText().toString()));
                }
            }
        }

    }

    /**
     * Shows the high-risk tip for the base token unless the token is unknown, not high-risk, or
     * the user already closed the tip for it.
     */
    private void checkIsRiskToken() {
        if (!TextUtils.isEmpty(getBaseToken())) {
            QuoteTokensBean.TokenItem token = AppConfigManager.getInstance().getToken(getBaseToken());
            if (token == null) {
                riskTokenTipsRela.setVisibility(View.GONE);
                return;
            }
            if (!token.isIsHighRiskToken()) {
                riskTokenTipsRela.setVisibility(View.GONE);
                return;
            }
            // The flag is stored per base token when the tip's close button is tapped, so closing
            // it hides it for that token on later visits.
            boolean isShow = CacheUtils.get("isShowThisRiskTokenTips-" + getBaseToken(), false);
            if (isShow) {
                riskTokenTipsRela.setVisibility(View.GONE);
                return;
            }
            riskTokenTips.setText(getString(R.string.string_risk_token_tips,getBaseTokenName()));
            riskTokenTipsRela.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each load-more callback finishes both the adapter's load-more state and the refresh layout's
     * footer; the failure callbacks pass false so the footer shows a failed load.
     */
    @Override
    public void loadEnd() {
        if (historyEntrustAdapter != null) {
            historyEntrustAdapter.getLoadMoreModule().loadMoreEnd();
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void loadMoreComplete() {
        if (historyEntrustAdapter != null) {
            historyEntrustAdapter.getLoadMoreModule().loadMoreComplete();
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void loadMoreFailed() {
        if (historyEntrustAdapter != null) {
            historyEntrustAdapter.getLoadMoreModule().loadMoreFail();
            refreshLayout.finishLoadMore(false);
        }
    }

    @Override
    public void loadMorePlanOrderComplete() {
        if (historyPlanOrderAdapter != null) {
            historyPlanOrderAdapter.getLoadMoreModule().loadMoreComplete();
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void loadMorePlanOrderFailed() {
        if (historyPlanOrderAdapter != null) {
            historyPlanOrderAdapter.getLoadMoreModule().loadMoreFail();
            refreshLayout.finishLoadMore(false);
        }
    }

    @Override
    public void loadPlanOrderEnd() {
        //历史委托--计划
        if (historyPlanOrderAdapter != null) {
            historyPlanOrderAdapter.getLoadMoreModule().loadMoreEnd();
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * The side is stored on the pair object; with no pair the form defaults to buying.
     */
    public boolean isBuyMode() {
        if (coinPairBean == null) {
            return true;
        }
        return coinPairBean.isBuyMode();
    }

    /**
     * Picks the starting pair before views exist: the saved spot pair if there is one, otherwise
     * the app's default pair.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (coinPairBean == null) {
            CoinPairBean bbTradeCoin = CoinUtils.getBBTradeCoin();
            if (bbTradeCoin != null) {
                coinPairBean = bbTradeCoin;
            } else {
                coinPairBean = AppConfigManager.getInstance().getDefaultTradeCoinPair();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * On return, the side tab, the legal-money price label and the title colour are refreshed, and
     * a logged-out user's order lists are emptied.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshBuySellTab();
        setPriceAbout(priceLimitedView.getPrice());
        viewFinder.textView(R.id.title).setTextColor(getResources().getColor(CommonUtil.isBlackMode() ? R.color.white : R.color.dark));

        if (!UserInfo.isLogin()) {
            openOrdersAdapter.setList(new ArrayList<>());
            historyEntrustAdapter.setList(new ArrayList<>());
        }
        ((ImageView) viewFinder.find(R.id.imageSelect)).setColorFilter(SkinColorUtil.getDark(getActivity()));
    }

    /**
     * Sets the slider's maximum and its label, then recomputes the slider position from the amount
     * already typed.
     */
    protected void updateStepViewMax(boolean monetaryFundsAvailable, String assetId, String asseTokenName) {
        // A limit buy with a price converts the quote balance into the quantity it can buy,
        // rounded down to 16 decimals, e.g. 200 ÷ 40 = 5.
        if (isBuyMode()) {
            stepViewMaxValue = getQuoteTokenAsset();
            if (isLimitedPrice) {
                String price = priceLimitedView.getPrice();  //"" 或者存在数据
                if (!TextUtils.isEmpty(stepViewMaxValue) && !TextUtils.isEmpty(price)) {
                    //可购买几个数量
                    stepViewMaxValue = NumberUtils.roundFormatDown(Double.valueOf(NumberUtils.div(price, getQuoteTokenAsset())), 16);
                }
            }
        } else {
            // Selling is bounded by the base balance whatever the price mode.
            stepViewMaxValue = getBaseTokenAsset();
        }
        stepViewMinTx.setText("0%");
        // The maximum is shown with price decimals when it is money (market buy) and base decimals
        // when it is a quantity.
        String stringFormat = getString(R.string.string_stepview_max_txt_format,
                NumberUtils.roundFormatDown(stepViewMaxValue, monetaryFundsAvailable ? digitPrice : digitBase), asseTokenName);
        stepViewMaxTx.setText(stringFormat);
        updateStepProgress(editAmount.getText().toString());
    }

    /**
     * Sets the slider to amount ÷ maximum with 2 decimals, e.g. 2.5 of a 10 maximum gives 0.25; an
     * empty amount or maximum resets it to zero.
     */
    protected void updateStepProgress(String amount) {
        if (!TextUtils.isEmpty(amount) && !TextUtils.isEmpty(stepViewMaxValue)) {
            float v = Float.valueOf("" + NumberUtils.div(stepViewMaxValue, amount, 2));
            stepView.setStepProgress(v);
        } else {
            stepView.setStepProgress(0);
        }
    }

    /**
     * Turns a slider position into an amount: maximum × progress, rounded down, with trailing
     * zeros removed.
     */
    @Override
    public void onStepViewProgress(float progress) {
        // Without a known maximum the slider cannot set an amount.
        if (TextUtils.isEmpty(stepViewMaxValue)) {
            return;
        }
        priceLimitedView.setFocusable(true);
        String stepViewValue = String.valueOf(NumberUtils.mul(stepViewMaxValue, progress + "")); //基础对应交易币数量
        // A market buy rounds to quote decimals because the amount is money; other cases round to
        // base decimals, e.g. 200 × 0.25 = 50.
        String amount = NumberUtils.roundFormatDown(stepViewValue, isBuyMode() && !isLimitedPrice ? digitAmount : digitBase);
        setAmount(NumberUtils.subZeroAndDot(amount));
        updateTradeTotal();
    }

    /**
     * Clears the price and amount inputs after the presenter reports a placed order.
     */
    @Override
    public void createOrderSuccess() {
        editPrice.setText("");
        priceLimitedView.setPrice("");
        editAmount.setText("");
    }

    /**
     * Gives the presenter the live book rows, which it fills before calling updateBookList.
     */
    @Override
    public List<BookListBean> getBookListData() {
        return bookListData;
    }

    private void setAmount(String amount) {
        editAmount.setText(amount);
    }

    /**
     * Raises the price by one minimum step, clamps at zero and rounds down to the step's decimals,
     * e.g. 1.23 with step 0.01 becomes 1.24.
     */
    private void priceAdd() {
        if (TextUtils.isEmpty(getMinPricePrecision())) {
            DebugLog.w(TAG, "minPricePrecision is null");
            return;
        }
        // An empty price counts as zero, so the first tap gives exactly one step.
        String currentPrice = priceLimitedView.getPrice();
        if (TextUtils.isEmpty(currentPrice)) {
            currentPrice = "0";
        }
        double price = NumberUtils.add(currentPrice, getMinPricePrecision());
        if (price < 0) {
            price = 0;
        }
        // Rounding down to the step's decimals removes floating-point tails from the sum.
        setPrice(NumberUtils.roundFormatDown(Double.valueOf(price), NumberUtils.calNumerCount(getActivity(), getMinPricePrecision())));
        updateTradeTotal();
    }

    /**
     * Lowers the price by one minimum step and never goes below zero, e.g. 0.005 with step 0.01
     * becomes 0.
     */
    private void priceMinus() {
        if (TextUtils.isEmpty(getMinPricePrecision())) {
            DebugLog.w(TAG, "minPricePrecision is null");
            return;
        }
        String currentPrice = priceLimitedView.getPrice();
        if (TextUtils.isEmpty(currentPrice)) {
            currentPrice = "0";
        }
        double price = NumberUtils.sub(currentPrice, getMinPricePrecision());
        if (price < 0) {
            price = 0;
        }
        setPrice(NumberUtils.roundFormatDown(Double.valueOf(price), NumberUtils.calNumerCount(getActivity(), getMinPricePrecision())));
    }

    /**
     * An index of -1 is turned into 0; any other index is passed to smoothMoveToPosition
     * unchanged.
     */
    public void scrollToPosition(RecyclerView mRecyclerView, int mIndex) {
        if (mIndex != -1) {
            smoothMoveToPosition(mRecyclerView, mIndex);
        } else {
            smoothMoveToPosition(mRecyclerView, mIndex + 1);
        }
    }

    /**
     * Repeats priceAdd every 50 ms while plus is held; removing before re-posting keeps a single
     * pending copy.
     */
    class PriceAddRunnable implements Runnable {
        @Override
        public void run() {
            priceAdd();
            priceLimitedView.removeCallbacks(priceAddRunnable);
            priceLimitedView.postDelayed(priceAddRunnable, 50);
        }
    }

    /**
     * Same repetition for minus, stopped by onPressMinusSignEnd.
     */
    class PriceMinusRunnable implements Runnable {
        @Override
        public void run() {
            priceMinus();
            priceLimitedView.removeCallbacks(priceMinusRunnable);
            priceLimitedView.postDelayed(priceMinusRunnable, 50);
        }
    }

    /**
     * Bridges the stepper price view: text changes refresh the legal price, the total and the
     * units as the plain field does, taps step once, and presses start or stop the repeating
     * runnables.
     */
    class PriceEditViewListener implements PriceEditView.PriceViewListener {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String priceStr = s.toString();
            setPriceAbout(priceStr);
        }

        @Override
        public void afterTextChanged(Editable s) {
            updateTradeTotal();
            refreshPriceUnits();
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onClickPlus() {
            priceAdd();
        }

        @Override
        public void onClickMinusSign() {
            priceMinus();
        }

        /**
         * Releasing plus removes the pending repeat, which ends the loop.
         */
        @Override
        public void onPressPlusEnd() {
            priceLimitedView.removeCallbacks(priceAddRunnable);
        }

        /**
         * The first repeat begins 50 ms after the press starts.
         */
        @Override
        public void onPressPlusStart() {
            priceLimitedView.postDelayed(priceAddRunnable, 50);
        }

        @Override
        public void onPressMinusSignEnd() {
            priceLimitedView.removeCallbacks(priceMinusRunnable);
        }

        @Override
        public void onPressMinusSignStart() {
            priceLimitedView.postDelayed(priceMinusRunnable, 50);
        }
    }

    /**
     * Shows price × amount in quote token, rounded down to quote decimals, with its legal-money
     * value; market mode leaves the labels alone and empty inputs show placeholders.
     */
    protected void updateTradeTotal() {
        if (!isLimitedPrice) return;
        String priceStr = priceLimitedView.getPrice();//获取限价价格
        String amountStr = editAmount.getText().toString();//获取数量
        if (TextUtils.isEmpty(priceStr) || TextUtils.isEmpty(amountStr)) {
            tradeTotalMoneyTitle.setText(getString(R.string.string_placeholder));//交易占位符
            tradeTotalMoney.setText(getString(R.string.string_placeholder));//交易占位符
            return;
        }
        // For example a price of 2.5 and an amount of 4 give a total of 10 in quote token.
        String total = NumberUtils.roundFormatDown(String.valueOf(NumberUtils.mul(priceStr, amountStr)), digitAmount);//计算价格*数量
        String usdt = RateDataManager.Companion.getInstance().getShowLegalMoneyByToken(getQuoteToken(), total, 4);//获取折合法币金额
        tradeTotalMoneyTitle.setText(total + getQuoteTokenName());//交易总价
        tradeTotalMoney.setText("≈" + usdt);//交易总价 折合法币金额
    }

    /**
     * Lets the presenter know whether open orders should cover all symbols.
     */
    @Override
    public boolean isSelectShowAllSymbols() {
        return showAllSymbolsCB.isChecked();
    }

    /**
     * Asks before cancelling every open order, for all symbols or only the current pair depending
     * on the checkbox.
     */
    private void showRevokeOrdersDialog() {
        String symbol = "";
        // The checkbox state is read once and used in both the message and the confirmed request.
        boolean isAllSymbols = showAllSymbolsCB.isChecked();
        if (coinPairBean == null) {
            return;
        }
        if (!TextUtils.isEmpty(coinPairBean.getSymbolName())) {
            symbol = coinPairBean.getBaseTokenName() + "/" + coinPairBean.getQuoteTokenName();
        }
        String tips = isAllSymbols ? getString(R.string.string_revoke_all_symbols_orders_tips) :
                getString(R.string.string_revoke_current_symbol_orders_tips, symbol);
        DialogUtils.showDialog(getActivity(), getString(R.string.string_reminder),
                tips,
                getString(R.string.string_sure),
                getString(R.string.string_cancel), false, new DialogUtils.OnButtonEventListener() {
                    @Override
                    public void onConfirm() {
                        getPresenter().revokeAllOrders(isAllSymbols);
                    }

                    @Override
                    public void onCancel() {

                    }
                });

    }

    /**
     * Applies the current side: tab colours, units, button and input decimals.
     */
    protected void refreshBuySellTab() {
        // The amount is cleared because its unit may switch between base and quote.
        editAmount.setText("");
        if (isBuyMode()) {
            buyTabTx.setTextColor(getResources().getColor(R.color.white));
            sellTabTx.setTextColor(getResources().getColor(CommonUtil.isBlackMode() ? R.color.grey : R.color.grey));
            buySellTabBg.setBackgroundResource(R.drawable.bg_switch_trade_green);
        } else {
            buyTabTx.setTextColor(getResources().getColor(CommonUtil.isBlackMode() ? R.color.grey : R.color.grey));
            sellTabTx.setTextColor(getResources().getColor(R.color.white));
            buySellTabBg.setBackgroundResource(R.drawable.bg_switch_trade_red);
        }
        refreshPriceUnits();
        updateSubmitButton(isBuyMode());
        updateInputPointLength();
    }

    /**
     * The price keeps its decimals; the amount takes quote decimals for a market buy and base
     * decimals otherwise.
     */
    private void updateInputPointLength() {
        pricePointFilter.setDecimalLength(digitPrice);
        if (isBuyMode() && !isLimitedPrice) {
            amountPointFilter.setDecimalLength(digitAmount);
        } else {
            amountPointFilter.setDecimalLength(digitBase);
        }
    }

    /**
     * Colours the button and slider green for buy and red for sell; the label asks a logged-out
     * user to log in, otherwise names the action and the base token.
     */
    protected void updateSubmitButton(boolean isBuyMode) {
        btnCreateOrder.setBackgroundResource(isBuyMode ?
                R.drawable.bg_switch_trade_green :
                R.drawable.bg_switch_trade_red);
        if (isBuyMode) {
            stepView.changeColor(
                    getResources().getColor(R.color.grey),
                    getResources().getColor(R.color.chart_spot_buy),
                    getResources().getColor(R.color.grey),
                    getResources().getColor(R.color.green),
                    getResources().getColor(R.color.green)
            );
        } else {
            stepView.changeColor(
                    getResources().getColor(R.color.grey),
                    getResources().getColor(R.color.chart_spot_sell),
                    getResources().getColor(R.color.grey),
                    getResources().getColor(R.color.red),
                    getResources().getColor(R.color.red));
        }
        if (!UserInfo.isLogin()) {
            btnCreateOrder.setText(getString(R.string.string_login));
        } else {
            if (isBuyMode) {
                btnCreateOrder.setText(String.format("%s %s", getString(R.string.string_purchase_upper),
                        getBaseTokenName()));
            } else {
                btnCreateOrder.setText(String.format("%s %s", getString(R.string.string_sellout_upper),
                        getBaseTokenName()));
            }
        }
    }

    /**
     * Asks the presenter for a ticker when one is attached.
     */
    public void getTicker(){
        if (getPresenter() != null) {
            getPresenter().getTicker();
        }
    }

    /**
     * Shows the open orders and rebuilds the price caches the book uses to mark rows holding the
     * user's own orders.
     */
    @Override
    public void showOpenOrders(List<OrderBean> orderBeans) {
        openOrdersAdapter.setList(orderBeans);
        loadEntrustOrdersPriceIntoCache(orderBeans);
    }

    /**
     * Lets the first spot pair through switchCoin even when it does not request a tab switch.
     */
    private boolean isFirst = true;
    /**
     * Switches the form to another pair if the fragment is alive, added and visible, the pair is a
     * spot pair, and it is either the first one or flagged to switch the tab.
     */
    public void switchCoin(CoinPairBean coinPairBean) {
        if (coinPairBean == null) return;
        if (!isAlive() || !isAdded() || !isVisible()) return;
        if (KlineUtils.isSymbolOfBB(coinPairBean.getCoinType())) {//币币
            if (coinPairBean.isNeedSwitchTradeTab() || isFirst) {
                isFirst = false;
            } else {
                return;
            }
        } else {
            return;
        }

        // The side is compared before the new pair is stored, since isBuyMode reads the pair held
        // now; the highlight slides only when the side changes.
        if (isBuyMode() != coinPairBean.isBuyMode()) {
            if (coinPairBean.isBuyMode()) {
                AnimalUtils.transAnimRun(buySellTabBg, buySellTabBg.getWidth(), 0);
            } else {
                AnimalUtils.transAnimRun(buySellTabBg, 0, buySellTabBg.getWidth());
            }
        }
        // The pair is stored and saved for the next start before the tabs refresh and the
        // presenter reloads the pair's data.
        this.coinPairBean = coinPairBean;
        updateCoinPair(coinPairBean);
        CoinUtils.saveBBTradeCoin(this.coinPairBean);
        refreshBuySellTab();
        getPresenter().updateCoinData();
    }

    /**
     * Shows the balance of the token being spent, truncated, with its legal-money value; quote
     * balances use price decimals, other tokens base decimals.
     */
    protected void updateBalanceAvailable(String tokenId, String tokenName) {
        String balance = "";
        int digits = digitPrice;
        if (tokenId != null && tokenId.equalsIgnoreCase(getQuoteToken())) {
            balance = getQuoteTokenAsset();
        } else {
            balance = getBaseTokenAsset();
            digits = digitBase;
        }
        // The balance is first rounded down to 8 decimals, and a result with a decimal point
        // longer than 12 characters is cut to 12, e.g. "12345.67891234" becomes "12345.678912".
        String truncateBalance = NumberUtils.roundFormatDown(balance, 8);
        if (!TextUtils.isEmpty(truncateBalance)) {
            if (truncateBalance.contains(".") && truncateBalance.length() > 12) {
                truncateBalance = truncateBalance.substring(0, 12);
            }
        } else {
            // An unknown balance is shown as zero.
            truncateBalance = NumberUtils.roundFormatDown("0", 8);
        }
        balanceAvailableTx.setText(getString(R.string.string_balance_available_format,
                NumberUtils.roundFormatDown(String.valueOf(truncateBalance), digits), tokenName));
        String usdt = RateDataManager.Companion.getInstance().getShowLegalMoneyByToken(tokenId, balance, digitAmount);
        balanceAvailableAboutTx.setText("≈" + usdt);
    }

    /**
     * Every ticker from the presenter goes through updateTicker.
     */
    @Override
    public void showLatestPrice(TickerBean bean) {
        updateTicker(bean);
    }

    /**
     * Stores the ticker for the price checks and fills the middle book row with last price, legal
     * price and change (close − open), then shows the rise/fall ratio with its colour.
     */
    protected void updateTicker(TickerBean tickerBean) {
        currentTicker = tickerBean;
        // Until the first price has been set for the pair, each ticker re-queues setFirstPrice.
        if (!bSetFirstPrice) setFirstPrice();
        String usdt = RateDataManager.Companion.getInstance().getShowLegalMoneyByToken(getQuoteToken(), tickerBean.getC(), 4);
        if (bookListData.size() >= 10) {
            String c = NumberUtils.roundingString(tickerBean.getC(), digitPrice);
            bookListData.get(10).setLastPrice(c);
            bookListData.get(10).setLegalPrice(usdt);
            bookListData.get(10).setChange(String.valueOf(NumberUtils.sub(tickerBean.getC(), tickerBean.getO())));
            bookListAdapter.notifyDataSetChanged();
            //涨跌幅
            TextView rate = (TextView) viewFinder.find(R.id.rate);
            rate.setVisibility(View.VISIBLE);
            rate.setText(KlineUtils.calRiseFallRatio(tickerBean.getM()));
            rate.setTextColor(KlineUtils.getMarketViewColor2(getActivity(), tickerBean.getC(), tickerBean.getO()));
            rate.setBackground(getResources().getDrawable(KlineUtils.calRiseFallAmountFloat(tickerBean.getC(), tickerBean.getO()) > 0 ? R.drawable.bg_spot_rate_green : R.drawable.bg_spot_rate_red));
        }
    }

    /**
     * Puts the ETF net value into the middle book row.
     */
    protected void updateNetValue(String netValue) {
        if (bookListData.size() >= 10) {
            bookListData.get(10).setNetValue(netValue);
            bookListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Refreshes the book on the UI thread.
     */
    @Override
    public void updateBookList() {
        ThreadUtils.runOnUiThread(() -> {
            bookListAdapter.notifyDataSetChanged();
        });
    }

    /**
     * The identity and token getters return an empty string when there is no pair, so callers can
     * use TextUtils.isEmpty instead of null checks.
     */
    @Override
    public String getExchangeId() {
        if (coinPairBean == null) return "";
        return coinPairBean.getExchangeId();
    }

    @Override
    public String getSymbols() {
        if (coinPairBean == null) return "";
        return coinPairBean.getSymbolId();
    }

    @Override
    public String getQuoteToken() {
        if (coinPairBean == null) return "";
        return coinPairBean.getQuoteTokenId();
    }

    @Override
    public String getBaseToken() {
        if (coinPairBean == null) return "";
        return coinPairBean.getBaseTokenId();
    }

    private String getBaseTokenName() {
        if (coinPairBean == null) return "";
        return coinPairBean.getBaseTokenName();
    }

    private String getQuoteTokenName() {
        if (coinPairBean == null) return "";
        return coinPairBean.getQuoteTokenName();
    }

    /**
     * Decimal count of the current depth-merge step, used by the presenter when it builds book
     * rows.
     */
    @Override
    public int getDigitCount() {
        return digitDepth;
    }

    @Override
    public int getDigitBase() {
        return digitBase;
    }

    /**
     * Minimum price step of the pair as text; empty when no pair is set, which makes priceAdd and
     * priceMinus do nothing.
     */
    private String getMinPricePrecision() {
        if (coinPairBean == null) return "";
        return coinPairBean.getMinPricePrecision();
    }

    /**
     * Caches a balance pushed by the presenter and refreshes the labels and slider.
     */
    @Override
    public void updateAssetByToken(String tokenId, String asset) {
        // A logged-out user sees placeholders; the text is only written when it is not already the
        // placeholder.
        if (!UserInfo.isLogin()) {
            if (!balanceAvailableTx.getText().toString().equals(getString(R.string.string_placeholder))) {
                balanceAvailableTx.setText(getString(R.string.string_placeholder));
                balanceAvailableAboutTx.setText(getString(R.string.string_placeholder));
            }
            return;
        }
        // A token matching neither side of the pair is ignored, though the labels are still
        // refreshed.
        if (tokenId.equalsIgnoreCase(getQuoteToken())) {
            quoteTokenAsset = asset;
        } else if (tokenId.equalsIgnoreCase(getBaseToken())) {
            baseTokenAsset = asset;
        }
        refreshPriceUnits();
    }

    /**
     * Explains the net-value figure in a one-button dialog; closing it does nothing else.
     */
    private void showNAVTips() {
        DialogUtils.showDialogOneBtn(
                getActivity(),
                getString(R.string.string_net_value),
                getString(R.string.string_nav_tips),
                getString(R.string.string_i_know),
                true,
                new DialogUtils.OnButtonEventListener() {
                    @Override
                    public void onConfirm() {

                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Resets labels, the middle book row and the cached balances; clearing bSetFirstPrice lets the
     * next matching ticker fill the price again.
     */
    @Override
    public void resetView() {
        priceAbout.setText(getString(R.string.string_placeholder));
        balanceAvailableTx.setText(getString(R.string.string_placeholder));
        balanceAvailableAboutTx.setText(getString(R.string.string_placeholder));

        // An empty ticker clears the middle row's values.
        updateTicker(new TickerBean());

        baseTokenAsset = "";
        quoteTokenAsset = "";
        bSetFirstPrice = false;
    }

    /**
     * Pull-to-refresh reloads through the presenter; the spinner closes after one second whether
     * or not the reload has finished.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        getPresenter().refresh();
        refreshLayout.finishRefresh(1 * 1000);
    }

    /**
     * A book row tapped through the book view vibrates for 200 ms and copies its price into the
     * inputs.
     */
    @Override
    public void onClick(Book book) {
        DevicesUtil.vibrate(getActivity(), 200);
        if (book!=null) setPrice(book.getPrice());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.degree:
                //深度
                showBookSetting();
                break;
            // The side is stored on the pair itself, then the tabs refresh and the highlight
            // slides to the chosen side.
            case R.id.tab_bid_rela:
                //buy
                coinPairBean.setBuyMode(true);
                refreshBuySellTab();
                AnimalUtils.transAnimRun(buySellTabBg, buySellTabBg.getWidth(), 0);
                break;
            case R.id.tab_ask_rela:
                //sale
                coinPairBean.setBuyMode(false);
                refreshBuySellTab();
                AnimalUtils.transAnimRun(buySellTabBg, 0, buySellTabBg.getWidth());
                break;
            case R.id.placeOrderModeRela:
                //下单模式
                showPlaceOrderModeSelect();
                break;
            case R.id.priceModeRela:
                //限价、市价 下拉选择
                showPriceModeSelect();
                break;
            case R.id.look_all_order:
                UserInfo.LoginAndGoin(getActivity(), new LoginResultCallback() {
                    @Override
                    public void onLoginSucceed() {
                        updateCoinPair(coinPairBean);
                        IntentUtils.goSpotOrders(getActivity());
                    }
                });
                break;
            // Closing the risk tip also stores a per-token flag so checkIsRiskToken keeps it
            // hidden for this base token.
            case R.id.closeTokenRiskTipsBtn:
                riskTokenTipsRela.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(getBaseToken())) {
                    CacheUtils.put("isShowThisRiskTokenTips-" + getBaseToken(), true);
                }
                break;
            // Cancelling all orders is only offered after the login check passes.
            case R.id.revoke_all_orders:
                //一键撤单
                if (UserInfo.isLogin(getActivity(), null)) {
                    showRevokeOrdersDialog();
                }
                break;
        }
    }

    /**
     * Shows the price-mode sheet with the current mode as the highlighted item and limit and
     * market below it; index 0 picks limit.
     */
    private void showPriceModeSelect() {
        KeyBoardUtil.closeKeybord(editAmount);

        String[]  destructiveItems = new String[] {PLACE_ORDER_MODE_TYPE};
        String cancel = getString(R.string.string_cancel);
        priceAlertView = new AlertView(null, null, cancel, destructiveItems, priceModeArray, getActivity(),
                AlertView.Style.ActionSheet, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                // Negative positions from the sheet are ignored.
                if (position < 0){
                    return;
                }
                setPriceMode(position == 0);//限价模式为 true
                // The amount's decimals depend on the price mode for a buy, so the filter is
                // updated after the switch.
                updateInputPointLength();//切换精度
            }
        });
        priceAlertView.show();
    }

    /**
     * Offers ordinary orders, plus trigger orders when the pair allows them; the picked position
     * is used directly as the order mode.
     */
    private void showPlaceOrderModeSelect() {
        KeyBoardUtil.closeKeybord(editAmount);

        List<String> destList = new ArrayList<>();
        destList.add(getString(R.string.string_ordinary_order));
        // Without a pair, only ordinary orders are offered.
        if (coinPairBean != null && coinPairBean.isAllowPlan() ) { //是否允许计划委托
            destList.add(getString(R.string.string_planning_entrument));
        }

        List<String> title = new ArrayList<>();
        title.add(mPlaceOrderMode == PLACE_ORDER_MODE_PLANNING ?
                getString(R.string.string_planning_entrument) : getString(R.string.string_ordinary_order));

        AlertView.showSheet(getActivity(), title, destList, null, null, getString(R.string.string_cancel), new AlertView.DialogListener() {
            @Override
            public void onShow(AlertView alertView) {
            }

            @Override
            public void onDissmiss(AlertView alertView) {

            }

            @Override
            public void onItemClick(int position, String title) {
                // A position of -1 is ignored.
                if (position == -1) {
                    return;
                }
                placeOrderMode.setText(title);
                setPlaceOrderMode(position);
            }
        });

    }

    /**
     * Matches a book price against the cached open buy prices after stripping trailing zeros, e.g.
     * "2.00" becomes "2" and matches ";1.5;2;".
     */
    @Override
    public boolean isCurrentBidOrderPrice(String price) {
        String originPrice = NumberUtils.stripTrailingZeros(price);
        // Prefixing ";" makes every cached entry bounded on both sides, so "5" does not match
        // inside "1.5".
        return (";" + bidPrice).contains(";" + originPrice + ";");
    }

    @Override
    public boolean isCurrentAskOrderPrice(String price) {
        String originPrice = NumberUtils.stripTrailingZeros(price);
        return (";" + askPrice).contains(";" + originPrice + ";");
    }

    /**
     * Rebuilds the bid and ask price caches from an order list, clearing them first; a null list
     * leaves both empty.
     */
    private void loadEntrustOrdersPriceIntoCache(List<OrderBean> orderBeans) {
        bidPrice = "";
        askPrice = "";
        if (orderBeans == null) {
            return;
        }
        for (int i = 0; i < orderBeans.size(); i++) {
            OrderBean orderBean = orderBeans.get(i);
            // Prices are stored without trailing zeros so the book's lookups compare the same
            // text.
            String originPrice = NumberUtils.stripTrailingZeros(orderBean.getPrice());
            if (KlineUtils.isBuyOrder(getContext(), orderBean.getSide())) {
                bidPrice = bidPrice + originPrice + ";";
            } else {
                askPrice = askPrice + originPrice + ";";
            }
        }
    }

    /**
     * Tells the presenter which order list is shown.
     */
    @Override
    public int getCurrentTabType() {
        return currentShowOrdersTab;
    }

    /**
     * A null list leaves the trigger orders as they were.
     */
    @Override
    public void showPlanOrders(List<PlanOrderBean> planOrderBeans) {
        if (planOrderBeans != null) {
            planOrdersAdapter.setList(planOrderBeans);
        }
    }

    /**
     * Load-more pages are appended; a first page replaces the list.
     */
    @Override
    public void showHistoryOrders(boolean isLoadMore, List<OrderBean> orderList) {
        if (isLoadMore) {
            historyEntrustAdapter.addData(orderList);
        } else {
            historyEntrustAdapter.setList(orderList);
        }
    }

    @Override
    public void showHistoryPlanOrders(boolean isLoadMore, List<PlanOrderBean> planOrderBeans) {
        if (isLoadMore) {
            historyPlanOrderAdapter.addData(planOrderBeans);
        } else {
            historyPlanOrderAdapter.setList(planOrderBeans);
        }
    }

    @Override
    public boolean isShowCumulativeVolume() {
        return true;
    }

    /**
     * Takes the net value of the entry whose symbol matches the current pair, ignoring case and
     * empty prices.
     */
    @Override
    public void updateNetValueData(EtfNetValueResponse netValueResponse) {
        if(netValueResponse!=null && netValueResponse.getArray()!=null) {
            for(NetValueBean netValueBean:netValueResponse.getArray()){
                if(Strings.equalsIgnoreCase(getSymbols(),netValueBean.symbol)){
                    if(!TextUtils.isEmpty(netValueBean.price))
                        updateNetValue(netValueBean.price);
                }
            }
        }
    }

    /**
     * Updates the slider and the trade total as the amount is typed.
     */
    class AmountTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String amountStr = s.toString();
            updateStepProgress(amountStr);
            updateTradeTotal();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    /**
     * Merges pushed order updates into the shown open orders through the presenter, then refreshes
     * the list and the price caches; an empty update changes nothing.
     */
    @Override
    public void updateOpenOrders(List<OrderBean> orderList) {
        if (CollectionUtils.isNotEmpty(orderList)) {
            // Updates are applied from last to first.
            for (int i = orderList.size() - 1; i >= 0; i--) {
                OrderBean orderBean = orderList.get(i);
                getPresenter().replaceOrder(openOrdersAdapter.getData(), orderBean);
            }
            openOrdersAdapter.notifyDataSetChanged();
            loadEntrustOrdersPriceIntoCache(openOrdersAdapter.getData());
        }
    }

    /**
     * Merges pushed trigger-order updates into the shown list the same way; an empty update
     * changes nothing.
     */
    @Override
    public void updatePlanOrders(List<PlanOrderBean> planOrders) {
        if (CollectionUtils.isNotEmpty(planOrders)) {
            for (int i = planOrders.size() - 1; i >= 0; i--) {
                PlanOrderBean planOrderBean = planOrders.get(i);
                getPresenter().replacePlanOrders(planOrdersAdapter.getData(), planOrderBean);
            }
            planOrdersAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showSocketError(String message) {
    }

    /**
     * Scrolls a list so that the given row ends up at the top, choosing by where the row lies
     * relative to the visible rows.
     */
    private void smoothMoveToPosition(RecyclerView mRecyclerView, final int position) {
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));

        // Rows above the viewport are reached with a plain smooth scroll.
        if (position < firstItem) {
            mRecyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            // A visible row is moved up by its own top offset so it lands at the top.
            int movePosition = position - firstItem;
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                int top = mRecyclerView.getChildAt(movePosition).getTop();
                mRecyclerView.smoothScrollBy(0, top);
            }
        } else {
            // A row below the viewport is first brought on screen; mShouldScroll makes the scroll
            // listener align it once scrolling stops.
            mRecyclerView.smoothScrollToPosition(position);
            mToPosition = position;
            mShouldScroll = true;
        }
    }

    /**
     * Shows or hides the row holding the all-symbols checkbox and the cancel-all action.
     */
    public void showOrderOperateViews(boolean isVisible) {
        orderOperateViews.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }


    /**
     * Switches between limit and market price and updates everything that depends on the mode.
     */
    protected void setPriceMode(boolean isLimitedPrice) {

        this.isLimitedPrice = isLimitedPrice;
        // The amount is cleared because a market buy takes money instead of a quantity.
        editAmount.setText("");
        if (this.isLimitedPrice) {
            priceMode.setText(getString(R.string.string_limited_price));
            PLACE_ORDER_MODE_TYPE = getString(R.string.string_limited_price);
            priceAbout.setVisibility(View.VISIBLE);
            tradeTotalMoney.setVisibility(View.VISIBLE);
            tradeTotalMoneyTitle.setVisibility(View.VISIBLE);
        } else {
            priceMode.setText(getString(R.string.string_market_price));
            PLACE_ORDER_MODE_TYPE = getString(R.string.string_market_price);
            priceAbout.setVisibility(View.INVISIBLE);
            tradeTotalMoney.setVisibility(View.INVISIBLE);
            tradeTotalMoneyTitle.setVisibility(View.INVISIBLE);
        }

        // Swaps the price input for the market label, then rewrites units, balance and slider for
        // the new mode.
        updatePriceModeView(this.isLimitedPrice);
        refreshPriceUnits();//切换币对精度显示
    }

}
