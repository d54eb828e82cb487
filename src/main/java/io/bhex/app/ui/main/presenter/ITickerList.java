/*
 * Callback that receives an updated list of trading pairs.
 */
package io.bhex.app.ui.main.presenter;

import io.bhex.sdk.quote.bean.CoinPairBean;

import java.util.List;

public interface ITickerList {
    void onMessage(List<CoinPairBean> tickers);
}
