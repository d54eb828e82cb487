/*
 * Turns quote requests into subscription frames plus matching REST fallbacks for the spot quote
 * socket manager, and also makes one-shot HTTP calls. Each tracked Sub* call builds a frame with
 * sub, records its key in the set of its kind, and passes the frame and REST params to
 * SpotWebSocketManager. The matching UnSub* call uses unSub to cancel every recorded key of that
 * kind and empty the set. SubTopN keys are not recorded, so the caller passes its own key to
 * UnSubTopN. RequestTicker, SubKline, getEtfPrice, requestBasicRates and requestCurrencyList do
 * not subscribe.
 */
package io.bhex.sdk.quote;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import io.bhex.baselib.network.BParamsBuilder;
import io.bhex.baselib.network.HttpUtils;
import io.bhex.baselib.network.Utils.CookieUtils;
import io.bhex.baselib.network.listener.SimpleResponseListener;
import io.bhex.baselib.network.params.AbstractParams;
import io.bhex.sdk.Urls;
import io.bhex.sdk.data_manager.SpotWebSocketManager;
import io.bhex.sdk.fiat.bean.response.CurrencyListResponse;
import io.bhex.sdk.quote.bean.CoinPairBean;
import io.bhex.sdk.quote.bean.DealPriceSocketResponse;
import io.bhex.sdk.quote.bean.DepthSocketResponse;
import io.bhex.sdk.quote.bean.EtfNetValueResponse;
import io.bhex.sdk.quote.bean.IndicesSocketResponse;
import io.bhex.sdk.quote.bean.KLineSocketResponse;
import io.bhex.sdk.quote.bean.NewRatesResponse;
import io.bhex.sdk.quote.bean.TickerListBean;
import io.bhex.sdk.socket.NetWorkObserver;
import io.bhex.sdk.socket.WebSocketBaseBean;
import io.bhex.sdk.trade.bean.IndicesResponse;

/**
 * Market data. Pushes come from the quote socket (topics realtimes, depth, trade, index, topN, each
 * for params.symbol = "exchangeId.symbolId[,...]"); while the socket is closed the same data is
 * polled from the REST path given with each subscription. Subscriptions are keyed, and the UnSub*
 * calls end the ones of their kind.
 */
public class QuoteApi {
    /**
     * Copy-on-write sets, so unSub can iterate over them while another thread adds to them.
     * Because they are sets, subscribing twice with the same key records it once, and one
     * unsubscribe covers both.
     */
    private static final Set<String> tickerKeys = new CopyOnWriteArraySet<>();
    private static final Set<String> depthKeys = new CopyOnWriteArraySet<>();
    private static final Set<String> tradeKeys = new CopyOnWriteArraySet<>();
    private static final Set<String> indexKeys = new CopyOnWriteArraySet<>();

    /**
     * Builds the socket frame that every tracked subscription shares. The key goes into the frame
     * so the manager can match a later UnSubRequestNetWork to it.
     */
    private static WebSocketBaseBean sub(String topic, String symbol, String key) {
        WebSocketBaseBean bean = new WebSocketBaseBean();
        bean.topic = topic;
        bean.event = "sub";
        bean.key = key;
        bean.params.put("symbol", symbol);
        // Sent with every subscription, including the topN and index ones.
        bean.params.put("binary", false);
        return bean;
    }

    /**
     * Replaces every "#1" with exchangeId and every "#2" with symbol; for example, a template
     * "a.#1.#2" with "301" and "BTCUSDT" gives "a.301.BTCUSDT". A null id makes String.replace
     * throw.
     */
    private static String key(String template, String exchangeId, String symbol) {
        return template.replace("#1", exchangeId).replace("#2", symbol);
    }

    private static void unSub(Set<String> keys) {
        for (String key : keys) {
            // Cancels each recorded key one by one.
            SpotWebSocketManager.getQuoteInstance().UnSubRequestNetWork(key);
        }
        // Emptied after the loop, so a second UnSub* call of the same kind does nothing.
        keys.clear();
    }

