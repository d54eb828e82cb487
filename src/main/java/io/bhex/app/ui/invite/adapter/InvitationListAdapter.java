/*
 * Binds invitation relation records to rows of the invite record layout in a paged list. convert
 * picks each label from a coded field: the invite type selects a direct or indirect label, the
 * register type selects whether the mobile or the email is shown, and the verify status selects
 * one of four verification texts.
 */
package io.bhex.app.ui.invite.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import io.bhex.app.R;
import io.bhex.app.base.adapter.BaseLoadMoreQuickAdapter;
import io.bhex.app.utils.DateUtils;
import io.bhex.sdk.invite.bean.InvitationRelationBean;

import java.util.List;

public class InvitationListAdapter extends BaseLoadMoreQuickAdapter<InvitationRelationBean, BaseViewHolder> {

    public InvitationListAdapter(@Nullable List<InvitationRelationBean> data) {
        super(R.layout.item_invite_record_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InvitationRelationBean item) {
        Context context = getContext();
        // Only the exact string "1" counts as direct. Every other value gets the indirect label.
        helper.setText(R.id.invite_form, item.getInviteType().equals("1") ? context.getString(R.string.string_invite_direct_num)
                : context.getString(R.string.string_invite_indirect_num));
        // Register type 1 shows the mobile number. Any other value shows the email.
        helper.setText(R.id.invite_friend, item.getRegisterType() == 1 ? item.getMobile() : item.getEmail());
        helper.setText(R.id.invite_date, DateUtils.getSimpleTimeFormatDDMMYYYHHMMSS(item.getRegisterDate()));
        int inviteStatus = item.getVerifyStatus();
        // Statuses 0 to 3 map to the not verified, checking, checked and failed texts. Other
        // values leave the status view's text unchanged.
        switch (inviteStatus) {
            case 0:
                helper.setText(R.id.invite_status, getContext().getString(R.string.string_verify_no));
                break;
            case 1:
                helper.setText(R.id.invite_status, getContext().getString(R.string.string_verify_checking));
                break;
            case 2:
                helper.setText(R.id.invite_status, getContext().getString(R.string.string_verify_checked));
                break;
            case 3:
                helper.setText(R.id.invite_status, getContext().getString(R.string.string_verify_check_failed));
                break;
            default:
                break;
        }
    }
}
