/*
 * Optional stop-loss, take-profit and trailing-stop values; every field starts null.
 */
package io.bhex.sdk.contract.data.para

class RiskSetting {
    var stopLossPrice:String ?= null //止损价格
    var stopWinPrice:String ?= null //止盈价格
    var stopWinType:String ?= null //止盈类型
    var trailingStop:String?= null //回退值
}
