/*
 * Fetches candles through QuoteApi.SubKline and passes them to the fragment UI. Becoming visible
 * resets the count and loads a first page. A main-thread Handler then re-requests, every
 * REFRESH_MS, as many candles as are loaded; getKlineHistory asks for one page more, and
 * switchKline starts over with another period. The field loaded, the size of the last response,
 * links these steps, and a response is dropped if the period changed while it was pending. When
 * orders are to be shown and the user is logged in, open and plan orders are fetched once and then
 * followed through TradeDataManager pushes.
 */
package io.bhex.app.ui.kline.presenter;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.ralvevio.kline.KLineEntity;
import com.ralvevio.kline.KlineKind;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.bhex.app.base.AppUI;
import io.bhex.app.utils.DateUtils;
import io.bhex.baselib.mvp.BaseCoreActivity;
import io.bhex.baselib.mvp.BaseFragmentPresenter;
import io.bhex.baselib.network.Utils.CodeUtils;
import io.bhex.baselib.network.listener.SimpleResponseListener;
import io.bhex.sdk.data_manager.TradeDataManager;
import io.bhex.sdk.login.UserInfo;
import io.bhex.sdk.quote.QuoteApi;
import io.bhex.sdk.quote.bean.KLineSocketResponse;
import io.bhex.sdk.trade.TradeApi;
import io.bhex.sdk.trade.bean.OpenOrderResponse;
import io.bhex.sdk.trade.bean.OrderBean;
import io.bhex.sdk.trade.bean.PlanOrderBean;
import io.bhex.sdk.trade.bean.PlanOrderResponse;

/**
 * Candles of one spot pair (arguments "exchangeId", "symbols") at the chosen period: the last 500
 * are loaded, older ones added on request (up to 3400), and the set is refreshed every few seconds
 * while the chart is visible. With "isShowOrder" the user's open and plan orders are drawn too.
 */
public class KlineFragmentPresenter extends BaseFragmentPresenter<KlineFragmentPresenter.KlineFragmentUI> {

    /**
     * Candles per request step; also the size of the first load.
     */
    private static final int PAGE = 500;
    /**
     * Cap on candles requested: history stops once loaded reaches it.
     */
    private static final int MAX = 3400;
    private static final long REFRESH_MS = 5000;

    public String symbol = "";
    private String exchangeId = "";
    private boolean showOrder;
    private String interval;
    private int loaded;
    private boolean visible;
    private boolean ordersSubscribed;
    /**
     * Bound to the main looper, so refresh runs on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable refresh = new Runnable() {
        @Override
        public void run() {
            // Once hidden, the runnable stops rescheduling itself, which ends the loop.
            if (!visible) return;
            // Asks for at least one page, and otherwise for as many as are loaded, so older
            // history already pulled in stays: after one older page loaded is 1000, and the
            // refresh asks for 1000, not 500.
            request(Math.max(loaded, PAGE), false);
            handler.postDelayed(this, REFRESH_MS);
        }
    };

    public interface KlineFragmentUI extends AppUI {
        void startRequestKline();

        void showKline(List<KLineEntity> data);

        void updateKlines(List<KLineEntity> data);

        void updateKline(KLineEntity data);

        void clearKline();

        void completeRequestKline();

        void updateOpenOrders(boolean isReplace, List<OrderBean> orderBeans);

        void updatePlanOrders(boolean isReplace, List<PlanOrderBean> orderBeans);
    }

    @Override
    public void onUIReady(BaseCoreActivity activity, KlineFragmentUI ui) {
        super.onUIReady(activity, ui);
        // Arguments are read only when the UI is a Fragment; otherwise symbol stays empty and
        // request sends nothing.
        Bundle bundle = ui instanceof Fragment ? ((Fragment) ui).getArguments() : null;
        if (bundle != null) {
            symbol = bundle.getString("symbols", "");
            exchangeId = bundle.getString("exchangeId", "");
            showOrder = bundle.getBoolean("isShowOrder", false);
        }
        // "kind_t_15m" is the period 15m; the time-share line is the 1m period.
        String tag = KlineKind.KIND_T;
        interval = "kind_t_1fenshi".equals(tag) ? "1m" : tag.substring(tag.lastIndexOf("_") + 1);
    }

    @Override
    public void onVisibleChanged(boolean visible) {
        super.onVisibleChanged(visible);
        this.visible = visible;
        // Removing first keeps a repeated visible call from starting a second refresh loop.
        handler.removeCallbacks(refresh);
        if (visible) {
            // Zero blocks getKlineHistory until the first page arrives and sets loaded.
            loaded = 0;
            if (getUI() != null) getUI().startRequestKline();
            request(PAGE, true);
            handler.postDelayed(refresh, REFRESH_MS);
            // ordersSubscribed is never reset, so orders are subscribed at most once per
            // presenter, on the first visible moment while logged in.
            if (showOrder && !ordersSubscribed && UserInfo.isLogin()) subscribeOrders();
        }
    }

    @Override
    public void onDestroy() {
        // Stops the pending refresh so the Handler does not run it after the presenter is
        // destroyed.
        handler.removeCallbacks(refresh);
        super.onDestroy();
    }

    /** Another period, e.g. "1h": the chart starts over with its candles. */
    public void switchKline(String interval) {
        this.interval = interval;
        loaded = 0;
        if (getUI() != null) {
            getUI().clearKline();
            getUI().startRequestKline();
        }
        // The first flag sends the reply to showKline rather than updateKlines, and loaded 0
        // blocks history until that reply arrives.
        request(PAGE, true);
    }

