/*
 * Lists the KYC flow steps, each with its step text and an icon chosen by iconType and by
 * CommonUtil.isBlackMode. Types 2, 3 and 4 map to their own icons. Null, 1 and any other value use
 * the type-1 icon, in the night variant when dark mode is on.
 */
package io.bhex.app.ui.kyc.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder

import io.bhex.app.R
import io.bhex.app.base.adapter.BaseLoadMoreQuickAdapter
import io.bhex.app.utils.CommonUtil
import io.bhex.sdk.account.bean.mexokyc.KycInfoResponse

//kyc 类型提示列表
class KycFlowAdapter : BaseLoadMoreQuickAdapter<KycInfoResponse.DataBean.KycFlowBean, BaseViewHolder>(R.layout.item_kyc_flow_list) {
    override fun convert(holder: BaseViewHolder, item: KycInfoResponse.DataBean.KycFlowBean) {
        holder.setText(R.id.textFeature, item.step)

        val type = item.iconType
        // This is a default only; every when branch below overwrites it.
        var resId = R.mipmap.icon_kyc_requirement_1_night
        when {
            // Example: iconType 2 in dark mode gives icon_kyc_requirement_2_night. iconType null
            // in light mode gives icon_kyc_requirement_1.
            type == null || type == 1 -> {
                resId = if (CommonUtil.isBlackMode()) {
                    R.mipmap.icon_kyc_requirement_1_night
                } else {
                    R.mipmap.icon_kyc_requirement_1
                }
            }
            type != null && type == 2 -> {
                resId = if (CommonUtil.isBlackMode()) {
                    R.mipmap.icon_kyc_requirement_2_night
                } else {
                    R.mipmap.icon_kyc_requirement_2
                }
            }
            type != null && type == 3 -> {
                resId = if (CommonUtil.isBlackMode()) {
                    R.mipmap.icon_kyc_requirement_3_night
                } else {
                    R.mipmap.icon_kyc_requirement_3
                }
            }
            type != null && type == 4 -> {
                resId = if (CommonUtil.isBlackMode()) {
                    R.mipmap.icon_kyc_requirement_4_night
                } else {
                    R.mipmap.icon_kyc_requirement_4
                }
            }
            // Reached for any non-null iconType outside 1 to 4, for example 7. Such a value gets
            // the type-1 icon in the current mode.
            CommonUtil.isBlackMode() -> {
                resId = R.mipmap.icon_kyc_requirement_1_night
            }
            else -> {
                resId = R.mipmap.icon_kyc_requirement_1
            }
        }
        holder.setImageResource(R.id.image, resId)
    }

}
