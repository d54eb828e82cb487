/*
 * Exchange stand-in (see ExchangeServer): KYC records (basic data, documents, the verification id
 * from the identity SDK, level 1 and level 2) and invitations (invite codes, the users invited,
 * and the reward an inviter gets when an invited user passes KYC level 1).
 */
package standin.exchange

import com.google.gson.JsonObject
import java.math.BigDecimal

class KycInviteRoutes(s: ExchangeServer) {
    private val store = s.store
    private val countries = listOf(Triple("MX", "Mexico", "52"), Triple("BR", "Brazil", "55"), Triple("AR", "Argentina", "54"))
    private val mexicoStates = mapOf("0" to "Ciudad de México", "1" to "Ciudad de México", "2" to "Baja California", "3" to "Baja California Sur",
            "4" to "Jalisco", "5" to "Estado de México", "6" to "Nuevo León", "7" to "Yucatán", "8" to "Chihuahua", "9" to "Veracruz")
    private val occupations = listOf("Employee", "Business owner", "Self-employed", "Student", "Retired", "Other")
    /** Invite rewards: inviter userId to (invited userId, token, amount, time). */
    private val rewards = ArrayList<List<Any>>()
    private val inviteReward = BigDecimal("5")

    init {
        // ---- KYC ----
        s.route("api/v1/kyc-v3/country") { _ -> mapOf("data" to countries.map { mapOf("abbr" to it.first, "country" to it.second, "phoneCode" to it.third, "flagUrl" to "") }) }
        s.route("api/v1/kyc-v3/state") { _ -> mapOf("data" to mexicoStates.values.distinct().sorted()) }
        s.route("api/v1/kyc-v3/zip-code") { r ->
            val zip = r.need("zipcode")
            if (!zip.matches(Regex("\\d{5}"))) throw ApiError("35001", "a zip code has 5 digits")
            // The first digit of a Mexican zip code gives the region.
            mapOf("data" to listOf(mapOf("zipCode" to zip, "state" to mexicoStates[zip.take(1)], "city" to mexicoStates[zip.take(1)], "colony" to "")))
        }
        s.route("api/v1/kyc-v3/occupations") { _ -> mapOf("data" to occupations.mapIndexed { i, o -> mapOf("code" to (i + 1).toString(), "occupation" to o) }) }
        s.route("api/v1/kyc-v3/support/cardType") { r ->
            val abbr = r.need("abbr")
            fun type(id: Int, ok: Boolean) = mapOf("idType" to id, "isSupport" to ok, "support" to ok)
            mapOf("data" to mapOf("idCard" to type(1, true), "passport" to type(2, true), "driverLicense" to type(3, abbr == "MX")))
        }
        // the KYC stand-in reads a flow's steps from its id: these flows ask for the user's email
        s.route("api/v1/kyc-v3/verifyConfig") { r -> mapOf("data" to mapOf("metamapFlowId" to "flow-" + r.need("abbr").lowercase() + "+email", "method" to "metamap")) }
        s.route("api/v1/kyc-v3/kyc-info") { r ->
            val u = store.user(r)
            mapOf("data" to mapOf("userId" to u.userId, "kycState" to u.kycState, "hasNotSubmit" to if (u.kyc.isEmpty()) 1 else 0,
                    // the identity SDK verifies the served countries; any other country sends its documents by hand
                    "verifyMethod" to if ((r.opt("abbr") ?: u.kyc["abbr"] ?: "MX") in countries.map { it.first }) "METAMAP" else "MANUAL", "rejectReason" to "", "warnMessage" to "",
                    "kycBasicVo" to (u.kyc["basic"]?.let { com.google.gson.JsonParser.parseString(it) } ?: emptyMap<String, Any>()),
                    "currentFeatures" to features(u.kycLevel), "features" to features(u.kycLevel + 1), "defaultFeatures" to features(0),
                    "kycFlow" to listOf(mapOf("step" to "basic", "iconType" to if (u.kyc.containsKey("basic")) 1 else 0),
                            mapOf("step" to "verification", "iconType" to if (u.kycState >= 22) 1 else 0))))
        }
        s.route("api/v1/kyc-v3/save") { r ->
            val u = store.user(r)
            val basic = r.json as? JsonObject ?: throw ApiError("30003", "the KYC data is required")
            if (u.kycState == 32) throw ApiError("35002", "KYC is already verified")
            u.kyc["basic"] = basic.toString()
            u.kyc["abbr"] = basic["abbr"]?.asString ?: ""
            emptyMap<String, Any>()
        }
        s.route("api/v1/kyc-v3/upload") { r ->
            val u = store.user(r)
            val size = r.files.values.firstOrNull() ?: throw ApiError("30003", "no image")
            if (size == 0L) throw ApiError("35003", "the image is empty")
            val url = "https://static.exchange.example/kyc/${u.userId}/${store.nextId()}.jpg"
            u.kyc["upload." + url] = size.toString()
            mapOf("data" to mapOf("picUrl" to url))
        }
        s.route("api/v1/kyc-v3/submit") { r ->
            val u = store.user(r)
            if (!u.kyc.containsKey("basic")) throw ApiError("35004", "save the basic data first")
            val id = r.opt("verificationId") ?: u.kyc.keys.firstOrNull { it.startsWith("upload.") }
                    ?: throw ApiError("35005", "a verification or the document images are required")
            if (u.kycState >= 22) u.kyc["upgraded"] = id
            u.kyc["verification"] = id
            if (r["hasCurrentAddress"] == "1") {
                u.kyc["address"] = "1"
                // the address the verified ID gives is the user's current one: it goes with the basic data
                val b = com.google.gson.JsonParser.parseString(u.kyc["basic"]).asJsonObject
                b.addProperty("address", listOf("streetName", "county", "state", "zipCode").mapNotNull { k -> b[k]?.takeIf { it.isJsonPrimitive }?.asString?.takeIf { it.isNotBlank() } }.joinToString(", "))
                u.kyc["basic"] = b.toString()
            }
            pass(u, 22, 1)
            mapOf("data" to u.kycState.toString())
        }
        for (path in listOf("api/v1/kyc-v3/submitAddr", "api/v1/kyc-v3/submitLv2")) s.route(path) { r ->
            val u = store.user(r)
            if (u.kycState < 22) throw ApiError("35006", "pass level 1 first")
            u.kyc["address"] = r.opt("verificationId") ?: r["hasCurrentAddress"]
            pass(u, 32, 2)
            mapOf("data" to u.kycState.toString())
        }
        s.route("api/v1/kyc-v3/cancel") { r ->
            val u = store.user(r)
            if (u.kycState >= 22) throw ApiError("35002", "KYC is already verified")
            u.kyc.clear()
            mapOf("data" to "cancelled")
        }
        s.route("api/v1/kyc-v3/reset") { r ->
            val u = store.user(r)
            u.kyc.clear()
            u.kycState = 0
            u.kycLevel = 0
            mapOf("data" to true)
        }
        s.route("api/v1/kyc-v3/update/pep") { r ->
            store.user(r).kyc["pep"] = r.need("hasPep")
            mapOf("data" to true)
        }
        s.route("api/v1/kyc-v3/is/popups") { r ->
            val u = store.user(r)
            // Argentinian users verified without the politically-exposed-person answer are asked for it;
            // Brazilian users verified before the upgraded verification are asked to verify again.
            val due = u.kycState >= 22 && (u.kyc["abbr"] == "AR" && !u.kyc.containsKey("pep") || u.kyc["abbr"] == "BR" && !u.kyc.containsKey("upgraded"))
            val basic = u.kyc["basic"]?.let { com.google.gson.JsonParser.parseString(it).asJsonObject }
            val name = listOf("firstName", "lastName").mapNotNull { k -> basic?.get(k)?.takeIf { it.isJsonPrimitive }?.asString }.joinToString(" ")
            mapOf("data" to mapOf("show" to due, "abbr" to (u.kyc["abbr"] ?: ""), "actions" to if (due) "upgrade" else "", "name" to name,
                    "flowId" to if (due && u.kyc["abbr"] == "BR") "flow-br-upgrade+email" else ""))
        }

        // ---- invitations ----
        s.route("mapi/invitation/info/get") { r ->
            val u = store.user(r)
            val invited = store.users.values.filter { it.invitedBy == u.userId }
            mapOf("inviteCode" to u.inviteCode, "ruleUrl" to "https://www.exchange.example/invite-rules",
                    "inviteInfoDTO" to mapOf("userId" to u.userId, "inviteCount" to invited.size, "inviteVaildCount" to invited.count { it.kycState >= 22 },
                            "inviteDirectVaildCount" to invited.count { it.kycState >= 22 }, "inviteIndirectVaildCount" to 0, "inviteLevel" to 1,
                            "directRate" to "0", "indirectRate" to "0", "bonusCoin" to earned(u.userId).str(), "bonusPoint" to "0",
                            "modified" to (u.inviteCode != u.userId.takeLast(6))))
        }
        s.route("mapi/invitation/code/modify") { r ->
            val u = store.user(r)
            val code = r.need("invite_code")
            if (r["invite_code_init"] != u.inviteCode) throw ApiError("36001", "the current code does not match")
            if (!code.matches(Regex("[A-Za-z0-9]{3,16}"))) throw ApiError("36002", "3 to 16 letters or digits")
            if (store.users.values.any { it.inviteCode.equals(code, true) }) throw ApiError("36003", "the code is taken")
            u.inviteCode = code
            mapOf("data" to code)
        }
        s.route("mapi/invitation/share/template_info") { r ->
            val u = store.user(r)
            val url = "https://www.exchange.example/register?invite_code=${u.inviteCode}"
            mapOf("inviteCode" to u.inviteCode, "shareUrl" to url, "shareTitle" to "Join me", "shareContent" to "Sign up with my code ${u.inviteCode}: $url",
                    "posterUrl" to "", "posterUrls" to store.posters, "brokerName" to "Exchange", "brokerLogoUrl" to "")
        }
        s.route("mapi/invitation/relation/list") { r ->
            val u = store.user(r)
            val invited = store.users.values.filter { it.invitedBy == u.userId }.sortedByDescending { it.registerDate }
            val from = r.opt("from_id")
            mapOf("data" to invited.dropWhile { from != null && it.userId != from }.drop(if (from != null) 1 else 0).take(r["limit"].toIntOrNull() ?: 20).map {
                mapOf("userId" to it.userId, "inviteId" to it.userId, "email" to it.email?.let(::mask), "mobile" to it.mobile?.let(::mask),
                        "nationalCode" to it.nationalCode, "registerDate" to it.registerDate.toString(), "registerType" to if (it.email != null) 2 else 1,
                        "verifyStatus" to if (it.kycState >= 22) 2 else 0, "inviteType" to "1")
            })
        }
        s.route("mapi/invitation/bonus/list") { r ->
            val u = store.user(r)
            val own = rewards.filter { it[0] == u.userId }
            mapOf("recordList" to own.asReversed().take(r["limit"].toIntOrNull() ?: 20).mapIndexed { i, w ->
                mapOf("id" to i.toString(), "userId" to u.userId, "token" to w[2], "bonusAmount" to (w[3] as BigDecimal).str(), "actType" to 1,
                        "createTime" to w[4].toString(), "statisticsTime" to w[4].toString())
            }, "totalBonusCoins" to earned(u.userId).toDouble(), "totalBonusPoints" to 0.0, "updateTime" to System.currentTimeMillis())
        }
        s.route("mapi/invitation/bonus/summary") { r ->
            val u = store.user(r)
            mapOf("data" to rewards.filter { it[0] == u.userId }.groupBy { it[2] as String }.mapValues { (_, l) -> l.fold(ZERO) { a, w -> a + w[3] as BigDecimal }.str() })
        }
        s.route("mapi/invitation/bonus/summary/rank") { _ ->
            mapOf("data" to rewards.groupBy { it[0] as String }.map { (inviter, l) -> inviter to l.fold(ZERO) { a, w -> a + w[3] as BigDecimal } }
                    .sortedByDescending { it.second }.take(10).mapIndexed { i, (inviter, total) ->
                        mapOf("rank" to i + 1, "refereeUid" to mask(inviter), "bonusInUsdt" to total.str(), "updateAt" to System.currentTimeMillis().toString())
                    })
        }
        s.route("mapi/activity/invite/reward/list") { r ->
            val u = store.user(r)
            val invited = store.users.values.filter { it.invitedBy == u.userId }
            mapOf("data" to mapOf("currentPage" to 1, "pageSize" to invited.size, "pages" to 1, "records" to invited.map(::detail)))
        }
        s.route("mapi/activity/invited/reward") { r -> mapOf("data" to detail(store.user(r))) }
    }

