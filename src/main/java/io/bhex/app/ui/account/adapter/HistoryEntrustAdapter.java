/*
 * Binds each historical order to a list row in a load-more list. It fills the pair label, a
 * coloured price-mode and side label, the update time, and six title/value cells whose text comes
 * from KlineUtils. Tapping the row opens that order's detail screen.
 */
package io.bhex.app.ui.account.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import io.bhex.app.R;
import io.bhex.app.base.adapter.BaseLoadMoreQuickAdapter;
import io.bhex.app.utils.DateUtils;
import io.bhex.app.utils.IntentUtils;
import io.bhex.app.utils.KlineUtils;
import io.bhex.sdk.trade.bean.OrderBean;

import java.util.List;

public class HistoryEntrustAdapter extends BaseLoadMoreQuickAdapter<OrderBean, BaseViewHolder> {

    public HistoryEntrustAdapter(List<OrderBean> currentOrders) {
        super(R.layout.item_history_entrust_order_layout, currentOrders);
    }

    @Override
    protected void convert(BaseViewHolder holder, final OrderBean order) {
        // Hides the divider only under the last row. indexOf finds this order's position in the
        // adapter data: with 5 orders, the order at index 4 equals size minus 1 and gets no
        // divider.
        holder.setVisible(R.id.item_divider, !(getData().indexOf(order) == (getData().size() - 1)));
        holder.setText(R.id.order_name, order.getBaseTokenName() + " / " + order.getQuoteTokenName());
        // The colour depends only on the order side, so buy and sell labels differ in colour while
        // sharing the same layout.
        holder.setTextColor(R.id.order_type, KlineUtils.getBuyOrSellColor(getContext(), order.getSide()));
        StringBuilder name = new StringBuilder();
        // Builds the label as the price-mode text, a space, then the side text.
        name.append(KlineUtils.getPriceModeTxt(getContext(), order.getType()));
        name.append(" ");
        name.append(KlineUtils.getBuyOrSellTxt(getContext(), order.getSide()));
        holder.setText(R.id.order_type, name.toString());
        // getUpdateTime must be a numeric string, because Long.valueOf throws
        // NumberFormatException on anything else.
        holder.setText(R.id.order_time, DateUtils.getSimpleTimeFormat(Long.valueOf(order.getUpdateTime()), "HH:mm:ss yyyy/MM/dd"));

        holder.setText(R.id.title, getContext().getString(R.string.string_price));
        holder.setText(R.id.value, KlineUtils.getPrice(getContext(), order));

        // Unlike the other titles, this title is computed per order, so it can vary with the
        // order.
        holder.setText(R.id.title2, KlineUtils.getEntrustTitle(getContext(), order));
        holder.setText(R.id.value2, KlineUtils.getOrderEntrustAndUnit(order));

        holder.setText(R.id.title3, getContext().getString(R.string.string_order_deal_amount));
        holder.setText(R.id.value3, KlineUtils.getDealAmount(getContext(), order));

        holder.setText(R.id.title4, getContext().getString(R.string.string_order_deal_average_price));
        holder.setText(R.id.value4, KlineUtils.getAvgPrice(getContext(), order));

        holder.setText(R.id.title5, getContext().getString(R.string.string_order_deal_money));
        holder.setText(R.id.value5, KlineUtils.getDealMoney(getContext(), order));

        holder.setText(R.id.value6, KlineUtils.getOrderStatus(getContext(), order));
        // The listener captures the final order parameter, so each row opens the order it was
        // bound with.
        holder.getView(R.id.itemView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.goOrderDetail(getContext(), order);
            }
        });
    }
}
