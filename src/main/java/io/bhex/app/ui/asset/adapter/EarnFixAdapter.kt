/*
 * Binds fixed-term earn holdings: product name, yearly rate with a "%" suffix, and accumulated
 * earnings and balance each followed by the token symbol, or masked text while the eye flag is
 * off. The icon is looked up by token through the app config rather than taken from the item.
 */
package io.bhex.app.ui.asset.adapter

import io.bhex.app.R
import io.bhex.app.base.adapter.BaseBindingAdapter
import io.bhex.app.base.adapter.BaseVBViewHolder
import io.bhex.app.databinding.ItemAssetFixEarnListBinding
import io.bhex.app.utils.NumberUtils
import io.bhex.sdk.data_manager.AppConfigManager
import io.bhex.sdk.earn.bean.response.AssetBalanceResponse
import io.bhex.sdk.svgloader.ImageLoader

class EarnFixAdapter(private var isOpenEye: Boolean, datas: MutableList<AssetBalanceResponse.Data.ItemListBean>) :
    BaseBindingAdapter<AssetBalanceResponse.Data.ItemListBean, ItemAssetFixEarnListBinding>(datas) {

    init {
        // Registers the amount title view so that taps on it are delivered to the adapter as child
        // clicks.
        addChildClickViewIds(R.id.textAmountTitle)
    }

    override fun convert(holder: BaseVBViewHolder<ItemAssetFixEarnListBinding>, item: AssetBalanceResponse.Data.ItemListBean) {
        ImageLoader.loadCircle(context, AppConfigManager.getInstance().getCoinIcon(item.token), holder.bd.imageLogo)

        holder.bd.textProductName.text = item.productName
        holder.bd.textAnnual.text = NumberUtils.subZeroAndDot(item.apy) + "%"

        if (!isOpenEye) {
            holder.bd.textAccumulatedEarn.text = context.getString(R.string.string_star_star)
            holder.bd.textAssetBalanceValue.text = context.getString(R.string.string_star_star)
        } else {
            holder.bd.textAccumulatedEarn.text = NumberUtils.subZeroAndDot(item.accumulatedEarn) + " " + item.token
            holder.bd.textAssetBalanceValue.text = NumberUtils.subZeroAndDot(item.assetBalance) + " " + item.token
        }
    }

    fun setOpenEye(openEye: Boolean) {
        // Only stores the flag. Rows already bound keep their current text until they are bound
        // again.
        isOpenEye = openEye
    }
}
