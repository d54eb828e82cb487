/*
 * Shows a candlestick chart and plots the user's open and plan orders on it, serving as the UI
 * side of KlineFragmentPresenter. initViews builds chartView and mAdapter, which almost every
 * other method uses, so it has to run first. The presenter pushes a full series through showKline,
 * which then opens the isCanUpdateLast gate. Later series sent to updateKlines are dropped until
 * that gate is open, and switchKlineTypeByString closes it again. Order lists arrive through
 * updateOpenOrders and updatePlanOrders. They either replace the chart's list or are merged into
 * it one order at a time by replaceOrder.
 */
package io.bhex.app.ui.kline.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.ralvevio.kline.DataHelper;
import com.ralvevio.kline.KLineChartAdapter;
import com.ralvevio.kline.KLineChartView;
import com.ralvevio.kline.KLineEntity;
import com.ralvevio.kline.KlineKind;
import com.ralvevio.kline.draw.Status;
import com.ralvevio.kline.entity.OrderBean;
import com.ralvevio.kline.formatter.DateFormatter;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ThreadUtils;

import io.bhex.app.R;
import io.bhex.app.base.BaseFragment;
import io.bhex.app.ui.kline.enums.KLINE_BUSI_TYPE;
import io.bhex.app.ui.kline.presenter.KlineFragmentPresenter;
import io.bhex.app.utils.CommonUtil;
import io.bhex.app.utils.KlineUtils;
import io.bhex.app.utils.NumberUtils;
import io.bhex.app.utils.SkinColorUtil;
import io.bhex.baselib.utils.DebugLog;
import io.bhex.sdk.quote.bean.CoinPairBean;
import io.bhex.sdk.trade.bean.PlanOrderBean;
import io.bhex.utils.CacheUtils;
import io.bhex.utils.Strings;

import java.util.ArrayList;
import java.util.List;

public class KlineFragment extends BaseFragment<KlineFragmentPresenter, KlineFragmentPresenter.KlineFragmentUI>  implements KlineFragmentPresenter.KlineFragmentUI, KLineChartView.KChartRefreshListener {

    public KLineChartView chartView;
    /**
     * Current main and sub indicator keys. The literals are only defaults: initViews replaces them
     * with the KlineKind keys, and after that switchKlineDraw stores each key it receives with a
     * "kind_m_" or "kind_s_" prefix.
     */
    public String MAIN_DRAW = "kind_m_ma";
    public String SUB_DRAW = "kind_s_macd";
    private KLineChartAdapter mAdapter;

