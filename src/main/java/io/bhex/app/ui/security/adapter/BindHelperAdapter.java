/*
 * Binds each BindInfoBean to an item_bind_help row that shows its icon and name, and passes a
 * tapped row's bean to the listener given at construction.
 */
package io.bhex.app.ui.security.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import io.bhex.app.R;
import io.bhex.app.ui.security.bean.BindInfoBean;

/**
 * The verification methods the user may bind; a tap hands the method to the listener.
 */
public class BindHelperAdapter extends BaseQuickAdapter<BindInfoBean, BaseViewHolder> {

    public interface ItemClickListener {
        void onItemListener(BindInfoBean infoBean);
    }

    private final ItemClickListener listener;

    public BindHelperAdapter(List<BindInfoBean> data, ItemClickListener listener) {
        super(R.layout.item_bind_help, data);
        this.listener = listener;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BindInfoBean item) {
        helper.setImageResource(R.id.image, item.getIcon());
        helper.setText(R.id.name, item.getName());
        // The listener is set again on every bind, so a recycled row reports the item it shows
        // now, not the one it showed before.
        helper.getView(R.id.itemView).setOnClickListener(v -> listener.onItemListener(item));
    }
}
