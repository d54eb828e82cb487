/*
 * Exchange stand-in (see ExchangeServer): sign-up, login with second factor, sessions, user info,
 * verification codes, password reset, security settings (email, mobile, authenticator, fund
 * password, anti-phishing code), login history, web login by QR code and favorites.
 */
package standin.exchange

import com.google.gson.JsonParser
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import java.io.ByteArrayOutputStream
import java.util.Base64

class UserRoutes(s: ExchangeServer) {
    private val store = s.store

    /** A first login step (or password reset) waiting for its second factor. */
    private class Pending(val userId: String, val authType: Int, val time: Long = System.currentTimeMillis()) {
        var checked = false
    }

    private val pending = HashMap<String, Pending>()
    private val qrLogins = HashMap<String, String?>()
    private val captchaLots = HashSet<String>()

    init {
        // ---- codes ----
        s.route("mapi/common/send_email_verify_code") { r -> captcha(r); sendTo(r["type"], r.need("email"), null) }
        s.route("mapi/common/send_sms_verify_code") { r -> captcha(r); sendTo(r["type"], r.need("mobile"), null) }
        s.route("mapi/user/send_email_verify_code") { r ->
            val u = store.user(r)
            code(store.issueCode(u.email ?: throw ApiError("31040", "no email bound"), r["type"], u.userId))
        }
        s.route("mapi/user/send_sms_verify_code") { r ->
            val u = store.user(r)
            code(store.issueCode(u.mobile ?: throw ApiError("31041", "no mobile bound"), r["type"], u.userId))
        }
        s.route("mapi/user/send_email_verify_code/authorize_advance") { r -> pendingCode(r, 2) }
        s.route("mapi/user/send_sms_verify_code/authorize_advance") { r -> pendingCode(r, 1) }
        s.route("mapi/user/send_verify_code/find_pwd") { r -> pendingCode(r, 0) }
        s.route("mapi/user/send_verify_code/set_password") { r ->
            val u = store.user(r)
            code(store.issueCode(u.email ?: u.mobile!!, "set_password", u.userId))
        }

        // ---- sign-up, login ----
        s.route("mapi/user/email_sign_up") { r -> signUp(r, email = r.need("email")) }
        s.route("mapi/user/mobile_sign_up") { r -> signUp(r, mobile = r.need("mobile")) }
        s.route("mapi/user/authorize") { r ->
            captcha(r)
            val account = r.need("username")
            val u = (store.userByEmail(account) ?: store.userByMobile(account.substringAfter('.')))
                    ?.takeIf { it.password != null && it.password == r["password"] }
                    ?: throw ApiError("31011", "account or password is wrong")
            // The second factor: the authenticator if bound, else the other channel than the one logged in with.
            val byEmail = account.contains('@')
            val authType = when {
                u.gaSecret != null -> 3
                byEmail && u.mobile != null -> 1
                !byEmail && u.email != null -> 2
                else -> 0
            }
            val bind = mapOf("userId" to u.userId, "defaultAccountId" to store.spot(u.userId).accountId, "email" to u.email,
                    "mobile" to u.mobile, "registerType" to if (u.email != null) 2 else 1,
                    "bindGA" to (authType == 3), "bindEmail" to (authType == 2), "bindMobile" to (authType == 1))
            if (authType == 0) return@route WithCookies(bind, store.login(u))
            val id = store.nextId()
            pending[id] = Pending(u.userId, authType)
            bind + ("requestId" to id)
        }
        s.route("mapi/user/authorize_advance") { r ->
            val p = pendingOf(r)
            val u = store.users[p.userId]!!
            if (r["auth_type"] != p.authType.toString()) throw ApiError("31012", "this account verifies with auth_type ${p.authType}")
            if (p.authType == 3) store.checkGa(u.gaSecret, r["verify_code"])
            else store.checkCode(r["order_id"], r["verify_code"], if (p.authType == 1) u.mobile else u.email)
            pending.remove(r["request_id"])
            WithCookies(userInfo(u), store.login(u))
        }
        s.route("mapi/user/quick_authorize") { r ->
            val u = store.userByMobile(r.need("mobile")) ?: throw ApiError("31013", "no account with this mobile")
            store.checkCode(r["order_id"], r["verify_code"], u.mobile)
            if (u.gaSecret != null) {
                val id = store.nextId()
                pending[id] = Pending(u.userId, 0).also { it.checked = true }
                mapOf("needCheckPassword" to true, "requestId" to id, "userId" to u.userId, "mobile" to u.mobile)
            } else WithCookies(mapOf("needCheckPassword" to false, "userId" to u.userId, "mobile" to u.mobile, "user" to userInfo(u)), store.login(u))
        }
        s.route("mapi/user/quick_authorize_advance") { r ->
            val p = pendingOf(r)
            val u = store.users[p.userId]!!
            if (!p.checked || u.password != r["password"]) throw ApiError("31011", "account or password is wrong")
            pending.remove(r["request_id"])
            WithCookies(userInfo(u), store.login(u))
        }
        s.route("mapi/user/get_base_info") { r -> userInfo(store.user(r)) }
        s.route("mapi/user/auth") { r -> mapOf("success" to (r.auToken?.let { store.sessionUser(it) } != null)) }
        s.route("mapi/user/authorize_cancel") { r ->
            store.logout(r.auToken)
            WithCookies(mapOf("success" to true), mapOf("au_token" to "", "c_token" to ""))
        }
        s.route("mapi/user/authorize_log") { r ->
            val u = store.user(r)
            val from = r.opt("from_id")
            val start = r["start_time"].toLongOrNull() ?: 0
            val end = r["end_time"].toLongOrNull()?.takeIf { it > 0 } ?: Long.MAX_VALUE
            u.loginLog.dropWhile { from != null && it.id != from }.drop(if (from != null) 1 else 0)
                    .filter { it.created in start..end }.take(r["limit"].toIntOrNull() ?: 20)
                    .map { mapOf("id" to it.id, "ip" to it.ip, "created" to it.created.toString(), "status" to it.status) }
        }

        // ---- password ----
        s.route("mapi/user/update_pwd") { r ->
            val u = store.user(r)
            if (u.password != r["old_password"]) throw ApiError("31011", "old password is wrong")
            u.password = newPassword(r)
            mapOf("success" to true)
        }
        s.route("mapi/user/set_password") { r ->
            val u = store.user(r)
            if (u.password != null) throw ApiError("31014", "password is already set")
            store.checkCode(r["order_id"], r["verify_code"])
            u.password = newPassword(r)
            mapOf("success" to true)
        }
        for (kind in listOf("email", "mobile")) s.route("mapi/user/${kind}_find_pwd_check1") { r ->
            val target = r.need(kind)
            val u = (if (kind == "email") store.userByEmail(target) else store.userByMobile(target)) ?: throw ApiError("31013", "no such account")
            store.checkCode(r["order_id"], r["verify_code"], target)
            val authType = when {
                u.gaSecret != null -> 3
                kind == "email" && u.mobile != null -> 1
                kind == "mobile" && u.email != null -> 2
                else -> 0
            }
            val id = store.nextId()
            pending[id] = Pending(u.userId, authType).also { it.checked = authType == 0 }
            mapOf("need2FA" to (authType != 0), "authType" to authType.toString(), "requestId" to id)
        }
        s.route("mapi/user/find_pwd_check2") { r ->
            val p = pendingOf(r)
            val u = store.users[p.userId]!!
            if (p.authType == 3) store.checkGa(u.gaSecret, r["verify_code"])
            else store.checkCode(r["order_id"], r["verify_code"], if (p.authType == 1) u.mobile else u.email)
            p.checked = true
            mapOf("need2FA" to false, "requestId" to r["request_id"])
        }
        s.route("mapi/user/find_pwd") { r ->
            val p = pendingOf(r)
            if (!p.checked) throw ApiError("31015", "the reset is not verified")
            store.users[p.userId]!!.password = newPassword(r)
            pending.remove(r["request_id"])
            mapOf("success" to true)
        }

        // ---- security settings ----
        s.route("mapi/user/bind_email") { r ->
            val u = store.user(r)
            if (u.email != null) throw ApiError("31042", "email is already bound")
            val email = r.need("email")
            if (store.userByEmail(email) != null) throw ApiError("31004", "email is used by another account")
            store.checkCode(r["email_order_id"], r["email_verify_code"], email)
            secondFactor(u, r, "order_id", "verify_code")
            u.email = email
            mapOf("success" to true)
        }
        s.route("mapi/user/bind_mobile") { r ->
            val u = store.user(r)
            if (u.mobile != null) throw ApiError("31043", "mobile is already bound")
            val mobile = r.need("mobile")
            if (store.userByMobile(mobile) != null) throw ApiError("31004", "mobile is used by another account")
            store.checkCode(r["mobile_order_id"], r["mobile_verify_code"], mobile)
            secondFactor(u, r, "order_id", "verify_code")
            u.mobile = mobile
            u.nationalCode = r["national_code"]
            mapOf("success" to true)
        }
        s.route("mapi/user/alter_email") { r ->
            val u = store.user(r)
            store.checkCode(r["original_email_order_id"], r["original_email_verify_code"], u.email)
            val email = r.need("email")
            store.checkCode(r["alter_email_order_id"], r["alter_email_verify_code"], email)
            if (u.gaSecret != null) store.checkGa(u.gaSecret, r["ga_verify_code"])
            else if (u.mobile != null) store.checkCode(r["mobile_order_id"], r["mobile_verify_code"], u.mobile)
            u.email = email
            mapOf("success" to true)
        }
        s.route("mapi/user/alter_mobile") { r ->
            val u = store.user(r)
            store.checkCode(r["original_mobile_order_id"], r["original_mobile_verify_code"], u.mobile)
            val mobile = r.need("mobile")
            store.checkCode(r["alter_mobile_order_id"], r["alter_mobile_verify_code"], mobile)
            if (u.gaSecret != null) store.checkGa(u.gaSecret, r["ga_verify_code"])
            else if (u.email != null) store.checkCode(r["email_order_id"], r["email_verify_code"], u.email)
            u.mobile = mobile
            u.nationalCode = r["national_code"]
            mapOf("success" to true)
        }
        s.route("mapi/user/unbind_mobile") { r ->
            val u = store.user(r)
            if (u.email == null) throw ApiError("31044", "bind an email before unbinding the mobile")
            store.checkCode(r["original_mobile_order_id"], r["original_mobile_verify_code"], u.mobile)
            store.checkCode(r["email_order_id"], r["email_verify_code"], u.email)
            u.mobile = null
            mapOf("success" to true)
        }
        s.route("mapi/user/before_bind_ga") { r -> gaInfo(store.user(r)) }
        s.route("mapi/user/before_alter_ga") { r -> gaInfo(store.user(r)) }
        s.route("mapi/user/bind_ga") { r ->
            val u = store.user(r)
            if (u.gaSecret != null) throw ApiError("31045", "an authenticator is already bound")
            secondFactor(u, r, "order_id", "verify_code")
            store.checkGa(u.pendingGaSecret, r["ga_code"])
            u.gaSecret = u.pendingGaSecret
            mapOf("success" to true)
        }
        s.route("mapi/user/alter_ga") { r ->
            val u = store.user(r)
            store.checkGa(u.gaSecret, r["original_ga_code"])
            store.checkCode(r["order_id"], r["verify_code"])
            store.checkGa(u.pendingGaSecret, r["alter_ga_code"])
            u.gaSecret = u.pendingGaSecret
            mapOf("success" to true)
        }
        s.route("mapi/user/unbind_ga") { r ->
            val u = store.user(r)
            store.checkGa(u.gaSecret, r["ga_code"])
            store.checkCode(r["order_id"], r["verify_code"])
            u.gaSecret = null
            mapOf("success" to true)
        }
        s.route("mapi/user/trade_pwd/set") { r ->
            val u = store.user(r)
            if (r["type"] == "1" && u.tradePwd != null) throw ApiError("31046", "fund password is already set")
            if (r.need("trade_pwd") != r["trade_pwd2"]) throw ApiError("31047", "the two passwords differ")
            store.checkCode(r["order_id"], r["verify_code"])
            u.tradePwd = r["trade_pwd"]
            mapOf("success" to true)
        }
        s.route("mapi/user/edit_anti_phishing_code") { r ->
            val u = store.user(r)
            store.checkCode(r["order_id"], r["verify_code"])
            u.antiPhishingCode = r.need("anti_phishing_code")
            mapOf("success" to true)
        }
        s.route("mapi/user/disable_user") { r ->
            val u = store.user(r)
            if (store.accountsOf(u.userId).any { a -> a.balances.values.any { it.free.signum() > 0 || it.locked.signum() > 0 } })
                throw ApiError("31048", "withdraw all assets before closing the account")
            if (u.gaSecret != null) store.checkGa(u.gaSecret, r["ga_verify_code"])
            if (u.email != null) store.checkCode(r["email_order_id"], r["email_verify_code"], u.email)
            if (u.mobile != null) store.checkCode(r["phone_order_id"], r["phone_verify_code"], u.mobile)
            u.disabled = true
            store.logout(r.auToken)
            WithCookies(mapOf("data" to "closed"), mapOf("au_token" to "", "c_token" to ""))
        }

        // ---- web login by QR code: the web page registers a code, the app scans and approves it ----
        s.route("mapi/user/scan_login_qrcode") { r ->
            val u = store.user(r)
            val code = r.need("qrcode")
            qrLogins[code] = u.userId
            mapOf("success" to true, "qrcodeTimeLeft" to 60)
        }
        s.route("mapi/user/authorize_login_qrcode") { r ->
            val u = store.user(r)
            val code = r.need("qrcode")
            if (qrLogins[code] != u.userId) throw ApiError("31049", "scan the code first")
            val ok = r["authorize"] != "false"
            if (ok) u.loginLog.add(0, LoginLog(store.nextId(), "web", System.currentTimeMillis(), 6)) else qrLogins.remove(code)
            mapOf("success" to ok, "qrcodeTimeLeft" to 0)
        }

        // ---- favorites (spot and contract, in their order) ----
        s.route("mapi/user/favorite/list") { r ->
            val u = store.user(r)
            val type = when (r["token_category_id"]) {
                "COIN" -> "spot"
                "FUTURES" -> "contract"
                else -> null
            }
            u.favorites.filter { type == null || it.third == type }.map { mapOf("exchangeId" to it.first, "symbolId" to it.second, "id" to it.second) }
        }
        s.route("mapi/user/favorite/create") { r ->
            val u = store.user(r)
            val symbolId = store.symbolOf(r.need("symbol_id")).symbolId
            if (u.favorites.none { it.second == symbolId }) u.favorites.add(Triple(r["exchange_id"].ifEmpty { "301" }, symbolId, r["type"]))
            mapOf("success" to true)
        }
        s.route("mapi/user/favorite/cancel") { r ->
            val u = store.user(r)
            mapOf("success" to u.favorites.removeIf { it.second == r["symbol_id"] })
        }
        s.route("mapi/user/favorite/sort") { r ->
            val u = store.user(r)
            val type = r["type"]
            val items = JsonParser.parseString(r["items"].ifEmpty { "[]" }).asJsonArray.map { it.asJsonObject }
                    .map { Triple(it["exchangeId"]?.asString ?: "301", store.symbolOf(it["symbolId"].asString).symbolId, type) }
            u.favorites.removeIf { it.third == type || items.any { i -> i.second == it.second } }
            u.favorites.addAll(items)
            mapOf("success" to true)
        }
    }

