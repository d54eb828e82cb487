/*
 * Binds plan orders into load-more list rows. Besides the side, pair, time, price and amount
 * fields, each row shows a trigger price and a status text. The revoke button is registered as a
 * child click target. The pair name can be hidden for all rows through showCoinPairName.
 */
package io.bhex.app.ui.trade.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import io.bhex.app.R;
import io.bhex.app.base.adapter.BaseLoadMoreQuickAdapter;
import io.bhex.app.utils.DateUtils;
import io.bhex.app.utils.KlineUtils;
import io.bhex.sdk.trade.bean.PlanOrderBean;

import java.util.List;

public class PlanOrdersAdapter extends BaseLoadMoreQuickAdapter<PlanOrderBean, BaseViewHolder> {
    /**
     * Read on every bind, so a change shows only on rows bound after it unless the list is
     * refreshed.
     */
    private boolean mIsShowName = true;

    public PlanOrdersAdapter(List<PlanOrderBean> list) {
        super(R.layout.item_plan_order_layout, list);
        addChildClickViewIds(R.id.revoke_order);
    }

    @Override
    protected void convert(BaseViewHolder helper, PlanOrderBean item) {
        // setVisible hides the pair name but keeps its space in the layout, unlike setGone.
        helper.setVisible(R.id.order_coin_name, mIsShowName);
        helper.setText(R.id.order_buy_type, KlineUtils.getOptionBuyOrSellTxt(getContext(), item.getSide()));
        helper.setTextColor(R.id.order_buy_type, KlineUtils.getBuyOrSellColor(getContext(), item.getSide()));
        helper.setText(R.id.order_coin_name, item.getBaseTokenName() + " / " + item.getQuoteTokenName());
        helper.setText(R.id.order_time, DateUtils.getSimpleTimeFormat(Long.valueOf(item.getTime()), "HH:mm:ss yyyy/MM/dd"));
        helper.setText(R.id.trigger_price, KlineUtils.getPlanOrderTriggerPrice(getContext(),item));
        helper.setText(R.id.order_price, KlineUtils.getPrice(getContext(),item));
        helper.setText(R.id.order_entrust_amount_title, KlineUtils.getEntrustTitle(getContext(),item) + ":");


        helper.setText(R.id.order_entrust_amount, KlineUtils.getOrderEntrustAndUnit(item));
        // The status text is derived from the raw status by KlineUtils.getPlanOrderStatusTxt.
        helper.setText(R.id.order_status, KlineUtils.getPlanOrderStatusTxt(getContext(), item.getStatus()));
    }

    public void showCoinPairName(boolean isShowName) {
        mIsShowName = isShowName;
    }
}
