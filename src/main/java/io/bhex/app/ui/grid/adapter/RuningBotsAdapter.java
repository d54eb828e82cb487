/*
 * Binds each grid-trading bot record to one list row and registers the cancel, share and details
 * buttons as child-click targets. The row shows either the start time or the trigger price, never
 * both. Labels carry the record's quote coin, and each empty value falls back to a placeholder
 * string. Profit figures turn red when their text contains "-" and green otherwise. The two
 * private helpers turn the duration in milliseconds into a d/h/m/s string and into an annualized
 * return scaled from the raw profit rate.
 */
package io.bhex.app.ui.grid.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import io.bhex.app.R;
import io.bhex.app.base.adapter.BaseLoadMoreQuickAdapter;
import io.bhex.app.utils.CommonUtil;
import io.bhex.app.utils.DateUtils;
import io.bhex.baselib.utils.NumberUtils;
import io.bhex.sdk.grid.bean.GridDetailInfoBean;
import io.bhex.utils.Strings;

import java.util.List;

public class RuningBotsAdapter extends BaseLoadMoreQuickAdapter<GridDetailInfoBean, BaseViewHolder> {

    /**
     * The layout is fixed here; the list data comes from the caller. The three ids registered
     * below are the only views whose taps reach the adapter's child-click listener.
     */
    public RuningBotsAdapter(List<GridDetailInfoBean> data) {
        super(R.layout.item_run_bots_list, data);
        addChildClickViewIds(R.id.textCancel, R.id.textShare, R.id.textDetails);
    }


    /**
     * The result is percent × (duration ÷ 3.1536E12), rounded down to 2 places with a "%"
     * appended. For example, percent "10" with duration 3.1536E11 gives 10 × 0.1 = 1. The result
     * grows in step with the duration.
     */
    private String getAnnualReturn(String percent, long duration) {
        double value = Strings.str2Double(percent, 0);

        // Text that won't parse also becomes 0, through the default given to str2Double. Either
        // way the method returns a bare "0" with no percent sign.
        if (value == 0) {
            return "0";
        }
        value = NumberUtils.mul(value, NumberUtils.div(duration, 3.1536E12));
        return NumberUtils.roundFormatDown(value, 2) + "%";
    }