    private fun code(c: Code) = mapOf("orderId" to c.orderId, "index" to "1")

    /** Codes to an address given in the request: sign-up and new addresses need it unused, the rest an account. */
    private fun sendTo(type: String, target: String, userId: String?): Map<String, String> {
        val used = store.userByEmail(target) != null || store.userByMobile(target) != null
        if (type in setOf("1", "6", "25", "26", "5") && used) throw ApiError("31004", "account already exists")
        if (type in setOf("2", "3") && !used) throw ApiError("31013", "no such account")
        return code(store.issueCode(target, type, userId))
    }

    /** The captcha result (Geetest v4 stand-in): its output hashes its other fields, it is under 10 minutes old and used once. */
    private fun captcha(r: Req) {
        // The result is checked here and never sent to Geetest. It passes when captchaOutput
        // equals the lowercase hex SHA-256 of captchaId, lotNumber, passToken and genTime joined
        // by "|", when genTime is no more than 60 seconds ahead of or 600 seconds behind the
        // server clock, and when its lotNumber has not been accepted before. Geetest v4 instead
        // has the server confirm each result with Geetest's own validation service.
        val c = runCatching { JsonParser.parseString(r["captcha_response"]).asJsonObject }.getOrNull()
        val f = listOf("captchaId", "lotNumber", "passToken", "genTime", "captchaOutput").map { c?.get(it)?.takeIf { v -> v.isJsonPrimitive }?.asString ?: "" }
        val hash = java.security.MessageDigest.getInstance("SHA-256").digest(f.take(4).joinToString("|").toByteArray()).joinToString("") { "%02x".format(it) }
        val age = System.currentTimeMillis() / 1000 - (f[3].toLongOrNull() ?: 0)
        if (f.any { it.isEmpty() } || hash != f[4] || age !in -60..600 || !captchaLots.add(f[1])) throw ApiError("30010", "captcha verification failed")
    }

