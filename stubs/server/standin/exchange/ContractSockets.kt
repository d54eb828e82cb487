/*
 * Exchange stand-in (see ExchangeServer): perpetual contracts over the /prod1/market and
 * /prod1/trade websockets, speaking the "_csclass" JSON events of the app's ContractApi and
 * ContractTradeApi. A request carries a txId and gets one reply with it; a RemoteSubscribeEvent
 * for a clazz gets pushes whose _csclass is the clazz's last segment. Orders (quantity in
 * contracts of valuePerUnit base) rest in a book and fill against each other; filled orders open
 * or close positions whose margin (value / leverage) and realised PnL move the USDT of the user's
 * contract account. The mark price is the last contract trade, else the underlying spot price.
 * As a live market socket does, the market subscriptions also get their current state once a second; a depth
 * update carries the deals made since the last one, so no deal is told twice.
 */
package standin.exchange

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Timer
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.concurrent.fixedRateTimer

class ContractSockets(private val store: Store) {
    class COrder(val id: String, val userId: String, val accountId: String, val symbol: Symbol, val side: String, val type: String,
                 val qty: Int, var price: BigDecimal, val openPosition: Boolean, val time: Long) {
        var cumQty = 0
        var cost: BigDecimal = ZERO
        var status = "New"
        var margin: BigDecimal = ZERO
        var risk: JsonObject? = null
        val open get() = status == "New" || status == "PartiallyFilled"
    }

    class CPosition(val userId: String, val accountId: String, val symbol: Symbol, val side: String) {
        var qty = 0
        var price: BigDecimal = ZERO
        var deposit: BigDecimal = ZERO
        var extraDeposit: BigDecimal = ZERO
        var risk: JsonObject? = null
    }

    class Tick(val id: String, val symbolId: String, val price: BigDecimal, val qty: BigDecimal, val time: Long, val buyerMaker: Boolean)

    private class Sub(val socket: WebSocket, val clazz: String, val subKey: String?)
    private class Session(var userId: String? = null)

    private val subs = CopyOnWriteArrayList<Sub>()
    private val sessions = HashMap<WebSocket, Session>()
    val orders = LinkedHashMap<String, COrder>()
    val positions = ArrayList<CPosition>()
    val trades = ArrayList<Tick>()
    private val leverage = HashMap<String, Int>()
    private val twoWay = HashMap<String, Boolean>()
    val pnlType = HashMap<String, String>()
    /** How many of [trades] the depth subscribers have been told. */
    private var told = 0
    private var timer: Timer? = null

    /** Sends each open market subscription its current state once a second, until [stop]. */
    fun start() {
        timer = fixedRateTimer("contract-pushes", daemon = true, period = 1000) {
            val out = ArrayList<Pair<WebSocket, Any>>()
            synchronized(store) { contracts().forEach { market(out, it, null) } }
            out.forEach { (socket, body) -> socket.sendText(ExchangeServer.gson.toJson(body)) }
        }
    }

    fun stop() {
        timer?.cancel()
    }

