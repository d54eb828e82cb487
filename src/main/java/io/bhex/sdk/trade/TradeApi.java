/*
 * Each method builds a request for one spot-order or balance endpoint and passes it to HttpUtils,
 * which returns the parsed bean to the listener. The order-creating methods send an empty price
 * for market orders. createOrder uses the current time as client_order_id when none is given;
 * createPlanOrder always does. The two history requests page by from_order_id with PAGE_SIZE.
 * SubBalanceData pairs a socket subscription with the matching HTTP request; each has its own
 * observer, and both unwrap the balance list into the caller's one observer.
 */
package io.bhex.sdk.trade;

import java.util.List;

import io.bhex.baselib.network.BParamsBuilder;
import io.bhex.baselib.network.HttpUtils;
import io.bhex.baselib.network.listener.SimpleResponseListener;
import io.bhex.baselib.network.params.AbstractParams;
import io.bhex.baselib.network.response.ResultResponse;
import io.bhex.sdk.Urls;
import io.bhex.sdk.UserManager;
import io.bhex.sdk.data_manager.SpotWebSocketManager;
import io.bhex.sdk.socket.NetWorkObserver;
import io.bhex.sdk.socket.WebSocketBaseBean;
import io.bhex.sdk.trade.bean.AssetListResponse;
import io.bhex.sdk.trade.bean.AssetListSocketResponse;
import io.bhex.sdk.trade.bean.OpenOrderRequest;
import io.bhex.sdk.trade.bean.OpenOrderResponse;
import io.bhex.sdk.trade.bean.OrderBean;
import io.bhex.sdk.trade.bean.PlanOrderBean;
import io.bhex.sdk.trade.bean.PlanOrderResponse;

/**
 * Spot orders and plan orders of the logged-in user, and the balances of the default account.
 * A market buy gives its quantity in the quote token, every other order in the base token.
 */
public class TradeApi {
    /**
     * Page size of both history requests; the open-order requests ask for up to 200 instead.
     */
    public static final int PAGE_SIZE = 20;

    /**
     * price is ignored for a market order. quantity is sent as given, so for a market buy the
     * caller must give it in the quote token.
     */
    public static void createOrder(boolean isBuy, boolean isLimit, String exchangeId, String symbolId, String price,
                                   String quantity, String clientOrderId, SimpleResponseListener<OrderBean> listener) {
        // When clientOrderId is null, the current time in milliseconds is sent as text in its
        // place.
        AbstractParams params = BParamsBuilder.post().url(Urls.API_ORDER_CREATE)
                .addParam("exchange_id", exchangeId)
                .addParam("symbol_id", symbolId)
                .addParam("client_order_id", clientOrderId == null ? String.valueOf(System.currentTimeMillis()) : clientOrderId)
                .addParam("side", isBuy ? "BUY" : "SELL")
                .addParam("type", isLimit ? "LIMIT" : "MARKET")
                .addParam("price", isLimit ? price : "")
                .addParam("quantity", quantity)
                .build();
        HttpUtils.getInstance().request(params, OrderBean.class, listener);
    }

    public static void cancelOrder(String orderId, SimpleResponseListener<OrderBean> listener) {
        // Cancels one order by its orderId; the reply is parsed as the order.
        AbstractParams params = BParamsBuilder.post().url(Urls.API_ORDER_CANCEL).addParam("order_id", orderId).build();
        HttpUtils.getInstance().request(params, OrderBean.class, listener);
    }

    /**
     * Cancels the open orders of the pair (all pairs when symbolId is empty) on side (BUY, SELL, or
     * both when empty).
     */
    public static void batchCancelOrder(String symbolId, String side, SimpleResponseListener<ResultResponse> listener) {
        // Both parameters are sent even when empty, because the empty value is what selects all
        // pairs or both sides.
        AbstractParams params = BParamsBuilder.post().url(Urls.API_ORDER_CANCEL_BATCH)
                .addParam("symbol_id", symbolId)
                .addParam("side", side)
                .build();
        HttpUtils.getInstance().request(params, ResultResponse.class, listener);
    }

    public static void RequestOpenOrders(String symbolId, SimpleResponseListener<OpenOrderResponse> listener) {
        // Returns only the open orders of symbolId, at most 200 in one request, with no paging.
        AbstractParams params = BParamsBuilder.get().url(Urls.API_ORDER_OPEN_ORDERS)
                .addParam("symbol_id", symbolId)
                .addParam("limit", 200)
                .build();
        HttpUtils.getInstance().request(params, OpenOrderResponse.class, listener);
    }

    /**
     * Finished orders, newest first, a page of PAGE_SIZE after request.orderPageId.
     */
    public static void RequestHistoryEntrustOrders(OpenOrderRequest request, SimpleResponseListener<OpenOrderResponse> listener) {
        // A null orderPageId is sent as an empty string, which asks for the first page; for the
        // next page, set orderPageId to the orderId of the last order received.
        AbstractParams params = BParamsBuilder.get().url(Urls.API_ORDER_TRADE_ORDERS)
                .addParam("from_order_id", request.orderPageId == null ? "" : request.orderPageId)
                .addParam("limit", PAGE_SIZE)
                .build();
        HttpUtils.getInstance().request(params, OpenOrderResponse.class, listener);
    }

