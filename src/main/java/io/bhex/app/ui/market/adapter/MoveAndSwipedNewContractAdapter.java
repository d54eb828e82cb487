package io.bhex.app.ui.market.adapter;

import com.blankj.utilcode.util.CollectionUtils;

import io.bhex.app.base.adapter.BaseBindingAdapter;
import io.bhex.app.base.adapter.BaseVBViewHolder;
import io.bhex.app.databinding.ItemEditOptionalNewLayoutBinding;
import io.bhex.app.ui.market.adapter.callback.TouchCallBack;
import io.bhex.sdk.quote.bean.CoinPairBean;

import java.util.Collections;
import java.util.List;

/**
 * Same edit list as the spot version, but each row is labeled by symbol id. The checkbox writes
 * the select flag, the pin button moves the row to the top by adjacent swaps, drag and swipe go
 * through the TouchCallBack helper, and selectCount totals the ticked rows.
 */
public class MoveAndSwipedNewContractAdapter extends BaseBindingAdapter<CoinPairBean, ItemEditOptionalNewLayoutBinding>
        implements TouchCallBack.IItemHelper {

    private final OnItemListener mItemListener;

    public MoveAndSwipedNewContractAdapter(List<CoinPairBean> data, OnItemListener listener) {
        super(data);
        this.mItemListener = listener;
    }

    @Override
    protected void convert(BaseVBViewHolder<ItemEditOptionalNewLayoutBinding> helper, CoinPairBean item) {
        helper.getBd().checkBoxFixed.setText(item.getSymbolId());
        // Every row binds as isSelect holds. Only user toggles change the bean.
        helper.getBd().checkBoxFixed.setOnCheckedChangeListener(null);
        helper.getBd().checkBoxFixed.setChecked(item.isSelect());
        helper.getBd().checkBoxFixed.setOnCheckedChangeListener((buttonView, isChecked) -> {
            item.setSelect(isChecked);
        });
        // moves the item to the top of the list
        helper.getBd().btnPlacement.setOnClickListener(v -> {
            // Example: an item at 2 swaps (2,1) and then (1,0), ending first while the rows above
            // it move down one. An index of 0 or -1 leaves the order unchanged.
            int position = getData().indexOf(item);
            for (int i = position; i > 0; i--) {
                itemMoved(i, i - 1);
            }
            // The whole list is redrawn after the step-by-step moves.
            notifyDataSetChanged();
        });
    }

    @Override
    public void itemDismiss(int position) {
        // Removes the swiped row from the data at that position.
        remove(position);
    }

    @Override
    public void itemMoved(int start, int end) {
        // The backing list is swapped first, then the view is told of the move, so the order stays
        // in sync during a drag.
        Collections.swap(getData(), start, end);
        notifyItemMoved(start, end);
    }

    public interface OnItemListener {
        void notifyCheck(int position, CoinPairBean bean);

        void onItemClick(int position, CoinPairBean bean);
    }

    /**
     * A null or empty list gives 0. Otherwise it returns the number of beans with the select flag
     * set.
     */
    public int selectCount() {
        if (CollectionUtils.isEmpty(getData())) {
            return 0;
        }
        int x = 0;
        for (CoinPairBean pair : getData()) {
            if (pair.isSelect()) {
                x++;
            }
        }
        return x;
    }
}
