/*
 * Static helpers that subscribe to the spot trade client's "balance", "order" and "plan_order"
 * topics and adapt the pushed data for callers. Each call goes through
 * SpotWebSocketManager.getTradeInstance, so it creates the trade client if none exists. The symbol
 * variants filter each pushed list down to one symbol id. subAssetBalance fires one HTTP balance
 * request and also subscribes to balance pushes, so its listener can be called many times.
 * subTokenBalance narrows each balance list to a single token.
 */
package io.bhex.sdk.data_manager;

import android.text.TextUtils;

import io.bhex.baselib.network.BParamsBuilder;
import io.bhex.baselib.network.listener.SimpleResponseListener;
import io.bhex.baselib.network.params.PostParams;
import io.bhex.baselib.network.response.ResponseListener;
import io.bhex.sdk.Urls;
import io.bhex.sdk.UserManager;
import io.bhex.sdk.socket.NetWorkObserver;
import io.bhex.sdk.socket.WebSocketBaseBean;
import io.bhex.sdk.trade.TradeApi;
import io.bhex.sdk.trade.bean.AssetListResponse;
import io.bhex.sdk.trade.bean.AssetListSocketResponse;
import io.bhex.sdk.trade.bean.OpenOrderResponse;
import io.bhex.sdk.trade.bean.OrderBean;
import io.bhex.sdk.trade.bean.OrderSocketResponse;
import io.bhex.sdk.trade.bean.PlanOrderBean;
import io.bhex.sdk.trade.bean.PlanOrderResponse;
import io.bhex.sdk.trade.bean.PlanOrderSocketResponse;
import io.bhex.utils.Strings;

import java.util.ArrayList;
import java.util.List;

public class TradeDataManager {
    /**
     * observer1 is registered with AssetListSocketResponse and observer2 with AssetListResponse.
     * The params are a POST to the account list endpoint.
     */
    public static void RequestBalance(NetWorkObserver<AssetListSocketResponse> observer1,NetWorkObserver<AssetListResponse>observer2){
        WebSocketBaseBean baseBean=new WebSocketBaseBean();
        baseBean.topic="balance";
        baseBean.event="sub";

        // The default account id is read once, at subscription time.
        PostParams params = BParamsBuilder.post().url(Urls.API_ACCOUNT_GET_LIST).addParam("account_id", UserManager.getInstance().getDefaultAccountId()).build();

        SpotWebSocketManager.getTradeInstance().SubRequestNetwork(baseBean, params, AssetListSocketResponse.class, observer1, AssetListResponse.class, observer2);

    }

    public static void RequestOrder(NetWorkObserver<OrderSocketResponse> observer){
        WebSocketBaseBean baseBean=new WebSocketBaseBean();
        baseBean.topic="order";
        baseBean.event="sub";

        //null表示订阅时的请求参数为null，
        //类型：OrderSocketResponse，就是后端通知我们时的推送的数据
        //类型：observer，就是回调。
        SpotWebSocketManager.getTradeInstance().SubRequestNetwork(baseBean, null, OrderSocketResponse.class,observer);
    }


    public static void RequestPlanOrder(NetWorkObserver<PlanOrderSocketResponse> observer){
        WebSocketBaseBean baseBean=new WebSocketBaseBean();
        baseBean.topic="plan_order";
        baseBean.event="sub";

        SpotWebSocketManager.getTradeInstance().SubRequestNetwork(baseBean, null, PlanOrderSocketResponse.class,observer);
    }

    public static void RequestSymbolOrder(final String symbolId, final ResponseListener listener){//订阅全部委托 收到数据后根据symbolId 过滤出当前交易所一起的交易对委托
        // A null listener returns before subscribing. RequestSymbolPlanOrder instead subscribes
        // and checks for null in each push.
        if (listener==null) {
            return;
        }


        RequestOrder(new NetWorkObserver<OrderSocketResponse>() {
            @Override
            public void onError(String exception) {

            }

            @Override
            public void onShowUI(OrderSocketResponse data) {
                if (data == null || data.data == null) {
                    return;
                }
                //如果symbolId 为空，则直接回调全部委托
                if (TextUtils.isEmpty(symbolId)) {
                    OpenOrderResponse openOrderResponse = new OpenOrderResponse();
                    openOrderResponse.setArray(data.data);
                    listener.onSuccess(openOrderResponse);
                } else {//如果symbolId 不为空，在本地过滤。只有数据_OrderBean 中_symbolId 字段和symbolId 相等才进行回调。
                    List<OrderBean> resultList = new ArrayList<>();
                    for (int i = 0; i < data.data.size(); i++) {
                        OrderBean bean = data.data.get(i);
                        // Matching ignores case, so a symbolId "btcusdt" keeps an order whose
                        // symbol id is "BTCUSDT". Each non-null order must have a non-null symbol
                        // id.
                        if (bean!=null&&bean.getSymbolId().equalsIgnoreCase(symbolId)) {
                            resultList.add(bean);
                        }
                    }
                    // When no order matches, nothing is delivered. An empty list reaches the
                    // listener only when symbolId is empty and the push itself is empty.
                    if (resultList.size() > 0) {
                        OpenOrderResponse openOrderResponse = new OpenOrderResponse();
                        openOrderResponse.setArray(resultList);
                        listener.onSuccess(openOrderResponse);
                    }
                }
            }
        });

    }

