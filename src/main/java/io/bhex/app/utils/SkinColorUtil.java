/*
 * Maps theme state and price comparisons to colors and resource ids for the UI. Most getters pass
 * a color resource to getColor, which resolves it through ContextCompat. Many of them pick a night
 * variant when CommonUtil.isBlackMode() is true. The mode is read on every call, so a switch of
 * mode shows up on the next call without any cached state. A few methods return raw drawable,
 * mipmap or color ids instead of resolved color ints, and callers must pass those to resource-id
 * setters.
 */
package io.bhex.app.utils;

import android.content.Context;

import androidx.core.content.ContextCompat;

import io.bhex.app.R;
import io.bhex.utils.Strings;

public class SkinColorUtil {

    /**
     * Picks the price direction color: an ask above the bid gives chart_buy and an ask below gives
     * chart_sell. For example, bid "1.5" and ask "2" take the first branch and return chart_buy.
     * Any other non-numeric text reaches Float.parseFloat and throws NumberFormatException.
     */
    public static int getColorForCompareTo(Context context, String curBid, String curAsk) {
        // Both the bid and the ask are checked against the placeholder string before they
        // reach parseFloat.
        if (Strings.isNotEmpty(curBid) && Strings.isNotEmpty(curAsk) && !curBid.equals(context.getString(R.string.string_placeholder)) && !curAsk.equals(context.getString(R.string.string_placeholder))) {
            if (Float.parseFloat(curAsk) > Float.parseFloat(curBid)) {
                return getColor(context, R.color.chart_buy);
            }
            if(Float.parseFloat(curAsk) < Float.parseFloat(curBid)){
                return getColor(context, R.color.chart_sell);
            }
        }
        // Reached when the prices are equal, when either is empty, or when either is the
        // placeholder.
        return getColor(context, CommonUtil.isBlackMode() ? R.color.color_market_black20_night : R.color.color_market_black20);
    }

    /**
     * Returns a drawable resource id, not a color int, so it belongs where a background resource
     * id is expected; getRedBg works the same way.
     */
    public static int getGreenBg(Context context){
        return R.drawable.bg_corner_green;
    }

    public static int getRedBg(Context context){
        return R.drawable.bg_corner_red;
    }

    /**
     * Fixed colors that do not depend on the mode; getGreen20, getRed20, getGreen and getRed are
     * all resolved the same way in both modes.
     */
    public static int getGreen20(Context context) {
        return getColor(context, R.color.green20);
    }

    public static int getRed20(Context context) {
        return getColor(context, R.color.red20);
    }

    public static int getGreen(Context context) {
        return getColor(context, R.color.green);
    }

    public static int getTextNew(Context context) {
        return getColor(context, CommonUtil.isBlackMode() ? R.color.text_new_color_night : R.color.text_new_color);
    }

    public static int getGreyTextNew(Context context) {
        return getColor(context, CommonUtil.isBlackMode() ? R.color.text_new_grey_color_night : R.color.text_new_grey_color);
    }

    public static int getAdColor(Context context) {
        return getColor(context, CommonUtil.isBlackMode() ? R.color.ad_grey_color_night : R.color.ad_grey_color);
    }

    public static int getBlackTextColor(Context context) {
        return getColor(context, CommonUtil.isBlackMode() ? R.color.color_black_text_night : R.color.color_black_text);
    }

    public static int getRed(Context context) {
        return getColor(context, R.color.red);
    }

    public static int getTimeDiv(Context context) {
        return getColor(context, CommonUtil.isBlackMode() ? R.color.color_btn_disable_night : R.color.color_btn_disable);
    }

    /**
     * Both branches name the same resource, so the result is the same in night and day mode.
     */
    public static int getDisableColor(Context context) {
        return getColor(context, CommonUtil.isBlackMode() ? R.color.grid_disable_color : R.color.grid_disable_color);
    }

    public static int getKycColor(Context context) {
        return getColor(context, CommonUtil.isBlackMode() ? R.color.kyc_bg_night : R.color.kyc_bg);
    }