    /** Older candles: the next page before those shown. */
    public void getKlineHistory() {
        // Grows the request by one page from the count loaded, capped at MAX: 500 gives 1000, 3000
        // gives min(3500, 3400) = 3400, and at 3400 nothing is sent.
        if (loaded > 0 && loaded < MAX) request(Math.min(loaded + PAGE, MAX), false);
    }

    private void request(int limit, boolean first) {
        if (symbol.isEmpty()) return;
        // Period at send time; a reply that arrives after switchKline has changed interval fails
        // the equals check below and is dropped.
        String requested = interval;
        QuoteApi.SubKline(interval, exchangeId, symbol, String.valueOf(limit), new SimpleResponseListener<KLineSocketResponse>() {
            @Override
            public void onSuccess(KLineSocketResponse response) {
                super.onSuccess(response);
                if (getUI() == null || !requested.equals(interval) || !CodeUtils.isSuccess(response) || response.getData() == null) return;
                List<KLineEntity> data = toEntities(response.getData());
                // loaded is the count actually returned, which can be below limit, and it sets the
                // size of the next refresh and history requests.
                loaded = data.size();
                if (first) {
                    getUI().showKline(data);
                } else {
                    getUI().updateKlines(data);
                }
                getUI().completeRequestKline();
            }
        });
    }

    private static List<KLineEntity> toEntities(List<KLineSocketResponse.LineData> lines) {
        List<KLineEntity> data = new ArrayList<>(lines.size());
        for (KLineSocketResponse.LineData line : lines) {
            KLineEntity entity = new KLineEntity();
            entity.msec = line.getT();
            entity.Date = DateUtils.getSimpleTimeFormat(line.getT(), "yyyy/MM/dd HH:mm");
            entity.Open = line.getO();
            entity.High = line.getH();
            entity.Low = line.getL();
            entity.Close = line.getC();
            entity.Volume = line.getV();
            data.add(entity);
        }
        // Sorted oldest first by msec, whatever order the server sends.
        Collections.sort(data, (a, b) -> Long.compare(a.msec, b.msec));
        return data;
    }

    /** The pair's open and plan orders now, then each change the user socket pushes. */
    private void subscribeOrders() {
        ordersSubscribed = true;
        TradeApi.RequestOpenOrders(symbol, new SimpleResponseListener<OpenOrderResponse>() {
            @Override
            public void onSuccess(OpenOrderResponse response) {
                super.onSuccess(response);
                if (getUI() != null && CodeUtils.isSuccess(response) && response.getArray() != null) {
                    // The fetched snapshot goes with isReplace false; the pushes below pass true.
                    getUI().updateOpenOrders(false, response.getArray());
                }
            }
        });
        TradeApi.RequestOpenPlanOrders(symbol, new SimpleResponseListener<PlanOrderResponse>() {
            @Override
            public void onSuccess(PlanOrderResponse response) {
                super.onSuccess(response);
                if (getUI() != null && CodeUtils.isSuccess(response) && response.getArray() != null) {
                    getUI().updatePlanOrders(false, response.getArray());
                }
            }
        });
        TradeDataManager.RequestSymbolOrder(symbol, new SimpleResponseListener<OpenOrderResponse>() {
            @Override
            public void onSuccess(OpenOrderResponse response) {
                // Pushes reach the UI only while the chart is visible.
                if (getUI() != null && visible) getUI().updateOpenOrders(true, response.getArray());
            }
        });
        TradeDataManager.RequestSymbolPlanOrder(symbol, new SimpleResponseListener<PlanOrderResponse>() {
            @Override
            public void onSuccess(PlanOrderResponse response) {
                if (getUI() != null && visible) getUI().updatePlanOrders(true, response.getArray());
            }
        });
    }
}
