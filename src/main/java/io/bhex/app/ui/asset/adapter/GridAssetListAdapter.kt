/*
 * Binds spot balances for a grid layout, showing each token's total, locked amount and approximate
 * fiat value, or masked text for all three while the eye flag is off. Unlike the list version, the
 * icon comes from the app config keyed by tokenId. Numbers are formatted by the base library's
 * NumberUtils.
 */
package io.bhex.app.ui.asset.adapter

import io.bhex.app.R
import io.bhex.app.base.adapter.BaseBindingAdapter
import io.bhex.app.base.adapter.BaseVBViewHolder
import io.bhex.app.databinding.ItemAssetGridLayoutBinding
import io.bhex.baselib.utils.NumberUtils
import io.bhex.sdk.data_manager.AppConfigManager
import io.bhex.sdk.svgloader.ImageLoader
import io.bhex.sdk.trade.bean.AssetListResponse

class GridAssetListAdapter(data: List<AssetListResponse.BalanceBean>) : BaseBindingAdapter<AssetListResponse.BalanceBean, ItemAssetGridLayoutBinding>(data.toMutableList())  {
    private var isOpenEye: Boolean = true

    override fun convert(baseViewHolder: BaseVBViewHolder<ItemAssetGridLayoutBinding>, itemModel: AssetListResponse.BalanceBean) {
        ImageLoader.loadCircle(context!!, AppConfigManager.getInstance().getCoinIcon(itemModel.tokenId), baseViewHolder.bd.imageCoinIcon)
        baseViewHolder.bd.textCoinName.text = itemModel.tokenName
        if (!isOpenEye) {
            baseViewHolder.bd.textAssetTotal.text = context!!.getString(R.string.string_star_star)
            baseViewHolder.bd.textFaitAssetTotal.text = context!!.getString(R.string.string_star_star)
            baseViewHolder.bd.textFrozenValue.text = context!!.getString(R.string.string_star_star)
        } else {
            // Locked and total amounts both pass 8 as the decimal-place argument, so the two use
            // the same precision.
            baseViewHolder.bd.textFrozenValue.text = NumberUtils.decimalPlacesToStr(itemModel.locked, 8)
            baseViewHolder.bd.textFaitAssetTotal.text = "≈" + itemModel.usdtValueString
            baseViewHolder.bd.textAssetTotal.text = NumberUtils.decimalPlacesToStr(itemModel.total, 8)
        }
    }

    fun setOpenEye(mOpenEye: Boolean) {
        isOpenEye = mOpenEye
        // Rebinds all rows so the masking applies at once.
        notifyDataSetChanged()
    }
}
