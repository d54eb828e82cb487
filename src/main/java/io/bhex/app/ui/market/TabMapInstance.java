/*
 * Copies live ticker and trade-statistics updates into market list beans in place, and builds
 * comma-separated "exchangeId.symbolId" strings from several bean lists. Ticker merges index
 * incoming tickers by getS and match them against each bean's symbol id. Contract statistics are
 * matched against symbol ids ignoring case. Several methods return the positions or symbol ids of
 * updated entries, so callers learn which rows changed. A single lazily created instance is
 * shared.
 */
package io.bhex.app.ui.market;

import com.blankj.utilcode.util.CollectionUtils;

import io.bhex.app.ui.contract.viewmodel.LastPriceViewModel;
import io.bhex.sdk.contract.data.TradeStatisticsDTO;
import io.bhex.sdk.data_manager.AppConfigManager;
import io.bhex.sdk.grid.bean.GridMarketResponse;
import io.bhex.sdk.quote.bean.CoinPairBean;
import io.bhex.sdk.quote.bean.NewCoinPairListBean;
import io.bhex.sdk.quote.bean.SearchBaseBean;
import io.bhex.sdk.quote.bean.SearchBeanResponse;
import io.bhex.sdk.quote.bean.TickerBean;
import io.bhex.utils.Strings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TabMapInstance {
    private static TabMapInstance tabMapInstance;

    private TabMapInstance() {

    }

    /**
     * The instance is created on the first call and reused afterwards.
     */
    public static TabMapInstance getInstance() {
        if (tabMapInstance == null) {
            tabMapInstance = new TabMapInstance();
        }
        return tabMapInstance;
    }

    public List<Integer> handleSocketMarketListV2(List<TickerBean> tickerBeanList,
            List<CoinPairBean> coinPairBeanList) {
        // Keying by getS means that when two tickers share a symbol, the later one in the list
        // wins.
        Map<String, TickerBean> newTickerMap = new LinkedHashMap<>();
        for (int i = 0; i < tickerBeanList.size(); i++) {
            newTickerMap.put(tickerBeanList.get(i).getS(), tickerBeanList.get(i));
        }
        List<Integer> integerList = new ArrayList<>();
        for (int i = 0; i < coinPairBeanList.size(); i++) {
            CoinPairBean coinPairBean = coinPairBeanList.get(i);
            // Only pairs with a matching ticker are updated and have their index recorded.
            // Example: tickers for A and C against the list [A, B, C] return [0, 2], and B keeps
            // its old ticker.
            if (!Strings.checkNull(newTickerMap.get(coinPairBean.getSymbolId()))) {
                coinPairBean.setTicker(newTickerMap.get(coinPairBean.getSymbolId()));
                integerList.add(i);
            }
        }
        return integerList;
    }

    public void handleSocketMarketListV3(List<TickerBean> tickerBeanList,
            List<GridMarketResponse.DataBean.SymbolsBean> coinPairBeanList) {
        // Same lookup as above, applied to grid symbols. It returns nothing, so the caller cannot
        // tell which rows changed.
        Map<String, TickerBean> newTickerMap = new LinkedHashMap<>();
        for (int i = 0; i < tickerBeanList.size(); i++) {
            newTickerMap.put(tickerBeanList.get(i).getS(), tickerBeanList.get(i));
        }
        for (GridMarketResponse.DataBean.SymbolsBean bean : coinPairBeanList) {
            if (!Strings.checkNull(newTickerMap.get(bean.getSymbolId()))) {
                bean.setTickerBean(newTickerMap.get(bean.getSymbolId()));
            }
        }
    }

    /**
     * This overload expects the map to be keyed by symbol id so it can look up each ticker's getS
     * directly. Tickers with no matching pair are ignored.
     */
    public void handleSocketMarketListV2(List<TickerBean> tickerBeanList,
            LinkedHashMap<String, CoinPairBean> coinPairHashMap) {
        for (int i = 0; i < tickerBeanList.size(); i++) {
            CoinPairBean coinPairBean = coinPairHashMap.get(tickerBeanList.get(i).getS());
            if (coinPairBean != null) {
                coinPairBean.setTicker(tickerBeanList.get(i));
            }
        }
    }

    /**
     * A null list gives "". Pairs are flattened across every group's contents. The builder length
     * decides whether a comma goes first, so only the first entry has none. Example: (E1, BTCUSDT)
     * and (E1, ETHUSDT) give "E1.BTCUSDT,E1.ETHUSDT".
     */
    public String getSymbolsListStrV2(List<NewCoinPairListBean.CustomQuoteTokenQuoteTokenSymbolsBean> list) {
        if (Strings.checkNull(list)) return "";
        StringBuilder builder = new StringBuilder();
        for (NewCoinPairListBean.CustomQuoteTokenQuoteTokenSymbolsBean bean : list) {
            for (CoinPairBean pair : bean.getContents()) {
                if (Strings.length(builder) > 0) {
                    builder.append(",");
                    builder.append(pair.getExchangeId());
                    builder.append(".");
                    builder.append(pair.getSymbolId());
                } else {
                    builder.append(pair.getExchangeId());
                    builder.append(".");
                    builder.append(pair.getSymbolId());
                }
            }
        }
        return builder.toString();
    }

    /**
     * Same format with one entry per grid symbol. A null list gives "".
     */
    public String getSymbolsListStrV3(List<GridMarketResponse.DataBean.SymbolsBean> list) {
        if (Strings.checkNull(list)) return "";
        StringBuilder builder = new StringBuilder();
        for (GridMarketResponse.DataBean.SymbolsBean symbol : list) {
            if (Strings.length(builder) > 0) {
                builder.append(",");
                builder.append(symbol.getExchangeId());
                builder.append(".");
                builder.append(symbol.getSymbolId());
            } else {
                builder.append(symbol.getExchangeId());
                builder.append(".");
                builder.append(symbol.getSymbolId());
            }
        }
        return builder.toString();
    }


    /**
     * A null list gives "", and null beans are skipped rather than written out.
     */
    public String getFuturesSymbolListStr(List<CoinPairBean> list) {
        StringBuilder builder = new StringBuilder();
        if (list != null) {
            for (CoinPairBean bean : list) {
                if (!Strings.checkNull(bean)) {
                    if (Strings.length(builder) > 0) {
                        builder.append(",");
                        builder.append(bean.getExchangeId());
                        builder.append(".");
                        builder.append(bean.getSymbolId());
                    } else {
                        builder.append(bean.getExchangeId());
                        builder.append(".");
                        builder.append(bean.getSymbolId());
                    }
                }
            }
        }
        return builder.toString();
    }

    public void handleSocketSearchNewALLListContract(LastPriceViewModel lastPriceViewModel) {
        // Reads the shared search data held by AppConfigManager. It does nothing when that data or
        // its inner data is null.
        SearchBeanResponse searchListBean = AppConfigManager.getInstance().allBean;
        if (!Strings.checkNull(searchListBean) && !Strings.checkNull(searchListBean.getData())) {
            for (SearchBeanResponse.DataBean.ContractBean bean : searchListBean.getData().getContract()) {
                TradeStatisticsDTO data = lastPriceViewModel.getTradeStatisticsDataObservableHashMap().get(bean.getSymbol());
                if (Strings.checkNull(data)) continue;//没有统计数据的合约跳过，后面的继续执行
                // Statistics are fetched by getSymbol, but they are attached only when the bean's
                // symbol id equals the statistics' symbol, ignoring case.
                if (Strings.equalsIgnoreCase(bean.getSymbolId(), data.getSymbol())) {
                    bean.setTradeStatisticsData(data);
                    // moves on to the next contract
                    continue;
                }
            }
        }
    }

    public int handleSocketSearchNewListContract(TradeStatisticsDTO updateBean, List<SearchBaseBean> coinPairBeanList) {
        // Returns -1 for a null update, an empty list, or no match. Otherwise it updates and
        // returns only the first matching index, and later duplicates stay untouched.
        if (Strings.checkNull(updateBean) || CollectionUtils.isEmpty(coinPairBeanList)) return -1;
        for (int i = 0; i < coinPairBeanList.size(); i++) {
            // Each element is cast to ContractBean, so the list must hold only that subtype. Any
            // other SearchBaseBean would throw ClassCastException here.
            SearchBeanResponse.DataBean.ContractBean coinPairBean = (SearchBeanResponse.DataBean.ContractBean) coinPairBeanList.get(i);
            if (Strings.equalsIgnoreCase(coinPairBean.getSymbolId(), updateBean.getSymbol())) {
                coinPairBean.setTradeStatisticsData(updateBean);
                return i;
            }
        }
        return -1;
    }

    /**
     * Same matching and return rule as the method above, but the list is typed, so no cast is
     * needed.
     */
    public int handleSocketSearchNewListContract1(TradeStatisticsDTO updateBean, List<SearchBeanResponse.DataBean.ContractBean> coinPairBeanList) {
        if (Strings.checkNull(updateBean) || CollectionUtils.isEmpty(coinPairBeanList)) return -1;
        for (int i = 0; i < coinPairBeanList.size(); i++) {
            SearchBeanResponse.DataBean.ContractBean coinPairBean = coinPairBeanList.get(i);
            if (Strings.equalsIgnoreCase(coinPairBean.getSymbolId(), updateBean.getSymbol())) {
                coinPairBean.setTradeStatisticsData(updateBean);
                return i;
            }
        }
        return -1;
    }

    /**
     * A null or empty mList returns an empty list. Otherwise the ticker list must be non-null. The
     * result holds the symbol ids of spots that received a ticker, in mList order.
     */
    public List<String> handleSocketSearchNewListLSpot(List<SearchBeanResponse.DataBean.SpotBean> mList, List<TickerBean> list) {
        List<String> list1 = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(mList)) {
            HashMap<String, TickerBean> map = new HashMap<>();
            for (TickerBean ticker : list) {
                map.put(ticker.getS(), ticker);
            }
            for (SearchBeanResponse.DataBean.SpotBean spot : mList) {
                if (map.containsKey(spot.getSymbolId())) {
                    spot.setTickerBean(map.get(spot.getSymbolId()));
                    list1.add(spot.getSymbolId());
                }
            }
        }
        return list1;
    }

    /**
     * Builds the same comma-separated "exchangeId.symbolId" string for spot results. A null or
     * empty list gives "".
     */
    public String getSearchSymbolListStr(List<SearchBeanResponse.DataBean.SpotBean> list) {
        StringBuilder builder = new StringBuilder();
        if (CollectionUtils.isNotEmpty(list)) {
            for (SearchBeanResponse.DataBean.SpotBean bean : list) {
                if (Strings.length(builder) > 0) {
                    builder.append(",");
                    builder.append(bean.getExchangeId());
                    builder.append(".");
                    builder.append(bean.getSymbolId());
                } else {
                    builder.append(bean.getExchangeId());
                    builder.append(".");
                    builder.append(bean.getSymbolId());
                }
            }
        }
        return builder.toString();
    }
}
