/*
 * Keeps the newest trades for the symbol, at most DATE_MAX_SIZE, while the fragment is visible.
 * onVisibleChanged clears the list and subscribes through getLatestDeal when shown, and
 * unsubscribes when hidden. Each push is reversed, put in front of currentDatas, trimmed and
 * passed to showLatestDeal.
 */
package io.bhex.app.ui.kline.presenter;

import io.bhex.app.base.AppUI;
import io.bhex.baselib.mvp.BaseCoreActivity;
import io.bhex.baselib.mvp.BaseFragmentPresenter;
import io.bhex.sdk.quote.QuoteApi;
import io.bhex.sdk.quote.bean.DealPriceBean;
import io.bhex.sdk.quote.bean.DealPriceItem;
import io.bhex.sdk.quote.bean.DealPriceSocketResponse;
import io.bhex.sdk.socket.NetWorkObserver;
import io.bhex.sdk.socket.NetWorkObserverHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DealPriceFragmentPresenter extends BaseFragmentPresenter<DealPriceFragmentPresenter.DealPriceUI> {

    /**
     * Upper bound on the trades kept in currentDatas and shown.
     */
    private static final int DATE_MAX_SIZE = 20;
    private List<DealPriceItem> currentDatas = new ArrayList<>();

    public void getLatestDeal() {
        QuoteApi.SubTradeData(getUI().getExchangeId(),getUI().getSymbols(), new NetWorkObserver() {
            @Override
            public void onError(String message) {

            }

            @Override
            public void onShow(Object o) {
                NetWorkObserverHelper.showResponse(this, o);
            }

            @Override
            public void onShowUI(Object o) {
                onShowUI((DealPriceSocketResponse) o);
            }

            public void onShowUI(DealPriceSocketResponse response) {
                if (getUI() == null || !getUI().isAlive()) {
                    return;
                }

                if (response != null) {
                    List<DealPriceItem> deals = response.getData();
                    if (deals != null) {
                        // Newest deals go first
                        Collections.reverse(deals);
                        currentDatas.addAll(0, deals);

                        // With 18 stored and 5 pushed, the size is 23, so the last 3 (oldest) are
                        // dropped.
                        if (currentDatas.size() > DATE_MAX_SIZE) {
                            // The newest entries are copied into a new list so older ones are
                            // released. The UI receives this live list, which the next push changes.
                            currentDatas = new ArrayList<>(currentDatas.subList(0, DATE_MAX_SIZE));
                        }

                        getUI().showLatestDeal(currentDatas);
                    }
                }


            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onVisibleChanged(boolean visible) {
        super.onVisibleChanged(visible);
        if (visible) {
            // Clearing before subscribing keeps trades from an earlier visible period out of the
            // new list.
            currentDatas.clear();
            getLatestDeal();
        } else {
            QuoteApi.UnSubTradeData();
        }
    }

    public interface DealPriceUI extends AppUI {
        void showLatestDeal(DealPriceBean trade);
        void showLatestDeal(List<DealPriceItem> deals);
        String getExchangeId();
        String getSymbols();
    }

    @Override
    public void onUIReady(BaseCoreActivity coreActivity, DealPriceUI ui) {
        super.onUIReady(coreActivity, ui);
    }

}
