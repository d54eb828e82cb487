/*
 * Shared helpers for the contract trading screens: order-type labels, signed and percent
 * formatting, rise/fall colors, margin-token lookup, toasts, dialog flags and estimated profit.
 * The depth-book part is stateful. getDepthList merges each incremental depth response into
 * caller-owned TreeMaps, refills this object's two private lists, and computes running totals and
 * progress bars. The overload with HandicapData lists must be called after or instead of the plain
 * one, because it reads those same private lists. Many helpers read the ContractUserDataManager,
 * LanguageManager and RateDataManager singletons.
 */
package io.bhex.app.ui.contract.utils

import android.content.Context

import com.blankj.utilcode.util.CollectionUtils

import io.bhex.app.R
import io.bhex.app.app.BHexApplication
import io.bhex.app.utils.NewToastUtils
import io.bhex.app.utils.NumberUtils
import io.bhex.app.utils.SkinColorUtil
import io.bhex.sdk.contract.getErrorTextByCode
import io.bhex.sdk.contract.data.ContractDepthEntity
import io.bhex.sdk.contract.data.ContractDepthEntity.DepthDTO
import io.bhex.sdk.contract.data.HandicapData
import io.bhex.sdk.data_manager.ContractUserDataManager
import io.bhex.sdk.data_manager.LanguageManager
import io.bhex.sdk.data_manager.RateDataManager
import io.bhex.utils.CacheUtils
import io.bhex.utils.Strings

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.TreeMap

object ContractUtil {

    /**
     * These default to their own names; the trigger types and the price source sent are these.
     */
    var MARK = "MARK"
    var INDEX = "INDEX"
    var LAST = "LAST"
    var MEXO = "MEXO"

    //盘口深度
    private val buyDepthList = ArrayList<ContractDepthEntity.DepthDTO>()
    /**
     * Shared across calls. Each getDepthList clears and refills these lists, and the returned Pair
     * holds these same instances, so a later call changes what an earlier caller received.
     */
    private val sellDepthList = ArrayList<ContractDepthEntity.DepthDTO>()

    /**
     * 返回合约币种的小数位数
     */
    fun coinDecimalLength(currency: String?): Int {
        // Only an exact match on USDT gets 2 digits; any other value gets 4.
        return if (Strings.equals(currency, "USDT")) {
            2
        } else {
            4
        }
    }

    /**
     * A non-empty trigger price marks a stop order. The type is matched case-insensitively, and
     * any type other than limit gets the market label.
     */
    fun priceType(context: Context, triggerPrice: String?, type: String): String {
        return if (Strings.isNotEmpty(triggerPrice)) {
            if (type.lowercase() == "limit") {
                context.getString(R.string.string_stop_limit_order)
            } else if (type.lowercase() == "market") {
                context.getString(R.string.string_stop_market_order)
            } else {
                context.getString(R.string.string_stop_market_order)
            }
        } else {
            if (type.lowercase() == "limit") {
                context.getString(R.string.string_limited_price)
            } else if (type.lowercase() == "market") {
                context.getString(R.string.string_market_price)
            } else {
                context.getString(R.string.string_market_price)
            }
        }
    }

    private fun getValueWithSign(value: Double, len: Int): String {
        // Only strictly positive values get a plus sign; zero and negatives keep the formatter's
        // own output.
        return if (value > 0) {
            "+${NumberUtils.roundFormat(value, len)}"
        } else {
            "${NumberUtils.roundFormat(value, len)}"
        }
    }

    /**
     * 显示涨跌幅的值
     */
    fun getValueWithSignAndPercent(value: Double, len: Int = 2): String {
        // Takes a fraction: 0.0123 becomes 1.23, giving "+1.23%" with len 2.
        return "${getValueWithSign(value * 100, len)}%"
    }

    /**
     * 显示涨跌幅的值
     */
    fun getValueWithSignAndPercent(value: String, len: Int = 2): String {
        return getValueWithSignAndPercent(Strings.str2Double(value, 0.0), len)
    }

