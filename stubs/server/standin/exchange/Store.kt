/*
 * State of the exchange stand-in (see ExchangeServer): tokens, pairs, users and their accounts and
 * balances, verification codes, sessions, and the markets. Also the API for tests: createUser,
 * deposit, lastCode, totp, placeOrder, seedMarket.
 */
package standin.exchange

import java.math.BigDecimal
import java.math.RoundingMode
import java.security.SecureRandom
import java.util.concurrent.atomic.AtomicLong
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

val ZERO: BigDecimal = BigDecimal.ZERO

fun dec(s: String?): BigDecimal = s?.trim()?.takeIf { it.isNotEmpty() }?.toBigDecimalOrNull() ?: throw ApiError("30004", "bad number: $s")
fun decOr0(s: String?): BigDecimal = s?.trim()?.toBigDecimalOrNull() ?: ZERO
fun BigDecimal.str(): String = if (signum() == 0) "0" else stripTrailingZeros().toPlainString()

class Token(val tokenId: String, val fullName: String, val usdPrice: BigDecimal) {
    val chains = mutableListOf(tokenId)
}

class Symbol(val symbolId: String, val base: String, val quote: String, val basePrecision: String, val quotePrecision: String,
             val minPricePrecision: String, val minTradeQuantity: String, val minTradeAmount: String, val contract: Boolean = false) {
    val exchangeId = "301"
    val scale get() = BigDecimal(minPricePrecision).scale()
}

class Bal {
    var free: BigDecimal = ZERO
    var locked: BigDecimal = ZERO
}

class Account(val accountId: String, val userId: String, val type: Int, val index: Int, var name: String) {
    val balances = LinkedHashMap<String, Bal>()
    fun bal(token: String) = balances.getOrPut(token) { Bal() }
}

class LoginLog(val id: String, val ip: String, val created: Long, val status: Int)

class User(val userId: String, var email: String?, var mobile: String?, var nationalCode: String?, var password: String?) {
    val registerDate = System.currentTimeMillis()
    var gaSecret: String? = null
    var pendingGaSecret: String? = null
    var tradePwd: String? = null
    var antiPhishingCode: String? = null
    var inviteCode: String = userId.takeLast(6)
    var invitedBy: String? = null
    var disabled = false
    var kycState = 0
    var kycLevel = 0
    var kyc: MutableMap<String, String> = LinkedHashMap()
    var afterLoginAt = 0L
    /** The fiat channel the user may use ("fiatMX", "fiatMXArcus", "fiatBR" or "fiatAR"), or "intercom" for the help pages. */
    var fiatChannel: String? = null
    /** Quick-buy orders still open at the payment partner. */
    var openPayOrders = 0
    val favorites = mutableListOf<Triple<String, String, String>>() // exchangeId, symbolId, "spot"|"contract"
    val loginLog = mutableListOf<LoginLog>()
}

/** The splash picture campaign: shown from..to (ms), pictures as (url, width, height). */
class LaunchPage(val from: Long, val to: Long, val pictures: List<Triple<String, Int, Int>>)

/** An interest-rate coupon of a user: rate percent points more on a fixed earn product in token, until endTime. */
class Coupon(val id: String, val userId: String, val token: String, val rate: String, val endTime: Long) {
    var status = "ACTIVATE"
}

/** A code sent to target (an email, or "nationalCode mobile") for type; orderId names it. */
class Release(val version: String, val forced: Boolean, val downloadUrl: String, val newFeatures: String)

class Code(val orderId: String, val target: String, val code: String, val type: String, val time: Long, val userId: String?) {
    var used = false
}

