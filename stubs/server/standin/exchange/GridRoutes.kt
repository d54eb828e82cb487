/*
 * Exchange stand-in (see ExchangeServer): spot grid bots. A bot gets its own "ai-trade"
 * sub-account funded from the user's spot USDT, buys the base needed for the grid levels above the
 * price, and keeps one limit order per level in the spot market: when a level's buy fills it sells
 * one level up, when a sell fills it buys one level down; each completed pair is grid profit.
 * Closing a bot cancels its orders and moves everything back to spot.
 */
package standin.exchange

import java.math.BigDecimal
import java.math.RoundingMode

class GridRoutes(s: ExchangeServer) {
    private val store = s.store

    class Bot(val robotId: String, val userId: String, val symbol: Symbol, val low: BigDecimal, val high: BigDecimal, val gridNum: Int,
              val gridType: String, val investment: BigDecimal, val stopLoss: String, val account: Account, val createType: String) {
        val startTime = System.currentTimeMillis()
        var endTime = 0L
        var startPrice: BigDecimal = ZERO
        var endPrice: BigDecimal = ZERO
        var status = "1"
        var qty: BigDecimal = ZERO
        var gridProfit: BigDecimal = ZERO
        var reported = false
        val levels = ArrayList<BigDecimal>()
        /** The open order of each level. */
        val orders = HashMap<Int, Order>()
        val pairs = ArrayList<Pair<Order, Order>>()
        val lastBuy = HashMap<Int, Order>()
    }

    private class Preview(val userId: String, val bot: Map<String, Any?>, val low: BigDecimal, val high: BigDecimal, val gridNum: Int,
                          val gridType: String, val investment: BigDecimal, val symbol: Symbol, val stopLoss: String, val createType: String)

    private val bots = LinkedHashMap<String, Bot>()
    private val previews = HashMap<String, Preview>()
    private val transfers = ArrayList<Map<String, Any?>>()
    private val apiKeys = HashSet<String>()
    private var reacting = false

