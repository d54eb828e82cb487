/*
 * Binds rows for picking a sub-account, showing only the account name and an icon that depends on
 * whether the account type is 3.
 */
package io.bhex.app.ui.asset.adapter

import io.bhex.app.R
import io.bhex.app.base.adapter.BaseBindingAdapter
import io.bhex.app.base.adapter.BaseVBViewHolder
import io.bhex.app.databinding.ItemSubAccountSelectLayoutBinding
import io.bhex.sdk.account.bean.SubAccountBean

class SubAccountSelectAdapter(data: List<SubAccountBean>) : BaseBindingAdapter<SubAccountBean, ItemSubAccountSelectLayoutBinding>(data.toMutableList()) {
    private var isOpenEye: Boolean = true

    override fun convert(baseViewHolder: BaseVBViewHolder<ItemSubAccountSelectLayoutBinding>, itemModel: SubAccountBean) {
        baseViewHolder.bd.textCoinName.text = itemModel.accountName
        // Type 3 uses the alternate icon, matching the choice made in the sub-account balance
        // list.
        baseViewHolder.bd.imageCoinIcon.setImageResource(if (itemModel.accountType == 3) R.mipmap.icon_sub_account_c else R.mipmap.icon_sub_account)
    }

    fun setOpenEye(mOpenEye: Boolean) {
        isOpenEye = mOpenEye
        notifyDataSetChanged()
    }
}
