/*
 * Prepares order book data for a depth chart from socket depth pushes. onResume subscribes through
 * requestDepthData, and each push goes through setDepthData: sortData applies it to the stored ask
 * and bid books and rewrites the bean in ascending price order, then mergeData trims the bean's
 * lists, and the view gets the result. Unlike the book list, prices are not grouped. onPause
 * unsubscribes.
 */
package io.bhex.app.ui.kline.presenter;

import android.text.TextUtils;

import com.blankj.utilcode.util.CollectionUtils;

import io.bhex.app.base.AppUI;
import io.bhex.baselib.mvp.BaseCoreActivity;
import io.bhex.baselib.mvp.BaseFragmentPresenter;
import io.bhex.sdk.quote.QuoteApi;
import io.bhex.sdk.quote.bean.DepthDataBean;
import io.bhex.sdk.quote.bean.DepthSocketResponse;
import io.bhex.sdk.socket.NetWorkObserver;
import io.bhex.sdk.socket.NetWorkObserverHelper;
import io.bhex.utils.Strings;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class DepthViewPresenter extends BaseFragmentPresenter<DepthViewPresenter.DepthViewUI> {
    /**
     * Both books are replaced by numerically sorted TreeMaps on every sortData call, so later puts
     * keep numeric order; they hold full depth, because trimming acts only on the bean's lists.
     */
    Map<String, String> askLevels = new TreeMap<>();
    Map<String, String> bidLevels = new TreeMap<>();

    // Caps both sides at 100 levels and trims the wider side so both cover the same price span
    private void mergeData(DepthDataBean dataBean) {
        // Relies on both lists being in ascending price order, as sortData leaves them: the first
        // ask and the last bid are the levels nearest the spread.
        List<List<String>> sellData = dataBean.getA();
        List<List<String>> buyData = dataBean.getB();

        String sellEndPrice = "0";
        String sellStartPrice = "0";
        if (sellData != null && sellData.size() > 0) {

            int sellSize = sellData.size();

            if (sellSize > 100) {
                // Keeps the 100 lowest asks, nearest the spread; subList is a view backed by the
                // list sortData built.
                sellData = sellData.subList(0, 100);
                dataBean.setA(sellData);
            }

            int size = sellData.size();
            sellEndPrice = sellData.get(size - 1).get(0);
            sellStartPrice = sellData.get(0).get(0);
        }

        // sellEndPriceValue holds the first, lowest ask price, and sellDiff is the price span of
        // the ask side.
        float sellEndPriceValue = new BigDecimal(sellStartPrice).floatValue();
        float sellDiff = new BigDecimal(sellEndPrice).subtract(new BigDecimal(sellStartPrice)).floatValue();

        String buyEndPrice = "0";
        String buyStartPrice = "0";
        if (buyData != null && buyData.size() > 0) {
            int buySize = buyData.size();

            if (buySize > 100) {
                // Keeps the 100 highest bids, the ones nearest the spread.
                buyData = buyData.subList(buySize - 100, buySize);
                dataBean.setB(buyData);
            }

            buyEndPrice = buyData.get(buyData.size() - 1).get(0);
            buyStartPrice = buyData.get(0).get(0);
        }

        // buyEndPriceValue is the highest bid, and buyDiff is the price span of the bid side.
        float buyEndPriceValue = new BigDecimal(buyEndPrice).floatValue();
        float buyDiff = new BigDecimal(buyEndPrice).subtract(new BigDecimal(buyStartPrice)).floatValue();

        // The wider side is cut to the narrower span. With asks 10, 11.5, 14 (span 4) and bids
        // 7..9 (span 2), asks above 10+2=12 are removed, leaving 10 and 11.5, and a zero-volume
        // level "12.0" is appended so the ask side ends exactly at 12.
        if (sellDiff > buyDiff) {
            // With at most one bid level, the asks are left untrimmed.
            if (buyData.size() <= 1) {
                return;
            }
            // Walks backwards so removals do not shift the indexes still to be visited;
            // comparisons are done in float.
            for (int i = sellData.size() - 1; i >= 0; i--) {
                String tmpPrice = sellData.get(i).get(0);
                if (new BigDecimal(tmpPrice).floatValue() > (sellEndPriceValue + buyDiff)) {
                    sellData.remove(i);
                }
            }

            String price = sellData.get(sellData.size() - 1).get(0);
            float priceValue = new BigDecimal(price).floatValue();

            float paddingPrice = sellEndPriceValue + buyDiff;
            if (priceValue != paddingPrice) {
                List<String> tmp = new ArrayList<>();
                tmp.add(String.valueOf(paddingPrice));
                tmp.add("0");

                sellData.add(tmp);
            }
        } else if (sellDiff < buyDiff) {

            // With at most one ask level, the bids are left untrimmed.
            if (sellData.size() <= 1) {
                return;
            }

            for (int i = buyData.size() - 1; i >= 0; i--) {
                String tmpPrice = buyData.get(i).get(0);
                // Bids below the highest bid minus the ask span are removed; with bids 5..9 and an
                // ask span of 2, everything below 7 goes, and a zero-volume level is inserted at
                // the front if the lowest remaining bid is not exactly 7.
                if (new BigDecimal(tmpPrice).floatValue() < (buyEndPriceValue - sellDiff)) {
                    buyData.remove(i);
                }
            }

            String price = buyData.get(0).get(0);
            float priceValue = new BigDecimal(price).floatValue();

            float paddingPrice = buyEndPriceValue - sellDiff;
            if (priceValue != paddingPrice) {
                List<String> tmp = new ArrayList<>();
                tmp.add(String.valueOf(buyEndPriceValue - sellDiff));
                tmp.add("0");

                buyData.add(0, tmp);
            }
        }
    }

    /**
     * Applies the same snapshot and delta rules as the book list: volumes are parsed with
     * Strings.str2Float, and a level with empty or non-positive volume is removed. Unlike the book
     * list, this method has no try/catch.
     */
    private void sortData(DepthDataBean dataBean, boolean isSnapshot) {

        if (isSnapshot) {
            askLevels.clear();
            bidLevels.clear();
        }

        List<List<String>> sellData = dataBean.getA();
        for (List<String> tmpSellData: sellData) {
            float volume = (TextUtils.isEmpty(tmpSellData.get(1)) ? 0 : Strings.str2Float(tmpSellData.get(1)));
            if (volume > 0) {
                askLevels.put(tmpSellData.get(0), tmpSellData.get(1));
            } else {
                askLevels.remove(tmpSellData.get(0));
            }
        }


        List<List<String>> buyData = dataBean.getB();
        for (List<String> tmpBuyData: buyData) {
            float volume = (TextUtils.isEmpty(tmpBuyData.get(1)) ? 0 : Strings.str2Float(tmpBuyData.get(1)));
            if (volume > 0) {
                bidLevels.put(tmpBuyData.get(0), tmpBuyData.get(1));
            } else {
                bidLevels.remove(tmpBuyData.get(0));
            }
        }

        askLevels = sortMapByKey(askLevels);
        bidLevels = sortMapByKey(bidLevels);

        List<List<String>> sellDataList = new ArrayList<>();
        for (String tmpPrice: askLevels.keySet()) {
            List<String> depthData = new ArrayList<>();
            depthData.add(tmpPrice);
            depthData.add(askLevels.get(tmpPrice));
            sellDataList.add(depthData);
        }
        dataBean.setA(sellDataList);

        List<List<String>> buyDataList = new ArrayList<>();
        for (String tmpPrice: bidLevels.keySet()) {
            List<String> depthData = new ArrayList<>();
            depthData.add(tmpPrice);
            depthData.add(bidLevels.get(tmpPrice));
            buyDataList.add(depthData);
        }
        dataBean.setB(buyDataList);
    }

    static class MapKeyComparator implements Comparator<String> {
        @Override
        public int compare(String a, String b) {
            // Empty keys compare as "0".
            a = TextUtils.isEmpty(a) ? "0" : a;
            b = TextUtils.isEmpty(b) ? "0" : b;
            return (new BigDecimal(a).compareTo(new BigDecimal(b)));
        }
    }

    public static Map<String, String> sortMapByKey(Map<String, String> map) {
        if (map == null || map.isEmpty()) {
            return new TreeMap<>();
        }

        // An empty result can use natural order, since it holds no keys yet; for any non-empty
        // input the numeric comparator is used.
        Map<String, String> sortMap = new TreeMap<>(new MapKeyComparator());
        sortMap.putAll(map);
        return sortMap;
    }

    @Override
    public void onPause() {
        super.onPause();
        QuoteApi.UnSubDepthData();
    }

    @Override
    public void onResume() {
        requestDepthData();
    }

    public void requestDepthData() {
        QuoteApi.SubDepthData(getUI().getExchangeId(), getUI().getSymbols(), new NetWorkObserver() {
            @Override
            public void onError(String message) {
            }

            @Override
            public void onShow(Object o) {
                NetWorkObserverHelper.showResponse(this, o);
            }

            @Override
            public void onShowUI(Object o) {
                onShowUI((DepthSocketResponse) o);
            }

            public void onShowUI(DepthSocketResponse response) {
                if (getUI() == null || !getUI().isAlive()) {
                    return;
                }

                if (response != null) {
                    if (CollectionUtils.isNotEmpty(response.data)) {
                        // A missing f flag means snapshot; only the first data entry is used, and
                        // it carries the resolved flag into setDepthData.
                        Boolean isAll = response.f;
                        boolean isSnap = true;
                        if (isAll != null) {
                            isSnap = isAll;
                        }
                        response.data.get(0).f = isSnap;
                        setDepthData(response.data.get(0));
                    }
                }
            }
        });
    }

    public void setDepthData(DepthDataBean depthData) {
        // A null bean is ignored. sortData must run before mergeData, because mergeData relies on
        // the ascending lists that sortData produces.
        if (depthData == null) {
            return;
        }
        sortData(depthData, depthData.f);
        mergeData(depthData);
        getUI().showDepthView(depthData);
    }

    public interface DepthViewUI extends AppUI {
        void showDepthView(DepthDataBean dataBean);
        String getExchangeId();
        String getSymbols();
    }

    @Override
    public void onUIReady(BaseCoreActivity coreActivity, DepthViewUI ui) {
        super.onUIReady(coreActivity, ui);
    }


}
