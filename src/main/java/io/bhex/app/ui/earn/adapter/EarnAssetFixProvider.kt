/*
 * Draws a row for view type 0 in the earn asset list. It shows the token icon, the product name
 * and the APY. It also shows the accumulated earnings and the asset balance, each followed by the
 * token. The isOpenEye flag decides whether those two amounts are shown or masked with the star
 * string.
 */
package io.bhex.app.ui.earn.adapter

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import io.bhex.app.R
import io.bhex.app.utils.NumberUtils
import io.bhex.sdk.data_manager.AppConfigManager
import io.bhex.sdk.earn.bean.response.AssetBalanceResponse
import io.bhex.sdk.svgloader.ImageLoader

class EarnAssetFixProvider(private var isOpenEye: Boolean) :
    BaseItemProvider<AssetBalanceResponse.Data.ItemListBean>() {

    /**
     * The value 0 must equal the productType that EarnAssetListAdapter.getItemType returns for
     * rows meant to use this provider.
     */
    override val itemViewType: Int get() {
        return 0
    }

    override val layoutId: Int get() {
        return R.layout.item_asset_fix_earn_list
    }

    /**
     * This only stores the flag. Rows show the new state only after the owning adapter rebinds
     * them, as EarnAssetListAdapter.setOpenEye does.
     */
    fun setOpenEye(openEye: Boolean) {
        this.isOpenEye = openEye
    }

    override fun convert(helper: BaseViewHolder, item: AssetBalanceResponse.Data.ItemListBean) {


        ImageLoader.loadCircle(context, AppConfigManager.getInstance().getCoinIcon(item.token), helper.getView(R.id.imageLogo))
        helper.setText(R.id.textProductName, item.productName)
        // The APY goes through NumberUtils.subZeroAndDot, and then one "%" is added.
        helper.setText(R.id.textAnnual, NumberUtils.subZeroAndDot(item.apy)+"%")

        // When the flag is false, both amount fields get the same star string. The name, icon and
        // APY stay visible.
        if (!isOpenEye) {
            helper.setText(R.id.textAccumulatedEarn, context.getString(R.string.string_star_star))
            helper.setText(R.id.textAssetBalanceValue, context.getString(R.string.string_star_star))


        } else {
            // The amounts go through NumberUtils.subZeroAndDot, followed by a space and the token.
            helper.setText(R.id.textAccumulatedEarn, NumberUtils.subZeroAndDot(item.accumulatedEarn)+" "+item.token)
            helper.setText(R.id.textAssetBalanceValue, NumberUtils.subZeroAndDot(item.assetBalance)+" "+item.token)


        }

    }

}
