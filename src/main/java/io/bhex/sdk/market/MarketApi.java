/*
 * Home-page market calls: one GET request for the recommended pairs, parsed as CoinPairListBean
 * and passed to the caller's listener.
 */
package io.bhex.sdk.market;

import io.bhex.baselib.network.BParamsBuilder;
import io.bhex.baselib.network.HttpUtils;
import io.bhex.baselib.network.listener.SimpleResponseListener;
import io.bhex.baselib.network.params.AbstractParams;
import io.bhex.sdk.Urls;
import io.bhex.sdk.quote.bean.CoinPairListBean;

public class MarketApi {

    /**
     * The pairs the home page recommends, each with its latest ticker.
     */
    public static void getRecommendSymbols(SimpleResponseListener<CoinPairListBean> listener) {
        // A GET with no parameters; the server chooses the pairs, and the client sends nothing to
        // filter them.
        AbstractParams params = BParamsBuilder.get().url(Urls.API_RECOMMEND_SYMBOLS_URL).build();
        HttpUtils.getInstance().request(params, CoinPairListBean.class, listener);
    }
}
