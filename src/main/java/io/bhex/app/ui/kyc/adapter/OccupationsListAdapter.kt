/*
 * Lists occupations by name. The check mark is shown only on the row whose occupation equals
 * profess, compared ignoring case.
 */
package io.bhex.app.ui.kyc.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import io.bhex.app.R
import io.bhex.sdk.kyc.bean.OccupationsResponse
import io.bhex.utils.Strings

class OccupationsListAdapter : BaseQuickAdapter<OccupationsResponse.DataBean, BaseViewHolder>(R.layout.item_state_list_layout) {
    /**
     * The caller sets this to the chosen occupation. Rows reflect a change only after they are
     * rebound.
     */
    var profess = ""
    override fun convert(helper: BaseViewHolder, item: OccupationsResponse.DataBean) {
        helper.setText(R.id.item_country, item.occupation)
        helper.getView<View>(R.id.item_check).visibility = if (Strings.equalsIgnoreCase(profess, item.occupation)) View.VISIBLE else View.GONE
    }

}
