/*
 * Lists the features of the next level, each with a feature name and an extra line. The extra line
 * is set to gone when its text is empty, so the row shows only the name.
 */
package io.bhex.app.ui.kyc.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder

import io.bhex.app.R
import io.bhex.app.base.adapter.BaseLoadMoreQuickAdapter
import io.bhex.sdk.kyc.bean.FeaturesDTO
import io.bhex.utils.Strings

class NextFeatureListAdapter : BaseLoadMoreQuickAdapter<FeaturesDTO, BaseViewHolder>(R.layout.item_next_kyc_feature_list) {
    override fun convert(baseViewHolder: BaseViewHolder, itemModel: FeaturesDTO) {
        baseViewHolder.setText(R.id.textFeature, itemModel.feature)
        baseViewHolder.setText(R.id.textExtra, itemModel.extra)
        baseViewHolder.setGone(R.id.textExtra, Strings.isEmpty(itemModel.extra))
    }

}
