/*
 * Binds each contract account balance row. It loads the currency icon and name, then either masks
 * every amount or shows unrealized PnL, total, frozen, available and transferable balances
 * formatted to the currency's quantity precision. One isOpenEye flag decides between these two
 * branches on every bind. All rows share that flag, and setOpenEye changes it.
 */
package io.bhex.app.ui.contract.adapter

import io.bhex.app.R
import io.bhex.app.base.adapter.BaseBindingAdapter
import io.bhex.app.base.adapter.BaseVBViewHolder
import io.bhex.app.databinding.ItemContractAssetLayoutBinding
import io.bhex.app.ui.contract.utils.ContractUtil
import io.bhex.app.utils.SkinColorUtil
import io.bhex.baselib.utils.NumberUtils
import io.bhex.sdk.contract.data.user.ContractAccountBean
import io.bhex.sdk.data_manager.AppConfigManager
import io.bhex.sdk.data_manager.ContractConfigManager
import io.bhex.sdk.svgloader.ImageLoader
import io.bhex.utils.Strings

class ContractAssetAdapter(data: MutableList<ContractAccountBean>) :
    BaseBindingAdapter<ContractAccountBean, ItemContractAssetLayoutBinding>(data) {

    /**
     * Starts true, so amounts are visible; when false, every amount field shows the masked string
     * instead of a number.
     */
    private var isOpenEye: Boolean = true

    override fun convert(holder: BaseVBViewHolder<ItemContractAssetLayoutBinding>,
                         item: ContractAccountBean) {
        // The decimal count comes from the currency's config entry. If that value does not parse
        // as an integer, 0 is used and amounts are formatted with no decimals.
        val precision =
            Strings.str2Int(
                ContractConfigManager.getInstance().getCurrencyQtyDecimal(item.currency),
                0)
        ImageLoader.load(
            context,
            AppConfigManager.getInstance().getCoinIcon(item.currency),
            holder.bd.imageLogo
        )
        holder.bd.textToken.text = item.currency

        // The masked branch also resets the PnL text color, because a recycled holder may still
        // carry a profit or loss color from an earlier visible bind.
        if (!isOpenEye) {
            holder.bd.textUnrealizedPNLValue.text = context.resources.getString(R.string.string_star_star)
            holder.bd.textTokenValue.text = context.resources.getString(R.string.string_star_star)
            holder.bd.textFrozenValue.text = context.resources.getString(R.string.string_star_star)
            holder.bd.textAvailableValue.text = context.resources.getString(R.string.string_star_star)
            holder.bd.textTransferableBalanceValue.text = context.resources.getString(R.string.string_star_star)
            holder.bd.textUnrealizedPNLValue.setTextColor(SkinColorUtil.getBlackTextColor(context))
        } else {
            // The color follows the sign of urPnl parsed as a double; an unparsable value counts
            // as 0.0.
            holder.bd.textUnrealizedPNLValue.setTextColor(ContractUtil.getColor0(context, Strings.str2Double(item.urPnl, 0.0)))
            holder.bd.textUnrealizedPNLValue.text = ContractUtil.getString(NumberUtils.decimalPlacesToStr(item.urPnl, precision))
            holder.bd.textTokenValue.text = NumberUtils.decimalPlacesToStr(item.totalCash, precision)
            holder.bd.textFrozenValue.text = NumberUtils.decimalPlacesToStr(item.blockedCash, precision)
            holder.bd.textAvailableValue.text =
                NumberUtils.decimalPlacesToStr(item.availableCash, precision)
            holder.bd.textTransferableBalanceValue.text = NumberUtils.decimalPlacesToStr(item.withdrawalCash, precision)
        }
    }

    /**
     * Rebinds every row so the mask changes at once, since convert reads the flag only while
     * binding.
     */
    fun setOpenEye(openEye: Boolean) {
        isOpenEye = openEye
        notifyDataSetChanged()
    }
}
