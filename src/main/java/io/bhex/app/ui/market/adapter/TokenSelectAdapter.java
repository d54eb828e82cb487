/*
 * Shows a load-more list of tokens, writing each TokenItem's token name into item_tv of
 * item_token_layout; the constructor's list is handed to the base adapter as its initial data.
 */
package io.bhex.app.ui.market.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import io.bhex.app.R;
import io.bhex.app.base.adapter.BaseLoadMoreQuickAdapter;
import io.bhex.sdk.quote.bean.QuoteTokensBean;

import java.util.List;

public class TokenSelectAdapter extends BaseLoadMoreQuickAdapter<QuoteTokensBean.TokenItem, BaseViewHolder> {


    public TokenSelectAdapter(List<QuoteTokensBean.TokenItem> list) {
        super(R.layout.item_token_layout, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, QuoteTokensBean.TokenItem item) {
        holder.setText(R.id.item_tv, item.getTokenName());
    }
}
