/*
 * Serves the K-line activity. Tab items and period names come from a new KlineViewModel on each
 * call. The share configuration is fetched when the UI is ready, stored, and passed to the UI. The
 * ticker socket is subscribed in onResume and dropped in onPause.
 */
package io.bhex.app.ui.kline.presenter;

import android.content.Context;

import com.ralvevio.kline.widget.TabButtonItem;

import java.util.ArrayList;

import io.bhex.app.base.AppUI;
import io.bhex.app.ui.kline.ui.viewmodel.KlineViewModel;
import io.bhex.app.utils.ShareConfigUtils;
import io.bhex.baselib.mvp.BaseCoreActivity;
import io.bhex.baselib.mvp.BasePresenter;
import io.bhex.baselib.network.Utils.CodeUtils;
import io.bhex.baselib.network.listener.SimpleResponseListener;
import io.bhex.sdk.config.ConfigApi;
import io.bhex.sdk.config.bean.ShareConfigBean;
import io.bhex.sdk.quote.QuoteApi;
import io.bhex.sdk.quote.bean.TickerBean;
import io.bhex.sdk.quote.bean.TickerListBean;
import io.bhex.sdk.socket.NetWorkObserver;

/**
 * K-line screen of a pair: its period tabs, the share card's texts and the pair's live ticker
 * (while the screen is in front). Tabs and period names are those of KlineViewModel.
 */
public class KlinePresenter extends BasePresenter<KlinePresenter.KlineUI> {

    public interface KlineUI extends AppUI {
        String getExchangeId();

        String getSymbols();

        void setShareConfig(ShareConfigBean shareConfig);

        void showTicker(TickerBean ticker);
    }

    /**
     * The context is not kept.
     */
    public KlinePresenter(Context context) {
    }

    /** Fills the period names of KlineKind.kind_t_map in the context's language. */
    public static void initKind(Context context) {
        new KlineViewModel().initKind(context);
    }

    public ArrayList<TabButtonItem> getKLineTab() {
        return new KlineViewModel().getKLineTab();
    }

    @Override
    public void onUIReady(BaseCoreActivity activity, KlineUI ui) {
        super.onUIReady(activity, ui);
        // Fetched on each onUIReady; after a failed reply the UI gets no share config, and goShare
        // then shares the card without a QR code.
        ConfigApi.getShareConfig(new SimpleResponseListener<ShareConfigBean>() {
            @Override
            public void onSuccess(ShareConfigBean response) {
                super.onSuccess(response);
                if (CodeUtils.isSuccess(response)) {
                    ShareConfigUtils.saveShareConfigData(response);
                    if (getUI() != null) getUI().setShareConfig(response);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getUI() == null) return;
        // Symbol is captured at resume. The socket may deliver tickers of other pairs, so only
        // tickers whose getS equals it reach the UI, and a null symbol shows none.
        String symbol = getUI().getSymbols();
        QuoteApi.SubTicker(getUI().getExchangeId(), symbol, new NetWorkObserver<TickerListBean>() {
            @Override
            public void onShowUI(TickerListBean response) {
                if (getUI() == null || response == null || response.getData() == null) return;
                for (TickerBean ticker : response.getData()) {
                    if (symbol != null && symbol.equals(ticker.getS())) {
                        getUI().showTicker(ticker);
                    }
                }
            }

            @Override
            public void onError(String error) {
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the SubTicker call in onResume, so each return to the front subscribes anew.
        QuoteApi.UnSubTickers();
    }
}
