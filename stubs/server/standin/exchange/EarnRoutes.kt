/*
 * Exchange stand-in (see ExchangeServer): earn products. A flexible product (productType 1) pays
 * its seven-day rate on what is subscribed and can be redeemed at any time; a fixed product
 * (productType 0) sells lots for a number of days and pays its reference APR. Subscribing moves
 * the amount out of spot; interest accrues by the second and is paid on redemption.
 */
package standin.exchange

import java.math.BigDecimal
import java.math.RoundingMode

class EarnRoutes(s: ExchangeServer) {
    private val store = s.store

    class Product(val id: String, val type: Int, val name: String, val token: String, val rate: BigDecimal, val days: Int,
                  val perLot: BigDecimal, val lots: Int, val minAmount: BigDecimal) {
        var soldLots = 0
        var sold: BigDecimal = ZERO
    }

    class Holding(val id: String, val userId: String, val product: Product, var amount: BigDecimal, val time: Long) {
        var since = time
        var owed: BigDecimal = ZERO
        var paid: BigDecimal = ZERO
    }

    private val products = linkedMapOf(
            "1001" to Product("1001", 1, "USDT Flexible", "USDT", BigDecimal("0.05"), 0, ZERO, 0, BigDecimal("1")),
            "2001" to Product("2001", 0, "BTC 30 days", "BTC", BigDecimal("0.08"), 30, BigDecimal("0.01"), 1000, BigDecimal("0.01")))
    private val holdings = LinkedHashMap<String, Holding>()
    private val records = ArrayList<Map<String, Any?>>()
    private val agreed = HashSet<String>()

