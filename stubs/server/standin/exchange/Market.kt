/*
 * The spot market of one pair in the exchange stand-in (see ExchangeServer): limit orders rest in
 * a price-time book, incoming orders fill against it and move the balances of both sides, plan
 * orders wait for the last price to reach their trigger. Tickers, depth and k-lines are computed
 * from the book and the trades.
 */
package standin.exchange

import java.math.BigDecimal
import java.math.RoundingMode

class Order(val orderId: String, val clientOrderId: String, val account: Account, val symbol: Symbol, val side: String,
            val type: String, val price: BigDecimal?, val origQty: BigDecimal, val time: Long) {
    var executedQty: BigDecimal = ZERO
    var executedAmount: BigDecimal = ZERO
    var status = "NEW"
    var updateTime = time
    /** What the order still holds locked: quote for a buy, base for a sell. */
    var locked: BigDecimal = ZERO
    val remaining get() = origQty - executedQty
    val open get() = status == "NEW" || status == "PARTIALLY_FILLED"
}

class Trade(val tradeId: String, val symbolId: String, val price: BigDecimal, val qty: BigDecimal, val time: Long,
            val buyerMaker: Boolean, val buy: Order, val sell: Order)

class PlanOrder(val orderId: String, val account: Account, val symbol: Symbol, val side: String, val type: String,
                val price: BigDecimal?, val quantity: BigDecimal, val triggerPrice: BigDecimal, val up: Boolean, val time: Long) {
    var status = "ORDER_NEW"
    var executedOrderId = ""
    var updateTime = time
}

class Market(private val store: Store, val symbol: Symbol) {
    val bids = ArrayList<Order>()
    val asks = ArrayList<Order>()
    val orders = LinkedHashMap<String, Order>()
    val trades = ArrayList<Trade>()
    val planOrders = LinkedHashMap<String, PlanOrder>()
    private val baseScale = BigDecimal(symbol.basePrecision).scale()

    fun place(account: Account, side: String, type: String, price: BigDecimal?, quantity: BigDecimal, clientOrderId: String?): Order {
        if (side != "BUY" && side != "SELL") throw ApiError("31021", "side must be BUY or SELL")
        if (type != "LIMIT" && type != "MARKET") throw ApiError("31022", "type must be LIMIT or MARKET")
        if (quantity.signum() <= 0) throw ApiError("31023", "quantity must be positive")
        val limit = type == "LIMIT"
        if (limit) {
            if (price == null || price.signum() <= 0) throw ApiError("31024", "price must be positive")
            if (price.stripTrailingZeros().scale() > symbol.scale) throw ApiError("31025", "price has too many decimals")
        }
        val marketBuy = !limit && side == "BUY"
        if (!marketBuy && quantity < BigDecimal(symbol.minTradeQuantity)) throw ApiError("31026", "quantity is below ${symbol.minTradeQuantity}")
        if (!marketBuy && quantity.stripTrailingZeros().scale() > baseScale) throw ApiError("31027", "quantity has too many decimals")
        if (limit && price!! * quantity < BigDecimal(symbol.minTradeAmount) || marketBuy && quantity < BigDecimal(symbol.minTradeAmount))
            throw ApiError("31028", "amount is below ${symbol.minTradeAmount}")
        val lockToken = if (side == "BUY") symbol.quote else symbol.base
        val lockAmount = if (side == "BUY" && limit) price!! * quantity else quantity
        val bal = account.bal(lockToken)
        if (bal.free < lockAmount) throw ApiError("31020", "insufficient $lockToken balance")
        bal.free -= lockAmount
        bal.locked += lockAmount
        val order = Order(store.nextId(), clientOrderId ?: store.nextId(), account, symbol, side, type, price, quantity, System.currentTimeMillis())
        order.locked = lockAmount
        orders[order.orderId] = order
        val users = linkedSetOf(account.userId)
        match(order, users)
        if (order.open && limit) {
            val book = if (side == "BUY") bids else asks
            val at = book.indexOfFirst { if (side == "BUY") it.price!! < price else it.price!! > price }
            book.add(if (at < 0) book.size else at, order)
        } else if (order.open) {
            order.status = if (order.executedQty.signum() > 0) "FILLED" else "CANCELED"
            release(order)
        }
        afterChange(users)
        return order
    }

