/*
 * Fills the invite-bonus screen from an InvitedRewardBean by writing text and colours straight
 * into the passed view binding. It keeps no state, so it can be called again whenever a new bean
 * arrives. Each field of the bean's data maps to one label: invited account, days left, KYC
 * status, trade status and reward status. Each boolean or status value picks between fixed string
 * and colour resources.
 */
package io.bhex.app.ui.invite.viewmodel

import android.content.Context
import android.view.View

import androidx.core.content.ContextCompat

import io.bhex.app.R
import io.bhex.app.databinding.ActivityMybonusViewBinding
import io.bhex.mvvm.base.BaseViewModel
import io.bhex.sdk.invite.bean.InvitedRewardBean
import io.bhex.utils.Strings

class MyBonusViewModel : BaseViewModel() {

    fun setInvitedRewardView(
        binding: ActivityMybonusViewBinding,
        mContext: Context,
        state: InvitedRewardBean
    ) {
        // When the bean has no data the method returns before touching any view, so the labels
        // keep whatever they showed before.
        if (Strings.checkNull(state.data)) {
            return
        }
        // A missing inviteAccount is shown as "--" instead of an empty label.
        if (!Strings.checkNull(state.data.inviteAccount)) {
            binding.tvInvite.text = state.data.inviteAccount
        } else {
            binding.tvInvite.text = "--"
        }
        // Only a negative leftTime counts as expired, so zero still shows as days left. For
        // example, 5 shows "5" followed by string_days in green.
        if (state.data.leftTime < 0) {
            binding.tvTimeLeft.text = mContext.getString(R.string.string_expired)
            binding.tvTimeLeft.setTextColor(ContextCompat.getColor(mContext, R.color.bg_exp))
        } else {
            binding.tvTimeLeft.setTextColor(ContextCompat.getColor(mContext, R.color.green))
            binding.tvTimeLeft.text =
                state.data.leftTime.toString() + mContext.getString(R.string.string_days)
        }

        // Only a value equal to true counts as complete. rvDoNow is made visible only in the
        // incomplete branch and hidden once KYC is complete.
        if (!Strings.checkNull(state.data.completeKyc) && state.data.completeKyc.equals(true)) {
            binding.tvKyc.text = mContext.getString(R.string.string_earn_complete)
            binding.rvDoNow.visibility = View.GONE
        } else {
            binding.tvKyc.text = mContext.getString(R.string.string_login_incomplete)
            binding.rvDoNow.visibility = View.VISIBLE
        }
        // This follows the same true-only rule as KYC, but only the text changes here; the label's
        // colour is left as it was.
        if (!Strings.checkNull(state.data.trade100U) && state.data.trade100U.equals(true)) {
            binding.tv100TradeStatus.text = mContext.getString(R.string.string_earn_complete)
        } else {
            binding.tv100TradeStatus.text = mContext.getString(R.string.string_login_incomplete)
        }
        // A rewardStatus of 2 shows complete in green and 1 shows pending in orange. Any other
        // value, including 0 or a negative number, falls through to expired in font_color2.
        if (state.data.rewardStatus == 2) {
            binding.tvEarnRewards.text = mContext.getString(R.string.string_earn_complete)
            binding.tvEarnRewards.setTextColor(ContextCompat.getColor(mContext, R.color.green))
        } else if (state.data.rewardStatus == 1) {
            binding.tvEarnRewards.text = mContext.getString(R.string.string_earn_pending)
            binding.tvEarnRewards.setTextColor(ContextCompat.getColor(mContext, R.color.color_orgs))
        } else {
            binding.tvEarnRewards.text = mContext.getString(R.string.string_expired)
            binding.tvEarnRewards.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.font_color2
                )
            )
        }
    }

}
