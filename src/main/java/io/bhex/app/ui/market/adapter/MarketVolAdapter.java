/*
 * Binds each market row: the base and quote names, a last price rounded down to the pair's
 * precision and colored by its move against the previous ticker, and a quote volume formatted to
 * two places.
 */
package io.bhex.app.ui.market.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import io.bhex.app.R;
import io.bhex.app.base.adapter.BaseLoadMoreQuickAdapter;
import io.bhex.app.utils.BigValueFormatUtil;
import io.bhex.app.utils.CommonUtil;
import io.bhex.app.utils.NumberUtils;
import io.bhex.sdk.quote.bean.CoinPairBean;
import io.bhex.sdk.quote.bean.TickerBean;
import io.bhex.utils.Strings;

import java.util.List;

public class MarketVolAdapter extends BaseLoadMoreQuickAdapter<CoinPairBean, BaseViewHolder> {

    private static final String TGA = "MarketFiatAdapter";

    public MarketVolAdapter(List<CoinPairBean> data) {
        super(R.layout.item_fiat_market_switch2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CoinPairBean item) {
        TickerBean ticker = item.getTicker();
        // The neutral theme color is used for an unchanged price, a missing ticker or last ticker,
        // and always for the volume column.
        int textColor = getContext().getResources().getColor(CommonUtil.isBlackMode() ? R.color.tab_home_normal_color_night : R.color.tab_home_normal_color);
        helper.setText(R.id.item_coinpair, item.getBaseTokenName());
        helper.setText(R.id.item_coinpair_quote, "/ " + item.getQuoteTokenName());
        if (ticker != null) {
            // The digit count comes from the pair's minPricePrecision. Both the new and the last
            // price are rounded down to it before comparing, so moves below that precision show as
            // unchanged.
            int numerCount = NumberUtils.calNumerCount(getContext(), item.getMinPricePrecision());
            String newPrice = NumberUtils.roundFormatDown(ticker.getC(), numerCount);
            TickerBean lastTicker = item.getLastTicker();
            if (lastTicker == null) {
                helper.setTextColor(R.id.item_price1, textColor);
            } else {
                // A negative result, meaning a lower new price, uses chart_sell, and a positive
                // one uses chart_buy. Example: last 1.234 and new 1.236 at two digits both become
                // "1.23", so the color stays neutral.
                int com = Strings.compares(newPrice, NumberUtils.roundFormatDown(lastTicker.getC(), numerCount));
                if (com == 0) {
                    helper.setTextColor(R.id.item_price1, textColor);
                } else if (com < 0) {
                    helper.setTextColor(R.id.item_price1, ContextCompat.getColor(getContext(), R.color.chart_sell));
                } else {
                    helper.setTextColor(R.id.item_price1, ContextCompat.getColor(getContext(), R.color.chart_buy));
                }
            }
            helper.setText(R.id.item_price1, NumberUtils.roundFormatDown(ticker.getC(), numerCount));
            // The volume comes from the ticker's getQv and is formatted with two decimal places.
            helper.setText(R.id.item_range_ratio, BigValueFormatUtil.format(ticker.getQv(), 2));
        } else {
            // Without a ticker the price and volume columns show the placeholder text.
            helper.setText(R.id.item_price1, getContext().getString(R.string.string_placeholder));
            helper.setTextColor(R.id.item_price1, textColor);
            helper.setText(R.id.item_range_ratio, getContext().getString(R.string.string_placeholder));
        }
        helper.setTextColor(R.id.item_range_ratio, textColor);
    }
}
