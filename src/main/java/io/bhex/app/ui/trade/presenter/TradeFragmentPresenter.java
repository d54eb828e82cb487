/*
 * Serves the spot trading screen for the pair it currently shows. Open orders, socket pushes and
 * balances read the symbol, the all-pairs switch or the two tokens from the screen when they run,
 * so a pair change only needs updateCoinData to clear the book and reload. Placing or cancelling
 * an order reloads the matching open list. The socket subscriptions are made once per presenter
 * and filtered by the current pair as each push arrives. The two history lists page with a cursor
 * kept in their own request objects, and the buy and sell checks read lastDepthData from the base
 * presenter.
 */
package io.bhex.app.ui.trade.presenter;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import io.bhex.app.R;
import io.bhex.baselib.network.Utils.CodeUtils;
import io.bhex.baselib.network.listener.SimpleResponseListener;
import io.bhex.baselib.network.response.ResultResponse;
import io.bhex.baselib.utils.ToastUtils;
import io.bhex.sdk.data_manager.TradeDataManager;
import io.bhex.sdk.login.UserInfo;
import io.bhex.sdk.quote.bean.EtfPriceBean;
import io.bhex.sdk.trade.TradeApi;
import io.bhex.sdk.trade.bean.AssetListResponse;
import io.bhex.sdk.trade.bean.IndicesBean;
import io.bhex.sdk.trade.bean.OpenOrderRequest;
import io.bhex.sdk.trade.bean.OpenOrderResponse;
import io.bhex.sdk.trade.bean.OrderBean;
import io.bhex.sdk.trade.bean.PlanOrderBean;
import io.bhex.sdk.trade.bean.PlanOrderResponse;

/**
 * Spot trading of one pair: limit and market orders and plan (trigger) orders, their cancelling,
 * the open, plan and history lists (open lists kept current by the user socket), and the balances
 * of the pair's two tokens. The book, ticker and ETF value come from BaseTradeFragmentPresenter.
 */
public class TradeFragmentPresenter extends BaseTradeFragmentPresenter<TradeFragmentPresenter.TradeFragmentUI> {

    /** A market order is questioned when the book within this share of the price cannot fill it. */
    private static final BigDecimal SLIPPAGE = new BigDecimal("0.05");

    /**
     * Holds the history cursor between calls; only its page id is changed here.
     */
    private final OpenOrderRequest historyRequest = new OpenOrderRequest();
    private final OpenOrderRequest historyPlanRequest = new OpenOrderRequest();
    /**
     * Set before subscribing, so later calls from the base presenter do not subscribe again for
     * the life of this presenter.
     */
    private boolean ordersSubscribed;
    private boolean assetSubscribed;

    public interface TradeFragmentUI extends BaseTradeFragmentPresenter.BaseTradeFragmentUI {
        int getCurrentTabType();

        void showPlanOrders(List<PlanOrderBean> planOrderBeans);

        void updatePlanOrders(List<PlanOrderBean> planOrders);

        void showHistoryPlanOrders(boolean isLoadMore, List<PlanOrderBean> planOrderBeans);

        void loadMorePlanOrderComplete();

        void loadMorePlanOrderFailed();

        void loadPlanOrderEnd();

        void updateAssetByToken(String tokenId, String asset);

        /** The screen names it updateAssetByToken. */
        @Override
        default void updateAssettByToken(String token, String obj) {
            updateAssetByToken(token, obj);
        }

        /** The spot screen shows no index of an ETF pair. */
        @Override
        default void showIndices(EtfPriceBean bean, IndicesBean indicesBean) {
        }
    }

    private String symbol() {
        // Empty once the screen is gone; an empty symbol is also what the all-pairs requests send.
        return getUI() == null ? "" : getUI().getSymbols();
    }

    /** Limit or market order; a market buy's amount is money of the quote token. */
    @Override
    public void createOrder(boolean isBuy, boolean isLimit, String exchangeId, String symbolId, String price, String amount) {
        TradeApi.createOrder(isBuy, isLimit, exchangeId, symbolId, price, amount, null, new SimpleResponseListener<OrderBean>() {
            @Override
            public void onBefore() {
                super.onBefore();
                if (getUI() != null) getUI().showProgressDialog("", "");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (getUI() != null) getUI().dismissProgressDialog();
            }

            @Override
            public void onSuccess(OrderBean response) {
                super.onSuccess(response);
                // On success only the open list is reloaded; balances are not requested here.
                if (getUI() != null && CodeUtils.isSuccess(response, true)) {
                    ToastUtils.showShort(getActivity(), getString(R.string.string_success));
                    getUI().createOrderSuccess();
                    // The open list is reloaded so the new order shows without waiting for a push.
                    getCurrentEntrustOrders();
                }
            }
        });
    }