    init {
        s.route("api/v1/grid_trading/config") { _ -> mapOf("data" to mapOf("minGridNum" to "2", "maxGridNum" to "100", "feeRate" to "0")) }
        s.route("api/v1/grid_trading/symbols") { _ -> mapOf("data" to spotPairs().map { symbolJson(it) }) }
        s.route("api/v1/grid_trading/market") { _ -> mapOf("data" to market()) }
        s.route("api/v1/grid_trading/robot/ai") { r ->
            val symbol = spot(r.need("symbol"))
            val (low, high) = aiRange(symbol)
            mapOf("data" to mapOf("symbolId" to symbol.symbolId, "lowestPrice" to low.str(), "highestPrice" to high.str(), "gridNum" to 10,
                    "perProfitRate" to perProfit(low, high, 10, "1").str(), "annualized" to "0", "minInvestment" to minInvestment(symbol, 10).str(), "stopLoss" to 0))
        }
        s.route("api/v1/grid_trading/robot/gridParams") { r ->
            val symbol = spot(r.need("symbolId"))
            val (low, high, num) = range(r)
            mapOf("data" to mapOf("gridNum" to num.toString(), "gridType" to r["gridType"].ifEmpty { "1" }, "highestPrice" to high.str(),
                    "lowestPrice" to low.str(), "investment" to minInvestment(symbol, num).str(), "perProfitRate" to perProfit(low, high, num, r["gridType"]).str(),
                    "gridTradeQty" to ""))
        }
        s.route("api/v1/grid_trading/robot/create-preview") { r ->
            val symbol = spot(r.need("symbolId"))
            val (low, high, num) = range(r)
            preview(store.user(r), symbol, low, high, num, r["gridType"].ifEmpty { "1" }, dec(r.need("investment")), r["stopLossPrice"], "2")
        }
        s.route("api/v1/grid_trading/robot/ai-preview") { r ->
            val symbol = spot(r.need("symbolId"))
            val (low, high) = aiRange(symbol)
            preview(store.user(r), symbol, low, high, 10, "1", dec(r.need("investment")), r["stopLoss"], "1")
        }
        s.route("api/v1/grid_trading/robot/create-confirm") { r ->
            val u = store.user(r)
            val p = previews.remove(r.need("confirmKey"))?.takeIf { it.userId == u.userId } ?: throw ApiError("33001", "the preview has expired")
            create(u, p)
            mapOf("data" to true)
        }
        s.route("api/v1/grid_trading/robot/creat-cancel") { r ->
            val u = store.user(r)
            val fresh = bots.values.filter { r["type"] != "2" && it.userId == u.userId && !it.reported && (r["symbolId"].isEmpty() || it.symbol.symbolId == r["symbolId"]) }
            fresh.forEach { it.reported = true }
            mapOf("data" to mapOf("creating" to false, "canceling" to false, "creatError" to "",
                    "createSuccess" to fresh.joinToString { "${it.symbol.symbolId} grid bot is running" }))
        }
        s.route("api/v1/grid_trading/robot/run-list") { r ->
            val u = store.user(r)
            mapOf("data" to bots.values.filter { it.userId == u.userId && it.status == "1" &&
                    (r["symbolId"].isEmpty() || it.symbol.symbolId == r["symbolId"]) && (r["coin"].isEmpty() || it.symbol.base == r["coin"] || it.symbol.quote == r["coin"]) }
                    .map(::info))
        }
        s.route("api/v1/grid_trading/robot/history-list") { r ->
            val u = store.user(r)
            mapOf("data" to bots.values.filter { it.userId == u.userId && it.status != "1" }.map(::info))
        }
        s.route("api/v1/grid_trading/robot/all/cancle") { r ->
            val u = store.user(r)
            bots.values.filter { it.userId == u.userId && it.status == "1" }.forEach(::close)
            mapOf("data" to true)
        }
        s.routePrefix("api/v1/grid_trading/robot/") { r ->
            val parts = r.path.removePrefix("api/v1/grid_trading/robot/").split("/")
            val bot = bots[parts[0]]?.takeIf { it.userId == store.user(r).userId } ?: throw ApiError("33002", "no such bot")
            when (parts.getOrNull(1)) {
                "detail" -> mapOf("data" to info(bot))
                "current-order" -> mapOf("data" to info(bot) + mapOf("gridTradeQty" to bot.qty.str(),
                        "buys" to bot.orders.values.filter { it.open && it.side == "BUY" }.map { it.price!!.str() }.sortedByDescending { BigDecimal(it) },
                        "sells" to bot.orders.values.filter { it.open && it.side == "SELL" }.map { it.price!!.str() }.sortedBy { BigDecimal(it) }))
                "deal-order", "deal-history" -> mapOf("data" to info(bot) + mapOf("transactoinOrderPairs" to bot.pairs.asReversed().map { (b, sell) ->
                    mapOf("symbol" to bot.symbol.symbolId, "baseCoin" to bot.symbol.base, "quoteCoin" to bot.symbol.quote, "status" to "2",
                            "displayStatus" to "matched", "displayStatusCode" to 2, "updateTime" to sell.updateTime,
                            "profit" to ((sell.price!! - b.price!!) * b.executedQty).str(), "buy" to side(b), "sell" to side(sell))
                }))
                "cancle" -> {
                    close(bot)
                    mapOf("data" to true)
                }
                else -> throw ApiError("404", "no such path")
            }
        }
        s.route("api/v1/grid_trading/user/asset") { r ->
            val u = store.user(r)
            val symbol = spot(r.need("symbol"))
            val spot = store.spot(u.userId)
            val base = spot.bal(symbol.base).free
            val quote = spot.bal(symbol.quote).free
            mapOf("data" to mapOf("base" to base.str(), "quote" to quote.str(), "amount" to (quote + store.value(symbol.base, base, symbol.quote)).str()))
        }
        s.route("api/v1/grid_trading/robot/sub-account/valid") { r -> mapOf("data" to (store.user(r).userId in apiKeys)) }
        s.route("api/v1/grid_trading/api_key/create") { r ->
            val u = store.user(r)
            store.checkGa(u.gaSecret, r["verify_code"])
            apiKeys.add(u.userId)
            mapOf("data" to true)
        }
        s.route("api/v1/grid_trading/robot/protocol") { _ ->
            mapOf("data" to mapOf("content" to "Grid bots trade automatically inside the price range.", "agreeLink" to "", "riskLink" to ""))
        }
        s.route("api/v1/grid_trading/robot/academy") { _ -> mapOf("data" to emptyList<Any>()) }
        s.route("api/v1/grid_trading/robot/transfer-list") { r ->
            val u = store.user(r)
            val begin = r["beginTime"].toLongOrNull() ?: 0
            val end = r["endTime"].toLongOrNull()?.takeIf { it > 0 } ?: Long.MAX_VALUE
            mapOf("data" to transfers.filter { it["userId"] == u.userId && (it["transTime"] as Long) in begin..end &&
                    (r["coin"].isEmpty() || r["coin"] == "All" || it["coin"] == r["coin"]) && (r["pair"].isEmpty() || it["pair"] == r["pair"]) }.asReversed().map { it + ("status" to bots[it["robotId"]]!!.status.toInt()) })
        }
        s.route("api/v1/grid_trading/robot/support-symbols") { r ->
            val u = store.user(r)
            mapOf("data" to transfers.filter { it["userId"] == u.userId && (r["coin"].isEmpty() || it["coin"] == r["coin"]) }.map { it["pair"] as String }.distinct().toMutableList())
        }
    }