    /**
     * Gate for updateKlines. It stays false until showKline has put a full series on screen, and
     * switchKlineTypeByString resets it so incremental data can't replace the chart before the
     * next full series is shown.
     */
    private boolean isCanUpdateLast = false;
    /**
     * Set true by switchTime and false by switchKlineTypeByString. showKline and updateKlines pass
     * it to setMainDrawLine to choose line drawing for the main area.
     */
    private boolean isFenshi = false;

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(
                R.layout.fragment_kline_layout, null, false);
    }

    @Override
    protected void addEvent() {
        super.addEvent();
    }

    @Override
    public void clearKline() {
        mAdapter.clearData();
    }

    @Override
    public void completeRequestKline() {

    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void onVisibleChanged(boolean isVisible) {
        super.onVisibleChanged(isVisible);
        // Reapplies the stored hold-order flag on every visibility change, so a toggle made in
        // KlineSettingActivity takes effect when the fragment shows again.
        chartView.setShowHoldOrder(CacheUtils.get("IsShowHoldOrder", false));
    }

    @Override
    protected void initViews() {
        super.initViews();
        chartView = viewFinder.find(R.id.chartView);

        chartView.setCandleUpColor(SkinColorUtil.getOrderGreen(getContext()));
        chartView.setCandleDownColor(SkinColorUtil.getOrderRed(getContext()));
        mAdapter = new KLineChartAdapter();
        chartView.setDateTimeFormatter(new DateFormatter());
        chartView.setAdapter(mAdapter);
        chartView.setGridRows(3);
        chartView.setRefreshListener(this);
        // The stored sub setting is parsed as an integer and passed to setChildDraw. showKline
        // treats the value -1 as "hide the sub chart", but this call does not check for it.
        chartView.setChildDraw(Integer.valueOf(KLINE_BUSI_TYPE.getValue(KlineKind.KIND_SUB).value));
        setKlineColor();
        // The stored main setting is used as an index into Status.values(), so it must parse as an
        // integer within that enum's range or this line throws.
        Status draw = Status.values()[Integer.valueOf(KLINE_BUSI_TYPE.getValue(KlineKind.KIND_MAIN).value)];
        chartView.changeMainDrawType(draw);
        SUB_DRAW = KlineKind.KIND_SUB;
        MAIN_DRAW = KlineKind.KIND_MAIN;

        Bundle bundle = getArguments();
        if (bundle != null) {
            CoinPairBean coinPairBean = (CoinPairBean) bundle.getSerializable("coinPair");
            // The formatter is installed only when quote precision is non-empty, yet the digits it
            // prints come from the minimum price precision, recomputed on every call; if
            // calNumerCount yields 4, a value of 1.5 is shown as "1.5000".
            if (coinPairBean != null && !TextUtils.isEmpty(coinPairBean.getQuotePrecision())) {
                chartView.setValueFormatter(value -> {
                    int precision = NumberUtils.calNumerCount(getContext(), coinPairBean.getMinPricePrecision());
                    return String.format("%." + precision + "f", value);
                });
            }
        }
        setWaterMarkIcon();
        // While two or more pointers are down or the chart reports a long press, the parent is
        // asked not to intercept touches until ACTION_UP. Returning false still lets the chart
        // handle the event itself.
        chartView.setOnTouchListener((v, event) -> {
            int pointCount = event.getPointerCount();
            if (pointCount > 1 || chartView.isLongPress()) {
                v.getParent().requestDisallowInterceptTouchEvent(event.getAction() != MotionEvent.ACTION_UP);
            }
            return false;
        });

    }

    @Override
    protected KlineFragmentPresenter createPresenter() {
        return new KlineFragmentPresenter();
    }

    @Override
    protected KlineFragmentPresenter.KlineFragmentUI getUI() {
        return this;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        int orientation = getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
        } else {
            orientation = getResources().getConfiguration().orientation;
        }

    }

    @Override
    public void onLoadMoreBegin(KLineChartView chart) {
        // Older history is requested only once at least 500 entries are loaded. With fewer,
        // showKline has already called refreshEnd rather than refreshComplete.
        if (chart.getAdapter().getCount() >= 500  ) {
            if (getPresenter() != null) {
                getPresenter().getKlineHistory();
            }
        }
    }

    public void reloadChart(){
        chartView.reloadIndicator();
    }

    /**
     * Merges one order update into list in place and returns the same list. A matching id (case
     * ignored) is removed. If the order is for the presenter's current symbol and has a non-null,
     * non-terminal status, a rebuilt entry is inserted at the old index. Example: [A,B,C] with B
     * still open stays [A,B,C] with B rebuilt. With B FILLED it becomes [A,C]. An unseen open
     * order D gives [D,A,B,C], since i stays 0.
     */
    public List<OrderBean> replaceOrder(List<OrderBean> list, io.bhex.sdk.trade.bean.OrderBean s) {
        int i = 0;
        for (OrderBean bean : list) {
            if (s.getOrderId().equalsIgnoreCase(bean.getOrderId())) {
                i = list.indexOf(bean);
                // The break is required, because removing from list while the for-each goes on
                // would throw ConcurrentModificationException on the next step.
                list.remove(bean);
                break;
            }
        }
        if (getPresenter().symbol.equals(s.getSymbolId())) {
            if (s.getStatus() != null && !s.getStatus().equalsIgnoreCase("CANCELED") && !s.getStatus().equalsIgnoreCase("FILLED")){
                if (! s.getStatus().equalsIgnoreCase("ORDER_REJECTED") && !s.getStatus().equalsIgnoreCase("ORDER_FILLED") && !s.getStatus().equalsIgnoreCase("ORDER_CANCELED")){
                    OrderBean orderBean = new OrderBean();
                    orderBean.setPrice(Strings.str2Float(s.getPrice()));
                    orderBean.setAmount(s.getOrigQty());
                    orderBean.setType(s.getType());
                    orderBean.setOrderId(s.getOrderId());
                    orderBean.setSide(KlineUtils.getBuyOrSellTxt(getContext(), s.getSide()));
                    orderBean.setStatus(s.getStatus());
                    if (KlineUtils.isBuyOrder(getContext(), s.getSide())) {
                        orderBean.setColor(ColorUtils.getColor(R.color.green));
                    } else {
                        orderBean.setColor(ColorUtils.getColor(R.color.red));
                    }
                    list.add(i, orderBean);
                }
            }
        }
        return list;
    }

    public void setKlineColor() {
        Context Context = getContext();
        if (Context != null) {
            chartView.setMTextColor(SkinColorUtil.getDark6(Context));
            chartView.setMa5Color(getResources().getColor(R.color.green));
            chartView.setSelectorBackgroundColor(SkinColorUtil.getWhite(Context));
            chartView.setSelectTextColor(SkinColorUtil.getDark(Context));
            chartView.setSelectorFrameColor(SkinColorUtil.getDark(Context));
            chartView.setGridLineColor(SkinColorUtil.getDarkKline(Context));
        }
    }

    public void setWaterMarkIcon() {
        Bitmap logo = ImageUtils.getBitmap(CommonUtil.isBlackMode() ? R.mipmap.icon_kline_nornelor_pro_night : R.mipmap.icon_kline_nornelor_pro);
        chartView.setWaterBmp(logo);
    }

    @Override
    public synchronized void showKline(List<KLineEntity> data) {
        DebugLog.d("KlineFragment===>:","=showKline="+isCanUpdateLast);
        // The loading state is shown before the visibility and empty checks, so those early
        // returns leave it shown.
        chartView.showLoading();
        if(!isVisible()){
            return;
        }
        if(data == null || data.size() == 0){
            return;
        }
        chartView.resetLoadMoreEnd();
        // DataHelper.calculate runs on the calling thread while this method's lock is held. Only
        // the view updates are posted to the UI thread.
        DataHelper.calculate(data);
        ThreadUtils.runOnUiThread(() -> {
            if (isFenshi) {
                chartView.setMainDrawLine(true);
            } else {
                // A stored sub setting of -1 hides the sub chart; any other value selects it.
                if (Integer.valueOf(KLINE_BUSI_TYPE.getValue(KlineKind.KIND_SUB).value) == -1) {
                    chartView.hideChildDraw();
                } else {
                    chartView.setChildDraw(Integer.valueOf(KLINE_BUSI_TYPE.getValue(KlineKind.KIND_SUB).value));
                }
                Status draw = Status.values()[Integer.valueOf(KLINE_BUSI_TYPE.getValue(KlineKind.KIND_MAIN).value)];
                chartView.changeMainDrawType(draw);
                chartView.setMainDrawLine(false);
            }
            // The last entry's close becomes the current price, which relies on the empty check
            // above.
            chartView.setCurrentPrice(data.get(data.size() - 1).getClosePrice());
            mAdapter.resetData(data);
            mAdapter.notifyDataSetChanged();

            // Reaching 500 entries calls refreshComplete, which keeps loading more possible; fewer
            // calls refreshEnd. data.size() > 0 always holds at this point.
            if (data.size() > 0 && mAdapter.getCount() >= 500) {
                chartView.refreshComplete();
            } else {
                chartView.refreshEnd();
            }
            // Opened only after this full series is in the adapter, so updateKlines can't draw
            // over it before it appears.
            isCanUpdateLast = true;
        });
    }

    @Override
    public void startRequestKline() {
        chartView.showLoading();
    }

    /**
     * A type of 0 switches to line mode whatever klineType is; otherwise the key picks the change,
     * with the two close keys tested before the suffix checks. The four sub-indicator branches all
     * take the index from the stored sub setting, not from klineType.
     */
    public void switchKlineDraw(int type, String klineType) {
        if (type == 0) {
            chartView.hideSelectData();
            chartView.setMainDrawLine(true);
        } else if (klineType.equals("kind_m_close")) {
            chartView.hideSelectData();
            chartView.changeMainDrawType(Status.NONE);
        } else if (klineType.equals("kind_s_close")) {
            chartView.hideSelectData();
            chartView.hideChildDraw();
        } else if (klineType.endsWith("_macd")) {
            chartView.hideSelectData();
            chartView.setChildDraw(Integer.valueOf(KLINE_BUSI_TYPE.getValue(KlineKind.KIND_SUB).value));
        } else if (klineType.endsWith("_kdj")) {
            chartView.hideSelectData();
            chartView.setChildDraw(Integer.valueOf(KLINE_BUSI_TYPE.getValue(KlineKind.KIND_SUB).value));
        } else if (klineType.endsWith("_rsi")) {
            chartView.hideSelectData();
            chartView.setChildDraw(Integer.valueOf(KLINE_BUSI_TYPE.getValue(KlineKind.KIND_SUB).value));
        } else if (klineType.endsWith("_wr")) {
            chartView.hideSelectData();
            chartView.setChildDraw(Integer.valueOf(KLINE_BUSI_TYPE.getValue(KlineKind.KIND_SUB).value));
        } else if (klineType.endsWith("_ma")) {
            chartView.hideSelectData();
            chartView.changeMainDrawType(Status.MA);
        } else if (klineType.endsWith("_boll")) {
            chartView.hideSelectData();
            chartView.changeMainDrawType(Status.BOLL);
        }

        // Runs for every key, including when type is 0 and for keys no branch matched, so these
        // fields hold the last key received.
        if(klineType.startsWith("kind_m_")){
            MAIN_DRAW = klineType;
        }else if(klineType.startsWith("kind_s_")){
            SUB_DRAW = klineType;
        }

    }

    /**
     * Closing the gate makes updateKlines ignore data until the presenter delivers the new full
     * series to showKline.
     */
    public void switchKlineTypeByString(String klineType) {
        isFenshi = false;
        isCanUpdateLast = false;
        if (getPresenter() != null){
            getPresenter().switchKline(klineType);
        }
    }

    /**
     * Unlike switchKlineTypeByString, this leaves isCanUpdateLast unchanged.
     */
    public void switchTime(String time) {
        isFenshi = true;
        if (getPresenter() != null){
            getPresenter().switchKline(time);
        }
    }

    @Override
    public void updateKline(KLineEntity data) {
       // The entity passed in is not used; the only effect is the call to refreshEnd.
       chartView.refreshEnd();
    }

    @Override
    public synchronized void updateKlines(List<KLineEntity> data) {
        if(!isVisible()){
            return;
        }
        if(data == null || data.size() == 0){
            return;
        }
        DebugLog.d("KlineFragment===>:","=updateKlines="+isCanUpdateLast);
        DataHelper.calculate(data);
        ThreadUtils.runOnUiThread(() -> {
            // The gate is read inside the posted task, on the UI thread, so a showKline task
            // already queued there can open it first.
            if(!isCanUpdateLast){
                return;
            }
            chartView.setMainDrawLine(isFenshi);
            chartView.setCurrentPrice(data.get(data.size() - 1).getClosePrice());
            mAdapter.resetData(data);
            mAdapter.notifyDataSetChanged();
            // Loading more stays open only from 500 to 3399 entries. At 3400 or more, refreshEnd
            // is called, just as when fewer than 500 are loaded.
            if (data.size() > 0 && mAdapter.getCount() >= 500 && mAdapter.getCount() < 3400) {
                chartView.refreshComplete();
            } else {
                chartView.refreshEnd();
            }
        });
    }

    @Override
    public void updateOpenOrders(boolean isReplace, List<io.bhex.sdk.trade.bean.OrderBean> orderBeans) {
        // With isReplace set, or with no Context, the updates are merged into the chart's current
        // list. Otherwise the chart's list is rebuilt from orderBeans alone.
        if (isReplace || getContext() == null) {
            List<OrderBean> orderBeanList = chartView.getOrderBeansList();
            if (orderBeanList == null) {
                orderBeanList = new ArrayList<>();
            }
            // Walking backwards keeps the input order for new orders, which replaceOrder inserts
            // at index 0. For new D then E, E goes in first and D is then put in front of it,
            // giving [D,E,...].
            for (int i = orderBeans.size() - 1; i >= 0; i--) {
                orderBeanList = replaceOrder(orderBeanList, orderBeans.get(i));
            }
            chartView.setOrderBeansList(orderBeanList);
        } else {
            // On this path a null or empty orderBeans leaves the chart's current orders unchanged.
            if (CollectionUtils.isNotEmpty(orderBeans)) {
                List<OrderBean> list = new ArrayList<>();
                for (io.bhex.sdk.trade.bean.OrderBean s : orderBeans) {
                    OrderBean orderBean = new OrderBean();
                    orderBean.setPrice(Strings.str2Float(s.getPrice()));
                    orderBean.setAmount(s.getOrigQty());
                    orderBean.setOrderId(s.getOrderId());
                    orderBean.setType(s.getType());
                    orderBean.setSide(KlineUtils.getBuyOrSellTxt(getContext(), s.getSide()));
                    orderBean.setStatus(s.getStatus());
                    if (KlineUtils.isBuyOrder(getContext(), s.getSide())) {
                        orderBean.setColor(ColorUtils.getColor(R.color.green));
                    } else {
                        orderBean.setColor(ColorUtils.getColor(R.color.red));
                    }
                    list.add(orderBean);
                }
                chartView.setOrderBeansList(list);
            }
        }
    }

    @Override
    public void updatePlanOrders(boolean isReplace, List<PlanOrderBean> orderBeans) {
        // Works like updateOpenOrders but on the chart's separate plan-order list; each
        // PlanOrderBean is passed to replaceOrder and the loop below as the trade OrderBean type.
        if (isReplace || getContext() == null) {
            List<OrderBean> orderBeanList = chartView.getOrderBeansPlanList();
            if (orderBeanList == null) {
                orderBeanList = new ArrayList<>();
            }
            for (int i = orderBeans.size() - 1; i >= 0; i--) {
                orderBeanList = replaceOrder(orderBeanList, orderBeans.get(i));
            }
            chartView.setOrderBeansPlanList(orderBeanList);
        } else {
            if (CollectionUtils.isNotEmpty(orderBeans)) {
                List<OrderBean> list = new ArrayList<>();
                for (io.bhex.sdk.trade.bean.OrderBean s : orderBeans) {
                    OrderBean orderBean = new OrderBean();
                    orderBean.setPrice(Strings.str2Float(s.getPrice()));
                    orderBean.setAmount(s.getOrigQty());
                    orderBean.setOrderId(s.getOrderId());
                    orderBean.setType(s.getType());
                    orderBean.setSide(KlineUtils.getBuyOrSellTxt(getContext(), s.getSide()));
                    orderBean.setStatus(s.getStatus());
                    if (KlineUtils.isBuyOrder(getContext(), s.getSide())) {
                        orderBean.setColor(ColorUtils.getColor(R.color.green));
                    } else {
                        orderBean.setColor(ColorUtils.getColor(R.color.red));
                    }
                    list.add(orderBean);
                }
                chartView.setOrderBeansPlanList(list);
            }
        }
    }

}
