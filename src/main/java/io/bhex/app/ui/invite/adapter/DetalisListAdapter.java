/*
 * Binds each invite-detail record to a row of the invite record detail layout, with load-more
 * paging from BaseLoadMoreQuickAdapter. convert fills in the account, two completion flags, the
 * invite date and a reward label whose text and colours follow the reward status. getComplete
 * turns each completion flag into a finished or incomplete string.
 */
package io.bhex.app.ui.invite.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import io.bhex.app.R;
import io.bhex.app.base.adapter.BaseLoadMoreQuickAdapter;
import io.bhex.app.utils.DateUtils;
import io.bhex.sdk.invite.bean.InviteDetalisListResponse;

import java.util.List;

public class DetalisListAdapter extends BaseLoadMoreQuickAdapter<InviteDetalisListResponse.DetaklisBean, BaseViewHolder> {

    public DetalisListAdapter(@Nullable List<InviteDetalisListResponse.DetaklisBean> data) {
        super(R.layout.item_invite_record_detalis_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InviteDetalisListResponse.DetaklisBean item) {
        helper.setText(R.id.tv_title, item.getInviteAccount());
        helper.setText(R.id.invite_friend, getComplete(item.getCompleteKyc()));
        helper.setText(R.id.invite_status, getComplete(item.getTrade100U()));
        // The invite time is formatted as dd-MM-yyyy, so the time of day is not shown.
        helper.setText(R.id.tv_time_value, DateUtils.getSimpleTimeFormat(item.getInviteTime(), "dd-MM-yyyy"));
        TextView tv = helper.getView(R.id.tv_avalib);
        // Statuses 3, 2 and 1 each set the label's text, background and text colour together. This
        // method does not touch the label for any other status value.
        if (item.getRewardStatus() == 3) {
            tv.setText(getContext().getString(R.string.string_expired));
            tv.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_indicator));
            tv.setTextColor(ContextCompat.getColor(getContext(), R.color.text_new_grey_color));
        } else if (item.getRewardStatus() == 2) {
            tv.setText(getContext().getString(R.string.string_dis));
            tv.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_select_kyc_item));
            tv.setTextColor(ContextCompat.getColor(getContext(), R.color.green));
        } else if (item.getRewardStatus() == 1) {
            tv.setText(getContext().getString(R.string.string_earn_pending));
            tv.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_orgs_bg));
            tv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_orgs));
        }
    }

    /**
     * Used for both the KYC column and the Trade100U column. True maps to string_finish and false
     * maps to string_incomplete.
     */
    public String getComplete(boolean indicate) {
        if (indicate) {
            return getContext().getString(R.string.string_finish);
        } else {
            return getContext().getString(R.string.string_incomplete);
        }
    }
}
