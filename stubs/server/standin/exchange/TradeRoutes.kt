/*
 * Exchange stand-in (see ExchangeServer): spot orders and plan orders, the user's accounts and
 * balances, what the assets are worth, and transfers between accounts.
 */
package standin.exchange

class TradeRoutes(s: ExchangeServer) {
    private val store = s.store

    init {
        s.route("mapi/order/create") { r ->
            val u = store.user(r)
            val m = market(r)
            order(m.place(store.spot(u.userId), r.need("side"), r.need("type"), r.opt("price")?.let(::dec), dec(r.need("quantity")), r.opt("client_order_id")))
        }
        s.route("mapi/order/cancel") { r ->
            val o = ownOrder(r)
            store.markets[o.symbol.symbolId]!!.cancel(o)
            order(o)
        }
        s.route("mapi/order/batch_cancel") { r ->
            val u = store.user(r)
            userOrders(u).filter { it.open && (r["symbol_id"].isEmpty() || it.symbol.symbolId == r["symbol_id"]) && (r["side"].isEmpty() || it.side == r["side"]) }
                    .forEach { store.markets[it.symbol.symbolId]!!.cancel(it) }
            mapOf("success" to true)
        }
        s.route("mapi/order/open_orders") { r ->
            userOrders(store.user(r)).filter { it.open && (r["symbol_id"].isEmpty() || it.symbol.symbolId == r["symbol_id"]) }
                    .sortedByDescending { it.time }.take(r["limit"].toIntOrNull() ?: 200).map(::order)
        }
        s.route("mapi/order/trade_orders_v2") { r ->
            page(userOrders(store.user(r)).filter { !it.open && (r["symbol_id"].isEmpty() || it.symbol.symbolId == r["symbol_id"]) }
                    .sortedByDescending { it.updateTime }, r, Order::orderId).map(::order)
        }
        s.route("mapi/order/match_info") { r ->
            val o = ownOrder(r)
            store.markets[o.symbol.symbolId]!!.trades.filter { it.buy === o || it.sell === o }.map(::trade)
        }
        s.route("mapi/order/my_trades") { r ->
            val u = store.user(r)
            store.markets.values.flatMap { it.trades }.filter { it.buy.account.userId == u.userId || it.sell.account.userId == u.userId }
                    .sortedByDescending { it.time }.take(r["limit"].toIntOrNull() ?: 50).map(::trade)
        }
        s.route("mapi/order/plan_spot/create") { r ->
            val u = store.user(r)
            plan(market(r).placePlan(store.spot(u.userId), r.need("side"), r.need("type"), r.opt("price")?.let(::dec),
                    dec(r.need("quantity")), dec(r.need("trigger_price"))))
        }
        s.route("mapi/order/plan_spot/cancel") { r ->
            val p = ownPlan(r)
            store.markets[p.symbol.symbolId]!!.cancelPlan(p)
            plan(p)
        }
        s.route("mapi/order/plan_spot/batch_cancel") { r ->
            userPlans(store.user(r)).filter { it.status == "ORDER_NEW" && (r["symbol_id"].isEmpty() || it.symbol.symbolId == r["symbol_id"]) }
                    .forEach { store.markets[it.symbol.symbolId]!!.cancelPlan(it) }
            mapOf("success" to true)
        }
        s.route("mapi/order/plan_spot/get") { r -> plan(ownPlan(r)) }
        s.route("mapi/order/plan_spot/open_orders") { r ->
            userPlans(store.user(r)).filter { it.status == "ORDER_NEW" && (r["symbol_id"].isEmpty() || it.symbol.symbolId == r["symbol_id"]) }
                    .sortedByDescending { it.time }.map(::plan)
        }
        s.route("mapi/order/plan_spot/trade_orders") { r ->
            page(userPlans(store.user(r)).filter { it.status != "ORDER_NEW" }.sortedByDescending { it.updateTime }, r, PlanOrder::orderId).map(::plan)
        }

        // ---- accounts and balances ----
        s.route("mapi/account/get") { r ->
            val u = store.user(r)
            val account = r.opt("account_id")?.let { id -> store.accounts[id]?.takeIf { it.userId == u.userId } }
                    ?: store.account(u.userId, accountType(r.opt("account_type") ?: "1"), r["account_index"].toIntOrNull() ?: 0)
            val balances = balances(store, account)
            val total = account.balances.entries.fold(ZERO) { a, (t, b) -> a + store.value(t, b.free + b.locked, "USDT") }
            val token = r.opt("token_id")
            mapOf("accountName" to account.name, "accountType" to account.type, "usdtValue" to total.str(), "balance" to balances,
                    "success" to true, "amount" to token?.let { account.balances[it]?.free?.str() ?: "0" })
        }
        s.route("mapi/asset/get") { r ->
            val u = store.user(r)
            balances(store, store.spot(u.userId)).filter { r["token_id"].isEmpty() || it["tokenId"] == r["token_id"] }
        }
        s.route("mapi/asset/info_v3") { r ->
            val u = store.user(r)
            val unit = r.opt("unit") ?: "USDT"
            fun worth(a: Account) = a.balances.entries.fold(ZERO) { acc, (t, b) -> acc + store.value(t, b.free + b.locked, unit) }
            val accounts = store.accountsOf(u.userId)
            val main = accounts.filter { it.index == 0 }
            val subs = accounts.filter { it.index > 0 }
            val finance = s.earn.worth(u.userId, 1, unit)
            val staking = s.earn.worth(u.userId, 0, unit)
            mapOf("unit" to unit, "totalAsset" to (accounts.fold(ZERO) { a, x -> a + worth(x) } + finance + staking).str(),
                    "coinAsset" to worth(store.spot(u.userId)).str(), "futuresCoinAsset" to main.filter { it.type == 3 }.fold(ZERO) { a, x -> a + worth(x) }.str(),
                    "financeAsset" to finance.str(), "stakingAsset" to staking.str(),
                    "gridTotalAsset" to subs.filter { it.name == "ai-trade" }.fold(ZERO) { a, x -> a + worth(x) }.str(),
                    "subAccountTotalAsset" to subs.filter { it.name != "ai-trade" }.fold(ZERO) { a, x -> a + worth(x) }.str(),
                    "subAccountBalances" to subs.map {
                        mapOf("accountId" to it.accountId, "accountName" to it.name, "accountType" to it.type, "accountIndex" to it.index,
                                "value" to worth(it).str(), "usdtValue" to it.balances.entries.fold(ZERO) { a, (t, b) -> a + store.value(t, b.free + b.locked, "USDT") }.str())
                    })
        }
        s.route("mapi/asset/transfer") { r ->
            val u = store.user(r)
            val from = store.account(u.userId, accountType(r.need("from_account_type")), r["from_account_index"].toIntOrNull() ?: 0)
            val to = store.account(u.userId, accountType(r.need("to_account_type")), r["to_account_index"].toIntOrNull() ?: 0)
            if (from === to) throw ApiError("32002", "choose two different accounts")
            val amount = dec(r.need("amount"))
            val token = r.need("token_id")
            if (amount.signum() <= 0) throw ApiError("31023", "amount must be positive")
            val bal = from.bal(token)
            if (bal.free < amount) throw ApiError("31020", "insufficient $token balance")
            bal.free -= amount
            to.bal(token).free += amount
            store.onChange(Change(userId = u.userId, balance = true))
            mapOf("success" to true)
        }
        s.route("mapi/account/sub_account/query") { r ->
            store.accountsOf(store.user(r).userId).map {
                mapOf("accountId" to it.accountId, "accountName" to it.name, "accountType" to it.type, "accountIndex" to it.index)
            }
        }
        // the most sub-accounts a user may hold (the app offers "create" below it)
        s.route("mapi/account/sub/account/count") { r -> store.user(r).let { mapOf("data" to SUB_ACCOUNT_LIMIT.toString()) } }
    }

