/*
 * Binds spot balance rows. Each row shows the token icon and name, plus its total and approximate
 * fiat value, or masked placeholders while the eye flag is off. Toggling the flag through
 * setOpenEye rebinds every row, so all amounts switch together.
 */
package io.bhex.app.ui.asset.adapter

import io.bhex.app.R
import io.bhex.app.base.adapter.BaseBindingAdapter
import io.bhex.app.base.adapter.BaseVBViewHolder
import io.bhex.app.databinding.ItemAssetSpotLayoutBinding
import io.bhex.app.utils.NumberUtils
import io.bhex.sdk.svgloader.ImageLoader
import io.bhex.sdk.trade.bean.AssetListResponse

class AssetListAdapter(data: List<AssetListResponse.BalanceBean>) : BaseBindingAdapter<AssetListResponse.BalanceBean, ItemAssetSpotLayoutBinding>(data.toMutableList()) {
    /**
     * Starts true, so amounts are visible until setOpenEye(false) is called.
     */
    private var isOpenEye: Boolean = true
    override fun convert(baseViewHolder: BaseVBViewHolder<ItemAssetSpotLayoutBinding>, itemModel: AssetListResponse.BalanceBean) {
        ImageLoader.loadCircle(context!!, itemModel.iconUrl, baseViewHolder.bd.imageCoinIcon)

        baseViewHolder.bd.textCoinName.text = itemModel.tokenName
        if (!isOpenEye) {
            baseViewHolder.bd.textAssetTotal.text = context!!.getString(R.string.string_star_star)
            baseViewHolder.bd.textFaitAssetTotal.text = context!!.getString(R.string.string_star_star)
        } else {
            // The value string is shown as given, only prefixed with "≈ ".
            baseViewHolder.bd.textFaitAssetTotal.text = "≈ " + itemModel.usdtValueString
            baseViewHolder.bd.textAssetTotal.text = NumberUtils.roundFormatDown(itemModel.total, 8)
        }
    }

    fun setOpenEye(openEye: Boolean) {
        isOpenEye = openEye
        notifyDataSetChanged()
    }
}