class Store {
    val tokens = LinkedHashMap<String, Token>()
    val symbols = LinkedHashMap<String, Symbol>()
    /** The perpetual contracts, by their ids (apart from the spot pairs, as the app keeps them: one id may name both). */
    val contracts = LinkedHashMap<String, Symbol>()
    val users = LinkedHashMap<String, User>()
    val accounts = LinkedHashMap<String, Account>()
    val codes = ArrayList<Code>()
    private val sessions = HashMap<String, String>()
    val markets = HashMap<String, Market>()
    /** What the operator publishes on the home page: banners (image url to link) and announcements (title to link). */
    val banners = ArrayList<Pair<String, String>>()
    val announcements = ArrayList<Pair<String, String>>()
    /** The newest app release the operator publishes, if any. */
    var release: Release? = null
    /** The launch picture, maintenance notice, IP alert and AI-grid notice the operator publishes, if any. */
    var launchPage: LaunchPage? = null
    var maintenanceNotice: String? = null
    var ipAlert: String? = null
    var gridNotice: String? = null
    /** The home's shortcut modules: name to page code. */
    val homeModules = arrayListOf("P2P" to "page=trade&index_type=p2p", "Deposit" to "page=deposit", "Earn" to "page=earn", "Invite" to "page=invite")
    val coupons = ArrayList<Coupon>()
    /** Invite poster images the operator publishes (urls). */
    val posters = ArrayList<String>()
    /** Set by the server: told which market or user changed. */
    var onChange: (Change) -> Unit = {}
    private val ids = AtomicLong(System.currentTimeMillis() % 100000 * 1000)
    private val random = SecureRandom()

    fun nextId(): String = ids.incrementAndGet().toString()

    init {
        token("USDT", "Tether", "1")
        token("BTC", "Bitcoin", "60000")
        token("ETH", "Ethereum", "3000")
        symbol(Symbol("BTCUSDT", "BTC", "USDT", "0.0001", "0.01", "0.01", "0.0001", "1"))
        symbol(Symbol("ETHUSDT", "ETH", "USDT", "0.001", "0.01", "0.01", "0.001", "1"))
        symbol(Symbol("BTCUSDT", "BTC", "USDT", "0.001", "0.01", "0.1", "0.001", "1", contract = true))
    }

    fun token(id: String, fullName: String, usdPrice: String) {
        tokens[id] = Token(id, fullName, BigDecimal(usdPrice))
    }

    fun symbol(symbol: Symbol) {
        if (symbol.contract) contracts[symbol.symbolId] = symbol
        else { symbols[symbol.symbolId] = symbol; markets[symbol.symbolId] = Market(this, symbol) }
    }

    fun symbolOf(id: String): Symbol = id.substringAfter('.').let { symbols[it] ?: contracts[it] } ?: throw ApiError("31001", "unknown symbol $id")

    // ---- users, accounts, sessions ----

    /** A new user (email or "nationalCode mobile" account) with a spot and a contract account. */
    fun createUser(email: String?, password: String?, mobile: String? = null, nationalCode: String? = null, inviteCode: String? = null): User {
        if (email != null && userByEmail(email) != null || mobile != null && userByMobile(mobile) != null)
            throw ApiError("31004", "account already exists")
        val user = User(nextId(), email, mobile, nationalCode, password)
        inviteCode?.takeIf { it.isNotEmpty() }?.let { code ->
            user.invitedBy = users.values.firstOrNull { it.inviteCode == code }?.userId ?: throw ApiError("31005", "invite code not found")
        }
        users[user.userId] = user
        addAccount(user.userId, 1, "spot")
        addAccount(user.userId, 3, "contract")
        return user
    }

    /** Test API: a user with an email login and the given balances (token to amount) in spot. */
    fun createUser(email: String, password: String, vararg balances: Pair<String, String>): User {
        val user = createUser(email, password, null, null, null)
        balances.forEach { deposit(user.userId, it.first, it.second) }
        return user
    }

    fun addAccount(userId: String, type: Int, name: String): Account {
        val index = accounts.values.count { it.userId == userId && it.type == type }
        val account = Account(nextId(), userId, type, index, name)
        accounts[account.accountId] = account
        return account
    }