    public void createPlanOrder(boolean isBuy, boolean isLimit, String exchangeId, String symbolId, String price, String amount,
                                String triggerPrice) {
        TradeApi.createPlanOrder(isBuy, isLimit, exchangeId, symbolId, price, amount, triggerPrice, new SimpleResponseListener<PlanOrderBean>() {
            @Override
            public void onBefore() {
                super.onBefore();
                if (getUI() != null) getUI().showProgressDialog("", "");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (getUI() != null) getUI().dismissProgressDialog();
            }

            @Override
            public void onSuccess(PlanOrderBean response) {
                super.onSuccess(response);
                // A plan order counts as placed when the answer carries an order id; the response
                // code is not checked here.
                if (getUI() != null && response != null && !TextUtils.isEmpty(response.getOrderId())) {
                    ToastUtils.showShort(getActivity(), getString(R.string.string_success));
                    getUI().createOrderSuccess();
                    // Reloads the open plan list, not the plain open orders.
                    getPlanCurrentOrders();
                }
            }
        });
    }

    /** Cancels the open orders of the pair, or of every pair. */
    @Override
    public void revokeAllOrders(boolean isAllSymbols) {
        TradeApi.batchCancelOrder(isAllSymbols ? "" : symbol(), "", new SimpleResponseListener<ResultResponse>() {
            @Override
            public void onSuccess(ResultResponse response) {
                super.onSuccess(response);
                // The open list is reloaded after the cancel rather than the orders being removed
                // locally.
                if (CodeUtils.isSuccess(response, true)) getCurrentEntrustOrders();
            }
        });
    }

    @Override
    public void cancelOrder(String orderId) {
        TradeApi.cancelOrder(orderId, new SimpleResponseListener<OrderBean>() {
            @Override
            public void onSuccess(OrderBean response) {
                super.onSuccess(response);
                // The same reload as after a batch cancel.
                if (CodeUtils.isSuccess(response, true)) getCurrentEntrustOrders();
            }
        });
    }

    public void cancelPlanOrder(String orderId) {
        TradeApi.cancelPlanOrder(orderId, new SimpleResponseListener<PlanOrderBean>() {
            @Override
            public void onSuccess(PlanOrderBean response) {
                super.onSuccess(response);
                // Reloaded whatever the response holds, so a failed cancel still refreshes the
                // list.
                getPlanCurrentOrders();
            }
        });
    }

    @Override
    public void getCurrentEntrustOrders() {
        if (!UserInfo.isLogin() || getUI() == null) return;
        // With the all-pairs switch on, an empty symbol asks for the open orders of every pair.
        TradeApi.RequestOpenOrders(getUI().isSelectShowAllSymbols() ? "" : symbol(), new SimpleResponseListener<OpenOrderResponse>() {
            @Override
            public void onSuccess(OpenOrderResponse response) {
                super.onSuccess(response);
                if (getUI() != null && CodeUtils.isSuccess(response)) {
                    // A missing array shows as an empty list, clearing the orders the screen still
                    // holds.
                    getUI().showOpenOrders(response.getArray() == null ? new ArrayList<>() : response.getArray());
                }
            }
        });
    }

    public void getPlanCurrentOrders() {
        if (!UserInfo.isLogin() || getUI() == null) return;
        TradeApi.RequestOpenPlanOrders(getUI().isSelectShowAllSymbols() ? "" : symbol(), new SimpleResponseListener<PlanOrderResponse>() {
            @Override
            public void onSuccess(PlanOrderResponse response) {
                super.onSuccess(response);
                // As with the open list, a missing array clears the plan list.
                if (getUI() != null && CodeUtils.isSuccess(response)) {
                    getUI().showPlanOrders(response.getArray() == null ? new ArrayList<>() : response.getArray());
                }
            }
        });
    }

    /** A page of finished orders, newest first; a load-more continues after the last one shown. */
    @Override
    public void getHistoryEntrustOrders(boolean isLoadMore) {
        if (!UserInfo.isLogin() || getUI() == null) return;
        // A refresh restarts from the newest page; a load-more keeps the cursor set by the last
        // page.
        if (!isLoadMore) historyRequest.orderPageId = "";
        TradeApi.RequestHistoryEntrustOrders(historyRequest, new SimpleResponseListener<OpenOrderResponse>() {
            @Override
            public void onError(Throwable error) {
                super.onError(error);
                // A failed first page is not reported to the list; only a failed load-more is.
                if (getUI() != null && isLoadMore) getUI().loadMoreFailed();
            }

            @Override
            public void onSuccess(OpenOrderResponse response) {
                super.onSuccess(response);
                if (getUI() == null || !CodeUtils.isSuccess(response)) return;
                List<OrderBean> list = response.getArray() == null ? new ArrayList<>() : response.getArray();
                // The cursor becomes the id of the last order shown: after orders A, B and C the
                // next page starts after C. An empty page leaves the cursor unchanged.
                if (!list.isEmpty()) historyRequest.orderPageId = list.get(list.size() - 1).getOrderId();
                getUI().showHistoryOrders(isLoadMore, list);
                // A page shorter than TradeApi.PAGE_SIZE means there is nothing older to load.
                if (list.size() < TradeApi.PAGE_SIZE) {
                    getUI().loadEnd();
                } else {
                    getUI().loadMoreComplete();
                }
            }
        });
    }

