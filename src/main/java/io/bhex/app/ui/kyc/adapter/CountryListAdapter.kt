/*
 * Shows each country row with its name and flag. The single row whose abbr matches selectAbbr gets
 * a highlight color and a checked box. Every other row gets the default row drawable and an
 * unchecked box.
 */
package io.bhex.app.ui.kyc.adapter

import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout

import com.chad.library.adapter.base.viewholder.BaseViewHolder

import io.bhex.app.R
import io.bhex.app.base.adapter.BaseLoadMoreQuickAdapter
import io.bhex.app.utils.SkinColorUtil
import io.bhex.sdk.kyc.bean.KycCountryResponse
import io.bhex.sdk.svgloader.ImageLoader
import io.bhex.utils.Strings

class CountryListAdapter : BaseLoadMoreQuickAdapter<KycCountryResponse.DataBean, BaseViewHolder>(R.layout.item_country_list_layout) {
    /**
     * The caller sets this to the abbr of the chosen country. Assigning it does not notify the
     * adapter, so rows only change once they are bound again.
     */
    var selectAbbr = ""

    override fun convert(baseViewHolder: BaseViewHolder, itemModel: KycCountryResponse.DataBean) {
        baseViewHolder.setText(R.id.item_country, itemModel.country)
        // The background and the checkbox are both set on every bind, because recycled views would
        // otherwise keep the previous row's selection look.
        if (Strings.equals(selectAbbr, itemModel.abbr)) {
            (baseViewHolder.getView(R.id.llWrap) as LinearLayout).setBackgroundResource(R.color.color_select_kyc_item)
        } else {
            (baseViewHolder.getView(R.id.llWrap) as LinearLayout).setBackgroundResource(R.drawable.item_kyc_country_style)
        }
        (baseViewHolder.getView(R.id.item_check) as CheckBox).isChecked = Strings.equals(selectAbbr, itemModel.abbr)
        // The flag is loaded from flagUrl, with a skin-dependent country icon as the fallback when
        // the load fails.
        ImageLoader.loadImageError(context, itemModel.flagUrl, SkinColorUtil.getKycCountryIcon(), baseViewHolder.getView(R.id.imageLogo) as ImageView)
    }

}
