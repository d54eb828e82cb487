/*
 * Orders grid market symbol beans by one field chosen at construction. Three fields are parsed as
 * Float: the ticker bean's qv, returnAnnua without its last character, and hp7d; baseTokenId and
 * quoteTokenId compare as text. compare first exits with 0 for NOT_SORT, then ranks null beans,
 * then runs the branch for the active type. Every descending branch swaps the operands of its
 * ascending twin, so a missing bean or value acts as the lowest value: first when ascending, last
 * when descending. Emptiness is tested with TextUtils.isEmpty for returnAnnua and with
 * Strings.checkNull or Strings.isEmpty elsewhere.
 */
package io.bhex.app.ui.trade.sort;

import android.text.TextUtils;

import io.bhex.sdk.grid.bean.GridMarketResponse;
import io.bhex.utils.Strings;

import java.util.Comparator;

public class GridCoinPairComparator implements Comparator<GridMarketResponse.DataBean.SymbolsBean> {
    public final static int SORT_TYPE_NOT_SORT = -1;

    public final static int SORT_TYPE_24HVOL_ASC = 0;
    public final static int SORT_TYPE_24HVOL_DESC = 1;
    public final static int SORT_TYPE_RA_ASC = 2;
    public final static int SORT_TYPE_RA_DESC = 3;
    public final static int SORT_TYPE_PAIR_ASC = 4;
    public final static int SORT_TYPE_PAIR_DESC = 5;
    public final static int SORT_TYPE_7H_ASC = 6;
    public final static int SORT_TYPE_7H_DESC = 7;
    public final static int SORT_TYPE_NAME_ASC = 8;
    public final static int SORT_TYPE_NAME_DESC = 9;

    private boolean isASC = true;

    private final int mSortType;

    public GridCoinPairComparator(int sortType) {
        mSortType = sortType;
        // isASC is set only by the five _ASC constants; NOT_SORT and any unknown int follow the
        // descending null rules.
        isASC = sortType == SORT_TYPE_24HVOL_ASC
                || sortType == SORT_TYPE_RA_ASC
                || sortType == SORT_TYPE_PAIR_ASC
                || sortType == SORT_TYPE_7H_ASC
                || sortType == SORT_TYPE_NAME_ASC;
    }