    public void getHistoryPlanOrders(boolean isLoadMore) {
        if (!UserInfo.isLogin() || getUI() == null) return;
        if (!isLoadMore) historyPlanRequest.orderPageId = "";
        // Same paging as the order history but with its own cursor, so the two lists page
        // independently.
        TradeApi.RequestHistoryPlanOrders(1, historyPlanRequest, new SimpleResponseListener<PlanOrderResponse>() {
            @Override
            public void onError(Throwable error) {
                super.onError(error);
                if (getUI() != null && isLoadMore) getUI().loadMorePlanOrderFailed();
            }

            @Override
            public void onSuccess(PlanOrderResponse response) {
                super.onSuccess(response);
                // A rejected response leaves the list and its load-more state untouched.
                if (getUI() == null || !CodeUtils.isSuccess(response)) return;
                List<PlanOrderBean> list = response.getArray() == null ? new ArrayList<>() : response.getArray();
                if (!list.isEmpty()) historyPlanRequest.orderPageId = list.get(list.size() - 1).getOrderId();
                getUI().showHistoryPlanOrders(isLoadMore, list);
                if (list.size() < TradeApi.PAGE_SIZE) {
                    getUI().loadPlanOrderEnd();
                } else {
                    getUI().loadMorePlanOrderComplete();
                }
            }
        });
    }

    /**
     * Order and plan order pushes of the user socket, subscribed once for all pairs: the screen gets
     * those of the pair shown (or all of them when it shows all pairs).
     */
    @Override
    protected void subSymbolOrder() {
        // The empty symbol subscribes to every pair. The filter below runs at push time, so a pair
        // change needs no new subscription.
        if (ordersSubscribed || !UserInfo.isLogin()) return;
        ordersSubscribed = true;
        TradeDataManager.RequestSymbolOrder("", new SimpleResponseListener<OpenOrderResponse>() {
            @Override
            public void onSuccess(OpenOrderResponse response) {
                if (getUI() == null || response.getArray() == null) return;
                List<OrderBean> list = new ArrayList<>();
                for (OrderBean bean : response.getArray()) {
                    // Pair names are compared ignoring case; with the all-pairs switch on, every
                    // pushed order passes.
                    if (getUI().isSelectShowAllSymbols() || symbol().equalsIgnoreCase(bean.getSymbolId())) list.add(bean);
                }
                // A push with no order of the shown pair does not reach the screen.
                if (!list.isEmpty()) getUI().updateOpenOrders(list);
            }
        });
        TradeDataManager.RequestSymbolPlanOrder("", new SimpleResponseListener<PlanOrderResponse>() {
            @Override
            public void onSuccess(PlanOrderResponse response) {
                if (getUI() == null || response.getArray() == null) return;
                List<PlanOrderBean> list = new ArrayList<>();
                for (PlanOrderBean bean : response.getArray()) {
                    if (getUI().isSelectShowAllSymbols() || symbol().equalsIgnoreCase(bean.getSymbolId())) list.add(bean);
                }
                if (!list.isEmpty()) getUI().updatePlanOrders(list);
            }
        });
    }

    /** Merges a pushed order into the open list: replaced in place, added first, or dropped once done. */
    public void replaceOrder(List<OrderBean> list, OrderBean order) {
        // Zero as the default puts an order that is not yet in the list at the top.
        int index = 0;
        for (int i = 0; i < list.size(); i++) {
            // Ids compare ignoring case, and only the first match is removed.
            if (list.get(i).getOrderId().equalsIgnoreCase(order.getOrderId())) {
                index = i;
                list.remove(i);
                break;
            }
        }
        String status = order.getStatus();
        // Only NEW and PARTIALLY_FILLED orders stay. For example, a FILLED push for the order at
        // position 3 removes it, while a PARTIALLY_FILLED one goes back in at position 3.
        if ("NEW".equalsIgnoreCase(status) || "PARTIALLY_FILLED".equalsIgnoreCase(status)) {
            list.add(index, order);
        }
    }

