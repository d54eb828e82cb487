/*
 * Shows the reward progress of one invited user, which arrives as the Serializable intent extra
 * "bean". initData chooses between the detail layout and the empty layout, and
 * setInvitedRewardView maps each field of the bean onto the text and colour of the bound views.
 * initView connects the close, OK and do-now views to onClick, which either finishes the screen or
 * opens identity verification.
 */
package io.bhex.app.ui.invite.ui

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import io.bhex.app.R
import io.bhex.app.base.BaseActivity2
import io.bhex.app.databinding.ActivityMybonusViewBinding
import io.bhex.app.utils.IntentUtils
import io.bhex.mvvm.base.BaseViewModel
import io.bhex.sdk.invite.bean.InvitedRewardBean
import io.bhex.utils.Strings

class MyBonusActivity : BaseActivity2<BaseViewModel, ActivityMybonusViewBinding>(),
    View.OnClickListener {

    /**
     * Each status field has its own independent branch, so no branch depends on another. For
     * example, a bean with completeKyc false, trade100U true and rewardStatus 1 shows KYC as
     * incomplete with rvDoNow visible, the trade as complete, and the reward as pending in
     * color_orgs.
     */
    private fun setInvitedRewardView(
        binding: ActivityMybonusViewBinding,
        mContext: Context,
        state: InvitedRewardBean.DetaklisBean
    ) {
        //邀请人
        if (!Strings.checkNull(state.inviteAccount)) {
            // A missing or empty inviter account shows "--" instead.
            binding.tvInvite.text = state.inviteAccount
        } else {
            binding.tvInvite.text = "--"
        }
        //剩余天数
        if (state.leftTime < 0) {
            // Only a negative leftTime counts as expired. A leftTime of 0 takes the else branch
            // and shows "0" followed by the days string in green.
            binding.tvTimeLeft.text = mContext.getString(R.string.string_expired)
            binding.tvTimeLeft.setTextColor(ContextCompat.getColor(mContext, R.color.bg_exp))
        } else {
            binding.tvTimeLeft.setTextColor(ContextCompat.getColor(mContext, R.color.green))
            binding.tvTimeLeft.text = "${state.leftTime}${mContext.getString(R.string.string_days)}"
        }
        //被邀请人认证状态
        if (state.completeKyc) {
            binding.tvKyc.text = mContext.getString(R.string.string_earn_complete)
            binding.rvDoNow.visibility = View.GONE
        } else {
            binding.tvKyc.text = mContext.getString(R.string.string_login_incomplete)
            // The do-now entry is shown only while KYC is incomplete, and clicking it opens
            // identity verification through onClick.
            binding.rvDoNow.visibility = View.VISIBLE
        }
        //被邀请人100U交易状态
        if (state.trade100U) {
            binding.tv100TradeStatus.text = mContext.getString(R.string.string_earn_complete)
        } else {
            binding.tv100TradeStatus.text = mContext.getString(R.string.string_login_incomplete)
        }
        //获得奖励状态
        if (state.rewardStatus == 2) {
            // rewardStatus 2 shows the complete text in green and 1 shows pending in color_orgs.
            // Any other value, such as 0 or 3, falls through to the expired text in font_color2.
            binding.tvEarnRewards.text = mContext.getString(R.string.string_earn_complete)
            binding.tvEarnRewards.setTextColor(ContextCompat.getColor(mContext, R.color.green))
        } else if (state.rewardStatus == 1) {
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

    override fun initData() {
        // The cast is to a nullable type, so a missing extra yields null instead of throwing. An
        // extra of another type would still fail the cast.
        val serializableExtra = intent.getSerializableExtra("bean") as InvitedRewardBean.DetaklisBean?
        if (!Strings.checkNull(serializableExtra)) {
            // The !! relies on Strings.checkNull having returned false for this value.
            setInvitedRewardView(binding, this, serializableExtra!!)
            binding.lvEmpty.rvEmpty.visibility = View.GONE
            binding.lvAllView.visibility = View.VISIBLE
        } else {
            binding.lvEmpty.rvEmpty.visibility = View.VISIBLE
            binding.lvAllView.visibility = View.GONE
        }


    }

    override fun initView() {
        binding.ivClose.setOnClickListener(this)
        binding.bvOk.setOnClickListener(this)
        binding.rvDoNow.setOnClickListener(this)
    }

    override fun isTransparentStatusBar(): Boolean = true

    override fun onClick(v: View?) {
        // Both OK and close only finish the activity, and no result is set for the caller.
        if(v==binding.bvOk||v==binding.ivClose){
            finish()
        }else if(v==binding.rvDoNow){
            IntentUtils.goIdentityAuth(this)
        }
    }
}