    @Override
    public int compare(GridMarketResponse.DataBean.SymbolsBean o1, GridMarketResponse.DataBean.SymbolsBean o2) {
        // NOT_SORT returns 0 for every pair without looking at the beans.
        if (mSortType == SORT_TYPE_NOT_SORT) {
            return 0;
        }

        if (isASC) {
            // With ascending order, a null o1 returns -1 and sorts first. The descending branch
            // checks o2 first, so a null bean lands last.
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

        // RA sorts drop the final character of getReturnAnnua and compare what remains as a
        // number. The empty checks above guarantee length is at least 1, so substring
        // cannot fail.
        if (mSortType == SORT_TYPE_RA_ASC) {
            if (TextUtils.isEmpty(o1.getReturnAnnua())) {
                return TextUtils.isEmpty(o2.getReturnAnnua()) ? 0 : -1;
            }
            if (TextUtils.isEmpty(o2.getReturnAnnua())) {
                return 1;
            }
            // A five-character value "12.50" keeps "12.5" and parses to 12.5. A one-character
            // value leaves "" after the cut, and Float.valueOf("") throws NumberFormatException.
            return Float.valueOf(o1.getReturnAnnua().substring(0, o1.getReturnAnnua().length() - 1)).compareTo(Float.valueOf(o2.getReturnAnnua().substring(0, o2.getReturnAnnua().length() - 1)));
        } else if (mSortType == SORT_TYPE_RA_DESC) {
            if (TextUtils.isEmpty(o2.getReturnAnnua())) {
                return TextUtils.isEmpty(o1.getReturnAnnua()) ? 0 : -1;
            }
            if (TextUtils.isEmpty(o1.getReturnAnnua())) {
                return 1;
            }
            return Float.valueOf(o2.getReturnAnnua().substring(0, o2.getReturnAnnua().length() - 1)).compareTo(Float.valueOf(o1.getReturnAnnua().substring(0, o1.getReturnAnnua().length() - 1)));
        } else if (mSortType == SORT_TYPE_24HVOL_ASC) {
            // A bean counts as missing here when Strings.checkNull flags its ticker bean or
            // Strings.isEmpty flags its qv. The || stops before getQv when the first test is true.
            if (Strings.checkNull(o1.getTickerBean()) || Strings.isEmpty(o1.getTickerBean().getQv())) {
                return Strings.checkNull(o2.getTickerBean()) || Strings.isEmpty(o2.getTickerBean().getQv()) ? 0 : -1;
            }
            if (Strings.checkNull(o2.getTickerBean()) || Strings.isEmpty(o2.getTickerBean().getQv())) {
                return 1;
            }
            // qv parses as Float, so text that is not a number throws NumberFormatException.
            return Float.valueOf(o1.getTickerBean().getQv()).compareTo(Float.valueOf(o2.getTickerBean().getQv()));
        } else if (mSortType == SORT_TYPE_24HVOL_DESC) {
            if (Strings.checkNull(o2.getTickerBean()) || Strings.isEmpty(o2.getTickerBean().getQv())) {
                return Strings.checkNull(o1.getTickerBean()) || Strings.isEmpty(o1.getTickerBean().getQv()) ? 0 : -1;
            }
            if (Strings.checkNull(o1.getTickerBean()) || Strings.isEmpty(o1.getTickerBean().getQv())) {
                return 1;
            }
            return Float.valueOf(o2.getTickerBean().getQv()).compareTo(Float.valueOf(o1.getTickerBean().getQv()));
        } else if (mSortType == SORT_TYPE_PAIR_ASC) {
            if (Strings.checkNull(o1.getBaseTokenId())) {
                return Strings.checkNull(o2.getBaseTokenId()) ? 0 : -1;
            }
            if (Strings.checkNull(o2.getBaseTokenId())) {
                return 1;
            }
            // PAIR sorts compare baseTokenId as case-sensitive text via String.compareTo, so "Zed"
            // precedes "abc".
            return o1.getBaseTokenId().compareTo(o2.getBaseTokenId());
        } else if (mSortType == SORT_TYPE_PAIR_DESC) {
            if (Strings.checkNull(o2.getBaseTokenId())) {
                return Strings.checkNull(o1.getBaseTokenId()) ? 0 : -1;
            }
            if (Strings.checkNull(o1.getBaseTokenId())) {
                return 1;
            }
            return o2.getBaseTokenId().compareTo(o1.getBaseTokenId());
        } else if (mSortType == SORT_TYPE_7H_ASC) {
            if (Strings.checkNull(o1.getHp7d())) {
                return Strings.checkNull(o2.getHp7d()) ? 0 : -1;
            }
            if (Strings.checkNull(o2.getHp7d())) {
                return 1;
            }
            // hp7d compares as a signed Float, so "-3.2" ranks below "1.5" when ascending.
            return Float.valueOf(o1.getHp7d()).compareTo(Float.valueOf(o2.getHp7d()));
        } else if (mSortType == SORT_TYPE_7H_DESC) {
            if (Strings.checkNull(o2.getHp7d())) {
                return Strings.checkNull(o1.getHp7d()) ? 0 : -1;
            }
            if (Strings.checkNull(o1.getHp7d())) {
                return 1;
            }
            return Float.valueOf(o2.getHp7d()).compareTo(Float.valueOf(o1.getHp7d()));
        } else if (mSortType == SORT_TYPE_NAME_ASC) {
            if (Strings.checkNull(o1.getQuoteTokenId())) {
                return Strings.checkNull(o2.getQuoteTokenId()) ? 0 : -1;
            }
            if (Strings.checkNull(o2.getQuoteTokenId())) {
                return 1;
            }
            // NAME sorts compare quoteTokenId as text, while the PAIR sorts use baseTokenId.
            return o1.getQuoteTokenId().compareTo(o2.getQuoteTokenId());
        } else if (mSortType == SORT_TYPE_NAME_DESC) {
            if (Strings.checkNull(o2.getQuoteTokenId())) {
                return Strings.checkNull(o1.getQuoteTokenId()) ? 0 : -1;
            }
            if (Strings.checkNull(o1.getQuoteTokenId())) {
                return 1;
            }
            return o2.getQuoteTokenId().compareTo(o1.getQuoteTokenId());
        }
        // Only type values outside the defined constants reach here, after the null-bean checks.
        return 0;
    }
}
