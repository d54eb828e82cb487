/*
 * Turns candlestick messages into chart KLineEntity objects. Each raw row is a list of strings
 * that convert maps by position. getKLineEntity converts the single hisPrice row, and
 * getKLineEntityList converts the historicalPrices rows in reverse order.
 */
package io.bhex.sdk.contract.data

import com.ralvevio.kline.KLineEntity
import com.google.gson.annotations.SerializedName
import io.bhex.utils.Strings

class ContractKlineEntity {
    @SerializedName("_csclass")
    private var csclass: String? = null
    private var errCode: Int? = null
    private var hisPrice: List<String>? = null
    private var historicalPrices: List<List<String>>? = null
    var isNew: Boolean? = null
        private set
    var key: String? = null
        private set
    private var priority: String? = null
    private var receiver: String? = null
    private var sender: String? = null
    private var txId: String? = null

    /**
     * Reads index 0 as close, 1 as high, 2 as time in seconds, 3 as low, 4 as open and 7 as
     * volume, and skips 5 and 6. A null row returns null, and a row with fewer than eight entries
     * throws an index error.
     */
    private fun convert(historicalPrice: List<String>?): KLineEntity? {

        historicalPrice?.let { prices ->
            val entity = KLineEntity()
            entity.Close = Strings.str2Float(prices[0])
            entity.High = Strings.str2Float(prices[1])
            // Passes 0 as the fallback for an unparseable time. A value of 5 seconds becomes 5000
            // after scaling.
            var msec = Strings.str2Long(prices[2], 0)
            msec *= 1000 // seconds to milliseconds
            entity.msec = msec
            entity.Low = Strings.str2Float(prices[3])
            entity.Open = Strings.str2Float(prices[4])
            entity.Volume = Strings.str2Float(prices[7])
            // Formats the millisecond value, passed as a string, into a label in the "MM/dd HH:mm"
            // pattern.
            entity.Date =
                Strings.getSimpleTimeFormat(entity.msec.toString(), "MM/dd HH:mm")

            return entity
        }

        return null
    }

    fun getKLineEntity(): KLineEntity? {
        return convert(hisPrice)
    }

    fun getKLineEntityList(): List<KLineEntity> {

        val entityList = mutableListOf<KLineEntity>()

        // asReversed is a reversed view, so rows [a, b, c] are emitted as c, b, a. A null
        // historicalPrices list gives an empty result.
        historicalPrices?.asReversed()?.forEach {
            convert(it)?.let { kLineEntity ->
                entityList.add(kLineEntity)
            }
        }

        return entityList
    }


}
