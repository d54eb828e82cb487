/*
 * Pages through two histories: ordinary entrust orders and plan orders. Each kind keeps the rows
 * loaded so far in its own list. A load-more call sends the id of the last loaded row as the page
 * cursor. A refresh sends no cursor and replaces the kept list with the response. After each page
 * the UI is told whether loading has ended, which happens when fewer than 20 rows arrive, or
 * whether more can be requested.
 */
package io.bhex.app.ui.account.presenter;

import android.text.TextUtils;

import com.blankj.utilcode.util.CollectionUtils;

import io.bhex.app.R;
import io.bhex.app.base.AppUI;
import io.bhex.app.utils.NetWorkStatus;
import io.bhex.baselib.mvp.BaseCoreActivity;
import io.bhex.baselib.mvp.BaseFragmentPresenter;
import io.bhex.baselib.network.Utils.CodeUtils;
import io.bhex.baselib.network.listener.SimpleResponseListener;
import io.bhex.baselib.utils.ToastUtils;
import io.bhex.sdk.enums.ACCOUNT_TYPE;
import io.bhex.sdk.login.UserInfo;
import io.bhex.sdk.trade.TradeApi;
import io.bhex.sdk.trade.bean.OpenOrderRequest;
import io.bhex.sdk.trade.bean.OpenOrderResponse;
import io.bhex.sdk.trade.bean.OrderBean;
import io.bhex.sdk.trade.bean.PlanOrderBean;
import io.bhex.sdk.trade.bean.PlanOrderResponse;

import java.util.ArrayList;
import java.util.List;

public class HistoryEntrustFragmentPresenter extends BaseFragmentPresenter<HistoryEntrustFragmentPresenter.HistoryEntrustOrderUI> {
    /**
     * Holds every entrust order shown so far, in the order received; the last element supplies the
     * next page cursor.
     */
    private List<OrderBean> currentOrders = new ArrayList<>();
    /**
     * Cursor for entrust paging. It keeps its last value between calls but is sent only on
     * load-more.
     */
    private String orderPageId = "";

    //计划委托
    private List<PlanOrderBean> historyPlanOrders = new ArrayList<>();

    public void getHistoryEntrustOrders(final boolean isLoadMore) {
        if (!NetWorkStatus.isConnected(getActivity())) {
            ToastUtils.showShort(getActivity(), getResources().getString(R.string.hint_network_not_connect));
            return;
        }
        // Cursor is the id of the last loaded order; if nothing is loaded yet, the previous value
        // stays.
        if (isLoadMore && CollectionUtils.isNotEmpty(currentOrders)) {
            orderPageId = currentOrders.get(currentOrders.size() - 1).getOrderId();
        }
        OpenOrderRequest request = new OpenOrderRequest();

        // A refresh leaves orderPageId off the request, so the server returns the first page.
        if (isLoadMore && !TextUtils.isEmpty(orderPageId)) {
            request.orderPageId = orderPageId;
        }
        TradeApi.RequestHistoryEntrustOrders(request, new SimpleResponseListener<OpenOrderResponse>() {
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                getUI().loadMoreComplete();
            }

            @Override
            public void onSuccess(OpenOrderResponse orderResponse) {
                super.onSuccess(orderResponse);
                if (CodeUtils.isSuccess(orderResponse, true)) {
                    List<OrderBean> list = orderResponse.getArray();
                    if (list != null) {
                        // Load-more appends the page. A refresh first empties the old list object,
                        // then points the field at the response list, which later load-more calls
                        // append to.
                        if (isLoadMore) {
                            currentOrders.addAll(list);
                        } else {
                            currentOrders.clear();
                            currentOrders = list;
                        }
                        getUI().showOrders(currentOrders);
                        // Pages appear to hold 20 rows: a page of 20 leaves loading open, while a
                        // page of 13 calls loadEnd.
                        if (list.size() < 20) {
                            getUI().loadEnd();
                        } else {
                            getUI().loadMoreComplete();
                        }
                    } else {
                        getUI().loadMoreComplete();
                    }
                } else {
                    getUI().loadMoreFailed();
                }
            }
        });
    }

    public void getHistoryPlanOrders(final boolean isLoadMore) {
        // With no logged-in user no request is made; only a load-more spinner is stopped, and a
        // refresh leaves the plan list as it is.
        if (!UserInfo.isLogin()) {
            if (isLoadMore) {
                getUI().loadMoreComplete();
            }
            return;
        }
        if (!NetWorkStatus.isConnected(getActivity())) {
            ToastUtils.showShort(getActivity(), getResources().getString(R.string.hint_network_not_connect));
            return;
        }
        // Unlike the entrust cursor, this one is recomputed on every call from the last kept plan
        // order, or left empty.
        String pageId = "";
        if (isLoadMore && historyPlanOrders != null && !historyPlanOrders.isEmpty()) {
            pageId = historyPlanOrders.get(historyPlanOrders.size() - 1).getOrderId();
        }
        OpenOrderRequest request = new OpenOrderRequest();
        if (isLoadMore && !TextUtils.isEmpty(pageId)) {
            request.orderPageId = pageId;
        }
        // Plan order history is requested for the asset wallet account type.
        TradeApi.RequestHistoryPlanOrders(ACCOUNT_TYPE.ASSET_WALLET.getType(), request, new SimpleResponseListener<PlanOrderResponse>() {
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                // Failure and finish only touch the load-more indicators; a refresh updates the UI
                // only on success.
                if (isLoadMore) {
                    getUI().loadMorePlanOrderFailed();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (isLoadMore) {
                    getUI().loadMorePlanOrderComplete();
                }
            }

            @Override
            public void onSuccess(PlanOrderResponse orderResponse) {
                super.onSuccess(orderResponse);
                if (CodeUtils.isSuccess(orderResponse, true)) {
                    List<PlanOrderBean> list = orderResponse.getArray();
                    if (list != null) {
                        if (isLoadMore) {
                            historyPlanOrders.addAll(list);
                        } else {
                            historyPlanOrders.clear();
                            historyPlanOrders = list;
                        }
                        getUI().showPlanOrders(historyPlanOrders);
                        if (list.size() < 20) {
                            getUI().loadPlanOrderEnd();
                        } else {
                            getUI().loadMorePlanOrderComplete();
                        }
                    } else {
                        getUI().loadMorePlanOrderComplete();
                    }
                } else {
                    getUI().loadMorePlanOrderFailed();
                }
            }
        });

    }

    /**
     * Only entrust orders page through here; plan orders need getHistoryPlanOrders(true).
     */
    public void loadMore() {
        getHistoryEntrustOrders(true);
    }

    @Override
    public void onVisibleChanged(boolean visibilityChanged) {
        super.onVisibleChanged(visibilityChanged);
    }

    @Override
    public void onUIReady(BaseCoreActivity activity, HistoryEntrustOrderUI ui) {
        super.onUIReady(activity, ui);
        // First page of entrust orders only; plan orders are not requested here.
        getHistoryEntrustOrders(false);
    }

    public interface HistoryEntrustOrderUI extends AppUI {
        void showOrders(List<OrderBean> list);

        void loadEnd();

        void loadMoreComplete();

        void loadMoreFailed();

        void loadPlanOrderEnd();

        void loadMorePlanOrderComplete();

        void loadMorePlanOrderFailed();

        void showPlanOrders(List<PlanOrderBean> historyPlanOrders);
    }
}
