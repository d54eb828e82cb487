/*
 * Keeps a running order book for one symbol from socket depth pushes and hands a grouped,
 * numerically sorted copy to the view. onResume calls requestDepthData, whose observer marks the
 * first payload as a snapshot or a delta and passes it to setDepthData, which runs sortData and
 * then showDepthView. sortData applies the levels to askLevels and bidLevels, which persist
 * between pushes; zipData then groups them to the UI's digit count and sortMapByKey orders them by
 * price. onPause unsubscribes, so the books change only while the fragment is resumed.
 */
package io.bhex.app.ui.kline.presenter;

import android.text.TextUtils;

import com.blankj.utilcode.util.CollectionUtils;

import io.bhex.app.base.AppUI;
import io.bhex.app.utils.NumberUtils;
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

public class BookListFragmentPresenter extends BaseFragmentPresenter<BookListFragmentPresenter.EntrustOrderUI> {

    private static final String TAG = BookListFragmentPresenter.class.getSimpleName();

    /**
     * Raw levels keyed by price text with volume text; they survive across pushes so a delta lands
     * on top of earlier data, and only a snapshot clears them. Their default order is string
     * order, so numeric order is applied later.
     */
    Map<String, String> askLevels = new TreeMap<>();
    Map<String, String> bidLevels = new TreeMap<>();

    /**
     * Rewrites dataBean's A and B lists in place and returns the same object. A snapshot empties
     * both books first, while a delta changes only the prices it carries. If any step throws, the
     * trace is printed and the bean is returned with whichever lists were already set.
     */
    private DepthDataBean sortData(DepthDataBean dataBean, boolean isSnapshot) {
        try {
            if (isSnapshot) {
                askLevels.clear();
                bidLevels.clear();
            }

            List<List<String>> sellList = dataBean.getA();
            for (List<String> tmpSellData: sellList) {
                // Each entry is [price, volume] and an empty volume counts as 0; a level with
                // volume 0 or less is removed, so ["1.5","0"] deletes price 1.5 from the book.
                float volume = (TextUtils.isEmpty(tmpSellData.get(1)) ? 0 : Float.valueOf(tmpSellData.get(1)));
                if (volume > 0) {
                    askLevels.put(tmpSellData.get(0), tmpSellData.get(1));
                } else {
                    askLevels.remove(tmpSellData.get(0));
                }
            }


            List<List<String>> bidList = dataBean.getB();
            for (List<String> tmpBidData: bidList) {
                float volume = (TextUtils.isEmpty(tmpBidData.get(1)) ? 0 : Float.valueOf(tmpBidData.get(1)));
                if (volume > 0) {
                    bidLevels.put(tmpBidData.get(0), tmpBidData.get(1));
                } else {
                    bidLevels.remove(tmpBidData.get(0));
                }
            }

            // The merged levels are only used for display; the raw levels stay for later updates
            Map<String, String> zipAskLevels = zipData(askLevels, true);
            Map<String, String> zipBidLevels = zipData(bidLevels, false);

            // Numeric ordering matters here: as strings "10" sorts before "9", but as BigDecimal
            // it comes after.
            Map<String, String> sortedAskLevels = sortMapByKey(zipAskLevels);
            Map<String, String> sortedBidLevels = sortMapByKey(zipBidLevels);

            List<List<String>> sellData = new ArrayList<>();
            for (String tmpPrice: sortedAskLevels.keySet()) {
                List<String> depthData = new ArrayList<>();
                depthData.add(tmpPrice);
                depthData.add(sortedAskLevels.get(tmpPrice));
                sellData.add(depthData);
            }
            dataBean.setA(sellData);

            List<List<String>> buyData = new ArrayList<>();
            for (String tmpPrice: sortedBidLevels.keySet()) {
                List<String> depthData = new ArrayList<>();
                depthData.add(tmpPrice);
                depthData.add(sortedBidLevels.get(tmpPrice));
                buyData.add(depthData);
            }
            dataBean.setB(buyData);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return dataBean;
    }

    /**
     * Compares price strings as BigDecimal; "1.0" and "1.00" compare as 0, so in a TreeMap built
     * with this comparator they share one key.
     */
    static class MapKeyComparator implements Comparator<String> {
        @Override
        public int compare(String a, String b) {
            return (new BigDecimal(a).compareTo(new BigDecimal(b)));
        }
    }

    public static Map<String, String> sortMapByKey(Map<String, String> map) {
        if (map == null || map.isEmpty()) {
            return new TreeMap<>();
        }

        // Uses DepthViewPresenter's comparator, which also reads an empty key as "0". A null or
        // empty input returns a new empty map.
        Map<String, String> sortMap = new TreeMap<>(new DepthViewPresenter.MapKeyComparator());
        sortMap.putAll(map);
        return sortMap;
    }


    // Merges price levels to the precision given by the UI, summing their volumes
    private Map<String, String> zipData(Map<String, String> priceMap, boolean isAsk) {
        // Asks are rounded with NumberUtils.roundFormatUp and bids with roundFormatDown to the
        // UI's digit count, so nearby prices share a key and their volumes are added. For example,
        // two prices mapping to one key with volumes 2 and 3 end up as a single level with volume
        // "5".
        int size = getUI().getDigitNum();
        Map<String, String> zipMap = new TreeMap<>();
        for (String tmpPrice: priceMap.keySet()) {
            String volume = priceMap.get(tmpPrice);

            String compressPrice;
            if (isAsk) {
                compressPrice = NumberUtils.roundFormatUp(tmpPrice, size);
            } else {
                compressPrice = NumberUtils.roundFormatDown(tmpPrice, size);
            }

            // Sums are kept as BigDecimal and stored as plain decimal text.
            BigDecimal volumeValue = new BigDecimal(volume);

            String compressVolume = zipMap.get(compressPrice);
            // The first price landing on a key finds no entry, so its sum starts from "0".
            if (TextUtils.isEmpty(compressVolume)) {
                compressVolume = "0";
            }

            volumeValue = volumeValue.add(new BigDecimal(compressVolume));
            zipMap.put(compressPrice, volumeValue.toPlainString());
        }
        return zipMap;
    }


    @Override
    public void onPause() {
        super.onPause();
        // Stops pushes while paused; the books keep their contents until the next snapshot after
        // resume.
        QuoteApi.UnSubDepthData();
    }

    @Override
    public void onResume() {
        // Subscribes again on every resume, pairing with the unsubscribe in onPause.
        requestDepthData();
    }

    public void requestDepthData() {
        QuoteApi.SubDepthData(getUI().getExchangeId(),getUI().getSymbols(), new NetWorkObserver() {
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

                if (response != null ) {
                    if (CollectionUtils.isNotEmpty(response.data)) {
                        // A response without the f flag is treated as a snapshot, which resets the
                        // books. Only the first data entry is used, and the resolved flag is
                        // copied into its own f because setDepthData reads it from there.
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
        sortData(depthData, depthData.f);
        // The view receives the same bean that sortData rewrote.
        getUI().showDepthView(depthData);
    }

    public interface EntrustOrderUI extends AppUI {
        void showDepthView(DepthDataBean dataBean);
        String getExchangeId();
        String getSymbols();
        /**
         * Decimal places that zipData rounds prices to.
         */
        int getDigitNum();
    }

    @Override
    public void onUIReady(BaseCoreActivity coreActivity, EntrustOrderUI ui) {
        super.onUIReady(coreActivity, ui);
    }


}