    /**
     * A plan order: once the last price reaches triggerPrice, an order (limit at price, or market)
     * is placed.
     */
    public static void createPlanOrder(boolean isBuy, boolean isLimit, String exchangeId, String symbolId, String price,
                                       String quantity, String triggerPrice, SimpleResponseListener<PlanOrderBean> listener) {
        // Unlike createOrder, the client id is always generated from the current time in ms; price
        // is blanked for a market order just as there.
        AbstractParams params = BParamsBuilder.post().url(Urls.API_ORDER_PLAN_SPOT_CREATE)
                .addParam("exchange_id", exchangeId)
                .addParam("symbol_id", symbolId)
                .addParam("client_order_id", String.valueOf(System.currentTimeMillis()))
                .addParam("side", isBuy ? "BUY" : "SELL")
                .addParam("type", isLimit ? "LIMIT" : "MARKET")
                .addParam("price", isLimit ? price : "")
                .addParam("quantity", quantity)
                .addParam("trigger_price", triggerPrice)
                .build();
        HttpUtils.getInstance().request(params, PlanOrderBean.class, listener);
    }

    public static void cancelPlanOrder(String orderId, SimpleResponseListener<PlanOrderBean> listener) {
        // Cancels a plan order by its id; the reply is parsed as PlanOrderBean.
        AbstractParams params = BParamsBuilder.post().url(Urls.API_ORDER_PLAN_SPOT_CANCEL).addParam("order_id", orderId).build();
        HttpUtils.getInstance().request(params, PlanOrderBean.class, listener);
    }

    public static void RequestOpenPlanOrders(String symbolId, SimpleResponseListener<PlanOrderResponse> listener) {
        // Same 200 limit and lack of paging as RequestOpenOrders, but for plan orders.
        AbstractParams params = BParamsBuilder.get().url(Urls.API_ORDER_PLAN_SPOT_OPEN_ORDERS)
                .addParam("symbol_id", symbolId)
                .addParam("limit", 200)
                .build();
        HttpUtils.getInstance().request(params, PlanOrderResponse.class, listener);
    }

    /**
     * Finished plan orders of an account type (ACCOUNT_TYPE), a page of PAGE_SIZE after
     * request.orderPageId.
     */
    public static void RequestHistoryPlanOrders(int accountType, OpenOrderRequest request, SimpleResponseListener<PlanOrderResponse> listener) {
        // account_type narrows the history; paging works as in RequestHistoryEntrustOrders.
        AbstractParams params = BParamsBuilder.get().url(Urls.API_ORDER_PLAN_SPOT_TRADE_ORDERS)
                .addParam("account_type", accountType)
                .addParam("from_order_id", request.orderPageId == null ? "" : request.orderPageId)
                .addParam("limit", PAGE_SIZE)
                .build();
        HttpUtils.getInstance().request(params, PlanOrderResponse.class, listener);
    }

    /**
     * The balances of the default account.
     */
    public static void requestBalanceData(SimpleResponseListener<AssetListResponse> listener) {
        // The account id is read from UserManager on each call, so the request follows whichever
        // account is the default at that moment.
        AbstractParams params = BParamsBuilder.post().url(Urls.API_ACCOUNT_GET_LIST)
                .addParam("account_id", UserManager.getInstance().getDefaultAccountId())
                .build();
        HttpUtils.getInstance().request(params, AssetListResponse.class, listener);
    }

    /**
     * Sends the same request as requestBalanceData.
     */
    public static void RequestBalanceData(SimpleResponseListener<AssetListResponse> listener) {
        requestBalanceData(listener);
    }

    /**
     * Balances that change, from the user socket's "balance" topic (polled while it is closed).
     */
    public static void SubBalanceData(final NetWorkObserver<List<AssetListResponse.BalanceBean>> observer) {
        // Only topic and event are set; no params or key are added to the subscription here.
        WebSocketBaseBean bean = new WebSocketBaseBean();
        bean.topic = "balance";
        bean.event = "sub";
        // The same account-list request as requestBalanceData; it is the HTTP path used while the
        // socket is closed.
        AbstractParams params = BParamsBuilder.post().url(Urls.API_ACCOUNT_GET_LIST)
                .addParam("account_id", UserManager.getInstance().getDefaultAccountId())
                .build();
        // Two observers: the first gets socket pushes (AssetListSocketResponse.data, only the
        // balances that changed), and the second gets the HTTP reply (all balances of the
        // account). Both forward a list to the same observer, so it may receive either a partial
        // list or a full one.
        SpotWebSocketManager.getTradeInstance().SubRequestNetwork(bean, params, AssetListSocketResponse.class,
                new NetWorkObserver<AssetListSocketResponse>() {
                    @Override
                    public void onShowUI(AssetListSocketResponse response) {
                        // A push with null data is dropped without calling onError.
                        if (response != null && response.data != null) observer.onShowUI(response.data);
                    }

                    @Override
                    public void onError(String error) {
                        // Errors from the socket and from the HTTP path both reach the same
                        // onError.
                        observer.onError(error);
                    }
                }, AssetListResponse.class, new NetWorkObserver<AssetListResponse>() {
                    @Override
                    public void onShowUI(AssetListResponse response) {
                        // Likewise, an HTTP reply without a balance list is dropped.
                        if (response != null && response.getBalance() != null) observer.onShowUI(response.getBalance());
                    }

                    @Override
                    public void onError(String error) {
                        observer.onError(error);
                    }
                });
    }
}
