/*
 * Guards order prices against a reference price, and builds the option list for the order-book
 * display mode. Each check method subtracts a reference price from the entered price: the ticker's
 * value, a given last price or a mark price. It passes the reference and that difference as
 * strings to NumberUtils.div and compares the ratio with a fixed bound. Above the bound fails a
 * buy, and below its negative fails a sell. Missing inputs return true, so missing data counts as
 * a pass.
 */
package io.bhex.app.ui.trade.utils;

import android.content.Context;
import android.text.TextUtils;

import io.bhex.app.R;
import io.bhex.app.utils.NumberUtils;
import io.bhex.sdk.quote.bean.TickerBean;

import java.util.ArrayList;

public class TradeUtil {
    /**
     *  如果当前下单价格超过市价20%，提示
     *  @param isBuy 当前订单是否为买单
     */
    public static boolean checkCreateOrderPrice(boolean isBuy, String price, TickerBean quote) {
        // A null ticker skips every check, and the method returns true.
        if (quote != null) {
            String currentPrice = quote.getC();
            if (!TextUtils.isEmpty(currentPrice) && !TextUtils.isEmpty(price) ) {
                // A buy tests only the upper bound of 0.2, so a price far under the reference
                // still passes.
                if (isBuy) {    //买：限价-市场价的涨幅是否超出20%
                    // The double from NumberUtils.sub is turned back into a string because
                    // NumberUtils.div is called with string arguments here.
                    String result = "" + NumberUtils.sub(price, currentPrice);
                    double upRatio = NumberUtils.div(currentPrice, "" + result);//当前市场价相对于获取市场价的涨跌幅
                    if (upRatio > 0.2) {
                        return false;//当前下单价过高
                    }
                } else {    //卖：限价-市场价的跌幅是否超出20%
                    String result = "" + NumberUtils.sub(price, currentPrice);
                    double lowRatio = NumberUtils.div(currentPrice, "" + result);//当前市场价相对于获取市场价的涨跌幅
                    if (lowRatio < -0.2) {
                        return false;//当前下单价过低
                    }
                }
            }
        }
        return true;
    }

    /**
     *  如果当前下单价格超过最新成交价10%，提示
     *  @param isBuy 当前订单是否为买单
     */
    public static boolean checkCreatePlanOrderPrice(boolean isBuy, String price, String lastPrice) {
        // Works like checkCreateOrderPrice, but the reference is the given last price and the
        // bounds are 0.1 and -0.1.
        String currentPrice = lastPrice;
        if (!TextUtils.isEmpty(currentPrice) && !TextUtils.isEmpty(price) ) {
            if (isBuy) {
                String result = "" + NumberUtils.sub(price, currentPrice);
                double upRatio = NumberUtils.div(currentPrice, "" + result);//当前市场价相对于获取市场价的涨跌幅
                if (upRatio > 0.1) {
                    return false;//当前下单价过高
                }
            } else {
                String result = "" + NumberUtils.sub(price, currentPrice);
                double lowRatio = NumberUtils.div(currentPrice, "" + result);//当前市场价相对于获取市场价的涨跌幅
                if (lowRatio < -0.1) {
                    return false;//当前下单价过低
                }
            }
        }
        return true;
    }

    /**
     *  如果当前下单价格超过标记价20%，提示
     *  @param isBuy 当前订单是否为买单
     */
    public static boolean checkCreateStopOrderPrice(boolean isBuy, String price, String markPrice) {
        // Uses the mark price as the reference, with bounds of 0.2 and -0.2.
        if (!TextUtils.isEmpty(markPrice) && !TextUtils.isEmpty(markPrice)&& !TextUtils.isEmpty(price) ) {
            if (isBuy) {
                String result = "" + NumberUtils.sub(price, markPrice);
                double upRatio = NumberUtils.div(markPrice, "" + result);//当前市场价相对于获取市场价的涨跌幅
                if (upRatio > 0.2) {
                    return false;//当前下单价过高
                }
            } else {
                String result = "" + NumberUtils.sub(price, markPrice);
                double lowRatio = NumberUtils.div(markPrice, "" + result);//当前市场价相对于获取市场价的涨跌幅
                if (lowRatio < -0.2) {
                    return false;//当前下单价过低
                }
            }
        }
        return true;
    }

    /**
     * The list positions are fixed: 0 is default, 1 is buy orders and 2 is sell orders. Any code
     * that maps a chosen index back to a mode depends on this order.
     */
    public static ArrayList<String> getShowModeList(Context context) {

        ArrayList<String> list = new ArrayList<>();
        list.add(context.getResources().getString(R.string.string_show_default));
        list.add(context.getResources().getString(R.string.string_show_buy_order));

        list.add(context.getResources().getString(R.string.string_show_sell_order));

        return list;
    }

}
