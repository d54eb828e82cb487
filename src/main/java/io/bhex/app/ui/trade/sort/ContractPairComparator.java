/*
 * Orders contract CoinPairBean items by one field chosen at construction: the symbol id as text,
 * or the volume, last price or price change ratio of the bean's TradeStatisticsDTO parsed as
 * Float. compare runs in stages: the NOT_SORT exit, null beans, the two name sorts and null
 * statistics. It then extracts the three numeric strings and compares the one for the active type.
 * Descending branches swap the operands of the ascending ones, so a missing bean, statistics
 * object or value acts as the lowest value: first when ascending and last when descending.
 */
package io.bhex.app.ui.trade.sort;

import android.text.TextUtils;

import io.bhex.sdk.contract.data.TradeStatisticsDTO;
import io.bhex.sdk.quote.bean.CoinPairBean;
import io.bhex.utils.Strings;

import java.util.Comparator;

public class ContractPairComparator implements Comparator<CoinPairBean> {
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

    public ContractPairComparator(int sortType) {
        mSortType = sortType;
        // isASC holds only for the four _ASC constants; every other int, NOT_SORT included, takes
        // the descending null rules.
        isASC = sortType == SORT_TYPE_CHANGE_ASC || sortType == SORT_TYPE_PRICE_ASC || sortType == SORT_TYPE_VOL_ASC || sortType == SORT_TYPE_Name_ASC;
    }

    @Override
    public int compare(CoinPairBean o1, CoinPairBean o2) {
        // NOT_SORT returns 0 at once, before the null checks, so null beans are never inspected
        // in this mode.
        if (mSortType == SORT_TYPE_NOT_SORT) {
            return 0;
        }

        if (isASC) {
            // With ascending order, a null o1 returns -1 and goes first. The descending branch
            // checks in swapped order, so a null o2 returns -1 and the null bean follows o1 and
            // lands last.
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

        if (mSortType == SORT_TYPE_Name_ASC) {
            if (TextUtils.isEmpty(o1.getSymbolId())) {
                return TextUtils.isEmpty(o2.getSymbolId()) ? 0 : -1;
            }
            if (TextUtils.isEmpty(o2.getSymbolId())){
                return 1;
            }
            // Symbol ids compare as text with String.compareTo, so digits order by character, not
            // value: "X10" comes before "X9".
            return o1.getSymbolId().compareTo(o2.getSymbolId());
        } else if (mSortType == SORT_TYPE_Name_DESC) {
            if (TextUtils.isEmpty(o2.getSymbolId())) {
                return TextUtils.isEmpty(o1.getSymbolId()) ? 0 : -1;
            }
            if (TextUtils.isEmpty(o1.getSymbolId())){
                return 1;
            }
            return o2.getSymbolId().compareTo(o1.getSymbolId());
        }


        // Statistics are fetched only for the numeric sorts; the name sorts have already returned.
        TradeStatisticsDTO ticker1 = o1.getTradeStatisticsData();
        TradeStatisticsDTO ticker2 = o2.getTradeStatisticsData();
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
        // All six strings start empty, so any value not filled below falls into the same
        // missing-value branch as empty text.
        String vol1 = "";
        String vol2 = "";
        String price1 = "";
        String price2 = "";
        String change1 = "";
        String change2 = "";
        // A getter result for which Strings.checkNull is true is replaced by "" rather than kept,
        // which lets the TextUtils.isEmpty checks below treat it as missing.
        if (!Strings.checkNull(ticker1)) {
            vol1 = Strings.checkNull(ticker1.getVolume()) ? "" : ticker1.getVolume();
            price1 = Strings.checkNull(ticker1.getLastPrice()) ? "" : ticker1.getLastPrice();
            change1 = Strings.checkNull(ticker1.getPriceChangeRatio()) ? "" : ticker1.getPriceChangeRatio();
        }

        if (!Strings.checkNull(ticker2)) {
            vol2 = Strings.checkNull(ticker2.getVolume()) ? "" : ticker2.getVolume();
            price2 = Strings.checkNull(ticker2.getLastPrice()) ? "" : ticker2.getLastPrice();
            change2 = Strings.checkNull(ticker2.getPriceChangeRatio()) ? "" : ticker2.getPriceChangeRatio();
        }

        if (mSortType == SORT_TYPE_VOL_ASC) {
            if (TextUtils.isEmpty(vol1)) {
                return TextUtils.isEmpty(vol2) ? 0 : -1;
            }
            if (TextUtils.isEmpty(vol2)) {
                return 1;
            }
            // Float.valueOf throws NumberFormatException on text that is not a number. Float
            // precision also merges close large values: "100000001" and "100000002" both become
            // 1.0E8.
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
            return Float.valueOf(price1).compareTo(Float.valueOf(price2));
        } else if (mSortType == SORT_TYPE_PRICE_DESC) {
            if (TextUtils.isEmpty(price2)) {
                return TextUtils.isEmpty(price1) ? 0 : -1;
            }
            if (TextUtils.isEmpty(price1)) {
                return 1;
            }
            return Float.valueOf(price2).compareTo(Float.valueOf(price1));
        } else if (mSortType == SORT_TYPE_CHANGE_ASC) {
            if (TextUtils.isEmpty(change1)) {
                return TextUtils.isEmpty(change2) ? 0 : -1;
            }
            if (TextUtils.isEmpty(change2)) {
                return 1;
            }
            // The ratio compares as a signed number, so "-0.05" ranks below "0.02" in ascending
            // order.
            return Float.valueOf(change1).compareTo(Float.valueOf(change2));
        } else if (mSortType == SORT_TYPE_CHANGE_DESC) {
            if (TextUtils.isEmpty(change2)) {
                return TextUtils.isEmpty(change1) ? 0 : -1;
            }
            if (TextUtils.isEmpty(change1)) {
                return 1;
            }
            return Float.valueOf(change2).compareTo(Float.valueOf(change1));
        }
        // Only a type value outside the defined constants gets here, after the null checks have
        // run.
        return 0;
    }
}