    @Override
    protected void convert(BaseViewHolder holder, GridDetailInfoBean item) {
        // A null entry leaves the recycled row showing whatever it last held.
        if (item == null) {
            return;
        }
        // Rows are recycled, so every branch below sets both visibility and colour explicitly.
        // Otherwise a row could keep the state of an earlier item.
        holder.setTextColor(R.id.textCoinPain, CommonUtil.isBlackMode() ? ContextCompat.getColor(getContext(), R.color.color_CCFFF) :
                ContextCompat.getColor(getContext(), R.color.text_new_color));
        // When the start time is 0 or negative, the bot is taken as not started. The trigger price
        // is shown in place of the time.
        if (item.getStartTime() > 0) {
            holder.setGone(R.id.textTime, false);
            holder.setGone(R.id.textTriggerPrice, true);
            holder.setGone(R.id.textTriggerPriceValue, true);
            holder.setText(R.id.textTime, DateUtils.getSimpleTimeFormatGrid(item.getStartTime()));
        } else {
            holder.setGone(R.id.textTriggerPrice, false);
            holder.setGone(R.id.textTriggerPriceValue, false);
            holder.setGone(R.id.textTime, true);
            holder.setText(R.id.textTriggerPriceValue, item.getTriggerPrice());
        }
        //币种名称
        holder.setText(R.id.textCoinPain, item.getSymbol());
        //投资额，网格收益
        holder.setText(R.id.textInvestment, getContext().getString(R.string.string_investment_1, item.getQuoteCoin()));
        holder.setText(R.id.textGridProfit, getContext().getString(R.string.string_grid_profit_usdt, item.getQuoteCoin()));
        holder.setText(R.id.textLowestPrice, getContext().getString(R.string.string_lowest_price_usdt, item.getQuoteCoin()));
        holder.setText(R.id.textHighestPrice, getContext().getString(R.string.string_highest_price_usdt, item.getQuoteCoin()));

        //机器人投资额
        holder.setText(R.id.textInvestmentValue, Strings.isNotEmpty(item.getInvestment()) ? item.getInvestment() : getContext().getString(R.string.string_placeholder));

        // The sign test is a plain substring check on the formatted text. Any "-" anywhere, not
        // only a leading one, turns the value red. The text is the profit followed by the rate in
        // parentheses.
        if (Strings.isNotEmpty(item.getGridProfit()) && item.getGridProfit().contains("-")) {
            holder.setTextColor(R.id.textGridProfitValue, getContext().getResources().getColor(R.color.red));
            holder.setText(R.id.textGridProfitValue, Strings.isNotEmpty(item.getGridProfit()) ? item.getGridProfit() + "(" + item.getGridProfitRate() + ")" : getContext().getString(R.string.string_placeholder));
        } else {
            holder.setTextColor(R.id.textGridProfitValue, getContext().getResources().getColor(R.color.green));
            holder.setText(R.id.textGridProfitValue, Strings.isNotEmpty(item.getGridProfit()) ? item.getGridProfit() + "(" + item.getGridProfitRate() + ")" : getContext().getString(R.string.string_placeholder));
        }
        holder.setText(R.id.textLowestPriceValue, Strings.isNotEmpty(item.getLowestPrice()) ? item.getLowestPrice() : getContext().getString(R.string.string_placeholder));
        holder.setText(R.id.textHighestPriceValue, Strings.isNotEmpty(item.getHighestPrice()) ? item.getHighestPrice() : getContext().getString(R.string.string_placeholder));
        holder.setText(R.id.textGridsValue, Strings.isNotEmpty(item.getGridNum()) ? item.getGridNum() : getContext().getString(R.string.string_placeholder));
        // The per-grid profit rate gets the same "-" check, with its own red/green choice.
        if (Strings.isNotEmpty(item.getPerProfitRate()) && item.getPerProfitRate().contains("-")) {
            holder.setTextColor(R.id.textProfitGridValue, getContext().getResources().getColor(R.color.red));
            holder.setText(R.id.textProfitGridValue, Strings.isNotEmpty(item.getPerProfitRate()) ? item.getPerProfitRate() : getContext().getString(R.string.string_placeholder));
        } else {
            holder.setTextColor(R.id.textProfitGridValue, getContext().getResources().getColor(R.color.green));
            holder.setText(R.id.textProfitGridValue, Strings.isNotEmpty(item.getPerProfitRate()) ? item.getPerProfitRate() : getContext().getString(R.string.string_placeholder));
        }
        holder.setText(R.id.textTransactionsValue, Strings.isNotEmpty(item.getTransactions()) ? item.getTransactions() : getContext().getString(R.string.string_placeholder));
        // A zero duration skips both helpers. It shows a placeholder and a fixed green "0", so the
        // annual-return formula never runs with zero time.
        if (item.getDuration() == 0) {
            holder.setText(R.id.textDurationValue, getContext().getString(R.string.string_placeholder));
            holder.setTextColor(R.id.textAnnualizedReturnValue, getContext().getResources().getColor(R.color.green));
            holder.setText(R.id.textAnnualizedReturnValue, "0");
        } else {
            holder.setText(R.id.textDurationValue, getDurTime(item.getDuration()));
            // The colour follows the server's annualReturn text. The number shown is recomputed
            // locally from gridProfitRateRaw and the duration, so the two can disagree in sign.
            if (Strings.isNotEmpty(item.getAnnualReturn()) && item.getAnnualReturn().contains("-")) {
                holder.setTextColor(R.id.textAnnualizedReturnValue, getContext().getResources().getColor(R.color.red));
                holder.setText(R.id.textAnnualizedReturnValue, Strings.isNotEmpty(item.getGridProfitRateRaw()) ? getAnnualReturn(item.getGridProfitRateRaw(), item.getDuration()) : getContext().getString(R.string.string_placeholder));
            } else {
                holder.setTextColor(R.id.textAnnualizedReturnValue, getContext().getResources().getColor(R.color.green));
                holder.setText(R.id.textAnnualizedReturnValue, Strings.isNotEmpty(item.getGridProfitRateRaw()) ? getAnnualReturn(item.getGridProfitRateRaw(), item.getDuration()) : getContext().getString(R.string.string_placeholder));
            }
        }
        //止损价，关闭点
        holder.setText(R.id.textStopLossPrice, getContext().getString(R.string.string_stop_loss_price_usdt, item.getQuoteCoin()));

        holder.setText(R.id.textStopLossPriceValue, Strings.isNotEmpty(item.getStopLossPrice()) ? item.getStopLossPrice() : getContext().getString(R.string.string_placeholder));
        holder.setText(R.id.textClosePriceValue, Strings.isNotEmpty(item.getCloseAt()) ? item.getCloseAt() : getContext().getString(R.string.string_placeholder));
        holder.setText(R.id.textClosePrice, getContext().getString(R.string.string_close_at_usdt1, item.getQuoteCoin()));

    }

    /**
     * The input is in milliseconds and is truncated to whole seconds. For example, 90061000 gives
     * 90061 s, which is 1 day with 3661 left, then 1 h with 61 left, then 1 m and 1 s: "1d1h1m1s".
     * The parts are not zero-padded.
     */
    private String getDurTime(long time) {
        time = time / 1000;
        String day = time / (24 * 60 * 60) + "";
        long alivetime = time % (24 * 60 * 60);
        String hour = alivetime / (60 * 60) + "";
        alivetime = alivetime % (60 * 60);
        String min = alivetime / 60 + "";
        alivetime = alivetime % 60;
        String sec = alivetime + "";

        return day + "d" + hour + "h" + min + "m" + sec + "s";
    }

}
