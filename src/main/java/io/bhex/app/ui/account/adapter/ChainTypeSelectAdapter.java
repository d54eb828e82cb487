package io.bhex.app.ui.account.adapter;

import android.widget.CheckBox;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import io.bhex.app.R;
import io.bhex.sdk.quote.bean.ChainType;

/**
 * The chains of a token as check boxes; the selected chain is checked. Taps arrive as child
 * clicks on the box.
 */
public class ChainTypeSelectAdapter extends BaseQuickAdapter<ChainType, BaseViewHolder> {

    public ChainTypeSelectAdapter(List<ChainType> data) {
        super(R.layout.item_chain_type_list_layout, data);
        addChildClickViewIds(R.id.item_name);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ChainType item) {
        CheckBox box = helper.getView(R.id.item_name);
        box.setText(item.getChainType());
        box.setChecked(item.isSelect());
    }
}