    /** The grid pairs by quote token (also config_v3's gridMarketData). */
    fun market() = spotPairs().groupBy { it.quote }.map { (quote, pairs) ->
        mapOf("name" to quote, "symbols" to pairs.map { symbolJson(it) + mapOf("exchangeId" to 301, "volume" to ticker(it)["v"]) })
    }

    private fun spotPairs() = store.symbols.values.filter { !it.contract }
    private fun spot(id: String) = store.symbolOf(id).takeIf { !it.contract } ?: throw ApiError("31001", "not a spot pair")
    private fun ticker(symbol: Symbol) = store.markets[symbol.symbolId]!!.ticker()
    private fun last(symbol: Symbol) = store.lastPrice(symbol.symbolId) ?: store.tokens[symbol.base]!!.usdPrice

    private fun symbolJson(p: Symbol) = mapOf("symbolId" to p.symbolId, "symbol" to p.symbolId, "baseTokenId" to p.base, "quoteTokenId" to p.quote,
            "exchangeId" to p.exchangeId, "returnAnnua" to "0", "hp7d" to ticker(p)["h"], "lp7d" to ticker(p)["l"], "tickerBean" to ticker(p))

    /** The AI range: the last price ± 10%. */
    private fun aiRange(symbol: Symbol): Pair<BigDecimal, BigDecimal> {
        val last = last(symbol)
        return last.multiply(BigDecimal("0.9")).setScale(symbol.scale, RoundingMode.DOWN) to last.multiply(BigDecimal("1.1")).setScale(symbol.scale, RoundingMode.UP)
    }

    private fun range(r: Req): Triple<BigDecimal, BigDecimal, Int> {
        val low = dec(r.need("lowestPrice"))
        val high = dec(r.need("highestPrice"))
        val num = r.need("gridNum").toIntOrNull() ?: throw ApiError("30004", "bad grid number")
        if (low.signum() <= 0 || high <= low) throw ApiError("33003", "the highest price must be above the lowest")
        if (num !in 2..100) throw ApiError("33004", "grids must be 2 to 100")
        return Triple(low, high, num)
    }

    private fun levels(low: BigDecimal, high: BigDecimal, num: Int, type: String, scale: Int): List<BigDecimal> = (0..num).map { i ->
        if (type == "2") BigDecimal(low.toDouble() * Math.pow(high.toDouble() / low.toDouble(), i.toDouble() / num)).setScale(scale, RoundingMode.HALF_UP)
        else (low + (high - low) * BigDecimal(i) / BigDecimal(num)).setScale(scale, RoundingMode.HALF_UP)
    }

    private fun perProfit(low: BigDecimal, high: BigDecimal, num: Int, type: String): BigDecimal {
        val l = levels(low, high, num, type, 8)
        return (l[1] - l[0]).divide(l[0], 4, RoundingMode.HALF_UP)
    }

