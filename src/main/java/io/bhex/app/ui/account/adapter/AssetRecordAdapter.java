/*
 * convert runs for each bound row with its RecordBean. The change string alone decides both the
 * amount text and its colour, and the status view and cancel button are always hidden.
 */
package io.bhex.app.ui.account.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import io.bhex.app.R;
import io.bhex.app.base.adapter.BaseLoadMoreQuickAdapter;
import io.bhex.app.utils.DateUtils;
import io.bhex.app.utils.SkinColorUtil;
import io.bhex.sdk.trade.bean.AssetRecordResponse;
import io.bhex.utils.Strings;

/**
 * One balance change of a token a row: the token, the signed amount (green in, red out), the
 * balance after it and the time.
 */
public class AssetRecordAdapter extends BaseLoadMoreQuickAdapter<AssetRecordResponse.RecordBean, BaseViewHolder> {

    public AssetRecordAdapter(List<AssetRecordResponse.RecordBean> data) {
        super(R.layout.item_asset_token_record_layout, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AssetRecordResponse.RecordBean item) {
        // A null change is treated as empty, so startsWith below cannot throw and the amount shows
        // blank.
        String change = item.getChange() == null ? "" : item.getChange();
        boolean out = change.startsWith("-");
        helper.setText(R.id.item_asset_record_type, item.getTokenName());
        // Only a non-empty value that does not start with "-" gets a plus: "12.5" shows "+12.5" in
        // green, "-3" shows "-3" in red, and an empty change stays empty but is coloured green.
        helper.setText(R.id.item_asset_record_amount, out || Strings.isEmpty(change) ? change : "+" + change);
        helper.setTextColor(R.id.item_asset_record_amount, SkinColorUtil.getColor(getContext(), out ? R.color.red : R.color.green));
        helper.setText(R.id.item_asset_record_detail, item.getTotal());
        helper.setText(R.id.item_asset_record_time, DateUtils.getSimpleTimeFormatDDMMYYYHHMMSS(item.getCreated()));
        helper.setGone(R.id.item_asset_record_status, true);
        helper.setGone(R.id.btnCancel, true);
    }
}
