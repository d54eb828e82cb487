/*
 * Binds each quote-token tab item into a list row: the row's name text shows the item's name, and
 * its text color and background drawable are chosen from the item's check flag and from whether
 * the app is in black mode. Selection lives only in the items, so changing the highlighted tab
 * means updating isCheck on the items and rebinding.
 */
package io.bhex.app.ui.market.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import io.bhex.app.R;
import io.bhex.app.utils.CommonUtil;
import io.bhex.app.utils.SkinColorUtil;
import io.bhex.sdk.quote.bean.NewCoinPairListBean;

public class SpotTopAdapter extends BaseQuickAdapter<NewCoinPairListBean.CustomQuoteTokenQuoteTokenSymbolsBean, BaseViewHolder> {


    public SpotTopAdapter() {
        super(R.layout.item_fragment_spotitem_view);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, NewCoinPairListBean.CustomQuoteTokenQuoteTokenSymbolsBean item) {
        final TextView textView = helper.getView(R.id.bv_name);
        textView.setText(item.getName());
        // Four backgrounds in total, checked or not crossed with black mode or not; e.g. a checked
        // item in black mode gets market_selected_night with the getTextNew color.
        if (item.isCheck()) {
            textView.setTextColor(SkinColorUtil.getTextNew(getContext()));
            textView.setBackground(ContextCompat.getDrawable(getContext(),
                    CommonUtil.isBlackMode() ? R.drawable.market_selected_night : R.drawable.market_selected));
        } else {
            textView.setTextColor(SkinColorUtil.getGreyTextNew(getContext()));
            textView.setBackground(ContextCompat.getDrawable(getContext(),
                    CommonUtil.isBlackMode() ? R.drawable.market_selected_not_night : R.drawable.market_selected_not));
        }
    }

}