    private fun features(level: Int) = listOf(mapOf("feature" to when (level) {
        0 -> "deposit"
        1 -> "trade"
        else -> "withdraw"
    }, "extra" to ""))

    /** KYC passes at state (22 = level 1, 32 = level 2); passing level 1 rewards the inviter. */
    private fun pass(u: User, state: Int, level: Int) {
        val first = u.kycState < 22 && state >= 22
        u.kycState = maxOf(u.kycState, state)
        u.kycLevel = maxOf(u.kycLevel, level)
        val inviter = u.invitedBy ?: return
        if (first) {
            store.deposit(inviter, "USDT", inviteReward.toPlainString())
            rewards.add(listOf(inviter, u.userId, "USDT", inviteReward, System.currentTimeMillis()))
        }
    }

    private fun earned(userId: String) = rewards.filter { it[0] == userId }.fold(ZERO) { a, w -> a + w[3] as BigDecimal }

    private fun detail(u: User) = mapOf("inviteAccount" to mask(u.email ?: u.mobile ?: u.userId), "registerType" to if (u.email != null) 2 else 1,
            "inviteTime" to u.registerDate, "isCompleteKyc" to (u.kycState >= 22), "isEarnRewards" to rewards.any { it[1] == u.userId },
            "rewardStatus" to if (rewards.any { it[1] == u.userId }) 1 else 0, "leftTime" to 0,
            "isTrade100U" to (store.markets.values.flatMap { it.orders.values }.filter { it.account.userId == u.userId }
                    .fold(ZERO) { a, o -> a + store.value(o.symbol.quote, o.executedAmount, "USDT") } >= BigDecimal(100)))

    private fun mask(s: String) = if (s.length <= 4) s else s.take(2) + "***" + s.takeLast(2)
}
