/*
 * Binds each crypto preference entry to a rate-list row. The row shows the token name in a colour
 * for dark or light mode and a round token icon. A checked box appears only on the row whose token
 * matches the currently chosen crypto name.
 */
package io.bhex.app.ui.security.adapter

import io.bhex.app.R
import io.bhex.app.base.adapter.BaseBindingAdapter
import io.bhex.app.base.adapter.BaseVBViewHolder
import io.bhex.app.databinding.ItemRateListLayoutBinding
import io.bhex.app.utils.CommonUtil
import io.bhex.app.utils.SkinColorUtil
import io.bhex.sdk.config.bean.CryptoPreferenceBean
import io.bhex.sdk.data_manager.RateDataManager
import io.bhex.sdk.svgloader.ImageLoader
import io.bhex.utils.Strings

class CryptoPreferenceAdapter(data: List<CryptoPreferenceBean.Bean>) :
        BaseBindingAdapter<CryptoPreferenceBean.Bean, ItemRateListLayoutBinding>(data) {
    override fun convert(holder: BaseVBViewHolder<ItemRateListLayoutBinding>, item: CryptoPreferenceBean.Bean) {
        holder.bd.apply {
            itemValue.text = item.tokenName
            val instance = RateDataManager.getInstance()
            // The icon and the selection test use the bean looked up from RateDataManager by token
            // name, not the list item itself. When that lookup returns null, a null icon URL and a
            // null name are passed on.
            val tokenBean = instance.getCryptoPreference(item.tokenName)
            itemValue.setTextColor(SkinColorUtil.getColor(context,
                    if (CommonUtil.isBlackMode()) R.color.white else R.color.dark))
            ImageLoader.loadCircle(
                context,
                tokenBean?.iconUrl,
                imageCountry
            )
            if (Strings.equalsIgnoreCase(tokenBean?.tokenName, RateDataManager.getInstance().currentCryptoName)) {
                itemSelected.setBackgroundResource(R.mipmap.icon_checkbox_checked_new)
            } else {
                // Clearing the background in the else branch keeps a recycled row from showing the
                // check mark of a previously bound item.
                itemSelected.setBackgroundResource(R.color.transparent)
            }
        }
    }
}