    /** Enough to trade the minimum quantity at every level. */
    private fun minInvestment(symbol: Symbol, num: Int) = last(symbol) * BigDecimal(symbol.minTradeQuantity) * BigDecimal(num)

    private fun preview(u: User, symbol: Symbol, low: BigDecimal, high: BigDecimal, num: Int, type: String, investment: BigDecimal,
                        stopLoss: String, createType: String): Map<String, Any?> {
        if (investment < minInvestment(symbol, num)) throw ApiError("33005", "invest at least ${minInvestment(symbol, num).str()}")
        val key = store.nextId()
        val qty = investment.divide(last(symbol) * BigDecimal(num), BigDecimal(symbol.basePrecision).scale(), RoundingMode.DOWN)
        val bot = mapOf("confirmKey" to key, "symbol" to symbol.symbolId, "baseCoin" to symbol.base, "quoteCoin" to symbol.quote,
                "actualInvestment" to investment.str(), "gridNum" to num.toString(), "gridType" to type, "gridTradeQty" to qty.str(),
                "priceRange" to "${low.str()}-${high.str()}", "perProfitRate" to perProfit(low, high, num, type).str(), "createType" to createType,
                "stopLoss" to stopLoss, "stopLossPrice" to stopLoss, "transferToken" to symbol.quote, "tradeNum" to num.toString(),
                "orderSide" to "", "closeAt" to "", "triggerPrice" to "")
        previews[key] = Preview(u.userId, bot, low, high, num, type, investment, symbol, stopLoss, createType)
        return mapOf("data" to bot)
    }

    private fun create(u: User, p: Preview) {
        val spotBal = store.spot(u.userId).bal(p.symbol.quote)
        if (spotBal.free < p.investment) throw ApiError("31020", "insufficient ${p.symbol.quote} balance")
        val account = store.addAccount(u.userId, 1, "ai-trade")
        spotBal.free -= p.investment
        account.bal(p.symbol.quote).free += p.investment
        val bot = Bot(store.nextId(), u.userId, p.symbol, p.low, p.high, p.gridNum, p.gridType, p.investment, p.stopLoss, account, p.createType)
        transfer(bot, p.symbol.quote, p.investment, 1)
        bots[bot.robotId] = bot
        val market = store.markets[p.symbol.symbolId]!!
        val price = last(p.symbol)
        bot.startPrice = price
        bot.levels.addAll(levels(p.low, p.high, p.gridNum, p.gridType, p.symbol.scale))
        bot.qty = p.investment.divide(price * BigDecimal(p.gridNum), BigDecimal(p.symbol.basePrecision).scale(), RoundingMode.DOWN)
        val above = bot.levels.indices.count { it > 0 && bot.levels[it] > price }
        reacting = true
        try {
            if (above > 0) market.place(account, "BUY", "MARKET", null, (bot.qty * BigDecimal(above) * price * BigDecimal("1.01")).setScale(p.symbol.scale, RoundingMode.UP), null)
            for (i in bot.levels.indices) {
                val level = bot.levels[i]
                val order = when {
                    i > 0 && level > price -> tryPlace(market, account, "SELL", level, bot.qty)
                    i < bot.levels.size - 1 && level < price -> tryPlace(market, account, "BUY", level, bot.qty)
                    else -> null
                }
                if (order != null) bot.orders[i] = order
            }
        } finally {
            reacting = false
        }
    }

    private fun tryPlace(market: Market, account: Account, side: String, price: BigDecimal, qty: BigDecimal): Order? = try {
        market.place(account, side, "LIMIT", price, qty, null)
    } catch (e: ApiError) {
        null
    }

    /** After a market change: each filled level order is answered one level further. */
    fun react(change: Change) {
        if (reacting || change.symbolId == null) return
        reacting = true
        try {
            for (bot in bots.values.filter { it.status == "1" && it.symbol.symbolId == change.symbolId }) {
                val market = store.markets[bot.symbol.symbolId]!!
                for ((i, o) in bot.orders.entries.toList()) {
                    if (o.status != "FILLED") continue
                    bot.orders.remove(i)
                    val next = if (o.side == "BUY") i + 1 else i - 1
                    if (next !in bot.levels.indices) continue
                    if (o.side == "BUY") bot.lastBuy[next] = o
                    else bot.lastBuy.remove(i)?.let { buy ->
                        bot.pairs.add(buy to o)
                        bot.gridProfit += (o.price!! - buy.price!!) * o.executedQty
                    }
                    tryPlace(market, bot.account, if (o.side == "BUY") "SELL" else "BUY", bot.levels[next], bot.qty)?.let { bot.orders[next] = it }
                }
            }
        } finally {
            reacting = false
        }
    }

