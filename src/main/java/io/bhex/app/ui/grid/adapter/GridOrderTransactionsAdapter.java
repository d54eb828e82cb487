/*
 * Binds grid order pairs, each a buy leg and a sell leg, to rows that can be expanded. A row shows
 * a profit or status line, labels named after the coins, a number counting down and the time. It
 * also shows the details of each leg. displayStatusCode decides which leg is collapsed to a short
 * status line. Both branches of each check set the same views, because a recycled holder keeps the
 * visibility and colours of the row it showed before. An arrow toggles both legs' layouts
 * together.
 */
package io.bhex.app.ui.grid.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import io.bhex.app.R;
import io.bhex.app.base.adapter.BaseLoadMoreQuickAdapter;
import io.bhex.app.utils.CommonUtil;
import io.bhex.app.utils.DateUtils;
import io.bhex.app.utils.SkinColorUtil;
import io.bhex.sdk.grid.bean.TransactoinOrderPairsBean;
import io.bhex.utils.Strings;

import java.util.List;

public class GridOrderTransactionsAdapter extends BaseLoadMoreQuickAdapter<TransactoinOrderPairsBean, BaseViewHolder> {

    public GridOrderTransactionsAdapter(List<TransactoinOrderPairsBean> data) {
        super(R.layout.item_bot_transactions_list, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, TransactoinOrderPairsBean item) {
        if(item != null) {
            // A status text, when present, takes the place of the profit and uses the neutral dark
            // colour.
            if(Strings.isNotEmpty(item.getDisplayStatus())){
                holder.setText(R.id.textTotalProfitValue, item.getDisplayStatus());
                holder.setTextColor(R.id.textTotalProfitValue, SkinColorUtil.getDark(getContext()));
            } else {
                // A profit containing "-" is shown red as it is. Anything else gets "+" and green,
                // so an empty profit shows as "+" alone.
                if(Strings.isNotEmpty(item.getProfit()) && item.getProfit().contains("-")){
                    holder.setText(R.id.textTotalProfitValue, item.getProfit());
                    holder.setTextColor(R.id.textTotalProfitValue, getContext().getResources().getColor(R.color.red));
                } else {
                    holder.setText(R.id.textTotalProfitValue, "+"+item.getProfit());
                    holder.setTextColor(R.id.textTotalProfitValue, getContext().getResources().getColor(R.color.green));
                }
            }

            // The labels are formatted with coin names. The buy fee label uses the base coin, and
            // every other label uses the quote coin.
            holder.setText(R.id.textSellPrice, getContext().getString(R.string.string_price_usdt, item.getQuoteCoin()));
            holder.setText(R.id.textSellFee, getContext().getString(R.string.string_fee_usdt, item.getQuoteCoin()));
            holder.setText(R.id.textSellTotal, getContext().getString(R.string.string_total_usdt, item.getQuoteCoin()));

            holder.setText(R.id.textBuyPrice, getContext().getString(R.string.string_price_usdt, item.getQuoteCoin()));
            holder.setText(R.id.textBuyFee, getContext().getString(R.string.string_fee_usdt, item.getBaseCoin()));
            holder.setText(R.id.textBuyTotal, getContext().getString(R.string.string_total_usdt, item.getQuoteCoin()));

            // Numbers count down from the list size. For example, in a list of 5 the first row
            // shows 5 and the last shows 1. indexOf scans the list on each bind and returns the
            // first element equal to the item.
            holder.setText(R.id.textNumber, (getData().size() - getData().indexOf(item))+ "");
            holder.setText(R.id.textTimeValue, DateUtils.getSimpleTimeFormatGrid(item.getUpdateTime()));

            // Codes 1 and 4 collapse the sell leg: 1 shows the waiting text and 4 shows the
            // cancelled text. Codes 2 and 3 collapse the buy leg in the same way. Any other code,
            // for example 0, leaves both legs in full detail.
            if(item.getDisplayStatusCode() != 1 && item.getDisplayStatusCode() != 4) {
                holder.setVisible(R.id.textSellFee, true);
                holder.setVisible(R.id.textSellFeeValue, true);
                holder.setVisible(R.id.textSellTotal, true);
                holder.setVisible(R.id.textSellTotalValue, true);
                holder.setVisible(R.id.textSellTime, true);
                holder.setVisible(R.id.textSellStateInfo, false);
                holder.setTextColor(R.id.textSell, getContext().getResources().getColor(R.color.red_grid_text));
                holder.setTextColor(R.id.textSellPriceValue, SkinColorUtil.getDark(getContext()));
                holder.setTextColor(R.id.textSellPrice, SkinColorUtil.getGrey(getContext()));
            } else { //卖单状态：取消,等待卖单 隐藏多余信息,取消状态颜色暗色
                if(item.getDisplayStatusCode() == 1) {
                    holder.setText(R.id.textSellStateInfo, R.string.string_waiting_to_reach_price);
                } else {
                    holder.setText(R.id.textSellStateInfo, R.string.string_sold_cancelled);
                }
                holder.setVisible(R.id.textSellFee, false);
                holder.setVisible(R.id.textSellFeeValue, false);
                holder.setVisible(R.id.textSellTotal, false);
                holder.setVisible(R.id.textSellTotalValue, false);
                holder.setVisible(R.id.textSellTime, false);
                holder.setVisible(R.id.textSellStateInfo, true);
                holder.setTextColor(R.id.textSell, SkinColorUtil.getDisableColor(getContext()));
                holder.setTextColor(R.id.textSellPriceValue, SkinColorUtil.getDisableColor(getContext()));
                holder.setTextColor(R.id.textSellPrice, SkinColorUtil.getDisableColor(getContext()));
            }
            if(item.getDisplayStatusCode() == 2 || item.getDisplayStatusCode() == 3) { //买单状态:取消买单,等待卖单 隐藏多余信息,取消状态颜色暗色
                if(item.getDisplayStatusCode() == 2) {
                    holder.setText(R.id.textBuyStateInfo, R.string.string_waiting_to_reach_price);
                } else {
                    holder.setText(R.id.textBuyStateInfo, R.string.string_bought_cancelled);
                }
                holder.setVisible(R.id.textBuyFee, false);
                holder.setVisible(R.id.textBuyFeeValue, false);
                holder.setVisible(R.id.textBuyTotal, false);
                holder.setVisible(R.id.textBuyTotalValue, false);
                holder.setVisible(R.id.textBuyTime, false);
                holder.setVisible(R.id.textBuyStateInfo, true);
                holder.setTextColor(R.id.textBuy, SkinColorUtil.getDisableColor(getContext()));
                holder.setTextColor(R.id.textBuyPriceValue, SkinColorUtil.getDisableColor(getContext()));
                holder.setTextColor(R.id.textBuyFeeValue, SkinColorUtil.getDisableColor(getContext()));
                holder.setTextColor(R.id.textBuyPrice, SkinColorUtil.getDisableColor(getContext()));
            } else {
                holder.setVisible(R.id.textBuyFee, true);
                holder.setVisible(R.id.textBuyFeeValue, true);
                holder.setVisible(R.id.textBuyTotal, true);
                holder.setVisible(R.id.textBuyTotalValue, true);
                holder.setVisible(R.id.textBuyTime, true);
                holder.setVisible(R.id.textBuyStateInfo, false);
                holder.setTextColor(R.id.textBuy, getContext().getResources().getColor(R.color.green_grid_text));
                holder.setTextColor(R.id.textBuyFeeValue, SkinColorUtil.getDark(getContext()));
                holder.setTextColor(R.id.textBuyPriceValue, SkinColorUtil.getDark(getContext()));
                holder.setTextColor(R.id.textBuyPrice, SkinColorUtil.getGrey(getContext()));
            }
            //卖单
            holder.setText(R.id.textSellTime, DateUtils.getSimpleTimeFormatGrid(item.getSell().getUpdateTime()));
            // Sell and buy values are written even when their views are hidden, so getSell() and
            // getBuy() must not be null.
            holder.setText(R.id.textSellPriceValue, item.getSell().getUnitPrice());
            holder.setText(R.id.textSellFeeValue, item.getSell().getFee());
            holder.setText(R.id.textSellTotalValue, item.getSell().getTotalAmount());
            //买单
            holder.setText(R.id.textBuyTime, DateUtils.getSimpleTimeFormatGrid(item.getBuy().getUpdateTime()));
            holder.setText(R.id.textBuyPriceValue, item.getBuy().getUnitPrice());
            holder.setText(R.id.textBuyFeeValue, item.getBuy().getFee());
            holder.setText(R.id.textBuyTotalValue, item.getBuy().getTotalAmount());

            // The listener is replaced on each bind. The expanded state lives only in the views
            // and is not stored in the item, so each bind starts the row expanded.
            ((ImageView)holder.getView(R.id.imageAction)).setImageResource(CommonUtil.isBlackMode()?R.mipmap.icon_grid_arrow_down_night:R.mipmap.icon_grid_arrow_down);
            holder.getView(R.id.constraintLayoutSell).setVisibility(View.VISIBLE);
            holder.getView(R.id.constraintLayoutBuy).setVisibility(View.VISIBLE);
            holder.getView(R.id.imageAction).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The sell layout's visibility serves as the row state. Both layouts flip
                    // together, and the arrow changes to its right-pointing image while the legs
                    // are collapsed.
                    if(holder.getView(R.id.constraintLayoutSell).getVisibility() == View.GONE) {
                        ((ImageView)holder.getView(R.id.imageAction)).setImageResource(CommonUtil.isBlackMode()?R.mipmap.icon_grid_arrow_down_night:R.mipmap.icon_grid_arrow_down);
                        holder.getView(R.id.constraintLayoutSell).setVisibility(View.VISIBLE);
                        holder.getView(R.id.constraintLayoutBuy).setVisibility(View.VISIBLE);
                    } else {
                        ((ImageView)holder.getView(R.id.imageAction)).setImageResource(CommonUtil.isBlackMode()?R.mipmap.icon_grid_arrow_down_right_night:R.mipmap.icon_grid_arrow_down_right);
                        holder.getView(R.id.constraintLayoutSell).setVisibility(View.GONE);
                        holder.getView(R.id.constraintLayoutBuy).setVisibility(View.GONE);
                    }
                }
            });
        }
    }
}
