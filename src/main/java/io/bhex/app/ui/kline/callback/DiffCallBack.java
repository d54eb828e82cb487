/*
 * DiffUtil callback comparing an old and a new list of BuySellBean order book rows, where a null
 * list counts as size zero.
 */
package io.bhex.app.ui.kline.callback;

import androidx.recyclerview.widget.DiffUtil;

import io.bhex.app.ui.kline.bean.BuySellBean;

import java.util.List;

public class DiffCallBack extends DiffUtil.Callback {

    private final List<BuySellBean> mOldDatas;
    private final List<BuySellBean> mNewDatas;

    public DiffCallBack(List<BuySellBean> oldDatas, List<BuySellBean> newDatas) {
        this.mOldDatas = oldDatas;
        this.mNewDatas = newDatas;
    }

    @Override
    public int getOldListSize() {
        return mOldDatas != null ? mOldDatas.size() : 0;
    }

    @Override
    public int getNewListSize() {
        return mNewDatas != null ? mNewDatas.size() : 0;
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Returning false means DiffUtil matches no old row to any new row, so the result removes
        // every old row and inserts every new one.
        return false;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // DiffUtil only asks this for pairs already judged to be the same item, so with the method
        // above it is never reached.
        return false;
    }

}
