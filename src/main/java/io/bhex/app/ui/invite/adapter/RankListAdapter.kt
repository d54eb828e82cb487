/*
 * Binds referral rank rows: ranks up to 3 show a medal image, larger ranks show the number as
 * text, and the referee id is partly masked before display.
 */
package io.bhex.app.ui.invite.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import io.bhex.app.R
import io.bhex.app.base.adapter.BaseLoadMoreQuickAdapter
import io.bhex.app.utils.NumberUtils
import io.bhex.app.utils.SkinColorUtil
import io.bhex.sdk.invite.bean.InviteSummaryRankResponse

class RankListAdapter : BaseLoadMoreQuickAdapter<InviteSummaryRankResponse.RewardBean, BaseViewHolder>(R.layout.item_invite_rank_list) {

    override fun convert(holder: BaseViewHolder, item: InviteSummaryRankResponse.RewardBean) {
        if(item.rank <= 3){
            holder.setGone(R.id.textNumber, true)
            holder.setGone(R.id.image, false)
            // Ranks 1 and 2 pick their own icons; every other rank in this branch, including 0 or
            // negative values, gets the third icon.
            holder.setImageResource(R.id.image, when(item.rank){
                1 -> R.mipmap.icon_invite_num1
                2 -> R.mipmap.icon_invite_num2
                else -> R.mipmap.icon_invite_num3
            })
        }else if(item.rank <= 99){
            holder.setGone(R.id.textNumber, false)
            holder.setGone(R.id.image, true)
            holder.setText(R.id.textNumber, "" +item.rank)
        }else{
            holder.setGone(R.id.textNumber, false)
            holder.setGone(R.id.image, true)
            holder.setText(R.id.textNumber, "" +item.rank)
            holder.setBackgroundColor(R.id.textNumber, SkinColorUtil.getColor(context, R.color.transparent))
        }

        // Keeps the first four and last four characters, so an id "ABCDEFGH" becomes
        // "ABCD***EFGH"; refereeUid needs at least four characters, or the subSequence calls
        // throw.
        holder.setText(R.id.textUser, item.refereeUid.subSequence(0, 4).toString() + "***" + item.refereeUid.subSequence(item.refereeUid.length - 4, item.refereeUid.length))

        // The USDT bonus goes through roundFormatDown with 4 as the decimal places argument.
        holder.setText(R.id.textUSDT, NumberUtils.roundFormatDown(item.bonusInUsdt, 4))
    }
}
