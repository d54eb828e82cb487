/*
 * Binds grid trading symbols to home list rows. Each row shows the pair, the 7-day high and low,
 * and an annual return. The return is shown red when negative and green with a leading "+"
 * otherwise.
 */
package io.bhex.app.ui.grid.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import io.bhex.app.R;
import io.bhex.app.base.adapter.BaseLoadMoreQuickAdapter;
import io.bhex.sdk.grid.bean.GridSymbols;

import java.util.List;

public class AIGridListHomeAdapter extends BaseLoadMoreQuickAdapter<GridSymbols.DataBean, BaseViewHolder> {
    public AIGridListHomeAdapter(List<GridSymbols.DataBean> data) {
        super(R.layout.item_home_grid_list_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GridSymbols.DataBean item) {
        if (item != null) {
            helper.setText(R.id.item_coinpair, item.getBaseTokenId());
            helper.setText(R.id.item_coinpair_quote, "/" + item.getQuoteTokenId());
            helper.setText(R.id.item_price1, item.getHp7d());
            helper.setText(R.id.item_price2, item.getLp7d());
            // This placeholder is always overwritten by the branch below.
            helper.setText(R.id.item_range_ratio, getContext().getString(R.string.string_placeholder));
            // The sign comes from a "-" anywhere in the text, so getReturnAnnua must not be null.
            // For example, "12.5" shows as "+12.5" on the buy background, while "-3.1" is shown
            // unchanged on the sell background.
            if (item.getReturnAnnua().contains("-")) {
                helper.setBackgroundResource(R.id.item_range_ratio, R.drawable.bg_corner_sell_dp3);
                helper.setText(R.id.item_range_ratio, item.getReturnAnnua());
            } else {
                helper.setText(R.id.item_range_ratio, "+" + item.getReturnAnnua());
                helper.setBackgroundResource(R.id.item_range_ratio, R.drawable.bg_corner_buy_dp3);
            }
        }
    }
}