    fun getColor(context: Context, price: String, value: String): Int {
        // An empty price shows grey. Otherwise any '-' in the value string picks the sell color,
        // so "-0" is also shown as a fall.
        if (Strings.isEmpty(price)) return SkinColorUtil.getGreyTextNew(context)
        return if (value.contains("-")) {
            SkinColorUtil.getColor(context, R.color.chart_sell)
        } else {
            SkinColorUtil.getColor(context, R.color.chart_buy)
        }
    }
    fun getColor(context: Context, value: Double): Int {
        // Zero counts as a rise here, unlike getColor0.
        return if (value >= 0) {
            SkinColorUtil.getColor(context, R.color.chart_buy)
        } else SkinColorUtil.getColor(context, R.color.chart_sell)
    }
    fun getColor0(context: Context, value: Double): Int {
        // Zero gets the plain black text color instead of buy or sell.
        return if (value > 0) {
            SkinColorUtil.getColor(context, R.color.chart_buy)
        } else if (value == 0.0) {
            SkinColorUtil.getBlackTextColor(context)
        } else SkinColorUtil.getColor(context, R.color.chart_sell)
    }
    fun getString(value: String): String {
        // Zero and negative strings are returned unchanged; only positive values get a "+" prefix.
        return if (Strings.doubleIsZero(value)) {
            value
        } else {
            if (value.contains("-")) {
                value
            } else {
                "+${value}"
            }
        }
    }

    fun getValueWithSign(value: String, len: Int): String {
        return getValueWithSign(Strings.str2Double(value, 0.0), len)
    }

    fun getMarginToken(accountId: String): String {
        // Uses the known account's currency first, and falls back to parsing the suffix of the id.
        val contractAccount = ContractUserDataManager.getInstance().findContractAccount(accountId)
        contractAccount?.let {
            return it.currency
        }
        return getCurrentByAccountId(accountId)
    }
    fun hasOrder(price: String): Boolean {
        val list = ContractUserDataManager.getInstance().openOrderList
        for (order in list) {
            // The comparison is numeric through subtraction, so "100" and "100.0" match. It is a
            // linear scan of all open orders.
            if (NumberUtils.sub(order.price, price) == 0.0) {
                return true
            }
        }
        return false
    }
    /**
     * A new instance is built on each call, and Portuguese is checked before Spanish.
     */
    fun contractUrl(): ContractUrl = when {
        LanguageManager.GetInstance().isPt -> ContractUrlPt()
        LanguageManager.GetInstance().isEs -> ContractUrlEs()
        else -> ContractUrl()
    }

    fun getCurrentByAccountId(accountId: String): String {
        // "123-USDT" gives "USDT"; an id with no dash returns whole.
        return accountId.split("-").last()
    }

    fun showErrorToast(code:String){
        // A code that does not parse is passed on as 0.
        NewToastUtils.showShort(getErrorTextByCode(Strings.str2Int(code, 0)))
    }
    fun showSuccessToast(){
        NewToastUtils.showSuccessShort(BHexApplication.getInstance().getString(R.string.string_success))
    }


    fun getFiatPriceValueApproximateEqual(currency: String, lastPrice: String): String {
        // Prefixes the fiat value, formatted with 4 passed as the precision, with an
        // approximately-equal sign.
        return "\u2248${getFiatPriceValue(currency, lastPrice)}"
    }
    private fun getFiatPriceValue(currency: String, lastPrice: String): String {
        return RateDataManager.getInstance().getShowLegalMoneyByToken(currency, lastPrice, 4)
    }

    fun isShowDialogAgain(): Boolean {
        // The flag under this key is read and written as "show again", and a missing key reads
        // true.
        return CacheUtils.get("isNotShowDialogAgain", true)
    }
    fun isShowTPSLDialogAgain(): Boolean {
        return CacheUtils.get("isNotShowTPSLDialogAgain", true)
    }

    fun setShowDialogAgain(isShow: Boolean): Boolean {
        return CacheUtils.put("isNotShowDialogAgain", isShow)
    }
    fun setShowTPSLDialogAgain(isShow: Boolean): Boolean {
        return CacheUtils.put("isNotShowTPSLDialogAgain", isShow)
    }
    fun isContractOpen(): Boolean {
        // Contract features are off only when the language is Portuguese.
        return !LanguageManager.GetInstance().isPt
    }

    fun isLong(side: String): Boolean {
        return Strings.equalsIgnoreCase(side, "buy") || Strings.equalsIgnoreCase(side, "long")
    }


