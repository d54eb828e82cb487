/*
 * Fills each row of a paged login-history list with the entry's creation time, formatted as day,
 * month, year and time. The row also shows the IP address and a status label chosen from the
 * numeric status code.
 */
package io.bhex.app.ui.security.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder

import io.bhex.app.R
import io.bhex.app.base.adapter.BaseLoadMoreQuickAdapter
import io.bhex.app.utils.DateUtils
import io.bhex.sdk.login.bean.LoginLogResponse

class LoginRecentListAdapter :
        BaseLoadMoreQuickAdapter<LoginLogResponse.LoginLogBean, BaseViewHolder>(R.layout.item_login_recent_list) {
    override fun convert(baseViewHolder: BaseViewHolder, itemModel: LoginLogResponse.LoginLogBean) {
        baseViewHolder.setText(R.id.textLoginTimeValue,
                DateUtils.getSimpleTimeFormatDDMMYYYHHMMSS(itemModel.created))
        baseViewHolder.setText(R.id.textIpValue, itemModel.ip)
        // Code 1 shows success, 2 failed, 3 incomplete, 4 scan-login failed and 6 scan-login
        // successful. Any other value, for example 5, sets no status text here.
        when (itemModel.status) {
            1 -> baseViewHolder.setText(R.id.textStatusValue, context.getString(R.string.string_login_successful))
            2 -> baseViewHolder.setText(R.id.textStatusValue,
                    context.getString(R.string.string_login_recent_failed))
            3 -> baseViewHolder.setText(R.id.textStatusValue,
                    context.getString(R.string.string_login_incomplete))
            4 -> baseViewHolder.setText(R.id.textStatusValue,
                    context.getString(R.string.string_scan_login_fail))
            6 -> baseViewHolder.setText(R.id.textStatusValue,
                    context.getString(R.string.string_scan_login_successful))
        }


    }

}