    /**
     * "exchangeId.symbolId" of each pair, comma separated.
     */
    public static String getSymbolsListStr(List<CoinPairBean> list) {
        // Two pairs (301, BTCUSDT) and (301, ETHUSDT) give "301.BTCUSDT,301.ETHUSDT". A null list
        // gives "", and null entries are skipped without adding a stray comma.
        StringBuilder builder = new StringBuilder();
        if (list != null) {
            for (CoinPairBean bean : list) {
                if (bean == null) continue;
                if (builder.length() > 0) builder.append(',');
                builder.append(bean.getExchangeId()).append('.').append(bean.getSymbolId());
            }
        }
        return builder.toString();
    }

    /**
     * Tickers of the pairs in symbols ("exchangeId.symbolId,...").
     */
    public static void SubTickers(String symbols, NetWorkObserver<TickerListBean> observer) {
        // An empty symbol string subscribes to nothing and records no key, so an empty list passed
        // through addSubTickers is silently ignored.
        if (symbols == null || symbols.isEmpty()) return;
        // The key is built from the whole symbol string, so a different list or order makes a
        // separate subscription, and the same string reuses its key.
        String key = "realtimes:" + symbols;
        tickerKeys.add(key);
        // The REST request the manager uses while the socket is closed; it asks for the same
        // symbols as the frame.
        AbstractParams params = BParamsBuilder.get().url(Urls.API_TICKER_URL).addParam("symbol", symbols).build();
        SpotWebSocketManager.getQuoteInstance().SubRequestNetwork(sub("realtimes", symbols, key), params, TickerListBean.class, observer);
    }

    public static void addSubTickers(List<CoinPairBean> list, NetWorkObserver<TickerListBean> observer) {
        SubTickers(getSymbolsListStr(list), observer);
    }

    public static void SubTicker(String exchangeId, String symbolId, NetWorkObserver<TickerListBean> observer) {
        String symbol = exchangeId + "." + symbolId;
        // Built from the ticker template, not the "realtimes:" form of SubTickers. Both forms go
        // into tickerKeys, so UnSubTickers ends both.
        String key = key(Urls.SOCKET_API_TICKER_URL, exchangeId, symbolId);
        tickerKeys.add(key);
        AbstractParams params = BParamsBuilder.get().url(Urls.API_TICKER_URL).addParam("symbol", symbol).build();
        SpotWebSocketManager.getQuoteInstance().SubRequestNetwork(sub("realtimes", symbol, key), params, TickerListBean.class, observer);
    }

    public static void UnSubTickers() {
        unSub(tickerKeys);
    }

    /**
     * A one-shot HTTP call; nothing is recorded and there is nothing to unsubscribe.
     */
    public static void RequestTicker(String symbols, SimpleResponseListener<TickerListBean> listener) {
        AbstractParams params = BParamsBuilder.get().url(Urls.API_TICKER_URL).addParam("symbol", symbols).build();
        HttpUtils.getInstance().request(params, TickerListBean.class, listener);
    }

    /**
     * The pairs of a market (marketType: the market's type, 1 for spot) ranked by their 24h
     * change; end it with UnSubTopN("topN" + marketType).
     */
    public static void SubTopN(String marketType, NetWorkObserver<TickerListBean> observer) {
        // The symbol is empty because the market type selects the data. The key "topN" +
        // marketType is not put in any set.
        WebSocketBaseBean bean = sub("topN", "", "topN" + marketType);
        // The type goes into both the frame and the REST fallback so both return the same ranking.
        bean.params.put("type", marketType);
        AbstractParams params = BParamsBuilder.get().url(Urls.API_QUOTE_V1_BROKER_TOP_N_URL).addParam("type", marketType).build();
        SpotWebSocketManager.getQuoteInstance().SubRequestNetwork(bean, params, TickerListBean.class, observer);
    }

    /**
     * Takes any key; only the "topN" + marketType form matches what SubTopN subscribed.
     */
    public static void UnSubTopN(String key) {
        SpotWebSocketManager.getQuoteInstance().UnSubRequestNetWork(key);
    }

    /**
     * The order book of a pair: a snapshot (f true), then changes.
     */
    public static void SubDepthData(String exchangeId, String symbolId, NetWorkObserver<DepthSocketResponse> observer) {
        String symbol = exchangeId + "." + symbolId;
        // The depth template has a third placeholder, which is always filled with "0" here.
        String key = key(Urls.SOCKET_API_DEPTHVIEW_URL, exchangeId, symbolId).replace("#3", "0");
        depthKeys.add(key);
        AbstractParams params = BParamsBuilder.get().url(Urls.API_DEPTHVIEW_URL).addParam("symbol", symbol).build();
        SpotWebSocketManager.getQuoteInstance().SubRequestNetwork(sub("depth", symbol, key), params, DepthSocketResponse.class, observer);
    }