    init {
        s.route("api/v1/earn/product-list") { r ->
            val page = r["currentPage"].toIntOrNull()?.coerceAtLeast(1) ?: 1
            val size = r["pageSize"].toIntOrNull() ?: 20
            val list = products.values.filter {
                (r["fixed"] != "1" || it.type == 0) && (r["flexible"] != "1" || it.type == 1) &&
                        (r["productName"].isEmpty() || it.name.contains(r["productName"], true))
            }
            mapOf("data" to mapOf("records" to list.drop((page - 1) * size).take(size).map { p ->
                mapOf("productId" to p.id, "productType" to p.type, "productName" to p.name, "token" to p.token, "duration" to p.days.toString(),
                        "status" to status(p), "referenceApr" to (p.rate * BigDecimal(100)).str(), "specialRates" to emptyList<Any>(),
                        "recommend" to 0, "logoUrl" to "", "availableAmount" to available(p).str())
            }))
        }
        s.route("api/v1/earn/banners") { _ -> mapOf("data" to emptyList<Any>()) }
        s.route("api/v1/earn/protocol") { _ -> mapOf("data" to "Earn products pay the shown rate on the amount subscribed.") }
        s.route("api/v1/earn/agreement/subscribed") { r ->
            val u = store.user(r)
            if (r["agree"] == "1" || r["agree"] == "true") agreed.add(u.userId)
            mapOf("data" to (u.userId in agreed || holdings.values.any { it.userId == u.userId }))
        }
        s.route("api/v1/earn/subscribe/balance") { r ->
            val u = store.user(r)
            val p = product(r.need("productId"))
            mapOf("data" to store.spot(u.userId).bal(p.token).free.str())
        }
        s.route("mapi/financing/product/get") { r ->
            val p = product(r.opt("id") ?: r.need("product_id"))
            mapOf("id" to p.id, "productName" to p.name, "token" to p.token, "sevenYearRate" to p.rate.str(), "totalLastLimit" to available(p).str(),
                    "userLimit" to available(p).str(), "tradeMinAmount" to p.minAmount.str(), "tradeScale" to p.minAmount.str(),
                    "redeemMinAmount" to p.minAmount.str(), "productDetails" to p.name, "status" to status(p))
        }
        s.route("mapi/v1/staking/product/get") { r ->
            val p = product(r.opt("product_id") ?: r.need("id"))
            val day = 86_400_000L
            val start = (System.currentTimeMillis() / day + 1) * day
            mapOf("productId" to p.id, "productName" to p.name, "tokenId" to p.token, "tokenName" to p.token, "referenceApr" to (p.rate * BigDecimal(100)).str(),
                    "timeLimit" to p.days, "perLotAmount" to p.perLot.str(), "upLimitLots" to p.lots.toString(), "soldLots" to p.soldLots.toString(),
                    "perUsrLowLots" to "1", "perUsrUpLots" to p.lots.toString(), "subscribeEndDate" to (start - 1).toString(),
                    "interestStartDate" to start.toString(), "productEndDate" to (start + p.days * day).toString(), "productDetails" to p.name,
                    "status" to status(p), "specialRates" to emptyList<Any>())
        }
        // normal 1 would give the user the product's first special rate: these products have none
        s.route("mapi/v1/staking/product/rate_type") { r -> product(r.opt("product_id") ?: r.need("id")).let { mapOf("normal" to 0, "specialRate" to it.rate.str()) } }
        s.route("api/v1/earn/order/create") { r ->
            val u = store.user(r)
            val p = product(r.need("productId"))
            val amount = dec(r.need("amount"))
            if (status(p) != 1) throw ApiError("34001", "the product is not on sale")
            if (amount < p.minAmount) throw ApiError("34002", "subscribe at least ${p.minAmount.str()}")
            if (amount > available(p)) throw ApiError("34003", "only ${available(p).str()} is left")
            if (p.type == 0 && amount.remainder(p.perLot).signum() != 0) throw ApiError("34004", "subscribe whole lots of ${p.perLot.str()}")
            val bal = store.spot(u.userId).bal(p.token)
            if (bal.free < amount) throw ApiError("31020", "insufficient ${p.token} balance")
            bal.free -= amount
            val existing = holdings.values.firstOrNull { it.userId == u.userId && it.product === p && p.type == 1 }
            val h = existing?.also { accrue(it); it.amount += amount } ?: Holding(store.nextId(), u.userId, p, amount, System.currentTimeMillis()).also { holdings[it.id] = it }
            if (p.type == 0) p.soldLots += amount.divide(p.perLot).toInt() else p.sold += amount
            record(u.userId, p, 0, amount)
            store.onChange(Change(userId = u.userId, balance = true))
            mapOf("data" to mapOf("stakeOrderId" to h.id, "createTime" to h.time.toString(), "interestStart" to h.time.toString(),
                    "expiration" to (h.time + p.days * 86_400_000L).toString(), "repayment" to (h.time + p.days * 86_400_000L).toString()))
        }
        s.route("api/v1/earn/order/redeem") { r ->
            val u = store.user(r)
            val h = holdings[r.need("stakeOrderId")]?.takeIf { it.userId == u.userId } ?: throw ApiError("34005", "no such holding")
            if (h.product.type == 0 && System.currentTimeMillis() < h.time + h.product.days * 86_400_000L) throw ApiError("34006", "a fixed term ends on its date")
            val amount = r.opt("amount")?.let(::dec) ?: h.amount
            if (amount.signum() <= 0 || amount > h.amount) throw ApiError("34007", "redeem at most ${h.amount.str()}")
            accrue(h)
            val interest = h.owed
            h.owed = ZERO
            h.paid += interest
            h.amount -= amount
            h.product.sold -= amount
            store.spot(u.userId).bal(h.product.token).free += amount + interest
            record(u.userId, h.product, 1, amount)
            if (interest.signum() > 0) record(u.userId, h.product, 2, interest)
            if (h.amount.signum() == 0) holdings.remove(h.id)
            store.onChange(Change(userId = u.userId, balance = true))
            mapOf("data" to true)
        }
        s.route("api/v1/earn/balance") { r ->
            val u = store.user(r)
            val own = holdings.values.filter { it.userId == u.userId }
            fun item(h: Holding) = mapOf("token" to h.product.token, "productType" to h.product.type, "productId" to h.product.id,
                    "productName" to h.product.name, "apy" to (h.product.rate * BigDecimal(100)).str(), "duration" to h.product.days.toString(),
                    "assetBalance" to h.amount.str(), "accumulatedEarn" to (h.paid + h.owed + interest(h)).str(), "stakeOrderId" to h.id, "cloudOrderId" to h.id,
                    "yesterdayEarn" to (h.amount * h.product.rate / BigDecimal(365)).setScale(8, RoundingMode.DOWN).str(),
                    "expiration" to (h.time + h.product.days * 86_400_000L).toString())
            mapOf("data" to mapOf("flexibleCount" to own.count { it.product.type == 1 }, "fixedCount" to own.count { it.product.type == 0 },
                    "yesterdayPnl" to own.fold(ZERO) { a, h -> a + h.amount * h.product.rate / BigDecimal(365) }.setScale(8, RoundingMode.DOWN).str(),
                    "flexibleList" to own.filter { it.product.type == 1 }.map(::item), "fixedList" to own.filter { it.product.type == 0 }.map(::item)))
        }
        s.route("api/v1/earn/asset/history-record") { r ->
            val u = store.user(r)
            val page = r["currentPage"].toIntOrNull()?.coerceAtLeast(1) ?: 1
            mapOf("data" to mapOf("records" to records.filter { it["userId"] == u.userId && (r["token"].isEmpty() || it["token"] == r["token"]) }
                    .asReversed().drop((page - 1) * 20).take(20)))
        }
        s.route("api/v1/earn/order-list") { r ->
            val u = store.user(r)
            mapOf("data" to mapOf("records" to holdings.values.filter { it.userId == u.userId }.map { mapOf("stakeOrderId" to it.id, "productId" to it.product.id,
                    "amount" to it.amount.str(), "token" to it.product.token, "createTime" to it.time.toString()) }))
        }
        s.route("mapi/activity/coupon/list") { r ->
            val u = store.user(r)
            val page = r["currentPage"].toIntOrNull()?.coerceAtLeast(1) ?: 1
            val size = r["pageSize"].toIntOrNull() ?: 20
            val list = store.coupons.filter { it.userId == u.userId && it.endTime > System.currentTimeMillis() && r["couponType"] in listOf("", "INTEREST_RATE_COUPON") &&
                    (r["token"].isEmpty() || it.token == r["token"]) && (r["status"].isEmpty() || it.status == r["status"]) }
            mapOf("data" to mapOf("records" to mapOf("data" to list.drop((page - 1) * size).take(size).map {
                mapOf("id" to it.id.toLong(), "token" to it.token, "totalVal" to it.rate, "endTime" to it.endTime)
            })))
        }
    }