    private fun match(order: Order, users: MutableSet<String>) {
        val book = if (order.side == "BUY") asks else bids
        val marketBuy = order.type == "MARKET" && order.side == "BUY"
        while (book.isNotEmpty()) {
            val best = book[0]
            val price = best.price!!
            if (order.type == "LIMIT" && (if (order.side == "BUY") price > order.price else price < order.price)) break
            val qty = if (marketBuy) best.remaining.min((order.origQty - order.executedAmount).divide(price, baseScale, RoundingMode.DOWN))
                else best.remaining.min(order.remaining)
            if (qty.signum() <= 0) break
            val buy = if (order.side == "BUY") order else best
            val sell = if (order.side == "BUY") best else order
            fill(buy, sell, price, qty)
            trades.add(Trade(store.nextId(), symbol.symbolId, price, qty, System.currentTimeMillis(), order.side == "SELL", buy, sell))
            users.add(best.account.userId)
            if (!best.open) book.removeAt(0)
            if (!order.open || marketBuy && order.origQty - order.executedAmount < price.multiply(BigDecimal(symbol.minTradeQuantity))) break
        }
    }

    private fun fill(buy: Order, sell: Order, price: BigDecimal, qty: BigDecimal) {
        val amount = price * qty
        val buyQuote = buy.account.bal(symbol.quote)
        val buyCost = if (buy.type == "LIMIT") buy.price!! * qty else amount
        buyQuote.locked -= buyCost
        buy.locked -= buyCost
        buyQuote.free += buyCost - amount
        buy.account.bal(symbol.base).free += qty
        sell.account.bal(symbol.base).locked -= qty
        sell.locked -= qty
        sell.account.bal(symbol.quote).free += amount
        for (o in listOf(buy, sell)) {
            o.executedQty += qty
            o.executedAmount += amount
            o.updateTime = System.currentTimeMillis()
            val done = if (o.type == "MARKET" && o.side == "BUY") o.executedAmount >= o.origQty else o.remaining.signum() == 0
            o.status = if (done) "FILLED" else "PARTIALLY_FILLED"
            if (done) release(o)
        }
    }

    /** Gives back what a finished order still holds locked. */
    private fun release(order: Order) {
        val bal = order.account.bal(if (order.side == "BUY") symbol.quote else symbol.base)
        bal.locked -= order.locked
        bal.free += order.locked
        order.locked = ZERO
    }

    fun cancel(order: Order) {
        if (!order.open) throw ApiError("31030", "order is already finished")
        (if (order.side == "BUY") bids else asks).remove(order)
        order.status = "CANCELED"
        order.updateTime = System.currentTimeMillis()
        release(order)
        afterChange(linkedSetOf(order.account.userId))
    }

    fun placePlan(account: Account, side: String, type: String, price: BigDecimal?, quantity: BigDecimal, trigger: BigDecimal): PlanOrder {
        if (trigger.signum() <= 0) throw ApiError("31031", "trigger price must be positive")
        if (quantity.signum() <= 0 || type == "LIMIT" && (price == null || price.signum() <= 0)) throw ApiError("31023", "quantity and price must be positive")
        val last = store.lastPrice(symbol.symbolId) ?: trigger
        val plan = PlanOrder(store.nextId(), account, symbol, side, type, price, quantity, trigger, trigger >= last, System.currentTimeMillis())
        planOrders[plan.orderId] = plan
        store.onChange(Change(userId = account.userId, planOrder = true))
        return plan
    }

    fun cancelPlan(plan: PlanOrder) {
        if (plan.status != "ORDER_NEW") throw ApiError("31030", "plan order is already finished")
        plan.status = "ORDER_CANCELED"
        plan.updateTime = System.currentTimeMillis()
        store.onChange(Change(userId = plan.account.userId, planOrder = true))
    }