    /**
     * 预估盈亏
     * amount 委托(合约面值)
     * diff 差价
     * open 开单价
     * indexPrice 指数价格
     * decimalLength:预估盈亏小数位
     * 预估盈亏=合约面值 *【 差价/开单价 】/indexPrice
     */
    fun calculateEstimatedRevenue(amount: String, open: String, diff: Double, indexPrice: String, decimalLength: Int): String {
        // Any failure, such as a zero or non-numeric open or index price, is caught and formatted
        // as zero. Example: amount 100, diff 5, open 50000 and index 50000 give 500/50000 = 0.01,
        // and 0.01/50000 = 0.00000020 at 8 places.
        return try {
            val estimatedRevenue = BigDecimal(amount).multiply(BigDecimal(diff))
                    .divide(BigDecimal(open), 8, RoundingMode.HALF_UP) //舍入模式(四舍五入)
                    .divide(BigDecimal(indexPrice), 8, RoundingMode.HALF_UP) //舍入模式(四舍五入)
                    .toDouble()
            io.bhex.baselib.utils.NumberUtils.decimalPlacesToStr((estimatedRevenue), decimalLength)
        }catch (e : Exception){
            e.printStackTrace()
            io.bhex.baselib.utils.NumberUtils.decimalPlacesToStr(0.0, decimalLength)
        }
    }


    fun getDepthList(
            response: ContractDepthEntity,
            countSize: Int,
            buyDepthMap: TreeMap<String, DepthDTO>,
            sellDepthMap: TreeMap<String, DepthDTO>): Pair<List<DepthDTO>, List<DepthDTO>> {

        // A level with count 0 is removed. Any other level inserts or replaces the entry at its
        // price key, and the order follows the comparator the caller built the map with.
        response.buyDepth?.forEach {
            if (it.count == 0) {
                buyDepthMap.remove(it.price)
            } else buyDepthMap[it.price] = it
        }

        buyDepthList.clear()


        // Keeps the first countSize levels in map order.
        buyDepthList.addAll(buyDepthMap.values.take(countSize).toList())

        var max = 0
        buyDepthList.forEach {
            max += it.qty
        }
        var total = 0
        // Progress is the running share of the whole shown buy volume: quantities 2, 3 and 5 give
        // totals 2, 5 and 10 and progress 20, 50 and 100.
        buyDepthList.forEach {
            total += it.qty
            it.total = total
            it.progress = total * 100 / max
        }

        response.sellDepth?.forEach {
            if (it.count == 0) {
                sellDepthMap.remove(it.price)
            } else sellDepthMap[it.price] = it
        }
        sellDepthList.clear()
        // Keeps the last countSize sell levels in map order.
        sellDepthList.addAll(sellDepthMap.values.toList().takeLast(countSize))

        var maxSell = 0
        sellDepthList.forEach {
            maxSell += it.qty
        }
        // Sell rows accumulate the other way. Progress starts at 100 and total is the volume left
        // after the row: quantities 2, 3 and 5 give progress 100, 80 and 50 and totals 8, 5 and 0.
        var curr = maxSell
        sellDepthList.forEach {
            it.progress = curr * 100 / maxSell
            curr -= it.qty
            it.total = curr
        }
        return Pair(buyDepthList, sellDepthList)

    }

    fun getDepthList(
            response: ContractDepthEntity,
            countSize: Int,
            buyDepthMap: TreeMap<String, DepthDTO>,
            sellDepthMap: TreeMap<String, DepthDTO>,
            priceDecimal:Int,
            buyList: ArrayList<HandicapData>,
            sellList: ArrayList<HandicapData>
    ) {
        // Refills the shared lists, then maps them into the caller's output lists. Buy rows are
        // tagged 1 and sell rows -1, and each row is flagged when an open order sits at its price.
        getDepthList(response, countSize, buyDepthMap, sellDepthMap)
        // The outputs are cleared first, so they hold only the latest snapshot and stay empty when
        // both sides are empty.
        buyList.clear()
        sellList.clear()
        if (CollectionUtils.isEmpty(buyDepthList) && CollectionUtils.isEmpty(sellDepthList)) {
            return
        }
        buyList.addAll(buyDepthList.map {
            HandicapData(hasOrder(it.price),
                    it.price,
                    "${it.qty}",
            1,
            it.progress, priceDecimal)
        })


        sellList.addAll(sellDepthList.map {
            HandicapData(hasOrder(it.price),
                    it.price,
                    "${it.qty}",
            -1,
            it.progress, priceDecimal)
        })
    }

}
