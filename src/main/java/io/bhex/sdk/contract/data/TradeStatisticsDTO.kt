/*
 * Holds one symbol's market statistics as strings, each defaulting to empty rather than null. It
 * implements Serializable because TradeStatisticsData holds it and is itself serialized.
 */
package io.bhex.sdk.contract.data

import java.io.Serializable

class TradeStatisticsDTO : Serializable {
    var symbol: String = ""

    /**
     * 最高价
     */
    var maxPrice: String = ""

    /**
     * 最低价
     */
    var minPrice: String = ""

    /**
     * 涨跌金额
     */
    var priceChange: String = ""

    /**
     * 涨跌比率
     */
    var priceChangeRatio: String = ""

    /**
     * 成交量
     */
    var volume: String = ""

    /**
     * 成交额
     */
    var turnover: String = ""

    /**
     * 最新价
     */
    var lastPrice: String = ""

}
