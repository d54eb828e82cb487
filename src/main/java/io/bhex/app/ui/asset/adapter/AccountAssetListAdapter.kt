/*
 * Binds one token balance per row: the token name is always shown, and the amounts are either
 * masked with a placeholder string or shown as free and locked amounts rounded down to 8 decimals,
 * plus an approximate legal-money value converted from the USDT value. The text color of the value
 * line comes from the total alone, so it is set even while amounts are masked. setOpenEye flips
 * the masking flag and rebinds every row.
 */
package io.bhex.app.ui.asset.adapter

import android.text.TextUtils

import io.bhex.app.R
import io.bhex.app.base.adapter.BaseBindingAdapter
import io.bhex.app.base.adapter.BaseVBViewHolder
import io.bhex.app.databinding.ItemAssetListLayoutBinding
import io.bhex.app.utils.NumberUtils
import io.bhex.app.utils.SkinColorUtil
import io.bhex.sdk.data_manager.RateDataManager
import io.bhex.sdk.trade.bean.AssetListResponse
import io.bhex.utils.Strings

class AccountAssetListAdapter(data: List<AssetListResponse.BalanceBean>) : BaseBindingAdapter<AssetListResponse.BalanceBean, ItemAssetListLayoutBinding>(data.toMutableList()) {

    /**
     * Starts unmasked and is read by convert for each row, so it must be changed through
     * setOpenEye or rows already on screen stay stale.
     */
    private var isOpenEye: Boolean = true

    override fun convert(baseViewHolder: BaseVBViewHolder<ItemAssetListLayoutBinding>, itemModel: AssetListResponse.BalanceBean) {
        baseViewHolder.bd.itemAssetCoinName.text = itemModel.tokenName
        if (!isOpenEye) {
            baseViewHolder.bd.itemAssetAvailable.text = context.resources.getString(R.string.string_star_star)
            baseViewHolder.bd.itemAssetFrozen.text = context.resources.getString(R.string.string_star_star)
            baseViewHolder.bd.itemAssetTotalAssetAbout.text = context.resources.getString(R.string.string_star_star)
        } else {
            // A null or empty free or locked falls back to "0", so the formatter always gets a
            // number string.
            val free = if (!TextUtils.isEmpty(itemModel.free)) itemModel.free else "0"
            baseViewHolder.bd.itemAssetAvailable.text = NumberUtils.roundFormatDown(free, 8)
            val locked = if (!TextUtils.isEmpty(itemModel.locked)) itemModel.locked else "0"
            baseViewHolder.bd.itemAssetFrozen.text = NumberUtils.roundFormatDown(locked, 8)
            // The converted value is shown only when usdtValue is present; otherwise the line is cleared.
            if (Strings.isNotEmpty(itemModel.usdtValue)) {
                val takeNum = RateDataManager.getInstance().CurRatePrice("USDT", itemModel.usdtValue)
                baseViewHolder.bd.itemAssetTotalAssetAbout.text =
                        "≈" + RateDataManager.getInstance().getShowLegalMoney(takeNum, 4)
            } else {
                baseViewHolder.bd.itemAssetTotalAssetAbout.text = ""
            }
        }
        // An empty or unparsable total counts as 0.0 and gets the dark color; for example, a total
        // of "0.5" gives green even when the amounts are masked.
        if (Strings.str2Double(itemModel.total, 0.0) > 0) {
            baseViewHolder.bd.itemAssetTotalAssetAbout.setTextColor(context.resources.getColor(R.color.green))
        } else {
            baseViewHolder.bd.itemAssetTotalAssetAbout.setTextColor(SkinColorUtil.getDark50(context))
        }
    }

    fun setOpenEye(isOpenEye: Boolean) {
        this.isOpenEye = isOpenEye
        // Every visible row depends on the flag, so the whole list is rebound rather than a single
        // item.
        notifyDataSetChanged()
    }

}
