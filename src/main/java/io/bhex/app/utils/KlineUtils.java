/*
 * Maps raw ticker strings and order beans to display text and theme colours. Numbers are parsed
 * through Strings.str2Double, which falls back to 0, and amounts get their token unit through
 * withUnit. Every rise/fall colour goes through getRiseFallColor. Status strings are upper-cased
 * and then switched on, with a fallback label for anything not listed.
 */
package io.bhex.app.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import java.math.BigDecimal;
import java.math.RoundingMode;

import io.bhex.app.R;
import io.bhex.sdk.enums.COIN_TYPE;
import io.bhex.sdk.trade.bean.OrderBean;
import io.bhex.sdk.trade.bean.PlanOrderBean;
import io.bhex.utils.Strings;

/**
 * Texts and colours of tickers and spot orders. Sides are BUY/SELL, types LIMIT/MARKET, statuses
 * NEW/PARTIALLY_FILLED/FILLED/CANCELED/PENDING_CANCEL/REJECTED (plan orders: ORDER_NEW/ORDER_FILLED/
 * ORDER_CANCELED/ORDER_REJECTED). A market buy is entrusted as an amount of the quote token, every
 * other order as a quantity of the base token.
 */
public class KlineUtils {

    /** Spot pairs; anything else is a contract. */
    public static boolean isSymbolOfBB(int coinType) {
        return coinType == COIN_TYPE.COIN_TYPE_BB.getCoinType();
    }

    /** Last minus open: above 0 the pair rose, below 0 it fell. */
    public static float calRiseFallAmountFloat(String close, String open) {
        // Each side is cast to float before subtracting, and text that does not parse counts as 0,
        // so ("", "5") gives -5 (a fall) and two empty values give 0.
        return (float) Strings.str2Double(close, 0) - (float) Strings.str2Double(open, 0);
    }

    /** A change ratio as a signed percentage with 2 decimals: "0.01234" is "+1.23%", "-0.5" is "-50.00%". */
    public static String calRiseFallRatio(String ratio) {
        // movePointRight(2) turns the ratio into a percent, and DOWN cuts toward zero, so
        // "0.01239" becomes 1.239 and then 1.23. A tiny "-0.00001" becomes -0.001, which cuts to
        // 0.00. toPlainString keeps exponents out.
        BigDecimal percent = new BigDecimal(String.valueOf(Strings.str2Double(ratio, 0))).movePointRight(2).setScale(2, RoundingMode.DOWN);
        // Only a strictly positive value gets "+". Negatives already carry "-", and zero,
        // including the cut example above, shows "0.00%".
        return (percent.signum() > 0 ? "+" : "") + percent.toPlainString() + "%";
    }

    public static void setMarketViewColor(float riseFall, TextView view) {
        view.setTextColor(getRiseFallColor(view.getContext(), riseFall));
    }

    public static int getMarketViewColor2(Context context, String close, String open) {
        return getRiseFallColor(context, calRiseFallAmountFloat(close, open));
    }

    /**
     * Exactly 0 shows grey, so an unchanged or unparsable price is neither green nor red.
     */
    private static int getRiseFallColor(Context context, float riseFall) {
        if (riseFall > 0) return SkinColorUtil.getGreen(context);
        if (riseFall < 0) return SkinColorUtil.getRed(context);
        return SkinColorUtil.getGreyTextNew(context);
    }

    public static boolean isBuyOrder(Context context, String side) {
        // The match ignores case, and null or any other text counts as sell, so callers show sell
        // text and colours for it.
        return "BUY".equalsIgnoreCase(side);
    }

    /** A contract direction (BUY_OPEN, SELL_CLOSE, ...); none given counts as buy. */
    public static boolean isFuturesBuyOrder(Context context, String orderDir) {
        // The check upper-cases the direction and looks only at its start: "sell_open" is sell,
        // while "CLOSE" or any other text is buy.
        return TextUtils.isEmpty(orderDir) || !orderDir.toUpperCase().startsWith("SELL");
    }

    public static String getBuyOrSellTxt(Context context, String side) {
        return context.getString(isBuyOrder(context, side) ? R.string.string_buy : R.string.string_sell);
    }

    public static String getOptionBuyOrSellTxt(Context context, String side) {
        return getBuyOrSellTxt(context, side);
    }

    public static int getBuyOrSellColor(Context context, String side) {
        return isBuyOrder(context, side) ? SkinColorUtil.getGreen(context) : SkinColorUtil.getRed(context);
    }

    public static int getBuyOrSellColor2(Context context, String side) {
        return isBuyOrder(context, side) ? SkinColorUtil.getOrderGreen(context) : SkinColorUtil.getOrderRed(context);
    }

    public static String getPriceModeTxt(Context context, String type) {
        // Every type but MARKET, null included, shows the limit-price label.
        return context.getString(isMarket(type) ? R.string.string_market_price : R.string.string_limit_price);
    }

