/*
 * Mutable order parameters whose defaults describe a zero-quantity limit sell that does not open a
 * position, with trigger price "0".
 */
package io.bhex.sdk.contract.data.para

import io.bhex.baselib.utils.DevicesUtil

class OrderRequest{
    val iceberg:Boolean= false
    var openPosition:Boolean = false
    var qty:Int = 0
    var showQty:Int = 0
    var triggerType:String ?= null//触发单类型
    var accountId :String = ""
    var symbol:String =""
    /**
     * Read once per instance from the app version.
     */
    val channel = "Android,app/${DevicesUtil.getAppVersionName()}"
    var orderType:String = "Limit"
    var price:String =""
    var side:String = "Sell"
    var tif:String =""
    var triggerPrice:String = "0"
}
