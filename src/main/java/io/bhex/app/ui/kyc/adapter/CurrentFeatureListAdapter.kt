/*
 * Lists features with an optional extra line under each. The extra text is hidden when empty, so
 * such rows collapse to the feature name alone.
 */
package io.bhex.app.ui.kyc.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder

import io.bhex.app.R
import io.bhex.app.base.adapter.BaseLoadMoreQuickAdapter
import io.bhex.sdk.kyc.bean.FeaturesDTO
import io.bhex.utils.Strings

class CurrentFeatureListAdapter : BaseLoadMoreQuickAdapter<FeaturesDTO, BaseViewHolder>(R.layout.item_current_kyc_feature_list) {
    override fun convert(holder: BaseViewHolder, item: FeaturesDTO) {
        holder.setText(R.id.textFeature, item.feature)
        holder.setText(R.id.textExtra, item.extra)
        holder.setGone(R.id.textExtra, Strings.isEmpty(item.extra))
    }

}