    public static void RequestSymbolPlanOrder(final String symbolId, final ResponseListener listener){
        RequestPlanOrder(new NetWorkObserver<PlanOrderSocketResponse>() {
            @Override
            public void onError(String exception) {

            }

            @Override
            public void onShowUI(PlanOrderSocketResponse data) {
                // The null check sits inside the callback, so a subscription is still made even
                // when no listener is given.
                if (listener == null) {
                    return;
                }
                if (data == null || data.data == null) {
                    return;
                }
                //如果symbolId 为空，则直接回调全部委托
                if (TextUtils.isEmpty(symbolId)) {
                    PlanOrderResponse openOrderResponse = new PlanOrderResponse();
                    openOrderResponse.setArray(data.data);
                    listener.onSuccess(openOrderResponse);
                } else {//如果symbolId 不为空，在本地过滤。只有数据_OrderBean 中_symbolId 字段和symbolId 相等才进行回调。
                    List<PlanOrderBean> resultList = new ArrayList<>();
                    for (int i = 0; i < data.data.size(); i++) {
                        PlanOrderBean orderBean = data.data.get(i);
                        // Filters the same way as the order variant: case-insensitive, and silent
                        // when nothing matches.
                        if (orderBean!=null&&orderBean.getSymbolId().equalsIgnoreCase(symbolId)) {
                            resultList.add(orderBean);
                        }
                    }
                    if (resultList.size() > 0) {
                        PlanOrderResponse openOrderResponse = new PlanOrderResponse();
                        openOrderResponse.setArray(resultList);
                        listener.onSuccess(openOrderResponse);
                    }
                }
            }
        });
    }

    public static void subAssetBalance(final SimpleResponseListener<List<AssetListResponse.BalanceBean>> listener){
        // A null listener returns before both the HTTP request and the socket subscription.
        if (listener == null) {
            return;
        }


        TradeApi.requestBalanceData(new SimpleResponseListener<AssetListResponse>() {
            @Override
            public void onSuccess(AssetListResponse assetListResponse) {
                super.onSuccess(assetListResponse);
                if (assetListResponse != null) {
                    // The HTTP result passes getBalance through unchecked, so the listener can
                    // receive null here, unlike in the socket paths below.
                    listener.onSuccess(assetListResponse.getBalance());
                }
            }
        });

        TradeDataManager.RequestBalance(new NetWorkObserver<AssetListSocketResponse>() {
            @Override
            public void onError(String exception) {

            }

            @Override
            public void onShowUI(AssetListSocketResponse data) {
                // Both socket paths forward the list only when it is non-null.
                if (data != null && data.data != null) {
                    listener.onSuccess(data.data);
                }
            }
        }, new NetWorkObserver<AssetListResponse>() {
            @Override
            public void onError(String exception) {

            }

            @Override
            public void onShowUI(AssetListResponse response) {
                if (response != null && response.getBalance() != null) {
                    listener.onSuccess(response.getBalance());
                }
            }
        });
    }

    public static void subTokenBalance(final String tokenId, final SimpleResponseListener<AssetListResponse.BalanceBean> listener){
        if (listener == null) {
            return;
        }
        subAssetBalance(new SimpleResponseListener<List<AssetListResponse.BalanceBean>>() {
            @Override
            public void onSuccess(List<AssetListResponse.BalanceBean> balanceBeans) {
                super.onSuccess(balanceBeans);
                AssetListResponse.BalanceBean bean = null;
                if (balanceBeans != null) {
                    // The loop does not break, so if two entries share the token id, the last one
                    // wins.
                    for (AssetListResponse.BalanceBean balanceBean : balanceBeans) {
                        if (Strings.equals(balanceBean.getTokenId(), tokenId)) {
                            bean = balanceBean;
                        }
                    }
                    // The listener receives null when no token matches. It is not called at all
                    // when the list itself is null.
                    listener.onSuccess(bean);
                }
            }
        });
    }
}