    private static boolean isMarket(String type) {
        return "MARKET".equalsIgnoreCase(type);
    }

    private static boolean isMarketBuy(String type, String side) {
        return isMarket(type) && "BUY".equalsIgnoreCase(side);
    }

    /**
     * An empty value shows "0". Otherwise trailing fraction zeros go, so ("2.50", "U") gives "2.5
     * U", and a null unit leaves just a trailing space.
     */
    private static String withUnit(String value, String unit) {
        return (TextUtils.isEmpty(value) ? "0" : NumberUtils.subZeroAndDot(value)) + " " + (unit == null ? "" : unit);
    }

    public static String getPrice(Context context, OrderBean order) {
        // A market order shows the market-price label whatever its price field holds.
        return isMarket(order.getType()) ? context.getString(R.string.string_market_price) : withUnit(order.getPrice(), order.getQuoteTokenName());
    }

    public static String getPrice(Context context, PlanOrderBean order) {
        return isMarket(order.getType()) ? context.getString(R.string.string_market_price) : withUnit(order.getPrice(), order.getQuoteTokenName());
    }

    public static String getEntrustTitle(Context context, OrderBean order) {
        // This title pairs with the unit choice in getOrderEntrustAndUnit: only a market buy is
        // titled as an amount of money.
        return context.getString(isMarketBuy(order.getType(), order.getSide()) ? R.string.string_amount_of_money : R.string.string_amount);
    }

    public static String getEntrustTitle(Context context, PlanOrderBean order) {
        return context.getString(isMarketBuy(order.getType(), order.getSide()) ? R.string.string_amount_of_money : R.string.string_amount);
    }

    public static String getOrderEntrustAndUnit(OrderBean order) {
        boolean amount = isMarketBuy(order.getType(), order.getSide());
        // Example: a market buy with origQty "100.0" becomes "100 " plus the quote token, because
        // subZeroAndDot strips "0" and then the dot.
        return withUnit(order.getOrigQty(), amount ? order.getQuoteTokenName() : order.getBaseTokenName());
    }

    public static String getOrderEntrustAndUnit(PlanOrderBean order) {
        boolean amount = isMarketBuy(order.getType(), order.getSide());
        // Plan orders read quantity where normal orders read origQty. The unit rule is the same.
        return withUnit(order.getQuantity(), amount ? order.getQuoteTokenName() : order.getBaseTokenName());
    }

    public static String getDealAmount(Context context, OrderBean order) {
        // The filled quantity is in the base token and the filled money in the quote token.
        return withUnit(order.getExecutedQty(), order.getBaseTokenName());
    }

    public static String getDealMoney(Context context, OrderBean order) {
        return withUnit(order.getExecutedAmount(), order.getQuoteTokenName());
    }

    /** The average fill price; an order with nothing filled shows the placeholder. */
    public static String getAvgPrice(Context context, OrderBean order) {
        // A zero, negative or unparsable average price shows the placeholder instead of "0".
        if (Strings.str2Double(order.getAvgPrice(), 0) <= 0) {
            return context.getString(R.string.string_placeholder);
        }
        return withUnit(order.getAvgPrice(), order.getQuoteTokenName());
    }

    public static String getPlanOrderTriggerPrice(Context context, PlanOrderBean order) {
        // The trigger price always carries the quote unit, even for a market plan order.
        return withUnit(order.getTriggerPrice(), order.getQuoteTokenName());
    }

    public static String getOrderStatus(Context context, OrderBean order) {
        // A null status becomes "", which falls to the default. The default also covers NEW and
        // any unknown status.
        String status = order.getStatus() == null ? "" : order.getStatus().toUpperCase();
        switch (status) {
            case "PARTIALLY_FILLED":
                return context.getString(R.string.string_order_status_partially_filled);
            case "FILLED":
                return context.getString(R.string.string_order_status_filled);
            case "CANCELED":
                return context.getString(R.string.string_order_status_canceled);
            case "PENDING_CANCEL":
                return context.getString(R.string.string_order_status_pending_cancel);
            case "REJECTED":
                return context.getString(R.string.string_rejected);
            case "EXPIRED":
                return context.getString(R.string.string_expired);
            default:
                return context.getString(R.string.string_order_status_new);
        }
    }

    public static String getPlanOrderStatusTxt(Context context, String status) {
        // Anything other than the three listed statuses, ORDER_NEW and null included, shows the
        // waiting-for-trigger label. ORDER_FILLED shows the triggered label.
        String s = status == null ? "" : status.toUpperCase();
        switch (s) {
            case "ORDER_FILLED":
                return context.getString(R.string.string_order_status_triggered);
            case "ORDER_CANCELED":
                return context.getString(R.string.string_order_status_canceled);
            case "ORDER_REJECTED":
                return context.getString(R.string.string_rejected);
            default:
                return context.getString(R.string.string_wait_for_trigger_price);
        }
    }
}
