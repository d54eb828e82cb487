/*
 * Binds each invite reward record to a list row, showing the amount, token, creation time and a
 * label chosen from the record's act type.
 */
package io.bhex.app.ui.invite.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import io.bhex.app.R
import io.bhex.app.base.adapter.BaseLoadMoreQuickAdapter
import io.bhex.app.utils.DateUtils
import io.bhex.app.utils.NumberUtils
import io.bhex.sdk.invite.bean.InviteRewardListResponse

/**
 * Starts with an empty ArrayList; rows are added later through the load-more base adapter.
 */
class InviteRewardListAdapter : BaseLoadMoreQuickAdapter<InviteRewardListResponse.RewardBean, BaseViewHolder>
    (R.layout.item_invitation_reward_layout,ArrayList()) {

    override fun convert(holder: BaseViewHolder, itemModel: InviteRewardListResponse.RewardBean) {
        // The bonus amount goes through NumberUtils.roundFormatDown with 8 as the decimal places
        // argument before display.
        val s: String = NumberUtils.roundFormatDown(itemModel.bonusAmount, 8)
        holder.setText(R.id.item_amount, s)
        holder.setText(R.id.item_token, itemModel.token)
        holder.setText(R.id.item_time,
                DateUtils.getSimpleTimeFormatDDMMYYYHHMMSS(itemModel.createTime))

        // Act types 4 to 8 each select their own label; any other value falls back to the same
        // reward label that type 5 uses.
        when (itemModel.actType) {
            4 -> {
                holder.setText(R.id.item_type, context.getString(R.string.string_referral_rebate))
            }
            5 -> {
                holder.setText(R.id.item_type, context.getString(R.string.string_reward))
            }
            6 -> {
                holder.setText(R.id.item_type, context.getString(R.string.contract_direct_rebate))
            }
            7 -> {
                holder.setText(R.id.item_type, context.getString(R.string.contract_indirect_rebate))
            }
            8 -> {
                holder.setText(R.id.item_type, context.getString(R.string.contract_shared_commission))
            }
            else -> {
                holder.setText(R.id.item_type, context.getString(R.string.string_reward))
            }
        }
    }
}