    fun accountsOf(userId: String) = accounts.values.filter { it.userId == userId }
    fun account(userId: String, type: Int, index: Int): Account =
            accountsOf(userId).firstOrNull { it.type == type && it.index == index } ?: throw ApiError("32001", "no such account")
    fun spot(userId: String) = account(userId, 1, 0)

    fun deposit(userId: String, token: String, amount: String) {
        spot(userId).bal(token).free += BigDecimal(amount)
        onChange(Change(userId = userId, balance = true))
    }

    fun userByEmail(email: String) = users.values.firstOrNull { it.email.equals(email, true) }
    fun userByMobile(mobile: String) = users.values.firstOrNull { it.mobile == mobile }

    /** Opens a session; the reply sets au_token and c_token. */
    fun login(user: User, ip: String = "127.0.0.1"): Map<String, String> {
        if (user.disabled) throw ApiError("31010", "account is closed")
        val token = hex(16)
        sessions[token] = user.userId
        user.loginLog.add(0, LoginLog(nextId(), ip, System.currentTimeMillis(), 1))
        return mapOf("au_token" to token, "c_token" to hex(8))
    }

    fun logout(token: String?) = sessions.remove(token)
    fun sessionUser(token: String): String? = sessions[token]
    fun user(req: Req): User = req.auToken?.let { sessions[it] }?.let { users[it] } ?: throw ApiError("30000", "not logged in")

    // ---- verification codes ----

    /** Issues a 6-digit code to target and logs it (this stand-in sends no mail or SMS). */
    fun issueCode(target: String, type: String, userId: String? = null): Code {
        val code = Code(nextId(), target, (100000 + random.nextInt(900000)).toString(), type, System.currentTimeMillis(), userId)
        codes.add(code)
        println("exchange stand-in: code ${code.code} for $target (type $type, order ${code.orderId})")
        return code
    }

    /** Checks and uses up the code of orderId; it must have gone to target if one is given. */
    fun checkCode(orderId: String?, code: String?, target: String? = null) {
        val c = codes.lastOrNull { it.orderId == orderId }
        if (c == null || c.used || c.code != code || target != null && c.target != target ||
                System.currentTimeMillis() - c.time > 10 * 60_000) throw ApiError("31015", "verification code is wrong")
        c.used = true
    }

    /** Test API: the last code sent to target (an email, or "nationalCode mobile"). */
    fun lastCode(target: String): String? = codes.lastOrNull { it.target == target }?.code

    // ---- Google Authenticator (RFC 6238, 30 s steps, 6 digits) ----

    fun newGaSecret(): String {
        val alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567"
        return (1..16).map { alphabet[random.nextInt(32)] }.joinToString("")
    }

    /** Test API: the authenticator code of secret now (step offset -1, 0 or 1). */
    fun totp(secret: String, step: Long = 0): String {
        val key = base32(secret)
        val counter = System.currentTimeMillis() / 30_000 + step
        val mac = Mac.getInstance("HmacSHA1").apply { init(SecretKeySpec(key, "HmacSHA1")) }
        val h = mac.doFinal(java.nio.ByteBuffer.allocate(8).putLong(counter).array())
        val o = h[h.size - 1].toInt() and 0xf
        val bin = (h[o].toInt() and 0x7f shl 24) or (h[o + 1].toInt() and 0xff shl 16) or (h[o + 2].toInt() and 0xff shl 8) or (h[o + 3].toInt() and 0xff)
        return (bin % 1_000_000).toString().padStart(6, '0')
    }

    fun checkGa(secret: String?, code: String?) {
        if (secret == null || code == null || (-1L..1L).none { totp(secret, it) == code }) throw ApiError("31016", "authenticator code is wrong")
    }

    private fun base32(s: String): ByteArray {
        var buffer = 0
        var bits = 0
        val out = java.io.ByteArrayOutputStream()
        for (c in s.uppercase()) {
            buffer = buffer shl 5 or "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567".indexOf(c)
            bits += 5
            if (bits >= 8) {
                out.write(buffer shr (bits - 8) and 0xff)
                bits -= 8
            }
        }
        return out.toByteArray()
    }