    /** Account types are sent as numbers (1 spot, 3 contract) or names ("coin", "futures"). */
    private fun accountType(v: String) = when (v) {
        "coin" -> 1
        "futures" -> 3
        else -> v.toIntOrNull() ?: throw ApiError("32003", "bad account type $v")
    }

    private fun market(r: Req): Market = store.markets[store.symbolOf(r.need("symbol_id")).symbolId] ?: throw ApiError("31001", "not a spot pair")

    private fun userOrders(u: User) = store.markets.values.flatMap { it.orders.values }.filter { it.account.userId == u.userId }
    private fun userPlans(u: User) = store.markets.values.flatMap { it.planOrders.values }.filter { it.account.userId == u.userId }
    private fun ownOrder(r: Req): Order = userOrders(store.user(r)).firstOrNull { it.orderId == r["order_id"] } ?: throw ApiError("31032", "no such order")
    private fun ownPlan(r: Req): PlanOrder = userPlans(store.user(r)).firstOrNull { it.orderId == r["order_id"] } ?: throw ApiError("31032", "no such order")

    /** The page of limit items after from_order_id. */
    private fun <T> page(list: List<T>, r: Req, id: (T) -> String): List<T> {
        val from = r.opt("from_order_id")
        val start = if (from == null) 0 else list.indexOfFirst { id(it) == from } + 1
        return list.drop(start).take(r["limit"].toIntOrNull() ?: 20)
    }