    private fun afterChange(users: Set<String>) {
        store.onChange(Change(symbolId = symbol.symbolId))
        users.forEach { store.onChange(Change(userId = it, balance = true, order = true)) }
        while (true) {
            val last = trades.lastOrNull()?.price ?: return
            val due = planOrders.values.firstOrNull { it.status == "ORDER_NEW" && (if (it.up) last >= it.triggerPrice else last <= it.triggerPrice) } ?: return
            due.status = "ORDER_FILLED"
            due.updateTime = System.currentTimeMillis()
            try {
                due.executedOrderId = place(due.account, due.side, due.type, due.price, due.quantity, null).orderId
            } catch (e: ApiError) {
                due.status = "ORDER_REJECTED"
            }
            store.onChange(Change(userId = due.account.userId, planOrder = true))
        }
    }

    // ---- market data ----

    fun depth(limit: Int = 20): Map<String, Any> {
        fun levels(book: List<Order>) = book.groupBy { it.price!! }.entries.take(limit)
                .map { (p, os) -> listOf(p.setScale(symbol.scale).toPlainString(), os.fold(ZERO) { a, o -> a + o.remaining }.str()) }
        return mapOf("s" to symbol.symbolId, "t" to System.currentTimeMillis(), "a" to levels(asks), "b" to levels(bids))
    }

    fun ticker(): Map<String, String> {
        val now = System.currentTimeMillis()
        val day = trades.filter { it.time > now - 86_400_000 }
        val close = trades.lastOrNull()?.price
        val open = trades.lastOrNull { it.time <= now - 86_400_000 }?.price ?: day.firstOrNull()?.price ?: close
        val change = if (open == null || open.signum() == 0) ZERO else (close!! - open).divide(open, 4, RoundingMode.HALF_UP)
        return mapOf("e" to symbol.exchangeId, "s" to symbol.symbolId, "t" to now.toString(),
                "c" to (close?.str() ?: "0"), "o" to (open?.str() ?: "0"),
                "h" to (day.maxOfOrNull { it.price } ?: close)?.str().orEmpty().ifEmpty { "0" },
                "l" to (day.minOfOrNull { it.price } ?: close)?.str().orEmpty().ifEmpty { "0" },
                "v" to day.fold(ZERO) { a, t -> a + t.qty }.str(),
                "qv" to day.fold(ZERO) { a, t -> a + t.qty * t.price }.str(), "m" to change.str())
    }

    /** The pair's index price: what one base token is worth in the quote token. */
    fun index() = mapOf("symbol" to symbol.symbolId, "index" to store.value(symbol.base, BigDecimal.ONE, symbol.quote).str(), "time" to System.currentTimeMillis().toString())

    fun recentTrades(limit: Int = 50) = trades.takeLast(limit).map {
        mapOf("t" to it.time, "p" to it.price.str(), "q" to it.qty.str(), "m" to it.buyerMaker)
    }

    /** Bars of interval (1m..1M) from the trades, oldest first, the last limit of them. */
    fun klines(interval: String, limit: Int): List<Map<String, Any>> {
        val ms = intervalMs(interval)
        if (trades.isEmpty()) return emptyList()
        val first = trades.first().time / ms * ms
        val now = System.currentTimeMillis() / ms * ms
        val byBucket = trades.groupBy { it.time / ms * ms }
        val out = ArrayList<Map<String, Any>>()
        var close = trades.first().price
        var t = maxOf(first, now - ms * (limit - 1))
        trades.lastOrNull { it.time < t }?.let { close = it.price }
        while (t <= now) {
            val bucket = byBucket[t]
            val o = bucket?.first()?.price ?: close
            val c = bucket?.last()?.price ?: close
            out.add(mapOf("t" to t, "o" to o.str(), "h" to (bucket?.maxOf { it.price } ?: close).str(),
                    "l" to (bucket?.minOf { it.price } ?: close).str(), "c" to c.str(),
                    "v" to (bucket?.fold(ZERO) { a, x -> a + x.qty } ?: ZERO).str()))
            close = c
            t += ms
        }
        return out
    }

    companion object {
        fun intervalMs(interval: String): Long {
            val n = interval.dropLast(1).toLongOrNull() ?: 1
            return n * when (interval.last()) {
                'm' -> 60_000L
                'h' -> 3_600_000L
                'd' -> 86_400_000L
                'w' -> 7 * 86_400_000L
                'M' -> 30 * 86_400_000L
                else -> throw ApiError("30004", "bad interval $interval")
            }
        }
    }
}