    /** What userId's holdings of productType (1 flexible, 0 fixed) are worth in unit. */
    fun worth(userId: String, type: Int, unit: String): BigDecimal = holdings.values.filter { it.userId == userId && it.product.type == type }
            .fold(ZERO) { a, h -> a + store.value(h.product.token, h.amount, unit) }

    private fun product(id: String) = products[id] ?: throw ApiError("34000", "no such product")
    private fun available(p: Product) = if (p.type == 0) p.perLot * BigDecimal(p.lots - p.soldLots) else BigDecimal(1_000_000) - p.sold
    private fun status(p: Product) = if (available(p).signum() > 0) 1 else 3

    /** Interest since the last accrual: amount × rate × elapsed / year. */
    private fun interest(h: Holding): BigDecimal = (h.amount * h.product.rate * BigDecimal(System.currentTimeMillis() - h.since))
            .divide(BigDecimal(365L * 86_400_000L), 8, RoundingMode.DOWN)

    /** Books the interest so far as owed, before the amount changes. */
    private fun accrue(h: Holding) {
        h.owed += interest(h)
        h.since = System.currentTimeMillis()
    }

    private fun record(userId: String, p: Product, type: Int, amount: BigDecimal) {
        records.add(mapOf("userId" to userId, "token" to p.token, "recordType" to type, "amount" to amount.str(), "createTime" to System.currentTimeMillis().toString()))
    }
}
