/*
 * Binds flexible earn holdings the same way as the fixed-term list: name, yearly rate, and
 * earnings and balance with the token symbol, all masked while the eye flag is off. Each row
 * exposes redeem and re-order buttons, whose taps go to the adapter's child-click listener.
 */
package io.bhex.app.ui.asset.adapter

import io.bhex.app.R
import io.bhex.app.base.adapter.BaseBindingAdapter
import io.bhex.app.base.adapter.BaseVBViewHolder
import io.bhex.app.databinding.ItemAssetFlexEarnListBinding
import io.bhex.app.utils.NumberUtils
import io.bhex.sdk.data_manager.AppConfigManager
import io.bhex.sdk.earn.bean.response.AssetBalanceResponse
import io.bhex.sdk.svgloader.ImageLoader

class EarnFlexAdapter(private var isOpenEye: Boolean, data: MutableList<AssetBalanceResponse.Data.ItemListBean>)
    : BaseBindingAdapter<AssetBalanceResponse.Data.ItemListBean, ItemAssetFlexEarnListBinding>(data) {

    init {
        addChildClickViewIds(R.id.btnRedeem)
        addChildClickViewIds(R.id.btnReOrder)
    }

    override fun convert(holder: BaseVBViewHolder<ItemAssetFlexEarnListBinding>, item: AssetBalanceResponse.Data.ItemListBean) {
        ImageLoader.loadCircle(context, AppConfigManager.getInstance().getCoinIcon(item.token), holder.bd.imageLogo)

        holder.bd.textProductName.text = item.productName
        holder.bd.textAnnual.text = NumberUtils.subZeroAndDot(item.apy) + "%"

        if (!isOpenEye) {
            holder.bd.textYesInterValue.text = context.getString(R.string.string_star_star)
            holder.bd.textAssetBalanceValue.text = context.getString(R.string.string_star_star)
        } else {
            // textYesInterValue is filled from accumulatedEarn, the same source the fixed-term
            // list uses for its accumulated figure.
            holder.bd.textYesInterValue.text = NumberUtils.subZeroAndDot(item.accumulatedEarn) + " " + item.token
            holder.bd.textAssetBalanceValue.text = NumberUtils.subZeroAndDot(item.assetBalance) + " " + item.token
        }
    }

    fun setOpenEye(openEye: Boolean) {
        // Only stores the flag without notifying, so visible rows change only when they are next
        // bound.
        isOpenEye = openEye
    }
}
