/*
 * Orders CoinPairBean items by one field chosen at construction: the base token name as text, or
 * the ticker's qv, c or m strings parsed as Float. compare works in fixed stages: the NOT_SORT
 * exit, null beans, the two name sorts, null tickers, then the numeric field for the active type.
 * Each descending branch swaps the operands of its ascending twin. As a result, at every stage a
 * missing bean, ticker or value acts as the lowest value: it goes first in ascending order and
 * last in descending order.
 */
package io.bhex.app.ui.trade.sort;

import android.text.TextUtils;

import io.bhex.sdk.quote.bean.CoinPairBean;
import io.bhex.sdk.quote.bean.TickerBean;

import java.util.Comparator;

public class CoinPairComparator implements Comparator<CoinPairBean> {
    public final static int SORT_TYPE_NOT_SORT = -1;

    public final static int SORT_TYPE_CHANGE_ASC = 0;
    public final static int SORT_TYPE_CHANGE_DESC = 1;
    public final static int SORT_TYPE_PRICE_ASC = 2;
    public final static int SORT_TYPE_PRICE_DESC = 3;
    public final static int SORT_TYPE_VOL_ASC = 4;
    public final static int SORT_TYPE_VOL_DESC = 5;
    public final static int SORT_TYPE_Name_ASC = 6;
    public final static int SORT_TYPE_Name_DESC = 7;

    private boolean isASC = true;

    private final int mSortType;

    public CoinPairComparator(int sortType) {
        mSortType = sortType;
        // isASC is true only for the four _ASC constants; NOT_SORT and any unknown int count as
        // descending, which only changes how null beans and tickers are ranked before the final
        // return 0.
        isASC = sortType == SORT_TYPE_CHANGE_ASC || sortType == SORT_TYPE_PRICE_ASC || sortType == SORT_TYPE_VOL_ASC || sortType == SORT_TYPE_Name_ASC;
    }

    @Override
    public int compare(CoinPairBean o1, CoinPairBean o2) {
        // In NOT_SORT mode this returns 0 before any field or null check is done.
        if (mSortType == SORT_TYPE_NOT_SORT) {
            return 0;
        }

        if (isASC) {
            // With ascending order, a null o1 returns -1, putting o1 first. In the else branch a
            // null o2 returns -1, so the null bean goes after o1 and ends up last.
            if (o1 == null) {
                return -1;
            }
            if (o2 == null) {
                return 1;
            }
        } else {
            if (o2 == null) {
                return -1;
            }
            if (o1 == null) {
                return 1;
            }
        }

        // Names compare with String.compareTo, which is case-sensitive by character code, so "Zed"
        // sorts before "abc".
        if (mSortType == SORT_TYPE_Name_ASC) {
            if (TextUtils.isEmpty(o1.getBaseTokenName())) {
                return TextUtils.isEmpty(o2.getBaseTokenName()) ? 0 : -1;
            }
            if (TextUtils.isEmpty(o2.getBaseTokenName())){
                return 1;
            }
            return o1.getBaseTokenName().compareTo(o2.getBaseTokenName());
        } else if (mSortType == SORT_TYPE_Name_DESC) {
            if (TextUtils.isEmpty(o2.getBaseTokenName())) {
                return TextUtils.isEmpty(o1.getBaseTokenName()) ? 0 : -1;
            }
            if (TextUtils.isEmpty(o1.getBaseTokenName())){
                return 1;
            }
            return o2.getBaseTokenName().compareTo(o1.getBaseTokenName());
        }

        // Tickers are read only after the name sorts have returned, since only the numeric sorts
        // need them.
        TickerBean ticker1 = o1.getTicker();
        TickerBean ticker2 = o2.getTicker();
        if (isASC) {
            if (ticker1 == null) {
                return ticker2 == null ? 0 : -1;
            }
            if (ticker2 == null) {
                return 1;
            }
        } else {
            if (ticker2 == null) {
                return ticker1 == null ? 0 : -1;
            }
            if (ticker1 == null) {
                return 1;
            }
        }
        // qv feeds the VOL sorts and c the PRICE sorts; the CHANGE sorts read m directly further
        // down.
        String vol1 = ticker1.getQv();
        String vol2 = ticker2.getQv();
        String price1 = ticker1.getC();
        String price2 = ticker2.getC();
        if (mSortType == SORT_TYPE_VOL_ASC) {
            if (TextUtils.isEmpty(vol1)) {
                return TextUtils.isEmpty(vol2) ? 0 : -1;
            }
            if (TextUtils.isEmpty(vol2)) {
                return 1;
            }
            // Float.valueOf throws NumberFormatException on non-numeric text. Float also keeps
            // only about seven significant digits, so "100000001" and "100000002" both parse to
            // 1.0E8 and compare equal.
            return Float.valueOf(vol1).compareTo(Float.valueOf(vol2));
        } else if (mSortType == SORT_TYPE_VOL_DESC) {
            if (TextUtils.isEmpty(vol2)) {
                return TextUtils.isEmpty(vol1) ? 0 : -1;
            }
            if (TextUtils.isEmpty(vol1)) {
                return 1;
            }
            return Float.valueOf(vol2).compareTo(Float.valueOf(vol1));
        } else if (mSortType == SORT_TYPE_PRICE_ASC) {
            if (TextUtils.isEmpty(price1)) {
                return TextUtils.isEmpty(price2) ? 0 : -1;
            }
            if (TextUtils.isEmpty(price2)) {
                return 1;
            }
            return Float.valueOf(ticker1.getC()).compareTo(Float.valueOf(ticker2.getC()));
        } else if (mSortType == SORT_TYPE_PRICE_DESC) {
            if (TextUtils.isEmpty(price2)) {
                return TextUtils.isEmpty(price1) ? 0 : -1;
            }
            if (TextUtils.isEmpty(price1)) {
                return 1;
            }
            return Float.valueOf(ticker2.getC()).compareTo(Float.valueOf(ticker1.getC()));
        } else if (mSortType == SORT_TYPE_CHANGE_ASC) {
            if (TextUtils.isEmpty(ticker1.getM())) {
                return TextUtils.isEmpty(ticker2.getM()) ? 0 : -1;
            }
            if (TextUtils.isEmpty(ticker2.getM())) {
                return 1;
            }
            // m is compared as a signed number, so "-0.05" ranks below "0.02"; sign counts, not
            // magnitude.
            return Float.valueOf(ticker1.getM()).compareTo(Float.valueOf(ticker2.getM()));
        } else if (mSortType == SORT_TYPE_CHANGE_DESC) {
            if (TextUtils.isEmpty(ticker2.getM())) {
                return TextUtils.isEmpty(ticker1.getM()) ? 0 : -1;
            }
            if (TextUtils.isEmpty(ticker1.getM())) {
                return 1;
            }
            return Float.valueOf(ticker2.getM()).compareTo(Float.valueOf(ticker1.getM()));
        }
        // Reached only by type values outside the defined constants, after the null checks have
        // run.
        return 0;
    }
}