    fun listener(trade: Boolean) = object : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            synchronized(store) { sessions[webSocket] = Session() }
            webSocket.send(ExchangeServer.gson.toJson(mapOf("message" to "On connect", "requireAuthentication" to trade)))
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            if (text == "ping") return webSocket.sendText("pong")
            val msg = try {
                JsonParser.parseString(text).asJsonObject
            } catch (e: Exception) {
                return
            }
            val out = ArrayList<Pair<WebSocket, Any>>()
            synchronized(store) {
                val reply = try {
                    handle(webSocket, sessions.getOrPut(webSocket) { Session() }, msg, out)
                } catch (e: ApiError) {
                    mapOf("errCode" to e.code.toIntOrNull(), "message" to e.msg)
                }
                if (reply != null && msg.has("txId")) out.add(0, webSocket to reply + mapOf("txId" to msg["txId"].asString, "errCode" to (reply["errCode"] ?: 0),
                        "_csclass" to msg["_csclass"].asString.substringAfterLast('.').replace("Request", "Reply"), "priority" to "HIGH",
                        "sender" to "server", "receiver" to "app"))
            }
            out.forEach { (socket, body) -> socket.sendText(ExchangeServer.gson.toJson(body)) }
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) = drop(webSocket)
        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) = drop(webSocket)
    }

    private fun WebSocket.sendText(text: String) {
        send(text)
    }

    private fun drop(socket: WebSocket) {
        subs.removeIf { it.socket === socket }
        synchronized(store) { sessions.remove(socket) }
    }

    private fun str(o: JsonObject, key: String): String? = o[key]?.takeIf { !it.isJsonNull }?.asString

    private fun contract(id: String?): Symbol = store.contracts[id ?: ""] ?: throw ApiError("24001", "unknown contract $id")

    private fun handle(socket: WebSocket, session: Session, msg: JsonObject, out: MutableList<Pair<WebSocket, Any>>): Map<String, Any?>? {
        val event = str(msg, "_csclass")?.substringAfterLast('.') ?: return null
        fun user() = session.userId ?: throw ApiError("20003", "log in first")
        return when (event) {
            "RemoteSubscribeEvent" -> {
                val clazz = str(msg, "clazz")!!.substringAfterLast('.')
                subs.removeIf { it.socket === socket && it.clazz == clazz }
                subs.add(Sub(socket, clazz, str(msg, "subKey")))
                null
            }
            "RemoteUnsubscribeEvent" -> {
                subs.removeIf { it.socket === socket && it.clazz == str(msg, "clazz")?.substringAfterLast('.') }
                null
            }
            // ---- market ----
            "RefdataRequestEvent" -> refdata()
            "TradeStatisticsRequestEvent" -> mapOf("tradeStatistics" to contracts().map(::statistics))
            "DepthRequestEvent" -> depth(contract(str(msg, "key")))
            "HistoricalPriceProRequestEvent" -> {
                val key = str(msg, "key")!!
                mapOf("key" to key, "historicalPrices" to bars(key).asReversed().drop(msg["fromIndex"]?.asInt ?: 0).take(msg["step"]?.asInt ?: 300))
            }
            "IndexRequestEvent", "MarkRequestEvent" -> mapOf("Indices" to contracts().map { mapOf("value" to mark(it).str(), "symbol" to it.symbolId) },
                    "index" to null)
            "PositionTotalRequestEvent" -> mapOf("positionTotal" to positionTotal(contract(str(msg, "key"))))
            "FundingRateRequestEvent" -> funding(contract(str(msg, "symbol")))
            // ---- trade ----
            "RemoteUserLoginRequestEvent" -> {
                val userId = str(msg, "token")?.let { store.sessionUser(it) } ?: throw ApiError("20117", "session is not valid")
                session.userId = userId
                mapOf("user" to userId, "agent" to userId)
            }
            "AccountSettingRequestEvent" -> mapOf("list" to listOf(accountSetting(user())), "user" to user())
            "SymbolSettingRequestEvent" -> mapOf("symbolSettings" to contracts().map { symbolSetting(user(), it) }, "user" to user())
            "UserSettingRequestEvent" -> mapOf("userSetting" to userSetting(user()), "user" to user())
            "TradingDataRequestEvent" -> mapOf("tradingDataUpdate" to tradingData(user()), "user" to user())
            "ActiveOrderProSnapshotRequestEvent" -> mapOf("orders" to orders.values.filter { it.userId == user() && it.open }.map(::orderJson), "user" to user())
            "EnterAdvancedOrderRequestEvent" -> {
                val o = enter(user(), msg)
                afterChange(out, setOf(user()), o.symbol)
                mapOf("orderId" to o.id, "user" to user())
            }
            "CancelOrderRequestEvent" -> {
                val o = orders[str(msg, "orderId")]?.takeIf { it.userId == user() && it.open } ?: throw ApiError("25005", "no open order")
                cancel(o)
                afterChange(out, setOf(user()), o.symbol)
                mapOf("orderId" to o.id, "user" to user())
            }
            "CancelAllOrderRequestEvent" -> {
                orders.values.filter { it.userId == user() && it.open }.forEach(::cancel)
                afterChange(out, setOf(user()), null)
                mapOf("user" to user())
            }
            "CancelOrderAndClosePositionRequestEvent" -> {
                orders.values.filter { it.userId == user() && it.open }.forEach(::cancel)
                positions.filter { it.userId == user() && it.qty > 0 }.toList().forEach { p ->
                    enterOrder(user(), p.symbol, if (p.side == "Long") "Sell" else "Buy", "Market", p.qty, null, false)
                }
                afterChange(out, setOf(user()), null)
                mapOf("user" to user())
            }
            "AmendAdvancedOrderRequestEvent" -> {
                val o = orders[str(msg, "orderId")]?.takeIf { it.userId == user() && it.open } ?: throw ApiError("25005", "no open order")
                val newQty = msg["qty"]?.asInt ?: o.qty
                val newPrice = str(msg, "price")?.let(::dec) ?: o.price
                cancel(o)
                val amended = enterOrder(user(), o.symbol, o.side, o.type, newQty, newPrice, o.openPosition)
                amended.risk = msg["riskSetting"]?.takeIf { it.isJsonObject }?.asJsonObject
                afterChange(out, setOf(user()), o.symbol)
                mapOf("orderId" to amended.id, "user" to user())
            }
            "PositionRiskSettingChangeRequestEvent" -> {
                val setting = msg["positionRiskSetting"]?.asJsonObject ?: throw ApiError("25001", "positionRiskSetting is required")
                val p = positions.firstOrNull { it.userId == user() && it.symbol === contract(str(setting, "symbol")) && it.side == str(setting, "side") && it.qty > 0 }
                        ?: throw ApiError("25035", "no such position")
                p.risk = setting
                afterChange(out, setOf(user()), null)
                mapOf("user" to user())
            }
            "AddExtraDepositRequestEvent" -> {
                val p = positionOf(user(), contract(str(msg, "symbol")), str(msg, "side") ?: "")
                val amount = msg["extraDeposit"].asBigDecimal
                val bal = account(user()).bal("USDT")
                if (amount.signum() > 0 && bal.free < amount) throw ApiError("25021", "not enough available margin")
                if (amount.signum() < 0 && p.extraDeposit + amount < ZERO) throw ApiError("25036", "cannot take out more than was added")
                bal.free -= amount
                bal.locked += amount
                p.extraDeposit += amount
                afterChange(out, setOf(user()), null)
                mapOf("user" to user())
            }
            "SymbolSettingChangeRequestEvent" -> {
                val setting = msg["symbolSetting"]?.asJsonObject ?: msg
                val symbol = contract(str(setting, "symbol"))
                val lev = setting["positionLeverage"].asInt
                if (lev !in 1..100) throw ApiError("25031", "leverage must be 1 to 100")
                if (positions.any { it.userId == user() && it.symbol === symbol && it.qty > 0 }) throw ApiError("25053", "close the position first")
                leverage[user() + symbol.symbolId] = lev
                out.addAll(pushUser(user(), "SymbolSettingUpdateEvent", mapOf("symbolSetting" to symbolSetting(user(), symbol))))
                mapOf("user" to user())
            }
            "AccountSettingChangeRequestEvent" -> {
                val setting = msg["accountSetting"]?.asJsonObject ?: throw ApiError("25001", "accountSetting is required")
                if (positions.any { it.userId == user() && it.qty > 0 }) throw ApiError("25029", "close the positions first")
                if (orders.values.any { it.userId == user() && it.open }) throw ApiError("25077", "cancel the orders first")
                twoWay[user()] = setting["twoWayPosition"]?.asBoolean ?: false
                msg["symbolSetting"]?.takeIf { it.isJsonObject }?.asJsonObject?.let { s ->
                    leverage[user() + contract(str(s, "symbol")).symbolId] = s["positionLeverage"].asInt
                }
                out.addAll(pushUser(user(), "AccountSettingUpdateEvent", mapOf("list" to listOf(accountSetting(user())))))
                mapOf("user" to user())
            }
            "UserSettingChangeRequestEvent" -> {
                pnlType[user()] = msg["userSetting"]?.asJsonObject?.let { str(it, "pnlType") } ?: "LAST"
                mapOf("user" to user())
            }
            else -> throw ApiError("20005", "unknown event $event")
        }
    }

    private fun contracts() = store.contracts.values
    private fun account(userId: String) = store.account(userId, 3, 0)
    /** The contract account as the app names it: the margin currency after the last "-". */
    private fun accountId(userId: String) = account(userId).accountId + "-USDT"
    private fun unit(s: Symbol) = BigDecimal(s.basePrecision)
    private fun lev(userId: String, s: Symbol) = leverage[userId + s.symbolId] ?: 10

    fun mark(s: Symbol): BigDecimal = trades.lastOrNull { it.symbolId == s.symbolId }?.price
            ?: store.lastPrice(s.base + s.quote) ?: store.tokens[s.base]!!.usdPrice

    // ---- orders and positions ----

    /** Test API: a user's contract order, entered as EnterAdvancedOrderRequestEvent does and told to the subscribers. */
    fun placeOrder(userId: String, symbolId: String, side: String, type: String, qty: Int, price: String?, openPosition: Boolean = true): String {
        val out = ArrayList<Pair<WebSocket, Any>>()
        val o = synchronized(store) {
            enterOrder(userId, contract(symbolId), side, type, qty, price?.let(::dec), openPosition).also { afterChange(out, setOf(userId), it.symbol) }
        }
        out.forEach { (socket, body) -> socket.sendText(ExchangeServer.gson.toJson(body)) }
        return o.id
    }

    private fun enter(userId: String, msg: JsonObject): COrder {
        val symbol = contract(str(msg, "symbol"))
        val qty = msg["qty"]?.asInt ?: 0
        val type = str(msg, "orderType") ?: "Limit"
        val price = if (type == "Market") null else dec(str(msg, "price"))
        return enterOrder(userId, symbol, str(msg, "side") ?: "", type, qty, price, msg["openPosition"]?.asBoolean ?: true).also {
            it.risk = msg["riskSetting"]?.takeIf { r -> r.isJsonObject }?.asJsonObject
        }
    }

    private fun enterOrder(userId: String, symbol: Symbol, side: String, type: String, qty: Int, price: BigDecimal?, openPosition: Boolean): COrder {
        if (side != "Buy" && side != "Sell") throw ApiError("25017", "side must be Buy or Sell")
        if (qty <= 0) throw ApiError("25009", "quantity must be positive")
        val book = orders.values.filter { it.open && it.symbol === symbol && it.side != side }
        val ref = price ?: (if (side == "Buy") book.minOfOrNull { it.price } else book.maxOfOrNull { it.price }) ?: mark(symbol)
        if (ref.signum() <= 0) throw ApiError("25012", "price must be positive")
        val o = COrder(store.nextId(), userId, accountId(userId), symbol, side, type, qty, ref, openPosition, System.currentTimeMillis())
        if (openPosition) {
            o.margin = ref * unit(symbol) * BigDecimal(qty) / BigDecimal(lev(userId, symbol))
            val bal = account(userId).bal("USDT")
            if (bal.free < o.margin) throw ApiError("25021", "not enough available margin")
            bal.free -= o.margin
            bal.locked += o.margin
        } else {
            val closable = positionOf(userId, symbol, if (side == "Buy") "Short" else "Long").qty -
                    orders.values.filter { it.open && !it.openPosition && it.userId == userId && it.symbol === symbol && it.side == side }.sumOf { it.qty - it.cumQty }
            if (qty > closable) throw ApiError("25025", "only $closable contracts can be closed")
        }
        orders[o.id] = o
        val opposite = book.filter { type == "Market" || (if (side == "Buy") it.price <= price else it.price >= price) }
                .sortedWith(compareBy<COrder>({ if (side == "Buy") it.price else it.price.negate() }, { it.time }))
        for (maker in opposite) {
            val fillQty = minOf(o.qty - o.cumQty, maker.qty - maker.cumQty)
            if (fillQty <= 0) break
            fill(maker, fillQty, maker.price)
            fill(o, fillQty, maker.price)
            trades.add(Tick(store.nextId(), symbol.symbolId, maker.price, BigDecimal(fillQty), System.currentTimeMillis(), side == "Sell"))
        }
        if (o.open && type == "Market") cancel(o)
        return o
    }

    private fun fill(o: COrder, qty: Int, price: BigDecimal) {
        val bal = account(o.userId).bal("USDT")
        val value = price * unit(o.symbol) * BigDecimal(qty)
        if (o.openPosition) {
            val p = positionOf(o.userId, o.symbol, if (o.side == "Buy") "Long" else "Short")
            val used = o.margin * BigDecimal(qty) / BigDecimal(o.qty - o.cumQty)
            o.margin -= used
            p.price = (p.price * BigDecimal(p.qty) + price * BigDecimal(qty)).divide(BigDecimal(p.qty + qty), o.symbol.scale + 2, RoundingMode.HALF_UP)
            p.qty += qty
            val deposit = value / BigDecimal(lev(o.userId, o.symbol))
            bal.locked += deposit - used
            bal.free -= deposit - used
            p.deposit += deposit
        } else {
            val p = positionOf(o.userId, o.symbol, if (o.side == "Buy") "Short" else "Long")
            val share = BigDecimal(qty).divide(BigDecimal(p.qty), 8, RoundingMode.HALF_UP)
            val released = (p.deposit + p.extraDeposit) * share
            val pnl = (price - p.price) * unit(o.symbol) * BigDecimal(qty) * (if (p.side == "Long") BigDecimal.ONE else BigDecimal.ONE.negate())
            p.deposit -= p.deposit * share
            p.extraDeposit -= p.extraDeposit * share
            p.qty -= qty
            bal.locked -= released
            bal.free += released + pnl
            if (p.qty == 0) positions.remove(p)
        }
        o.cost += value
        o.cumQty += qty
        o.status = if (o.cumQty == o.qty) "Filled" else "PartiallyFilled"
    }

    private fun cancel(o: COrder) {
        val bal = account(o.userId).bal("USDT")
        bal.locked -= o.margin
        bal.free += o.margin
        o.margin = ZERO
        o.status = "Canceled"
    }

    private fun positionOf(userId: String, symbol: Symbol, side: String): CPosition =
            positions.firstOrNull { it.userId == userId && it.symbol === symbol && it.side.equals(side, true) }
                    ?: CPosition(userId, accountId(userId), symbol, if (side.equals("Short", true)) "Short" else "Long").also { positions.add(it) }

    /** Tells every logged-in trader and the market subscribers what changed. */
    private fun afterChange(out: MutableList<Pair<WebSocket, Any>>, users: Set<String>, symbol: Symbol?) {
        positions.removeIf { it.qty == 0 && it.extraDeposit.signum() == 0 }
        for (sub in subs) {
            val u = sessions[sub.socket]?.userId ?: continue
            when (sub.clazz) {
                "TradingDataUpdateEvent" -> out.add(sub.socket to event(sub.clazz, mapOf("tradingDataUpdate" to tradingData(u))))
                "OrderProUpdateEvent" -> orders.values.filter { it.userId == u && (it.open || it.userId in users) }.takeLast(10)
                        .forEach { out.add(sub.socket to event(sub.clazz, mapOf("order" to orderJson(it)))) }
            }
        }
        for (s in if (symbol == null) contracts() else listOf(symbol)) market(out, s, trades.drop(told).filter { it.symbolId == s.symbolId })
        told = trades.size
    }

    /** Tells the market subscribers of [s] its state; after a change, the depth update also carries the change's [deals]. */
    private fun market(out: MutableList<Pair<WebSocket, Any>>, s: Symbol, deals: List<Tick>?) {
        if (deals != null) out.addAll(push("DepthUpdateEvent", depth(s, deals), s.symbolId))
        out.addAll(push("DepthFullUpdateEvent", depth(s, emptyList()), s.symbolId))
        out.addAll(push("TradeStatisticsUpdateEvent", mapOf("tradeStatistics" to statistics(s)), s.symbolId))
        out.addAll(push("MarkUpdateEvent", mapOf("index" to mapOf("value" to mark(s).str(), "symbol" to s.symbolId)), s.symbolId))
        out.addAll(push("PositionTotalUpdateEvent", mapOf("positionTotal" to positionTotal(s)), s.symbolId))
    }

    private fun event(clazz: String, body: Map<String, Any?>) = body + mapOf("_csclass" to clazz, "errCode" to 0, "priority" to "NORMAL")

    /** Pushes to the subscribers of clazz for subKey (or for every key). */
    private fun push(clazz: String, body: Map<String, Any?>, subKey: String): List<Pair<WebSocket, Any>> =
            subs.filter { it.clazz == clazz && (it.subKey == null || it.subKey.split(",").any { k -> k.trim() == subKey }) }.map { it.socket to event(clazz, body) }

    /** Pushes a user's own state to that user's subscriber of clazz. */
    private fun pushUser(userId: String, clazz: String, body: Map<String, Any?>) =
            subs.filter { it.clazz == clazz && sessions[it.socket]?.userId == userId }.map { it.socket to event(clazz, body) }

    // ---- replies ----

    private fun refdata() = mapOf("version" to "4.9-20220729",
            "refdataMap" to contracts().associate {
                it.symbolId to mapOf("id" to it.symbolId, "exchange" to "CS", "name" to it.symbolId, "market" to it.quote, "currency" to it.quote,
                        "fxCurrency" to it.quote, "underlyingSymbol" to it.base + it.quote, "qtyDecimal" to "0", "priceDecimal" to it.scale.toString(),
                        "valuePerUnit" to it.basePrecision, "lotSize" to "1", "tick" to it.minPricePrecision, "enabled" to "true", "sim" to false,
                        "desc" to "${it.base} perpetual", "priceUnitWeb" to it.quote, "tPlus" to "0",
                        "riskLimitSettings" to listOf(mapOf("riskValue" to "1000000", "maintenanceMarginRate" to "0.005", "maxLeverage" to "100", "minQty" to "1")))
            },
            // the settlement currencies that the risk-limit sheet lists (it takes three at least); only a contract's quote has accounts here
            "currencyMap" to listOf("USDT", "BTC", "ETH").associateWith { c -> mapOf("id" to c, "currency" to c,
                    "enabled" to contracts().any { it.quote == c }.toString(), "coinUnitWeb" to c, "priceUnitWeb" to c, "minQtyDecimal" to "2",
                    "maxRiskValue" to "1000000", "sim" to false) })

    private fun statistics(s: Symbol): Map<String, String> {
        val now = System.currentTimeMillis()
        val day = trades.filter { it.symbolId == s.symbolId && it.time > now - 86_400_000 }
        val last = mark(s)
        val open = day.firstOrNull()?.price ?: last
        return mapOf("symbol" to s.symbolId, "lastPrice" to last.str(), "maxPrice" to (day.maxOfOrNull { it.price } ?: last).str(),
                "minPrice" to (day.minOfOrNull { it.price } ?: last).str(), "priceChange" to (last - open).str(),
                "priceChangeRatio" to if (open.signum() == 0) "0" else (last - open).divide(open, 4, RoundingMode.HALF_UP).str(),
                "volume" to day.fold(ZERO) { a, t -> a + t.qty }.str(), "turnover" to day.fold(ZERO) { a, t -> a + t.qty * t.price * unit(s) }.str())
    }

    /** The book of [s] with [deals] (oldest first; by default its last 30). */
    private fun depth(s: Symbol, deals: List<Tick> = trades.filter { it.symbolId == s.symbolId }.takeLast(30)): Map<String, Any?> {
        fun levels(side: String) = orders.values.filter { it.open && it.symbol === s && it.side == side }.groupBy { it.price }
                .toSortedMap(if (side == "Buy") compareByDescending { it } else compareBy { it }).entries.take(20)
                .map { (p, os) -> val q = os.sumOf { it.qty - it.cumQty }; mapOf("price" to p.str(), "qty" to q, "count" to os.size, "total" to q, "progress" to 0) }
        return mapOf("key" to s.symbolId, "buyDepth" to levels("Buy"), "sellDepth" to levels("Sell"),
                "trades" to deals.asReversed().map {
                    mapOf("id" to it.id, "price" to it.price.str(), "qty" to it.qty.str(), "buyActive" to !it.buyerMaker, "time" to it.time.toString())
                })
    }

    /** Bars of a "priceType_symbol_time" key (time 1M..12H, D, 3D, W, MTH), oldest first, as [c, h, t(s), l, o, -, -, v]. */
    private fun bars(key: String): List<List<String>> {
        val parts = key.split("_")
        val s = contract(parts.getOrNull(1))
        val t = parts.getOrNull(2) ?: "1M"
        val interval = when (t) {
            "D" -> "1d"
            "3D" -> "3d"
            "W" -> "1w"
            "MTH" -> "1M"
            else -> t.lowercase()
        }
        val own = trades.filter { it.symbolId == s.symbolId }
        val source = own.ifEmpty { store.markets[s.base + s.quote]?.trades?.map { Tick(it.tradeId, s.symbolId, it.price, it.qty, it.time, it.buyerMaker) } ?: emptyList() }
        if (source.isEmpty()) return emptyList()
        val ms = Market.intervalMs(interval)
        return source.groupBy { it.time / ms * ms }.toSortedMap().map { (time, ts) ->
            listOf(ts.last().price.str(), ts.maxOf { it.price }.str(), (time / 1000).toString(), ts.minOf { it.price }.str(),
                    ts.first().price.str(), "0", "0", ts.fold(ZERO) { a, x -> a + x.qty }.str())
        }
    }

    private fun positionTotal(s: Symbol) = mapOf("symbol" to s.symbolId, "qty" to positions.filter { it.symbol === s && it.side == "Long" }.sumOf { it.qty }.toString())

    /** Funding every 8 h at the premium of the contract over its underlying, capped at 0.75%. */
    private fun funding(s: Symbol): Map<String, Any?> {
        val spot = store.lastPrice(s.base + s.quote) ?: mark(s)
        val rate = (mark(s) - spot).divide(spot, 6, RoundingMode.HALF_UP).max(BigDecimal("-0.0075")).min(BigDecimal("0.0075")).toDouble()
        val next = (System.currentTimeMillis() / 28_800_000 + 1) * 28_800_000
        val data = mapOf("symbol" to s.symbolId, "rate" to rate, "date" to "8h", "timestamp" to next.toString())
        return mapOf("fundingRate" to data, "list" to listOf(data))
    }

    private fun accountSetting(userId: String) = mapOf("accountId" to accountId(userId), "id" to accountId(userId),
            "individualPosition" to false, "twoWayPosition" to (twoWay[userId] ?: false), "userId" to userId)

    private fun symbolSetting(userId: String, s: Symbol) = mapOf("accountId" to accountId(userId), "positionLeverage" to lev(userId, s), "symbol" to s.symbolId)

    private fun userSetting(userId: String) = mapOf("userId" to userId, "feeSchemaId" to 0, "lastUpdateTime" to "0", "pnlType" to (pnlType[userId] ?: "LAST"))

    private fun tradingData(userId: String): Map<String, Any?> {
        val acc = account(userId)
        val bal = acc.bal("USDT")
        val own = positions.filter { it.userId == userId && it.qty > 0 }
        val urPnl = own.fold(ZERO) { a, p -> a + pnl(p) }
        val al = mapOf("accountId" to accountId(userId), "userId" to userId, "currency" to "USDT", "availableCash" to bal.free.str(),
                "blockedCash" to bal.locked.str(), "cash" to (bal.free + bal.locked).toDouble(), "totalCash" to (bal.free + bal.locked + urPnl).str(),
                "urPnl" to urPnl.str(), "withdrawalCash" to bal.free.str(), "riskValue" to own.fold(ZERO) { a, p -> a + p.price * unit(p.symbol) * BigDecimal(p.qty) }.str(),
                "feeVoucher" to "0", "giftCredit" to "0")
        return mapOf("al" to listOf(al), "asl" to emptyList<Any>(), "sl" to emptyList<Any>(),
                "pl" to own.map { p ->
                    val value = mark(p.symbol) * unit(p.symbol) * BigDecimal(p.qty)
                    val margin = p.deposit + p.extraDeposit
                    val liq = p.price * (if (p.side == "Long") BigDecimal.ONE - margin.divide(p.price * unit(p.symbol) * BigDecimal(p.qty), 8, RoundingMode.HALF_UP)
                        else BigDecimal.ONE + margin.divide(p.price * unit(p.symbol) * BigDecimal(p.qty), 8, RoundingMode.HALF_UP))
                    mapOf("accountId" to p.accountId, "userId" to userId, "symbol" to p.symbol.symbolId, "side" to p.side, "qty" to p.qty.toString(),
                            "closableQty" to (p.qty - orders.values.filter { it.open && !it.openPosition && it.userId == userId && it.symbol === p.symbol &&
                                    it.side == (if (p.side == "Long") "Sell" else "Buy") }.sumOf { it.qty - it.cumQty }).toString(),
                            "price" to p.price.str(), "mark" to mark(p.symbol).str(), "deposit" to p.deposit.toDouble(), "extraDeposit" to p.extraDeposit.toDouble(),
                            "extractableDeposit" to p.extraDeposit.str(), "liquidationPrice" to liq.setScale(p.symbol.scale, RoundingMode.HALF_UP).str(),
                            "pnl" to 0.0, "urPnl" to pnl(p).str(), "urPnlRate" to if (margin.signum() == 0) "0" else pnl(p).divide(margin, 4, RoundingMode.HALF_UP).str(),
                            "roe" to if (margin.signum() == 0) 0.0 else pnl(p).divide(margin, 4, RoundingMode.HALF_UP).toDouble(),
                            "value" to value.str(), "usdtValue" to value.str(), "positionLeverage" to lev(userId, p.symbol), "individualPosition" to false)
                },
                "psl" to own.filter { it.risk != null }.map { p ->
                    mapOf("account" to p.accountId, "user" to userId, "symbol" to p.symbol.symbolId, "side" to p.side, "peakPrice" to mark(p.symbol).str(),
                            "stopLossPrice" to (str(p.risk!!, "stopLossPrice") ?: ""), "stopWinPrice" to (str(p.risk!!, "stopWinPrice") ?: ""),
                            "stopWinType" to (str(p.risk!!, "stopWinType") ?: ""), "trailingStop" to (str(p.risk!!, "trailingStop") ?: ""),
                            "trailingStopPrice" to "")
                })
    }

    private fun pnl(p: CPosition) = (mark(p.symbol) - p.price) * unit(p.symbol) * BigDecimal(p.qty) *
            (if (p.side == "Long") BigDecimal.ONE else BigDecimal.ONE.negate())

    private fun orderJson(o: COrder): Map<String, Any?> = mapOf("id" to o.id, "accountId" to o.accountId, "symbol" to o.symbol.symbolId,
            "side" to o.side, "type" to o.type, "qty" to o.qty.toString(), "price" to o.price.str(), "cumQty" to o.cumQty.toString(),
            "avgPx" to if (o.cumQty == 0) "0" else o.cost.divide(unit(o.symbol) * BigDecimal(o.cumQty), o.symbol.scale, RoundingMode.HALF_UP).str(),
            "ordStatus" to o.status, "openPosition" to o.openPosition, "createdTimestamp" to o.time.toString(), "tif" to "GTC",
            "exchangeTxId" to o.id, "source" to "MOBILE", "pnl" to "0", "index" to mark(o.symbol).str(), "mark" to mark(o.symbol).str(),
            "triggerType" to "", "triggerPrice" to "", "chaseUp" to null, "trailingStopPrice" to "",
            "stopLossPrice" to (o.risk?.let { str(it, "stopLossPrice") } ?: ""), "stopWinType" to (o.risk?.let { str(it, "stopWinType") } ?: ""),
            "stopWinPrice" to (o.risk?.let { str(it, "stopWinPrice") } ?: ""), "trailingStop" to (o.risk?.let { str(it, "trailingStop") } ?: ""))
}