    private fun close(bot: Bot) {
        reacting = true
        try {
            bot.orders.values.filter { it.open }.forEach { store.markets[bot.symbol.symbolId]!!.cancel(it) }
        } finally {
            reacting = false
        }
        bot.status = "2"
        bot.endTime = System.currentTimeMillis()
        bot.endPrice = last(bot.symbol)
        val spot = store.spot(bot.userId)
        for ((token, bal) in bot.account.balances) {
            if (bal.free.signum() == 0) continue
            spot.bal(token).free += bal.free
            transfer(bot, token, bal.free, 2)
            bal.free = ZERO
        }
        store.onChange(Change(userId = bot.userId, balance = true))
    }

    private fun transfer(bot: Bot, coin: String, qty: BigDecimal, type: Long) {
        transfers.add(mapOf("id" to transfers.size.toLong() + 1, "userId" to bot.userId, "robotId" to bot.robotId, "coin" to coin,
                "pair" to bot.symbol.symbolId, "transQty" to qty.str(), "type" to type, "transTime" to System.currentTimeMillis(),
                "updateTime" to System.currentTimeMillis()))
    }

    private fun value(bot: Bot) = bot.account.balances.entries.fold(ZERO) { a, (t, b) -> a + store.value(t, b.free + b.locked, bot.symbol.quote) }

    private fun info(bot: Bot): Map<String, Any?> {
        val total = (if (bot.status == "1") value(bot) else bot.investment + bot.gridProfit) - bot.investment
        val rate = { v: BigDecimal -> v.divide(bot.investment, 4, RoundingMode.HALF_UP).str() }
        val lasting = ((if (bot.endTime > 0) bot.endTime else System.currentTimeMillis()) - bot.startTime)
        return mapOf("robotId" to bot.robotId, "symbol" to bot.symbol.symbolId, "symbolId" to bot.symbol.symbolId, "baseCoin" to bot.symbol.base,
                "quoteCoin" to bot.symbol.quote, "status" to bot.status, "createType" to bot.createType, "gridType" to bot.gridType,
                "gridNum" to bot.gridNum.toString(), "lowestPrice" to bot.low.str(), "highestPrice" to bot.high.str(), "investment" to bot.investment.str(),
                "currentPrice" to last(bot.symbol).str(), "startPrice" to bot.startPrice.str(), "endPrice" to bot.endPrice.str(),
                "gridProfit" to bot.gridProfit.str(), "gridProfitRate" to rate(bot.gridProfit), "gridProfitRateRaw" to rate(bot.gridProfit),
                "totalProfit" to total.str(), "totalProfitRate" to rate(total), "unrealizedProfit" to (total - bot.gridProfit).str(),
                "unrealizedProfitRate" to rate(total - bot.gridProfit), "perProfitRate" to perProfit(bot.low, bot.high, bot.gridNum, bot.gridType).str(),
                "annualized" to "0", "annualReturn" to "0", "fee" to "0", "transactions" to bot.pairs.size.toString(), "stopLoss" to bot.stopLoss,
                "stopLossPrice" to bot.stopLoss, "closeAt" to "", "triggerPrice" to "", "startTime" to bot.startTime, "endTime" to bot.endTime,
                "entTime" to bot.endTime.toString(), "duration" to lasting, "lastingTime" to (lasting / 60_000).toString())
    }

    private fun side(o: Order) = mapOf("direction" to o.side, "orderStatus" to o.status, "qty" to o.executedQty.str(), "unitPrice" to o.price!!.str(),
            "totalAmount" to o.executedAmount.str(), "fee" to "0", "updateTime" to o.updateTime)
}
