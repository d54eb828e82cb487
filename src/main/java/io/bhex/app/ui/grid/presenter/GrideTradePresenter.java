/*
 * Loads the grid market list and live ticker updates for a grid trading screen. getGridMarket
 * shows any cached list at once, then refreshes the cache from the network. getTicker subscribes
 * to tickers and passes on only entries whose symbol matches the requested string.
 */
package io.bhex.app.ui.grid.presenter;

import com.blankj.utilcode.util.CollectionUtils;

import io.bhex.app.base.AppUI;
import io.bhex.baselib.mvp.BaseFragmentPresenter;
import io.bhex.baselib.network.Utils.CodeUtils;
import io.bhex.baselib.network.listener.SimpleResponseListener;
import io.bhex.sdk.grid.GridApi;
import io.bhex.sdk.grid.bean.EventGridCopy;
import io.bhex.sdk.grid.bean.GridMarketResponse;
import io.bhex.sdk.quote.QuoteApi;
import io.bhex.sdk.quote.bean.TickerBean;
import io.bhex.sdk.quote.bean.TickerListBean;
import io.bhex.sdk.socket.NetWorkObserver;
import io.bhex.utils.CacheUtils;
import io.bhex.utils.Strings;

import java.util.List;

public class GrideTradePresenter extends BaseFragmentPresenter<GrideTradePresenter.KlineUI> {


    public interface KlineUI extends AppUI {
        void switchCoin(String selectSymbol, EventGridCopy grid);

        void showTicker(TickerBean bean);

        String getSymbols();

        String getExchangeId();

        void getGridMarketSuccess(List<GridMarketResponse.DataBean> list);

    }


    /**
     * Cache key under which the last successful market response is stored and read.
     */
    public static String GridMarketList = "GridMarketList";

    /**
     * Shows cached data first. A network success always rewrites the cache but reaches the UI only
     * when there was no cache. Example: the first call with an empty cache displays the network
     * list; a later call displays the list cached by the earlier call, and the new result is only
     * stored for next time.
     */
    public void getGridMarket() {
        final GridMarketResponse cached = CacheUtils.get(GridMarketList, GridMarketResponse.class);
        if (cached != null) {
            getUI().getGridMarketSuccess(cached.getData());

        }
        // This request is sent whether or not cached data was found.
        GridApi.gridMarket(new SimpleResponseListener<GridMarketResponse>() {
            @Override
            public void onSuccess(GridMarketResponse response) {
                super.onSuccess(response);
                if (getUI() == null || !getUI().isAlive() || response == null) {
                    return;
                }

                if (CodeUtils.isFiatSuccess(response)) {

                    CacheUtils.put(GridMarketList, response);

                    if (cached == null) {
                        getUI().getGridMarketSuccess(response.getData());
                    }
                }
            }
        });

    }

    public void getTicker(String exchangeId, final String symbols) {
        QuoteApi.SubTicker(exchangeId, symbols, new NetWorkObserver<TickerListBean>() {

            @Override
            public void onShowUI(TickerListBean bean) {
                if (getUI() == null || !getUI().isAlive() || bean == null) {
                    return;
                }
                // Each ticker is compared with the whole symbols string, ignoring case; only
                // matching entries go to showTicker, so several matches produce several calls.
                if (CollectionUtils.isNotEmpty(bean.getData())) {
                    for (TickerBean pair : bean.getData()) {
                        if (Strings.equalsIgnoreCase(pair.getS(), symbols)) {
                            getUI().showTicker(pair);
                        }
                    }
                }
            }

            // Subscription errors are dropped with no UI feedback.
            @Override
            public void onError(String errMessage) {

            }


        });
    }

    /**
     * Holds the latest value passed to onVisibleChanged.
     */
    protected boolean visible;

    @Override
    public void onVisibleChanged(boolean visible) {
        super.onVisibleChanged(visible);
        this.visible = visible;
    }

}
