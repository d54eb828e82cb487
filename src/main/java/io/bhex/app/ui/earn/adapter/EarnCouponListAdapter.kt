/*
 * Binds coupon items into the anniversary dialog list. Each row shows a coloured scope line with
 * the token, the coupon value as a plus percentage and the end date. Whether the row is drawn as
 * selected depends on selectId. The caller must set selectId and then rebind the rows for a
 * different coupon to appear selected.
 */
package io.bhex.app.ui.earn.adapter

import android.view.View

import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import io.bhex.app.R
import io.bhex.app.ui.earn.presenter.AnnIverSayUilys
import io.bhex.app.utils.DateUtils
import io.bhex.sdk.earn.bean.response.CouponListResponse

class EarnCouponListAdapter : BaseQuickAdapter<CouponListResponse.DataBean.RecordsBean.DatavBean, BaseViewHolder>(R.layout.dialog_anniversary_item_view) {

    /**
     * Holds the id of the selected coupon. It starts at 0.
     */
    var selectId: Long = 0

    override fun convert(baseViewHolder: BaseViewHolder, itemModel: CouponListResponse.DataBean.RecordsBean.DatavBean) {
        // Builds the explanation as one span: the scope label, the token and the product label,
        // with spaces between them. AnnIverSayUilys.getColor is called with false for the scope
        // label and its space, and with true for the rest.
        SpanUtils.with(baseViewHolder.getView(R.id.tv_explain))
            .append(context.getString(R.string.string_scope))
            .setForegroundColor(AnnIverSayUilys.getColor(context,false))
            .append(" ")
            .setForegroundColor(AnnIverSayUilys.getColor(context,false))
            .append(itemModel.token)
            .setForegroundColor(AnnIverSayUilys.getColor(context,true))
            .append(" ")
            .setForegroundColor(AnnIverSayUilys.getColor(context,true))
            .append(context.getString(R.string.string_product))
            .setForegroundColor(AnnIverSayUilys.getColor(context,true))
            .create()
        // For example, totalVal 5 is shown as "+5%".
        baseViewHolder.setText(R.id.tv_number, "+"+itemModel.totalVal+"%")
        // endTime is converted to Long and formatted with the pattern "dd/MM/yyyy".
        val userDate = DateUtils.getSimpleTimeFormat(itemModel.endTime.toLong(),"dd/MM/yyyy")
        baseViewHolder.setText(R.id.tv_time,userDate)

        val userID = selectId
        val productID = itemModel.id
        // A row is selected only when its id is non-null and equals selectId. Both branches set
        // the check mark and both backgrounds, so a recycled row never keeps the other state.
        if(productID!=null&&userID == productID){
            baseViewHolder.getView<View>(R.id.iv_check).visibility=View.VISIBLE
            // getDrawle receives the selection state first. Its second argument is true for
            // rv_left and false for rv_view.
            baseViewHolder.getView<View>(R.id.rv_left).background=AnnIverSayUilys.getDrawle(context,true,true)
            baseViewHolder.getView<View>(R.id.rv_view).background=AnnIverSayUilys.getDrawle(context,true,false)
        }else{
            baseViewHolder.getView<View>(R.id.iv_check).visibility=View.GONE
            baseViewHolder.getView<View>(R.id.rv_left).background=AnnIverSayUilys.getDrawle(context,false,true)
            baseViewHolder.getView<View>(R.id.rv_view).background=AnnIverSayUilys.getDrawle(context,false,false)
        }

    }
}
