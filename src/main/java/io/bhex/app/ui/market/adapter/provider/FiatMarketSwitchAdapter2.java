/*
 * Renders one market row per trading pair: base and quote names, then, when a ticker is present,
 * volume, price, a legal-money equivalent and a change ratio on a buy- or sell-colored badge;
 * without a ticker every figure shows the placeholder string. A label on the pair, if its text is
 * non-empty, is drawn as an outlined tag whose text and stroke share the label's color code.
 * Everything is read from the item at bind time, so a refreshed ticker shows only after the row is
 * rebound.
 */
package io.bhex.app.ui.market.adapter.provider;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import io.bhex.app.R;
import io.bhex.app.utils.BigValueFormatUtil;
import io.bhex.app.utils.CommonUtil;
import io.bhex.app.utils.KlineUtils;
import io.bhex.app.utils.NumberUtils;
import io.bhex.baselib.utils.PixelUtils;
import io.bhex.sdk.data_manager.RateDataManager;
import io.bhex.sdk.quote.bean.CoinPairBean;
import io.bhex.sdk.quote.bean.TickerBean;
import io.bhex.utils.Strings;

import java.util.List;

public class FiatMarketSwitchAdapter2 extends BaseQuickAdapter<CoinPairBean, BaseViewHolder> {
    private final static String TGA = "MarketFiatAdapter";
    public FiatMarketSwitchAdapter2(@Nullable List<CoinPairBean> data) {
        super(R.layout.item_market_list_layout2, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CoinPairBean item) {
        Context context = getContext();
        TickerBean ticker = item.getTicker();
        String symbol = item.getQuoteTokenId();
        String baseTokenName = item.getBaseTokenName();
        // Digit count derived from the pair's minimum price precision; it is passed to
        // roundFormatDown to format the ticker's getC value.
        int floatLong = NumberUtils.calNumerCount(context, item.getMinPricePrecision());
        holder.setText(R.id.item_coinpair, baseTokenName);
        holder.setText(R.id.item_coinpair_quote, "/" + item.getQuoteTokenName());
        if (ticker != null) {
            // Volume text is the string_vol label, the ticker's Qv value formatted with 2 as the
            // digit argument, and the quote token name, separated by spaces.
            holder.setText(R.id.item_amount, context.getString(R.string.string_vol) + " " + BigValueFormatUtil.format(ticker.getQv(), 2) + " " + item.getQuoteTokenName());
            holder.setText(R.id.item_price1, NumberUtils.roundFormatDown(ticker.getC(), floatLong));

            // symbol holds the quote token id, so the legal-money value is looked up for the quote
            // token with getC and 4 as the precision argument; an empty result falls back to the
            // placeholder.
            String dollarPrice = RateDataManager.Companion.getInstance().getShowLegalMoneyByToken(symbol, ticker.getC(), 4);
            if (Strings.isNotEmpty(dollarPrice)) {
                holder.setText(R.id.item_price2, dollarPrice);
            } else {
                holder.setText(R.id.item_price2, context.getString(R.string.string_placeholder));
            }

            String riseOrDrop = KlineUtils.calRiseFallRatio(ticker.getM());
            holder.setText(R.id.item_range_ratio, riseOrDrop);
            // Ratio text is white, or dark_night in black mode, because it sits on a colored
            // badge.
            holder.setTextColor(R.id.item_range_ratio, ContextCompat.getColor(context, CommonUtil.isBlackMode() ? R.color.dark_night : R.color.white));
            // The sign of the value computed from getC and getO picks the badge: zero or above
            // uses bg_corner_buy_dp3 and below zero bg_corner_sell_dp3, so an unchanged value of 0
            // shows as buy.
            float riseOrDropFloat = KlineUtils.calRiseFallAmountFloat(ticker.getC(), ticker.getO());
            if (riseOrDropFloat >= 0) {
                holder.setBackgroundResource(R.id.item_range_ratio, R.drawable.bg_corner_buy_dp3);
            } else if (riseOrDropFloat < 0) {
                holder.setBackgroundResource(R.id.item_range_ratio, R.drawable.bg_corner_sell_dp3);
            }
        } else {
            holder.setText(R.id.item_amount, context.getString(R.string.string_vol) + " " + context.getString(R.string.string_placeholder) );
            holder.setText(R.id.item_price1, context.getString(R.string.string_placeholder));
            holder.setText(R.id.item_price2, context.getString(R.string.string_placeholder));
            holder.setText(R.id.item_range_ratio, context.getString(R.string.string_placeholder));
            // With no ticker the badge falls back to bg_corner_green.
            holder.setBackgroundResource(R.id.item_range_ratio, R.drawable.bg_corner_green);
        }


        TextView tvSymbolTag = holder.getView(R.id.symbolTag);
        CoinPairBean.LabelBean labelBean = item.getLabel();
        // Each path sets both background and visibility, because rows are recycled and a tag from
        // an earlier pair would otherwise stay on screen.
        if (labelBean != null) {
            if (!TextUtils.isEmpty(labelBean.getLabelValue())) {
                // The color code must be in a form Color.parseColor accepts, such as #RRGGBB;
                // otherwise it throws IllegalArgumentException and binding of this row fails.
                int strokeColor = Color.parseColor(labelBean.getColorCode());
                tvSymbolTag.setText(labelBean.getLabelValue());
                tvSymbolTag.setTextColor(strokeColor);
                GradientDrawable gradientDrawable = new GradientDrawable();
                // A 1dp stroke in the label color with 2dp corners and no fill gives an outlined
                // tag, built anew on every bind.
                gradientDrawable.setStroke(PixelUtils.dp2px(1), strokeColor);
                gradientDrawable.setCornerRadius(PixelUtils.dp2px(2.0f));
                tvSymbolTag.setBackground(gradientDrawable);
                tvSymbolTag.setVisibility(View.VISIBLE);
            } else {
                tvSymbolTag.setBackground(null);
                tvSymbolTag.setVisibility(View.GONE);
            }
        } else {
            tvSymbolTag.setBackground(null);
            tvSymbolTag.setVisibility(View.GONE);
        }
    }
}