    /**
     * Returns a mipmap id for the current mode and needs no Context because nothing is resolved
     * here.
     */
    public static int getKycCountryIcon() {
        return CommonUtil.isBlackMode() ? R.mipmap.icon_kyc_country_default_night : R.mipmap.icon_kyc_country_default;
    }

    public static int getDark(Context context) {
        return getColor(context, CommonUtil.isBlackMode() ? R.color.dark_night : R.color.dark);
    }

    public static int getDivline(Context context) {
        return getColor(context, CommonUtil.isBlackMode() ? R.color.color_line_div_night : R.color.color_line_div);
    }

    public static int getDark80(Context context) {
        return getColor(context, CommonUtil.isBlackMode() ? R.color.dark80_night : R.color.dark80);
    }

    public static int getDark50(Context context) {
        return getColor(context, CommonUtil.isBlackMode() ? R.color.dark50_night : R.color.dark50);
    }

    public static int getDark20(Context context) {
        return getColor(context, CommonUtil.isBlackMode() ? R.color.dark20_night : R.color.dark20);
    }

    public static int getDark10(Context context) {
        return getColor(context, CommonUtil.isBlackMode() ? R.color.dark10_night : R.color.dark10);
    }

    /**
     * The night branch takes a chart grid color, while the day branch reuses the same dark10 that
     * getDark10 returns in day mode.
     */
    public static int getDarkKline(Context context) {
        return getColor(context, CommonUtil.isBlackMode() ? R.color.chart_grid_line2 : R.color.dark10);
    }

    public static int getDark6(Context context) {
        return getColor(context, CommonUtil.isBlackMode() ? R.color.dark666666_night : R.color.dark666666);
    }

    public static int getPageBgColor(Context context) {
        return getColor(context, CommonUtil.isBlackMode() ? R.color.page_bg_night : R.color.page_bg);
    }

    /**
     * Same choice as getPageBgColor, but returns the unresolved id for APIs that take a resource
     * id.
     */
    public static int getPageBgResId() {
        return CommonUtil.isBlackMode() ? R.color.page_bg_night : R.color.page_bg;
    }

    public static int getWhite(Context context) {
        return getColor(context, CommonUtil.isBlackMode() ? R.color.white_night : R.color.white);
    }

    public static int getIMInputColor(Context context) {
        return getColor(context, CommonUtil.isBlackMode() ? R.color.color_5_night : R.color.color_f5f5f5);
    }

    public static int getDefaultWhite(Context context) {
        return getColor(context, R.color.color_white);
    }

    public static int getDefaultDark(Context context) {
        return getColor(context, R.color.color_black);
    }

    /**
     * Resolves the same resources that getColorForCompareTo uses for a rising or falling price, in
     * either mode.
     */
    public static int getOrderGreen(Context context) {
        return getColor(context, R.color.chart_buy);
    }

    public static int getOrderRed(Context context) {
        return getColor(context, R.color.chart_sell);
    }

    public static int getGrey(Context context) {
        return getColor(context, CommonUtil.isBlackMode() ? R.color.grey_night : R.color.grey);
    }

    public static int getShareColor(Context context) {
        return getColor(context, CommonUtil.isBlackMode() ? R.color.bg_share_color_night : R.color.bg_share_color);
    }

    /**
     * The flag alone picks the color; the mode is not consulted.
     */
    public static int getIndicatorColor(Context context, boolean isGreen) {
        return isGreen ? getColor(context, R.color.green) : getColor(context, R.color.color_inview);
    }

    public static int getIndicatorColorSp(Context context, boolean isGreen) {
        return isGreen ? getColor(context, R.color.green_grid_text) : getColor(context, R.color.shadow_view_foreground_color_light);
    }

    public static int getSPWhite(Context context) {
        return getColor(context, R.color.color_white);
    }

    public static int getSPGreen(Context context) {
        return getColor(context, R.color.color_sp_green);
    }

    /**
     * Central resolver that every color getter goes through; ContextCompat.getColor applies the
     * context's theme on newer platforms and throws Resources.NotFoundException for an unknown id.
     */
    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