    private fun pendingOf(r: Req): Pending {
        val p = pending[r.need("request_id")]
        if (p == null || System.currentTimeMillis() - p.time > 10 * 60_000) throw ApiError("31017", "the request has expired, start again")
        return p
    }

    /** The code of a pending login or reset, on the channel given (or the one it verifies with). */
    private fun pendingCode(r: Req, channel: Int): Map<String, String> {
        val p = pendingOf(r)
        val u = store.users[p.userId]!!
        val target = if ((if (channel == 0) p.authType else channel) == 1) u.mobile else u.email
        return code(store.issueCode(target ?: throw ApiError("31040", "nothing to send the code to"), "login", u.userId))
    }

    /** A sensitive change is confirmed by a code sent to one of the user's own addresses. */
    private fun secondFactor(u: User, r: Req, orderKey: String, codeKey: String) {
        val c = store.codes.lastOrNull { it.orderId == r[orderKey] }
        store.checkCode(r[orderKey], r[codeKey], if (c?.target == u.mobile) u.mobile else u.email)
    }

    private fun newPassword(r: Req): String {
        val p = r.need("password1")
        if (p != r["password2"]) throw ApiError("31047", "the two passwords differ")
        if (p.length < 8) throw ApiError("31050", "the password needs at least 8 characters")
        return p
    }

