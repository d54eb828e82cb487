/*
 * Binds open orders into load-more list rows. Each row shows the side text and color, the pair
 * name, the formatted time, the price, the amount title and amount, and the executed quantity. The
 * revoke button is registered as a child click target.
 */
package io.bhex.app.ui.trade.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import io.bhex.app.R;
import io.bhex.app.base.adapter.BaseLoadMoreQuickAdapter;
import io.bhex.app.utils.DateUtils;
import io.bhex.app.utils.KlineUtils;
import io.bhex.app.utils.NumberUtils;
import io.bhex.sdk.data_manager.AppConfigManager;
import io.bhex.sdk.trade.bean.OrderBean;

import java.util.List;

public class OpenOrdersAdapter extends BaseLoadMoreQuickAdapter<OrderBean, BaseViewHolder>  {

    public OpenOrdersAdapter(List<OrderBean> list) {
        super(R.layout.item_current_entrust_order__layout, list);
        addChildClickViewIds(R.id.revoke_order);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderBean item) {
        helper.setText(R.id.order_buy_type, KlineUtils.getOptionBuyOrSellTxt(getContext(), item.getSide()));
        helper.setTextColor(R.id.order_buy_type, KlineUtils.getBuyOrSellColor2(getContext(), item.getSide()));
        helper.setText(R.id.order_coin_name, item.getBaseTokenName() + " / " + item.getQuoteTokenName());
        // The pattern puts the time of day before the date.
        helper.setText(R.id.order_time, DateUtils.getSimpleTimeFormat(item.getTime(), "HH:mm:ss yyyy/MM/dd"));
        helper.setText(R.id.order_price, KlineUtils.getPrice(getContext(),item));
        // The title text comes from KlineUtils for the order and always ends with a colon.
        helper.setText(R.id.order_entrust_amount_title, KlineUtils.getEntrustTitle(getContext(),item) + ":");
        helper.setText(R.id.order_entrust_amount, KlineUtils.getOrderEntrustAndUnit(item));

        // The digit lookup key is the symbol id joined directly to the base token id, with no
        // separator.
        int baseTokenDigit = AppConfigManager.getInstance().getTokenDigitBySymbolIdAndTokenId(item.getSymbolId() + item.getBaseTokenId());
        // The executed quantity is formatted with NumberUtils.roundFormatDown to that many digits
        // and then followed by the base token name.
        helper.setText(R.id.order_deal_amount, NumberUtils.roundFormatDown(item.getExecutedQty(), baseTokenDigit) + " " + item.getBaseTokenName());
    }
}
