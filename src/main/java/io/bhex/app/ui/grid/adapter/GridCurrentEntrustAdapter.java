/*
 * Binds current grid orders to rows showing a buy value, a sell value and the order index.
 */
package io.bhex.app.ui.grid.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import io.bhex.app.R;
import io.bhex.app.base.adapter.BaseLoadMoreQuickAdapter;
import io.bhex.sdk.grid.bean.CurrentEntrustBean;

import java.util.List;

public class GridCurrentEntrustAdapter extends BaseLoadMoreQuickAdapter<CurrentEntrustBean, BaseViewHolder>  {

    public GridCurrentEntrustAdapter(List<CurrentEntrustBean> data) {
        super(R.layout.item_grid_order, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CurrentEntrustBean item) {
        if(item != null) {
            helper.setText(R.id.textBuy, item.getBuy());
            helper.setText(R.id.textSell, item.getSell());
            // The index is turned into a String first, since an int argument would choose the
            // setText overload that takes a string resource id.
            helper.setText(R.id.textNumber, item.getIndex()+ "");
        }
    }
}