    companion object {
        const val SUB_ACCOUNT_LIMIT = 5

        fun balances(store: Store, a: Account) = a.balances.filter { store.tokens.containsKey(it.key) }.map { (t, b) ->
            val total = b.free + b.locked
            mapOf("tokenId" to t, "tokenName" to t, "tokenFullName" to store.tokens[t]!!.fullName, "iconUrl" to "",
                    "free" to b.free.str(), "locked" to b.locked.str(), "total" to total.str(),
                    "btcValue" to store.value(t, total, "BTC").str(), "usdtValue" to store.value(t, total, "USDT").str(),
                    "allowDeposit" to true, "allowWithdraw" to true, "needAddressTag" to false)
        }

        fun order(o: Order): Map<String, Any?> = mapOf("orderId" to o.orderId, "clientOrderId" to o.clientOrderId, "accountId" to o.account.accountId,
                "exchangeId" to o.symbol.exchangeId, "symbolId" to o.symbol.symbolId, "symbolName" to o.symbol.symbolId,
                "baseTokenId" to o.symbol.base, "baseTokenName" to o.symbol.base, "quoteTokenId" to o.symbol.quote, "quoteTokenName" to o.symbol.quote,
                "price" to (o.price?.str() ?: "0"), "origQty" to o.origQty.str(), "executedQty" to o.executedQty.str(),
                "executedAmount" to o.executedAmount.str(),
                "avgPrice" to if (o.executedQty.signum() == 0) "0" else o.executedAmount.divide(o.executedQty, o.symbol.scale, java.math.RoundingMode.HALF_UP).str(),
                "type" to o.type, "side" to o.side, "status" to o.status, "time" to o.time.toString(), "updateTime" to o.updateTime.toString())

        fun plan(p: PlanOrder): Map<String, Any?> = mapOf("orderId" to p.orderId, "accountId" to p.account.accountId, "exchangeId" to p.symbol.exchangeId,
                "symbolId" to p.symbol.symbolId, "symbolName" to p.symbol.symbolId, "baseTokenId" to p.symbol.base, "baseTokenName" to p.symbol.base,
                "quoteTokenId" to p.symbol.quote, "quoteTokenName" to p.symbol.quote, "triggerPrice" to p.triggerPrice.str(),
                "price" to (p.price?.str() ?: "0"), "quantity" to p.quantity.str(), "type" to p.type, "side" to p.side, "status" to p.status,
                "executedOrderId" to p.executedOrderId, "time" to p.time.toString(), "updateTime" to p.updateTime.toString())

        fun trade(t: Trade) = mapOf("tradeId" to t.tradeId, "symbolId" to t.symbolId, "price" to t.price.str(), "quantity" to t.qty.str(),
                "time" to t.time.toString(), "isMaker" to false, "buyOrderId" to t.buy.orderId, "sellOrderId" to t.sell.orderId)
    }
}
