/*
 * Fills one row of the earn asset history list for each record. It shows the record's creation
 * time through DateUtils, then uses recordType to choose a type label, a signed amount and its
 * colour. Type 0 gets a minus sign and red. Types 1, 2 and 3 get a plus sign and green.
 */
package io.bhex.app.ui.earn.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder

import io.bhex.app.R
import io.bhex.app.base.adapter.BaseLoadMoreQuickAdapter
import io.bhex.app.utils.DateUtils
import io.bhex.app.utils.SkinColorUtil
import io.bhex.sdk.earn.bean.response.AssetHistoryResponse

class AssetHistoryRecordAdapter : BaseLoadMoreQuickAdapter<AssetHistoryResponse.DataBean.RecordsBean, BaseViewHolder>(R.layout.item_earn_asset_token_record_layout) {

    override fun convert(baseViewHolder: BaseViewHolder, itemModel: AssetHistoryResponse.DataBean.RecordsBean) {
        baseViewHolder.setText(R.id.textCreateTime, DateUtils.getSimpleTimeFormatDDMMYYYHHMMSS(itemModel.createTime))   // 1:赎回;2:分红;3:返本

        // Any recordType other than 0 to 3 matches no branch, so this call sets no type label,
        // amount text or amount colour for that row.
        when(itemModel.recordType) {
            0-> {
                baseViewHolder.setText(R.id.textType, context.getString(R.string.string_subscribe))   // 认购
                // The amount is joined to its sign as it comes, with no number formatting. For
                // example, amount 12.5 with type 0 shows "-12.5" in red.
                baseViewHolder.setText(R.id.textAmountValue,"-"+itemModel.amount)

                baseViewHolder.setTextColor(R.id.textAmountValue, SkinColorUtil.getColor(context, R.color.red))
            }

            1-> {
                baseViewHolder.setText(R.id.textType, context.getString(R.string.string_redeem))   // 1:赎回
                // Types 1, 2 and 3 differ only in their label string. They share the "+" prefix
                // and the green colour.
                baseViewHolder.setText(R.id.textAmountValue,"+"+itemModel.amount)
                baseViewHolder.setTextColor(R.id.textAmountValue, SkinColorUtil.getColor(context, R.color.green))
            }

            2 -> {
                baseViewHolder.setText(R.id.textType, context.getString(R.string.string_dividends))   // 2:分红
                baseViewHolder.setText(R.id.textAmountValue,"+"+itemModel.amount)
                baseViewHolder.setTextColor(R.id.textAmountValue, SkinColorUtil.getColor(context, R.color.green))
            }

            3 -> {
                baseViewHolder.setText(R.id.textType, context.getString(R.string.string_return_of_principal))   // 3:返本
                baseViewHolder.setText(R.id.textAmountValue,"+"+itemModel.amount)
                baseViewHolder.setTextColor(R.id.textAmountValue, SkinColorUtil.getColor(context, R.color.green))

            }
        }
    }

}
