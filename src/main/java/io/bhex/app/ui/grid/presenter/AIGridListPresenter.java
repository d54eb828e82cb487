/*
 * Keeps the list of grid-trading symbols and their traded volume for a list fragment. onUIReady
 * fills the list from the cache stored under "GridSymbolsList". getSymbols loads the list from
 * GridApi, re-caches it, replaces the list and then subscribes to tickers for the UI's tab. Each
 * ticker push goes into TabMapInstance and the tab's token item is sent to the UI.
 * handleSocketMarketList copies ticker volumes onto the stored symbols and hands the whole list to
 * the UI.
 */
package io.bhex.app.ui.grid.presenter;

import com.blankj.utilcode.util.CollectionUtils;

import io.bhex.app.base.AppUI;
import io.bhex.app.ui.market.TabMapInstance;
import io.bhex.app.utils.Collections;
import io.bhex.baselib.mvp.BaseCoreActivity;
import io.bhex.baselib.mvp.BaseFragmentPresenter;
import io.bhex.baselib.network.Utils.CodeUtils;
import io.bhex.baselib.network.listener.SimpleResponseListener;
import io.bhex.sdk.data_manager.AppConfigManager;
import io.bhex.sdk.grid.GridApi;
import io.bhex.sdk.grid.bean.GridSymbols;
import io.bhex.sdk.quote.QuoteApi;
import io.bhex.sdk.quote.bean.CoinPairBean;
import io.bhex.sdk.quote.bean.QuoteTokensBean;
import io.bhex.sdk.quote.bean.TickerListBean;
import io.bhex.sdk.socket.NetWorkObserver;
import io.bhex.utils.CacheUtils;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AIGridListPresenter extends BaseFragmentPresenter<AIGridListPresenter.UI> {

    /**
     * A CopyOnWriteArrayList, so handleSocketMarketList iterates over a snapshot even if
     * updateData clears and refills the list at the same moment; the same instance is given to the
     * UI.
     */
    public final CopyOnWriteArrayList<GridSymbols.DataBean> symbolsList = new CopyOnWriteArrayList<>();

    private GridSymbols gridSymbols;

    /**
     * Null data or an empty data list leaves symbolsList as it was, so a bad cache entry or
     * response never blanks an already shown list.
     */
    private void updateData(GridSymbols gridSymbols) {
        if (gridSymbols != null && CollectionUtils.isNotEmpty(gridSymbols.getData())) {
            LinkedHashMap<Object, CoinPairBean> localMap = new LinkedHashMap<>();
            for (GridSymbols.DataBean symbolBean : gridSymbols.getData()) {
                localMap.put(symbolBean.getSymbolId(), AppConfigManager.getInstance().getBBSymbolMap().get(symbolBean.getSymbolId()));
            }
            TabMapInstance.getInstance().getTokenItem(getUI().getTabName());
            symbolsList.clear();
            symbolsList.addAll(gridSymbols.getData());
        }
    }

    public void getRealTimeData() {
        // Subscribes to tickers for the symbols listed under the UI's tab name; subscription
        // errors are ignored.
        QuoteApi.SubTickers(TabMapInstance.getInstance().getSymbolsListStr(getUI().getTabName()), new NetWorkObserver<TickerListBean>() {
            @Override
            public void onShowUI(TickerListBean response) {
                // Pushes that arrive after the UI is gone, or that carry no tickers, are dropped
                // before anything is changed.
                if (getUI() == null || !getUI().isAlive() || response == null || !Collections.isNotEmpty(response.getData())) {
                    return;
                }
                TabMapInstance.getInstance().handleSocketMarketList(response.getData());
                getUI().notifyDataChange(TabMapInstance.getInstance().getTokenItem(getUI().getTabName()));
            }

            @Override
            public void onError(String message) {
            }
        });
    }

    public void getSymbols() {
        GridApi.symbols(new SimpleResponseListener<GridSymbols>() {

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }

            @Override
            public void onSuccess(GridSymbols gridSymbols) {
                super.onSuccess(gridSymbols);
                // A response that fails the fiat success check is neither cached nor shown, and
                // the ticker subscription is not started.
                if (getUI() == null || !getUI().isAlive() || gridSymbols == null || !CodeUtils.isFiatSuccess(gridSymbols)) {
                    return;
                }
                // The cache is written before updateData, so the next onUIReady starts from this
                // response.
                CacheUtils.put("GridSymbolsList", gridSymbols);
                updateData(gridSymbols);
                getRealTimeData();
            }
        });
    }

    /**
     * Symbols with no entry in the coin-pair map keep their old volume. When a symbol maps to
     * several pairs with tickers, the last one's volume wins.
     */
    public synchronized void handleSocketMarketList(QuoteTokensBean.TokenItem marketBean) {
        for (GridSymbols.DataBean dataBean : symbolsList) {
            if (marketBean.getCoinPairMap().get(dataBean.getSymbolId()) == null) {
                continue;
            }
            for (CoinPairBean bean : marketBean.getCoinPairMap().get(dataBean.getSymbolId())) {
                if (bean != null && bean.getTicker() != null) {
                    dataBean.setVol(bean.getTicker().getV());
                }
            }
        }
        getUI().updateSymbols(symbolsList);
    }

    @Override
    public void onUIReady(BaseCoreActivity activity, UI ui) {
        super.onUIReady(activity, ui);
        gridSymbols = CacheUtils.get("GridSymbolsList",
                GridSymbols.class);
        updateData(gridSymbols);
    }

    public interface UI extends AppUI {
        void notifyDataChange(QuoteTokensBean.TokenItem tokenItem);

        void updateSymbols(List<GridSymbols.DataBean> symbols);

        String getTabName();
    }
}