    public void replacePlanOrders(List<PlanOrderBean> list, PlanOrderBean order) {
        int index = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getOrderId().equalsIgnoreCase(order.getOrderId())) {
                index = i;
                list.remove(i);
                break;
            }
        }
        // Plan orders stay only while ORDER_NEW. Any other status removes the pushed order, and a
        // new one not yet listed goes first.
        if ("ORDER_NEW".equalsIgnoreCase(order.getStatus())) {
            list.add(index, order);
        }
    }

    /** True when the asks up to 5% above the price hold less than the quantity to buy. */
    public boolean forbidBuy(String price, double quantity) {
        // With no book yet the check returns false and nothing is questioned.
        return beyondBook(lastDepthData == null ? null : lastDepthData.getA(), price, quantity, true);
    }

    /** True when the bids down to 5% below the price hold less than the quantity to sell. */
    public boolean forbidSell(String price, String quantity) {
        double q;
        try {
            // A quantity that does not parse as a number lets the sale through without a book
            // check.
            q = Double.parseDouble(quantity);
        } catch (NumberFormatException e) {
            return false;
        }
        return beyondBook(lastDepthData == null ? null : lastDepthData.getB(), price, q, false);
    }

    private static boolean beyondBook(List<List<String>> levels, String price, double quantity, boolean asks) {
        // No book or no price means no check.
        if (levels == null || TextUtils.isEmpty(price)) return false;
        BigDecimal last = new BigDecimal(price);
        // Example: price 100 on the ask side gives a limit of 105. Asks at 101 (2) and 104 (1)
        // count and one at 106 (5) does not, so the volume is 3 and buying 4 returns true.
        BigDecimal limit = asks ? last.multiply(BigDecimal.ONE.add(SLIPPAGE)) : last.multiply(BigDecimal.ONE.subtract(SLIPPAGE));
        BigDecimal volume = BigDecimal.ZERO;
        for (List<String> level : levels) {
            BigDecimal p = new BigDecimal(level.get(0));
            // Each level is tested on its own, so the order of the levels does not matter; a level
            // exactly at the limit counts.
            if (asks ? p.compareTo(limit) <= 0 : p.compareTo(limit) >= 0) {
                volume = volume.add(new BigDecimal(level.get(1)));
            }
        }
        // Equal volume and quantity return false.
        return volume.compareTo(BigDecimal.valueOf(quantity)) < 0;
    }

    /** Another pair was chosen: its book, ticker, orders and balances. */
    public void updateCoinData() {
        if (getUI() == null) return;
        // Cleared first so the buy and sell checks skip the old pair's book until the new one
        // arrives.
        lastDepthData = null;
        clearDataQueue();
        getUI().resetView();
        getTicker();
        requestDepthData();
        getCurrentEntrustOrders();
        getPlanCurrentOrders();
        getHistoryEntrustOrders(false);
        // The quote and base balances are asked for separately, each with a full balance request.
        getAsset(getUI().getQuoteToken());
        getAsset(getUI().getBaseToken());
    }

    @Override
    protected void getAsset(String token) {
        if (!UserInfo.isLogin() || TextUtils.isEmpty(token)) return;
        // The whole balance list is fetched and showBalance picks the token from it.
        TradeApi.requestBalanceData(new SimpleResponseListener<AssetListResponse>() {
            @Override
            public void onSuccess(AssetListResponse response) {
                super.onSuccess(response);
                // A failed or empty answer leaves the shown balance as it was.
                if (CodeUtils.isSuccess(response) && response.getBalance() != null) showBalance(token, response.getBalance());
            }
        });
    }

    /** The balance pushes of the user socket, subscribed once; each shows the pair's two tokens. */
    @Override
    protected void subscribeAsset(String token) {
        // Subscribed once per presenter. Each push refreshes both tokens the screen shows at that
        // moment, so after a pair change the new pair's balances appear.
        if (assetSubscribed || !UserInfo.isLogin()) return;
        assetSubscribed = true;
        TradeDataManager.subAssetBalance(new SimpleResponseListener<List<AssetListResponse.BalanceBean>>() {
            @Override
            public void onSuccess(List<AssetListResponse.BalanceBean> balances) {
                if (getUI() == null || balances == null) return;
                showBalance(getUI().getQuoteToken(), balances);
                showBalance(getUI().getBaseToken(), balances);
            }
        });
    }

    private void showBalance(String token, List<AssetListResponse.BalanceBean> balances) {
        if (getUI() == null || TextUtils.isEmpty(token)) return;
        // A token missing from the list shows as 0; if it appears more than once, the last entry
        // wins.
        String free = "0";
        for (AssetListResponse.BalanceBean balance : balances) {
            if (token.equals(balance.getTokenId())) free = balance.getFree();
        }
        getUI().updateAssetByToken(token, free);
    }
}
