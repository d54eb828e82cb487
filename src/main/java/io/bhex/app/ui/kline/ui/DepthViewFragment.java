/*
 * Draws a depth chart for the exchange and symbol passed as string arguments. initViews reads
 * those ids, which the presenter asks for through getExchangeId and getSymbols, and finds the
 * chart view. showDepthView turns each side of the book into running totals with cumulative and
 * passes the bids first, then the asks, to the chart. Calls that arrive before initViews, or with
 * no data, are dropped.
 */
package io.bhex.app.ui.kline.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralvevio.depth.DepthData;
import com.ralvevio.depth.DepthView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.bhex.app.R;
import io.bhex.app.base.BaseFragment;
import io.bhex.app.ui.kline.presenter.DepthViewPresenter;
import io.bhex.sdk.quote.bean.DepthDataBean;

/**
 * Depth chart of a pair (arguments "exchangeId", "symbols"): cumulative bid volume left of the
 * spread, cumulative ask volume right of it.
 */
public class DepthViewFragment extends BaseFragment<DepthViewPresenter, DepthViewPresenter.DepthViewUI>
        implements DepthViewPresenter.DepthViewUI {

    private DepthView depthView;
    private String exchangeId = "";
    private String symbols = "";

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_depth_layout, null, false);
    }

    @Override
    protected void initViews() {
        super.initViews();
        Bundle bundle = getArguments();
        if (bundle != null) {
            exchangeId = bundle.getString("exchangeId", "");
            symbols = bundle.getString("symbols", "");
        }
        depthView = viewFinder.find(R.id.depth_view);
    }

    @Override
    public void showDepthView(DepthDataBean dataBean) {
        if (dataBean == null || depthView == null) return;
        depthView.setData(cumulative(dataBean.getB(), true), cumulative(dataBean.getA(), false));
    }

    /**
     * Levels ([price, quantity]) by rising price, each carrying the volume from the spread up to
     * it: bids sum from the highest price down, asks from the lowest up.
     */
    static List<DepthData.DepthItem> cumulative(List<List<String>> levels, boolean bids) {
        // A null side gives an empty list. The caller's list is copied, so it is never reordered.
        List<List<String>> sorted = levels == null ? new ArrayList<>() : new ArrayList<>(levels);
        // Prices are compared as BigDecimal, which orders them by value rather than as text, so
        // "9.5" sorts before "10".
        Collections.sort(sorted, (a, b) -> new BigDecimal(a.get(0)).compareTo(new BigDecimal(b.get(0))));
        // Reversing the bids makes the walk start at the best bid. The reverse after the loop
        // restores rising price order. For example, bids 100×2 and 99×3 give the items (99, 5) and
        // (100, 2).
        if (bids) Collections.reverse(sorted);
        List<DepthData.DepthItem> items = new ArrayList<>();
        BigDecimal total = BigDecimal.ZERO;
        for (List<String> level : sorted) {
            // A missing or empty quantity counts as zero. Non-numeric text still throws
            // NumberFormatException.
            total = total.add(new BigDecimal(level.size() > 1 && !level.get(1).isEmpty() ? level.get(1) : "0"));
            DepthData.DepthItem item = new DepthData.DepthItem();
            // The running total is summed exactly in BigDecimal and turned into a float only for
            // the chart, while the price is parsed straight to a float.
            item.setxData(Float.parseFloat(level.get(0)));
            item.setyData(total.floatValue());
            items.add(item);
        }
        if (bids) Collections.reverse(items);
        return items;
    }

    @Override
    public String getExchangeId() {
        return exchangeId;
    }

    @Override
    public String getSymbols() {
        return symbols;
    }

    @Override
    protected DepthViewPresenter createPresenter() {
        return new DepthViewPresenter();
    }

    @Override
    protected DepthViewPresenter.DepthViewUI getUI() {
        return this;
    }
}