    public static void UnSubDepthData() {
        unSub(depthKeys);
    }

    /**
     * The latest trades of a pair.
     */
    public static void SubTradeData(String exchangeId, String symbolId, NetWorkObserver<DealPriceSocketResponse> observer) {
        String symbol = exchangeId + "." + symbolId;
        // Same pattern as the ticker and depth calls: a template key, recorded in tradeKeys for
        // UnSubTradeData.
        String key = key(Urls.SOCKET_API_LATEST_TRADE_URL, exchangeId, symbolId);
        tradeKeys.add(key);
        AbstractParams params = BParamsBuilder.get().url(Urls.API_LATEST_TRADE_URL).addParam("symbol", symbol).build();
        SpotWebSocketManager.getQuoteInstance().SubRequestNetwork(sub("trade", symbol, key), params, DealPriceSocketResponse.class, observer);
    }

    public static void UnSubTradeData() {
        unSub(tradeKeys);
    }

    /**
     * An index: pushes to the first observer, polled values (by index id) to the second.
     */
    public static void SubIndexs(String indexId, NetWorkObserver<IndicesSocketResponse> observer, NetWorkObserver<IndicesResponse> httpObserver) {
        // The index id is used as the symbol itself, with no exchangeId prefix, in the key, the
        // frame and the REST request.
        String key = "index." + indexId;
        indexKeys.add(key);
        AbstractParams params = BParamsBuilder.get().url(Urls.API_INDICES).addParam("symbol", indexId).build();
        // This overload takes a second class and observer, so socket pushes and polled results can
        // be parsed into different types.
        SpotWebSocketManager.getQuoteInstance().SubRequestNetwork(sub("index", indexId, key), params,
                IndicesSocketResponse.class, observer, IndicesResponse.class, httpObserver);
    }

    public static void UnSubIndices() {
        unSub(indexKeys);
    }

    /**
     * The last limit bars of a pair at interval (1m, 1h, 1d...).
     */
    public static void SubKline(String interval, String exchangeId, String symbolId, String limit,
                                SimpleResponseListener<KLineSocketResponse> listener) {
        // Despite its name, this makes a single HTTP request with no socket and no key, so no
        // UnSub call applies.
        AbstractParams params = BParamsBuilder.get().url(Urls.API_KLINE_URL)
                .addParam("symbol", exchangeId + "." + symbolId)
                .addParam("interval", interval)
                .addParam("limit", limit)
                .build();
        HttpUtils.getInstance().request(params, KLineSocketResponse.class, listener);
    }

    /**
     * A GET with no parameters, passed straight to the caller's listener.
     */
    public static void getEtfPrice(SimpleResponseListener<EtfNetValueResponse> listener) {
        AbstractParams params = BParamsBuilder.get().url(Urls.API_ETF_PRICE_URL).build();
        HttpUtils.getInstance().request(params, EtfNetValueResponse.class, listener);
    }

    /**
     * What one unit of each token in tokens is worth in each of legalCoins (both comma separated).
     */
    public static void requestBasicRates(String tokens, String legalCoins, SimpleResponseListener<NewRatesResponse> listener) {
        // Both arguments are sent as given, so the comma-separated lists must be built by the
        // caller.
        AbstractParams params = BParamsBuilder.get().url(Urls.V1_BASIC_RATES_URL)
                .addParam("tokens", tokens)
                .addParam("legalCoins", legalCoins)
                .build();
        HttpUtils.getInstance().request(params, NewRatesResponse.class, listener);
    }

    /**
     * The fiat currencies and their USD rates.
     */
    public static void requestCurrencyList(SimpleResponseListener<CurrencyListResponse> listener) {
        AbstractParams params = BParamsBuilder.get().url(Urls.API_CURRENCY_LIST).build();
        // Besides the cookie, the session token is also sent as an au_token header, with tokenFrom
        // set to MOBILE.
        params.getHeaders().put("au_token", CookieUtils.getInstance().getCookieToken());
        params.getHeaders().put("tokenFrom", "MOBILE");
        HttpUtils.getInstance().request(params, CurrencyListResponse.class, listener);
    }
}
