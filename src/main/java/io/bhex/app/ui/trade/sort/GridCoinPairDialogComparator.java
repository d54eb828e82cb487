/*
 * Orders grid trading symbols for a picker list by one field, chosen once through the sort type.
 * The constructor fixes the direction from the type. compare first places null beans, then beans
 * missing the chosen field, and then compares the field itself. Ascending types put nulls and
 * missing values first, while descending types swap the operands so these go last.
 */
package io.bhex.app.ui.trade.sort;

import android.text.TextUtils;

import io.bhex.sdk.grid.bean.GridMarketResponse;
import io.bhex.utils.Strings;

import java.util.Comparator;

public class GridCoinPairDialogComparator implements Comparator<GridMarketResponse.DataBean.SymbolsBean> {

    /**
     * NOT_SORT makes every pair equal, so a stable sort keeps the input order.
     */
    public static final int SORT_TYPE_NOT_SORT = -1;
    public static final int SORT_TYPE_24HVOL_ASC = 0;
    public static final int SORT_TYPE_24HVOL_DESC = 1;
    public static final int SORT_TYPE_RA_ASC = 2;
    public static final int SORT_TYPE_RA_DESC = 3;
    public static final int SORT_TYPE_PAIR_ASC = 4;
    public static final int SORT_TYPE_PAIR_DESC = 5;
    public static final int SORT_TYPE_7H_ASC = 6;
    public static final int SORT_TYPE_7H_DESC = 7;
    public static final int SORT_TYPE_NAME_ASC = 8;
    public static final int SORT_TYPE_NAME_DESC = 9;

    private boolean isASC = true;
    private final int mSortType;

    public GridCoinPairDialogComparator(int sortType) {
        mSortType = sortType;
        // Only the five *_ASC constants set ascending. NOT_SORT, any unknown value and all *_DESC
        // types count as descending, which decides where null beans go below.
        isASC = sortType == SORT_TYPE_24HVOL_ASC
                || sortType == SORT_TYPE_RA_ASC
                || sortType == SORT_TYPE_PAIR_ASC
                || sortType == SORT_TYPE_7H_ASC
                || sortType == SORT_TYPE_NAME_ASC;
    }

    @Override
    public int compare(GridMarketResponse.DataBean.SymbolsBean t1, GridMarketResponse.DataBean.SymbolsBean t2) {

        if (mSortType == SORT_TYPE_NOT_SORT) {
            return 0;
        }

        // Example: in ascending order, a null t1 returns -1, so null beans lead. In descending
        // order, a null t2 returns -1, so the non-null t1 leads and nulls trail.
        if (isASC) {
            if (t1 == null) {
                return -1;
            }
            if (t2 == null) {
                return 1;
            }
        } else {
            if (t2 == null) {
                return -1;
            }
            if (t1 == null) {
                return 1;
            }
        }
        // Each field branch below mirrors the null rule. In ascending order a missing value on t1
        // gives -1, and in descending order the operands swap, so missing values lead or trail
        // together with the null beans.
        if (mSortType == SORT_TYPE_RA_ASC) {
            if (TextUtils.isEmpty(t1.getReturnAnnua())) {
                return TextUtils.isEmpty(t2.getReturnAnnua()) ? 0 : -1;
            }

            if (TextUtils.isEmpty(t2.getReturnAnnua())){
                return 1;
            }
            // The last character of each value is dropped before the numeric comparison, so
            // "12.5%" is compared as "12.5". Empty values were already handled, so substring never
            // gets a negative end.
            return Strings.mathCompares(t1.getReturnAnnua().substring(0, t1.getReturnAnnua().length() - 1), t2.getReturnAnnua().substring(0, t2.getReturnAnnua().length() - 1));
        } else if (mSortType == SORT_TYPE_RA_DESC) {
            if (TextUtils.isEmpty(t2.getReturnAnnua())) {
                return TextUtils.isEmpty(t1.getReturnAnnua()) ? 0 : -1;
            }
            if (TextUtils.isEmpty(t1.getReturnAnnua())){
                return 1;
            }

            // The operands are swapped to reverse the order, and an empty value on t2 returns -1
            // above, so empty values sort last.
            return Strings.mathCompares(t2.getReturnAnnua().substring(0, t2.getReturnAnnua().length() - 1), t1.getReturnAnnua().substring(0, t1.getReturnAnnua().length() - 1));

        } else if (mSortType == SORT_TYPE_PAIR_ASC){
            if (Strings.checkNull(t1.getBaseTokenId())) {
                return Strings.checkNull(t2.getBaseTokenId()) ? 0 : -1;
            }
            if (Strings.checkNull(t2.getBaseTokenId())){
                return 1;
            }
            return Strings.compares(t1.getBaseTokenId(), t2.getBaseTokenId());
        } else if (mSortType == SORT_TYPE_PAIR_DESC) {

            if (Strings.checkNull(t2.getBaseTokenId())) {
                return Strings.checkNull(t1.getBaseTokenId()) ? 0 : -1;
            }
            if (Strings.checkNull(t1.getBaseTokenId())){
                return 1;
            }
            return Strings.compares(t2.getBaseTokenId(), t1.getBaseTokenId());

        } else if (mSortType == SORT_TYPE_7H_ASC){
            if (Strings.checkNull(t1.getHp7d())) {
                return Strings.checkNull(t2.getHp7d()) ? 0 : -1;
            }
            if (Strings.checkNull(t2.getHp7d())) {
                return 1;
            }
            // The 7-day values are compared numerically as given, with no trailing character
            // removed.
            return Strings.mathCompares(t1.getHp7d(), t2.getHp7d());
        } else if (mSortType == SORT_TYPE_7H_DESC){
            if (Strings.checkNull(t2.getHp7d())) {
                return Strings.checkNull(t1.getHp7d()) ? 0 : -1;
            }
            if (Strings.checkNull(t1.getHp7d())) {
                return 1;
            }
            return Strings.mathCompares(t2.getHp7d(), t1.getHp7d());
        } else if (mSortType == SORT_TYPE_NAME_ASC){

            if (Strings.checkNull(t1.getBaseTokenId())) {
                return Strings.checkNull(t2.getBaseTokenId()) ? 0 : -1;
            }
            if (Strings.checkNull(t2.getBaseTokenId())) {
                return 1;
            }
            // String.compareTo orders by UTF-16 code units, so uppercase letters sort before
            // lowercase ones.
            return t1.getBaseTokenId().compareTo(t2.getBaseTokenId());
        } else if (mSortType == SORT_TYPE_NAME_DESC) {
            if (Strings.checkNull(t2.getBaseTokenId())) {
                return Strings.checkNull(t1.getBaseTokenId()) ? 0 : -1;
            }
            if (Strings.checkNull(t1.getBaseTokenId())) {
                return 1;
            }
            return t2.getBaseTokenId().compareTo(t1.getBaseTokenId());
        }

        // Reached by the 24h volume types and by any unknown sort type, so two non-null beans
        // compare equal and keep their relative order under a stable sort.
        return 0;
    }
}