    fun hex(bytes: Int): String = ByteArray(bytes).also { random.nextBytes(it) }.joinToString("") { "%02x".format(it) }

    // ---- prices ----

    /** The last trade price of a pair, or null. */
    fun lastPrice(symbolId: String): BigDecimal? = markets[symbolId]?.trades?.lastOrNull()?.price

    /** What one unit of token is worth in USDT: 1 for USDT, else its USDT pair's last price, else its reference price. */
    fun usdtPrice(token: String): BigDecimal = if (token == "USDT") BigDecimal.ONE
        else lastPrice(token + "USDT") ?: tokens[token]?.usdPrice ?: ZERO

    fun value(token: String, amount: BigDecimal, unit: String): BigDecimal {
        val unitPrice = usdtPrice(unit)
        return if (unitPrice.signum() == 0) ZERO else (amount * usdtPrice(token)).divide(unitPrice, 8, RoundingMode.DOWN)
    }

    // ---- test API: trading ----

    /** Places a spot order for a user as the REST call does; returns its id. */
    fun placeOrder(userId: String, symbolId: String, side: String, type: String, price: String?, quantity: String): String =
            markets[symbolId]!!.place(spot(userId), side, type, price?.let { BigDecimal(it) }, BigDecimal(quantity), null).orderId

    val p2pOrders = ArrayList<P2POrder>()
    /** Push device tokens by user id ("" before login), and the push clicks reported (device token to push order id). */
    val pushDevices = HashMap<String, MutableSet<String>>()
    val pushClicks = ArrayList<Pair<String, String>>()

    /** Test API: a P2P order of user with merchant, and its order chat group on the chat service. */
    fun p2pOrder(user: User, merchant: User, userRealName: String, merchantRealName: String, orderType: String = "0", adRule: String = ""): P2POrder {
        val order = P2POrder(nextId(), "p2p-" + nextId(), user.userId, merchant.userId, userRealName, merchantRealName, orderType, adRule)
        p2pOrders.add(order)
        com.hyphenate.chat.ChatServer.get().createGroup(order.chatId, merchant.userId, user.userId)
        return order
    }

    /** Test API: a market maker with resting orders around the reference price and a first trade. */
    fun seedMarket() {
        val maker = createUser("maker@exchange.example", null)
        for ((symbolId, symbol) in symbols.filterValues { !it.contract }) {
            val ref = tokens[symbol.base]!!.usdPrice
            deposit(maker.userId, symbol.base, "100")
            deposit(maker.userId, "USDT", (ref * BigDecimal(200)).toPlainString())
            for (i in 1..5) {
                val step = ref.multiply(BigDecimal("0.001")).multiply(BigDecimal(i)).setScale(symbol.scale, RoundingMode.DOWN)
                placeOrder(maker.userId, symbolId, "BUY", "LIMIT", (ref - step).toPlainString(), "0.5")
                placeOrder(maker.userId, symbolId, "SELL", "LIMIT", (ref + step).toPlainString(), "0.5")
            }
            val taker = createUser("taker-$symbolId@exchange.example", null)
            deposit(taker.userId, "USDT", ref.toPlainString())
            placeOrder(taker.userId, symbolId, "BUY", "MARKET", null, ref.multiply(BigDecimal("0.1")).toPlainString())
        }
    }
}

/** A P2P order between a user and a merchant; its chat group is chatId (orderType 0 = the user buys). */
class P2POrder(val id: String, val chatId: String, val userId: String, val merchantUserId: String, val userRealName: String,
               val merchantRealName: String, val orderType: String, val adRule: String) {
    var orderStatus = 10
}

/** What changed: a market (book/trades) or a user's balances/orders. */
class Change(val symbolId: String? = null, val userId: String? = null, val balance: Boolean = false,
             val order: Boolean = false, val planOrder: Boolean = false)
