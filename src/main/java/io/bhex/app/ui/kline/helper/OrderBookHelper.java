/*
 * Fills an order book panel whose rows are inflated item_book_list_layout views kept in listViews.
 * updateOrderBookItem adds rows to the container until there is one row per entry, then calls
 * setViewData for each entry. setViewData writes the buy and sell prices and amounts into a row
 * and sizes its two depth bars from the cumulative totals relative to maxDeal. Whether amounts
 * show the per-level or the cumulative quantity comes from the mode listener, and that choice is
 * kept in isShowCumulativeVolume between calls.
 */
package io.bhex.app.ui.kline.helper;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import io.bhex.app.R;
import io.bhex.app.ui.kline.bean.BuySellBean;
import io.bhex.app.ui.kline.ui.BookListFragment;
import io.bhex.app.utils.NumberUtils;
import io.bhex.app.utils.SkinColorUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class OrderBookHelper {
    /**
     * Only set in updateOrderBookItem when a listener is passed; otherwise the previous mode
     * stays, which at the start is false, meaning per-level amounts.
     */
    private boolean isShowCumulativeVolume; // 是否累计量
    /**
     * Rows are added to this list and to the container together, and this helper never removes
     * them, so index i here is the i-th row shown and the same container must be passed on every
     * call.
     */
    public List<LinearLayout> listViews = new ArrayList<>();

    /**
     * 设置数据
     */
    public void setViewData(View convertView, Activity activity, BuySellBean item, String stepPricePrecision,
                            float maxDeal) {
        // Without an activity no placeholder string or skin colour can be resolved, so the row is
        // left as it was.
        if (activity == null) {
            return;
        }
        // The digit count derived from the price step precision is passed to handVolumeLength when
        // each amount is formatted.
        int integerPartDigits = NumberUtils.calNumerCount(activity, stepPricePrecision);//供list 数量位数计算

        TextView item_amount_buy = convertView.findViewById(R.id.item_amount_buy);
        String amount = "";
        // An empty buy price marks a level with no buy order, so the placeholder string replaces
        // both its amount and its price.
        if (TextUtils.isEmpty(item.buyPrice)) {
            amount = activity.getString(R.string.string_placeholder);
        } else {
            // Cumulative mode shows dealBuy, the running total, instead of this level's own
            // buyAmount; the float is turned into text by string concatenation before it is
            // formatted.
            if (isShowCumulativeVolume) {
                amount = io.bhex.baselib.utils.NumberUtils.handVolumeLength(item.dealBuy + "", integerPartDigits);
            } else {
                amount = io.bhex.baselib.utils.NumberUtils.handVolumeLength(item.buyAmount + "", integerPartDigits);

            }
        }
        item_amount_buy.setText(amount);

        TextView item_amount_sell = convertView.findViewById(R.id.item_amount_sell);
        String amountSell = "";
        if (TextUtils.isEmpty(item.sellPrice)) {
            amountSell = activity.getString(R.string.string_placeholder);
        } else {
            if (isShowCumulativeVolume) {
                amountSell = io.bhex.baselib.utils.NumberUtils.handVolumeLength(item.dealSell + "", integerPartDigits);
            } else {
                amountSell = io.bhex.baselib.utils.NumberUtils.handVolumeLength(item.sellAmount + "", integerPartDigits);
            }
        }
        item_amount_sell.setText(amountSell);
        String priceStr;
        if (TextUtils.isEmpty(item.buyPrice)) {
            priceStr = activity.getString(R.string.string_placeholder);
        } else {
            priceStr = item.buyPrice;
        }
        TextView item_price_buy = convertView.findViewById(R.id.item_price_buy);
        item_price_buy.setText(priceStr);
        item_price_buy.setTextColor(SkinColorUtil.getOrderGreen(activity));
        String priceSellString;
        if (TextUtils.isEmpty(item.sellPrice)) {
            priceSellString = activity.getString(R.string.string_placeholder);
        } else {
            priceSellString = item.sellPrice;
        }
        TextView item_price_sell = convertView.findViewById(R.id.item_price_sell);
        item_price_sell.setText(priceSellString);
        item_price_sell.setTextColor(SkinColorUtil.getOrderRed(activity));

        // Both bars are scaled to the largest cumulative total: with dealBuy 30, dealSell 60 and
        // maxDeal 120, the percentages are 25 and 50.
        float buyProgress = item.dealBuy / maxDeal * 100;
        float sellProgress = item.dealSell / maxDeal * 100;

        // A maxDeal of 0 gives Infinity, or NaN when the total is also 0, and either case is drawn
        // as an empty bar.
        if (Double.isInfinite(buyProgress) || Double.isNaN(buyProgress)) {
            buyProgress = 0;
        }
        if (Double.isInfinite(sellProgress) || Double.isNaN(sellProgress)) {
            sellProgress = 0;
        }

        // A total above maxDeal is capped at a full bar.
        if (buyProgress > 100) {
            buyProgress = 100f;
        }
        if (sellProgress > 100) {
            sellProgress = 100f;
        }
        // The buy bar is set to the complement of its percentage, so 25 becomes 75, while the sell
        // bar takes its percentage directly; intValue truncates, so 25.9 becomes 25.
        int item_progress_buyInt = 100 - (new BigDecimal(buyProgress).intValue());
        ProgressBar item_progress = convertView.findViewById(R.id.progress_buy);
        item_progress.setProgress(item_progress_buyInt);

        int item_progress_sellInt = (new BigDecimal(sellProgress).intValue());
        ProgressBar item_progress_sell = convertView.findViewById(R.id.progress_sell);
        item_progress_sell.setProgress(item_progress_sellInt);


    }


    /**
     * 更新委托盘
     */
    public void updateOrderBookItem(Activity activity, ViewGroup container, List<BuySellBean> listDatas, String stepPrice, float maxDeal,
                                    BookListFragment.ShowModeLisenter showModeLisenter) {

        // A null or empty list returns before anything is touched, so the rows keep the data from
        // the previous call.
        if (listDatas == null || listDatas.size() == 0) {
            return;
        }
        if (showModeLisenter != null) {
            isShowCumulativeVolume = showModeLisenter.isShowQuantityMode();
        }
        // The first call inflates one row per entry; later calls only add the missing rows when
        // the list has grown, so a shorter list leaves the extra rows showing their old content.
        if (listViews.size() == 0) {
            for (int index = 0; index < listDatas.size(); index++) {
                View stepView = View.inflate(activity, R.layout.item_book_list_layout, null);
                LinearLayout ll_step = (LinearLayout) stepView;
                container.addView(stepView);
                listViews.add(ll_step);
            }
        } else {
            if (listViews.size() < listDatas.size()) {
                for (int index = listViews.size(); index < listDatas.size(); index++) {
                    View stepView = View.inflate(activity, R.layout.item_book_list_layout, null);
                    LinearLayout ll_step = (LinearLayout) stepView;
                    container.addView(stepView);
                    listViews.add(ll_step);
                }
            }
        }
        // Binds entries to rows by index; the bounds check always passes because the steps above
        // created at least as many rows as there are entries.
        for (int index = 0; index < listDatas.size(); index++) {
            if (index < listViews.size()) {
                BuySellBean quoteBean = listDatas.get(index);
                LinearLayout ll_step = listViews.get(index);
                setViewData(ll_step, activity, quoteBean, stepPrice, maxDeal);

            }
        }

    }


}
