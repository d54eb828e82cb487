/*
 * Shows each address feature as a title above a nested list of its extra entries, each drawn by
 * FeaturesImageItemAdapter. The nested list appears only when extraList is non-null.
 */
package io.bhex.app.ui.kyc.adapter

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import io.bhex.app.R
import io.bhex.app.base.ext.init
import io.bhex.sdk.account.bean.mexokyc.KycInfoResponse

class FeaturesImageAdapter : BaseQuickAdapter<KycInfoResponse.DataBean.KycV3AddressFeatureVo, BaseViewHolder>(R.layout.item_kyc_image_list) {

    override fun convert(helper: BaseViewHolder, item: KycInfoResponse.DataBean.KycV3AddressFeatureVo) {
        // Both views are hidden first so that a recycled row with no extraList never shows the
        // previous item's nested list.
        helper.getView<TextView>(R.id.textFeature).visibility = View.GONE
        (helper.getView(R.id.rv_recyclerview) as RecyclerView).visibility = View.GONE
        val feature = item.feature
        helper.getView<TextView>(R.id.textFeature).text = feature
        helper.getView<TextView>(R.id.textFeature).visibility = View.VISIBLE

        val list = item.extraList

        if (null != list) {
            // A fresh inner adapter is created on every bind. It receives a mutable copy of
            // extraList, so the item's own list is never handed to the adapter.
            val adapter = FeaturesImageItemAdapter()
            helper.getView<RecyclerView>(R.id.rv_recyclerview).init(context, adapter)
            (helper.getView(R.id.rv_recyclerview) as RecyclerView).visibility = View.VISIBLE
            adapter.setNewData(list.toMutableList())
        }
    }
}