    private fun signUp(r: Req, email: String? = null, mobile: String? = null): Any {
        store.checkCode(r["order_id"], r["verify_code"], email ?: mobile)
        val u = store.createUser(email, newPassword(r), mobile, if (mobile != null) r["national_code"] else null, r.opt("invite_code"))
        return WithCookies(userInfo(u), store.login(u))
    }

    private fun gaInfo(u: User): Map<String, String> {
        val secret = store.newGaSecret()
        u.pendingGaSecret = secret
        val uri = "otpauth://totp/exchange:${u.email ?: u.mobile}?secret=$secret&issuer=exchange"
        val matrix = QRCodeWriter().encode(uri, BarcodeFormat.QR_CODE, 200, 200)
        val image = java.awt.image.BufferedImage(200, 200, java.awt.image.BufferedImage.TYPE_INT_RGB)
        for (x in 0 until 200) for (y in 0 until 200) image.setRGB(x, y, if (matrix[x, y]) 0 else 0xffffff)
        val png = ByteArrayOutputStream().also { javax.imageio.ImageIO.write(image, "png", it) }.toByteArray()
        return mapOf("secretKey" to secret, "qrcode" to Base64.getEncoder().encodeToString(png))
    }

    fun userInfo(u: User): Map<String, Any?> = mapOf(
            "userId" to u.userId, "email" to u.email, "mobile" to u.mobile, "nationalCode" to u.nationalCode,
            "registerType" to if (u.email != null) 2 else 1, "registerDate" to u.registerDate.toString(),
            "defaultAccountId" to store.spot(u.userId).accountId, "bindGA" to (u.gaSecret != null),
            "bindPassword" to (u.password != null), "bindTradePwd" to (u.tradePwd != null),
            "antiPhishingCode" to u.antiPhishingCode, "displayLevel" to u.kycLevel.toString(),
            "verifyStatus" to if (u.kycState >= 22) 2 else if (u.kycState > 0) 1 else 0,
            "kycState" to u.kycState, "kycLevel" to u.kycLevel, "kycVerifyStatus" to if (u.kycState >= 22) 4 else if (u.kycState > 0) 1 else 0,
            "openFuture" to store.accountsOf(u.userId).any { it.type == 3 },
            "fiatVerifyAuth" to u.fiatChannel,
            "moduleVerifyAuth" to listOf("fiatMX", "fiatMXArcus", "fiatBR", "fiatAR").associateWith { mapOf("state" to (it == u.fiatChannel), "usable" to (it == u.fiatChannel && u.kycState >= 22)) } +
                    mapOf("thirdPartyPayment" to mapOf("state" to true, "usable" to (u.kycState >= 22))),
            "accounts" to store.accountsOf(u.userId).map { mapOf("accountId" to it.accountId, "accountName" to it.name, "accountType" to it.type.toString()) },
            "favorites" to u.favorites.map { mapOf("exchangeId" to it.first, "symbolId" to it.second, "id" to it.second) })
}
