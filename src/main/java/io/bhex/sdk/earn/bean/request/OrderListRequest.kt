/*
 * Holds an order-list query's product type and its time range, in milliseconds.
 */
package io.bhex.sdk.earn.bean.request

import com.blankj.utilcode.util.TimeUtils
import io.bhex.sdk.fiat.bean.request.BaseRequest

class OrderListRequest : BaseRequest() {
    var productType: Int = -1
    var from: Long = 0
    /**
     * Set when the object is constructed, so reused requests keep that time.
     */
    var to: Long = TimeUtils.getNowMills()
}
