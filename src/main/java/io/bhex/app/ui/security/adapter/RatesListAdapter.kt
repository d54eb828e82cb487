/*
 * Binds each currency rate kind to a rate-list row. The row shows the rate's name in a colour for
 * dark or light mode and a round flag image. It marks only the row whose name matches the current
 * rate, ignoring case.
 */
package io.bhex.app.ui.security.adapter

import io.bhex.app.R
import io.bhex.app.base.adapter.BaseBindingAdapter
import io.bhex.app.base.adapter.BaseVBViewHolder
import io.bhex.app.databinding.ItemRateListLayoutBinding
import io.bhex.app.utils.CommonUtil
import io.bhex.app.utils.SkinColorUtil
import io.bhex.sdk.data_manager.RateDataManager
import io.bhex.sdk.data_manager.RateKindBean
import io.bhex.sdk.svgloader.ImageLoader
import io.bhex.utils.Strings

class RatesListAdapter(data: List<RateKindBean>) :
        BaseBindingAdapter<RateKindBean, ItemRateListLayoutBinding>(data) {
    override fun convert(holder: BaseVBViewHolder<ItemRateListLayoutBinding>, item: RateKindBean) {
        holder.bd.apply {
            itemValue.text = item.name
            itemValue.setTextColor(SkinColorUtil.getColor(context,
                    if (CommonUtil.isBlackMode()) R.color.white else R.color.dark))
            ImageLoader.loadCircle(
                context,
                item.countryFlag,
                imageCountry
            )
            // The item's own name and flag are used directly, with no lookup through
            // RateDataManager, unlike the crypto preference rows.
            if (Strings.equalsIgnoreCase(item.name, RateDataManager.getInstance().currentRate)) {
                itemSelected.setBackgroundResource(R.mipmap.icon_checkbox_checked_new)
            } else {
                // The reset keeps a recycled row from keeping a check mark from an earlier
                // binding.
                itemSelected.setBackgroundResource(R.color.transparent)
            }
        }
    }
}
