/*
 * Renders the last-price row, view type 2, of the order book list. It shows the last price colored
 * by the sign of the change, an approximate legal-currency price, and a net value shown only when
 * one exists. Taps on the row report the last price to the shared click listener. The settings
 * button and the net value title are registered as child click targets.
 */
package io.bhex.app.ui.trade.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import io.bhex.app.R;
import io.bhex.app.ui.trade.bean.BookListBean;
import io.bhex.app.ui.trade.listener.BookClickListener;
import io.bhex.app.utils.NumberUtils;

public class LastPriceProvider extends BaseItemProvider<BookListBean> {
    private final BookClickListener mClickListener;

    public LastPriceProvider(BookClickListener listener) {
        mClickListener = listener;
        addChildClickViewIds(R.id.btn_setting, R.id.netValueTitle);
    }

    @Override
    public int getItemViewType() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_last_price_layout;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BookListBean data) {
        helper.setText(R.id.averagePrice, data.getLastPrice());
        String change = data.getChange();
        if (!TextUtils.isEmpty(change)) {
            // The change is compared with zero through NumberUtils.sub, so zero counts as a rise:
            // "0.00" and "1.2" get the buy color, "-0.5" gets the sell color.
            if (NumberUtils.sub(change, "0") >= 0) {
                helper.setTextColor(R.id.averagePrice, getContext().getResources().getColor(R.color.chart_buy));
            } else {
                helper.setTextColor(R.id.averagePrice, getContext().getResources().getColor(R.color.chart_sell));
            }
        } else {
            // A missing or empty change also gets the buy color.
            helper.setTextColor(R.id.averagePrice, getContext().getResources().getColor(R.color.chart_buy));
        }

        // The legal price is prefixed with an approximately-equal sign.
        helper.setText(R.id.price2, "≈" + data.getLegalPrice());

        String netValue = data.getNetValue();
        if (!TextUtils.isEmpty(netValue)) {
            helper.setGone(R.id.netValue, false);
            helper.setGone(R.id.netValueTitle, false);
            helper.setText(R.id.netValue, netValue);
        } else {
            // Both views are hidden and the text is cleared, so a recycled holder does not keep
            // showing a previous row's value.
            helper.setGone(R.id.netValue, true);
            helper.setGone(R.id.netValueTitle, true);
            helper.setText(R.id.netValue, "");
        }

    }

    @Override
    public void onClick(@NonNull BaseViewHolder helper, @NonNull View view, BookListBean data, int position) {
        super.onClick(helper, view, data, position);
        if (mClickListener != null) {
            mClickListener.onItemClick(helper.getView(R.id.averagePrice), data.getLastPrice());
        }

    }
}
