/*
 * Renders recommended trading pairs. Each row shows the pair name, volume, current price with a
 * tick-direction color, a legal-currency price, the change ratio and a sparkline of recent closes.
 * Each row reads a VipCoinPairBean: its wrapped CoinPairBean supplies the ticker, the previous
 * ticker and the price precision, and its k-line list feeds the chart. When there is no ticker,
 * the row falls back to placeholders.
 */
package io.bhex.app.ui.main.adapter;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.ralvevio.kline.KLineEntity;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import io.bhex.app.R;
import io.bhex.app.base.adapter.BaseLoadMoreQuickAdapter;
import io.bhex.app.ui.main.bean.VipCoinPairBean;
import io.bhex.app.utils.CoinUtils;
import io.bhex.app.utils.KlineUtils;
import io.bhex.app.utils.NumberUtils;
import io.bhex.app.utils.SkinColorUtil;
import io.bhex.app.view.groupview.LineChartView;
import io.bhex.sdk.data_manager.RateDataManager;
import io.bhex.sdk.quote.bean.TickerBean;
import io.bhex.utils.Strings;

import java.util.ArrayList;
import java.util.List;

public class RecommendSymbolsAdapter extends BaseLoadMoreQuickAdapter<VipCoinPairBean, BaseViewHolder> {

    public RecommendSymbolsAdapter(List<VipCoinPairBean> datas) {
        super(R.layout.symbols_item_view, datas);
    }

    /**
     * Null items return at once, so the reused view keeps whatever it showed last.
     */
    @Override
    protected void convert(BaseViewHolder helper, VipCoinPairBean vipCoinPairBean) {
        if (vipCoinPairBean == null) {
            return;
        }

        TickerBean tickerBean = vipCoinPairBean.getCoinPairBean().getTicker();
        String unit = CoinUtils.getQuotePriceUnit(vipCoinPairBean.getCoinPairBean());
        String symbolName = CoinUtils.getSymbolName(vipCoinPairBean.getCoinPairBean());
        // Number of decimal places derived from the pair's minimum price precision. Both the
        // current and the previous price are rounded to it before they are compared.
        int scalePrice = NumberUtils.calNumerCount(getContext(), vipCoinPairBean.getCoinPairBean().getMinPricePrecision());

        helper.setText(R.id.item_coinpair, symbolName);
        LineChartView lineChartView = helper.getView(R.id.imageTrend);
        // Hidden first so a recycled row never shows another pair's chart. It becomes visible
        // again only when k-line data exists.
        lineChartView.setVisibility(View.INVISIBLE);
        if (tickerBean!=null) {
            helper.setText(R.id.item_amount, getContext().getString(R.string.string_vol) + "  " + NumberUtils.roundFormatDown(tickerBean.getQv(), 2));

            String currentPrice = NumberUtils.roundFormatDown(tickerBean.getC(), scalePrice);
            helper.setText(R.id.item_price1, currentPrice);
            TickerBean lastTickerBean = vipCoinPairBean.getCoinPairBean().getLastTicker();
            // The price color reflects the move since the previous ticker, compared on the rounded
            // strings. A change smaller than the shown precision therefore counts as flat and
            // stays dark.
            if (lastTickerBean == null) {
                helper.setTextColor(R.id.item_price1, SkinColorUtil.getDark(getContext()));
            } else {
                //大于0 价格上涨  小于0 价格下降  0 持平
                int priceUpDown = Strings.compares(currentPrice, NumberUtils.roundFormatDown(lastTickerBean.getC(), scalePrice));
                if (priceUpDown == 0) {
                    helper.setTextColor(R.id.item_price1, SkinColorUtil.getDark(getContext()));
                } else if (priceUpDown < 0) {
                    helper.setTextColor(R.id.item_price1, ContextCompat.getColor(getContext(), R.color.chart_sell));
                } else {
                    helper.setTextColor(R.id.item_price1, ContextCompat.getColor(getContext(), R.color.chart_buy));
                }
            }
            // Converted to the legal currency for the quote unit with 4 decimals and prefixed with
            // ≈.
            helper.setText(R.id.item_price2, "≈" + RateDataManager.Companion.getInstance().getShowLegalMoneyByToken(unit, tickerBean.getC(), 4));

            helper.setText(R.id.item_range_ratio, KlineUtils.calRiseFallRatio(tickerBean.getM()));

            // Rise or fall is measured from the open (O) to the current price (C). A negative
            // result uses the sell color, and zero or positive uses the buy color. The same color
            // is passed to the sparkline.
            int textColor = KlineUtils.calRiseFallAmountFloat(tickerBean.getC(), tickerBean.getO()) < 0 ?
                    ContextCompat.getColor(getContext(), R.color.chart_sell) :
                    ContextCompat.getColor(getContext(), R.color.chart_buy);

            helper.setTextColor(R.id.item_range_ratio, textColor);


            //显示最近24条数据
            if (vipCoinPairBean.getkLineEntityList() != null && CollectionUtils.isNotEmpty(vipCoinPairBean.getkLineEntityList())) {
                int count = vipCoinPairBean.getkLineEntityList().size();
                List<KLineEntity> showdKlineEntites;
                // Only the newest 24 entries are drawn: with 30 entries, subList(6, 30) keeps
                // indexes 6 to 29.
                if (count > 24) {
                    showdKlineEntites = vipCoinPairBean.getkLineEntityList().subList(count - 24, count);
                } else {
                    showdKlineEntites = vipCoinPairBean.getkLineEntityList();
                }
                //获取最高最低值
                List<Float> closePrices = new ArrayList<>();
                // Seeded from the first close so the running min and max start from a real value.
                // The list is known to be non-empty here.
                float minValue = showdKlineEntites.get(0).getClosePrice();
                float maxValue = minValue;
                for (KLineEntity entity : showdKlineEntites) {
                    closePrices.add(entity.getClosePrice());
                    if (minValue > entity.getClosePrice()) {
                        minValue = entity.getClosePrice();
                    }
                    if (maxValue < entity.getClosePrice()) {
                        maxValue = entity.getClosePrice();
                    }
                }
                // Min and max bound the chart's vertical scale.
                lineChartView.setData(closePrices, textColor, minValue, maxValue);
                lineChartView.setVisibility(View.VISIBLE);
            }
        }else{
            // With no ticker, text fields show placeholders and the sparkline stays hidden.
            helper.setText(R.id.item_amount, getContext().getString(R.string.string_vol) + "  " + getContext().getString(R.string.string_placeholder));
            helper.setText(R.id.item_price1, getContext().getString(R.string.string_placeholder));
            helper.setText(R.id.item_price2, getContext().getString(R.string.string_placeholder));
            helper.setText(R.id.item_range_ratio, getContext().getString(R.string.string_placeholder));
            helper.setTextColor(R.id.item_range_ratio, ContextCompat.getColor(getContext(), R.color.chart_buy));
        }

    }
}
