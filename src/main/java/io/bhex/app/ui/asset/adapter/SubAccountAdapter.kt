/*
 * Binds sub-account summary rows: account name and an icon chosen by account type. While the eye
 * flag is on, each row also shows the type label, the value in the current crypto unit and its
 * fiat equivalent. With the flag off, the label and both amounts are masked, but the name and icon
 * stay visible.
 */
package io.bhex.app.ui.asset.adapter

import io.bhex.app.R
import io.bhex.app.base.adapter.BaseBindingAdapter
import io.bhex.app.base.adapter.BaseVBViewHolder
import io.bhex.app.databinding.ItemAssetSubAccountLayoutBinding
import io.bhex.sdk.data_manager.RateDataManager
import io.bhex.sdk.trade.bean.AllAssetResponse

class SubAccountAdapter(data: List<AllAssetResponse.SubAccountBalancesBean>) : BaseBindingAdapter<AllAssetResponse.SubAccountBalancesBean, ItemAssetSubAccountLayoutBinding>(data.toMutableList()) {
    private var isOpenEye: Boolean = true

    override fun convert(baseViewHolder: BaseVBViewHolder<ItemAssetSubAccountLayoutBinding>, itemModel: AllAssetResponse.SubAccountBalancesBean) {
        baseViewHolder.bd.textCoinName.text = itemModel.accountName
        // Type 3 gets the alternate icon; every other type, including unknown ones, uses the
        // default icon.
        baseViewHolder.bd.imageCoinIcon.setImageResource(if (itemModel.accountType == 3) R.mipmap.icon_sub_account_c else R.mipmap.icon_sub_account)
        if (!isOpenEye) {
            baseViewHolder.bd.textAssetTotal.text = context!!.getString(R.string.string_star_star)
            baseViewHolder.bd.textFaitAssetTotal.text = context!!.getString(R.string.string_star_star)
            baseViewHolder.bd.textAccountType.text = context!!.getString(R.string.string_star_star)
        } else {

            // Types 1, 2 and 3 map to their own labels; any other value falls back to the same
            // label as type 1.
            baseViewHolder.bd.textAccountType.text = when (itemModel.accountType) {
                1 -> context!!.getString(R.string.string_account_bb)
                2 -> context!!.getString(R.string.string_account_option)
                3 -> context!!.getString(R.string.string_account_contract)
                else -> context!!.getString(R.string.string_account_bb)
            }
            // A null value is passed as "0" to both the crypto formatter and the fiat conversion.
            baseViewHolder.bd.textAssetTotal.text = RateDataManager.instance.cryptoValueFormat(itemModel.value ?: "0")
            val fiatLegalMoney = RateDataManager.instance.getFiatLegalMoney(RateDataManager.instance.currentCryptoName, (itemModel.value ?: "0"))
            baseViewHolder.bd.textFaitAssetTotal.text = "≈ %s".format(fiatLegalMoney)
        }
    }

    fun setOpenEye(mOpenEye: Boolean) {
        isOpenEye = mOpenEye
        notifyDataSetChanged()
    }
}
